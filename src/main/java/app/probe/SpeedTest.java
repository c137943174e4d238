/*
 * Holds the speed-test endpoints and runs probes against them with failover. runWithFallback
 * starts at currentIndex and tries each Target once, in ring order. It saves the index of the
 * first target whose action returns, so later runs start there. Target and PingStats are value
 * holders with field-by-field equals and hashCode. formatMbps turns a byte rate into megabits for
 * display.
 */
package app.probe;

import android.util.Log;

import app.vpn.ClientProvider;

import B0.B_2;
import B0.H_2;

import b2.n_2;

import c2.k_2;

import com.google.crypto.tink.shaded.protobuf.T_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import o2.l_2;

public final class SpeedTest {

    /**
     * Shared start position for runWithFallback. It is volatile so that a switch made during one
     * test is seen by tests on other threads. If two runs overlap, the later write wins.
     */
    public static volatile int currentIndex;

    /**
     * The default order starts at index 0. Each Target has URLs for ping, download and upload. The
     * first download asks for 8,388,608 bytes, the same as DownloadProbe's size cap.
     */
    public static final List<Target> targets = k_2.s(new Target[]{new Target("Cloudflare", "https://speed.cloudflare.com/__down?bytes=1", "https://speed.cloudflare.com/__down?bytes=8388608", "https://speed.cloudflare.com/__up"), new Target("tunnel-app.example", "https://tunnel-app.example/speedtest/ping.txt", "https://tunnel-app.example/speedtest/10mb.bin", "https://tunnel-app.example/speedtest/up.php")});

    /**
     * Built through H_2.j from ClientProvider(1); UploadProbe reads it with getValue().
     */
    public static final n_2 httpClient = H_2.j(new ClientProvider(1));

    /**
     * Endpoints for one measurement site. label appears in the log lines written when the target
     * fails or becomes current.
     */
    public static final class Target {
        public final String label;
        public final String pingUrl;
        public final String downUrl;
        public final String upUrl;

        public Target(String label, String pingUrl, String downUrl, String upUrl) {
            this.label = label;
            this.pingUrl = pingUrl;
            this.downUrl = downUrl;
            this.upUrl = upUrl;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Target)) {
                return false;
            }
            Target other = (Target) o;
            if (!p2.l_2.a(this.label, other.label)) {
                return false;
            }
            if (!p2.l_2.a(pingUrl, other.pingUrl)) {
                return false;
            }
            if (!p2.l_2.a(downUrl, other.downUrl)) {
                return false;
            }
            if (!p2.l_2.a(upUrl, other.upUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds all four fields, in declaration order and with multiplier 31, so hashCode uses
            // the same fields that equals compares.
            int result = this.label.hashCode() * 31;
            int withPing = A.k_2.a(pingUrl, result, 31);
            int withDown = A.k_2.a(downUrl, withPing, 31);
            return upUrl.hashCode() + withDown;
        }

        @Override
        public final String toString() {
            return B_2.c(new StringBuilder("Target(label=").append(label).append(", ping=").append(pingUrl).append(", down=")
                    .append(downUrl).append(", up="), upUrl, ")");
        }
    }

    /**
     * Summary of a ping run: min, avg, max and jitter as ints, lossPct as a whole-number
     * percentage, and the sent and received counts.
     */
    public static final class PingStats {
        public final int min;
        public final int avg;
        public final int max;
        public final int jitter;
        public final int lossPct;
        public final int sent;
        public final int received;

        public PingStats(int min, int avg, int max, int jitter, int lossPct, int sent, int received) {
            this.min = min;
            this.avg = avg;
            this.max = max;
            this.jitter = jitter;
            this.lossPct = lossPct;
            this.sent = sent;
            this.received = received;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PingStats)) {
                return false;
            }
            PingStats other = (PingStats) o;
            if (min != other.min) {
                return false;
            }
            if (avg != other.avg) {
                return false;
            }
            if (max != other.max) {
                return false;
            }
            if (jitter != other.jitter) {
                return false;
            }
            if (lossPct != other.lossPct) {
                return false;
            }
            if (sent != other.sent) {
                return false;
            }
            return received == other.received;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.min) * 31;
            int withAvg = T_2.a(avg, result, 31);
            int withMax = T_2.a(max, withAvg, 31);
            int withJitter = T_2.a(jitter, withMax, 31);
            int withLoss = T_2.a(lossPct, withJitter, 31);
            int withSent = T_2.a(sent, withLoss, 31);
            return Integer.hashCode(received) + withSent;
        }

        @Override
        public final String toString() {
            return "PingStats(min=" + min + ", avg=" + avg + ", max=" + max + ", jitter=" + jitter + ", lossPct=" + lossPct + ", sent="
                    + sent + ", received=" + received + ")";
        }
    }

    /**
     * Multiplies by 8 and divides by 1,000,000 (decimal mega), keeping one decimal place. For
     * example, 4,194,304 B/s is 33,554,432 bit/s and prints as "33.6". Locale.US keeps the decimal
     * separator a dot on every device locale.
     */
    public static String formatMbps(long bytesPerSecond) {
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bytesPerSecond * 8.0d / 1000000.0d)}, 1));
    }

    /**
     * Runs the action against each target in turn, starting with the one that last succeeded,
     * and remembers the first target that works.
     */
    public static final Object runWithFallback(l_2 action) {
        try {
            // currentIndex is read once, so a concurrent switch cannot change the order within
            // this run.
            int start = currentIndex;
            int size = targets.size();
            Throwable lastError = null;
            int i = 0;
            while (i < size) {
                List<Target> list = targets;
                // Ring order: with two targets and start 1, the indexes tried are 1 and then 0.
                int index = (start + i) % list.size();
                Target target = list.get(index);
                try {
                    // Any throwable from the action, Errors included, fails only this target; the
                    // loop then tries the next one.
                    Object result = action.l(target);
                    // The index is written and logged only when it changes, so repeated successes
                    // on the same target leave no log line.
                    if (index != currentIndex) {
                        currentIndex = index;
                        Log.i("TunnelApp",
                                "speedtest: \u0442\u043e\u0447\u043a\u0430 \u0437\u0430\u043c\u0435\u0440\u0430 \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0435\u043d\u0430 \u043d\u0430 "
                                + target.label);
                    }
                    return result;
                } catch (Throwable error) {
                    lastError = error;
                    Log.w("TunnelApp", "speedtest " + target.label + ": " + lastError.getClass().getSimpleName() + ": " + lastError.getMessage());
                    i++;
                }
            }
            // lastError stays null only when the loop never ran, that is, when targets is empty.
            // Otherwise the last target's own failure reaches the caller.
            throw lastError == null
                    ? new IllegalStateException("\u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445 \u0442\u043e\u0447\u0435\u043a \u0437\u0430\u043c\u0435\u0440\u0430")
                    : lastError;
        } catch (Throwable thrown) {
            // The throwable is passed on without wrapping, so callers see the probe's original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
