package unnamed;

/** Stand-in for the renamed ContinuationImpl under its other name (invokeSuspend = p). */
public abstract class gz extends StateMachineContinuation implements fz {
    public gz(gz completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    public final Object continueWith(Object result) {
        return p(result);
    }
}
