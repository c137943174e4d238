/*
 * Acts as a one-argument function with two behaviors chosen by variant, and reuses the three
 * untyped fields for different things in each. Variant 0 takes a MutablePreferences and saves or
 * clears the resume title, country and protocol held in first, second and third. Any other variant
 * takes a Uri and reads its whole content as UTF-8 through the Context in second. If the text
 * qualifies, it hands the text and the AppViewModel in first to ImportOvpnRoutine. Either way it
 * sets a fixed message on the object in third.
 */
package app.data.prefs;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import common.AddressLists;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.TextStreamsKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.ui2.AppViewModel;
import app.vpn.settings.PrefsStore;
import app.viewmodel.ImportOvpnRoutine;

public final class ProfileImporter implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the other actions here, the variant comes last in the argument list.
     */
    public ProfileImporter(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MutablePreferences edit = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(edit, "it");
                Key titleKey = PrefsStore.RESUME_TITLE;
                String title = (String) this.first;
                // A null or blank value removes the key, so "" is never stored and an older value
                // does not linger; country and protocol below follow the same rule.
                if (title == null || StringsKt.isBlank(title)) {
                    edit.remove(titleKey);
                } else {
                    edit.set(titleKey, title);
                }
                Key countryKey = PrefsStore.RESUME_COUNTRY;
                String country = (String) this.second;
                if (country == null || StringsKt.isBlank(country)) {
                    edit.remove(countryKey);
                } else {
                    edit.set(countryKey, country);
                }
                Key protocolKey = PrefsStore.RESUME_PROTOCOL;
                String protocol = (String) this.third;
                if (protocol == null || StringsKt.isBlank(protocol)) {
                    edit.remove(protocolKey);
                } else {
                    edit.set(protocolKey, protocol);
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.second;
                Uri uri = (Uri) obj;
                Unit unitValue;
                // A null Uri returns Unit at once, without reading anything or setting a message.
                if (uri == null) {
                    unitValue = Unit.INSTANCE;
                } else {
                    // Read the picked file; any failure becomes a failed result.
                    Object readResult;
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        // When openInputStream returns null, readResult stays null, which later
                        // ends in the else branch below.
                        if (openInputStream == null) {
                            readResult = null;
                        } else {
                            Charset charset = Charsets.UTF_8;
                            InputStreamReader inputStreamReader = new InputStreamReader(openInputStream, charset);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                            // closeFinally runs on both the success path and the failure path, so
                            // the reader, and the stream under it, is closed either way; the
                            // rethrow lands in the outer catch.
                            try {
                                readResult = TextStreamsKt.readText(bufferedReader);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(bufferedReader, null);
                        }
                    } catch (Throwable th) {
                        readResult = ResultKt.createFailure(th);
                    }
                    // A failed read, including a failure while opening the stream, becomes null
                    // here, so every error ends in the same branch as a file with no usable text.
                    String readText = (String) (readResult instanceof Result.Failure ? null : readResult);
                    // The object in third gets exactly one setValue call below, whichever branch
                    // runs. The content test is case-sensitive, so text that contains only
                    // "CLIENT" fails it.
                    H.p0 status = (H.p0) this.third;
                    // Only files that look like an OpenVPN client profile are imported.
                    if (readText != null && !StringsKt.isBlank(readText) && StringsKt.contains(readText, "client", false)) {
                        AppViewModel viewModel = (AppViewModel) this.first;
                        // The routine receives the same text that passed the check, and the view
                        // model's scope and the IO dispatcher go with it to AddressLists.launch.
                        AddressLists.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new ImportOvpnRoutine(viewModel, null, readText), 2);
                        status.setValue("\u041f\u0440\u043e\u0444\u0438\u043b\u044c \u0438\u043c\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u043d \u2014 \u0432\u044b\u0431\u0440\u0430\u043d \u043f\u0440\u043e\u0442\u043e\u043a\u043e\u043b OpenVPN");
                    } else {
                        status.setValue("\u0424\u0430\u0439\u043b \u043d\u0435 \u043f\u043e\u0445\u043e\u0436 \u043d\u0430 .ovpn-\u043f\u0440\u043e\u0444\u0438\u043b\u044c");
                    }
                    unitValue = Unit.INSTANCE;
                }
                return unitValue;
        }
    }
}
