package unnamed;

/** Stand-in for the renamed ActivityResultCallback; the launcher's own callback ignores the answer, as does the base onPayload. */
public class ResultCallback {
    public ResultCallback(byte kind) {
    }

    public ResultCallback() {
    }

    public void onPayload(Payload payload) {
    }

    public void onActivityResult(Object result) {
    }

    public static void throwNotImplemented() {
        throw new UnsupportedOperationException("Not implemented");
    }
}
