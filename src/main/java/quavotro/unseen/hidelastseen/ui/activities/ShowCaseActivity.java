/*
 * Shows a full-window highlight over a target area described by intent extras: width, height, x
 * and y go to the ShowCaseView's target fields, and title and message to the two text views. After
 * checking its five required views, onCreate fills them, redraws the ShowCaseView, sets the
 * button's click handler to ActionClickListener index 2 and posts a ShowCaseRunnable on the
 * container with the target's y value and the binding.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import app.handlers.ShowCaseRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.views.ShowCaseView;

import base.BaseActivity;

import models.ActivityShowcaseBinding;

import java.util.Objects;

import app.handlers.ActionClickListener;

import app.viewutil.ViewFinder;

public class ShowCaseActivity extends BaseActivity {
    /**
     * Only ever passed to Objects.requireNonNull before the extras are read.
     */
    public final ActivityShowcaseBinding sentinel = new ActivityShowcaseBinding(10);

    /** @noinspection unused*/
    public static final int DEFAULT_VALUE= 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated detached with a null parent, then attached by setContentView below.
        View view = layoutInflater.inflate(R.layout.activity_show_case, null, false);
        // Each lookup records its id so a missing view can be reported by name
        int missingId = R.id.showcase_button;
        // A lookup runs only if the previous one succeeded, so missingId ends up naming the first
        // view that is absent.
        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, R.id.showcase_button);
        if (button != null) {
            missingId = R.id.showcase_container;
            LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(view, R.id.showcase_container);
            if (container != null) {
                missingId = R.id.showcase_show_case_view;
                ShowCaseView showCaseView = (ShowCaseView) ViewFinder.findChildViewById(view, R.id.showcase_show_case_view);
                if (showCaseView != null) {
                    missingId = R.id.showcase_message_view;
                    TextView messageView = (TextView) ViewFinder.findChildViewById(view, R.id.showcase_message_view);
                    if (messageView != null) {
                        missingId = R.id.showcase_title_view;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.showcase_title_view);
                        if (titleView != null) {
                            FrameLayout root = (FrameLayout) view;
                            ActivityShowcaseBinding binding = new ActivityShowcaseBinding(root, button, container,
                                    showCaseView, messageView, titleView);
                            setContentView(root);
                            // -1 is MATCH_PARENT, so the window fills the screen in both
                            // directions.
                            getWindow().setLayout(-1,-1);

                            // Without extras the target stays a zero-sized area at 0,0, and both
                            // texts keep their layout values.
                            String titulo = null, mensaje = null;
                            int ancho = 0;
                            int alto = 0;
                            float posX = 0;
                            float posY = 0;
                            Intent intent = getIntent();
                            Bundle extras = intent.getExtras();
                            // Bundle getters give 0, 0f or null for a missing key, so each absent
                            // extra falls back to the defaults above.
                            if (extras != null) {
                                Objects.requireNonNull(sentinel);
                                ancho = extras.getInt("extra_width");
                                alto = extras.getInt("extra_height");
                                posX = extras.getFloat("extra_x");
                                posY = extras.getFloat("extra_y");
                                titulo = extras.getString("extra_title");
                                mensaje = extras.getString("extra_message");
                            }
                            // A null title or message leaves the layout text in place instead of
                            // clearing it.
                            if (titulo != null) {
                                titleView.setText(titulo);
                            }
                            if (mensaje != null) {
                                messageView.setText(mensaje);
                            }
                            showCaseView.targetWidth = ancho;
                            showCaseView.targetHeight = alto;
                            showCaseView.targetX = posX;
                            showCaseView.targetY = posY;
                            // invalidate makes the view redraw with the new target values.
                            showCaseView.invalidate();

                            button.setOnClickListener(new ActionClickListener(this, 2));
                            // post queues the runnable on the container's message queue, so it
                            // runs after onCreate returns rather than immediately.
                            container.post(new ShowCaseRunnable(this, posY, binding));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of missingId is put into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
