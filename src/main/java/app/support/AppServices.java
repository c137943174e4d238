/*
 * Holds the app-wide session store, preferences store and API client as static fields filled once
 * by init from the application context. The getters throw an uninitialized-property exception
 * until init has run. repositoryLazy builds its repository through those getters when first read,
 * so reading it before init fails. init also gives the API client a device fingerprint read from
 * the secure settings.
 */
package app.support;

import app.net.AppApi;

import app.vpn.settings.SessionStore;
import app.vpn.settings.PrefsStore;

import android.content.Context;
import android.provider.Settings;

import com.solnorex.app.SolnoRexApp;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public static final Lazy secureStoreLazy = A2.a_2.l(new ServiceProvider(0));
    public static final Lazy repositoryLazy = A2.a_2.l(new RepositoryProvider(0));
    public static SessionStore secureStore;
    public static PrefsStore prefsStore;
    public static AppApi appApi;

    public static AppApi getAppApi() {
        AppApi appApi2 = appApi;
        if (appApi2 != null) {
            return appApi2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appApi");
        throw null;
    }

    public static SessionStore getSecureStore() {
        SessionStore sessionStore = secureStore;
        if (sessionStore != null) {
            return sessionStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("secureStore");
        throw null;
    }

    /**
     * Returns early once secureStore is set, so repeated calls keep the first instances. The
     * stores are created before the API client because the client is built from the session store.
     */
    public static void init(SolnoRexApp app) {
        if (secureStore != null) {
            return;
        }
        Context applicationContext = app.getApplicationContext();
        SessionStore.Companion companion = SessionStore.Companion;
        Intrinsics.checkNotNull(applicationContext);
        secureStore = new SessionStore(applicationContext);
        prefsStore = new PrefsStore(applicationContext);
        AppApi.Companion companion2 = AppApi.Companion;
        SessionStore sessionStore = secureStore;
        if (sessionStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secureStore");
            throw null;
        }
        AppApi api = new AppApi(sessionStore);
        appApi = api;
        Object str;
        // Any failure reading the Android ID, or a null result, leaves an empty fingerprint
        // instead of stopping init.
        try {
            str = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
        } catch (Throwable th) {
            str = ResultKt.createFailure(th);
        }
        String str2 = (String) (!(str instanceof Result.Failure) ? str : null);
        if (str2 == null) {
            str2 = "";
        }
        api.setDeviceFingerprint(str2);
    }

    public static PrefsStore getPrefsStore() {
        PrefsStore prefsStore2 = prefsStore;
        if (prefsStore2 != null) {
            return prefsStore2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefsStore");
        throw null;
    }
}
