package unnamed;

/**
 * A composition local whose default comes from defaultFactory (a no-argument function), read where nothing provides
 * it (TypographyLookup.TypographyLocal, StepsPanel.StepsLocal). Values are provided as they are, with no equality
 * policy (variant 1: a static local).
 */
public final class WrappedValueFactory$WrappedValue extends LocalKey {
    public final byte variant;

    public WrappedValueFactory$WrappedValue(Object defaultFactory, byte variant) {
        super("WrappedValue", defaultFactory);
        this.variant = variant;
    }
}
