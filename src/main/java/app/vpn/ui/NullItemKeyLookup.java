/*
 * Converts the Number argument to an int index, reads items at that index, discards the element
 * and always returns null.
 */
package app.vpn.ui;

import java.util.List;

public final class NullItemKeyLookup extends p2.m_2 implements o2.l_2 {
    public final List items;

    public NullItemKeyLookup(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object l(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
