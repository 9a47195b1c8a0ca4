/*
 * Long-press listener that starts multi-select on the first long press. It selects the pressed
 * row, switches the screen to its selection look, sets the adapter's selectionMode and vibrates.
 * Once selectionMode is true, later long presses change nothing; the click listeners then handle
 * toggling. For chat rows, dataActivity.showOverlay makes the screen change. For app rows the
 * change is made here on MainActivity: the count label, a search bar fade-in, a hidden toolbar and
 * a recoloured status bar.
 */
package app.apps;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import databinding.ActivityMainBinding;
import app.holders.AppDetails;
import app.holders.AppInfoModel;
import app.holders.AppViewHolder;
import app.holders.ChatViewHolder;
import app.notification.NotificationStore;

/**
 * Kinds 0 and 1 behave the same and handle chat rows. Any other kind handles app rows of
 * WatchedAppListAdapter.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    /**
     * MessageListAdapter for kinds 0 and 1, WatchedAppListAdapter for any other kind.
     */
    public final RecyclerView.Adapter<?> owner;
    /**
     * AppDetails for kinds 0 and 1, AppInfoModel for any other kind.
     */
    public final Object item;
    /**
     * ChatViewHolder for kinds 0 and 1, AppViewHolder for any other kind.
     */
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(RecyclerView.Adapter<?> owner, Object item, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                MessageListAdapter adapter = (MessageListAdapter) this.owner;
                if (!adapter.selectionMode) {
                    int pos = ((ChatViewHolder) this.holder).getBindingAdapterPosition();
                    adapter.toggleSelection((AppDetails) this.item, pos);
                    adapter.dataActivity.showOverlay();
                    // selectionMode is set after toggleSelection, so the first toggle runs while
                    // the adapter is still in normal mode.
                    adapter.selectionMode = true;
                    adapter.audioCache.getClass();
                    NotificationStore.vibrate();
                }
                // Returning true consumes the press even when nothing changed, so no click fires
                // after the long press.
                return true;
            case 1:
                MessageListAdapter adapter2 = (MessageListAdapter) this.owner;
                if (!adapter2.selectionMode) {
                    int pos2 = ((ChatViewHolder) this.holder).getBindingAdapterPosition();
                    adapter2.toggleSelection((AppDetails) this.item, pos2);
                    adapter2.dataActivity.showOverlay();
                    adapter2.selectionMode = true;
                    adapter2.audioCache.getClass();
                    NotificationStore.vibrate();
                }
                return true;
            default:
                WatchedAppListAdapter adapter3 = (WatchedAppListAdapter) this.owner;
                if (!adapter3.selectionMode) {
                    int pos3 = ((AppViewHolder) this.holder).getBindingAdapterPosition();
                    adapter3.toggleSelection((AppInfoModel) this.item, pos3);
                    MainActivity main = adapter3.mainActivity;
                    ((TextView) ((ActivityMainBinding) main.holder.primary).countText).setText(String.valueOf(main.appAdapter.countSelected()));
                    // searchVisible makes the bar animation and the window changes happen only
                    // once.
                    if (!main.searchVisible) {
                        // Fades the search bar in from fully transparent to opaque over 200 ms.
                        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(200L);
                        ((LinearLayout) ((ActivityMainBinding) main.holder.primary).searchBar).setAnimation(anim);
                        ((LinearLayout) ((ActivityMainBinding) main.holder.primary).searchBar).setVisibility(View.VISIBLE);
                        ((MaterialToolbar) ((ActivityMainBinding) main.holder.primary).toolbar).setVisibility(View.INVISIBLE);
                        Window w2 = main.getWindow();
                        // Translucent status must be cleared and system bar backgrounds enabled
                        // for setStatusBarColor to take effect.
                        w2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        w2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        w2.setStatusBarColor(main.getResources().getColor(R.color.selection_status_bar));
                        main.searchVisible = true;
                    }
                    // The adapter flag is set every time, even when the activity was already
                    // showing its selection look.
                    adapter3.selectionMode = true;
                    adapter3.labelCache.getClass();
                    NotificationStore.vibrate();
                }
                return true;
        }
    }
}
