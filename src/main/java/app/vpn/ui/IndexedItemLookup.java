package app.vpn.ui;

import java.util.List;

import app.nav.PopUpToLambda;

/**
 * Maps a list index to action.invoke of the item at that index.
 */
public final class IndexedItemLookup extends p2.m_2 implements o2.l_2 {
    public final PopUpToLambda action;
    public final List items;

    public IndexedItemLookup(PopUpToLambda actionLambda, List list) {
        super(1);
        this.action = actionLambda;
        this.items = list;
    }

    @Override
    public final Object l(Object obj) {
        int intValue = ((Number) obj).intValue();
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        Object obj2 = this.items.get(intValue);
        return this.action.invoke(obj2);
    }
}
