package unnamed;

/** Stand-in for Arrangement.Horizontal under its readable name. */
public interface HorizontalArrangement {
}
