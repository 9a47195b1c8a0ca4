/*
 * Handles a click in one of three ways, chosen by kind, and casts holder, target and item to the
 * types that kind needs, so a mismatched constructor call fails with ClassCastException on the
 * first click. For an app row it either toggles selection or opens ChatActivity with the row's
 * name, package and icon bytes. It then shows any loaded interstitial ad and requests the next
 * one. For an audio row it uses the controller's shared player either to start that row's audio or
 * to pause and resume it, and it keeps the play button icon in step with engine.enabled.
 */
package app.apps;

import W1.K_2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.la;

import app.ads.AdCallbackAdapter;
import app.ads.AdLoadCallback;
import app.adsclient.ClientLogger;
import databinding.ActivityMainBinding;
import app.browser.CustomTabsLauncher;
import app.core.ComponentHolder;
import app.crash.CrashReporter;
import app.holders.AppInfoModel;
import app.holders.AppViewHolder;
import core.ValueHolder;
import holders.AudioViewHolder;
import cache.ImageLruCache;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.io.File;

/**
 * Kind 0 handles a tap on an app row of WatchedAppListAdapter. Kind 1 plays a Uri through
 * AudioController, and any other kind plays a File.
 */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * WatchedAppListAdapter for kind 0, AudioController for any other kind.
     */
    public final RecyclerView.Adapter<?> holder;
    /**
     * AppInfoModel for kind 0, AudioViewHolder for any other kind.
     */
    public final Object target;
    /**
     * AppViewHolder for kind 0, a Uri for kind 1, and a File for any other kind.
     */
    public final Object item;

    public ItemClickHandler(RecyclerView.Adapter<?> holder, Object target, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Drawable drawable;
        byte[] iconBytes;
        switch (this.kind) {
            case 0:
                WatchedAppListAdapter adapter = (WatchedAppListAdapter) this.holder;
                ImageLruCache imageLruCache = adapter.bitmapHelper;
                boolean selecting = adapter.selectionMode;
                AppInfoModel model = (AppInfoModel) this.target;
                AppViewHolder appHolder = (AppViewHolder) this.item;
                MainActivity mainActivityRef = adapter.mainActivityRef;
                // In selection mode a tap only toggles this row and rewrites the count label from
                // countSelected; no activity is started and no ad is shown.
                if (selecting) {
                    adapter.toggleSelection(model, appHolder.getBindingAdapterPosition());
                    ((TextView) ((ActivityMainBinding) mainActivityRef.holder.primary).countText).setText(String.valueOf(mainActivityRef.appAdapter.countSelected()));
                } else {
                    Activity activity = adapter.activity;
                    Intent intent = new Intent(activity, ChatActivity.class);
                    adapter.iconCache.getClass();
                    intent.putExtra("extra_app_name", appHolder.nameView.getText());
                    intent.putExtra("extra_pack_name", model.packageName);
                    // The icon is read back from the ImageView background, so a row with no
                    // background sends a null icon extra.
                    Drawable drawable2 = appHolder.iconView.getBackground();
                    if (drawable2 != null) {
                        try {
                            drawable = appHolder.iconView.getBackground();
                            int quality = 100;
                            // The drawable is redrawn into a bitmap the size of the view, so a
                            // 96x96 view gives a 96x96 ARGB_8888 bitmap, which is then encoded at
                            // quality 100.
                            Bitmap bitmap = Bitmap.createBitmap(appHolder.iconView.getWidth(), appHolder.iconView.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                            imageLruCache.getClass();
                            iconBytes = ImageLruCache.toByteArray(bitmap, quality);
                        } catch (Exception e) {
                            CrashReporter.getInstance().recordException(e);
                            iconBytes = null;
                        }
                    } else {
                        iconBytes = null;
                    }
                    intent.putExtra("extra_app_icon", iconBytes);
                    activity.startActivity(intent);
                    // secondaryHolder keeps the ad state: primary is the Activity, secondary the
                    // loaded InterstitialAd and tertiary the ad unit id String; when it is null,
                    // all ad work is skipped.
                    ComponentHolder componentHolder = mainActivityRef.secondaryHolder;
                    if (componentHolder != null) {
                        InterstitialAd interstitialAd = (InterstitialAd) componentHolder.secondary;
                        Object obj = componentHolder.primary;
                        // A callback wrapper is attached before show is called with primary as the
                        // activity.
                        if (interstitialAd != null) {
                            AdCallbackAdapter callbackAdapter = new AdCallbackAdapter(componentHolder);
                            la interstitial = (la) interstitialAd;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // The wrapper is registered only when the ad's c field is
                                // non-null; otherwise show still runs, with no callback attached.
                                K_2 remoteFullScreenContentCallback = interstitial.c;
                                if (remoteFullScreenContentCallback != null) {
                                    remoteFullScreenContentCallback.S3(new W1.s_2(callbackAdapter));
                                }
                            } catch (RemoteException e2) {
                                // A RemoteException is only logged, and the show call below still
                                // runs.
                                ClientLogger.warn("#007 Could not call remote method.", e2);
                            }
                            ((InterstitialAd) componentHolder.secondary).show((Activity) obj);
                        }
                        ComponentHolder componentHolder2 = mainActivityRef.secondaryHolder;
                        componentHolder2.getClass();
                        // A fresh request is made only when adsEnabled is set and secondaryHolder
                        // is non-null.
                        if (ComponentHolder.adsEnabled) {
                            AdRequest request = new AdRequest(new ValueHolder(12));
                            AdLoadCallback callbackWrapper = new AdLoadCallback(componentHolder2);
                            // The next ad is loaded with the holder's Activity and ad unit id, and
                            // the result arrives asynchronously through callbackWrapper.
                            InterstitialAd.load((Activity) componentHolder2.primary, (String) componentHolder2.tertiary, request, callbackWrapper);
                            break;
                        }
                    }
                }
                break;
            case 1:
                // player is shared by every row of this controller, and playingPosition marks the
                // row that counts as the current one.
                AudioController controller = (AudioController) this.holder;
                controller.getClass();
                final AudioViewHolder itemHolder = (AudioViewHolder) this.target;
                int boundAdapterPosition = itemHolder.getBindingAdapterPosition();
                int currentIndex = controller.playingPosition;
                final CustomTabsLauncher engine = controller.player;
                // A tap on a row other than playingPosition starts new playback from the Uri, with
                // true as the second argument. A tap on the current row toggles pause and resume.
                if (boundAdapterPosition != currentIndex) {
                    // complete gets a DurationTextCallback of kind 0 on this Uri branch, while the
                    // File branch passes kind 1.
                    engine.complete(new DurationTextCallback(controller, 0));
                    Uri audioUri = (Uri) this.item;
                    // ComponentHolder kind 27 bundles the controller, the row and the Uri for
                    // play; the File branch uses kind 28 and passes false.
                    engine.play(String.valueOf(audioUri), true, new ComponentHolder(controller, itemHolder, audioUri, 27));
                } else if (engine.enabled) {
                    MediaPlayer mediaPlayer = (MediaPlayer) engine.secondary;
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                        // enabled changes only when a MediaPlayer exists, but the icon below is
                        // set either way.
                        engine.enabled = false;
                    }
                    itemHolder.playButton.setImageResource(R.drawable.ic_play);
                } else {
                    MediaPlayer mediaPlayer2 = (MediaPlayer) engine.secondary;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                        engine.enabled = true;
                    }
                    itemHolder.playButton.setImageResource(R.drawable.ic_pause);
                }
                break;
            default:
                // Same flow as kind 1, but for a File: its path is passed with false, along with
                // DurationTextCallback kind 1 and ComponentHolder kind 28.
                AudioController audioController = (AudioController) this.holder;
                audioController.getClass();
                final AudioViewHolder audioViewHolder = (AudioViewHolder) this.target;
                int boundAdapterPosition2 = audioViewHolder.getBindingAdapterPosition();
                int currentIndex2 = audioController.playingPosition;
                final CustomTabsLauncher customTabsLauncher = audioController.player;
                if (boundAdapterPosition2 != currentIndex2) {
                    customTabsLauncher.complete(new DurationTextCallback(audioController, 1));
                    File audioFile = (File) this.item;
                    customTabsLauncher.play(audioFile.getPath(), false, new ComponentHolder(audioController, audioViewHolder, audioFile, 28));
                } else if (customTabsLauncher.enabled) {
                    MediaPlayer mediaPlayer3 = (MediaPlayer) customTabsLauncher.secondary;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.pause();
                        customTabsLauncher.enabled = false;
                    }
                    audioViewHolder.playButton.setImageResource(R.drawable.ic_play);
                } else {
                    MediaPlayer mediaPlayer4 = (MediaPlayer) customTabsLauncher.secondary;
                    if (mediaPlayer4 != null) {
                        mediaPlayer4.start();
                        customTabsLauncher.enabled = true;
                    }
                    audioViewHolder.playButton.setImageResource(R.drawable.ic_pause);
                }
                break;
        }
    }
}
