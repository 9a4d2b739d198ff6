// Stand-in for Media3's androidx.media3.common.C (the constants the app reads).
package androidx.media3.common;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
