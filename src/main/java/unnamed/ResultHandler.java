package unnamed;

public final class ResultHandler extends ResultCallback {
    public final ResultContinuation continuation;

    public ResultHandler(ResultContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPayload(Payload payload) {
        // The payload is ignored. Arrival alone resumes the continuation with the unit value.
        this.continuation.resume(kotlin.Unit.INSTANCE);
    }
}
