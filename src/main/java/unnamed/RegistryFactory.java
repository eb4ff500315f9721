package unnamed;

/**
 * The full extension registry class, when the full message runtime is on the class path (it is not
 * in this app: registryClass is null and RegistryHolder keeps its EMPTY registry).
 */
public final class RegistryFactory {
    public static final Class registryClass = PlatformInfo.classForName("com.google.protobuf.ExtensionRegistry");

    private RegistryFactory() {
    }
}
