package unnamed;

/** Stand-in for the renamed WindowInsetsAnimationCompat: its implementation (a). */
public final class uz2 {
    public final InsetsAnimationImpl a;

    public uz2(InsetsAnimationImpl impl) {
        this.a = impl;
    }
}
