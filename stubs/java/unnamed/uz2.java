package unnamed;

/** Stand-in for the renamed WindowInsetsAnimationCompat: its implementation (a). */
public final class uz2 {
    public final tz2 a;

    public uz2(tz2 impl) {
        this.a = impl;
    }
}
