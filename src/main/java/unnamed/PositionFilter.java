/*
 * Implements o40 with one class that covers six unrelated checks, chosen by kind in h, each using
 * the captured object and a small index. Kinds 0 to 3 and the default test whether a game state
 * matches an expected position and return a Boolean. Kind 4 instead returns a TentsState built by
 * marking every primary key. A state of the wrong type gives false in the matching kinds, while
 * kind 4 casts without checking.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PositionFilter implements o40 {
   public final byte kind;

   /**
    * Stored as a byte, so values outside -128 to 127 wrap: 200 becomes -56 and could then never
    * equal a mate depth of 200 in kind 0.
    */
   public final byte index;

   public final Object captured;

   /**
    * The two constructors differ only in the order of their arguments.
    */
   public PositionFilter(int index, Object captured, byte kind) {
      this.kind = kind;
      this.index = (byte)index;
      this.captured = captured;
   }

   @Override
   public final Object h(Object o) {
      byte kind = this.kind;
      boolean result = false;
      Object captured = this.captured;
      byte index = this.index;
      // Any kind other than 0 to 4, negative values included, falls through to the default tower
      // check.
      switch (kind) {
         case 0: {
            ChessState expected = (ChessState)captured;
            ItemState state = (ItemState)o;
            state.getClass();
            // Matches a ChessState only when its start position, mate depth (equal to index) and
            // played moves all equal the captured ones; any other state type gives false.
            if (state instanceof ChessState) {
               ChessState item = (ChessState)state;
               if (rc0.i(item.startFen, expected.startFen) && item.mateIn == index && rc0.i(item.played, expected.played)) {
                  result = true;
               }
            }

            return result;
         }
         case 1: {
            String entry = (String)captured;
            PuzzleState state = (PuzzleState)o;
            state.getClass();
            // Matches only an Attempt whose guesses equal mj.D0(LexiconGame.SEED_WORDS, index) and
            // whose typed text equals the captured entry.
            if (state instanceof Attempt) {
               Attempt guessState = (Attempt)state;
               if (rc0.i(guessState.guesses, mj.D0(LexiconGame.SEED_WORDS, index)) && rc0.i(guessState.typed, entry)) {
                  result = true;
               }
            }

            return result;
         }
         case 2: {
            PipesState expected = (PipesState)captured;
            ItemState state = (ItemState)o;
            state.getClass();
            if (state instanceof PipesState) {
               List values = ((PipesState)state).cells;
               vb0 indices = z4.u(values);
               // An empty collection of indices skips the loop and counts as a match; otherwise
               // the first differing cell returns false.
               if (!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
                  Iterator iterator = indices.iterator();

                  while(true) {
                     wb0 indexIterator = (wb0)iterator;
                     if (!indexIterator.f) {
                        break;
                     }

                     int position = indexIterator.nextInt();
                     // The chosen tile is checked against the pipes tutorial's answer, all others against the captured board
                     if (((Number)values.get(position)).intValue() != ((Number)(position == index ? Solution.values : expected.cells).get(position)).intValue()) {
                        return result;
                     }
                  }
               }

               result = true;
            }

            return result;
         }
         case 3: {
            TentsState tents = (TentsState)captured;
            PuzzleState state = (PuzzleState)o;
            state.getClass();
            // True only when the state's marks equal those of the captured board after
            // withMark(index, 1); only the marks of the result are compared.
            return state instanceof TentsState && rc0.i(((TentsState)state).marks, tents.withMark(index, 1).marks) ? true : result;
         }
         case 4: {
            ChallengeConfig config = (ChallengeConfig)captured;
            PuzzleState state = (PuzzleState)o;
            state.getClass();
            Iterable keys = (Iterable)config.primaryKeys;
            TentsState tents = (TentsState)state;

            // Marks are applied in primaryKeys order, starting from the given state, with index as
            // the mark value; a state that is not a TentsState throws ClassCastException at the
            // cast above.
            for(Number number : (Iterable<Number>)keys) {
               tents = tents.withMark(number.intValue(), index);
            }

            return tents;
         }
         default: {
            List placements = (List)captured;
            PuzzleState state = (PuzzleState)o;
            state.getClass();
            if (state instanceof TowerState) {
               TowerState gameState = (TowerState)state;
               // The tower pattern must equal mj.D0(CodeBreakerTower.pipPatterns, index), and the
               // placements must equal the captured list.
               if (rc0.i(gameState.pattern, mj.D0(CodeBreakerTower.pipPatterns, index)) && rc0.i(gameState.placements, placements)) {
                  result = true;
               }
            }

            return result;
         }
      }
   }

   public PositionFilter(Object captured, int index, byte kind) {
      this.kind = kind;
      this.captured = captured;
      this.index = (byte)index;
   }
}
