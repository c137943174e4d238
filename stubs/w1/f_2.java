// androidx.savedstate.ViewTreeSavedStateRegistryOwner (map A): a is get(view).
package w1;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class f_2 {
    private f_2() {}
    public static SavedStateRegistryOwner a(View view) { return ViewTreeSavedStateRegistryOwner.get(view); }
}
