package unnamed;

/** Stand-in for kotlin's Unit under its readable name (the same object as au2.a). */
public final class Unit extends au2 implements UnitValue {
    public static final Unit INSTANCE = (Unit) au2.a;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
