package unnamed;

/** A layout element (size, padding, weight, alignment…): the stand-in keeps its name and values only. */
public final class LayoutModifier extends ModifierElement {
    public final String name;
    public final float[] values;

    public LayoutModifier(String name, float... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() {
        return name + java.util.Arrays.toString(values);
    }
}
