package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's Modifier (short name): an ordered chain of elements; {@code d} is then().
 * Modifier, Modifier2 and Modifier1 are the same concept under the names other files use.
 */
public interface vd1 {
    List<Object> elements();

    default vd1 d(vd1 other) {
        return ModifierChain.concat(this, other);
    }
}
