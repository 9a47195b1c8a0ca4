/*
 * One Runnable carries three untyped slots, owner, data and extra, and picks its work by mode.
 * Mode 0 starts a billing query. Modes 1 and 2 scale a toolbar icon, and mode 3 lists voice-note
 * files. The remaining modes trim the watched-app list, load icons and thumbnails, delete message
 * rows, read a document name or audio duration, or load emoji metadata; the default mode handles
 * an intent. Each case casts the slots to the types it needs, so callers must fill them to match
 * the mode. Most view updates are posted with runOnUiThread, while modes 1, 2 and 4 change views
 * directly.
 */
package app.background.tasks;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.text.f_2;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.k_2;

import androidx.documentfile.provider.DocumentFile;

import com.google.firebase.messaging.EnhancedIntentService;

import quavotro.unseen.hidelastseen.inappbilling.BillingManager;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;
import quavotro.unseen.hidelastseen.ui.activities.GalleryActivity;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;
import quavotro.unseen.hidelastseen.ui.activities.VoicePlayerActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import app.apps.WatchedAppListAdapter;
import app.apps.AudioController;
import app.apps.BackgroundSetter;
import app.apps.MediaGridAdapter;
import app.apps.MessageListAdapter;
import app.apps.ProgressCallback;
import app.background.SuffixFilter;
import app.callbacks.NotificationCallback;
import app.config.ConfigKeys;
import app.crash.CrashReporter;
import app.databinding.ScreenBinding;
import app.handlers.VoicePlayerRunnable;
import app.launch.ViewIntentLauncher;
import app.listeners.Callback;
import app.notification.NotificationStore;
import app.task.ActionRunnable;
import app.task.TrimRunnable;
import core.ValueHolder;
import app.tasks.TaskSource;

public final class MultiTask implements Runnable {

	/**
	 * Cases 0 to 11 each have their own branch; any other value falls to the default branch, which
	 * handles an intent.
	 */
	public final int mode;
	/**
	 * The real types of these slots depend on mode, so a wrong combination only fails, with
	 * ClassCastException, when run executes.
	 */
	public final Object owner;
	public final Object data;
	public final Object extra;

	public MultiTask(Object owner, Object data, Object extra, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.data = data;
		this.extra = extra;
	}

	/**
	 * Builds a mode 3 task: the preferences go into data for the stored tree URIs, and the binding
	 * into extra for the VoicePlayerRunnable posted at the end.
	 */
	public MultiTask(VoicePlayerActivity voicePlayerActivity, SharedPreferences sharedPreferences, ConfigKeys configKeys, NotificationStore notificationStore, ScreenBinding binding) {
		this.mode = 3;
		this.owner = voicePlayerActivity;
		this.data = sharedPreferences;
		this.extra = binding;
	}

	/**
	 * Builds a mode 0 task. The callback is cast to AppCompatActivity on its way into extra, so a
	 * PurchaseCallback that is not such an activity throws ClassCastException here, before run.
	 */
	public MultiTask(BillingManager billingManager, AppCompatActivity activity, PurchaseCallback purchaseCallback) {
		this.mode = 0;
		this.owner = billingManager;
		this.data = activity;
		this.extra = (AppCompatActivity) purchaseCallback;
	}

