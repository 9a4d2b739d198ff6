package unnamed;

/** Stand-in for the renamed WindowInsetsAnimationCompat: its implementation (a). */
public final class InsetsAnimationCompat {
    public final InsetsAnimationImpl a;

    public InsetsAnimationCompat(InsetsAnimationImpl impl) {
        this.a = impl;
    }
}
