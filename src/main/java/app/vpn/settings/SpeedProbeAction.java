/*
 * Three functions are picked by kind. Kind 0 writes a captured string under PROTOCOL, and kind 1
 * puts its string argument into a captured MutableState. Kind 2 runs one timed download for a
 * SpeedTester sample and returns the average bytes per second, calling the captured ProgressAction
 * with the running byte total after every read. Any throwable, checked ones included, leaves
 * invoke unchanged through sneakyThrow.
 */
package app.vpn.settings;

import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.MutablePreferences;
import app.vpn.probe.SpeedTester;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.InputStream;
import java.util.List;

public final class SpeedProbeAction implements Function1 {
    public final int kind;
    /**
     * A String for kind 0, a MutableState for 1 and a ProgressAction for 2.
     */
    public final Object captured;

    public SpeedProbeAction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:  // 0 - protocol setter
                    MutablePreferences mutablePreferences = (MutablePreferences) obj;
                    Intrinsics.checkNotNullParameter(mutablePreferences, "it");
                    mutablePreferences.set(PrefsStore.PROTOCOL, (String) this.captured);
                    return Unit.INSTANCE;
                case 1:  // 1 - sets the captured state
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    ((MutableState) this.captured).setValue(str);
                    return Unit.INSTANCE;
                default:  // 2 - download speed probe, returns bytes per second
                    ProgressAction progressAction = (ProgressAction) this.captured;
                    SpeedTester.SpeedSample speedSample = (SpeedTester.SpeedSample) obj;
                    Request.Builder requestBuilder = new Request.Builder();
                    String str2 = speedSample.url;
                    // A fresh t= value makes each URL unique. It is joined by & when a query
                    // already exists, so "f?x=1" becomes "f?x=1&t=<nanoTime>" and "f" becomes
                    // "f?t=<nanoTime>".
                    requestBuilder.url(str2 + (StringsKt.contains(str2, '?') ? "&" : "?") + "t=" + System.nanoTime());
                    requestBuilder.header("Cache-Control", "no-cache");
                    Request request = requestBuilder.build();
                    // Timing starts before execute, so connecting and waiting for headers count
                    // toward the speed.
                    long jNanoTime = System.nanoTime();
                    byte[] bArr = new byte[64 * 1024];
                    List<SpeedTester.SpeedSample> list = SpeedTester.samples;

                    Response response = ((OkHttpClient) SpeedTester.clientLazy.getValue()).newCall(request).execute();
                    long j;
                    try {
                        // isSuccessful means a 2xx code; anything else throws with the code in the
                        // message.
                        if (!response.isSuccessful()) {
                            throw new IllegalStateException(("HTTP " + response.code()).toString());
                        }
                        ResponseBody responseBody = response.body();
                        if (responseBody == null) {
                            throw new IllegalStateException("пустой ответ");
                        }
                        InputStream inputStreamInputStream = responseBody.source().inputStream();
                        j = 0;
                        // stop after 8 MiB or 12 seconds
                        while (true) {
                            // read returns -1 at end of stream, so a short body simply ends the
                            // loop early.
                            int i = inputStreamInputStream.read(bArr);
                            if (i <= 0) {
                                break;
                            }
                            j += i;
                            // Passes the running total, not this chunk's size.
                            progressAction.invoke(Long.valueOf(j));
                            long jNanoTime2 = (System.nanoTime() - jNanoTime) / 1000000;
                            // Checked after counting, so the final chunk is kept. Example: with
                            // full 64 KiB reads, the 128th read reaches 8388608 bytes and stops.
                            // On a slow link, the first read ending after 12000 ms stops the loop.
                            if (j >= 8388608 || jNanoTime2 > 12000) {
                                break;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // Closes the response with the original failure attached, then
                            // rethrows it.
                            CloseableKt.closeFinally(response, th);
                            throw th2;
                        }
                    }
                    CloseableKt.closeFinally(response, null);
                    // Measured after close, so closing time is included.
                    double jNanoTime3 = (System.nanoTime() - jNanoTime) / 1.0E9d;
                    // Guards the division: an empty body throws instead of returning 0.
                    if (j <= 0 || jNanoTime3 <= 0.0d) {
                        throw new IllegalStateException("сервер не отдал данные");
                    }
                    // Example: 8388608 bytes over 2.0 s returns 4194304; the cast drops any
                    // fraction.
                    return Long.valueOf((long) (j / jNanoTime3));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown as-is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
