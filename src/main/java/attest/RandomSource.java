/*
 * Holds one process-wide SecureRandom instance that callers share.
 */
package attest;

import java.security.SecureRandom;

public final class RandomSource {
    public static final SecureRandom secureRandom = new SecureRandom();
}
