/*
 * TLS platform for JDK 9+ style ALPN. The static initializer decides hasAlpnSupport from the Java
 * specification version, or failing that from whether SSLSocket has getApplicationProtocol.
 * configureTlsProtocols writes the ALPN list through SSLParameters, and selectProtocol reads back
 * the negotiated protocol.
 */
package tls.platform;

import http.Protocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Jdk9TlsPlatform extends TlsPlatform {
    public static final boolean hasAlpnSupport;

    static {
        // The version string goes through A2.l_2.v. A non-null result decides support by comparing
        // against 9, and only a null result falls through to the reflection probe.
        String str = System.getProperty("java.specification.version");
        Integer version;
        if (str != null) {
            version = A2.l_2.v(str);
        } else {
            version = null;
        }
        boolean supported = false;
        if (version != null) {
            if (version.intValue() >= 9) {
                supported = true;
            }
        } else {
            // No parsable version: probe for the ALPN accessor instead.
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", null);
                supported = true;
            } catch (NoSuchMethodException unused) {
            }
        }
        hasAlpnSupport = supported;
    }

    @Override
    public final void configureTlsProtocols(SSLSocket sSLSocket, String str, List<Protocol> protocols) {
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        ArrayList arrayList = new ArrayList();
        for (Protocol protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol);
            }
        }
        ArrayList arrayList2 = new ArrayList(f2.l_2.x(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).protocolName);
        }
        sSLParameters.setApplicationProtocols((String[]) arrayList2.toArray(new String[0]));
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        String protocol = null;
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            if (!(applicationProtocol == null ? true : applicationProtocol.equals(""))) {
                protocol = applicationProtocol;
            }
        } catch (UnsupportedOperationException unused) {
        }
        return protocol;
    }
}
