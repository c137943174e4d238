/*
 * Android TLS platform that hands socket-specific work to the first matching SocketAdapter. The
 * candidate adapters are an API 29 adapter where the device supports it, then Conscrypt, provider
 * and JDK 9 based adapters. Only those reporting isSupported are kept, in that order. Protocol
 * configuration and ALPN selection both scan this list and use the first adapter whose
 * matchesSocket accepts the socket. Certificate chain cleaning and the cleartext policy use
 * Android framework classes directly.
 */
package tls.platform;

import http.Protocol;

import adapters.AndroidCertificateChainCleaner;
import adapters.Api29SocketAdapter;
import adapters.ConscryptSocketAdapter;
import adapters.Jdk9SocketAdapter;
import adapters.ProviderSocketAdapter;
import adapters.SocketAdapter;
import adapters.StandardSocketAdapter;

import certs.BasicCertificateChainCleaner;
import certs.CertificateChainCleaner;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsPlatform extends TlsPlatform {
    public static final boolean apiAtLeast29 = TlsPlatform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    /**
     * Supported adapters in priority order. The list is fixed at construction and only read
     * afterwards.
     */
    public final ArrayList providers;

    public AndroidTlsPlatform() {
        ArrayList listHListOf = f2.k_2.u(new SocketAdapter[]{TlsPlatform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new Api29SocketAdapter() : null,
                new StandardSocketAdapter(ConscryptSocketAdapter.factory), new StandardSocketAdapter(ProviderSocketAdapter.factory), new StandardSocketAdapter(Jdk9SocketAdapter.factory)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : listHListOf) {
            if (((SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner androidCertificateChainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            // Unsupported trust manager: fall back to the basic cleaner below.
        }
        if (x509TrustManagerExtensions != null) {
            androidCertificateChainCleaner = new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        return androidCertificateChainCleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager)) : androidCertificateChainCleaner;
    }

    @Override
    public final void configureTlsProtocols(SSLSocket sSLSocket, String str, List<Protocol> protocols) {
        Object next;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) next;
        if (socketAdapter != null) {
            socketAdapter.configureTlsProtocols(sSLSocket, str, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        Object next;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) next;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public final boolean isCleartextTrafficPermitted(String hostname) {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
