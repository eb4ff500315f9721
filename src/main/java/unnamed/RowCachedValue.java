package unnamed;

/** A row's measure policy remembered for its arrangement and alignment (CachedValue's row form). */
public final class RowCachedValue extends CachedValue {
    public RowCachedValue(Object arrangement, Object alignment) {
        super(arrangement, alignment, true);
    }
}
