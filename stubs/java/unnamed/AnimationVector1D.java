package unnamed;

/** Stand-in for the renamed AnimationVector1D. */
public final class AnimationVector1D {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }
}
