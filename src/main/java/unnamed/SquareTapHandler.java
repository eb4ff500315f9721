/*
 * Holds one of two callbacks, chosen by the constructor and told apart by kind; schema and context
 * are cast back according to kind. Kind 0 handles a key for a Puzzle: it maps the key code to an
 * action, applies it through MiniCrossword.applyAction with flag and the change callback, and
 * returns whether the key counted. Kind 1 draws a GridPuzzle with its cells in a square sized from
 * the box scope.
 */
package unnamed;

public final class SquareTapHandler implements vn0 {
	public final byte kind;
	public final ItemState schema;
	public final Object context;
	public final boolean flag;

	public SquareTapHandler(Puzzle puzzle, boolean flag, qn0 onChange) {
		this.kind = 0;
		this.schema = puzzle;
		this.flag = flag;
		this.context = onChange;
	}

	@Override
	public final Object c(Object obj, Object obj2, Object obj3) {
		yo1 action;
		byte kind = this.kind;
		boolean handled = true;
		boolean flag = this.flag;
		Object context = this.context;
		ItemState schema = this.schema;
		switch (kind) {
			case 0: {
				Puzzle puzzle = (Puzzle) schema;
				qn0 onChange = (qn0) context;
				// obj is the key and obj2 a Boolean that is only null-checked.
				x31 key = (x31) obj;
				((Boolean) obj2).getClass();
				boolean booleanValue = ((Boolean) obj3).booleanValue();
				long code = key.a;
				// Mappings are tried in this order, and the first match wins: a pair from
				// PuzzleKeys.a, then h, then x31.X, then a character.
				p02 p = PuzzleKeys.a(code);
				if (p != null) {
					int intValue = ((Number) p.e).intValue();
					int intValue1 = ((Number) p.f).intValue();
					action = new wo1(intValue, intValue1);
				} else {
					if (PuzzleKeys.h(code)) {
						action = uo1.a;
					} else {
						if (x31.a(code, x31.X)) {
							action = xo1.a;
						} else {
							Character character = PuzzleKeys.i(code);
							if (character != null) {
								char charValue = character.charValue();
								action = new vo1(charValue);
							} else {
								action = null;
							}
						}
					}
				}
				// Typed letters need a cursor; with the third argument set only moves are applied, yet the key still counts as handled.
				if (action != null && (!(action instanceof vo1) || puzzle.cursor != null)) {
					if (!booleanValue || action instanceof wo1) {
						MiniCrossword.applyAction(flag, puzzle, onChange, action);
					}
				} else {
					// Unmapped keys, and letters with no cursor, return false.
					handled = false;
				}
				return Boolean.valueOf(handled);
			}
			default: {
				GridPuzzle grid = (GridPuzzle) schema;
				int[] is = (int[]) context;
				si si1 = (si) obj;
				mo0 mo = (mo0) obj2;
				int changed = ((Integer) obj3).intValue();
				si1.getClass();
				// Same changed-bits step as the board content: 4 when g reports the scope changed,
				// 2 when not, unless the caller set either bit.
				if ((changed & 6) == 0) {
					changed |= mo.g(si1) ? 4 : 2;
				}
				if (mo.O((changed & 1), ((changed & 19) != 18))) {
					float maxWidth = si1.c();
					// fa2.h combines b() with the maximum width into one size, used for both
					// sides.
					float size = ((ua0) fa2.h(si1.b(), new ua0(maxWidth))).e;
					rp1 sized = dt2.f(op1.a, size);
					boolean invalid = mo.i(grid) | mo.i(is) | mo.h(flag);
					Object next = mo.L();
					// The wi0 drawer is rebuilt when grid, cells or flag compare as changed, or
					// when the slot is still vv.a.
					if (invalid || next == vv.a) {
						Object drawer = new wi0((byte) 2, grid, is, flag);
						next = drawer;
						mo.g0(drawer);
					}
					ob3.c(sized, (qn0) next, mo, 0);
				} else {
					mo.R();
				}
				return fe3.a;
			}
		}
	}

	public SquareTapHandler(GridPuzzle grid, int[] cells, boolean flag) {
		this.kind = 1;
		this.schema = grid;
		this.context = cells;
		this.flag = flag;
	}
}
