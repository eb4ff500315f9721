/*
 * Lays out a mate-in-N chess puzzle screen inside the given constraints: a column holding a square
 * board, a spacer and a one-line status text. The board box holds three things: a painter built
 * from the colour, selection and highlight fields; an 8×8 grid of squares, each with its own
 * handler and with file and rank labels on the edges; and, while pendingPromotion holds a value,
 * an overlay of four promotion tiles. Every handler and painter is read back with composer.P() and
 * is rebuilt only when its change check is true or the value equals bm.a. Square and tile handlers
 * share moveHistory, onMove, puzzle, scope, boardState and the selectedSquare and pendingPromotion
 * holders.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Set;

/**
 * Holds the inputs as final fields, and c reads every one of the 21. A cached handler or painter
 * sees a new value only through its change check in c.
 */
public final class MateBoard implements t40 {
   public final boolean whiteToMove;

   public final Selection selection;

   public final long lightColor;

   public final long darkColor;

   /**
    * Declared as Set but filled from the constructor's SquareSet argument; it is passed only to
    * BoardPainter.
    */
   public final Set highlightedSquares;

   public final long highlightColor;

   public final BoardState boardState;

   /**
    * Passed unchanged to BoardPainter and included in that painter's change check.
    */
   public final int markedSquare;

   public final wj colors;

   public final BoardStyle boardStyle;

   public final List decorations;

   public final long pieceColor;

   public final AlphaSource alphaSource;

   /**
    * Given both to each square's handler and to the androidx.compose.foundation.a.e call that
    * wraps the square.
    */
   public final boolean interactive;

   /**
    * Its value is either null, which leaves out the promotion overlay, or an m21 whose d and e
    * fields are read as the from and to squares.
    */
   public final iw0 pendingPromotion;

   public final List moveHistory;

   public final o40 onMove;

   public final Item puzzle;

   public final ActiveScope scope;

   /**
    * Not read in c; only handed to SquareClickHandler and PromotionPickHandler, and left out of
    * both their change checks.
    */
   public final iw0 selectedSquare;

   /**
    * Its Boolean value switches the status to the no-forced-mate message, but only while
    * puzzle.isCheckmate() is false.
    */
   public final iw0 mateLost;

   /**
    * Stores the arguments without checks; a null colors, puzzle, pendingPromotion or mateLost
    * would throw NullPointerException later, when c dereferences it.
    */
   public MateBoard(boolean whiteToMove, Selection selection, long lightColor, long darkColor, SquareSet highlightedSquares, long highlightColor, BoardState boardState, int markedSquare, wj colors, BoardStyle boardStyle, List decorations, long pieceColor, AlphaSource alphaSource, boolean interactive, iw0 pendingPromotion, List moveHistory, o40 onMove, Item puzzle, ActiveScope scope, iw0 selectedSquare, iw0 mateLost) {
      this.whiteToMove = whiteToMove;
      this.selection = selection;
      this.lightColor = lightColor;
      this.darkColor = darkColor;
      this.highlightedSquares = highlightedSquares;
      this.highlightColor = highlightColor;
      this.boardState = boardState;
      this.markedSquare = markedSquare;
      this.colors = colors;
      this.boardStyle = boardStyle;
      this.decorations = decorations;
      this.pieceColor = pieceColor;
      this.alphaSource = alphaSource;
      this.interactive = interactive;
      this.pendingPromotion = pendingPromotion;
      this.moveHistory = moveHistory;
      this.onMove = onMove;
      this.puzzle = puzzle;
      this.scope = scope;
      this.selectedSquare = selectedSquare;
      this.mateLost = mateLost;
   }

