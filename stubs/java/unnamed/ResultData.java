package unnamed;

/** Stand-in for the renamed result data a ResultListener receives. */
public class ResultData {
}
