// androidx.compose.runtime.Composer (map A names): the real composer wrapped once (of) and handed on as itself: this class is a Composer (also as runtime.Composer and runtime.ComposeContext), so library calls take it unchanged; the shrunk-name members call the library's; C, h and E are map B's startReplaceGroup, updateRememberedValue and inserting.
package H;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Every Composer member forwards to the wrapped library composer with the same arguments, so
 * values and effects are the library's own. Unlike ComposerImpl, an object of this class is not
 * the composer the runtime passes around. Code that compares composers by identity sees two
 * distinct objects, and a wrapper built by of() is a fresh object unless it was already an l_2.
 */
public class j_2 implements Composer, runtime.Composer, runtime.ComposeContext {
    /** The library's composer this one hands every call to. */
    public final Composer composer;

    protected j_2(Composer composer) { this.composer = composer; }

    /** The wrapper for a composer the library hands to code written against this name. */
    public static l_2 of(Composer composer) {
        return composer instanceof l_2 ? (l_2) composer : new l_2(composer instanceof j_2 ? ((j_2) composer).composer : composer);
    }

    /** Composer.Empty, the value of a slot nothing was remembered in. */
    public static final class a_2 {
        private a_2() {}
        public static final Object a = Composer.Companion.getEmpty();
    }

    /** Kept current after each call by ComposerImpl's wrapper (l_2). */
    protected void sync() {}

    // ---- shrunk names (map A) ----
    /** startRestartGroup */
    public l_2 a(int key) { composer.startRestartGroup(key); l_2 c = of(this); c.sync(); return c; }
    /** rememberedValue */
    public Object s() { return composer.rememberedValue(); }
    /** getSkipping */
    public boolean m() { return composer.getSkipping(); }
    /** skipToGroupEnd */
    public void j() { composer.skipToGroupEnd(); sync(); }
    /** startReplaceGroup */
    public void B(int key) { composer.startReplaceGroup(key); sync(); }
    /** endReplaceGroup */
    public void e() { composer.endReplaceGroup(); sync(); }
    /** updateRememberedValue */
    public void g(Object value) { composer.updateRememberedValue(value); }
    /** changedInstance */
    public boolean y(Object value) { return composer.changedInstance(value); }
    /** changed */
    public boolean A(Object value) { return composer.changed(value); }
    /** changed(Int) */
    public boolean u(int value) { return composer.changed(value); }
    /** getInserting */
    public boolean D() { return composer.getInserting(); }
    /** getApplier */
    public Applier<?> z() { return composer.getApplier(); }
    /** getCompoundKeyHash */
    public int o() { return composer.getCompoundKeyHash(); }
    /** startReusableNode */
    public void l() { composer.startReusableNode(); sync(); }
    /** createNode */
    public <T> void J(Function0<? extends T> factory) { composer.createNode(factory); sync(); }
    /** useNode */
    public void G() { composer.useNode(); sync(); }
    /** endNode */
    public void r() { composer.endNode(); sync(); }
    /** consume */
    public <T> T x(CompositionLocal<T> key) { return composer.consume(key); }
    /** changed(Boolean) */
    public boolean f(boolean value) { return composer.changed(value); }
    /** startReplaceGroup (map B name) */
    public void C(int key) { composer.startReplaceGroup(key); sync(); }
    /** updateRememberedValue (map B name) */
    public void h(Object value) { composer.updateRememberedValue(value); }
    /** getInserting (map B name) */
    public boolean E() { return composer.getInserting(); }

    // ---- Composer, handed on ----
    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { composer.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { composer.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { composer.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); sync(); }
    @Override public void startDefaults() { composer.startDefaults(); }
    @Override public void endDefaults() { composer.endDefaults(); }
    /**
     * Returns the wrapped library composer rather than this object, whereas ComposerImpl returns
     * itself. Calls made on the result go past this wrapper and its sync step, unlike the
     * shrunk-name a(int), which returns a wrapper.
     */
    @Override public Composer startRestartGroup(int key) { return composer.startRestartGroup(key); }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = composer.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { composer.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { composer.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { composer.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { composer.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { composer.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); sync(); }
    @Override public void startNode() { composer.startNode(); sync(); }
    @Override public void startReusableNode() { composer.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { composer.createNode(factory); sync(); }
    @Override public void useNode() { composer.useNode(); sync(); }
    @Override public void endNode() { composer.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { composer.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); sync(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { composer.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { composer.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return composer.joinKey(left, right); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { composer.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return composer.changed(value); }
    @Override public boolean changed(boolean value) { return composer.changed(value); }
    @Override public boolean changed(char value) { return composer.changed(value); }
    @Override public boolean changed(byte value) { return composer.changed(value); }
    @Override public boolean changed(short value) { return composer.changed(value); }
    @Override public boolean changed(int value) { return composer.changed(value); }
    @Override public boolean changed(float value) { return composer.changed(value); }
    @Override public boolean changed(long value) { return composer.changed(value); }
    @Override public boolean changed(double value) { return composer.changed(value); }
    @Override public boolean changedInstance(Object value) { return composer.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { composer.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { composer.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return composer.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { composer.startProviders(values); sync(); }
    @Override public void endProviders() { composer.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { composer.startProvider(value); sync(); }
    @Override public void endProvider() { composer.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
    /** currentCompositionLocalMap, wrapped */
    public A0_2 F() { return new A0_2(composer.getCurrentCompositionLocalMap()); }
}
