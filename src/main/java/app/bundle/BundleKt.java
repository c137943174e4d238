/*
 * Builds a Bundle from key/value pairs and picks the typed put method from the runtime class of
 * each value. Each pair's d field is cast to String as the key, and its e field is the value.
 * Pairs are stored in array order, so a repeated key ends up holding the last value. A value that
 * matches none of the branches throws IllegalArgumentException, and the partly filled Bundle is
 * not returned.
 */
package app.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import b2.i_2;

import java.io.Serializable;

import p2.l_2;

public final class BundleKt {
    public static final Bundle bundleOf(i_2<String, ? extends Object>... pairs) {
        // The pair count only sets the initial capacity; an empty argument list yields an empty
        // Bundle.
        Bundle bundle = new Bundle(pairs.length);
        for(int i = 0; i < pairs.length; ++i) {
            i_2<String, ? extends Object> pair = pairs[i];
            String key = (String)pair.d;
            Object value = pair.e;
            // A null value has no runtime class to dispatch on, so it is stored as a null String
            // whatever its intended type.
            if(value == null) {
                bundle.putString(key, null);
            }
            else if(value instanceof Boolean) {
                bundle.putBoolean(key, ((boolean)(((Boolean)value))));
            }
            else if(value instanceof Byte) {
                bundle.putByte(key, ((byte)(((Byte)value))));
            }
            else if(value instanceof Character) {
                bundle.putChar(key, ((char)(((Character)value))));
            }
            else if(value instanceof Double) {
                // Boxed numbers are unboxed through Number and each type keeps its own put method,
                // so an Integer 5 is stored with putInt and not as a long.
                bundle.putDouble(key, ((double)(((Number)value).doubleValue())));
            }
            else if(value instanceof Float) {
                bundle.putFloat(key, ((float)(((Number)value).floatValue())));
            }
            else if(value instanceof Integer) {
                bundle.putInt(key, ((int)(((Number)value).intValue())));
            }
            else if(value instanceof Long) {
                bundle.putLong(key, ((long)(((Number)value).longValue())));
            }
            else if(value instanceof Short) {
                bundle.putShort(key, ((short)(((Number)value).shortValue())));
            }
            else if(value instanceof Bundle) {
                // Bundle is tested before Parcelable because a Bundle is itself Parcelable and
                // must go through putBundle.
                bundle.putBundle(key, ((Bundle)value));
            }
            else if(value instanceof CharSequence) {
                // A plain String value lands here and is stored with putCharSequence.
                bundle.putCharSequence(key, ((CharSequence)value));
            }
            else if(value instanceof Parcelable) {
                bundle.putParcelable(key, ((Parcelable)value));
            }
            else if(value instanceof boolean[]) {
                bundle.putBooleanArray(key, ((boolean[])value));
            }
            else if(value instanceof byte[]) {
                bundle.putByteArray(key, ((byte[])value));
            }
            else if(value instanceof char[]) {
                bundle.putCharArray(key, ((char[])value));
            }
            else if(value instanceof double[]) {
                bundle.putDoubleArray(key, ((double[])value));
            }
            else if(value instanceof float[]) {
                bundle.putFloatArray(key, ((float[])value));
            }
            else if(value instanceof int[]) {
                bundle.putIntArray(key, ((int[])value));
            }
            else if(value instanceof long[]) {
                bundle.putLongArray(key, ((long[])value));
            }
            else if(value instanceof short[]) {
                bundle.putShortArray(key, ((short[])value));
            }
            else if(value instanceof Object[]) {
                // Object arrays are split by component type, which comes from the array's class
                // and not from its elements, so an empty Parcelable[] still goes to
                // putParcelableArray.
                Class componentType = value.getClass().getComponentType();
                l_2.c(componentType);
                if(Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, ((Parcelable[])value));
                }
                else if(String.class.isAssignableFrom(componentType)) {
                    // String is tested before CharSequence, so a String[] uses putStringArray
                    // while a StringBuilder[] falls through to putCharSequenceArray.
                    bundle.putStringArray(key, ((String[])value));
                }
                else if(CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, ((CharSequence[])value));
                }
                else if(Serializable.class.isAssignableFrom(componentType)) {
                    // Any other Serializable component, such as Integer in an Integer[], stores
                    // the whole array as one Serializable. A component such as Object throws
                    // below.
                    bundle.putSerializable(key, ((Serializable)value));
                }
                else {
                    throw new IllegalArgumentException("Illegal value array type " + String.valueOf(componentType.getCanonicalName()) + " for key \"" + key + '\"');
                }
            }
            else if(value instanceof Serializable) {
                // This branch comes after every array test because Java arrays are Serializable
                // and would otherwise skip the component checks.
                bundle.putSerializable(key, ((Serializable)value));
            }
            else if(value instanceof IBinder) {
                bundle.putBinder(key, ((IBinder)value));
            }
            else if(value instanceof Size) {
                // Size and SizeF are handed to BundleSizeKt and are reached only when no earlier
                // type matched.
                BundleSizeKt.putSize(bundle, key, ((Size)value));
            }
            else if(value instanceof SizeF) {
                BundleSizeKt.putSizeF(bundle, key, ((SizeF)value));
            }
            else {
                throw new IllegalArgumentException("Illegal value type " + String.valueOf(value.getClass().getCanonicalName()) + " for key \"" + key + '\"');
            }
        }
        return bundle;
    }
}
