/*
 * Keeps one RowCachedValue in the composer's remembered slot and rebuilds it when either input
 * changed or the slot holds something else.
 */
package unnamed;

/** CachedInput.remember for a row: remembered until the arrangement or the alignment changes. */
public final class RowCachedInput {
    private RowCachedInput() {
    }

    public static RowCachedValue remember(Object arrangement, Object alignment, Composer composer, int changed) {
        // The bitwise | runs both changed checks, so each input's record is updated.
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object cached = composer.rememberedValue();
        if (invalid || !(cached instanceof RowCachedValue)) {
            cached = new RowCachedValue(arrangement, alignment);
            composer.updateRememberedValue(cached);
        }
        return (RowCachedValue) cached;
    }
}
