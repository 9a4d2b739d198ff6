package unnamed;

/** Stand-in for the renamed Function0 (a no-argument callback). */
public interface vl0 {
}
