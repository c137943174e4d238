// kotlin.collections.builders.SetBuilder (internal; buildSet's builder): an insertion-ordered set.
package g2;

import java.util.LinkedHashSet;

public final class a_2<E> extends LinkedHashSet<E> {
    public a_2(Object unusedCapacity) {
        super();
    }
}
