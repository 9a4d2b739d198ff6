package unnamed;

/** Stand-in for the renamed Density: r converts dp to px. */
public interface a60 {
    float r(float dp);
}
