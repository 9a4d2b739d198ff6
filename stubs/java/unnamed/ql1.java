package unnamed;

/** Stand-in for the renamed renderer creation failure. */
public class ql1 extends Exception {
}
