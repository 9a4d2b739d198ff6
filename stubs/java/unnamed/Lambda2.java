// Stand-in for the renamed kotlin.jvm.functions.Function2 (invoke = f).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
