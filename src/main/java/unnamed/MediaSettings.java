/*
 * Plain mutable holder for playback settings and state: size, time bounds, format, tracks, two
 * buffer slots, a pause flag and a retry count, with no behavior of its own.
 */
package unnamed;

public final class MediaSettings {
    public int width;
    public int height;
    public long timestamp;
    public long startTime;
    public long endTime;
    public long duration;
    public Format format;
    public boolean enabled;
    public TrackInfo[] tracks;
    public int trackCount;
    public BufferSlot primary;
    public BufferSlot secondary;
    public boolean paused;
    public int retries;
}
