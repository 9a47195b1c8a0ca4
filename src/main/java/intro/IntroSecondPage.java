/*
 * Supplies the second intro page from its layout alone, with no state or listeners.
 */
package intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;

import quavotro.unseen.hidelastseen.R;

/**
 * The second page of the intro.
 */
public final class IntroSecondPage extends p_2 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the layout root without adding it to container, which the caller
        // does itself.
        return inflater.inflate(R.layout.intro_second_page, container, false);
    }
}
