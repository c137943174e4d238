/*
 * Keeps a single preferences store for the whole process. The static initializer builds one
 * delegate plus a one-element property array. getDataStore builds the store lazily on its first
 * call and then returns that same object to every later caller. The delegate's migrations and
 * scope are handed to the store it builds.
 */
package app.vpn.settings;

import B.i0_2;

import C2.D0_2;
import C2.D_2;
import C2.E_2;
import C2.T_2;

import H0.H_2;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;

public final class DataStoreKt {
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final j1.b_2 dataStore$delegate;

    static {
        s2.r_2 propertyReference = new s2.r_2(DataStoreKt.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        // getDataStore reads index 0, so this array must keep this one entry first.
        $$delegatedProperties = new KProperty[]{propertyReference};
        j1.a_2 produceMigrations = j1.a_2.e;
        J2.b_2 ioDispatcher = T_2.b;
        D0_2 job = k0.c_2.d();
        H2.e_2 scope = E_2.a(i2.f_2.a_2.a_3.c(ioDispatcher, job));
        dataStore$delegate = new j1.b_2(produceMigrations, scope);
    }

    // Creates the preferences DataStore once, guarded by the delegate's lock
    public static final k1.b_2 getDataStore(Context context) {
        j1.b_2 delegate = dataStore$delegate;
        KProperty<Object> property = $$delegatedProperties[0];
        Intrinsics.checkNotNullParameter(property, "property");
        // Unlocked fast path: once an instance exists, callers skip the lock entirely.
        k1.b_2 instance = delegate.d;
        if (instance == null) {
            synchronized (delegate.c) {
                // Checked again under the lock, so two threads that both saw null build only one
                // store.
                if (delegate.d == null) {
                    // Only the application context is used, so a short-lived Context from the
                    // caller is not held by the store built here.
                    Context applicationContext = context.getApplicationContext();
                    Function1<Context, List<DataMigration<Preferences>>> produceMigrations = delegate.a;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List<DataMigration<Preferences>> migrations = produceMigrations.invoke(applicationContext);
                    D_2 scope = delegate.b;
                    i0_2 produceFile = new i0_2(applicationContext, 2, delegate);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    i1.e_2 storage = new i1.e_2<>(Y2.k_2.a, new k1.c_2(produceFile));
                    A2.a_2 corruptionHandler = new A2.a_2();
                    List initTasks = H_2.n(new g1.e_2(migrations, null));
                    g1.l_2<Preferences> dataStore = new g1.l_2<>(storage, initTasks, corruptionHandler, scope);
                    k1.b_2 preferenceDataStore = new k1.b_2(dataStore);
                    delegate.d = new k1.b_2(preferenceDataStore);
                }
                // Read inside the lock, so a thread that lost the race returns the winner's
                // instance.
                instance = delegate.d;
                Intrinsics.checkNotNull(instance);
            }
        }
        return instance;
    }
}
