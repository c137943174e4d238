/*
 * Reads a Parcelable of class e.a_2 from a Bundle by key, returning null when the entry is missing
 * or holds another class. On SDK 34 and later it goes through BundleReader's Class-taking getters.
 * On older levels it reads the entry untyped and filters it with Class.isInstance.
 */
package app.bundle;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

public final class BundleCompat {
    public static Object getResult(String key, Bundle bundle) {
        // The Class-taking Bundle getters are used only on SDK 34 and later, because BundleReader
        // calls them directly with no version check of its own.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleReader.getParcelable(bundle, key, e.a_2.class);
        }
        Class<e.a_2> resultClass = e.a_2.class;
        Parcelable parcelable = bundle.getParcelable(key);
        // isInstance is false for null, so a missing key and a value of another class both give
        // null.
        return !resultClass.isInstance(parcelable) ? null : parcelable;
    }

    // Typed getters available from API 34
    public static final class BundleReader {

        public static <T> T getParcelable(Bundle bundle, String key, Class<T> klass) {
            return bundle.getParcelable(key, klass);
        }

        public static <T> T[] getParcelableArray(Bundle bundle, String key, Class<T> klass) {
            return bundle.getParcelableArray(key, klass);
        }

        public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, Class<? extends T> klass) {
            return bundle.getParcelableArrayList(key, klass);
        }

        public static <T extends Serializable> T getSerializable(Bundle bundle, String key, Class<T> klass) {
            return bundle.getSerializable(key, klass);
        }

        public static <T> SparseArray<T> getSparseParcelableArray(Bundle bundle, String key, Class<? extends T> klass) {
            return bundle.getSparseParcelableArray(key, klass);
        }
    }
}
