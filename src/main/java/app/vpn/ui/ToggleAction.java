/*
 * A no-argument action with two behaviours chosen by kind. Kind 0 flips the Boolean in a
 * MutableState, reading it through EmailFormScreen.isChecked, and then refreshes an EmailForm. Any
 * other kind opens the state string with a Context via Links.open.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.vpn.model.EmailForm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ToggleAction(Object owner, int kind, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object state = this.state;
        MutableState obj;
        switch (kind){
            case 0:
                obj = (MutableState)state;
                // The new value is computed before setValue, so a true state becomes false;
                // refresh runs after the write.
                boolean b = !EmailFormScreen.isChecked(obj);
                obj.setValue((Object)Boolean.valueOf(b));
                EmailForm form = (EmailForm) owner;
                form.refresh();
                return Unit.INSTANCE;
            default:
                Context context = (Context)owner;
                Links.open(context, (String)state);
                return Unit.INSTANCE;
        }
    }
}
