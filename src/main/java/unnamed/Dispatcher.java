/*
 * Keeps a kind byte and a payload chosen by the constructor: a Source gives kind 0 with enabled
 * false, a Target gives kind 1 with enabled true, and both run the boolean constructor first so
 * the listener list always exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Dispatcher {
    public byte kind;
    public Object payload;
    /**
     * A copy-on-write list, so each iterator works on a snapshot taken when it was created.
     */
    public final CopyOnWriteArrayList listeners;
    public final ArrayList pending = new ArrayList<>();
    public boolean enabled;

    public Dispatcher(boolean enabled) {
        this.enabled = enabled;
        listeners = new CopyOnWriteArrayList<>();
    }

    public Dispatcher(Source source) {
        this(false);
        kind = 0;
        payload = source;
    }

    public Dispatcher(Target target) {
        this(true);
        kind = 1;
        payload = target;
    }

    private final void clearPending() {
    }

    public final void dispatchPending() {
    }

    private final void enqueue(Listener listener) {
    }

    public final void register(Listener listener) {
    }

    public final void unregister(Listener listener) {
    }

    private final void removeQueued(Listener listener) {
    }
}
