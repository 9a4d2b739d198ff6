package unnamed;

/** Stand-in for the renamed handle a kind-0 MediaResourceHolder keeps while attached. */
public class hv0 {
}
