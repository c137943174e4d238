/*
 * Two functions are picked by kind. Kind 0 is a preference edit that stores a captured string
 * under DEVICES_CACHE, or deletes the key when the string is null or blank. Any other kind takes
 * an Integer file descriptor and returns, boxed, the Boolean that the captured service's protectFd
 * gives for it.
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

// Stores or clears the devices cache, or hands an fd to SolnoRexService
public final class ServiceStatusAction implements Function1 {
    public final int kind;
    /**
     * A String for kind 0 and the service object for the other kind.
     */
    public final Object captured;

    public ServiceStatusAction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:  // 0 - stores the devices cache, or removes it when blank
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(mutablePreferences, "it");
                Preferences.Key key = PrefsStore.DEVICES_CACHE;
                if (this.captured == null || StringsKt.isBlank((String) this.captured)) {
                    mutablePreferences.remove(key);
                } else {
                    mutablePreferences.set(key, this.captured);
                }
                return Unit.INSTANCE;
            default:  // 1 - protect the fd
                // A null Integer throws NullPointerException on unboxing, before the service is
                // called.
                int iIntValue = ((Integer) obj).intValue();
                AtomicLong atomicLong = SolnoRexService.activeSession;
                return Boolean.valueOf(((SolnoRexService) this.captured).protectFd(iIntValue));
        }
    }
}
