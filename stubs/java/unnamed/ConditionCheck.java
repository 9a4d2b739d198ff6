package unnamed;

/** Stand-in for the renamed check a cleanup job runs. */
public interface ConditionCheck {
    boolean evaluate();
}
