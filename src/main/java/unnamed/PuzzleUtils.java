package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class PuzzleUtils {
   public static final List phases;
   public static VectorIcon arrowForwardIcon;

   static {
      ListUtils.listOf(new String[]{"pair", "sandwich", "link", "quota-met", "quota-almost-met", "what-if", "fallback"});
      // Iteration order is SUN then MOON.
      phases = ListUtils.listOf(new TileSymbol[]{TileSymbol.SUN, TileSymbol.MOON});
   }

   /**
    * One step back: history holds the earlier states, the latest last. Null when there is none;
    * otherwise (the state undone, the history without its last entry, that entry: the state to
    * show again).
    */
   public static Trio undo(Game game, Object state, List history) {
      if (history == null || history.isEmpty()) {
         return null;
      }
      int last = history.size() - 1;
      return new Trio(state, new java.util.ArrayList(history.subList(0, last)), history.get(last));
   }

   // the changed flags a restarted composable call passes on (updateChangedFlags)
   public static int spreadBits(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   public static int Z(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   public static int updateChangedFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   public static int adjustChangedFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   // lamps marks: the lamp tool puts a lamp on a square or takes it off
   public static PuzzleBoard2 toggle(PuzzleBoard2 board, int index) {
      return board.withChar(index, board.state.charAt(index) == 'L' ? '.' : 'L');
   }

   // the board one tap of the lamp tool away at index (the tutorial's accepted alternatives)
   public static PuzzleBoard2 applyPermutation(PuzzleBoard2 board, int index) {
      return toggle(board, index);
   }

   public static PuzzleBoard2 fillCell(PuzzleBoard2 board, int index) {
      return board.withChar(index, 'L');
   }

   // going back: '.' becomes 'x', anything else '.'
   public static PuzzleBoard2 clearCell(PuzzleBoard2 board, int index) {
      return board.withChar(index, board.state.charAt(index) == '.' ? 'x' : '.');
   }

   // records kind as missing for an empty cell at index
   public static final void recordMissing(ArrayList symbols, LinkedHashMap neighborMissing, int index, TileSymbol kind) {
      // Only NONE cells are recorded. The set is created on first use per index, so duplicate
      // kinds collapse and insertion order is kept.
      if (symbols.get(index) == TileSymbol.NONE) {
         Integer key = index;
         Object kinds = neighborMissing.get(key);
         if (kinds == null) {
            kinds = new LinkedHashSet();
            neighborMissing.put(key, kinds);
         }

         ((Collection)kinds).add(kind);
      }

   }

   public static String capitalize(String text) {
      // An empty string is returned unchanged.
      if (text.length() <= 0) {
         return text;
      } else {
         char first = Character.toUpperCase(text.charAt(0));
         String rest = text.substring(1);
         return first + rest;
      }
   }

   public static String nameOf(TileSymbol symbol) {
      String name;
      // Every symbol other than SUN, including NONE, is named moon.
      if (symbol == TileSymbol.SUN) {
         name = "sun";
      } else {
         name = "moon";
      }

      return name;
   }

   public static String pluralName(TileSymbol symbol) {
      return nameOf(symbol) + "s";
   }

   /**
    * Cell index is row * size + column. For size 3, row 2 holds [3,4,5] and column 2 holds
    * [1,4,7]. The result lists all rows before all columns, 2 * size groups with 1-based labels.
    */
   public static EdgeList createRowsAndColumns(int size) {
      EdgeList edgeList = ListUtils.createBuilder();

      for(int row = 0; row < size; ++row) {
         ArrayList cells = new ArrayList(size);

         for(int column = 0; column < size; ++column) {
            cells.add(Integer.valueOf(row * size + column));
         }

         edgeList.add(new CellGroup(cells, StringFormat.concat("row ", row + 1)));
      }

      for(int column = 0; column < size; ++column) {
         ArrayList cells = new ArrayList(size);

         for(int row = 0; row < size; ++row) {
            cells.add(Integer.valueOf(row * size + column));
         }

         edgeList.add(new CellGroup(cells, StringFormat.concat("column ", column + 1)));
      }

      return ListUtils.build(edgeList);
   }

   /** The iterator of a sequence block (iterator { block }): the block runs lazily up to each value asked for. */
   public static java.util.Iterator chainIterator(kotlin.jvm.functions.Function2 block) {
      return SequenceYielder.iteratorOf(block);
   }

   /** chainIterator under the name SunMoonSolver calls it by. */
   public static java.util.Iterator iteratorOf(kotlin.jvm.functions.Function2 block) {
      return SequenceYielder.iteratorOf(block);
   }
}
