// Stand-in for the iterator of the Play Billing library's empty immutable list.
package H3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
