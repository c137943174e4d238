// androidx.activity.compose.ComponentActivityKt (map A): a is the layout the content view gets (DefaultActivityContentLayoutParams, wrap_content both ways).
package c;

import android.view.ViewGroup;

public final class f_2 {
    private f_2() {}
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
