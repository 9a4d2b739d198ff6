package unnamed;

/** Stand-in for the renamed value a kind-11 MediaResourceHolder keeps. */
public class m50 {
}
