package unnamed;

public final class ResultHandler extends ResultCallback {
    public final ResultContinuation dispatcher;

    public ResultHandler(ResultContinuation dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onPayload(Payload payload) {
        // The payload is ignored. Arrival alone resumes the dispatcher with the unit value.
        this.dispatcher.resume(kotlin.Unit.INSTANCE);
    }
}
