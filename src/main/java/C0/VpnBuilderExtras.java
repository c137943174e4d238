package C0;

import android.net.VpnService;

/** VpnService.Builder settings that exist only on newer APIs. */
public final class VpnBuilderExtras {
    private VpnBuilderExtras() {}

    /** API 29+: the VPN does not make the underlying network count as metered. */
    public static void markUnmetered(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}
