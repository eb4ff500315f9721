/*
 * Forces RegistryHolder.getInstance() when the class loads; the constructor ignores its argument.
 */
package unnamed;

public final class ClueLoader implements Loader {
    static {
        RegistryHolder.getInstance();
    }

    public ClueLoader(Message broadcast) {}
}
