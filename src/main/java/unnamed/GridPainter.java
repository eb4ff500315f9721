/*
 * Draws one of two boards onto a DrawScope, chosen by the kind byte that each constructor fixes.
 * Kind 0 passes a board, cell size, item list, info, selection sets and a BoardModel built from
 * the selection, seed and current progress to LoopPuzzle.drawBoard. Any other kind draws a letter
 * grid: it marks the cells covered by the puzzle's words, then draws each covered cell as a
 * rounded box holding its upper-cased letter, or as an empty box, shaped by ListItemAnimState's
 * clip, focus scale and overlay, plus a selection or highlight outline coloured from seed. The
 * untyped fields state, data, theme and extras hold different types per kind and are cast back in
 * invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GridPainter implements SuspendFunction1 {
	/**
	 * 0 for the LoopPuzzle board and 1 for the word grid; invoke's switch treats every value other
	 * than 0 as the grid.
	 */
	public final byte kind;

	public final ItemState state;

	public final float cellSize;

	/**
	 * Its type depends on kind: a List for kind 0 and a Colour for kind 1.
	 */
	public final Object data;

	/**
	 * A BoardInfo for kind 0 and a TextLayoutFactory for kind 1.
	 */
	public final Object theme;

	/**
	 * SelectionSets for kind 0; for kind 1 a SelectionStyle that may be null, and null switches
	 * the grid to brush-based drawing.
	 */
	public final Object extras;

	public final BoardHighlight selection;

	/**
	 * In grid mode this is the colour of the selection and highlight outlines; kind 0 passes it
	 * into the BoardModel.
	 */
	public final long seed;

	/**
	 * Read as a float on every draw; in grid mode it is the alpha of a selected cell's outline, so
	 * changing it animates the selection.
	 */
	public final LazyValue2 progress;

	public final ListItemAnimState animState;

	/**
	 * Kind 0 constructor; invoke casts the stored Objects back to exactly these parameter types.
	 */
	public GridPainter(BoardState3 board, float cellSize, List items, BoardInfo info, SelectionSets selectionSets, BoardHighlight selection, long seed, LazyValue2 progress, ListItemAnimState animState) {
		this.kind = 0;
		this.state = board;
		this.cellSize = cellSize;
		this.data = items;
		this.theme = info;
		this.extras = selectionSets;
		this.selection = selection;
		this.seed = seed;
		this.progress = progress;
		this.animState = animState;
	}

	private Object invoke(DrawScope scope) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Object extras = this.extras;
		Object theme = this.theme;
		Object data = this.data;
		LazyValue2 progress = this.progress;
		long seed = this.seed;
		BoardHighlight selection = this.selection;
		ItemState state = this.state;
		switch (kind) {
			case 0: {
				BoardState3 board = (BoardState3) state;
				List items = (List) data;
				BoardInfo info = (BoardInfo) theme;
				SelectionSets selectionSets = (SelectionSets) extras;
				scope.getClass();
				LoopPuzzle loopPuzzle = LoopPuzzle.INSTANCE;
				// Progress is sampled once per draw and frozen into this BoardModel for the whole
				// board.
				BoardModel model = new BoardModel(selection, seed, ((Number) progress.getValue()).floatValue());
				long outlineColor = ColorTones.tone(4291846842L);
				LoopPuzzle.drawBoard(new CanvasScope(scope), board, this.cellSize, items, info, selectionSets, model, this.animState, outlineColor, null, 256);
				return unit;
			}
			default: {
				WordLayout puzzle = (WordLayout) state;
				Colour colors = (Colour) data;
				TextLayoutFactory textFactory = (TextLayoutFactory) theme;
				SelectionStyle highlight = (SelectionStyle) extras;
				scope.getClass();
				// cellSize is in dp, and every coordinate below is in pixels derived from this
				// conversion.
				float cellPx = scope.dpToPx(this.cellSize);
				float pulse = ((Number) progress.getValue()).floatValue();
				int columns = puzzle.columns;
				// Cells are numbered row by row: index = row * columns + column, so index %
				// columns is the column and index / columns is the row.
				int cellCount = puzzle.rows * columns;
				// A cell is drawn only if at least one word covers it; a cell shared by several
				// words is simply marked again. A word index outside 0..cellCount-1 throws
				// ArrayIndexOutOfBoundsException.
				boolean[] covered = new boolean[cellCount];
				for (PlacedWord word : (List<PlacedWord>) puzzle.words) {
					ArrayList cells = word.cellIndices(columns);
					int size = cells.size();
					int n = 0;
					while (n < size) {
						Object cell = cells.get(n);
						n++;
						covered[((Number) cell).intValue()] = true;
					}
				}

				// Indexed like covered; a null entry means the cell has no letter and is drawn as
				// an empty box.
				Character[] letters = puzzle.letters();
				// With cellPx 100 the corner radius is 14 and the inset is 6, so each box starts 6
				// px inside its cell and is 88 px square.
				float cornerRadius = 0.14F * cellPx;
				int cornerBits = Float.floatToRawIntBits(cornerRadius);
				float inset = 0.06F * cellPx;
				// Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
				long radius = (long) cornerBits << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
				ListItemAnimState anim = this.animState;
				// A non-null style gives flat colours derived from its alpha and reversed flag;
				// null falls back to the Colour and gradient path further down.
				if (highlight != null) {
					boolean reversed = highlight.reversed;
					float alpha = highlight.alpha;
					List palette = ListKt.palette;
					long background = ListKt.backgroundFor(alpha, reversed);
					// The letter colour is derived from the computed background, not taken from
					// the style.
					long textColor = ListKt.textOn(background);
					for (int index = 0; index < cellCount; index++) {
						if (covered[index]) {
							// For example, with 5 columns, cellPx 100 and inset 6, index 7 is
							// column 2 and row 1, so its box starts at (206, 106).
							float x = index % columns * cellPx + inset;
							float y = index / columns * cellPx + inset;
							long topLeft = (long) Float.floatToRawIntBits(x) << 32
									| Float.floatToRawIntBits(y) & 0xffffffffL;
							float side = cellPx - 2.0F * inset;
							long boxSize = (long) Float.floatToRawIntBits(side) << 32
									| Float.floatToRawIntBits(side) & 0xffffffffL;
							// Muted cells draw their box and letter at 30% opacity; the selected
							// and highlighted flags decide the outline further down.
							CellFlags flags = SharedUtilsKt.cellStateFor(selection, index, true);
							float contentAlpha;
							if (flags.isMuted) {
								contentAlpha = 0.3F;
							} else {
								contentAlpha = 1.0F;
							}

							Character letter = letters[index];
							long accent = highlight.accent;
							float scale = anim.scaleFor(index);
							// A scale at or below 0 skips the box, letter and overlay, but the
							// outline step below still runs for the cell.
							if (!(scale <= 0.0F)) {
								// Between 0 and 1 the drawing is clipped by clipProgress to a rect
								// inset by 4; the matching resetClip follows the overlay.
								if (scale < 1.0F) {
									TextBuilder.clipProgress(scale, scope.getDrawTarget().getLastPayload(), TextBuilder.insetRect(boxSize, 4.0F, GridFactory.rectFromSize(topLeft, boxSize)));
								}

								float focusScale = anim.focusScaleFor(index);
								// A focus scale of exactly 1 draws with no transform; any other
								// value scales the cell about its box centre inside a save and
								// restore.
								if (focusScale == 1.0F) {
									if (letter != null) {
										DrawScope.drawCellRect$default(scope, Color2.withAlpha(contentAlpha, background), topLeft, boxSize, radius, null, 0.0F, 240);
										String text = String.valueOf(letter.charValue());
										text.getClass();
										String upper = text.toUpperCase(Locale.ROOT);
										upper.getClass();
										// The label's text size is half the cell, converted from
										// pixels to sp.
										CellLabel label = TextLayoutFactory.measureText$default(textFactory, upper,
												new Style(Color2.withAlpha(contentAlpha, textColor), scope.toSp(cellPx * 0.5F), FontWeight.NORMAL, null, 0L, 0, 0L,
												16777208), 0, 0L, 1020);
										long labelSize = label.packedSize;
										float left = Float.intBitsToFloat((int) (topLeft >> 32));
										float labelX = TextBuilder.centerOf(Float.intBitsToFloat((int) (boxSize >> 32)), (int) (labelSize >> 32),
												2.0F, left);
										float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
										float labelY = TextBuilder.centerOf(Float.intBitsToFloat((int) (boxSize & 0xffffffffL)),
												(int) (labelSize & 0xffffffffL), 2.0F, top);
										TextDrawer.drawText(scope, label, 0L,
												(long) Float.floatToRawIntBits(labelX) << 32
												| Float.floatToRawIntBits(labelY) & 0xffffffffL, 250);
									} else {
										// An empty cell gets only a stroked outline in the style's
										// accent colour, at 55% of the content alpha and 5% of the
										// cell wide.
										List accentPalette = ListKt.palette;
										DrawScope.drawCellRect$default(scope, Color2.withAlpha(contentAlpha * 0.55F, ListKt.accentFor(alpha, reversed)), topLeft, boxSize, radius,
												new DrawStyle(cellPx * 0.05F, 0.0F, 0, 0, null, 30), 0.0F, 224);
									}
								} else {
									// The pivot is the box centre, so scaling grows or shrinks the
									// cell in place without moving it.
									int leftBits = (int) (topLeft >> 32);
									float left = Float.intBitsToFloat(leftBits);
									int widthBits = (int) (boxSize >> 32);
									float pivotX = TextBuilder.centerOfInt(widthBits, 2.0F, left);
									int topBits = (int) (topLeft & 0xffffffffL);
									float top = Float.intBitsToFloat(topBits);
									int heightBits = (int) (boxSize & 0xffffffffL);
									float pivotY = TextBuilder.centerOfInt(heightBits, 2.0F, top);
									long pivot = (long) Float.floatToRawIntBits(pivotX) << 32
											| Float.floatToRawIntBits(pivotY) & 0xffffffffL;
									DrawTarget target = scope.getDrawTarget();
									long savedState = target.getDuration();
									target.getLastPayload().save();
									// The finally block hands savedState to restoreTransform even
									// if drawing throws, so the next cell does not inherit this
									// scale.
									try {
										target.scale(focusScale, focusScale, pivot);
										if (letter != null) {
											DrawScope.drawCellRect$default(scope, Color2.withAlpha(contentAlpha, background), topLeft, boxSize, radius, null, 0.0F, 240);
											String text = String.valueOf(letter.charValue());
											text.getClass();
											String upper = text.toUpperCase(Locale.ROOT);
											upper.getClass();
											CellLabel label = TextLayoutFactory.measureText$default(textFactory, upper,
													new Style(Color2.withAlpha(contentAlpha, textColor), scope.toSp(cellPx * 0.5F), FontWeight.NORMAL, null, 0L, 0, 0L,
													16777208), 0, 0L, 1020);
											long labelSize = label.packedSize;
											float labelLeft = Float.intBitsToFloat(leftBits);
											float labelWidth = Float.intBitsToFloat(widthBits);
											float labelTop = Float.intBitsToFloat(topBits);
											// The label is centred by hand. A box at x 206 and 88
											// wide with a 40 px label gives (88 - 40) / 2 + 206 =
											// 230; the y coordinate is computed the same way.
											float labelY = (Float.intBitsToFloat(heightBits) - (int) (labelSize & 0xffffffffL)) / 2.0F
													+ labelTop;
											TextDrawer.drawText(scope, label, 0L,
													(long) Float.floatToRawIntBits((labelWidth
													- (int) (labelSize >> 32)) / 2.0F + labelLeft) << 32
													| Float.floatToRawIntBits(labelY) & 0xffffffffL, 250);
										} else {
											List accentPalette = ListKt.palette;
											DrawScope.drawCellRect$default(scope, Color2.withAlpha(contentAlpha * 0.55F, ListKt.accentFor(alpha, reversed)), topLeft, boxSize, radius,
													new DrawStyle(cellPx * 0.05F, 0.0F, 0, 0, null, 30), 0.0F, 224);
										}
									} finally {
										TextBuilder.restoreTransform(target, savedState);
									}
								}

								// The overlay's opacity is 35% of the animated alpha, so an alpha
								// of 0.6 gives 0.21.
								float overlayAlpha = anim.alphaFor(index);
								if (overlayAlpha > 0.0F && accent != 16L) {
									DrawScope.drawCellOverlay$default(scope, Color2.withAlpha(overlayAlpha * 0.35F, accent), topLeft, boxSize, null, 120);
								}

								// Undoes the clip set by clipProgress; both happen under the same
								// scale < 1 condition.
								if (scale < 1.0F) {
									TextBuilder.resetClip(scope);
								}
							}

							long outlineColor;
							float outline;
							// A cell that is neither selected nor highlighted gets no outline, and
							// continue moves on. A selected cell gets an 8% stroke at the pulse
							// alpha; a cell that is only highlighted gets a 5% stroke at half
							// alpha.
							if (!flags.isSelected) {
								if (!flags.isHighlighted) {
									continue;
								}
								outline = cellPx * 0.05F;
								outlineColor = Color2.withAlpha(0.5F, seed);
							} else {
								outline = cellPx * 0.08F;
								outlineColor = Color2.withAlpha(pulse, seed);
							}
							// The outline rect grows by the stroke width on every side and its
							// corner radius grows by the same amount. A box at (206, 106), 88
							// square, with an 8 px stroke gives a rect at (198, 98), 104 square,
							// with radius 22.
							float outlineX = Float.intBitsToFloat((int) (topLeft >> 32)) - outline;
							float outlineY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) - outline;
							long outlineTopLeft = (long) Float.floatToRawIntBits(outlineX) << 32
									| Float.floatToRawIntBits(outlineY) & 0xffffffffL;
							float boxWidth = Float.intBitsToFloat((int) (boxSize >> 32));
							float grow = 2.0F * outline;
							float outlineHeight = Float.intBitsToFloat((int) (boxSize & 0xffffffffL)) + grow;
							long outlineSize = (long) Float.floatToRawIntBits(boxWidth + grow) << 32
									| Float.floatToRawIntBits(outlineHeight) & 0xffffffffL;
							float outlineRadius = Float.intBitsToFloat((int) (radius >> 32)) + outline;
							DrawScope.drawCellRect$default(scope, outlineColor, outlineTopLeft, outlineSize,
									(long) Float.floatToRawIntBits(outlineRadius) << 32
									| Float.floatToRawIntBits(outlineRadius) & 0xffffffffL, new DrawStyle(outline, 0.0F, 0, 0, null, 30),
									0.0F, 224);
						}
					}
				} else {
					// Without a style, the covered cells are first merged into one path and filled
					// with colors.primary as a backdrop; the boxes are then painted over it with
					// the gradient brush.
					Path2 path = PathFactory.create();
					for (int index = 0; index < cellCount; index++) {
						if (covered[index]) {
							// Backdrop rects use the whole cell with no inset, so adjacent covered
							// cells join into one area.
							float x = index % columns * cellPx;
							float y = index / columns * cellPx;
							Path2.addRect(path, GridFactory.rectFromSize((long) Float.floatToRawIntBits(x) << 32
									| Float.floatToRawIntBits(y) & 0xffffffffL,
									(long) Float.floatToRawIntBits(cellPx) << 32
									| Float.floatToRawIntBits(cellPx) & 0xffffffffL));
						}
					}

					long primary = colors.primary;
					GradientBrush brush = colors.gradient;
					DrawScope.fillPath$default(scope, path, primary, 0.0F, null, 60);
					for (int index = 0; index < cellCount; index++) {
						if (covered[index]) {
							float x = index % columns * cellPx + inset;
							float y = index / columns * cellPx + inset;
							long topLeft = (long) Float.floatToRawIntBits(x) << 32
									| Float.floatToRawIntBits(y) & 0xffffffffL;
							float side = cellPx - 2.0F * inset;
							long boxSize = (long) Float.floatToRawIntBits(side) << 32
									| Float.floatToRawIntBits(side) & 0xffffffffL;
							CellFlags flags = SharedUtilsKt.cellStateFor(selection, index, true);
							float contentAlpha;
							if (flags.isMuted) {
								contentAlpha = 0.3F;
							} else {
								contentAlpha = 1.0F;
							}

							Character letter = letters[index];
							// This branch tints overlays with a fixed default colour instead of a
							// style accent.
							long overlayColor = Color2.DEFAULT_OVERLAY;
							float scale = anim.scaleFor(index);
							if (!(scale <= 0.0F)) {
								if (scale < 1.0F) {
									TextBuilder.clipProgress(scale, scope.getDrawTarget().getLastPayload(), TextBuilder.insetRect(boxSize, 4.0F, GridFactory.rectFromSize(topLeft, boxSize)));
								}

								float focusScale = anim.focusScaleFor(index);
								if (focusScale == 1.0F) {
									if (letter != null) {
										// A glow is drawn only when the brush has a fallback
										// colour, at 35% of the content alpha and spread by the
										// inset divided by scope.unitSize().
										Color2 fallback = brush.fallbackColor;
										if (fallback != null) {
											ShadowUtils.drawGlow(scope, Color2.withAlpha(contentAlpha * 0.35F, fallback.value), topLeft, boxSize,
													Float.intBitsToFloat((int) (radius >> 32)), inset / scope.unitSize());
										}
										// The shader is built from this box's own position and
										// size, so the gradient spans each box separately.
										DrawScope.drawBrushRect$default(scope, brush.createShader(topLeft, boxSize), topLeft, boxSize, radius, contentAlpha, null, 224);
										String text = String.valueOf(letter.charValue());
										text.getClass();
										String upper = text.toUpperCase(Locale.ROOT);
										upper.getClass();
										CellLabel label = TextLayoutFactory.measureText$default(textFactory, upper,
												new Style(Color2.withAlpha(contentAlpha, brush.textColor), scope.toSp(cellPx * 0.5F), FontWeight.NORMAL, null, 0L, 0, 0L,
												16777208), 0, 0L, 1020);
										long labelSize = label.packedSize;
										float left = Float.intBitsToFloat((int) (topLeft >> 32));
										float labelX = TextBuilder.centerOf(Float.intBitsToFloat((int) (boxSize >> 32)), (int) (labelSize >> 32),
												2.0F, left);
										float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
										float labelY = TextBuilder.centerOf(Float.intBitsToFloat((int) (boxSize & 0xffffffffL)),
												(int) (labelSize & 0xffffffffL), 2.0F, top);
										TextDrawer.drawText(scope, label, 0L,
												(long) Float.floatToRawIntBits(labelX) << 32
												| Float.floatToRawIntBits(labelY) & 0xffffffffL, 250);
									} else {
										// An empty cell here is filled with colors.secondary at
										// the content alpha instead of being stroked.
										DrawScope.drawCellRect$default(scope, colors.secondary, topLeft, boxSize, radius, null, contentAlpha, 208);
									}
								} else {
									int leftBits = (int) (topLeft >> 32);
									float left = Float.intBitsToFloat(leftBits);
									int widthBits = (int) (boxSize >> 32);
									float pivotX = TextBuilder.centerOfInt(widthBits, 2.0F, left);
									int topBits = (int) (topLeft & 0xffffffffL);
									float top = Float.intBitsToFloat(topBits);
									int heightBits = (int) (boxSize & 0xffffffffL);
									float pivotY = TextBuilder.centerOfInt(heightBits, 2.0F, top);
									long pivot = (long) Float.floatToRawIntBits(pivotX) << 32
											| Float.floatToRawIntBits(pivotY) & 0xffffffffL;
									DrawTarget target = scope.getDrawTarget();
									long savedState = target.getDuration();
									target.getLastPayload().save();
									try {
										target.scale(focusScale, focusScale, pivot);
										if (letter != null) {
											Color2 fallback = brush.fallbackColor;
											if (fallback != null) {
												ShadowUtils.drawGlow(scope, Color2.withAlpha(contentAlpha * 0.35F, fallback.value), topLeft, boxSize,
														Float.intBitsToFloat((int) (radius >> 32)), inset / scope.unitSize());
											}
											DrawScope.drawBrushRect$default(scope, brush.createShader(topLeft, boxSize), topLeft, boxSize, radius, contentAlpha, null, 224);
											String text = String.valueOf(letter.charValue());
											text.getClass();
											String upper = text.toUpperCase(Locale.ROOT);
											upper.getClass();
											CellLabel label = TextLayoutFactory.measureText$default(textFactory, upper,
													new Style(Color2.withAlpha(contentAlpha, brush.textColor), scope.toSp(cellPx * 0.5F), FontWeight.NORMAL, null, 0L, 0, 0L,
													16777208), 0, 0L, 1020);
											long labelSize = label.packedSize;
											float labelLeft = Float.intBitsToFloat(leftBits);
											float labelWidth = Float.intBitsToFloat(widthBits);
											float labelTop = Float.intBitsToFloat(topBits);
											float labelY = (Float.intBitsToFloat(heightBits) - (int) (labelSize & 0xffffffffL)) / 2.0F
													+ labelTop;
											TextDrawer.drawText(scope, label, 0L,
													(long) Float.floatToRawIntBits((labelWidth
													- (int) (labelSize >> 32)) / 2.0F + labelLeft) << 32
													| Float.floatToRawIntBits(labelY) & 0xffffffffL, 250);
										} else {
											DrawScope.drawCellRect$default(scope, colors.secondary, topLeft, boxSize, radius, null, contentAlpha, 208);
										}
									} finally {
										TextBuilder.restoreTransform(target, savedState);
									}
								}

								float overlayAlpha = anim.alphaFor(index);
								if (overlayAlpha > 0.0F && overlayColor != 16L) {
									DrawScope.drawCellOverlay$default(scope, Color2.withAlpha(overlayAlpha * 0.35F, overlayColor), topLeft, boxSize, null, 120);
								}

								if (scale < 1.0F) {
									TextBuilder.resetClip(scope);
								}
							}

							// The outline rules match the styled branch: selected cells use a
							// pulsing 8% stroke, highlighted cells a half-alpha 5% stroke, and
							// other cells get none.
							long outlineColor;
							float outline;
							if (!flags.isSelected) {
								if (!flags.isHighlighted) {
									continue;
								}
								outline = cellPx * 0.05F;
								outlineColor = Color2.withAlpha(0.5F, seed);
							} else {
								outline = cellPx * 0.08F;
								outlineColor = Color2.withAlpha(pulse, seed);
							}
							float outlineX = Float.intBitsToFloat((int) (topLeft >> 32)) - outline;
							float outlineY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) - outline;
							long outlineTopLeft = (long) Float.floatToRawIntBits(outlineX) << 32
									| Float.floatToRawIntBits(outlineY) & 0xffffffffL;
							float boxWidth = Float.intBitsToFloat((int) (boxSize >> 32));
							float grow = 2.0F * outline;
							float outlineHeight = Float.intBitsToFloat((int) (boxSize & 0xffffffffL)) + grow;
							long outlineSize = (long) Float.floatToRawIntBits(boxWidth + grow) << 32
									| Float.floatToRawIntBits(outlineHeight) & 0xffffffffL;
							float outlineRadius = Float.intBitsToFloat((int) (radius >> 32)) + outline;
							DrawScope.drawCellRect$default(scope, outlineColor, outlineTopLeft, outlineSize,
									(long) Float.floatToRawIntBits(outlineRadius) << 32
									| Float.floatToRawIntBits(outlineRadius) & 0xffffffffL, new DrawStyle(outline, 0.0F, 0, 0, null, 30),
									0.0F, 224);
						}
					}
				}

				return unit;
			}
		}
	}

	/**
	 * The argument must be a DrawScope, or the cast throws ClassCastException.
	 */
	@Override public Object invoke(Object arg) {
		return this.invoke((DrawScope) arg);
	}

	public GridPainter(WordLayout puzzle, float cellSize, BoardHighlight selection, long seed, LazyValue2 progress, Colour colors, TextLayoutFactory textFactory, ListItemAnimState animState, SelectionStyle highlight) {
		// Kind 1 selects grid mode; here data, theme and extras hold a Colour, a
		// TextLayoutFactory and a nullable SelectionStyle.
		this.kind = 1;
		this.state = puzzle;
		this.cellSize = cellSize;
		this.selection = selection;
		this.seed = seed;
		this.progress = progress;
		this.data = colors;
		this.theme = textFactory;
		this.animState = animState;
		this.extras = highlight;
	}
}
