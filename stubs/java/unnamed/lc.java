package unnamed;

/** Stand-in for the renamed kotlin.collections.ArrayDeque. */
public final class lc extends java.util.ArrayDeque<Object> {
}
