package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the renamed two-argument function type (suspend blocks take the continuation second). */
public interface CoroutineLambda extends Function2<Object, Object, Object> {
}
