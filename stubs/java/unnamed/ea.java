package unnamed;

/** Stand-in for the renamed AnimationSpec: vectorize. */
public interface ea {
    pv2 a(tm1 converter);
}