	@Override
	public final void run() {
		// backIcon stays null when the mode 5 icon lookup fails, and duration stays 0 when mode 10
		// finds no duration value.
		Drawable backIcon = null;
		int duration = 0;
		switch (this.mode) {
			case 0:
				BillingManager billingManager = (BillingManager) this.owner;
				billingManager.getClass();
				PurchaseCallback purchaseCallback = (PurchaseCallback) ((AppCompatActivity) this.extra);
				// The callback is notified on the activity's UI thread first; beginOperation then
				// marks the manager busy before any query starts.
				NotificationCallback notificationCallback = new NotificationCallback(purchaseCallback, 1);
                ((AppCompatActivity) this.data).runOnUiThread(notificationCallback);
				billingManager.beginOperation();
				// QueryTask mode 1 takes its default branch, which asks for \"inapp\" purchases
				// and routes the reply to a BillingListener.
				Thread thread = new Thread(new QueryTask(billingManager, 1));
				// When connected, the query thread starts at once. Otherwise the unstarted thread
				// goes with the manager into the billing client's startConnection call, and starting
				// it is left to that path.
				if (billingManager.isConnected) {
					thread.start();
					return;
				} else {
					billingManager.client.startConnection(new handlers.CrashOptions(5, billingManager, thread, false));
					return;
				}

			case 1:
				GalleryActivity galleryActivity = (GalleryActivity) this.owner;
				View container = ((ScreenBinding) this.data).container;
				// The icon edge is three quarters of the container height, with integer division:
				// height 100 gives 100 - 25 = 75, height 3 gives 3 - 0 = 3, and an unmeasured
				// height of 0 gives 0.
				int dimension = container.getHeight() - (container.getHeight() / 4);
				Bitmap appIcon = galleryActivity.appIcon;
				galleryActivity.bitmapDecoder.getClass();
				// The scaled bitmap replaces the stored appIcon, so a second run scales an already
				// scaled image. With no icon or an edge of 0, the field becomes null and the
				// drawable below wraps a null bitmap.
				galleryActivity.appIcon = (appIcon != null && dimension > 0 && dimension > 0) ? Bitmap.createScaledBitmap(appIcon, dimension, dimension, true) : null;
				BitmapDrawable backIcon2 = new BitmapDrawable(galleryActivity.getResources(), galleryActivity.appIcon);
				((views.BarHelper) this.extra).setIcon(backIcon2);
				return;

			// Same steps as mode 1, applied to the voice player's icon.
			case 2:
				VoicePlayerActivity voiceActivity = (VoicePlayerActivity) this.owner;
				View container2 = ((ScreenBinding) this.data).container;
				int dimension2 = container2.getHeight() - (container2.getHeight() / 4);
				Bitmap bitmap = voiceActivity.appIcon;
				voiceActivity.bitmapDecoder.getClass();
				voiceActivity.appIcon = (bitmap != null && dimension2 > 0 && dimension2 > 0) ? Bitmap.createScaledBitmap(bitmap, dimension2, dimension2, true) : null;
				BitmapDrawable bitmapDrawable = new BitmapDrawable(voiceActivity.getResources(), voiceActivity.appIcon);
				((views.BarHelper) this.extra).setIcon(bitmapDrawable);
				return;

			case 3:
				// On API 30 and above the voice notes are listed through a stored document-tree
				// URI; below that, through File paths on external storage.
				int i2 = Build.VERSION.SDK_INT;
				VoicePlayerActivity playerActivity = (VoicePlayerActivity) this.owner;
				ScreenBinding binding2 = (ScreenBinding) this.extra;
				helpers.CrashOptions fileHelper = playerActivity.fileHelper;
				if (i2 >= 30) {
					fileHelper.getClass();
					String extraConfType = playerActivity.appType;
					if (extraConfType.equals("extra_app_whatsapp")) {
						SharedPreferences sp = (SharedPreferences) this.data;
						// The stored URI may be absent. If any step in this try throws, the
						// exception is recorded and the URIs gathered so far, unreversed, are
						// still assigned below.
						String voiceDataDirPath = sp.getString("4qmHGFZTbR", null);
						String[] arrStringEx = {".opus"};
						ArrayList arrUri = new ArrayList();
						try {
							ContentResolver contentResolverVoice = playerActivity.getContentResolver();
							Uri uriVoice = Uri.parse(voiceDataDirPath);
							// Turns the tree URI into the document URI of its root, so that
							// DocumentFile can list the root's children.
							Uri uriTree = DocumentsContract.buildDocumentUriUsingTree(uriVoice, DocumentsContract.getTreeDocumentId(uriVoice));
							DocumentFile rootDocFileVoice = DocumentFile.fromTreeUri(playerActivity, uriTree);
							// Only sub-directories one level below the root are scanned; files
							// lying in the root itself are skipped.
							for (DocumentFile dfVoice : rootDocFileVoice.listFiles()) {
								if (dfVoice.isDirectory()) {
									Uri voiceChildUri = DocumentsContract.buildChildDocumentsUriUsingTree(dfVoice.getUri(), DocumentsContract.getDocumentId(dfVoice.getUri()));
									// The projection fixes the column order used below: index 0 is
									// the document id, index 1 the display name.
									Cursor voiceCursor = contentResolverVoice.query(voiceChildUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null);
									if (voiceCursor != null) {
										while (voiceCursor.moveToNext()) {
											String nameVoice = voiceCursor.getString(1);
											String sxVoice = arrStringEx[0];
											// The name is lower-cased first, so a name ending in
											// \".OPUS\" matches as well.
											if (nameVoice.toLowerCase().endsWith(sxVoice)) {
												String voiceDocumentId = voiceCursor.getString(0);
												Uri voiceDocumentUri = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(voiceDataDirPath), voiceDocumentId);
												arrUri.add(voiceDocumentUri);
											}
										}
										voiceCursor.close();
									}
								}
							}
							// From bottom to top, once over every directory's entries
							Collections.reverse(arrUri);
						} catch (Exception e3) {
							CrashReporter.getInstance().recordException(e3);
						}
						playerActivity.voiceUris = arrUri;
					} else if (playerActivity.appType.equals("extra_app_telegram")) {
						SharedPreferences sharedPreferences = (SharedPreferences) this.data;
						// Reads the other stored tree URI and leaves listing and filtering by
						// \".ogg\" to NotificationStore.
						String telegramMediaUri = sharedPreferences.getString("6JGeAgfiQG", null);
						String[] allowedExtensions = {".ogg"};
						ArrayList audioDocumentList = NotificationStore.listDocumentsWithExtensions(playerActivity, telegramMediaUri, allowedExtensions);
						playerActivity.voiceUris = audioDocumentList;
					}
					// Posted whatever the app type; when neither type matches, voiceUris keeps its
					// previous value. The File branch below posts the same runnable with 1 instead
					// of 0.
					playerActivity.runOnUiThread(new VoicePlayerRunnable(playerActivity, binding2, 0));
				} else {
					fileHelper.getClass();
					String extraConfValue = playerActivity.appType;
					if (extraConfValue.equals("extra_app_whatsapp")) {
						String[] szExtensions = {".opus"};
						File voiceDir = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Voice Notes/");
						// Starts empty, so a missing directory yields an empty array rather than
						// null.
						File[] rootFiles = new File[0];
						if (voiceDir.exists() && voiceDir.isDirectory()) {
							File[] dirsArray = voiceDir.listFiles();
							// listFiles returns null on an I/O error; the empty array lets the
							// loop run zero times.
							if (dirsArray == null) {
								dirsArray = new File[0];
							}
							int dirCount = dirsArray.length;
							for (int index = 0; index < dirCount; index++) {
								File file = dirsArray[index];
								if (file.isDirectory()) {
									// Appends the matching files of this sub-directory to the collected ones.
									File[][] parts = {rootFiles, file.listFiles(new SuffixFilter(1, szExtensions))};
									// Worked case: with 3 files collected and 2 new matches,
									// length is 5; copyOf pads the old array to 5, and arraycopy
									// fills positions 3 and 4.
									int length = 0;
									int arrayCount = 2;
									for (int i4 = 0; i4 < arrayCount; i4++) {
										length += parts[i4].length;
									}
									File[] combinedFiles = Arrays.copyOf(parts[0], length);
									int rootCount = parts[0].length;
									File[] subFiles = parts[1];
									System.arraycopy(subFiles, 0, combinedFiles, rootCount, subFiles.length);
									rootFiles = combinedFiles;
								}
							}
						}
						// File compares by path name, so reverse order sorts by full path,
						// descending: sub-directory names decide first, then file names.
						Arrays.sort(rootFiles, Collections.reverseOrder());
						playerActivity.voiceFiles = rootFiles;
					} else if (playerActivity.appType.equals("extra_app_telegram")) {
						String telegramDirPath = "/Telegram/Telegram Audio/";
						String[] arrStringTel = {".ogg"};
						File[] tmpFiles = NotificationStore.listFilesWithExtensions(telegramDirPath, arrStringTel);
						playerActivity.voiceFiles = tmpFiles;
					}
					playerActivity.runOnUiThread(new VoicePlayerRunnable(playerActivity, binding2, 1));
				}
				return;

            case 4:
                WatchedAppListAdapter watchedAdapter = (WatchedAppListAdapter) this.owner;
                // Drops the given entries, then refreshes the main list. While items remain, the
                // empty view's text is removed; otherwise the empty view is shown.
                watchedAdapter.items.removeAll((ArrayList) this.data);
                watchedAdapter.notifyDataSetChanged();
                // The callback's target must be a ValueHolder whose w field holds the
                // MainActivity; both casts are needed to reach it.
                ValueHolder holder = (ValueHolder) ((Callback) this.extra).target;
                MainActivity mainActivity = (MainActivity) holder.w;
                mainActivity.appAdapter.clearSelection();
                if (mainActivity.appAdapter.items.size() > 0) {
                    helpers.CrashOptions emptyView = mainActivity.emptyView;
                    TextView textView = (TextView) emptyView.emptyText;
                    ((FrameLayout) emptyView.container).removeView(textView);
                    return;
                }
                mainActivity.emptyView.show();
                return;

            case 5:
                String packageName = (String) this.data;
                WatchedAppListAdapter adapter = (WatchedAppListAdapter) this.owner;
                adapter.getClass();
                try {
                    // An unknown package is recorded and leaves backIcon null, which is still
                    // handed to the setter.
                    backIcon = adapter.packageManager.getApplicationIcon(packageName);
                } catch (PackageManager.NameNotFoundException e4) {
                    CrashReporter.getInstance().recordException(e4);
                }
                Activity activity3 = adapter.activity;
                // With no activity there is no UI thread to post to, so the icon is dropped.
                if (activity3 != null) {
                    ImageView imageView3 = (ImageView) this.extra;
                    BackgroundSetter backgroundSetter = new BackgroundSetter(imageView3, backIcon, 0);
                    activity3.runOnUiThread(backgroundSetter);
                    return;
                }
                return;

            case 6:
                MessageListAdapter messageListAdapter = (MessageListAdapter) this.owner;
                messageListAdapter.thumbnailCache.getClass();
                byte[] bitmapData = (byte[]) this.data;
                Bitmap bitmap2 = null;
                // Null bytes skip decoding, and decodeByteArray also returns null for data it
                // cannot decode, so bitmap2 may be null either way.
                if (bitmapData != null) {
                    bitmap2 = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
                }
                ChatActivity activity4 = messageListAdapter.activity;
                if (activity4 != null) {
                    Resources resources = activity4.getResources();
                    // Circular drawable: corner radius is half of the smaller bitmap side.
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap2);
                    roundedBitmapDrawable.setCircular(true);
                    Drawable drawable = roundedBitmapDrawable.getCurrent();
                    ImageView imageView4 = (ImageView) this.extra;
                    BackgroundSetter backgroundSetter2 = new BackgroundSetter(imageView4, drawable, 1);
                    activity4.runOnUiThread(backgroundSetter2);
                    return;
                }
                return;

