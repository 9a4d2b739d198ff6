package unnamed;

/** Stand-in for the renamed result info a ResultListener receives. */
public class ResultInfo {
}
