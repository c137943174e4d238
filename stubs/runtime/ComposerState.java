// androidx.compose.runtime.ComposerImpl (made-up readable name ComposerState): what startRestartGroup returns; inserting and compoundKeyHash are fields the code reads, kept current after each group or node call; the other members hand on (hasChanged/keyChanged changed, skipToEnd skipToGroupEnd, endGroup(isNode) endNode or endReplaceGroup, localMap the current locals, endRestartGroup as a RestartScope).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ComposerState extends ComposerApi {
    public boolean inserting;
    public int compoundKeyHash;

    ComposerState(Composer composer) { super(composer); sync(); }

    @Override protected void sync() {
        inserting = composer.getInserting();
        compoundKeyHash = composer.getCompoundKeyHash();
    }

    public boolean hasChanged(Object value) { return composer.changed(value); }
    public boolean keyChanged(Object value) { return composer.changed(value); }
    public void skipToEnd() { skipToGroupEnd(); }
    public void endGroup(boolean isNode) { if (isNode) composer.endNode(); else composer.endReplaceGroup(); sync(); }
    public LocalValues localMap() { return new LocalValues(composer.getCurrentCompositionLocalMap()); }

    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }
}
