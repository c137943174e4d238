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
        // Every overload goes through here, so guard always sees the socket before any bind or
        // connect.
        Socket socket = new Socket();
        try {
            this.guard.invoke(socket).getClass();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String str, int i) throws IOException {
        p2.l_2.f(str, "host");
        Socket socketCreateSocket = createSocket();
        // InetSocketAddress resolves the host name here with the system resolver.
        try {
            socketCreateSocket.connect(new InetSocketAddress(str, i));
        } catch (IOException e) {
            socketCreateSocket.close();
            throw e;
        }
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        p2.l_2.f(str, "host");
        p2.l_2.f(inetAddress, "localHost");
        Socket socketCreateSocket = createSocket();
        try {
            // Local address is fixed first, since a socket cannot be bound after it connects.
            socketCreateSocket.bind(new InetSocketAddress(inetAddress, i2));
            // InetSocketAddress resolves the host name here with the system resolver.
            socketCreateSocket.connect(new InetSocketAddress(str, i));
        } catch (IOException e) {
            socketCreateSocket.close();
            throw e;
        }
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        p2.l_2.f(inetAddress, "host");
        Socket socketCreateSocket = createSocket();
        try {
            socketCreateSocket.connect(new InetSocketAddress(inetAddress, i));
        } catch (IOException e) {
            socketCreateSocket.close();
            throw e;
        }
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        p2.l_2.f(inetAddress, "address");
        p2.l_2.f(inetAddress2, "localAddress");
        Socket socketCreateSocket = createSocket();
        try {
            // Local address is fixed first, since a socket cannot be bound after it connects.
            socketCreateSocket.bind(new InetSocketAddress(inetAddress2, i2));
            socketCreateSocket.connect(new InetSocketAddress(inetAddress, i));
        } catch (IOException e) {
            socketCreateSocket.close();
            throw e;
        }
        return socketCreateSocket;
    }
}
