package unnamed;

/** A remembered value that learns when its slot is filled and when it leaves the composition. */
public interface Forgettable {
    default void onRemembered() {
    }

    void onForgotten();
}
