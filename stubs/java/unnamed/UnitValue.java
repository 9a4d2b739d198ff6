package unnamed;

/** Stand-in for kotlin's Unit under another name (see Unit). */
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
}
