package unnamed;

/** Stand-in for the renamed status owner: whether it is enabled and its timer. */
public class Owner {
    public boolean enabled;
    public Object timer;
}
