// Stand-in for the far side of a VPN tunnel (the node and the internet behind it), shared by the
// engine stand-ins: a SOCKS5 server on loopback only. For each CONNECT it answers HTTP itself:
// 204 for *generate_204*, otherwise the exit IP as text (an IP-echo service). Port 443 is answered
// with TLS when the system property standin.tls.keystore names a PKCS12 key store (password in
// standin.tls.password). Counts the bytes it relays up and down.
package standin.tunnel;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicLong;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class FarSide {
    public final AtomicLong uplink = new AtomicLong();
    public final AtomicLong downlink = new AtomicLong();
    private final String exitIp;
    private final ServerSocket server;

    /** Listens on [host]:[port] (port 0: any free one), which must be a loopback address. */
    public FarSide(String exitIp, String host, int port) throws IOException {
        this.exitIp = exitIp;
        server = listen(host, port, this::serve);
    }

    public int port() { return server.getLocalPort(); }

    public void close() {
        try { server.close(); } catch (IOException ignored) {}
    }

    /** A loopback-only server handing each connection to [handler] on its own thread. */
    public static ServerSocket listen(String host, int port, java.util.function.Consumer<Socket> handler) throws IOException {
        InetAddress addr = InetAddress.getByName(host);
        if (!addr.isLoopbackAddress()) throw new IOException("stand-in listens on loopback only, not " + host);
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(addr, port));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket c = server.accept();
                    Thread h = new Thread(() -> handler.accept(c), "standin-conn");
                    h.setDaemon(true);
                    h.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-" + port);
        t.setDaemon(true);
        t.start();
        return server;
    }

    private void serve(Socket c) {
        try (Socket s = c) {
            s.setSoTimeout(10_000);
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            // SOCKS5, no authentication, CONNECT only.
            if (in.read() != 5) return;
            int n = in.read();
            for (int i = 0; i < n; i++) in.read();
            // Replies "no authentication" without checking that the client offered it, whereas a
            // SOCKS5 server that accepts none of the offered methods answers 0xFF.
            out.write(new byte[] {5, 0});
            byte[] head = new byte[4];
            readFully(in, head);
            if (head[1] != 1) { out.write(new byte[] {5, 7, 0, 1, 0, 0, 0, 0, 0, 0}); return; }
            String host;
            if (head[3] == 3) {
                byte[] name = new byte[in.read()];
                readFully(in, name);
                host = new String(name, StandardCharsets.US_ASCII);
            } else {
                byte[] a = new byte[head[3] == 4 ? 16 : 4];
                readFully(in, a);
                host = InetAddress.getByAddress(a).getHostAddress();
            }
            int port = (in.read() << 8) | in.read();
            out.write(new byte[] {5, 0, 0, 1, 127, 0, 0, 1, 0, 0});
            out.flush();
            if (port == 443) {
                SSLContext tls = tlsContext();
                // With no key store configured, a CONNECT to port 443 is closed right after the
                // success reply, with no data sent.
                if (tls == null) return;
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, port, false);
                ssl.setUseClientMode(false);
                exchange(host, ssl.getInputStream(), ssl.getOutputStream());
                ssl.close();
            } else {
                exchange(host, in, out);
            }
        } catch (Exception ignored) {
        }
    }

    private void exchange(String host, InputStream in, OutputStream out) throws IOException {
        String head = readHead(in);
        // uplink counts only the request head, since any body is never read, and on port 443 it
        // counts decrypted text rather than TLS bytes; downlink likewise counts the plain
        // response.
        uplink.addAndGet(head.length());
        String path = head.split(" ", 3).length > 1 ? head.split(" ", 3)[1] : "/";
        if (path.contains("generate_204")) downlink.addAndGet(respond(out, 204, "text/plain", ""));
        else downlink.addAndGet(respond(out, 200, "text/plain", exitIp == null ? "" : exitIp + "\n"));
    }

    private static SSLContext tlsContext() throws Exception {
        String path = System.getProperty("standin.tls.keystore");
        if (path == null) return null;
        char[] pass = System.getProperty("standin.tls.password", "").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream f = new FileInputStream(path)) { ks.load(f, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    public static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) >= 0) {
            b.write(ch);
            byte[] a = b.toByteArray();
            int l = a.length;
            if (l >= 4 && a[l - 4] == '\r' && a[l - 3] == '\n' && a[l - 2] == '\r' && a[l - 1] == '\n') break;
        }
        return b.toString(StandardCharsets.ISO_8859_1.name());
    }

    public static int respond(OutputStream out, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + code + (code == 204 ? " No Content" : " OK") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + b.length + "\r\nConnection: close\r\n\r\n";
        byte[] h = head.getBytes(StandardCharsets.ISO_8859_1);
        out.write(h);
        out.write(b);
        out.flush();
        return h.length + b.length;
    }

    private static void readFully(InputStream in, byte[] b) throws IOException {
        int off = 0;
        while (off < b.length) {
            int r = in.read(b, off, b.length - off);
            if (r < 0) throw new IOException("eof");
            off += r;
        }
    }
}
