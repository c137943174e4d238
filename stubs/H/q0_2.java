// androidx.compose.runtime.SnapshotIntStateKt (map A): b is mutableIntStateOf(value), as H.m0_2.
package H;

import androidx.compose.runtime.SnapshotIntStateKt;

public final class q0_2 {
    private q0_2() {}
    public static m0_2 b(int value) { return new m0_2(SnapshotIntStateKt.mutableIntStateOf(value)); }
}
