// androidx.compose.ui.ComposedModifierKt (made-up readable name): materialize is materializeModifier(composer, modifier).
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class ModifierFactory {
    private ModifierFactory() {}
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return new T.h_2(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
