package unnamed;

/** Stand-in for a click lambda (Function0) under a readable name. */
public interface ClickCallback extends Lambda0 {
}
