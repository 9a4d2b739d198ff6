package unnamed;

/** Stand-in for LazyItemScope. */
public class s21 {
    public static final s21 a = new s21();
}
