package unnamed;

/** Stand-in for the renamed FunctionBase: a lambda that knows its arity (its code). */
public interface CodedEnum extends kotlin.jvm.internal.FunctionBase {
    int getCode();

    @Override
    default int getArity() {
        return getCode();
    }
}
