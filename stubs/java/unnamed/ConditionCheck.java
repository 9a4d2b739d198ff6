package unnamed;

/**
 * Stand-in for FocusRequester under its readable name (mj0 is the short one); {@code evaluate} is
 * requestFocus() as a cleanup job checks it; END is a fixed requester.
 */
public class ConditionCheck extends mj0 {
    public static final ConditionCheck END = new ConditionCheck();

    public boolean evaluate() {
        return a();
    }
}
