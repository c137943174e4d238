/*
 * Turns a list position into a value: m casts the index to Number, reads the item at that int
 * position and returns keySelector.m applied to that item.
 */
package app.vpn.ui;

import java.util.List;

public final class IndexedItemMapper extends s2.l_2 implements r2.l_2 {
    public final ServerKeySelector keySelector;
    public final List items;

    public IndexedItemMapper(ServerKeySelector keySelector, List items) {
        super(1);
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public final Object m(Object index) {
        int position = ((Number) index).intValue();
        Object item = items.get(position);
        return keySelector.m(item);
    }
}
