/*
 * Supplies sockets that pass through the guard callback before use. The no-argument createSocket
 * makes the socket and calls guard. Each host or address overload builds InetSocketAddress values
 * and goes through connectOrClose, which takes a socket from that same method, binds it locally
 * when a local address is given, then connects.
 */
package com.solnorex.app.vpn;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

// Фабрика сокетов: каждый новый сокет сначала передаётся guard; его ошибки игнорируются.
public final class GuardedSocketFactory extends SocketFactory {
    public final kotlin.jvm.functions.Function1<? super Socket, Boolean> guard;

    public GuardedSocketFactory(kotlin.jvm.functions.Function1<? super Socket, Boolean> function1) {
        // Any (Socket) -> Boolean guard: it protects each socket before use.
        this.guard = function1;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket() {
        Socket socket = new Socket();
        try {
            // The returned Boolean is not inspected; getClass only makes a null result throw. That
            // throw, like any guard failure, is caught, so the socket is still returned.
            this.guard.invoke(socket).getClass();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String str, int i) throws IOException {
        p2.l_2.f(str, "host");
        // InetSocketAddress resolves the host name with the platform resolver here, not through
        // guard. An unresolved name makes connect throw, and connectOrClose then closes the
        // socket.
        return connectOrClose(null, new InetSocketAddress(str, i));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        p2.l_2.f(str, "host");
        p2.l_2.f(inetAddress, "localHost");
        // The local address and port come first and the remote host and port second, matching
        // connectOrClose.
        return connectOrClose(new InetSocketAddress(inetAddress, i2), new InetSocketAddress(str, i));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        p2.l_2.f(inetAddress, "host");
        return connectOrClose(null, new InetSocketAddress(inetAddress, i));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        p2.l_2.f(inetAddress, "address");
        p2.l_2.f(inetAddress2, "localAddress");
        return connectOrClose(new InetSocketAddress(inetAddress2, i2), new InetSocketAddress(inetAddress, i));
    }

    /** A new guarded socket, bound to {@code local} when given, connected to {@code remote}; closed, not left open, when either fails. */
    private Socket connectOrClose(InetSocketAddress local, InetSocketAddress remote) throws IOException {
        Socket socketCreateSocket = createSocket();
        try {
            if (local != null) socketCreateSocket.bind(local);
            // connect without a timeout argument waits as long as the system allows.
            socketCreateSocket.connect(remote);
        } catch (IOException e) {
            socketCreateSocket.close();
            throw e;
        }
        return socketCreateSocket;
    }
}
