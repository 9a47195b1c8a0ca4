/*
 * FilenameFilter whose mode picks the test. Modes 0 and 1 both accept names whose lowercased form
 * ends with any suffix in a String[] data. Any other mode accepts names starting with the String
 * data, case-sensitively.
 */
package app.background;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;

public final class SuffixFilter implements FilenameFilter {

    public final int mode;
    public final Serializable data;

    public SuffixFilter(int mode, Serializable data) {
        super();
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final boolean accept(final File file, final String typed) {
        switch (this.mode) {
            case 0: {
                for (final String cs : (String[]) this.data) {
                    // Only the name is lowercased, so a suffix such as ".JPG" in data never
                    // matches.
                    if (typed.toLowerCase().endsWith(cs)) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                for (final String cs : (String[]) this.data) {
                    if (typed.toLowerCase().endsWith(cs)) {
                        return true;
                    }

                }
                return false;
            }
            default: {
                return typed.startsWith((String) this.data);
            }
        }
    }
}
