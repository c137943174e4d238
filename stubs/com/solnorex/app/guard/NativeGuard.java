// Stand-in for the app's native guard library (JNI), which isn't part of these sources: the
// methods are declared native and no library is loaded, so every call throws
// UnsatisfiedLinkError and IntegrityGuard reports that the module did not load. It never passes.
package com.solnorex.app.guard;

public final class NativeGuard {
    private NativeGuard() {}

    public static native int envFlags();

    public static native int verifyArtifacts(byte[] dex, byte[] signerCert);

    public static native String sign(String payload, int artifacts);
}
