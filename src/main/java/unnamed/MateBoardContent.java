/*
 * Builds a mate-puzzle screen inside a box scope: an outer column holds the board box, a spacer
 * and a status line. The board size comes from the box constraints and is split into eight equal
 * squares. A drawer built from the pieces, colors, position, selection and last move fills the
 * board. An 8×8 grid of clickable boxes on top carries coordinate labels and sends taps to
 * PairResolver, which shares the selection, move and promotion state with the promotion choices.
 * Each handler and drawer is read back from the composer and rebuilt only when one of its inputs
 * compares as changed or the slot still holds vv.a.
 */
package unnamed;

import java.util.List;

public final class MateBoardContent implements vn0 {
	public final boolean hideBorder;
	public final vb border;
	/**
	 * Sets the orientation: square indexes start at the bottom-left for White and are mirrored for
	 * Black. The status line names this side.
	 */
	public final boolean whiteToMove;
	public final ChessPieces pieces;
	public final long lightColor;
	public final long darkColor;
	public final sp2 position;
	public final long highlightColor;
	public final long selectionColor;
	public final z02 selection;
	public final int selectedSquare;
	public final long errorColor;
	public final ChessLastMove lastMove;
	public final List markedSquares;
	public final long pieceColor;
	public final sv2 measurer;
	public final boolean interactive;
	/**
	 * Its value is null or a pair whose e and f are the from and to squares of a move waiting for
	 * a piece choice; a non-null value shows the promotion overlay.
	 */
	public final pt1 pendingPromotion;
	public final List moves;
	public final qn0 onMove;
	/**
	 * a() true makes the status read Checkmate; otherwise c minus the size of d gives the moves
	 * left.
	 */
	public final lo puzzle;
	public final ty scope;
	public final pt1 moveState;
	/**
	 * s is the text color, C tints the promotion scrim and p is the background of each promotion
	 * choice.
	 */
	public final bt colors;
	/**
	 * Holds a Boolean; when true and the puzzle is not done, the status reports no forced mate in
	 * errorColor.
	 */
	public final pt1 noForcedMate;

	public MateBoardContent(
		boolean hideBorder, vb border, boolean whiteToMove, ChessPieces pieces, long lightColor, long darkColor, sp2 position,
		long highlightColor, long selectionColor, z02 selection, int selectedSquare, long errorColor, ChessLastMove lastMove,
		List markedSquares, long pieceColor, sv2 measurer, boolean interactive, pt1 pendingPromotion, List moves,
		qn0 onMove, lo puzzle, ty scope, pt1 moveState, bt colors, pt1 noForcedMate
	) {
		this.hideBorder = hideBorder;
		this.border = border;
		this.whiteToMove = whiteToMove;
		this.pieces = pieces;
		this.lightColor = lightColor;
		this.darkColor = darkColor;
		this.position = position;
		this.highlightColor = highlightColor;
		this.selectionColor = selectionColor;
		this.selection = selection;
		this.selectedSquare = selectedSquare;
		this.errorColor = errorColor;
		this.lastMove = lastMove;
		this.markedSquares = markedSquares;
		this.pieceColor = pieceColor;
		this.measurer = measurer;
		this.interactive = interactive;
		this.pendingPromotion = pendingPromotion;
		this.moves = moves;
		this.onMove = onMove;
		this.puzzle = puzzle;
		this.scope = scope;
		this.moveState = moveState;
		this.colors = colors;
		this.noForcedMate = noForcedMate;
	}

