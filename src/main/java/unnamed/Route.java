package unnamed;

/**
 * A screen of the app. Routes are values: equal routes show the same screen, and each is saved
 * as a "kind|field|..." key (ComposeUtils2.routeKey) and parsed back (OpcodeFunction kind 16).
 */
public interface Route {
}
