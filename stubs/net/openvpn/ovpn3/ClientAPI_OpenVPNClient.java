// Stand-in for net.openvpn.ovpn3.ClientAPI_OpenVPNClient (OpenVPN 3 core, SWIG binding): no real
// tunnel. eval_config checks the profile (client mode, dev tun, a "remote host port" line, a
// <ca> block unless the client certificate is off); connect() drives the tun_builder_* callbacks
// with the addresses a server would push, reports events, and blocks until stop(). While
// connected, the process's own traffic to non-loopback hosts goes (through the JVM's default
// ProxySelector) to a standin.tunnel.FarSide on loopback whose exit IP is the profile's remote,
// as a real tunnel would carry it. transport_stats() reports the bytes relayed.
package net.openvpn.ovpn3;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import standin.tunnel.FarSide;

public class ClientAPI_OpenVPNClient {
    private static volatile FarSide tunnel;

    /** Routes the process's connections through the tunnel while one is up. */
    private static final class TunnelRoute extends ProxySelector {
        private final ProxySelector previous;
        TunnelRoute(ProxySelector previous) { this.previous = previous; }

        @Override public List<Proxy> select(URI uri) {
            FarSide t = tunnel;
            boolean loopback = false;
            try { loopback = InetAddress.getByName(uri.getHost()).isLoopbackAddress(); } catch (Exception ignored) {}
            if (t == null || loopback || uri.getHost() == null) {
                return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }
            return Collections.singletonList(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", t.port())));
        }

        @Override public void connectFailed(URI uri, SocketAddress sa, IOException e) {}
    }

    static {
        // Loading this class replaces the JVM-wide default ProxySelector, which the real binding
        // never touches; with no connection up, or for loopback hosts, it defers to the previous
        // selector.
        ProxySelector.setDefault(new TunnelRoute(ProxySelector.getDefault()));
    }

    private String profile = "";
    private String remoteHost = "";
    private String remotePort = "";
    private volatile CountDownLatch stopped;
    private volatile boolean stopRequested;
    private final ClientAPI_TransportStats stats = new ClientAPI_TransportStats();

    /**
     * Checks only for client or tls-client, a dev tun line, the first remote line and a <ca>
     * block; the real core parses and validates the whole profile.
     */
    public ClientAPI_EvalConfig eval_config(ClientAPI_Config config) {
        ClientAPI_EvalConfig r = new ClientAPI_EvalConfig();
        String p = config.getContent();
        String remote = null;
        boolean client = false, tun = false;
        for (String raw : p.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.equals("client") || line.equals("tls-client")) client = true;
            if (line.matches("dev\\s+tun\\d*")) tun = true;
            if (remote == null && line.startsWith("remote ")) remote = line;
        }
        if (!client) return err(r, "ERR_PROFILE_GENERIC: profile is not a client profile");
        if (!tun) return err(r, "ERR_PROFILE_GENERIC: only dev tun is supported");
        String[] parts = remote == null ? new String[0] : remote.split("\\s+");
        if (parts.length < 2) return err(r, "ERR_PROFILE_NO_REMOTE: no remote in profile");
        remoteHost = parts[1];
        remotePort = parts.length > 2 ? parts[2] : "1194";
        if (!remotePort.matches("\\d{1,5}")) return err(r, "ERR_PROFILE_GENERIC: bad remote port " + remotePort);
        if (!p.contains("<ca>") && !config.disableClientCert) return err(r, "ERR_PROFILE_GENERIC: no CA in profile");
        profile = p;
        r.remoteHost = remoteHost;
        r.remotePort = remotePort;
        r.autologin = !p.contains("auth-user-pass");
        r.message = "remote " + remoteHost + ":" + remotePort;
        return r;
    }

    private static ClientAPI_EvalConfig err(ClientAPI_EvalConfig r, String msg) {
        r.error = true;
        r.message = msg;
        return r;
    }

    public ClientAPI_Status provide_creds(ClientAPI_ProvideCreds creds) {
        ClientAPI_Status s = new ClientAPI_Status();
        if (creds.username.isEmpty() || creds.password.isEmpty()) {
            s.error = true;
            s.message = "empty credentials";
        }
        return s;
    }

