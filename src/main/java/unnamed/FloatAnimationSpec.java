/*
 * A float animation described by duration, value and velocity functions of the start value, target
 * and start velocity.
 */
package unnamed;

public interface FloatAnimationSpec extends VectorizableSpec {
    long getDurationNanos(float initial, float target, float velocity);

    float getValueFromNanos(long playTimeNanos, float initial, float target, float velocity);

    float getVelocityFromNanos(long playTimeNanos, float initial, float target, float velocity);

    @Override
    default VectorizedAnimationSpec a(SingleValueHolder anchor) {
        return new VectorizedFloatAnimationSpec(this);
    }

    /**
     * The velocity at the end of the animation, that is at its duration.
     */
    default float getEndVelocity(float initial, float target, float velocity) {
        long duration = getDurationNanos(initial, target, velocity);
        // Sampling at exactly the duration makes the result the last velocity the curve reports.
        return getVelocityFromNanos(duration, initial, target, velocity);
    }
}
