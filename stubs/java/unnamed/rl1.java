package unnamed;

/** Stand-in for the renamed renderer entry: its type (a). */
public class rl1 {
    public int a;
}
