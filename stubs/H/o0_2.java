// androidx.compose.runtime.MutableIntState (map B name): g is getIntValue, e setIntValue; H.m0_2 (map A) is one.
package H;

public interface o0_2 {
    int g();
    void e(int value);
}
