package navigation;

import com.google.android.material.navigation.NavigationView;

/**
 * Stand-in for NavigationView's item-selected listener under the name MainActivity implements.
 */
public interface SelectionListener extends NavigationView.OnNavigationItemSelectedListener {
}
