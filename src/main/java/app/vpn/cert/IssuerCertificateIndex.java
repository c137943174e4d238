/*
 * Index of CA certificates keyed by subject name, used to find which CA signed a given
 * certificate. The constructor groups the CAs into insertion-ordered sets per subject
 * X500Principal. findIssuer looks up the certificate's issuer name and returns the first candidate
 * whose public key verifies its signature. Equality and hashing follow the grouped map.
 */
package app.vpn.cert;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerCertificateIndex implements IssuerLookup {
    public final LinkedHashMap issuerMap;

    public IssuerCertificateIndex(X509Certificate... caArray) {
        Intrinsics.checkNotNullParameter(caArray, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate ca : caArray) {
            X500Principal principal = ca.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(principal, "caCert.subjectX500Principal");
            Object precondition = map.get(principal);
            if (precondition == null) {
                precondition = new LinkedHashSet();
                map.put(principal, precondition);
            }
            ((Set) precondition).add(ca);
        }
        issuerMap = map;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set candidates = (Set) issuerMap.get(issuer);
        if (candidates != null) {
            Iterator iterator = candidates.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                // A name alone can match several CAs, so the signature check decides. A
                // verification exception moves on to the next candidate, and candidates are tried
                // in constructor order.
                try {
                    cert.verify(((X509Certificate) candidate).getPublicKey());
                    return (X509Certificate) candidate;
                } catch (Exception e) {
                    continue;
                }
            }
            // Null here means no candidate's key verified the signature.
            return null;
        }
        return null;
    }

    @Override
    public final boolean equals(Object that) {
        return that == this || that instanceof IssuerCertificateIndex
                && Intrinsics.areEqual(((IssuerCertificateIndex) that).issuerMap, this.issuerMap);
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
