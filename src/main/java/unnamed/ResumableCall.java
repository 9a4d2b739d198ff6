/*
 * Continuation frame whose continueWith stores the result, sets the sign bit of state and
 * re-enters Combinators.execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends StateMachineContinuation
{
    public CallFrame frame;
    public TorrentHolder scheduler;
    public int state;
    public Object result;

    @Override
    public final Object continueWith(Object result)
    {
        this.result = result;
        // Setting the sign bit keeps the lower bits, so a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return Combinators.execute(null, this);
    }

    public ResumableCall(Continuation object)
    {
        super(object);
    }
}
