/*
 * Writes one value into an Android Bundle under a key, picking the put method from a Class token
 * the caller passes in rather than from the value's runtime type. A validity check runs first and
 * may skip the write. Otherwise the write runs while holding the bundle's monitor, with the value
 * cast, sometimes through Object, to the type the token names.
 */
package app.location;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.io.Serializable;

public class BundleWriter {

    public static void putTyped(Bundle bundle, String key, Number value, Class type) {
        // Returns with nothing written when BundleChecker.isValid rejects the bundle and value,
        // and the caller gets no sign that the write was skipped.
        if (!BundleChecker.isValid(bundle, value)) {
            return;
        }
        // Locking on the bundle object means that two threads writing to the same bundle through
        // this method take turns.
        synchronized (bundle) {
            // Tokens are compared by identity, so a primitive token such as int.class, or any
            // subclass token, matches no branch and reaches the exception.
            if (type == Boolean.class) {
                bundle.putBoolean(key, (Boolean) (Object) value);
            } else if (type == Byte.class) {
                bundle.putByte(key, (Byte) value);
            } else if (type == Short.class) {
                bundle.putShort(key, (Short) value);
            } else if (type == Character.class) {
                bundle.putChar(key, (Character) (Object) value);
            } else if (type == Integer.class) {
                bundle.putInt(key, (Integer) value);
            } else if (type == Long.class) {
                bundle.putLong(key, (Long) value);
            } else if (type == Float.class) {
                bundle.putFloat(key, (Float) value);
            } else if (type == Double.class) {
                bundle.putDouble(key, (Double) value);
            } else if (type == String.class) {
                bundle.putString(key, (String) (Object) value);
            } else if (type == CharSequence.class) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (type == Serializable.class) {
                bundle.putSerializable(key, value);
            } else if (type == Parcelable.class) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (type == PersistableBundle.class) {
                // Copies every entry of the PersistableBundle into the bundle, so the key argument
                // is not used on this path.
                bundle.putAll((PersistableBundle) (Object) value);
            } else {
                // Any other token throws IllegalArgumentException, and the message names the
                // class.
                throw new IllegalArgumentException("cannot support class ".concat(type.getName()));
            }
        }
    }
}
