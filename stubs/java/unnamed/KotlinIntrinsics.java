package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Stand-in for renamed Kotlin intrinsics: areEqual, lateinit failure, InputStream.copyTo, resumeCancellableWith. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void fail(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        // Kotlin's copyTo runs on any API level, but transferTo needs Android API 33.
        return in.transferTo(out);
    }

    public static void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
