// androidx.compose.runtime.MutableIntState (map A): the real state, wrapped; g is getIntValue, e setIntValue.
package H;

import androidx.compose.runtime.MutableIntState;

public final class m0_2 implements o0_2 {
    public final MutableIntState state;

    public m0_2(MutableIntState state) { this.state = state; }

    @Override public int g() { return state.getIntValue(); }
    @Override public void e(int value) { state.setIntValue(value); }
}
