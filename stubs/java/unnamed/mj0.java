package unnamed;

/**
 * Stand-in for FocusRequester (short name; ConditionCheck is the readable one): {@code a()} asks
 * for focus, which goes to the node whose modifier holds this requester.
 */
public class mj0 {
    public boolean a() {
        return Focus.request(this);
    }
}
