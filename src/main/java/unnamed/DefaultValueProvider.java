package unnamed;

/**
 * The computed defaults of composition locals (StoreHolder: a function of the reading scope), one class for several
 * locals told apart by kind. Kind 15: LocalAppearance's. GUESS: kind 15 is the only one made and its body stands in no
 * file; rememberAppearance reads "no Appearance provided" as null, so where none is provided the default is null.
 */
public final class DefaultValueProvider implements ChangeListener {
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
