package quavotro.unseen.hidelastseen.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.await;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.chat;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.media;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.pick;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.picker;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.row;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.tree;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ComponentHolder;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import quavotro.unseen.hidelastseen.R;

/** The media gallery (J17), opened by the chat screen's gallery row. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private static final String IMAGES = "android.permission.READ_MEDIA_IMAGES";
    private static final String VIDEOS = "android.permission.READ_MEDIA_VIDEO";

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // The chat screen prepares its new-message sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        ComponentHolder.adsEnabled = false;
    }

    private static GalleryActivity gallery(Intent intent) throws InterruptedException {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        await(() -> gallery.galleryLoader != null);
        return gallery;
    }

    @Test
    public void imagesButtonListsTheImagesNewestFirstAndOpensOneThroughTheProvider() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES, VIDEOS);
        String dir = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/";
        File older = media(dir + "IMG-20240101-WA0001.jpg");
        File newer = media(dir + "IMG-20240202-WA0002.png");
        media(dir + "notes.txt");
        ChatActivity chat = chat("com.whatsapp");
        chat.binding.imagesButton.performClick();

        GalleryActivity gallery = gallery(shadowOf(chat).getNextStartedActivity());
        assertEquals("  Chat  ", gallery.getSupportActionBar().getTitle());
        assertFalse(gallery.loadingHelper.w);
        // The first slot is the ad slot
        assertEquals(Arrays.asList(null, newer, older), gallery.galleryLoader.files);
        // The native ad answers after the slot is first bound, as on a device: the slot shows it then
        LinearLayout slot = row(gallery.findViewById(R.id.image_grid), 0).itemView.findViewById(R.id.media_ad_container);
        assertEquals(0, slot.getChildCount());
        ComponentHolder.adsEnabled = true;
        gallery.galleryLoader.adHandler.load();
        await(() -> slot.getChildCount() > 0);
        assertEquals(1, slot.getChildCount());
        RecyclerView.ViewHolder cell = row(gallery.findViewById(R.id.image_grid), 1);
        cell.itemView.findViewById(R.id.media_image).performClick();
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals("content://quavotro.unseen.hidelastseen.provider/external/Android/media/com.whatsapp/"
                + "WhatsApp/Media/WhatsApp%20Images/IMG-20240202-WA0002.png", view.getData().toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
    }

    @Test
    public void aMissingOrEmptyFolderShowsTheEmptyText() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES, VIDEOS);
        // Telegram has no video folder at all; WhatsApp's holds no video
        new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video").mkdirs();
        media("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/clip.txt");
        for (String pkg : new String[]{"org.telegram.messenger", "com.whatsapp"}) {
            ChatActivity chat = chat(pkg);
            chat.binding.videosButton.performClick();
            GalleryActivity gallery = gallery(shadowOf(chat).getNextStartedActivity());
            assertEquals(0, gallery.galleryLoader.getItemCount());
            TextView empty = gallery.galleryHolder.emptyText;
            assertEquals(gallery.galleryHolder.container, empty.getParent());
            assertEquals(gallery.getString(R.string.no_media_found), empty.getText().toString());
        }
    }

    @Test
    public void statusesComeFromThePickedFolderAndOpenByTheirName() throws Exception {
        MediaScreens.mountDocuments();
        String dir = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        media(dir + "/a.jpg");
        media(dir + "/b.mp4");
        media(dir + "/.nomedia");
        ChatActivity chat = chat("com.whatsapp");
        chat.binding.statusesButton.performClick();
        ShadowActivity.IntentForResult request = picker(chat);
        assertEquals(666, request.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        assertTrue(request.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().endsWith("%2F.Statuses"));

        // Any other folder is refused with a warning, and nothing is kept
        pick(chat, 666, tree("Android/media/com.whatsapp/WhatsApp/Media"));
        assertNull(shadowOf(chat).getNextStartedActivity());
        TextView warning = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertTrue(warning.getText().toString().startsWith(chat.getString(R.string.text_select_error)));
        assertNull(chat.secondaryPrefs.getString("D7zsZYOSvt", null));

        pick(chat, 666, tree(dir));
        assertEquals(tree(dir).toString(), chat.secondaryPrefs.getString("D7zsZYOSvt", null));
        GalleryActivity gallery = gallery(shadowOf(chat).getNextStartedActivity());
        assertEquals(Arrays.asList(null, DocumentsContract.buildDocumentUriUsingTree(tree(dir), "primary:" + dir + "/b.mp4"),
                DocumentsContract.buildDocumentUriUsingTree(tree(dir), "primary:" + dir + "/a.jpg")), gallery.galleryLoader.uris);
        row(gallery.findViewById(R.id.image_grid), 1).itemView.findViewById(R.id.media_image).performClick();
        await(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(gallery.galleryLoader.uris.get(1), view.getData());
        assertEquals("video/*", view.getType());
    }

    @Test
    public void withoutMediaAccessTheButtonAsksFirstAndOpensTheGalleryOnlyWhenGranted() throws Exception {
        ChatActivity chat = chat("com.whatsapp");
        chat.binding.videosButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
        assertEquals(555, request.requestCode);
        assertArrayEquals(new String[]{IMAGES, VIDEOS, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"},
                request.requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(chat).getNextStartedActivity().getAction());

        int denied = PackageManager.PERMISSION_DENIED;
        chat.onRequestPermissionsResult(555, request.requestedPermissions, new int[]{denied, denied, denied});
        assertNull(shadowOf(chat).getNextStartedActivity());
        // Only the first answer counts
        chat.onRequestPermissionsResult(555, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, denied, denied});
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("extra_gallery_type_video", intent.getStringExtra("extra_gallery_type"));
        assertEquals("extra_app_whatsapp", intent.getStringExtra("extra_gallery_app"));

        // Once the user has refused, the app's settings page opens instead of asking again
        shadowOf(chat.getPackageManager()).setShouldShowRequestPermissionRationale(VIDEOS, true);
        chat.binding.imagesButton.performClick();
        Intent settings = shadowOf(chat).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:quavotro.unseen.hidelastseen", settings.getDataString());
    }
}
