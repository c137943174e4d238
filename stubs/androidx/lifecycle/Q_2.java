// androidx.lifecycle.ViewTreeLifecycleOwner (map A): a is get(view), b is set(view, owner).
package androidx.lifecycle;

import android.view.View;

public final class Q_2 {
    private Q_2() {}
    public static LifecycleOwner a(View view) { return ViewTreeLifecycleOwner.get(view); }
    public static void b(View view, LifecycleOwner owner) { ViewTreeLifecycleOwner.set(view, owner); }
}
