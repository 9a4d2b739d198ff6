package unnamed;

/** Stand-in for the renamed MimeTypes.getEncoding: the AudioFormat encoding of a MIME type, 0 when none. */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static int b(String mimeType, String codecs) {
        switch (mimeType) {
            case "audio/mpeg": return 9;
            case "audio/ac3": return 5;
            case "audio/eac3": return 6;
            case "audio/eac3-joc": return 18;
            case "audio/ac4": return 17;
            case "audio/vnd.dts": return 7;
            case "audio/vnd.dts.hd": return 8;
            case "audio/true-hd": return 14;
            case "audio/opus": return 20;
            case "audio/mp4a-latm": return 10;
            default: return 0;
        }
    }
}
