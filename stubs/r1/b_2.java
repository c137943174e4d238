// androidx.lifecycle.viewmodel.compose.ViewModelKt (map A r1.b_2): a(modelClass, owner, extras, composer) is viewModel(modelClass, owner, extras = extras).
package r1;

public final class b_2 {
    private b_2() {}
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.lifecycle.ViewModel a(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }
}
