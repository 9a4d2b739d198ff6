package unnamed;

/** Stand-in for the renamed Density: r converts dp to px. */
public interface Density {
    float r(float dp);
}
