package unnamed;

/** A button's shape, scale, colours or border as the stand-in keeps them: values only, nothing is drawn. */
public final class ButtonStyle implements ShapeTokens, ElevationSpec, BorderSpec, ShapeSet, CornerCornerShape, ElevationValue, ItemColors, BorderSet, ButtonDefaultsType, ButtonShape, ButtonScale, ButtonColors, q41 {
    public final String name;
    public final Object[] values;

    public ButtonStyle(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() {
        return name + java.util.Arrays.toString(values);
    }
}
