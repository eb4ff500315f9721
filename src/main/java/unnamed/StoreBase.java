package unnamed;

/**
 * A composition local whose default is computed from the other locals in force where it is read
 * (compositionLocalWithComputedDefaultOf): getStore gives the computation. GUESS: only StoreHolder extends it.
 */
public abstract class StoreBase extends ProviderBase {
    protected StoreBase(Object defaultFactory) {
        super(defaultFactory);
    }

    /** The computed default: applied to the locals in force (if3.a). */
    public abstract if3 getStore();
}
