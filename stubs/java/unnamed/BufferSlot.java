package unnamed;

/** Stand-in for the renamed buffer slot that MediaSettings keeps. */
public class BufferSlot {
}
