package unnamed;

/** Stand-in for the renamed AnimationVector1D. */
public final class ka {
    public float value;

    public ka(float value) {
        this.value = value;
    }
}
