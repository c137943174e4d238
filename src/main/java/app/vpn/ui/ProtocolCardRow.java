package app.vpn.ui;

/**
 * Deferred call that runs ProtocolOption again with the captured arguments and the composer it is
 * handed.
 */
public final class ProtocolCardRow implements o2.p_2 {
    public final String protocolId;
    public final String title;
    public final String subtitle;
    public final String selectedProtocol;
    public final o2.l_2 onSelect;
    public final int changedFlags;

    public ProtocolCardRow(String protocolId, String title, String subtitle, String selectedProtocol, o2.l_2 onSelect, int changedFlags) {
        this.protocolId = protocolId;
        this.title = title;
        this.subtitle = subtitle;
        this.selectedProtocol = selectedProtocol;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        H.j_2 composer = (H.j_2) p1;
        ((Integer) p2).intValue();
        // Bit 1 is always added to changedFlags before they go through H.v1_2.b.
        int updatedFlags = H.v1_2.b(this.changedFlags | 1);
        SettingsScreenKt.ProtocolOption(this.protocolId, this.title, this.subtitle, this.selectedProtocol, this.onSelect, composer, updatedFlags);
        return b2.p_2.a;
    }
}
