// Stand-in for the Play Billing library's immutable list of given elements.
package H3;

import java.util.AbstractList;

public final class h_2 extends AbstractList {
    public final Object[] elements;
    public final int length;

    public h_2(int length, Object[] elements) {
        this.length = length;
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + length);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return length;
    }
}
