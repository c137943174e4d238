// androidx.compose.ui.platform.ComposeView (map A; the real class is final): a frame holding one real ComposeView, to which each call is handed.
package t0;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class p0 extends FrameLayout {
    public final ComposeView view;

    public p0(Context context) {
        super(context);
        view = new ComposeView(context);
        addView(view);
    }

    public final void setParentCompositionContext(CompositionContext parent) {
        view.setParentCompositionContext(parent);
    }

    @SuppressWarnings("unchecked")
    public final void setContent(P.a_2 content) {
        view.setContent((Function2<androidx.compose.runtime.Composer, Integer, Unit>) (Object) content.lambda);
    }
}
