package unnamed;

/** Stand-in for the renamed media3 AudioAttributes: a() gives the platform ones. */
public class MediaAudioAttributes {
    public android.media.AudioAttributes a() {
        return new android.media.AudioAttributes.Builder().build();
    }
}
