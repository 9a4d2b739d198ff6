/*
 * Immutable pairing of start and end InsetsHolder values with a duration; isSame compares the two
 * by reference, not equals.
 */
package unnamed;

public final class EndpointPair {

    public final InsetsHolder start;
    public final InsetsHolder end;
    public final int durationMs;
    public final boolean isSame;

    public EndpointPair(InsetsHolder start, InsetsHolder end, int durationMs) {
        this.start = start;
        this.end = end;
        this.durationMs = durationMs;
        this.isSame = start == end;
    }
}
