package unnamed;

/** Stand-in for a one-argument lambda type (Function1) under a readable name: item clicks and focus handlers. */
public interface ItemAction extends xl0 {
}
