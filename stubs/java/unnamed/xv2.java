package unnamed;

/** Stand-in for the renamed holder a kind-26 MediaResourceHolder keeps. */
public final class xv2 {
    public int value;

    public xv2(int value) {
        this.value = value;
    }
}
