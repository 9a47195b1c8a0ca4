/*
 * ArrayList of strings whose add and addCapped drop the oldest entries once more than ten are
 * held.
 */
package app.background;

import java.util.ArrayList;

// Keeps only the 10 most recently added entries.
public final class CappedStringList extends ArrayList {

    @Override
    public final boolean add(Object e) {
        return addCapped((String)e);
    }

    public final boolean addCapped(String string) {
        boolean result = super.add(string);

        if (this.size() > 10) {
            // With 11 entries this removes index 0 only.
            super.removeRange(0, this.size() - 10);
        }


        return result;
    }
}
