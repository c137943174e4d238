/*
 * Keeps the arguments of one buttonRow call. When invoked with a ComposeScope and an Integer, it
 * calls ButtonRowKt.buttonRow again with the same label, enabled and onClick values.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.ComposeScope;

public final class ButtonRowContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ButtonRowContent(String str, boolean z, Function0 function0, int i) {
        this.label = str;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored flags is set before updateChangedFlags runs. The Integer
        // argument is cast, but its value is not used.
        int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ButtonRowKt.buttonRow(this.label, this.enabled, this.onClick, composeScope, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
