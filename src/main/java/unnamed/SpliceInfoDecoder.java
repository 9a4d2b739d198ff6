/*
 * Decodes a splice-info section. A bit reader takes the header fields (pts adjustment, section
 * length and command type). A byte reader, positioned just after the 14-byte header, then reads
 * the command body chosen by that type. The TimestampAdjuster in h persists across calls and
 * converts splice times into adjusted times. It is rebuilt whenever the input's q no longer
 * matches its b.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses one section per buffer into a Metadata holding zero or one command.
 */
public final class SpliceInfoDecoder extends gx0 {
    public TimestampAdjuster h;
    /**
     * Both readers are reset over the same backing array on each call. Only the bytes up to
     * data.limit() are visible to them.
     */
    public final ParsableByteArray f = new ParsableByteArray();
    public final ParsableBitArray g = new ParsableBitArray();

    @Override
    public final Metadata j(MetadataInputBuffer input, ByteBuffer data) {
        ParsableByteArray reader = f;
        ParsableBitArray bits = g;
        TimestampAdjuster timekeeper;
        // input.q is compared with the adjuster's b to decide whether the adjuster can be reused.
        long position = input.q;
        // The tracker is made on first use and replaced whenever input.q differs from its b field,
        // read under its lock.
        if (h == null) {
            h = new TimestampAdjuster(input.m);
            timekeeper = h;
            // Seeded with input.m - input.q.
            timekeeper.a(input.m - input.q);
        } else {
            // Recreate the tracker when the input's base time no longer matches
            TimestampAdjuster timekeeper2 = h;
            long baseTime;
            synchronized (timekeeper2) {
                baseTime = timekeeper2.b;
            }
            if (position != baseTime) {
                timekeeper2 = h = new TimestampAdjuster(input.m);
                timekeeper2.a(input.m - input.q);
            }
            timekeeper = h;
        }
        // ByteBuffer.array() needs an array-backed buffer and throws for any other kind.
        byte[] dataArray = data.array();
        int size = data.limit();
        reader.K(dataArray, size);
        bits.l(dataArray, size);
        // Skips 39 bits, then builds a 33-bit value: high bit 1 and low 0x10 give 0x100000010.
        bits.o(39);
        long ptsAdjustmentHigh = bits.g(1);
        long ptsAdjustment = (ptsAdjustmentHigh << 32) | (long) bits.g(32);
        bits.o(20);
        // The section length is used only by type 255 to size its payload.
        int sectionLength = bits.g(12);
        // This 8-bit type selects the command branch below.
        int tableTypeByte = bits.g(8);
        // 39+1+32+20+12+8 = 112 bits = 14 bytes, so the byte reader starts where the bit reader
        // stops.
        reader.N(14);
        SpliceCommand command;
        // Only types 0, 4, 5, 6 and 255 yield a command; any other gives an empty result.
        switch (tableTypeByte) {
            case 0: {
                command = new SpliceNullCommand();
                break;
            }
            case 5: {
                TimestampAdjuster timekeeper2 = timekeeper;
                // The first value of the event is read but not kept. It still has to be consumed
                // so the reader stays aligned.
                reader.B();
                // A set top bit (0x80) marks the event as cancelled, and then no further event
                // fields are read.
                int eventCancelled = ((reader.z() & 128) != 0) ? 1 : 0;
                List contentDescriptors = Collections.EMPTY_LIST;
                long timestampUs;
                if (eventCancelled == 0) {
                    // 64 is the program splice flag, 32 the duration flag and 16 the splice
                    // immediate flag. For example, 0x60 sets program splice and duration but not
                    // immediate, so a splice time is read.
                    int flags = reader.z();
                    int programSpliceFlag = ((flags & 64) != 0) ? 1 : 0;
                    int durationFlag = ((flags & 32) != 0) ? 1 : 0;
                    int spliceImmediateFlag = ((flags & 16) != 0) ? 1 : 0;
                    // -9223372036854775807L is Long.MIN_VALUE + 1, used when the program splice
                    // flag is clear or the splice immediate flag is set.
                    timestampUs = programSpliceFlag != 0 && spliceImmediateFlag == 0 ? TypedSpliceCommand.d(ptsAdjustment, reader) : -9223372036854775807L;
                    // Per-component entries are present only when the program splice flag is
                    // clear. Each entry reads one value, then a time unless the splice is
                    // immediate.
                    if (programSpliceFlag == 0) {
                        int count = reader.z();
                        ArrayList mutableList = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            reader.z();
                            // timekeeper2.b is called once per entry, in entry order.
                            timekeeper2.b(spliceImmediateFlag == 0 ? TypedSpliceCommand.d(ptsAdjustment, reader) : -9223372036854775807L);
                            mutableList.add(new SpliceEventEntry((byte) 17));
                        }
                        contentDescriptors = mutableList;
                    }
                    // With the duration flag set, two more values are consumed before the trailing
                    // fields.
                    if (durationFlag != 0) {
                        reader.z();
                        reader.B();
                    }
                    // The trailing fields are read in a fixed order because the reader is
                    // sequential and any skipped read would shift every later field.
                    reader.G();
                    reader.z();
                    reader.z();
                } else {
                    timestampUs = -9223372036854775807L;
                }
                // For cancelled or immediate events, the sentinel timestamp is what gets passed to
                // the adjuster.
                long adjustedUs = timekeeper2.b(timestampUs);
                command = new TypedSpliceCommand(timestampUs, adjustedUs, contentDescriptors);
                break;
            }
            case 6: {
                TimestampAdjuster timekeeper2 = timekeeper;
                // Type 6 reads its splice time directly, with no flag byte.
                long spliceTime = TypedSpliceCommand.d(ptsAdjustment, reader);
                long playbackPositionUs = timekeeper2.b(spliceTime);
                command = new TypedSpliceCommand((byte) 2, spliceTime, playbackPositionUs);
                break;
            }
            // Type 4 walks every event only to advance the reader through the same fields as type
            // 5, and it ends with a SpliceNullCommand.
            case 4: {
                int count = reader.z();
                ArrayList contentDescriptors4 = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    reader.B();
                    int eventCancelled = ((reader.z() & 128) != 0) ? 1 : 0;
                    ArrayList mutableList = new ArrayList<>();
                    if (eventCancelled == 0) {
                        int flags = reader.z();
                        int programSpliceFlag = (flags & 64) != 0 ? 1 : 0;
                        int durationFlag = (flags & 32) != 0 ? 1 : 0;
                        // A program splice reads one value. Otherwise each component reads a tag
                        // and a value.
                        if (programSpliceFlag != 0) {
                            reader.B();
                        }
                        if (programSpliceFlag == 0) {
                            int innerCount = reader.z();
                            mutableList = new ArrayList<>(innerCount);
                            for (int i2 = 0; i2 < innerCount; i2++) {
                                reader.z();
                                reader.B();
                                mutableList.add(new SpliceEventEntry((byte) 18));
                            }
                        }
                        if (durationFlag != 0) {
                            reader.z();
                            reader.B();
                        }
                        reader.G();
                        reader.z();
                        reader.z();
                    }
                    SpliceEventEntry desc = new SpliceEventEntry((byte) 19);
                    Collections.unmodifiableList(mutableList);
                    contentDescriptors4.add(desc);
                }
                command = new SpliceNullCommand();
                Collections.unmodifiableList(contentDescriptors4);
                break;
            }
            case 255: {
                // The identifier comes before the private payload, which fills the rest of the
                // section.
                long identifier = reader.B();
                // Reads sectionLength - 4 bytes, e.g. 20 gives 16; a length below 4 throws
                // NegativeArraySizeException.
                int dataSize = sectionLength - 4;
                byte[] tableBytes = new byte[dataSize];
                reader.k(tableBytes, 0, dataSize);
                command = new TypedSpliceCommand((byte) 0, identifier, ptsAdjustment);
                break;
            }
            default:
                // Any type not listed above yields no command.
                command = null;
                break;
        }
        // A null command becomes an empty MetadataEntry array.
        if (command == null) {
            return new Metadata(new MetadataEntry[0]);
        }
        return new Metadata(new MetadataEntry[]{command});
    }
}
