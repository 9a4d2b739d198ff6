package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for the renamed AnimationState: its value state (h) and whether it runs (l). */

public final class AnimationState {
    public final SingleValueHolder converter;
    public final MutableState h;
    public AnimationVector1D velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean l;

    public AnimationState(SingleValueHolder converter, Object value, AnimationVector1D velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.converter = converter;
        this.h = kx0.G(value);
        this.velocity = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.l = running;
    }

    /** The $default form: mask bits 4, 8, 16 and 32 take the defaults (no velocity, unset times, not running). */
    public AnimationState(SingleValueHolder converter, Object value, AnimationVector1D velocity, int mask) {
        this(converter, value, (mask & 4) != 0 ? null : velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + h.getValue() + ", isRunning=" + l + ")";
    }
}
