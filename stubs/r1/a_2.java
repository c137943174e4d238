// androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (map A r1.a_2): a(composer) is LocalViewModelStoreOwner.current.
package r1;

public final class a_2 {
    private a_2() {}
    public static androidx.lifecycle.ViewModelStoreOwner a(androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
