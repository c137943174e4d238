/*
 * A no-argument action whose kind, fixed at construction, selects one of three behaviours. Kind 0
 * normalises an email held in a MutableState and resets an EmailForm. Kind 1 opens a link string
 * with a Context through Links.open. Any other kind passes the string to a Function1. Because
 * owner and state are untyped, each branch casts them, and a mismatched pair fails with
 * ClassCastException.
 */
package app.vpn.ui;

import android.content.Context;

import java.util.Locale;

import F2.U_2;
import androidx.compose.runtime.MutableState;
import app.vpn.model.EmailForm;
import app.vpn.model.FormMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResetFormAction2 implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ResetFormAction2(Object owner, int kind, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object target;
        switch (kind){
            case 0:
                MutableState email = (MutableState) state;
                String em = (String)email.getValue();
                EmailForm form = (EmailForm) owner;
                Intrinsics.checkNotNullParameter(em, "email");
                String clean = StringsKt.trim(em).toString();
                Locale locale = Locale.ROOT;
                clean = clean.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(clean, "toLowerCase(...)");
                target = form.email;
                ((U_2)target).getClass();
                ((U_2)target).k(null, clean);
                ((U_2)form.flag).getClass();
                ((U_2)form.flag).k(null, (Object)Boolean.FALSE);
                ((U_2)form.mode).getClass();
                ((U_2)form.mode).k(null, FormMode.RESET);
                // refresh is called only after email, flag (set to false) and mode (set to RESET)
                // have been written.
                form.refresh();
                return Unit.INSTANCE;
            case 1:
                Context context = (Context)owner;
                Links.open(context, (String)state);
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) owner;
                callback.invoke((String)state);
                return Unit.INSTANCE;
        }
    }
}