   @Override
   public final Object c(Object o, Object o1, Object o2) {
      y70 shape = z4.i;
      wj colors = this.colors;
      // colors.s is the base text colour: the label colour is derived from it, and the status uses
      // it unless the no-forced-mate message shows.
      long textColor = colors.s;
      androidx.compose.foundation.layout.c constraintsScope = (androidx.compose.foundation.layout.c)o;
      lm composer = (lm)o1;
      int changed = (Integer)o2;
      Palette palette = Palette.INSTANCE;
      sc rowAlignment = c3.n;
      // These two heights are subtracted from the available height when the board is sized, and
      // are used again for the spacer and the status box.
      float statusHeight = Palette.statusHeight;
      float gapHeight = Palette.gapHeight;
      tc boxAlignment = c3.e;
      // Throws NullPointerException when the scope is null.
      constraintsScope.getClass();
      // When both bits under the 6 mask are clear, they are filled from
      // composer.g(constraintsScope): 4 when it returns true, 2 when it returns false.
      if ((changed & 6) == 0) {
         changed |= composer.g(constraintsScope) ? 4 : 2;
      }

      // The whole tree is emitted only when composer.S accepts these bits; otherwise the else
      // branch calls composer.V() and nothing below runs.
      if (composer.S(changed & 1, (changed & 0x13) != 18)) {
         float boardSize;
         // Here the remaining height is floored at zero before the comparison. Example: a height
         // of 40 with gap plus status of 48 gives a remaining of -8, so zeroDp is used instead.
         if (on.c(constraintsScope.b)) {
            float maxWidth = constraintsScope.c();
            pv widthDp = new pv(maxWidth);
            float remaining = constraintsScope.b() - gapHeight - statusHeight;
            pv remainingDp = new pv(remaining);
            pv zeroDp = new pv(0.0F);
            // Board fits the width, or the height left over below it, whichever is smaller
            boardSize = ((pv)ps0.G(widthDp, remainingDp.compareTo(zeroDp) < 0 ? zeroDp : remainingDp)).d;
         } else {
            // In this branch the height is ignored, and the board takes constraintsScope.c() in
            // full.
            boardSize = constraintsScope.c();
         }

         // Every square, label and tile size scales from this: a board of 320 gives squares of 40.
         float squareSize = boardSize / 8.0F;
         rc columnAlignment = c3.q;
         m9 verticalArrangement = rc0.c;
         hk columnPolicy = fk.a(verticalArrangement, columnAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         nt0 modifier = nt0.a;
         qt0 columnModifier = ps0.F(composer, modifier);
         yl.b.getClass();
         ym nodeFactory = xl.b;
         // Each node below repeats this sequence: d0, then l(factory) when composer.S is true or
         // m0 otherwise, then ka0.R for the measure policy, local map and modifier. The key-hash
         // step is skipped only when composer.S is false and rc0.i(composer.P(), hash) is true.
         composer.d0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.m0();
         }

         h8 setMeasurePolicy = xl.e;
         ka0.R(composer, setMeasurePolicy, columnPolicy);
         h8 setLocalMap = xl.d;
         ka0.R(composer, setLocalMap, localMap);
         h8 setKeyHash = xl.f;
         if (composer.S || !rc0.i(composer.P(), keyHash)) {
            xj.v(keyHash, composer, keyHash, setKeyHash);
         }

         h8 setModifier = xl.c;
         ka0.R(composer, setModifier, columnModifier);
         qt0 boardModifier = androidx.compose.foundation.layout.d.i(modifier, boardSize);
         boolean whiteToMove = this.whiteToMove;
         boolean whiteChanged = composer.h(whiteToMove);
         Object layerBlock = composer.P();
         w22 empty = bm.a;
         // BoardLayer depends only on whiteToMove, so it is rebuilt only when that flag changes or
         // the stored value equals bm.a.
         if (whiteChanged || layerBlock == empty) {
            layerBlock = new BoardLayer(whiteToMove);
            composer.j0(layerBlock);
         }

         qt0 layeredModifier = v60.d(boardModifier, (s40)layerBlock);
         vs0 boxPolicy = td.c(boxAlignment, false);
         int boxKeyHash = Long.hashCode(composer.T);
         m41 boxLocalMap = composer.m();
         qt0 boxModifier = ps0.F(composer, layeredModifier);
         composer.d0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.m0();
         }

         ka0.R(composer, setMeasurePolicy, boxPolicy);
         ka0.R(composer, setLocalMap, boxLocalMap);
         if (composer.S || !rc0.i(composer.P(), boxKeyHash)) {
            xj.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         ka0.R(composer, setModifier, boxModifier);
         FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
         // The check covers all 13 constructor arguments of BoardPainter. An argument added
         // without a check would leave the old painter, built with the old value, in use.
         boolean drawChanged = composer.h(whiteToMove);
         Selection selection = this.selection;
         drawChanged |= composer.i(selection);
         long lightColor = this.lightColor;
         drawChanged |= composer.f(lightColor);
         long darkColor = this.darkColor;
         drawChanged |= composer.f(darkColor);
         Set highlightedSquares = this.highlightedSquares;
         drawChanged |= composer.i(highlightedSquares);
         long highlightColor = this.highlightColor;
         drawChanged |= composer.f(highlightColor);
         BoardState boardState = this.boardState;
         drawChanged = composer.g(boardState) | drawChanged;
         int markedSquare = this.markedSquare;
         drawChanged = drawChanged | composer.e(markedSquare) | composer.g(colors);
         BoardStyle boardStyle = this.boardStyle;
         drawChanged |= composer.i(boardStyle);
         List decorations = this.decorations;
         drawChanged |= composer.i(decorations);
         long pieceColor = this.pieceColor;
         drawChanged |= composer.f(pieceColor);
         AlphaSource alphaSource = this.alphaSource;
         drawChanged |= composer.g(alphaSource);
         Object boardPainter = composer.P();
         if (drawChanged || boardPainter == empty) {
            boardPainter = new BoardPainter(selection, lightColor, darkColor, highlightedSquares, highlightColor, markedSquare, colors, boardStyle, decorations, pieceColor, alphaSource, whiteToMove, boardState);
            composer.j0(boardPainter);
         }

         // The painter fills the board box, and the grid column after it is emitted in the same
         // box.
         z4.b(fillMaxSize, (o40)boardPainter, composer, 6);
         hk gridPolicy = fk.a(verticalArrangement, c3.p, composer, 0);
         int gridKeyHash = Long.hashCode(composer.T);
         m41 gridLocalMap = composer.m();
         qt0 gridModifier = ps0.F(composer, fillMaxSize);
         composer.d0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.m0();
         }

         ka0.R(composer, setMeasurePolicy, gridPolicy);
         ka0.R(composer, setLocalMap, gridLocalMap);
         if (composer.S || !rc0.i(composer.P(), gridKeyHash)) {
            xj.v(gridKeyHash, composer, gridKeyHash, setKeyHash);
         }

         ka0.R(composer, setModifier, gridModifier);
         // This a0 group is closed by the q(false) after the row loop. In this method every a0 is
         // closed by a q(false) and every d0 by a q(true), in reverse order of opening.
         composer.a0(2020186124);
         iw0 pendingPromotion = this.pendingPromotion;
         List moveHistory = this.moveHistory;
         o40 onMove = this.onMove;
         Item puzzle = this.puzzle;
         ActiveScope scope = this.scope;
         iw0 selectedSquare = this.selectedSquare;

         // There are eight rows of eight boxes of squareSize each, so the grid spans 8 ×
         // squareSize, which equals boardSize.
         for(int row = 0; row < 8; ++row) {
            qt0 rowModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            be1 rowPolicy = ae1.a(rc0.a_2, rowAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            m41 rowLocalMap = composer.m();
            qt0 rowMaterialized = ps0.F(composer, rowModifier);
            yl.b.getClass();
            ym rowFactory = xl.b;
            composer.d0();
            if (composer.S) {
               composer.l(rowFactory);
            } else {
               composer.m0();
            }

            ka0.R(composer, xl.e, rowPolicy);
            ka0.R(composer, xl.d, rowLocalMap);
            h8 rowSetKeyHash = xl.f;
            if (composer.S || !rc0.i(composer.P(), rowKeyHash)) {
               xj.v(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }

            ka0.R(composer, xl.c, rowMaterialized);
            composer.a0(1383968872);

            for(int column = 0; column < 8; ++column) {
               // Square index as seen from the side to move
               int square;
               // Example: with white to move, row 0 column 0 is square 56 and row 7 column 0 is
               // square 0. With black to move, row 0 column 0 is square 7 and row 7 column 7 is
               // square 56.
               if (whiteToMove) {
                  square = (7 - row) * 8 + column;
               } else {
                  square = row * 8 + (7 - column);
               }

               qt0 squareModifier = androidx.compose.foundation.layout.d.i(modifier, squareSize);
               boolean promotionChanged = composer.g(pendingPromotion);
               boolean interactive = this.interactive;
               // square is part of the check, so each of the 64 cells keeps a handler bound to its
               // own index. selectedSquare is not part of it, so a new holder alone would not
               // replace a cached handler.
               boolean clickChanged = promotionChanged | composer.h(interactive) | composer.g(boardState) | composer.i(moveHistory) | composer.g(onMove) | composer.i(puzzle) | composer.i(scope) | composer.e(square);
               Object squareClick = composer.P();
               if (clickChanged || squareClick == empty) {
                  squareClick = new SquareClickHandler(square, interactive, moveHistory, selectedSquare, pendingPromotion, boardState, onMove, puzzle, scope);
                  composer.j0(squareClick);
               }

               qt0 clickableModifier = androidx.compose.foundation.a.e(squareModifier, interactive, (d40)squareClick, 14);
               vs0 squarePolicy = td.c(boxAlignment, false);
               int squareKeyHash = Long.hashCode(composer.T);
               m41 squareLocalMap = composer.m();
               qt0 squareMaterialized = ps0.F(composer, clickableModifier);
               yl.b.getClass();
               ym squareFactory = xl.b;
               composer.d0();
               if (composer.S) {
                  composer.l(squareFactory);
               } else {
                  composer.m0();
               }

               ka0.R(composer, xl.e, squarePolicy);
               ka0.R(composer, xl.d, squareLocalMap);
               h8 squareSetKeyHash = xl.f;
               if (composer.S || !rc0.i(composer.P(), squareKeyHash)) {
                  xj.v(squareKeyHash, composer, squareKeyHash, squareSetKeyHash);
               }

               ka0.R(composer, xl.c, squareMaterialized);
               long labelColor = tj.b(0.7F, textColor);
               androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
               // Only row 7 gets file letters. With white to move, column 0 is square 0, and 0 % 8
               // + 97 gives 'a'; with black to move it is square 63, giving 'h', so the letters
               // run the other way.
               if (row == 7) {
                  composer.a0(1461184933);
                  // File letter along the bottom row
                  String fileLabel = String.valueOf((char)(square % 8 + 97));
                  // Padding is 6% of a square and the font size 20%: 2.4 and 8 for a square of 40.
                  qt0 fileModifier = androidx.compose.foundation.layout.a.l(boxScope.a(modifier, c3.m), 0.0F, 0.0F, squareSize * 0.06F, 0.0F, 11);
                  float fontSize = squareSize * 0.2F;
                  MutableIntList.b(fileLabel, fileModifier, labelColor, x80.F(fontSize, 4294967296L), null, 0L, null, x80.F(fontSize, 4294967296L), 0, false, 0, 0, null, composer, 0, 0, 130032);
                  composer.q(false);
               } else {
                  // The empty branch still opens and closes a group with its own key, so both
                  // branches leave the same nesting.
                  composer.a0(1461563784);
                  composer.q(false);
               }

               // Only column 0 gets rank digits. With white to move, row 0 is square 56, and 56 /
               // 8 + 49 gives '8'; with black to move it is square 7, giving '1'.
               if (column == 0) {
                  composer.a0(1461666084);
                  // Rank digit along the first column
                  String rankLabel = String.valueOf((char)(square / 8 + 49));
                  qt0 rankModifier = androidx.compose.foundation.layout.a.l(boxScope.a(modifier, boxAlignment), squareSize * 0.06F, 0.0F, 0.0F, 0.0F, 14);
                  float fontSize = squareSize * 0.2F;
                  MutableIntList.b(rankLabel, rankModifier, labelColor, x80.F(fontSize, 4294967296L), null, 0L, null, x80.F(fontSize, 4294967296L), 0, false, 0, 0, null, composer, 0, 0, 130032);
                  composer.q(false);
               } else {
                  composer.a0(1462045896);
                  composer.q(false);
               }

               // Closes this square's box; after the loop, the q(false) and q(true) close the
               // row's a0 group and the row node.
               composer.q(true);
            }

            composer.q(false);
            composer.q(true);
         }

         composer.q(false);
         composer.q(true);
         // A null value leaves out the overlay. noForcedMate is set to false in both branches, and
         // only the mateLost check further down can set it to true.
         m21 promotion = (m21)pendingPromotion.getValue();
         boolean noForcedMate;
         if (promotion == null) {
            composer.a0(-703656476);
            composer.q(false);
            noForcedMate = false;
         } else {
            composer.a0(-703656475);
            // These squares of the pending move become part of each pick handler's change check.
            int from = ((Number)promotion.d).intValue();
            int to = ((Number)promotion.e).intValue();
            // The scrim uses colors.C at 0.55 and its own dismiss handler, which receives only
            // pendingPromotion.
            qt0 scrimModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, tj.b(0.55F, colors.C), shape);
            boolean dismissChanged = composer.g(pendingPromotion);
            Object dismiss = composer.P();
            if (dismissChanged || dismiss == empty) {
               dismiss = new PromotionDismissHandler(pendingPromotion, (byte)0);
               composer.j0(dismiss);
            }

            qt0 scrimClickable = androidx.compose.foundation.a.e(scrimModifier, false, (d40)dismiss, 15);
            vs0 overlayPolicy = td.c(c3.i, false);
            int overlayKeyHash = Long.hashCode(composer.T);
            m41 overlayLocalMap = composer.m();
            qt0 overlayMaterialized = ps0.F(composer, scrimClickable);
            yl.b.getClass();
            ym overlayFactory = xl.b;
            composer.d0();
            if (composer.S) {
               composer.l(overlayFactory);
            } else {
               composer.m0();
            }

            h8 overlaySetPolicy = xl.e;
            ka0.R(composer, overlaySetPolicy, overlayPolicy);
            h8 overlaySetLocalMap = xl.d;
            ka0.R(composer, overlaySetLocalMap, overlayLocalMap);
            h8 overlaySetKeyHash = xl.f;
            if (composer.S || !rc0.i(composer.P(), overlayKeyHash)) {
               xj.v(overlayKeyHash, composer, overlayKeyHash, overlaySetKeyHash);
            }

            h8 overlaySetModifier = xl.c;
            ka0.R(composer, overlaySetModifier, overlayMaterialized);
            qt0 choiceRowModifier = v60.c(modifier);
            // The row's p9 gets 0.12 × squareSize, and each tile is sized 1.5 × squareSize: 4.8
            // and 60 for a square of 40.
            be1 choicePolicy = ae1.a(new p9(0.12F * squareSize, true, new l9((byte)0)), rowAlignment, composer, 0);
            int choiceKeyHash = Long.hashCode(composer.T);
            m41 choiceLocalMap = composer.m();
            qt0 choiceMaterialized = ps0.F(composer, choiceRowModifier);
            composer.d0();
            if (composer.S) {
               composer.l(overlayFactory);
            } else {
               composer.m0();
            }

            ka0.R(composer, overlaySetPolicy, choicePolicy);
            ka0.R(composer, overlaySetLocalMap, choiceLocalMap);
            if (composer.S || !rc0.i(composer.P(), choiceKeyHash)) {
               xj.v(choiceKeyHash, composer, choiceKeyHash, overlaySetKeyHash);
            }

            ka0.R(composer, overlaySetModifier, choiceMaterialized);
            composer.a0(493758772);
            // Pieces offered for promotion
            int[] pieces = new int[]{5, 4, 3, 2};

            for(int index = 0; index < 4; ++index) {
               int piece = pieces[index];
               // With the four pieces listed above, the keys are 105, 104, 103 and 102, one
               // distinct key per tile, used both in the tile modifier and in the painter.
               int pieceKey = piece + 100;
               qt0 tileModifier = androidx.compose.foundation.a.b(ps0.p(v60.a(androidx.compose.foundation.layout.d.i(modifier, 1.5F * squareSize), pieceKey), qd1.b(10.0F)), colors.p, shape);
               // The pick handler's change check covers the move list, the squares, the piece, the
               // move callback, the puzzle, the scope and the board state; its state holders are not
               // compared.
               boolean choiceChanged = composer.i(moveHistory) | composer.e(from) | composer.e(to) | composer.e(piece) | composer.g(onMove) | composer.i(puzzle) | composer.i(scope) | composer.g(boardState);
               Object choice = composer.P();
               if (choiceChanged || choice == empty) {
                  choice = new PromotionPickHandler(moveHistory, from, to, piece, onMove, puzzle, scope, boardState, pendingPromotion, selectedSquare);
                  composer.j0(choice);
               }

               qt0 tileClickable = androidx.compose.foundation.a.e(tileModifier, false, (d40)choice, 15);
               vs0 tilePolicy = td.c(boxAlignment, false);
               int tileKeyHash = Long.hashCode(composer.T);
               m41 tileLocalMap = composer.m();
               qt0 tileMaterialized = ps0.F(composer, tileClickable);
               yl.b.getClass();
               ym tileFactory = xl.b;
               composer.d0();
               if (composer.S) {
                  composer.l(tileFactory);
               } else {
                  composer.m0();
               }

               ka0.R(composer, xl.e, tilePolicy);
               ka0.R(composer, xl.d, tileLocalMap);
               h8 tileSetKeyHash = xl.f;
               if (composer.S || !rc0.i(composer.P(), tileKeyHash)) {
                  xj.v(tileKeyHash, composer, tileKeyHash, tileSetKeyHash);
               }

               ka0.R(composer, xl.c, tileMaterialized);
               FillElement pieceFill = androidx.compose.foundation.layout.d.c;
               // The check covers all six constructor arguments of PromotionPiecePainter.
               boolean pieceChanged = composer.h(whiteToMove) | composer.e(piece) | composer.i(selection) | composer.e(pieceKey) | composer.f(pieceColor) | composer.g(alphaSource);
               Object piecePainter = composer.P();
               if (pieceChanged || piecePainter == empty) {
                  piecePainter = new PromotionPiecePainter(whiteToMove, piece, selection, pieceKey, pieceColor, alphaSource);
                  composer.j0(piecePainter);
               }

               z4.b(pieceFill, (o40)piecePainter, composer, 6);
               composer.q(true);
            }

            // Showing the overlay never marks the position as lost.
            noForcedMate = false;
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(false);
         }

         composer.q(true);
         // A spacer of gapHeight separates the board from the status; with statusHeight it makes
         // up what was subtracted when the board was sized.
         x80.c(composer, androidx.compose.foundation.layout.d.e(modifier, gapHeight));
         qt0 statusModifier = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.l(modifier, boardSize), statusHeight);
         vs0 statusPolicy = td.c(boxAlignment, false);
         int statusKeyHash = Long.hashCode(composer.T);
         m41 statusLocalMap = composer.m();
         qt0 statusMaterialized = ps0.F(composer, statusModifier);
         yl.b.getClass();
         ym statusFactory = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(statusFactory);
         } else {
            composer.m0();
         }

