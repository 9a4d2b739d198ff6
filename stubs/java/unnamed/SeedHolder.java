package unnamed;

/** Stand-in for the renamed AbstractPlatformRandom base. */
public abstract class SeedHolder {
    public SeedHolder(int unused) {
    }
}
