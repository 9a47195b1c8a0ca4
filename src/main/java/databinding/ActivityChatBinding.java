/*
 * Immutable holder for the chat screen's views, one final field per view, set once by the
 * constructor in parameter order. The views include a search bar with up and down controls and a
 * text input, and a selection bar with copy, delete, forward, info, select-all and share buttons
 * plus a count. There are also filter buttons for images, statuses, videos and voices, a
 * background image, the banner frame and the message list.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of activity_chat, in the order ChatActivity looks them up after the root.
 */
public final class ActivityChatBinding {
    public final FrameLayout root;
    public final MaterialButton materialButton;
    /**
     * Each search direction has both a FrameLayout button and a separate ImageView icon field,
     * passed one after the other.
     */
    public final FrameLayout searchUpButton;
    public final ImageView searchUpIcon;
    public final FrameLayout searchDownButton;
    public final ImageView searchDownIcon;
    /**
     * The six selection actions follow the search controls in alphabetical order: copy, delete,
     * forward, info, select all, share.
     */
    public final FrameLayout copyButton;
    public final FrameLayout deleteButton;
    public final FrameLayout forwardButton;
    public final FrameLayout infoButton;
    public final FrameLayout selectAllButton;
    public final FrameLayout shareButton;
    public final AppCompatEditText searchInput;
    public final FloatingActionButton floatingButton;
    public final ImageView chatBackground;
    public final FrameLayout adContainer;
    public final LinearLayout galleryLayout;
    public final FrameLayout contentFrame;
    /**
     * The four media filter buttons (images, statuses, videos and voices) are plain FrameLayouts.
     * Images and statuses come right after contentFrame, while videos and voices come after the
     * two bars.
     */
    public final FrameLayout imagesButton;
    public final FrameLayout statusesButton;
    public final LinearLayout selectionBar;
    public final LinearLayout searchBar;
    public final FrameLayout videosButton;
    public final FrameLayout voicesButton;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView selectedCount;

    /**
     * All 27 views come by position and 15 of them are FrameLayouts, so a misordered argument
     * compiles and binds the wrong view without any error.
     */
    public ActivityChatBinding(FrameLayout root, MaterialButton materialButton,
            FrameLayout searchUpButton, ImageView searchUpIcon, FrameLayout searchDownButton,
            ImageView searchDownIcon, FrameLayout copyButton, FrameLayout deleteButton,
            FrameLayout forwardButton, FrameLayout infoButton, FrameLayout selectAllButton,
            FrameLayout shareButton, AppCompatEditText searchInput,
            FloatingActionButton floatingButton, ImageView chatBackground, FrameLayout adContainer,
            LinearLayout galleryLayout, FrameLayout contentFrame, FrameLayout imagesButton,
            FrameLayout statusesButton, LinearLayout selectionBar, LinearLayout searchBar,
            FrameLayout videosButton, FrameLayout voicesButton, RecyclerView recyclerView,
            MaterialToolbar toolbar, TextView selectedCount) {
        this.root = root;
        this.materialButton = materialButton;
        this.searchUpButton = searchUpButton;
        this.searchUpIcon = searchUpIcon;
        this.searchDownButton = searchDownButton;
        this.searchDownIcon = searchDownIcon;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.forwardButton = forwardButton;
        this.infoButton = infoButton;
        this.selectAllButton = selectAllButton;
        this.shareButton = shareButton;
        this.searchInput = searchInput;
        this.floatingButton = floatingButton;
        this.chatBackground = chatBackground;
        this.adContainer = adContainer;
        this.galleryLayout = galleryLayout;
        this.contentFrame = contentFrame;
        this.imagesButton = imagesButton;
        this.statusesButton = statusesButton;
        this.selectionBar = selectionBar;
        this.searchBar = searchBar;
        this.videosButton = videosButton;
        this.voicesButton = voicesButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.selectedCount = selectedCount;
    }
}
