package unnamed;

public final class ResultHandler implements ResultCallback {
    public final Dispatcher3 dispatcher;

    public ResultHandler(Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onPayload(Payload payload) {
        // The payload is ignored. Arrival alone resumes the dispatcher with the unit value.
        this.dispatcher.resume(UnitValue.INSTANCE);
    }
}
