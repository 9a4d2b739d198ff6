package unnamed;

/** Stand-in for the renamed kotlin.collections.ArrayDeque. */
public final class ObjectDeque extends java.util.ArrayDeque<Object> {
}