	/**
	 * obj is the box scope, obj2 the composer and obj3 the changed bits; the result is always
	 * fe3.a.
	 */
	@Override
	public final Object c(Object obj, Object obj2, Object obj3) {
		pv0 shape = lm1.i;
		n7 setModifier = t3.A;
		li updateKeyHash = t3.E;
		n7 setKeyHash = t3.D;
		n7 setLocals = t3.B;
		n7 setMeasurePolicy = t3.C;
		bt colors = this.colors;
		long textColor = colors.s;
		si boxScope = (si) obj;
		mo0 composer = (mo0) obj2;
		int changed = (Integer) obj3;
		ChessBoardSizes dimensions = ChessBoardSizes.a;
		wg rowAlignment = t3.o;
		float statusHeight = ChessBoardSizes.c;
		float spacing = ChessBoardSizes.d;
		xg contentAlignment = t3.f;
		// Throws NullPointerException here if the scope is null.
		boxScope.getClass();
		// When neither the 2 nor the 4 bit is set, the composer is asked: 4 if g reports the scope
		// changed, 2 if not.
		if ((changed & 6) == 0) {
			changed |= composer.g(boxScope) ? 4 : 2;
		}
		// O gets false as its second argument only when (changed & 19) equals 18; when O returns
		// false, R is called and none of the layout code below runs.
		if (composer.O(changed & 1, (changed & 19) != 18)) {
			// The board takes the width, or the height left after the spacer and status line if that is smaller.
			float boardSize;
			if (BoxedConstraints.c(boxScope.b)) {
				float maxWidth = boxScope.c();
				ua0 widthDp = new ua0(maxWidth);
				// Example: height 400, spacing 16 and status 40 leave 344, so a width of 360 gives
				// a 344 board. A negative remainder is clamped to zero, which gives a zero board.
				float remaining = boxScope.b() - spacing - statusHeight;
				ua0 remainingDp = new ua0(remaining);
				ua0 zeroDp = new ua0(0.0f);
				boardSize = ((ua0) o5.c0(widthDp, remainingDp.compareTo(zeroDp) < 0 ? zeroDp : remainingDp)).e;
			} else {
				boardSize = boxScope.c();
			}
			// Squares, label text and promotion choices all scale from this; a 320 board gives
			// squares of 40.
			float squareSize = boardSize / 8.0f;
			vg columnAlignment = t3.s;
			cd columnArrangement = uo3.c;
			pt columnPolicy = nt.a(columnArrangement, columnAlignment, composer, 48);
			int columnKeyHash = Long.hashCode(composer.T);
			s32 columnLocals = composer.m();
			op1 modifier = op1.a;
			rp1 columnModifier = o5.a0(composer, modifier);
			pv.c.getClass();
			// Every node below follows this pattern: a0, then l with nodeFactory while composer.S
			// is true, otherwise j0. The four setter calls then apply measure policy, locals, key
			// hash and modifier in that order, and a later q(true) closes the node.
			composer.a0();
			boolean inserting = composer.S;
			k21 nodeFactory = w81.T;
			if (inserting) {
				composer.l(nodeFactory);
			} else {
				composer.j0();
			}
			k23.r(setMeasurePolicy, composer, columnPolicy);
			k23.r(setLocals, composer, columnLocals);
			fa2.s(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
			k23.r(setModifier, composer, columnModifier);
			rp1 sized = dt2.f(modifier, boardSize);
			// With hideBorder the plain modifier is used; otherwise a 2.0 outline in border.a with
			// the shared shape.
			rp1 outline = hideBorder ? modifier : lm1.o(modifier, 2.0f, border.a, shape);
			rp1 boardModifier = sized.c(outline);
			// h compares whiteToMove with its previous value, so pn is rebuilt only when the side
			// flips or the slot is empty.
			boolean orientationChanged = composer.h(whiteToMove);
			Object inputHandler = composer.L();
			r22 empty = vv.a;
			if (orientationChanged || inputHandler == empty) {
				inputHandler = new pn(whiteToMove);
				composer.g0(inputHandler);
			}
			// The handler goes on the board box itself, so it covers the whole board and not
			// single squares.
			rp1 inputModifier = ys0.d(boardModifier, (un0) inputHandler);
			rm1 boardPolicy = mi.c(contentAlignment, false);
			int boardKeyHash = Long.hashCode(composer.T);
			s32 boardLocals = composer.m();
			rp1 boardMaterialized = o5.a0(composer, inputModifier);
			composer.a0();
			if (composer.S) {
				composer.l(nodeFactory);
			} else {
				composer.j0();
			}
			k23.r(setMeasurePolicy, composer, boardPolicy);
			k23.r(setLocals, composer, boardLocals);
			fa2.s(boardKeyHash, composer, setKeyHash, composer, updateKeyHash);
			k23.r(setModifier, composer, boardMaterialized);
			oi0 fillMaxSize = dt2.c;
			// Using | instead of || makes all fifteen comparison calls run on every pass, even
			// after one has already reported a change.
			boolean boardInvalid = composer.h(whiteToMove) | composer.i(pieces) | composer.f(lightColor) | composer.f(darkColor)
				| composer.i(position) | composer.h(hideBorder) | composer.f(highlightColor) | composer.f(selectionColor)
				| composer.g(selection) | composer.e(selectedSquare) | composer.f(errorColor) | composer.i(lastMove)
				| composer.i(markedSquares) | composer.f(pieceColor) | composer.g(measurer);
			Object boardDrawer = composer.L();
			if (boardInvalid || boardDrawer == empty) {
				boardDrawer = new qn(pieces, lightColor, darkColor, position, hideBorder, highlightColor, selectionColor, selectedSquare, errorColor, lastMove, markedSquares, pieceColor, measurer, whiteToMove, selection);
				composer.g0(boardDrawer);
			}
			// The drawer is emitted before the grid, so the grid boxes and labels come after it in
			// the board box.
			ob3.c(fillMaxSize, (qn0) boardDrawer, composer, 6);
			// Grid column of eight rows; each row takes the full width (1.0) and holds eight boxes
			// of squareSize.
			pt gridPolicy = nt.a(columnArrangement, t3.r, composer, 0);
			int gridKeyHash = Long.hashCode(composer.T);
			s32 gridLocals = composer.m();
			rp1 gridModifier = o5.a0(composer, fillMaxSize);
			composer.a0();
			if (composer.S) {
				composer.l(nodeFactory);
			} else {
				composer.j0();
			}
			k23.r(setMeasurePolicy, composer, gridPolicy);
			k23.r(setLocals, composer, gridLocals);
			fa2.s(gridKeyHash, composer, setKeyHash, composer, updateKeyHash);
			k23.r(setModifier, composer, gridModifier);
			// Each X with a fixed key opens a group that a later q(false) closes; the loop bodies
			// sit inside these groups.
			composer.X(2020186128);
			for (int row = 0; row < 8; row++) {
				rp1 rowSize = dt2.b(modifier, 1.0f);
				xh2 rowPolicy = wh2.a(uo3.a, rowAlignment, composer, 0);
				int rowKeyHash = Long.hashCode(composer.T);
				s32 rowLocals = composer.m();
				rp1 rowModifier = o5.a0(composer, rowSize);
				pv.c.getClass();
				composer.a0();
				if (composer.S) {
					composer.l(nodeFactory);
				} else {
					composer.j0();
				}
				k23.r(setMeasurePolicy, composer, rowPolicy);
				k23.r(setLocals, composer, rowLocals);
				fa2.s(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
				k23.r(setModifier, composer, rowModifier);
				composer.X(1383968876);
				for (int column = 0; column < 8; column++) {
					// The board is laid out from the side to move.
					int square = whiteToMove ? (((7 - row) << 3) + column) : ((row << 3) + (7 - column));
					rp1 squareSize2 = dt2.f(modifier, squareSize);
					// square is one of the inputs, so each of the 64 boxes keeps its own
					// PairResolver.
					boolean clickInvalid = composer.g(pendingPromotion) | composer.h(interactive) | composer.g(selection) | composer.i(moves) | composer.g(onMove) | composer.i(puzzle) | composer.i(scope) | composer.e(square);
					Object onClick = composer.L();
					if (clickInvalid || onClick == empty) {
						onClick = new PairResolver(square, interactive, moves, moveState, pendingPromotion, selection, onMove, puzzle, scope);
						composer.g0(onClick);
					}
					// interactive goes to uo3.r along with the click handler.
					rp1 clickable = uo3.r(squareSize2, interactive, null, null, (fn0) onClick, 14);
					rm1 squarePolicy = mi.c(contentAlignment, false);
					int squareKeyHash = Long.hashCode(composer.T);
					s32 squareLocals = composer.m();
					rp1 squareModifier = o5.a0(composer, clickable);
					pv.c.getClass();
					composer.a0();
					if (composer.S) {
						composer.l(nodeFactory);
					} else {
						composer.j0();
					}
					k23.r(setMeasurePolicy, composer, squarePolicy);
					k23.r(setLocals, composer, squareLocals);
					fa2.s(squareKeyHash, composer, setKeyHash, composer, updateKeyHash);
					k23.r(setModifier, composer, squareModifier);
					// Labels use textColor passed through xs.b with 0.7.
					long labelColor = xs.b(0.7f, textColor);
					qi boxInstance = qi.a;
					// File letters along the bottom row, rank digits along the first column.
					if (row == 7) {
						composer.X(1461184995);
						// 97 is 'a', so square % 8 picks the file: squares 0 and 56 give 'a', and
						// 7 gives 'h'.
						String file = String.valueOf((char) (square % 8 + 97));
						rp1 fileModifier = o5.k0(boxInstance.a(modifier, t3.n), 0.0f, 0.0f, squareSize * 0.06f, 0.0f, 11);
						// A 40 square gives 8 for the text size and 2.4 for the padding.
						float fontSize = squareSize * 0.2f;
						l43.b(file, fileModifier, labelColor, null, ss.n(fontSize, composer), null, 0L, null, null, ss.n(fontSize, composer), 0, false, 0, 0, null, composer, 0, 0, 260072);
						composer.q(false);
					} else {
						// The empty branch still opens and closes a group of its own, so both
						// branches leave the same group count.
						composer.X(1461565768);
						composer.q(false);
					}
					if (column == 0) {
						composer.X(1461668130);
						// 49 is '1', so square / 8 picks the rank: square 0 gives '1' and 56 gives
						// '8'.
						String rank = String.valueOf((char) (square / 8 + 49));
						rp1 rankModifier = o5.k0(boxInstance.a(modifier, contentAlignment), squareSize * 0.06f, 0.0f, 0.0f, 0.0f, 14);
						float fontSize = squareSize * 0.2f;
						l43.b(rank, rankModifier, labelColor, null, ss.n(fontSize, composer), null, 0L, null, null, ss.n(fontSize, composer), 0, false, 0, 0, null, composer, 0, 0, 260072);
						composer.q(false);
					} else {
						composer.X(1462049864);
						composer.q(false);
					}
					// Closes the square box; the q(false) and q(true) after the loop close the row
					// group and the row node.
					composer.q(true);
				}
				composer.q(false);
				composer.q(true);
			}
			composer.q(false);
			composer.q(true);
			// Promotion picker shown over the board while a promotion is pending.
			p02 promotion = (p02) pendingPromotion.getValue();
			if (promotion == null) {
				composer.X(-703644138);
				composer.q(false);
			} else {
				composer.X(-703644137);
				// These from and to squares are handed to every choice handler.
				int from = ((Number) promotion.e).intValue();
				int to = ((Number) promotion.f).intValue();
				// The scrim fills the board with colors.C passed through xs.b with 0.55, in the
				// shared shape; tapping it runs h9 on pendingPromotion.
				rp1 scrim = b50.g(dt2.c, xs.b(0.55f, colors.C), shape);
				boolean promotionChanged = composer.g(pendingPromotion);
				Object onDismiss = composer.L();
				if (promotionChanged || onDismiss == empty) {
					onDismiss = new h9(pendingPromotion, (byte) 2);
					composer.g0(onDismiss);
				}
				rp1 scrimClickable = uo3.r(scrim, false, null, null, (fn0) onDismiss, 15);
				rm1 overlayPolicy = mi.c(t3.j, false);
				int overlayKeyHash = Long.hashCode(composer.T);
				s32 overlayLocals = composer.m();
				rp1 overlayModifier = o5.a0(composer, scrimClickable);
				pv.c.getClass();
				composer.a0();
				if (composer.S) {
					composer.l(nodeFactory);
				} else {
					composer.j0();
				}
				k23.r(setMeasurePolicy, composer, overlayPolicy);
				k23.r(setLocals, composer, overlayLocals);
				fa2.s(overlayKeyHash, composer, setKeyHash, composer, updateKeyHash);
				k23.r(setModifier, composer, overlayModifier);
				rp1 choicesSize = ys0.c(modifier);
				xh2 choicesPolicy = wh2.a(new ed(0.12f * squareSize, true, new g4((byte) 17)), rowAlignment, composer, 0);
				int choicesKeyHash = Long.hashCode(composer.T);
				s32 choicesLocals = composer.m();
				rp1 choicesModifier = o5.a0(composer, choicesSize);
				composer.a0();
				if (composer.S) {
					composer.l(nodeFactory);
				} else {
					composer.j0();
				}
				k23.r(setMeasurePolicy, composer, choicesPolicy);
				k23.r(setLocals, composer, choicesLocals);
				fa2.s(choicesKeyHash, composer, setKeyHash, composer, updateKeyHash);
				k23.r(setModifier, composer, choicesModifier);
				composer.X(493758690);
				// Four piece codes in display order; each gets key 100 + code, so 5 gives 105, and
				// the key goes to ys0.a and tn.
				int[] pieceTypes = {5, 4, 3, 2};
				for (int index = 0; index < 4; index++) {
					int pieceType = pieceTypes[index];
					int pieceKey = 100 + pieceType;
					// Each choice is 1.5 squares across, so the four take 6 of the board's 8
					// squares.
					rp1 choiceBackground = b50.g(uo3.s(ys0.a(dt2.f(modifier, squareSize * 1.5f), pieceKey), ih2.b(10.0f)), colors.p, shape);
					// sn is rebuilt when moves, from, to or pieceType change. It also receives the
					// shared selection, promotion and move state.
					boolean choiceInvalid = composer.i(moves) | composer.e(from) | composer.e(to) | composer.e(pieceType);
					Object onChoose = composer.L();
					if (choiceInvalid || onChoose == empty) {
						onChoose = new sn(moves, from, to, pieceType, onMove, puzzle, scope, selection, pendingPromotion, moveState);
						composer.g0(onChoose);
					}
					rp1 choiceClickable = uo3.r(choiceBackground, false, null, null, (fn0) onChoose, 15);
					rm1 choicePolicy = mi.c(contentAlignment, false);
					int choiceKeyHash = Long.hashCode(composer.T);
					s32 choiceLocals = composer.m();
					rp1 choiceModifier = o5.a0(composer, choiceClickable);
					pv.c.getClass();
					composer.a0();
					if (composer.S) {
						composer.l(nodeFactory);
					} else {
						composer.j0();
					}
					k23.r(setMeasurePolicy, composer, choicePolicy);
					k23.r(setLocals, composer, choiceLocals);
					fa2.s(choiceKeyHash, composer, setKeyHash, composer, updateKeyHash);
					k23.r(setModifier, composer, choiceModifier);
					oi0 pieceFill = dt2.c;
					// whiteToMove is one of the inputs, so the choice drawers are rebuilt when the
					// side flips.
					boolean pieceInvalid = composer.h(whiteToMove) | composer.e(pieceType) | composer.i(pieces) | composer.e(pieceKey) | composer.f(pieceColor) | composer.g(measurer);
					Object pieceDrawer = composer.L();
					if (pieceInvalid || pieceDrawer == empty) {
						pieceDrawer = new tn(whiteToMove, pieceType, pieces, pieceKey, pieceColor, measurer);
						composer.g0(pieceDrawer);
					}
					ob3.c(pieceFill, (qn0) pieceDrawer, composer, 6);
					composer.q(true);
				}
				composer.q(false);
				composer.q(true);
				// Closes the choices row, then the overlay box, then the promotion group.
				composer.q(true);
				composer.q(false);
			}
			// Closes the board box; the overlay, when present, was its last child.
			composer.q(true);
			// Spacer of height spacing between the board and the status.
			a50.o(composer, dt2.c(modifier, spacing));
			// The status box is as wide as the board and statusHeight tall, so the total height is
			// boardSize + spacing + statusHeight, the same sum the size step reserves.
			rp1 statusSize = dt2.c(dt2.i(modifier, boardSize), statusHeight);
			rm1 statusPolicy = mi.c(contentAlignment, false);
			int statusKeyHash = Long.hashCode(composer.T);
			s32 statusLocals = composer.m();
			rp1 statusModifier = o5.a0(composer, statusSize);
			pv.c.getClass();
			composer.a0();
			if (composer.S) {
				composer.l(nodeFactory);
			} else {
				composer.j0();
			}
			k23.r(setMeasurePolicy, composer, statusPolicy);
			k23.r(setLocals, composer, statusLocals);
			fa2.s(statusKeyHash, composer, setKeyHash, composer, updateKeyHash);
			k23.r(setModifier, composer, statusModifier);
			// puzzle.a() rules this case out, so a solved puzzle always reads Checkmate.
			boolean showMateStatus = ((Boolean) noForcedMate.getValue()).booleanValue() && !puzzle.a();
			String str;
			if (showMateStatus) {
				if (interactive) {
					str = "No forced mate from here: Undo or Restart";
				} else {
					str = "No forced mate from here.";
				}
			} else {
				if (puzzle.a()) {
					str = "Checkmate.";
				} else {
					String side;
					if (whiteToMove) {
						side = "White";
					} else {
						side = "Black";
					}
					// Example: c = 3 with one entry in d gives "White to move: mate in 2."
					int movesLeft = puzzle.c - puzzle.d.size();
					str = new StringBuilder(side).append(" to move: mate in ").append(movesLeft).append(".").toString();
				}
			}
			c53 bodyStyle = ((fc3) composer.k(hc3.a)).k;
			long statusColor = textColor;
			// Only the no-forced-mate message uses errorColor.
			if (showMateStatus) {
				statusColor = errorColor;
			}
			l43.b(str, dt2.b(modifier, 1.0f), statusColor, null, 0L, null, 0L, null, u23.a(), 0L, 0, false, 2, 2, bodyStyle, composer, 48, 221184, 80888);
			composer.q(true);
			// Closes the status box and then the outer column.
			composer.q(true);
		} else {
			composer.R();
		}
		return fe3.a;
	}
}
