/*
 * Serves lazy-list items from interval content plus a key map. getItem tries the key map's window
 * first and falls back to the content. renderItem composes each item inside a pinnable wrapper
 * tied to the item state's pinned items. Equality and hashing use only the interval content, so
 * two providers over equal content compare equal.
 */
package unnamed;

public final class SlotTableItemProvider implements ItemProvider {
    public final LazyItemState source;
    public final ItemIntervalContent table;
    public final LongArrayBuffer slots;

    public SlotTableItemProvider(LazyItemState itemState, ItemIntervalContent intervalContent, LongArrayBuffer keyIndexMap) {
        this.source = itemState;
        this.table = intervalContent;
        this.slots = keyIndexMap;
    }

    @Override // unnamed.ItemProvider
    public final int getSize() {
        return this.table.getIntervals().size;
    }

    @Override // unnamed.ItemProvider
    public final void renderItem(int i, Object obj, SlotComposer composer, int i2) {
        composer.startRestartGroup(1493551140);
        // Builds the changed flags from the index, the item object and this provider on top of the
        // caller's flags, so a change in any of them reruns the body.
        int i3 = (composer.changedInt(i) ? 4 : 2) | i2 | (composer.changedInstance(obj) ? 32 : 16) | (composer.changedObject(this) ? 256 : 128);
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // Shifts the index and item bits into the slots pinnableItem expects and adds fixed
            // flags; the item body itself is the ItemLambda for this index.
            PinnableItems.pinnableItem(obj, i, this.source.pinnedItems, ComposableFactory.composableLambda(726189336, new ItemLambda(this, i, (byte) 0), composer), composer, ((i3 >> 3) & 14) | 3072 | ((i3 << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a block that reruns renderItem with the same index, item and flags when
            // this scope recomposes.
            scope.updateBlock = new ParamsFunction(this, i, obj, i2, (byte) 8);
        }
    }

    @Override // unnamed.ItemProvider
    public final Object getItem(int i) {
        LongArrayBuffer keyIndexMap = this.slots;
        Object obj = null;
        Object[] keys = (Object[]) keyIndexMap.keys;
        // The key map covers indices from offset on; e.g. offset 10 with 5 keys serves 10..14, so
        // i = 12 reads keys[2]. Indices outside that window, or a null entry, fall back to
        // table.keyAt(i).
        int i2 = i - keyIndexMap.offset;
        if (i2 >= 0 && i2 < keys.length) {
            obj = keys[i2];
        }
        return obj == null ? this.table.keyAt(i) : obj;
    }

    @Override // unnamed.ItemProvider
    public final Object getKey(int i) {
        // Returns the content's contentTypeAt for this index.
        return this.table.contentTypeAt(i);
    }

    @Override // unnamed.ItemProvider
    public final int indexOfItem(Object obj) {
        return this.slots.indexOf(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotTableItemProvider)) {
            return false;
        }
        ItemIntervalContent other = ((SlotTableItemProvider) obj).table;
        return ObjectsUtil.areEqual(this.table, other);
    }

    @Override
    public final int hashCode() {
        // Hashes only the table, in step with equals.
        return this.table.hashCode();
    }
}