            case 7:
                MessageListAdapter messageListAdapter2 = (MessageListAdapter) this.owner;
                ChatActivity activity5 = messageListAdapter2.activity;
                // The bitmap is only wrapped when an activity exists; otherwise the task ends
                // without touching the view.
                if (activity5 != null) {
                    messageListAdapter2.thumbnailCache.getClass();
                    Bitmap bitmap3 = (Bitmap) this.data;
                    Resources resources2 = activity5.getResources();
                    BitmapDrawable drawable2 = new BitmapDrawable(resources2, bitmap3);
                    ImageView imageView5 = (ImageView) this.extra;
                    ActionRunnable actionRunnable = new ActionRunnable(imageView5, 14, drawable2);
                    activity5.runOnUiThread(actionRunnable);
                    return;
                }
                return;

            case 8:
                MessageListAdapter messageListAdapter3 = (MessageListAdapter) this.owner;
                messageListAdapter3.getClass();
                ArrayList rowIds = (ArrayList) this.data;
                int rowIdsSize = rowIds.size();
                int totalSize = messageListAdapter3.totalSize;
                NotificationStore notificationStore = messageListAdapter3.store;
                // If the selected ids cover every row, for example 10 of totalSize 10, the whole
                // chat is deleted and both counters reset to 0. Otherwise only the ids in extra
                // are deleted, and lastCount shrinks by their count, 3 for three ids.
                if (rowIdsSize == totalSize) {
                    // chatId is static, so the chat acted on is the one last set on
                    // MessageListAdapter, shared by all instances.
                    String str2 = MessageListAdapter.chatId;
                    notificationStore.getClass();
                    NotificationStore.DeleteAll(str2);
                    messageListAdapter3.pendingPosition = 0;
                    messageListAdapter3.lastCount = 0;
                } else {
                    ArrayList pendingRowIds = (ArrayList) this.extra;
                    // An empty extra list skips the store call and leaves lastCount unchanged.
                    if (!pendingRowIds.isEmpty()) {
                        String str3 = MessageListAdapter.chatId;
                        notificationStore.getClass();
                        NotificationStore.deleteDataRow(str3, pendingRowIds);
                        messageListAdapter3.lastCount -= pendingRowIds.size();
                    }
                }
                String str4 = MessageListAdapter.chatId;
                notificationStore.getClass();
                // totalSize is re-read from the store in both branches, so the next full-delete
                // comparison uses the stored row count.
                messageListAdapter3.totalSize = NotificationStore.countRows(str4);
                return;

