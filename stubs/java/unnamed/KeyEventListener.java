package unnamed;

/** Stand-in for the renamed one-argument callback (a tap listener). */
public interface KeyEventListener {
    void onEvent(Object event);
}
