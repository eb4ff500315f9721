/*
 * Draw callback that paints one of two fixed boards, chosen by the kind byte given to the
 * constructor. Kind 0 draws the pearls board from the current glowColor state, using the first
 * entry of ListKt.pairs. Any other kind draws region board lines from RegionsPuzzle.regionIds,
 * with colors taken from the captured BoardTheme.
 */
package unnamed;

import java.util.List;

public final class ExpandingDrawLambda implements SuspendFunction1 {
	public final byte kind;
	public final float size;
	public final BoardTheme spec;

	public ExpandingDrawLambda(float f, BoardTheme boardTheme, byte b) {
		this.kind = b;
		this.size = f;
		this.spec = boardTheme;
	}

	@Override // unnamed.SuspendFunction1
	public final Object invoke(Object obj) {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (b) {
			case 0:
				((DrawScope) obj).getClass();
				PearlsPuzzle pearlsPuzzle = PearlsPuzzle.INSTANCE;
				PearlsState puzzleSubstate21 = (PearlsState) PearlsPuzzle.glowColor.getValue();
				Pair pair = (Pair) ListKt.pairs.get(0);
				PearlsPuzzle.drawBoard((DrawScope) obj, puzzleSubstate21, this.size, this.spec, null, null, null, 0L, pair, 120);
				break;
			default:
				((DrawScope) obj).getClass();
				RegionsPuzzle regionsPuzzle = RegionsPuzzle.INSTANCE;
				List regionIds = RegionsPuzzle.regionIds;
				// The stored size goes through toPx here, as do the 1 and 2.5 stroke widths below.
				float px = ((DrawScope) obj).toPx(this.size);
				BoardTheme boardTheme = this.spec;
				// The outline color is passed through copyWithAlpha with 0.2 before use.
				RegionsPuzzle.drawBoardLines((DrawScope) obj, 4, regionIds, px, Color2.copyWithAlpha(0.2f, boardTheme.outlineColor), ComposeUtils2.getSurfaceDimColor(boardTheme), ((DrawScope) obj).toPx(1.0f), ((DrawScope) obj).toPx(2.5f));
				break;
		}
		return unit;
	}
}
