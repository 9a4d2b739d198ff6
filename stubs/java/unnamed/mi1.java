package unnamed;

/** Stand-in for the renamed holder a kind-29 MediaResourceHolder keeps. */
public final class mi1 {
}
