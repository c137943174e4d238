package app.support;

import java.net.Socket;

import javax.net.SocketFactory;

import app.net.AppApi;

import kotlin.jvm.functions.Function0;

/**
 * Lazy provider of UpdateCheck's HTTP client (index 0): its sockets go through AppApi's socket
 * protector, as the account API's do, so update checks never go back into the tunnel.
 */
public final class SocketProtector implements Function0 {
    public final int index;

    public SocketProtector(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return new M2.t_2(new okhttp3.OkHttpClient.Builder().socketFactory(new SocketFactory() {
            @Override
            public Socket createSocket() {
                Socket socket = new Socket();
                app.vpn.SocketProtector protector = AppApi.Companion.getSocketProtector();
                if (protector != null) protector.protect(socket);
                return socket;
            }

            @Override
            public Socket createSocket(String host, int port) throws java.io.IOException {
                Socket socket = createSocket();
                socket.connect(new java.net.InetSocketAddress(host, port));
                return socket;
            }

            @Override
            public Socket createSocket(String host, int port, java.net.InetAddress localHost, int localPort) throws java.io.IOException {
                return createSocket(host, port);
            }

            @Override
            public Socket createSocket(java.net.InetAddress host, int port) throws java.io.IOException {
                Socket socket = createSocket();
                socket.connect(new java.net.InetSocketAddress(host, port));
                return socket;
            }

            @Override
            public Socket createSocket(java.net.InetAddress address, int port, java.net.InetAddress localAddress, int localPort) throws java.io.IOException {
                return createSocket(address, port);
            }
        }));
    }
}
