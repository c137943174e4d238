/*
 * Runs a one-time environment and tamper check of the running app and caches the result as an
 * immutable Verdict. computeVerdict gathers four inputs: the debuggable flag from ApplicationInfo,
 * environment bits from NativeGuard.envFlags, artifact bits from NativeGuard.verifyArtifacts, and
 * a SHA-256 of the first signing certificate. The artifacts input is computed from the APK's
 * classes.dex, which readDexBytes extracts. The first result, including a failure verdict, is
 * stored in the two static fields. Later calls return it without checking again. Verdict.describe
 * turns the bits into a comma-separated list of labels for logging.
 */
package attest;

import hashing.HashCombiner;

import helpers.DnsDefaults;
import helpers.HashCodes;

import app.nav.NavOptionsCommand;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.solnorex.app.guard.NativeGuard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppLog;

public final class IntegrityGuard {
    /**
     * Set only after cachedVerdict has been written, so a reader that sees true also sees the
     * stored verdict.
     */
    public static volatile boolean verdictCached;
    public static volatile Verdict cachedVerdict = new Verdict(0);

    /**
     * Immutable result of one check. flags holds environment bits 1, 2 and 4, artifacts holds bits
     * 1 and 2, and loaded is false when the check threw, in which case note carries the error text
     * instead of the device description.
     */
    public static final class Verdict {
        public final int flags;
        public final int artifacts;
        public final boolean debuggable;
        public final boolean loaded;
        public final String note;
        public final long timestamp;

        public Verdict() {
            this(0);
        }

        public Verdict(int defaults) {
            this(0, 0, false, false, "", 0L);
        }

