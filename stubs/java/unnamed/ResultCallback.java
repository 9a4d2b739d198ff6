package unnamed;

/** Stand-in for the renamed ActivityResultCallback; the launcher's own callback ignores the answer. */
public class ResultCallback {
    public ResultCallback(byte kind) {
    }

    public void onActivityResult(Object result) {
    }

    public static void throwNotImplemented() {
        throw new UnsupportedOperationException("Not implemented");
    }
}
