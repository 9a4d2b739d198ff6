/*
 * Holds mutable per-continuation state in public fields with no behaviour of its own; callers read
 * and write them directly.
 */
package unnamed;

public final class ContinuationState {
    public Object value;
    public CoroutineLambda owner;
    public ContinuationStateHandler source;
    public boolean enabled;
    public boolean marked;
    public StateCallback callback;
    public TimerState timer;
    public boolean finished;
}
