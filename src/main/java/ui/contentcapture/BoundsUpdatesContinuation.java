/*
 * Continuation object for the suspending boundsUpdatesEventLoop$ui_release. Each time the
 * coroutine resumes, invokeSuspend calls that method again with this same object. The fields carry
 * the loop's state and resume label between suspensions.
 */
package ui.contentcapture;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.ui.contentcapture.AndroidContentCaptureManager", f = "AndroidContentCaptureManager.android.kt", l = {186, 196}, m = "boundsUpdatesEventLoop$ui_release")
public final class BoundsUpdatesContinuation extends ContinuationImpl {
    public E2.i_2 collector;
    public AndroidContentCaptureManager loopManager;
    public final AndroidContentCaptureManager manager;
    public Object result;
    public int label;

    public BoundsUpdatesContinuation(AndroidContentCaptureManager androidContentCaptureManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = androidContentCaptureManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption. The event loop can then
        // recognise its own continuation and continue from the stored label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.manager.boundsUpdatesEventLoop$ui_release(this);
    }
}
