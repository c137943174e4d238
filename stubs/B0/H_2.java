// androidx.activity.compose.ActivityResultRegistryKt (map A B0.H_2): l is rememberLauncherForActivityResult, the launcher wrapped as c.i_2.
package B0;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class H_2 {
    private H_2() {}
    public static c.i_2 l(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return new c.i_2(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0));
    }
}
