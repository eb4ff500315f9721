/*
 * Draw callback for the board canvas. It keeps the puzzle data and two state holders from
 * construction. On each invoke it reads the current zoom and grid view from those holders, derives
 * mark flags from the items and marks, and passes everything to NonogramRenderer.draw. Because
 * zoomState and viewState are read at draw time, each redraw uses their latest values.
 */
package unnamed;

import java.util.List;

public final class BoardContent implements Function1 {
	public final ItemSet items;
	public final BoardGeometry layout;
	public final List cellsA;
	public final List cellsB;
	public final List marks;
	public final BoardInfo board;
	public final boolean[] flags;
	public final BoardHighlight highlight;
	public final long timestamp;
	public final LazyValue2 zoomState;
	public final MutableState viewState;

	public BoardContent(ItemSet items, BoardGeometry layout, List cellsA, List cellsB, List marks, BoardInfo board,
			boolean[] flags, BoardHighlight highlight, long timestamp, LazyValue2 zoomState, MutableState viewState) {
		this.items = items;
		this.layout = layout;
		this.cellsA = cellsA;
		this.cellsB = cellsB;
		this.marks = marks;
		this.board = board;
		this.flags = flags;
		this.highlight = highlight;
		this.timestamp = timestamp;
		this.zoomState = zoomState;
		this.viewState = viewState;
	}

	@Override
	public final Object invoke(Object o) {
		DrawScope $this$BoardCanvas = (DrawScope) o;
		// Calling getClass throws NullPointerException when the draw scope is null, so a null
		// receiver fails here before any drawing starts.
		$this$BoardCanvas.getClass();
		NonogramRenderer renderer = NonogramRenderer.INSTANCE;
		boolean[] compFlags = NonogramRenderer.computeFlags(this.items, this.marks);
		float zoom = ((Number) this.zoomState.getValue()).floatValue();
		BoardModel model = new BoardModel(this.highlight, this.timestamp, zoom);
		GridView view = (GridView) this.viewState.getValue();
		NonogramRenderer.draw($this$BoardCanvas, this.items, this.layout, this.cellsA, this.cellsB, compFlags, this.board,
				this.flags, model, view);
		return Unit.INSTANCE;
	}
}
