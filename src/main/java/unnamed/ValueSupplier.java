/*
 * Supplies a value on demand, and the mode chooses what is returned. Modes 0 and 2 read the
 * owner's start time, mode 12 always throws, and every other mode reads the owner's transition
 * reference. get() simply forwards to a().
 */
package unnamed;

public final class ValueSupplier implements fn0 {
    public final byte mode;
    public final StateHolder owner;

    public ValueSupplier(StateHolder stateHolder, byte b) {
        this.mode = b;
        this.owner = stateHolder;
    }

    /** Without an owner: mode 12 is the default of a composition local that must be provided. */
    public ValueSupplier(byte b) {
        // With a null owner, every mode except 12 throws NullPointerException when a() reads an
        // owner field.
        this(null, b);
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            case 0: 
            case 2: {
                return this.owner.startTime;
            }
            case 12:
                throw new IllegalStateException("CompositionLocal not present");
            default: {
                // Every mode other than 0, 2 and 12 reads the transition reference and casts it to
                // Resource.
                return (Resource)this.owner.transition.get();
            }
        }
    }

    public final Object get() {
        return a();
    }
}
