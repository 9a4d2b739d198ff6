package unnamed;

/** Stand-in for the renamed ActivityResultLauncher of the permission contract. */
public final class PermissionRequester {
    private final ResultRegistry registry;
    private final String key;
    private final CompletionUtils contract;

    /**
     * The kind byte is ignored by this stub.
     */
    public PermissionRequester(ResultRegistry registry, String key, CompletionUtils contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(String permission) {
        registry.launch(key, contract, permission);
    }
}