            case 9:
                Activity activity6 = ((MediaGridAdapter) this.owner).context;
                Uri uri = (Uri) this.data;
                // getName returns null when the document has no display name, and that null picks
                // the NotificationCallback branch instead of passing a name.
                String str5 = DocumentFile.fromSingleUri(activity6, uri).getName();
                ViewIntentLauncher callback2 = (ViewIntentLauncher) this.extra;
                if (str5 == null) {
                    activity6.runOnUiThread(new NotificationCallback(callback2, 5));
                    return;
                } else {
                    activity6.runOnUiThread(new ActionRunnable(callback2, 15, str5));
                    return;
                }

            case 10:
                ProgressCallback progressCallback = (ProgressCallback) this.extra;
                AudioController audioController = (AudioController) this.owner;
                audioController.getClass();
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    // useContentUri decides how data is read: as a content URI resolved through
                    // the activity, or as a plain file path.
                    if (audioController.useContentUri) {
                        String path = (String) this.data;
                        Activity activity7 = audioController.activity;
                        retriever.setDataSource(activity7, Uri.parse(path));
                    } else {
                        String path2 = (String) this.data;
                        retriever.setDataSource(path2);
                    }
                    // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a string in
                    // milliseconds: \"215000\" parses to 215000. Without it, duration stays 0.
                    if (retriever.extractMetadata(9) != null) {
                        String durationValue = retriever.extractMetadata(9);
                        Objects.requireNonNull(durationValue);
                        // A non-numeric value throws NumberFormatException; the catch records it,
                        // and no progress callback is posted.
                        duration = Integer.parseInt(durationValue);
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        retriever.release();
                    }
                    // A missing duration arrives at the callback as 0.
                    audioController.activity.runOnUiThread(new TrimRunnable(duration, 2, progressCallback));
                    return;
                } catch (Exception e5) {
                    CrashReporter.getInstance().recordException(e5);
                    return;
                }

            case 11:
                k_2 loader = (k_2) this.owner;
                J3.b_2 loaderCallback = (J3.b_2) this.data;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                loader.getClass();
                try {
                    f_2 config = D5.b_2.n(loader.a_2);
                    // A null config becomes an exception, so the catch below reports it through
                    // the callback like any other load failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.o_2 metadataLoader = (androidx.emoji2.text.o_2) (androidx.emoji2.text.h_2) config.b;
                    synchronized (metadataLoader.d_2) {
                        metadataLoader.f = executor;
                    }
                    ((androidx.emoji2.text.h_2) config.b).a(new j_2(loaderCallback, executor));
                    return;
                } catch (Throwable th) {
                    // Any failure, including the missing provider above, goes to the callback's n
                    // method, and the executor is shut down; on success it stays running for the
                    // load.
                    loaderCallback.n(th);
                    executor.shutdown();
                    return;
                }

            default:
                Intent intent = (Intent) this.data;
                TaskSource notificationFilter = (TaskSource) this.extra;
                EnhancedIntentService androidNotificationManager = (EnhancedIntentService) this.owner;
                androidNotificationManager.getClass();
                try {
                    // The finally sets the TaskSource result to null whether handleIntent returns
                    // or throws; a throw still propagates after that.
                    androidNotificationManager.handleIntent(intent);
                    return;
                } finally {
                    notificationFilter.setResult(null);
                }
        }
	}
}
