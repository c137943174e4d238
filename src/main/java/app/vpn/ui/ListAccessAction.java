/*
 * Single-argument callback whose behaviour depends on kind: kind 0 treats the argument as an index
 * into the target list, and any other kind treats the argument as a list to append to from the
 * target source.
 */
package app.vpn.ui;

import java.util.List;

public final class ListAccessAction extends s2.l_2 implements r2.l_2 {
    public final int kind;
    public final Object target;

    public ListAccessAction(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object m(Object value) {
        switch (this.kind) {
            case 0:
                {
                    int index = ((Number) value).intValue();
                    ((List) this.target).get(index);
                    // Kind 0 always returns null, whatever the element fetched above.
                    return null;
                }
            default:
                {
                    List addAction = (List) value;
                    x.c0_2 source = (x.c0_2) this.target;
                    boolean added;
                    // Appends the entry's a value and returns true only when the source's d() is
                    // non-null; with a null result nothing is added and false is returned.
                    if (source.d() != null) {
                        x.L0_2 entry = source.d();
                        s2.k_2.c(entry);
                        addAction.add(entry.a);
                        added = true;
                    } else {
                        added = false;
                    }
                    return added;
                }
        }
    }
}
