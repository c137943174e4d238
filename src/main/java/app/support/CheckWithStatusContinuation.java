/*
 * Coroutine body that runs one update check and returns an UpdateCheck.Result. It first tries each
 * UpdateCheck.versionUrls entry in order and takes the first JSON reply with a non-blank version.
 * If none works it scans UpdateCheck.downloadPages for a version in an APK link or in page text.
 * When any source answers, it records the check time in shared preferences, then compares the
 * found version with the current one part by part. n makes a fresh copy bound to a new
 * continuation, and invoke runs that copy's q with Unit; q never suspends.
 */
package app.support;

import A2.e_2$a;

import A2.q_2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

@DebugMetadata(c = "com.solnorex.app.core.UpdateCheck$checkWithStatus$2", f = "UpdateCheck.kt", l = {}, m = "invokeSuspend")
public final class CheckWithStatusContinuation extends k2.i_2 implements Function2<Object, Object, Object> {
    // Captured when the coroutine is created and copied into every instance n makes.
    public final Context $context;
    public final String $currentVersion;

    public CheckWithStatusContinuation(Context context, String str, Continuation<? super CheckWithStatusContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$currentVersion = str;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new CheckWithStatusContinuation(this.$context, this.$currentVersion, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CheckWithStatusContinuation) n((Continuation) obj2, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        boolean z = true;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UpdateCheck.INSTANCE.getClass();
        Iterator<String> iterator = UpdateCheck.versionUrls.iterator();
        UpdateInfo newer;
        UpdateInfo updateInfo;
        // Each URL is tried until one succeeds: "versionName" falls back to "version" when blank,
        // and a version that is blank after trimming moves on to the next URL. A blank "url" falls
        // back to a fixed download page and blank notes become null. A null fetch or a JSON parse
        // error also moves on.
        while (true) {
            boolean hasNext = iterator.hasNext();
            newer = null;
            if (!hasNext) {
                updateInfo = null;
                break;
            }
            String json = UpdateCheck.fetchText(iterator.next());
            if (json == null) {
                continue;
            }
            try {
                JSONObject jSONObject = new JSONObject(json);
                String optString = jSONObject.optString("versionName");
                if (q_2.M(optString)) {
                    optString = jSONObject.optString("version");
                }
                Intrinsics.checkNotNullExpressionValue(optString, "ifBlank(...)");
                String obj3 = q_2.W(optString).toString();
                if (q_2.M(obj3)) {
                    continue;
                }
                String optString2 = jSONObject.optString("url");
                if (q_2.M(optString2)) {
                    optString2 = "https://sampletunnel-online.example/download.html";
                }
                String optString3 = jSONObject.optString("notes");
                if (q_2.M(optString3)) {
                    optString3 = null;
                }
                updateInfo = new UpdateInfo(obj3, optString2, optString3);
            } catch (Throwable th) {
                continue;
            }
            break;
        }
        // Without a version file, the version is scraped from the download pages.
        if (updateInfo == null) {
            UpdateCheck.INSTANCE.getClass();
            // Both patterns capture a three-part version in group 1; the APK link is tried first
            // and the page text only when no link matches.
            A2.f_2 regex = new A2.f_2("/download/SampleTunnel-(\\d+\\.\\d+\\.\\d+)-arm64\\.apk");
            A2.f_2 regex2 = new A2.f_2("версия\\s+(\\d+\\.\\d+\\.\\d+)");
            for (String str3 : UpdateCheck.downloadPages) {
                String page = UpdateCheck.fetchText(str3);
                if (page == null) {
                    continue;
                }
                A2.e_2 apkMatch = A2.f_2.a(regex, page);
                String str;
                if (apkMatch == null || (str = (String) ((e_2$a) apkMatch.b()).get(1)) == null) {
                    A2.e_2 textMatch = A2.f_2.a(regex2, page);
                    if (textMatch == null) {
                        continue;
                    }
                    str = (String) ((e_2$a) textMatch.b()).get(1);
                }
                // For a page URL, the origin is the scheme plus host, with a fixed fallback when
                // it does not match; a matched APK path is joined to that origin, and otherwise
                // the page URL itself becomes the download URL.
                A2.e_2 originMatch = A2.f_2.a(new A2.f_2("^https?://[^/]+"), str3);
                String origin;
                if (originMatch != null) {
                    origin = originMatch.a.group();
                    Intrinsics.checkNotNullExpressionValue(origin, "group(...)");
                } else {
                    origin = "https://sampletunnel-art.example";
                }
                String url = str3;
                if (apkMatch != null) {
                    String group = apkMatch.a.group();
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    String apkUrl = origin.concat(group);
                    if (apkUrl != null) {
                        url = apkUrl;
                    }
                }
                updateInfo = new UpdateInfo(str, url, (String) null);
                break;
            }
        }
        if (updateInfo != null) {
            // The timestamp is written only when some source answered; the stored version is a
            // fixed string rather than $currentVersion.
            this.$context.getSharedPreferences("jb_update", 0).edit().putLong("last_check_ms", System.currentTimeMillis()).putString("last_check_ver", "1.6.61").apply();
        }
        if (updateInfo != null) {
            UpdateCheck.INSTANCE.getClass();
            String remote = updateInfo.versionName;
            Intrinsics.checkNotNullParameter(remote, "remote");
            String current = this.$currentVersion;
            Intrinsics.checkNotNullParameter(current, "current");
            ArrayList remoteParts = UpdateCheck.parseVersion(remote);
            ArrayList currentParts = UpdateCheck.parseVersion(current);
            // Parts are compared from the left and the first nonzero difference decides, with a
            // null part counting as 0. Remote 1.6.62 against current 1.6.61 gives diff 1, so it
            // counts as newer, while 1.7 against 1.7.0 gives diff 0 and does not.
            int max = Math.max(remoteParts.size(), currentParts.size());
            int diff = 0;
            for (int i = 0; i < max; i++) {
                Integer integer = (Integer) f2.q_2.I(remoteParts, i);
                int remotePart = integer != null ? integer.intValue() : 0;
                Integer integer2 = (Integer) f2.q_2.I(currentParts, i);
                diff = remotePart - (integer2 != null ? integer2.intValue() : 0);
                if (diff != 0) {
                    break;
                }
            }
            if (diff > 0) {
                newer = updateInfo;
            }
        }
        // ok only means a source answered; the update in the Result is null unless the remote
        // version is strictly newer.
        boolean ok = updateInfo == null ? false : z;
        return new UpdateCheck.Result(newer, ok);
    }
}
