package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Pair under its short name: first (g), second (h). */
public final class pp1 {
    public final Object g;
    public final Object h;

    public pp1(Object g, Object h) {
        this.g = g;
        this.h = h;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pp1 && Objects.equals(g, ((pp1) other).g) && Objects.equals(h, ((pp1) other).h);
    }

    @Override
    public int hashCode() {
        return Objects.hash(g, h);
    }

    @Override
    public String toString() {
        return "(" + g + ", " + h + ")";
    }
}
