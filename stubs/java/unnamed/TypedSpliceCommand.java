package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the renamed SCTE-35 commands with times: splice insert (kind 1), time signal (kind 2), private command (kind 0). */

public final class TypedSpliceCommand extends SpliceCommand {
    public final byte kind;
    /** Splice insert and time signal: the splice time in 90 kHz units; private command: its identifier. */
    public final long time;
    /** Splice insert and time signal: the playback position in microseconds; private command: the PTS adjustment. */
    public final long position;
    /** Splice insert: its component splices. */
    public final List components;

    public TypedSpliceCommand(long time, long position, List components) {
        this.kind = 1;
        this.time = time;
        this.position = position;
        this.components = Collections.unmodifiableList(components);
    }

    public TypedSpliceCommand(byte kind, long time, long position) {
        this.kind = kind;
        this.time = time;
        this.position = position;
        this.components = Collections.emptyList();
    }

    /** parseSpliceTime: a 33-bit time when its flag is set, plus the adjustment; else unset. */
    public static long d(long ptsAdjustment, ParsableByteArray data) {
        long firstByte = data.z();
        long time = -9223372036854775807L;
        if ((firstByte & 0x80) != 0) {
            time = (firstByte & 1) << 32 | data.B();
            time = (time + ptsAdjustment) & 0x1FFFFFFFFL;
        }
        return time;
    }

    @Override
    public String toString() {
        return "SCTE-35 command kind=" + kind + " time=" + time + " position=" + position;
    }
}
