package unnamed;

/** Stand-in for the renamed Reflection factory singleton. */
public final class EnumConfig {
    public static final EnumConfig INSTANCE = new EnumConfig();

    private EnumConfig() {
    }
}
