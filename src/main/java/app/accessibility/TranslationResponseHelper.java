/*
 * Holds two small platform wrappers. One reads the "android:text" value from a
 * ViewTranslationResponse, the key under which TranslationRequestHelper stores request text. The
 * other removes any render effect from a RenderNode.
 */
package app.accessibility;

import android.graphics.RenderNode;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationResponseHelper {
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        TranslationResponseValue translationResponseValue = viewTranslationResponse.getValue("android:text");
        return translationResponseValue;
    }

    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

}
