package unnamed;

/** Reads the handlers that a node's modifier carries (click, focus, keys). */
public final class Modifiers {
    private Modifiers() {
    }

    public static boolean isFocused(Object modifier) {
        if (!(modifier instanceof vd1)) return false;
        for (Object element : ((vd1) modifier).elements()) {
            if (element instanceof FocusRequesterElement && Focus.isFocused(((FocusRequesterElement) element).requester)) return true;
        }
        return false;
    }
}
