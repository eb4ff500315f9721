package unnamed;

/** The base of the app's serializable navigation entries (NavigationEntry and its kinds); it adds no state. */
public abstract class NavigationBase {
    protected NavigationBase() {
    }
}
