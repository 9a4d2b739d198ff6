package unnamed;

/** Stand-in for the renamed Reflection.renderLambdaToString. */
public final class EnumRenderer {
    private EnumRenderer() {
    }

    public static String render(CodedEnum lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
