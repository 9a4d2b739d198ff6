package unnamed;

/** Stand-in for the renamed target an ActionRunnable starts or stops. */
public interface ActionTarget {
    void start();

    void stop();
}
