package unnamed;

/** Stand-in for ManagedActivityResultLauncher: launches through the holder's current registration. */
public final class d91 {
    public final f3 holder;

    public d91(f3 holder) {
        this.holder = holder;
    }

    public void a(Object input) {
        if (holder.registry == null) throw new IllegalStateException("Launcher has not been initialized");
        holder.registry.launch(holder.a, (android.content.Intent) input);
    }
}
