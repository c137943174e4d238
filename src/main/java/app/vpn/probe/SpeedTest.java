/*
 * Holds a fixed list of speed measurement targets, a shared HTTP client and a rotating index that
 * decides where each measurement starts. Callers pass a per-target action to tryTargets. It runs
 * that action against each target in turn, starting at the active index, and returns the first
 * result. It remembers the target that succeeded so the next call starts there, and rethrows the
 * last failure when every target fails. formatMbps turns a bytes-per-second rate into megabits
 * with one decimal, and PingStats and Target are value holders compared field by field.
 */
package app.vpn.probe;

import H0.P_2;

import android.util.Log;

import app.support.SocketProtector;

import com.solnorex.app.BuildConfig;

import kotlin.Lazy;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import s2.Intrinsics;

/**
 * Замер скорости канала через несколько точек с авто-переключением.
 *
 * Переключение:
 *  - sticky-индекс: после успешного замера на цели N следующий замер
 *    стартует с N. Не прыгаем без повода.
 *  - если активная цель вернула ошибку — пробуем следующую по кругу.
 */
public final class SpeedTest {
    /**
     * Only tryTargets writes this in the code shown, always with a value reduced modulo
     * targets.size(). The starting value of 0 means the first target is tried first. It is
     * volatile but has no lock, so two concurrent calls that succeed on different targets each
     * overwrite it, and the last write wins.
     */
    public static volatile int activeIndex;
    /**
     * List order is the rotation order. Each Target carries a ping, a download and an upload
     * address. The build's SPEEDTEST_BASE_URL, when set, is the one target.
     */
    public static final List<Target> targets = !BuildConfig.SPEEDTEST_BASE_URL.isEmpty() ? f2.k_2.t(new Target[]{new Target("local",
            BuildConfig.SPEEDTEST_BASE_URL + "/speedtest/ping.txt", BuildConfig.SPEEDTEST_BASE_URL + "/speedtest/10mb.bin",
            BuildConfig.SPEEDTEST_BASE_URL + "/speedtest/up.php")}) : f2.k_2.t(new Target[]{new Target("Cloudflare",
            "https://speed.cloudflare.com/__down?bytes=1", "https://speed.cloudflare.com/__down?bytes=8388608",
            "https://speed.cloudflare.com/__up"),
            new Target("mirror.example", "https://mirror.example/speedtest/ping.txt", "https://mirror.example/speedtest/10mb.bin",
            "https://mirror.example/speedtest/up.php")});
    // Общий HTTP-клиент, создаётся лениво.
    public static final Lazy client = A2.a_2.l(new SocketProtector(1));

    /**
     * Выполняет {@code block} по очереди для каждой точки замера, начиная с активной,
     * и возвращает первый успешный результат.
     */
    public static final Object tryTargets(Function1 block) {
        // The outer catch sends every throwable through sneakyThrow. This covers the action's own
        // exceptions and the final rethrow, so checked exceptions escape even though the method
        // declares no throws clause.
        try {
            // The start is read once, so if another thread switches activeIndex during the loop,
            // this call's rotation does not change.
            int start = SpeedTest.activeIndex;
            int size = SpeedTest.targets.size();
            Throwable lastError = null;
            int i = 0;
            while (i < size) {
                List<Target> list = SpeedTest.targets;
                // With two targets and start 1, i=0 gives index 1 and i=1 gives (1+1)%2=0. Each
                // target is tried exactly once, wrapping past the end.
                int index = (start + i) % list.size();
                Target target = list.get(index);
                try {
                    Object result = block.invoke(target);
                    // The comparison is with the current activeIndex, not with start. A repeated
                    // success on the already active target therefore writes nothing and logs
                    // nothing, which keeps the choice sticky.
                    if (index != SpeedTest.activeIndex) {
                        SpeedTest.activeIndex = index;
                        Log.i("SolnoRex",
                                "speedtest: \u0442\u043e\u0447\u043a\u0430 \u0437\u0430\u043c\u0435\u0440\u0430 \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0435\u043d\u0430 \u043d\u0430 "
                                + target.label);
                    }
                    return result;
                } catch (Throwable error) {
                    // Any Throwable, including an Error, counts as a failure for this target. Only
                    // the latest error is kept; earlier ones survive only in the log.
                    lastError = error;
                    Log.w("SolnoRex", "speedtest " + target.label + ": " + lastError.getClass().getSimpleName() + ": " + lastError.getMessage());
                    i++;
                }
            }
            // lastError can be null only when the list is empty and the loop never runs, which
            // produces an IllegalStateException. Otherwise the error from the last target tried is
            // rethrown.
            throw lastError == null
                    ? new IllegalStateException("\u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445 \u0442\u043e\u0447\u0435\u043a \u0437\u0430\u043c\u0435\u0440\u0430")
                    : lastError;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String formatMbps(long bps) {
        // The input is bytes per second. For example, 1,250,000 B/s times 8 is 10,000,000 bit/s,
        // and divided by 1E06 that prints "10.0". Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bps * 8.0 / 1E06)}, 1));
    }

    // Пробрасывает любое исключение без объявления в throws.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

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
            int min = other.min;
            if (this.min != min) {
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
            int result = Integer.hashCode(min) * 31;
            int hash1 = P_2.d(avg, result, 31);
            int hash2 = P_2.d(max, hash1, 31);
            int hash3 = P_2.d(jitter, hash2, 31);
            int hash4 = P_2.d(lossPct, hash3, 31);
            int hash5 = P_2.d(sent, hash4, 31);
            return Integer.hashCode(received) + hash5;
        }

        @Override
        public final String toString() {
            return "PingStats(min=" + min + ", avg=" + avg + ", max=" + max + ", jitter=" + jitter + ", lossPct=" + lossPct + ", sent="
                    + sent + ", received=" + received + ")";
        }
    }

    /**
     * tryTargets uses label only in log messages. UploadProbe reads up as the POST address.
     */
    public static final class Target {
        public final String label;
        public final String ping;
        public final String down;
        public final String up;

        public Target(String label, String ping, String down, String up) {
            this.label = label;
            this.ping = ping;
            this.down = down;
            this.up = up;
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
            String label = other.label;
            if (!Intrinsics.areEqual(this.label, label)) {
                return false;
            }
            if (!Intrinsics.areEqual(ping, other.ping)) {
                return false;
            }
            if (!Intrinsics.areEqual(down, other.down)) {
                return false;
            }
            if (!Intrinsics.areEqual(up, other.up)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = label.hashCode() * 31;
            int hash1 = A.l_2.b(ping, result, 31);
            int hash2 = A.l_2.b(down, hash1, 31);
            return up.hashCode() + hash2;
        }

        @Override
        public final String toString() {
            return H.k_2.a(new StringBuilder("Target(label=").append(label).append(", ping=").append(ping).append(", down=")
                    .append(down).append(", up="), up, ")");
        }
    }
}
