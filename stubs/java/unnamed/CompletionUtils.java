package unnamed;

/** Stand-in for the RequestPermission contract: the result is whether the permission was granted. */
public final class CompletionUtils {
    public CompletionUtils(byte kind) {
    }

    public Object parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }
}
