/*
 * Typeface helper that reaches Typeface's createFromFamiliesWithDefault by reflection: one method
 * finds and unlocks it, the other calls it with a single family.
 */
package unnamed;

import androidx.core.graphics.TypefaceCompatApi28Impl;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DefaultFamilyTypefaceImpl extends TypefaceCompatApi28Impl {
    @Override
    public final Typeface createFromFamiliesWithDefault(Object obj) {
        try {
            Object newInstance = Array.newInstance(this.mFontFamily, 1);
            Array.set(newInstance, 0, obj);
            // The family goes in as a one-element array of the family type, with "sans-serif" as
            // fallback and -1 for both ints; reflection failures are rethrown unchecked.
            return (Typeface) this.mCreateFromFamiliesWithDefault.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> cls) throws NoSuchMethodException {
        Class<Typeface> cls2 = Typeface.class;
        // The array exists only to get its class, since getDeclaredMethod needs the exact array
        // type of the first parameter.
        Object newInstance = Array.newInstance(cls, 1);
        Method declaredMethod = cls2.getDeclaredMethod("createFromFamiliesWithDefault", newInstance.getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
