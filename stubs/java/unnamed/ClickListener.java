package unnamed;

/** Stand-in for a click lambda (Function0) under another readable name. */
public interface ClickListener extends Lambda0 {
}
