// Stand-in for Media3's androidx.media3.common.Format: only the video height.
package androidx.media3.common;

public final class Format {
    public final int height;

    public Format(int height) {
        this.height = height;
    }
}
