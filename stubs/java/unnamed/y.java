package unnamed;

/** Stand-in for the renamed owner a kind-0 MediaResourceHolder releases (H0). */
public class y {
    public void H0(boolean released) {
    }
}
