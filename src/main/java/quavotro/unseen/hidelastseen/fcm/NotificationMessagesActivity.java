/*
 * Shows a pushed title and message on a simple screen, and pressing back leads to the main screen.
 * onCreate inflates the layout and checks that both text views exist before setting it as content.
 * It then fills the views from the launching intent's extras and keeps the default texts only when
 * the intent has no extras at all.
 */
package quavotro.unseen.hidelastseen.fcm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewutil.ViewFinder;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationMessagesActivity extends AppCompatActivity {
    public String title = "Title";
    public String message = "Message";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started and this activity is finished,
        // so the user lands on the main screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_notification_messages, null, false);

        // id is reassigned before each lookup so that, on failure, it still holds the id of the
        // view that was not found.
        int id = R.id.messageTv;
        TextView messageTV = (TextView) ViewFinder.findChildViewById(view, id);
        if (messageTV != null) {
            id = R.id.titleTv;
            TextView titleTV = (TextView) ViewFinder.findChildViewById(view, id);
            if (titleTV != null) {
                setContentView((LinearLayout) view);

                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    // When extras exist but lack a key, getString returns null, and that null
                    // replaces the default text.
                    title = extras.getString("title");
                    message = extras.getString("message");
                }

                titleTV.setText(title);
                messageTV.setText(message);
                return;
            }
        }
        // This point is reached only when a required text view is absent; its resource name goes
        // into the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
