package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Stand-in for the renamed holder of sun.misc.Unsafe that atomic field reads go through. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
