package unnamed;

/** Stand-in for a name the files give the composition's locals map (see LocalMap). */
public interface LayoutNode {
}
