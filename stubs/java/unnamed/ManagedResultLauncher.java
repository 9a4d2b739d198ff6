package unnamed;

/** Stand-in for ManagedActivityResultLauncher: launches through the holder's current registration. */
public final class ManagedResultLauncher {
    public final LauncherHolder holder;

    public ManagedResultLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    public void a(Object input) {
        if (holder.registry == null) throw new IllegalStateException("Launcher has not been initialized");
        // The input is cast to an Intent, so other input types fail here, whereas the library
        // launcher passes any input to its contract.
        holder.registry.launch(holder.a, (android.content.Intent) input);
    }
}