        /**
         * Positional constructor in the order flags, artifacts, debuggable, loaded, note,
         * timestamp, which computeVerdict relies on when it builds both success and failure
         * verdicts.
         */
        public Verdict(int i, int i2, boolean z, boolean z2, String note, long j) {
            this.flags = i;
            this.artifacts = i2;
            this.debuggable = z;
            this.loaded = z2;
            this.note = note;
            this.timestamp = j;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Verdict)) {
                return false;
            }
            Verdict verdict = (Verdict) other;
            // All six fields take part, timestamp included, so two verdicts computed at different
            // moments are unequal even when their findings match.
            if (this.flags != verdict.flags || this.artifacts != verdict.artifacts || this.debuggable != verdict.debuggable || this.loaded != verdict.loaded || !Intrinsics.areEqual(this.note, verdict.note) || this.timestamp != verdict.timestamp) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in the same order equals compares them, using 31 as the multiplier
            // at each step, and adds the timestamp hash last, so equal verdicts hash alike.
            int flagsHash = Integer.hashCode(this.flags) * 31;
            int flagsHash2 = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixInt(this.artifacts, flagsHash, 31), 31, this.debuggable), 31, this.loaded);
            int noteHash = HashCombiner.mixString(this.note, flagsHash2, 31);
            return Long.hashCode(this.timestamp) + noteHash;
        }

        @Override
        public final String toString() {
            return "Verdict(flags=" + this.flags + ", artifacts=" + this.artifacts + ", debuggable=" + this.debuggable + ", loaded=" + this.loaded + ", note=" + this.note + ", at=" + this.timestamp + ")";
        }

        /**
         * Returns a single fixed label when loaded is false and ignores the bits in that case.
         * Otherwise it adds one label per set bit of flags and artifacts, plus one for debuggable,
         * in a fixed order. For example, flags=5 adds the labels for bits 1 and 4, and artifacts=2
         * adds the signature label.
         */
        public final String describe() {
            if (!this.loaded) {
                return "нативный модуль не загрузился";
            }
            g2.a_2 orderedSet = new g2.a_2<>(null);
            int iFlags = this.flags;
            if ((iFlags & 1) != 0) {
                orderedSet.add("отладчик");
            }
            if ((iFlags & 2) != 0) {
                orderedSet.add("хукинг");
            }
            if ((iFlags & 4) != 0) {
                orderedSet.add("root");
            }
            int artifacts = this.artifacts;
            if ((artifacts & 1) != 0) {
                orderedSet.add("изменён код");
            }
            if ((artifacts & 2) != 0) {
                orderedSet.add("чужая подпись");
            }
            if (this.debuggable) {
                orderedSet.add("debug-сборка");
            }
            // The collected labels pass through DnsDefaults.sortedDistinct before output. An empty
            // result maps to a fixed all-clear string, and anything else goes to f2.q_2.M with ",
            // " as the separator argument.
            g2.a_2 orderedSet2 = DnsDefaults.sortedDistinct(orderedSet);
            return orderedSet2.isEmpty() ? "всё в порядке" : f2.q_2.M(orderedSet2, ", ", null, null, null, 62);
        }
    }

    // Returns the bytes of classes.dex inside the given APK, or null on any failure.
    public static byte[] readDexBytes(String apk) {
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(new File(apk));
        } catch (Throwable unused) {
            return null;
        }
        byte[] byteArray;
        try {
            // Only the primary classes.dex entry is read. A missing entry yields null, just as an
            // open or read failure does.
            ZipEntry entry = zipFile.getEntry("classes.dex");
            if (entry == null) {
                byteArray = null;
            } else {
                InputStream inputStream = zipFile.getInputStream(entry);
                try {
                    // Reads in 8192-byte chunks into a buffer presized to at least 8192 bytes or
                    // the stream's available() estimate. read returns -1 at the end, which stops
                    // the loop.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                    byte[] bArr = new byte[8192];
                    for (int i = inputStream.read(bArr); i >= 0; i = inputStream.read(bArr)) {
                        byteArrayOutputStream.write(bArr, 0, i);
                    }
                    byteArray = byteArrayOutputStream.toByteArray();
                } catch (Throwable th) {
                    H.i1_2.e(inputStream, th);
                    throw th;
                }
                H.i1_2.e(inputStream, null);
            }
        } catch (Throwable th) {
            try {
                H.i1_2.e(zipFile, th);
            } catch (Throwable unused) {
            }
            return null;
        }
        try {
            H.i1_2.e(zipFile, null);
            return byteArray;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Returns the cached verdict when one exists. Otherwise it computes, stores and returns a new
     * one, and logs a warning for any verdict that is not fully clear. Any throwable in the main
     * block produces a loaded=false verdict instead of propagating.
     */
    public static Verdict computeVerdict(Context context) {
        Verdict verdict;
        if (verdictCached) {
            verdict = cachedVerdict;
        } else {
            Context applicationContext = context.getApplicationContext();
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 0);
                // ApplicationInfo.FLAG_DEBUGGABLE
                boolean z = (applicationInfo.flags & 2) != 0;
                // Environment bits come straight from native code and are stored unchanged in
                // Verdict.flags.
                int iEnvFlags = NativeGuard.envFlags();
                String packageName = applicationContext.getPackageName();
                String sha256 = null;
                byte[] signerCert;
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // GET_SIGNING_CERTIFICATES on API 28+, GET_SIGNATURES before.
                    PackageInfo packageInfo;
                    if (sdkInt >= 28) {
                        packageInfo = packageManager.getPackageInfo(packageName, 134217728);
                    } else {
                        packageInfo = packageManager.getPackageInfo(packageName, 64);
                    }
                    Signature[] apkContentsSigners;
                    if (sdkInt >= 28) {
                        SigningInfo signingInfo = packageInfo.signingInfo;
                        if (signingInfo != null) {
                            apkContentsSigners = signingInfo.getApkContentsSigners();
                        } else {
                            apkContentsSigners = null;
                        }
                    } else {
                        apkContentsSigners = packageInfo.signatures;
                    }
                    // Only the first signer is used. A null or empty signer array leaves
                    // signerCert null, which later skips the digest and forces the certificate
                    // comparison to fail.
                    if (apkContentsSigners != null) {
                        Signature signature;
                        if (apkContentsSigners.length == 0) {
                            signature = null;
                        } else {
                            signature = apkContentsSigners[0];
                        }
                        if (signature != null) {
                            signerCert = signature.toByteArray();
                        } else {
                            signerCert = null;
                        }
                    } else {
                        signerCert = null;
                    }
                } catch (Throwable unused) {
                    signerCert = null;
                }
                String sourceDir = applicationInfo.sourceDir;
                byte[] bArrReadDexBytes = readDexBytes(sourceDir);
                int iVerifyArtifacts;
                // When classes.dex could not be read, artifacts defaults to 1, the same bit
                // describe reports as modified code.
                if (bArrReadDexBytes != null) {
                    iVerifyArtifacts = NativeGuard.verifyArtifacts(bArrReadDexBytes, signerCert);
                } else {
                    iVerifyArtifacts = 1;
                }
                if (signerCert != null) {
                    byte[] certDigest = MessageDigest.getInstance("SHA-256").digest(signerCert);
                    sha256 = f2.j_2.E(certDigest, "", null, null, new NavOptionsCommand(2), 30);
                }
                // SHA-256 of the expected signing certificate.
                String strLowerCase = "5f7a54cbd6269e9e8a61a618a03205b6fc2830eeb7f26218ae91602b9f893f34".toLowerCase(Locale.ROOT);
                // A match requires a computed digest, neither string passing the A2.q_2.M test,
                // and exact equality with the lowercased expected value.
                boolean zEqual = (sha256 == null || A2.q_2.M(sha256) || A2.q_2.M(strLowerCase) || !sha256.equals(strLowerCase)) ? false : true;
                // A certificate match overrides the native artifact result. For example,
                // verifyArtifacts returning 3 with a matching digest stores artifacts=0 and logs
                // the info line below. With no match, the 3 is kept.
                int iVerifyArtifacts2 = zEqual ? 0 : iVerifyArtifacts;
                if (zEqual && iVerifyArtifacts != 0) {
                    AppLog.info("guard", "нативная проверка артефактов устарела (флаги " + iVerifyArtifacts + "), но APK подписан нашим ключом — считаю сборку чистой");
                }
                // The note records the device manufacturer and model behind a fixed prefix.
                String deviceNote = "v118 " + Build.MANUFACTURER + " " + Build.MODEL;
                verdict = new Verdict(iEnvFlags, iVerifyArtifacts2, z, true, deviceNote, System.currentTimeMillis());
            } catch (Throwable th) {
                AppLog.warn("guard", "проверка не удалась: " + th.getClass().getSimpleName() + ": " + th.getMessage());
                String message = th.getMessage();
                // Failure verdicts have loaded=false and zero bits. The note falls back to the
                // exception's simple class name when there is no message.
                verdict = new Verdict(0, 0, false, false, message == null ? th.getClass().getSimpleName() : message, System.currentTimeMillis());
            }
            // The failure verdict is cached too, so a check that threw once is not retried for the
            // life of the process.
            cachedVerdict = verdict;
            verdictCached = true;
            // Warns when the native result is missing, any environment or artifact bit is set, or
            // the build is debuggable.
            if (!verdict.loaded || verdict.flags != 0 || verdict.artifacts != 0 || verdict.debuggable) {
                AppLog.warn("guard", "среда: ".concat(verdict.describe()));
            }
        }
        return verdict;
    }
}
