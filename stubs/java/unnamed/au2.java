package unnamed;

/** Stand-in for kotlin's Unit under its short name; the one object is also Unit and UnitValue. */
public class au2 {
    public static final au2 a = new Unit();
}
