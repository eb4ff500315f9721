/*
 * A concrete `SetupBase` that adds nothing: both constructors pass straight to the superclass,
 * with or without a `Config`.
 */
package unnamed;

public final class DefaultSetup extends SetupBase {
    public DefaultSetup() {
    }

    public DefaultSetup(Config config) {
        super(config);
    }
}
