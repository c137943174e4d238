/*
 * Stores a translation value on a ViewTranslationRequest.Builder under the "android:text" key,
 * which the response side reads back.
 */
package app.accessibility;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestHelper {
    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

}
