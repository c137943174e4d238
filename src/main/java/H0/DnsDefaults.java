package H0;

import java.util.ArrayList;
import java.util.List;

/** DNS servers for a TUN whose core named none. */
public final class DnsDefaults {
    private DnsDefaults() {}

    /** [primary], then the second public resolver the service uses. */
    public static List<String> fallbackServers(String primary) {
        List<String> servers = new ArrayList<>();
        servers.add(primary);
        if (!"8.8.8.8".equals(primary)) servers.add("8.8.8.8");
        return servers;
    }
}
