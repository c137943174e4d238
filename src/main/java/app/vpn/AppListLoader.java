/*
 * Coroutine body that builds the app list shown for per-app routing. A caller invokes it with a
 * scope and a continuation. invoke goes through create, which copies the three config fields into
 * a fresh instance and stores the scope. invokeSuspend then runs straight through without
 * suspending: it picks the source list, drops duplicates, runs the lazy filter, map and sort
 * pipeline, and returns a List of AppEntry. The same allApps flag chooses the source and also
 * configures the system-app filter.
 */
package app.vpn;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.vpn.settings.PrefFlagOrSystemAppFilter;
import app.vpn.ui.AppInfoMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import kotlinx.coroutines.CoroutineScope;

/** Loads installed apps (all of them, or only launchable ones) as a label-sorted list of AppEntry. */
@DebugMetadata(c = "com.solnorex.app.vpn.AppCatalog$load$2", f = "AppCatalog.kt", l = {}, m = "invokeSuspend")
public final class AppListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // True reads every installed application from the package manager; false keeps only apps that
    // have a launcher activity.
    public final boolean allApps;

    public final Application application;

    // Handed unchanged to QueryPredicate, which decides which packages pass the first filter.
    public final String filter;
    // Set by create for each run; invokeSuspend passes it to AppInfoMapper.
    public Object scope;

    public AppListLoader(Application application, boolean allApps, String filter, Continuation continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.application = application;
        this.allApps = allApps;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created on every call, so one configured loader can be run many times.
        // The Unit passed in becomes the success result that invokeSuspend checks.
        return ((AppListLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppListLoader appListLoader = new AppListLoader(this.application, this.allApps, this.filter, continuation);
        // scope is set only on the copy, never on the template instance the caller holds.
        appListLoader.scope = obj;
        return appListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; the Unit passed by invoke always passes.
        ResultKt.throwOnFailure(obj);
        PackageManager packageManager = this.application.getPackageManager();
        List installedApplications;
        if (this.allApps) {
            installedApplications = packageManager.getInstalledApplications(128);
            // Throws if the platform returns null instead of a list.
            Intrinsics.checkNotNull(installedApplications);
        } else {
            // A MAIN action with the LAUNCHER category matches the activities a home screen lists,
            // so apps without one are left out in this mode.
            Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            Intrinsics.checkNotNullExpressionValue(addCategory, "addCategory(...)");
            Iterable<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(addCategory, 0);
            Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
            ArrayList arrayList = new ArrayList();
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Matches without activity info or application info are skipped rather than
                // failing the load.
                ApplicationInfo applicationInfo = activityInfo != null ? activityInfo.applicationInfo : null;
                if (applicationInfo != null) {
                    arrayList.add(applicationInfo);
                }
            }
            // An app with several launcher activities appears once per activity. HashSet.add
            // returns false on a repeat, so only the first occurrence is kept and order is
            // preserved; for example, packages [A, B, A] become [A, B].
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                if (hashSet.add(((ApplicationInfo) obj2).packageName)) {
                    arrayList2.add(obj2);
                }
            }
            installedApplications = arrayList2;
        }
        // Narrowed to CoroutineScope only here; AppInfoMapper receives it along with the package
        // manager.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        boolean allApps = this.allApps;
        // The sequence is lazy: the package filter (the app itself is left out), then the system
        // filter run before mapping, so only apps that pass both become AppEntry objects and get sorted.
        return SequencesKt.toList(SequencesKt.sortedWith(new TransformingSequence(new FilteringSequence(new FilteringSequence(CollectionsKt.asSequence(installedApplications), true, new QueryPredicate(this.filter)), true, new PrefFlagOrSystemAppFilter(1, allApps)), new AppInfoMapper(coroutineScope, 2, packageManager)), new AppLabelComparator()));
    }

    // Orders entries by label, ignoring case. Lowercasing uses Locale.ROOT so the device language
    // cannot change the mapping. The strings are then compared code unit by code unit, not by
    // locale collation. For example, "Zoom" and "alpha" become "zoom" and "alpha", so alpha sorts
    // first. Kotlin's sortedWith is stable, so labels that are equal after lowercasing keep their
    // source order.
    public static final class AppLabelComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t, Object t2) {
            // A null label would throw here, so the mapper must always supply one.
            String label = ((AppEntry) t).label;
            Locale locale = Locale.ROOT;
            String lowerCase = label.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = ((AppEntry) t2).label.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            return ComparisonsKt.compareValues(lowerCase, lowerCase2);
        }
    }
}
