package unnamed;

/** Stand-in for the renamed renderer entry: its type (a). */
public class RendererEntry {
    public int a;
}
