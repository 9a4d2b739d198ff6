package unnamed;

/** Stand-in for the renamed input a Mapper turns into a result. */
public class Input {
}
