package unnamed;

/**
 * Static helpers under an obfuscated name. Runtime's part: R(composer, setter, value) sets a node
 * property when the value is new (see CellFactory). The other parts' statics under this name
 * (N/k: infinite transitions, marks/markCode) go here too.
 */
public final class ka0 {
    private ka0() {
    }

    public static void R(Composer composer, Object setter, Object value) {
        CellFactory.set(composer, setter, value);
    }
}
