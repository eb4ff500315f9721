package unnamed;

/** A setup with an optional configuration. */
public abstract class SetupBase {
    public final Config config;

    protected SetupBase() {
        this(null);
    }

    protected SetupBase(Config config) {
        this.config = config;
    }
}
