/*
 * m casts the index to Number, reads the item at that position, discards it and returns null for
 * each position.
 */
package app.vpn.ui;

import java.util.List;

public final class ItemKeyProvider extends s2.l_2 implements r2.l_2 {
    public final List items;

    public ItemKeyProvider(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object m(Object index) {
        int position = ((Number) index).intValue();
        items.get(position);
        return null;
    }
}
