/*
 * Holds the sources, HTTP fetch and version parsing used by CheckWithStatusContinuation.
 * versionUrls are tried first and downloadPages only as a fallback, in list order, so earlier
 * entries win. fetchText returns a page body or null, never throwing, and logs each failure
 * through AppLog. parseVersion turns version text into integer parts for comparison, and Result
 * pairs a newer release with whether any source answered.
 */
package app.support;

import A2.l_2;
import A2.q_2;

import H.i1_2;

import M2.A_2;
import M2.t_2;
import M2.v_2;
import M2.y_2;

import f2.k_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheck {
    public static final UpdateCheck INSTANCE = new UpdateCheck();
    public static final List<String> versionUrls = f2.q_2.D(k_2.t(new String[]{"https://billing.sampletunnel.example/app/version.json", "https://billing.sampletunnel.example:2053/app/version.json", q_2.X('/') + "/app/version.json", "https://sampletunnel-online.example/app/version.json", "https://art.sampletunnel.example/app/version.json"}));
    public static final List<String> downloadPages = k_2.t(new String[]{"https://sampletunnel.example/download.html", "https://sampletunnel-art.example/download.html", "https://sampletunnel-online.example/download.html", "https://art.sampletunnel.example/download.html"});
    /**
     * Built on first use by fetchText, then shared by every later request.
     */
    public static final Lazy httpClient = A2.a_2.l(new SocketProtector(0));

    /**
     * Trims the text, applies q_2.Q with "v", splits on '.', '-', '+' and space, and keeps only
     * the pieces that yield an integer. For example, "1.6.61-beta" splits into 1, 6, 61 and beta,
     * and beta is dropped, giving [1, 6, 61].
     */
    public static ArrayList parseVersion(String str) {
        Iterable parts = q_2.S(q_2.Q(q_2.W(str).toString(), "v"), new char[]{'.', '-', '+', ' '});
        ArrayList arrayList = new ArrayList();
        for (String str2 : (Iterable<String>) parts) {
            Integer integer = l_2.v(str2);
            if (integer != null) {
                arrayList.add(integer);
            }
        }
        return arrayList;
    }

    /**
     * Sends a GET with Cache-Control: no-cache. A non-success status or a missing body gives null,
     * and the response goes to i1_2.e on both the normal and the failing path. Any exception is
     * logged with the URL and the exception's simple class name, then null is returned.
     */
    public static String fetchText(String str) {
        Throwable failure;
        try {
            t_2 okHttpClient = (t_2) httpClient.getValue();
            v_2.a_2 requestBuilder = new v_2.a_2();
            requestBuilder.d(str);
            requestBuilder.b("Cache-Control", "no-cache");
            v_2 request = requestBuilder.a();
            okHttpClient.getClass();
            y_2 response = new Q2.e_2(okHttpClient, request).d();
            String f;
            try {
                if (response.b()) {
                    A_2 body = response.j;
                    f = body != null ? body.f() : null;
                } else {
                    f = null;
                }
            } catch (Throwable th) {
                i1_2.e(response, th);
                throw th;
            }
            i1_2.e(response, null);
            return f;
        } catch (Throwable th) {
            failure = th;
        }
        AppLog appLog = AppLog.INSTANCE;
        AppLog.info("ui", "проверка обновлений: " + str + " — " + failure.getClass().getSimpleName());
        return null;
    }

    /**
     * update is non-null only for a strictly newer release; ok is true when any source answered.
     */
    public static final class Result {
        public final UpdateInfo update;
        public final boolean ok;

        public Result(UpdateInfo updateInfo, boolean z) {
            this.update = updateInfo;
            this.ok = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            if (!Intrinsics.areEqual(this.update, result.update)) {
                return false;
            }
            return this.ok == result.ok;
        }

        @Override
        public final int hashCode() {
            UpdateInfo updateInfo = this.update;
            // Combines as 31 times the update's hash, with 0 for null, plus the hash of ok.
            int i = (updateInfo == null ? 0 : updateInfo.hashCode()) * 31;
            return Boolean.hashCode(this.ok) + i;
        }

        @Override
        public final String toString() {
            return "Result(update=" + this.update + ", ok=" + this.ok + ")";
        }
    }
}
