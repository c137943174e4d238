/*
 * Sets the shared flag holder to false when variant is 0 and to true for any other variant, then
 * returns b2.p_2.a; each call writes the holder once.
 */
package app.vpn.ui;

public final class FlagToggleAction implements o2.a_2 {

    public final int variant;

    public final H.r0_2 flag;

    public FlagToggleAction(H.r0_2 stateHolder, int i) {
        this.variant = i;
        this.flag = stateHolder;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return b2.p_2.a;
            default:
                Boolean bool = Boolean.TRUE;
                this.flag.setValue(bool);
                return b2.p_2.a;
        }
    }
}
