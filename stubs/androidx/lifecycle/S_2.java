// androidx.lifecycle.ViewTreeViewModelStoreOwner (map A): a is get(view).
package androidx.lifecycle;

import android.view.View;

public final class S_2 {
    private S_2() {}
    public static ViewModelStoreOwner a(View view) { return ViewTreeViewModelStoreOwner.get(view); }
}
