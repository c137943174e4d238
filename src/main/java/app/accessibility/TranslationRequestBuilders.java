/*
 * Creates a ViewTranslationRequest.Builder from an AutofillId and, as the platform constructor
 * defines it, a virtual child id.
 */
package app.accessibility;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestBuilders {
    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long requestValue) {
        return new ViewTranslationRequest.Builder(autofillId, requestValue);
    }

}
