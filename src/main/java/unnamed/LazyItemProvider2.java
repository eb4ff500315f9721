/*
 * Adapts a queue and a buffered window of items into an item provider. Size, keys and uncached
 * items come from the queue, while cached items and index lookup come from the buffer. drawItem
 * wraps each item in a pinnable container and draws it through a lambda that holds this provider
 * and the index. Equality and hashing depend only on the queue.
 */
package unnamed;

public final class LazyItemProvider2 implements ItemProvider2
{
	public final IntAction action;
	public final ActionQueue queue;
	public final ListItemScope scope;
	public final LongArrayBuffer buffer;
	
	public LazyItemProvider2(IntAction action, ActionQueue queue, ListItemScope scope, LongArrayBuffer buffer)
	{
		this.action = action;
		this.queue = queue;
		this.scope = scope;
		this.buffer = buffer;
	}
	
	@Override
	public final int size()
	{
		return this.queue.getTaskQueue().size;
	}
	
	@Override
	public final Object getItem(int i)
	{
		// The buffer holds a window that starts at buf.offset. With offset 10 and 5 values,
		// indices 10 to 14 come from the array, while index 9, index 15 or a null slot fall back
		// to queue.itemAt.
		LongArrayBuffer buf = this.buffer;
		Object[] a = (Object[]) buf.values;
		int j = i - buf.offset;
		Object item = j >= 0 && j < a.length ? a[j] : null;
		if (item == null)
		{
			item = this.queue.itemAt(i);
		}
		
		return item;
	}
	
	@Override
	public final Object getKey(int i)
	{
		return this.queue.keyAt(i);
	}
	
	@Override
	public final void drawItem(int i, Object object, Composer composer, int i2)
	{
		composer.startRestartGroup(-462424778);
		// Adds change bits to the caller's flags: 4 or 2 for the index, 32 or 16 for the item, and
		// 256 or 128 for this provider.
		int j = i2 | (true == composer.changed(i) ? 4 : 2) | (true == composer.changedValue(object) ? 32 : 16) | (true == composer.changedRef(this) ? 256 : 128);
		if (composer.shouldExecute(j & 1, (j & 147) != 146)) {
			IntAction intAction = this.action;
			// pinnableItem takes the item first, so the flag expression swaps the two slots: item
			// bits 16 and 32 shift down to 2 and 4, and index bits 2 and 4 shift up to 16 and 32.
			PinnableItems.pinnableItem(object, i, intAction.renderer, ListUtils2.composableLambda(-824725566, new ItemLambda(this, i, (byte) 2), composer), composer, ((j >> 3) & 14) | 3072 | ((j << 3) & 112));
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdater composeLambda3 = composer.endRestartGroup();
		// When the composer returns an update scope, its callback is set to a ComposeLambda3 that
		// holds this provider with the same index, item and flags.
		if (composeLambda3 != null) {
			composeLambda3.callback = new ComposeLambda3(this, i, object, i2, (byte) 18);
		}
	}
	
	@Override
	public final int indexOf(Object obj)
	{
		return this.buffer.indexOf(obj);
	}
	
	@Override
	public final boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		
		if (!(o instanceof LazyItemProvider2))
		{
			return false;
		}
		
		LazyItemProvider2 other = (LazyItemProvider2) o;
		// Providers over the same queue compare equal even when their actions, scopes or buffers
		// differ, which matches hashCode using only the queue.
		return ListUtils2.safeEquals(this.queue, other.queue);
	}
	
	@Override
	public final int hashCode()
	{
		return this.queue.hashCode();
	}
	
}
