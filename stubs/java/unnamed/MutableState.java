package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MutableState as the Java files use it; it is also the library's MutableState. */
public interface MutableState extends androidx.compose.runtime.MutableState<Object>, ComposeState {
    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
