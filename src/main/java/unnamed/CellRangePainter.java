/*
 * Places a slice of laid-out items. For each index from startIndex up to but not including
 * endIndex, it measures the item's position with the item's own Draw or the style's, adds a shared
 * offset, and assigns the result to the target through the matching positions slot.
 */
package unnamed;

public final class CellRangePainter implements SuspendFunction1 {
	public final int[] offsets;

	public final int offsetIndex;

	public final int startIndex;

	public final int endIndex;

	public final BoxLayout[] items;

	public final GridStyle style;

	public final int level;

	public final LayoutDirection layout;

	public final int[] positions;

	public CellRangePainter(int[] offsets, int offsetIndex, int startIndex, int endIndex, BoxLayout[] items, GridStyle style, int level, LayoutDirection layout, int[] positions) {
		this.offsets = offsets;
		this.offsetIndex = offsetIndex;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.items = items;
		this.style = style;
		this.level = level;
		this.layout = layout;
		this.positions = positions;
	}

	private Object invoke(ConverterTarget target) {
		int[] offsets = this.offsets;
		int offset = 0;
		if (offsets != null) {
			// A null offsets array means no shift; otherwise the one entry chosen by offsetIndex
			// applies to every item in the slice.
			offset = offsets[this.offsetIndex];
		}

		int start = this.startIndex;
		int end = this.endIndex;
		int index = start;

		while (index < end) {
			BoxLayout item = this.items[index];
			Object content = item.getContent();
			ItemWrapper wrapper;
			if (content instanceof ItemWrapper) {
				wrapper = (ItemWrapper) content;
			} else {
				wrapper = null;
			}

			Draw wrapperDraw;
			if (wrapper != null) {
				wrapperDraw = wrapper.draw;
			} else {
				wrapperDraw = null;
			}

			// An item without its own alignment falls back to the style's.
			Draw draw = wrapperDraw;
			if (wrapperDraw == null) {
				draw = this.style.draw;
			}

			int position = item.getPosition();
			position = draw.measure(this.level, position, this.layout) + offset;
			// positions is indexed relative to the slice. With start 3 and end 5, items[3] uses
			// positions[0] and items[4] uses positions[1], and a measured 20 with offset 10 is
			// assigned as 30.
			ConverterTarget.assign(target, item, this.positions[index - start], position);
			++index;
		}

		return Unit.INSTANCE;
	}

	@Override public Object invoke(Object arg) {
		return this.invoke((ConverterTarget) arg);
	}
}
