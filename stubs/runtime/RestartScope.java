// androidx.compose.runtime.ScopeUpdateScope (made-up readable name): updateBlock is the update-scope block (composer, changed), run with the composer as ComposerApi.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope implements ScopeUpdateScope {
    private final ScopeUpdateScope scope;
    public Function2 updateBlock;

    RestartScope(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((c, changed) -> {
            if (updateBlock != null) updateBlock.invoke(new ComposerApi(c), changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) { scope.updateScope(block); }
}
