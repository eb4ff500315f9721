package unnamed;

/** The obfuscated name of the iterable helpers (CollectionUtils, ListUtils2); nothing of its own. */
public final class rs extends ListUtils2 {
    private rs() {
    }
}
