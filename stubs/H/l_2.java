// androidx.compose.runtime.ComposerImpl (map A names): what startRestartGroup returns; O (inserting) and P_3 (compoundKeyHash) are fields the code reads, kept current after each group or node call.
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class l_2 extends j_2 {
    public boolean O;
    public int P_3;

    l_2(Composer composer) { super(composer); sync(); }

    @Override protected void sync() {
        O = composer.getInserting();
        P_3 = composer.getCompoundKeyHash();
    }

    /** end(isNode): endNode when true, else endReplaceGroup */
    public void T(boolean isNode) { if (isNode) composer.endNode(); else composer.endReplaceGroup(); sync(); }
    /** changed(Int) */
    public boolean u(int value) { return composer.changed(value); }
    /** changed(Long) */
    public boolean v(long value) { return composer.changed(value); }
    /** startReplaceableGroup */
    public void n(int key) { composer.startReplaceableGroup(key); sync(); }
    /** endToMarker */
    public void X(int marker) { composer.endToMarker(marker); sync(); }
    /** currentMarker */
    public int a0() { return composer.getCurrentMarker(); }
    /** startDefaults */
    public void r0() { composer.startDefaults(); }
    /** endDefaults */
    public void U() { composer.endDefaults(); }
    /** defaultsInvalid */
    public boolean c0() { return composer.getDefaultsInvalid(); }
    /** currentCompositionLocalMap */
    public A0_2 P() { return new A0_2(composer.getCurrentCompositionLocalMap()); }
    /** endRestartGroup: the scope's d is the block run on recomposition, with this wrapper's kind of composer. */
    public H0_2 V() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        if (scope == null) return null;
        H0_2 holder = new H0_2();
        scope.updateScope((c, changed) -> {
            if (holder.d != null) holder.d.invoke(of(c), changed);
            return Unit.INSTANCE;
        });
        return holder;
    }
    /** changed(Float) */
    public boolean t(float value) { return composer.changed(value); }
}
