package unnamed;

/**
 * A key registered with an activity result registry (what ActivityResultRegistry.register returns):
 * the registry, the key and the contract that parses the key's results.
 */
public final class RegisteredLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final r22 contract;

    public RegisteredLauncher(ResultRegistry registry, String key, r22 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
