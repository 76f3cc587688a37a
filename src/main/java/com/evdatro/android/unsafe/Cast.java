package com.evdatro.android.unsafe;

import com.evdatro.android.unbreakable.Result;

/**
 * Static casting helpers with three failure modes: unsafeStrictCast throws at once, strictCast
 * returns the failure in a Result, and cast defers any mismatch to the caller's first use of the
 * value.
 */
public class Cast {

    /**
     * Casts the object to the given class using {@link Class#cast(Object)}. A null object is returned as null.
     *
     * @param obj Object to cast to the desired class.
     * @param c   Class to cast to.
     * @param <T> The type of the class to cast to.
     * @return The cast object.
     * @throws ClassCastException if the object is not null and not an instance of the given class.
     */
    public static <T> T unsafeStrictCast(Object obj, Class<T> c) {
        // A primitive class such as int.class rejects every non-null value, so pass the wrapper
        // class instead. Null passes for any class.
        return c.cast(obj);
    }

    /**
     * Casts the object to the given class using {@link Class#cast(Object)}, capturing a failed cast instead of
     * throwing it.
     *
     * @param obj Object to cast to the desired class.
     * @param c   Class to cast to.
     * @param <T> The type of the class to cast to.
     * @return A Result holding the cast object, or the ClassCastException if the cast failed.
     */
    public static <T> Result<ClassCastException, T> strictCast(Object obj, Class<T> c) {
        return Result.trying(() -> c.cast(obj));
    }

    /**
     * Unchecked cast to the inferred type. No check is made here, so a wrong type only fails where the result is
     * used.
     *
     * @param obj Object you want to cast.
     * @param <T> The type to cast to.
     * @return The same object, typed as T.
     */
    public static <T> T cast(Object obj) {
        //noinspection unchecked
        return (T) obj;
    }

}
