/*
 * Supplies a lazy list's items to composition. The count and keys come from the items source. Each
 * item is read first from an offset-indexed buffer and taken from the source when that slot is
 * null or out of range. drawItem renders each item in a restartable group as a pinnable item, and
 * equality and hashing rest on the items source alone.
 */
package unnamed;

public final class LazyItemProvider implements ItemProvider2 {
    public final IntAction state;
    public final ItemsSource itemsSource;
    public final LongArrayBuffer intervals;

    public LazyItemProvider(IntAction intPair, ItemsSource itemsSource, LongArrayBuffer longArrayBuffer) {
        this.state = intPair;
        this.itemsSource = itemsSource;
        this.intervals = longArrayBuffer;
    }

    @Override
    public final int size() {
        return this.itemsSource.getIntervals().size;
    }

    @Override
    public final Object getItem(int index) {
        LongArrayBuffer intervals = this.intervals;
        Object[] values = (Object[]) intervals.values;
        // The buffer starts at intervals.offset, so index 12 with offset 10 reads slot 2, and an
        // index below the offset goes to the source.
        int position = index - intervals.offset;
        Object state;
        if (position >= 0 && position < values.length) {
            state = values[position];
        } else {
            state = null;
        }
        return state == null ? this.itemsSource.itemAt(index) : state;
    }

    @Override
    public final Object getKey(int index) {
        return this.itemsSource.keyAt(index);
    }

    @Override
    public final void drawItem(int index, Object item, Composer c, int changed) {
        c.startRestartGroup(1493551140);
        // Each parameter takes a bit pair, high for changed and low for unchanged (4/2 index,
        // 32/16 item, 256/128 this); (l & 147) == 146 means bit 1 is clear and the three unchanged
        // bits are set, which lets shouldExecute skip the body.
        int l = changed | (c.changedInt(index) ? 4 : 2) | (c.changedValue(item) ? 32 : 16) | (c.changedInstance(this) ? 256 : 128);
        if (!c.shouldExecute(l & 1, (l & 147) != 146)) {
            c.skipToGroupEnd();
        } else {
            PinnableItems.pinnableItem(item, index, this.state.renderer,
                    ListUtils2.rememberComposableLambda(726189336, new ItemLambda(this, index, (byte) 1), c), c,
                    (l >> 3) & 14 | 3072 | ((l << 3) & 112));
        }
        ScopeUpdater s = c.endRestartGroup();
        if (s != null) {
            // The restart block redraws with the same index, item and the caller's original change
            // flags.
            s.block = new ComposeLambda3(this, index, item, changed, (byte) 16);
        }
    }

    @Override
    public final int indexOf(Object item) {
        return this.intervals.indexOf(item);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LazyItemProvider) {
                return ListUtils2.areEqual(this.itemsSource, ((LazyItemProvider) other).itemsSource);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
