/*
 * Turns an incoming push message's data payload into a system notification. Each field is read on
 * its own from a JSONObject built from the data map. A missing or unreadable field keeps its
 * default of null, false or 0 and does not stop the other reads. An optional Base64 picture is
 * decoded and scaled to 100 by 100 pixels. A notification is shown only when data_type and action
 * are both present and data_type is notification or message; each case passes its own activity
 * tag.
 */
package quavotro.unseen.hidelastseen.fcm;

import app.notification.NotificationStore;

import notifier.AdHandler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.firebase.messaging.FirebaseMessagingService;

import quavotro.unseen.hidelastseen.managers.ContextManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cache.ImageLruCache;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public final ImageLruCache imageCache = new ImageLruCache(7);
    public final NotificationStore notificationStore = new NotificationStore(8);

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with an empty data map produces no notification.
        if (!(remoteMessage.getData().isEmpty())) {
            Map<String, String> params = remoteMessage.getData();
            // Wrapping the map lets the typed getters below convert string values, so "true" is
            // read as a boolean and a numeric string as an int.
            JSONObject object = new JSONObject(params);

            String title = null;
            try {
                title = object.getString("title");
            } catch (JSONException e) {
            }

            String message = null;
            try {
                message = object.getString("message");
            } catch (JSONException e) {
            }

            String pic = null;
            try {
                pic = object.getString("pic");
            } catch (JSONException e) {
            }

            boolean isRing = false;
            try {
                isRing = object.getBoolean("isRing");
            } catch (JSONException e) {
            }

            boolean isVibrate = false;
            try {
                isVibrate = object.getBoolean("isVibrate");
            } catch (JSONException e) {
            }

            boolean isLED = false;
            try {
                isLED = object.getBoolean("isLED");
            } catch (JSONException e) {
            }

            int LEDColor = 0;
            try {
                LEDColor = object.getInt("LEDColor");
            } catch (JSONException e) {
            }

            String link = null;
            try {
                link = object.getString("link");
            } catch (JSONException e) {
            }

            // The picture arrives as a Base64 string
            byte[] picBytes = null;
            try {
                // Any decoding failure is swallowed and leaves picBytes null, so the notification
                // still goes out without an image.
                picBytes = Base64.decode(pic, Base64.DEFAULT);
            } catch (Exception e) {
            }
            Bitmap bitmapImage;
            if (picBytes != null) {
                // BitmapFactory returns null for bytes it cannot decode, which also leaves
                // scaledImage null.
                bitmapImage = BitmapFactory.decodeByteArray(picBytes, 0, picBytes.length);
            } else {
                bitmapImage = null;
            }
            // The size is fixed at 100 by 100 with filtering on, and the source aspect ratio is
            // not preserved.
            Bitmap scaledImage = bitmapImage != null ? Bitmap.createScaledBitmap(bitmapImage, 100, 100, true) : null;

            String dataType = null;
            try {
                dataType = object.getString("data_type");
                // action is required: if it is absent, the JSONException skips both branches and
                // nothing is shown.
                String action = object.getString("action");
                if ("notification".equals(dataType)) {
                    new AdHandler(ContextManager.instance.getApplicationContext()).showNotification(title, message, "notification_activity_tag", isRing, isVibrate, isLED, LEDColor, scaledImage, action, link);
                } else if ("message".equals(dataType)) {
                    new AdHandler(ContextManager.instance.getApplicationContext()).showNotification(title, message, "message_activity_tag", isRing, isVibrate, isLED, LEDColor, scaledImage, action, link);
                }
            } catch (JSONException e) {
            }
        }
    }
}
