/*
 * Holds one Object payload and one int level whose meaning is set by the constructor and read by
 * whichever method the caller uses, and each method casts payload to the type it needs. The uses
 * include a lazily loaded media codec list, a folder-picker launcher keyed by request code, JSON
 * and bitmap output, a task-result logger, a dialog builder, a locked list snapshot, a
 * token-window hash encoder and a billing service request. Level also serves as the size of a
 * growable long array and as a byte counter for a length-prefixed number reader. A method used on
 * an instance built for a different purpose misreads the fields, usually failing with a
 * ClassCastException.
 */
package app.media;

import app.ads.AdServices;

import app.alert.PromptController;
import app.alert.PromptDialog;
import app.alert.PromptItemAdapter;
import app.alert.PromptItemClickListener;
import app.alert.PromptParams;

import app.dialog.ConfirmCallback;

import app.documents.DocumentTrees;

import app.firebase.LogEvent;

import app.image.bytes.BytesResource;
import app.image.options.Options;
import app.image.resource.ImageResource;
import app.image.transcode.Transcoder;

import app.json.JsonUtils;
import app.json.JsonWritable;

import app.storage.StorageVolumes;

import app.tasks.TaskContinuation;
import app.tasks.TaskResult;

import app.util.IndexMessage;

import app.view.ViewCommand;

import billing.Interceptor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Parcel;
import android.os.storage.StorageManager;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.C2_2;
import com.google.android.gms.internal.ads.Cq;
import com.google.android.gms.internal.ads.Fw;
import com.google.android.gms.internal.ads.J_2;
import com.google.android.gms.internal.ads.LB;
import com.google.android.gms.internal.ads.Mm;
import com.google.android.gms.internal.ads.Sq;
import com.google.android.gms.internal.ads.U3_2;
import com.google.android.gms.internal.ads.Zr;
import com.google.android.gms.internal.ads.aG;
import com.google.android.gms.internal.ads.c6;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.g4;
import com.google.android.gms.internal.ads.j4_2;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.yo;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.gms.internal.play_billing.m2;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.o2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;

public final class MediaHolder implements ConfirmCallback, Transcoder, JsonWritable, Fw, TaskContinuation, aG, ViewCommand {
    public Object payload;
    public int level;


    /**
     * Hands the throwable to the shared error reporter under a fixed label; nothing is rethrown.
     */
    @Override
    public final void B(Throwable th) {
        AdServices.instance.errorReporter.report("BufferingUrlPinger.attributionReportingManager", th);
    }

    @Override
    public final boolean a() {
        return true;
    }

    /**
     * Payload must start null and level must hold a MediaCodecList kind. The first call caches the
     * codec array in payload, and later calls and z reuse it. A no-argument instance has level 0,
     * which is MediaCodecList.REGULAR_CODECS.
     */
    @Override
    public final int b() {
        if (((MediaCodecInfo[]) this.payload) == null) {
            this.payload = new MediaCodecList(this.level).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload).length;
    }

