/*
 * Continuation frame for ContentCaptureManager.boundsUpdatesEventLoop: when resumed it stores the
 * incoming value and re-enters the loop with itself.
 */
package app.accessibility;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.ui.contentcapture.AndroidContentCaptureManager", f = "AndroidContentCaptureManager.android.kt", l = {186, 196}, m = "boundsUpdatesEventLoop$ui_release")
public final class BoundsUpdatesContinuation extends ContinuationImpl {
    public Object result;
    public final ContentCaptureManager host;
    public int labelBits;
    public ContentCaptureManager owner;
    public B2.i_2 nodeCache;

    public BoundsUpdatesContinuation(ContentCaptureManager host, ContinuationImpl bc) {
        super(bc);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // The sign bit in labelBits tells the loop that this frame is resuming, not starting a
        // fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.host.boundsUpdatesEventLoop(this);
    }
}
