/*
 * Restart callback that calls SettingsScreenKt.ProtocolOption again with the five captured values
 * and the composer received as p1. The Integer p2 is unboxed but not used.
 */
package app.vpn.ui;

public final class ProtocolCardRow implements r2.p_2 {
    public final String protocolId;
    public final String title;
    public final String subtitle;
    public final String selectedProtocol;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int changedFlags;

    public ProtocolCardRow(String protocolId, String title, String subtitle, String selectedProtocol, kotlin.jvm.functions.Function1 onSelect, int changedFlags) {
        this.protocolId = protocolId;
        this.title = title;
        this.subtitle = subtitle;
        this.selectedProtocol = selectedProtocol;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        H.j_2 composer = (H.j_2) p1;
        ((Integer) p2).intValue();
        // changedFlags is ORed with 1 before A.b_2.u, so bit 1 is set on what goes in; for
        // example, 6 becomes 7.
        int updatedFlags = A.b_2.u(this.changedFlags | 1);
        SettingsScreenKt.ProtocolOption(this.protocolId, this.title, this.subtitle, this.selectedProtocol, this.onSelect, composer, updatedFlags);
        return e2.p_2.a;
    }
}