    /**
     * The mime type is ignored; only the capabilities object is asked about the feature.
     */
    @Override
    public final boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }

    /**
     * Payload must be the chat activity and level the request code; the same code comes back with
     * the picker's result. Code 666 targets a statuses folder and 777 targets the audio folder of
     * the current target package. Any other code, or an unmatched package, falls back to a single
     * space.
     */
    @Override
    public final void confirm() {
        String folder;
        ChatActivity chatActivity = (ChatActivity) this.payload;
        Objects.requireNonNull(chatActivity);
        if (this.level == 666) {
            folder = "Android%2FMedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        } else if (this.level == 777) {
            if (ChatActivity.targetPackage.equals("com.whatsapp")) {
                folder = "Android%2FMedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp Voice Notes";
            } else if (ChatActivity.targetPackage.equals("org.telegram.messenger") || ChatActivity.targetPackage.equals("org.telegram.messenger.web")) {
                folder = "Telegram%2FTelegram Audio";
            } else {
                folder = " ";
            }
        } else {
            folder = " ";
        }
        // The picker intent's initial URI points at the primary volume's root. Its /root/ segment
        // is swapped for /document/ and the folder path is appended after %3A, an encoded colon.
        // So a URI ending in /root/primary becomes one ending in /document/primary%3A followed by
        // the folder, and the picker opens inside that folder.
        Intent intent = DocumentTrees.createOpenTreeIntent(StorageVolumes.getPrimaryVolume((StorageManager) chatActivity.getSystemService("storage")));
        Uri initialUri = (Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
        String fallback = null;
        String uri = initialUri != null ? initialUri.toString() : null;
        Uri parse = Uri.parse((uri != null ? uri.replace("/root/", "/document/") : fallback) + "%3A" + folder);
        // Flag 1 grants read access to the chosen URI, and flag 64 makes that grant persistable
        // across restarts.
        intent.addFlags(1);
        intent.addFlags(64);
        intent.putExtra("android.provider.extra.INITIAL_URI", parse);
        chatActivity.startActivityForResult(intent, this.level);
    }

    @Override
    public final boolean g(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    /**
     * Produces {"params": {"firstline": {"code": level}, ...}}, where the map entries are written
     * into the same params object after firstline; payload must be a Map.
     */
    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value((long) this.level);
        jsonWriter.endObject();
        JsonUtils.writeMap(jsonWriter, (Map) this.payload);
        jsonWriter.endObject();
    }

    /**
     * Payload is the compress format and level is the quality from 0 to 100. The source resource
     * is recycled only after its bitmap has been fully written to the byte buffer.
     */
    @Override
    public final ImageResource compressBitmap(ImageResource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.level, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Payload must be a builder whose built message is serialized to bytes, and level becomes the
     * event code. A failed task yields FALSE instead of throwing, so callers must check the
     * returned Boolean.
     */
    @Override
    public final Object handleResult(TaskResult taskResult) {
        if (taskResult.isSuccessful()) {
            ut client = (ut) taskResult.getResult();
            j4_2 message = (j4_2) ((g4) this.payload).b();
            byte[] bytes = message.d();
            Objects.requireNonNull(client);
            LogEvent logEvent = new LogEvent(client, bytes);
            logEvent.eventCode = this.level;
            logEvent.log();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * The byte argument only tells this constructor apart from the others and is never read. Case
     * 8 prepares the buffer used by readVarLong, with level starting at 0. Case 17 makes a JPEG
     * compressor at quality 100. Any other value yields an empty list with level 128.
     */
    public MediaHolder(int i, byte b) {
        switch (i) {
            case 8:
                this.payload = new yo(8);
                return;
            case 17:
                this.payload = Bitmap.CompressFormat.JPEG;
                this.level = 100;
                return;
            default:
                this.payload = new ArrayList();
                this.level = 128;
                return;
        }
    }

    /**
     * Level must hold a BottomSheetBehavior state constant; returning true marks the click as
     * handled.
     */
    @Override
    public final boolean onViewClicked(View view) {
        ((BottomSheetBehavior) this.payload).setState(this.level);
        return true;
    }

    public MediaHolder(Object obj, int i) {
        this.payload = obj;
        this.level = i;
    }

    /**
     * The resolved theme is kept in level, and buildDialog passes it to the dialog, so the dialog
     * uses the same theme as the wrapped context in the params.
     */
    public MediaHolder(Context context) {
        int theme = PromptDialog.resolveTheme(context, 0);
        this.payload = new PromptParams(new ContextThemeWrapper(context, PromptDialog.resolveTheme(context, theme)));
        this.level = theme;
    }

    /**
     * Shares the cache filled by b; the index must lie in 0 to b() - 1, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final MediaCodecInfo z(int i) {
        if (((MediaCodecInfo[]) this.payload) == null) {
            this.payload = new MediaCodecList(this.level).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload)[i];
    }

    public MediaHolder(int i, Object obj) {
        this.payload = obj;
        this.level = i;
    }

    /**
     * Payload must be PromptParams and level the theme from the Context constructor.
     */
    public PromptDialog buildDialog() {
        PromptParams params = (PromptParams) this.payload;
        PromptDialog dialog = new PromptDialog(params.context, this.level);
        PromptController controller = dialog.controller;
        View view = params.customTitle;
        ListAdapter listAdapter = null;
        // A custom title view takes precedence, so title and icon are skipped whenever one is set.
        // The text and icon views may not exist yet, so the values are stored on the controller
        // and the views are updated only if present.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        if (params.adapter != null) {
            ListView listView = (ListView) params.inflater.inflate(controller.listLayout, null);
            int layout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            Object adapter = params.adapter;
            if (adapter == null) {
                listAdapter = new PromptItemAdapter(params.context, layout, android.R.id.text1, null);
            } else {
                listAdapter = (ListAdapter) adapter;
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new PromptItemClickListener(params, controller));
            }
            if (params.isSingleChoice) {
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        // The dialog always stays cancelable, including by an outside touch, and any cancel or
        // dismiss listener is cleared; only a key listener from params carries over.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    /**
     * The copy is made while holding this instance's monitor, and the returned list is read-only
     * and unaffected by later changes to the held list.
     */
    public List getSnapshot() {
        List unmodifiableList;
        synchronized (this) {
            unmodifiableList = Collections.unmodifiableList(new ArrayList((ArrayList) this.payload));
        }
        return unmodifiableList;
    }

    /**
     * Lowercases each string with the US locale and joins the strings with newlines. It then
     * splits the result again, so a string containing newlines becomes several lines. When the
     * joined text is only newlines, split drops every empty part and the method returns an empty
     * string.
     */
    public String rollingHash(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] split = sb.toString().split("\n");
        if (split.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        // Flags 10 combine NO_WRAP (2) and URL_SAFE (8), so the output is a single line with no
        // newlines that uses the URL-safe alphabet.
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        // Level is passed as the queue's initial capacity and to Ab.u with every hash, and payload
        // must be the c6 encoder used when the output is written.
        PriorityQueue priorityQueue = new PriorityQueue(this.level, new C2_2(3));
        for (String line : split) {
            String[] tokens = LB.s(line, false);
            if (tokens.length != 0) {
                int length = tokens.length;
                // A line with fewer than six tokens gives one hash over all its tokens. A longer
                // line gives one hash per window of six consecutive tokens, which is length minus
                // 5 windows: 8 tokens give windows starting at 0, 1 and 2.
                if (length < 6) {
                    Ab.u(this.level, Ab.y(length, tokens), Ab.m(tokens, 0, length), length, priorityQueue);
                } else {
                    long y = Ab.y(6, tokens);
                    Ab.u(this.level, y, Ab.m(tokens, 0, 6), 6, priorityQueue);
                    int start = 1;
                    // Each later window is derived from the previous hash instead of hashing six
                    // tokens again. The token leaving on the left is taken out, the rest is
                    // multiplied by the base 16785407, and the token entering on the right is
                    // added, all modulo 1073807359.
                    while (start < tokens.length - 5) {
                        String dropped = tokens[start - 1];
                        int droppedHash = LB.b(dropped);
                        String added = tokens[start + 5];
                        int addedHash = LB.b(added);
                        String window = Ab.m(tokens, start, 6);
                        long power = Ab.c(5, 16785407L);
                        long mod = 1073807359;
                        // Remove the dropped token's contribution, shift, then add the new token (mod mod).
                        long shifted = (y + mod - (((long) droppedHash) + 2147483647L) % mod * power % mod) % mod * 16785407 % mod;
                        y = ((((long) addedHash) + 2147483647L) % mod + shifted) % mod;
                        Ab.u(this.level, y, window, tokens.length, priorityQueue);
                        start++;
                    }
                }
            }
        }
        // A PriorityQueue iterator walks the heap's internal order, not sorted order. An
        // IOException stops the loop but keeps the bytes already written.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            try {
                base64OutputStream.write(((c6) this.payload).p1(((d6) it.next()).b));
            } catch (IOException unused) {
                break;
            }
        }
        // The Base64 stream must be closed before the buffer is read, because closing flushes the
        // final partial group and padding.
        try {
            base64OutputStream.close();
        } catch (IOException unused) {
        }
        String result = "";
        try {
            byteArrayOutputStream.close();
            result = byteArrayOutputStream.toString();
        } catch (IOException unused) {
        }
        return result;
    }

    /**
     * Payload must be the Interceptor and level selects the operation name: 2 launches a billing
     * flow, 3 acknowledges a purchase, 6 starts a connection, 7 queries product details, and any
     * other value queries SKU details.
     */
    public void sendRequest(m2 m2Var) {
        Interceptor interceptor = (Interceptor) this.payload;
        int i = this.level;
        try {
            com.google.android.gms.internal.play_billing.h_2 service = interceptor.service;
            String packageName = interceptor.context.getPackageName();
            String operation;
            if (i == 2) {
                operation = "LAUNCH_BILLING_FLOW";
            } else {
                operation = i == 3 ? "ACKNOWLEDGE_PURCHASE" : i == 6 ? "START_CONNECTION" : i == 7 ? "QUERY_PRODUCT_DETAILS_ASYNC" : "QUERY_SKU_DETAILS_ASYNC";
            }
            ResultBinder resultBinder = new ResultBinder(m2Var);
            com.google.android.gms.internal.play_billing.f_2 proxy = (com.google.android.gms.internal.play_billing.f_2) service;
            Parcel parcel = proxy.t3();
            parcel.writeString(packageName);
            parcel.writeString(operation);
            int ignored = com.google.android.gms.internal.play_billing.e_2.a;
            parcel.writeStrongBinder(resultBinder);
            try {
                // Transaction code 1 is sent with flag 1, a one-way call, so no reply parcel is
                // read. The result arrives through the binder written above, and the finally block
                // recycles the request parcel even if the transaction throws.
                proxy.w.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Exception unused) {
            interceptor.reportError(107, 28, BillingResults.ERROR);
            int ignored = m0_2.a;
            Integer integer = 0;
            m2Var.d = true;
            o2_2 completer = m2Var.b;
            if (completer != null) {
                n2_2 future = completer.w;
                Objects.requireNonNull(future);
                if (l2_2.A.w(future, null, integer)) {
                    l2_2.d(future);
                    m2Var.a = null;
                    m2Var.b = null;
                    m2Var.c = null;
                }
            }
        }
    }

    /**
     * Bounds are checked against level, the logical size, not the array length, so spare capacity
     * beyond the size cannot be read.
     */
    public long getLong(int i) {
        if (i < 0 || i >= this.level) {
            int size = this.level;
            throw new IndexOutOfBoundsException(IndexMessage.buildMessage(i, size, "Invalid index ", ", size is "));
        }
        return ((long[]) this.payload)[i];
    }

    /**
     * Payload must be Sq. While cq.i0 is false, the value goes straight to sq.c. Otherwise a
     * timestamped event holding level, the key and the value is built and posted through mm.
     */
    @Override
    public final void o(Object obj) {
        String value = (String) obj;
        Sq sq = (Sq) this.payload;
        Cq cq = sq.a;
        if (!cq.i0) {
            sq.c.a(value, cq.x0, sq.e, null);
            return;
        }
        String key = sq.b.b;
        Zr zr = sq.d;
        Objects.requireNonNull(zr);
        // The getClass call only dereferences the clock; the timestamp itself comes from
        // System.currentTimeMillis.
        AdServices.instance.clock.getClass();
        U3_2 event = new U3_2(this.level, System.currentTimeMillis(), key, value);
        Mm mm = zr.a;
        Objects.requireNonNull(mm);
        mm.b(new fc(mm, 26, event));
    }

    /**
     * Type 10 makes an empty long array of capacity i, with size level at 0, for getLong, addLong
     * and addLongs. Any other type stores a c6 encoder and keeps i in level for rollingHash.
     */
    public MediaHolder(int i, int type) {
        if (type == 10) {
            this.payload = new long[i];
            return;
        }
        this.payload = new c6(2);
        this.level = i;
    }

    /**
     * Reads one byte first. A zero byte has no length marker, and Long.MIN_VALUE is returned as a
     * sentinel. Otherwise the highest set bit gives the total length and is masked off, and the
     * remaining bytes are appended big-endian. For example, 0x81 gives length 1 and value 1, while
     * 0x40 followed by 0x05 gives length 2 and value 5. Level grows by the bytes consumed.
     */
    public long readVarLong(J_2 j) {
        byte length = 0;
        j.F(((yo) this.payload).a_2, 0, 1, false);
        int first = ((yo) this.payload).a_2[0] & 255;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int index = 0;
        // The position of the highest set bit in the first byte gives the total length.
        while (true) {
            length++;
            if ((first & mask) != 0) {
                break;
            }
            mask >>= 1;
        }
        int value = first & (mask ^ -1);
        j.F(((yo) this.payload).a_2, 1, length - 1, false);
        while (true) {
            index++;
            if (index >= length) {
                this.level += length;
                return (long) value;
            }
            value = (value << 8) + (((yo) this.payload).a_2[index] & 255);
        }
    }

    /**
     * When the array is full, capacity doubles: size 4 with capacity 4 grows to 8 before the value
     * is stored at index 4.
     */
    public void addLong(long value) {
        int size = this.level;
        Object current = this.payload;
        if (size == ((long[]) current).length) {
            this.payload = Arrays.copyOf((long[]) current, size + size);
        }
        long[] array = (long[]) this.payload;
        int index = this.level;
        this.level = index + 1;
        array[index] = value;
    }

    /**
     * Grows to the larger of double the capacity and the exact need. With capacity 4, size 3 and 6
     * new values, the need of 9 beats the doubled 8, so the array becomes 9 long.
     */
    public void addLongs(long[] values) {
        int size = this.level;
        int length = values.length + size;
        Object current = this.payload;
        if (length > ((long[]) current).length) {
            this.payload = Arrays.copyOf((long[]) current, Math.max(((long[]) current).length + ((long[]) current).length, length));
        }
        System.arraycopy(values, 0, this.payload, this.level, values.length);
        this.level = length;
    }

    public MediaHolder() {}
}
