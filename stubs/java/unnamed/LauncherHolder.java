package unnamed;

/** Stand-in for ActivityResultLauncherHolder: {@code a} is the registration's key in {@code registry} while registered. */
public final class LauncherHolder {
    public String a;
    public ResultRegistry registry;
}
