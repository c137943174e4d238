/*
 * Two functions are picked by kind. Kind 0 writes a captured string under RESUME_VLESS_WS_ALT in a
 * preference edit. Any other kind takes an Integer file descriptor and returns the captured
 * service's protectFd result as a Boolean, the same as ServiceStatusAction's second branch.
 */
package app.vpn.settings;

import com.solnorex.app.vpn.SolnoRexService;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.concurrent.atomic.AtomicLong;

// Setter that stores a key/value or removes if blank
public final class VpnServicePrefAction implements Function1 {
    public final int kind;
    public final Object captured;

    public VpnServicePrefAction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(mutablePreferences, "it");
                Preferences.Key key = PrefsStore.RESUME_VLESS_WS_ALT;
                // Null is tested first, so only a non-null, non-blank string is stored, while ""
                // or "  " deletes the key.
                if (this.captured == null || StringsKt.isBlank((String) this.captured)) {
                    mutablePreferences.remove(key);
                } else {
                    mutablePreferences.set(key, this.captured);
                }
                return Unit.INSTANCE;
            default:
                // Unboxing a null Integer throws NullPointerException before the service is used.
                int iIntValue = ((Integer) obj).intValue();
                AtomicLong atomicLong = SolnoRexService.activeSession;
                return Boolean.valueOf(((SolnoRexService) this.captured).protectFd(iIntValue));
        }
    }
}
