// Stand-in for a library check's failure: an iterator that should have been empty was not.
package app.iter;

import java.util.Iterator;

public final class IteratorException {
    public static RuntimeException of(Iterator<?> iterator) {
        return new IllegalArgumentException("Unexpected entry: " + iterator.next());
    }
}