    /**
     * No packets are carried: once the tun callbacks succeed, it only points connections that
     * consult the default ProxySelector at a loopback FarSide, then polls once a second until
     * stop().
     */
    public ClientAPI_Status connect() {
        ClientAPI_Status s = new ClientAPI_Status();
        if (profile.isEmpty()) {
            s.error = true; s.status = "ERR_PROFILE"; s.message = "eval_config was not called";
            return s;
        }
        stopped = new CountDownLatch(1);
        event("RESOLVE", remoteHost, false);
        event("CONNECTING", remoteHost + ":" + remotePort, false);
        boolean ok = tun_builder_new()
                && tun_builder_set_layer(3)
                && tun_builder_set_remote_address(remoteHost, false)
                && tun_builder_add_address("10.8.8.2", 24, "10.8.8.1", false, false)
                && tun_builder_reroute_gw(true, false, 0)
                && tun_builder_add_route("0.0.0.0", 0, -1, false)
                && tun_builder_add_dns_server("10.8.8.1", false)
                && tun_builder_set_mtu(1500)
                && tun_builder_set_session_name(remoteHost);
        int fd = ok ? tun_builder_establish() : -1;
        if (fd < 0) {
            event("TUN_SETUP_FAILED", "tun_builder_establish returned " + fd, true);
            s.error = true; s.status = "TUN_SETUP_FAILED"; s.message = "could not establish tun";
            return s;
        }
        try {
            tunnel = new FarSide(remoteHost, "127.0.0.1", 0);
        } catch (IOException e) {
            event("TRANSPORT_ERROR", e.getMessage(), true);
            s.error = true; s.status = "TRANSPORT_ERROR"; s.message = e.getMessage();
            return s;
        }
        event("CONNECTED", remoteHost + ":" + remotePort + " via tun fd " + fd, false);
        ClientAPI_LogInfo li = new ClientAPI_LogInfo();
        li.text = "Connected to " + remoteHost + ":" + remotePort;
        log(li);
        try {
            while (!stopRequested && !stopped.await(1, TimeUnit.SECONDS)) { }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        FarSide t = tunnel;
        tunnel = null;
        if (t != null) {
            stats.bytesOut += t.uplink.get();
            stats.bytesIn += t.downlink.get();
            t.close();
        }
        tun_builder_teardown(true);
        event("DISCONNECTED", "", false);
        return s;
    }

    private void event(String name, String info, boolean error) {
        ClientAPI_Event e = new ClientAPI_Event();
        e.name = name; e.info = info; e.error = error;
        event(e);
    }

    public void clock_tick() {}

    public void stop() {
        stopRequested = true;
        CountDownLatch l = stopped;
        if (l != null) l.countDown();
    }

    /**
     * Does nothing here, whereas the real SWIG delete() frees the native client object.
     */
    public void delete() {}

    /**
     * Counts only bytes relayed through the loopback FarSide, not tunnel packets.
     */
    public ClientAPI_TransportStats transport_stats() {
        ClientAPI_TransportStats now = new ClientAPI_TransportStats();
        FarSide t = tunnel;
        now.bytesOut = stats.bytesOut + (t == null ? 0 : t.uplink.get());
        now.bytesIn = stats.bytesIn + (t == null ? 0 : t.downlink.get());
        return now;
    }

    // Callbacks the embedding app overrides.
    public boolean tun_builder_new() { return false; }
    public boolean tun_builder_set_mtu(int mtu) { return false; }
    public boolean tun_builder_set_session_name(String name) { return false; }
    public boolean tun_builder_set_layer(int layer) { return false; }
    public boolean tun_builder_add_address(String address, int prefixLength, String gateway, boolean ipv6, boolean net30) { return false; }
    public boolean tun_builder_add_route(String address, int prefixLength, int metric, boolean ipv6) { return false; }
    public boolean tun_builder_exclude_route(String address, int prefixLength, int metric, boolean ipv6) { return false; }
    public boolean tun_builder_add_dns_server(String address, boolean ipv6) { return false; }
    public boolean tun_builder_add_search_domain(String domain) { return false; }
    public boolean tun_builder_reroute_gw(boolean ipv4, boolean ipv6, long flags) { return false; }
    public boolean tun_builder_set_remote_address(String address, boolean ipv6) { return false; }
    public int tun_builder_establish() { return -1; }
    public void tun_builder_teardown(boolean disconnect) {}
    public boolean tun_builder_set_proxy_http(String host, int port) { return false; }
    public boolean tun_builder_set_proxy_https(String host, int port) { return false; }
    public ClientAPI_StringVec tun_builder_get_local_networks(boolean ipv6) { return new ClientAPI_StringVec(); }
    public boolean socket_protect(int socket, String remote, boolean ipv6) { return false; }
    public void event(ClientAPI_Event event) {}
    public void log(ClientAPI_LogInfo info) {}
    public void external_pki_cert_request(ClientAPI_ExternalPKICertRequest req) {}
    public void external_pki_sign_request(ClientAPI_ExternalPKISignRequest req) {}
    public boolean pause_on_connection_timeout() { return false; }
}
