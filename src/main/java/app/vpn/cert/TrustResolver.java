/*
 * Abstract base that resolves a host and a certificate list to a list.
 */
package app.vpn.cert;

import java.util.List;

public abstract class TrustResolver {
    public TrustResolver() {}

    public abstract List resolve(String host, List certs);

    public TrustResolver(int ignored) {}
}
