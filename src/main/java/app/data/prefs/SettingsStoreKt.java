/*
 * Provides one shared preferences DataStore for the process through a lazily built singleton. The
 * static block creates the delegate with a scope built from the IO dispatcher plus a new Job, and
 * records the property reference the delegate expects. getDataStore returns the cached instance.
 * On the first call it builds the instance from the application context, the delegate's
 * migrations, a serializer with a corruption handler, and the shared scope.
 */
package app.data.prefs;

import android.content.Context;

import contexts.CoroutineContext;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.Job;
import coroutines.ScopeUtils;

import datastore.DataStoreImpl;
import datastore.Migration;
import datastore.MigrationsWrapper;

import delegate.DataStoreFactory;
import delegate.SingletonDataStore;

import dispatch.CoroutineDispatcher;

import functions.Function1;

import helpers.DataStoreBuilderHelper;

import java.util.List;

import preferences.CorruptionHandler;
import preferences.DataStore;
import preferences.Prefs;

import reflect.KProperty;

import runtime.Intrinsics;
import runtime.PropertyRef;
import runtime.Reflection;

import scope.ContextScope;

import serial.SerializerDefaults;

import state.MigrationsFactory;

import storage.PrefsSerializer;

import util.ListUtils;

public final class SettingsStoreKt {
    /**
     * Holds a single element; getDataStore passes index 0 to the parameter check.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final SingletonDataStore store;

    static {
        PropertyRef propertyRef = new PropertyRef(SettingsStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{propertyRef};
        DataStoreFactory dataStoreFactory = DataStoreFactory.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = Dispatchers.IO;
        Job job = DataStoreBuilderHelper.Job();
        coroutineDispatcher.getClass();
        // The dispatcher and Job are combined into one context, and the resulting scope is later
        // handed to DataStoreImpl.
        ContextScope scope = ScopeUtils.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(coroutineDispatcher, job));
        store = new SingletonDataStore(dataStoreFactory, scope);
    }

    public static final DataStore getDataStore(Context context) {
        SingletonDataStore singletonDataStore = store;
        KProperty<Object> property = $$delegatedProperties[0];
        singletonDataStore.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        DataStore dataStore = singletonDataStore.instance;
        // Fast path: once instance is set, callers return it without taking the lock.
        if (dataStore == null) {
            // Build the store once, under the delegate's lock.
            synchronized (singletonDataStore.lock) {
                // Checked again inside the lock, because another thread may have built the store
                // between the first check and entering synchronized; only the first thread builds
                // it.
                if (singletonDataStore.instance == null) {
                    // The application context is used instead of the caller's, so the cached store
                    // keeps no reference to a shorter-lived context such as an Activity.
                    Context applicationContext = context.getApplicationContext();
                    Function1<Context, List<Migration<Prefs>>> function1 = singletonDataStore.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List<Migration<Prefs>> migrations = function1.invoke(applicationContext);
                    CoroutineScope scope = singletonDataStore.scope;
                    MigrationsFactory migrationsFactory = new MigrationsFactory(applicationContext, 1, singletonDataStore);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    PrefsSerializer serializer = new PrefsSerializer<>(SerializerDefaults.INSTANCE, new CorruptionHandler(migrationsFactory));
                    DataStoreBuilderHelper helper = new DataStoreBuilderHelper();
                    List initTasks = ListUtils.listOf(new MigrationsWrapper(migrations, null));
                    DataStoreImpl<Prefs> impl = new DataStoreImpl<>(serializer, initTasks, helper, scope);
                    DataStore delegate = new DataStore(impl);
                    // instance is assigned only after the whole chain is built, so an exception
                    // during migrations or construction leaves it null, and the next call tries
                    // again.
                    singletonDataStore.instance = new DataStore(delegate);
                }
                dataStore = singletonDataStore.instance;
                Intrinsics.checkNotNull(dataStore);
            }
        }
        return dataStore;
    }
}