         ka0.R(composer, xl.e, statusPolicy);
         ka0.R(composer, xl.d, statusLocalMap);
         h8 statusSetKeyHash = xl.f;
         if (composer.S || !rc0.i(composer.P(), statusKeyHash)) {
            xj.v(statusKeyHash, composer, statusKeyHash, statusSetKeyHash);
         }

         ka0.R(composer, xl.c, statusMaterialized);
         // Checkmate takes priority: once puzzle.isCheckmate() is true, the checkmate text shows
         // even if mateLost is set.
         if ((Boolean)this.mateLost.getValue() && !puzzle.isCheckmate()) {
            noForcedMate = true;
         }

         String status;
         if (noForcedMate) {
            status = "No forced mate from here: Undo or Restart";
         } else if (puzzle.isCheckmate()) {
            status = "Checkmate.";
         } else {
            String side = whiteToMove ? "White" : "Black";
            // Example: mateIn 3 with two entries in puzzle.moves gives "White to move: mate in 1."
            int movesLeft = puzzle.mateIn - puzzle.moves.size();
            status = new StringBuilder(side).append(" to move: mate in ").append(movesLeft).append(".").toString();
         }

         ft1 statusStyle = ((dx1)composer.k(ex1.a)).k;
         // colors.w marks the no-forced-mate message; the other statuses use colors.s.
         long statusColor = noForcedMate ? colors.w : textColor;
         MutableIntList.b(status, androidx.compose.foundation.layout.d.c(modifier, 1.0F), statusColor, 0L, null, 0L, new fs1(3), 0L, 0, false, 2, 2, statusStyle, composer, 48, 27648, 40440);
         // Closes the status box, then the outer column opened at the start of the body.
         composer.q(true);
         composer.q(true);
      } else {
         composer.V();
      }

      return iy1.a;
   }
}
