package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputChangeKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class PuzzleUtils {
   public static final List phases;
   public static VectorIcon arrowForwardIcon;
   /** The Filled.OpenWith icon once built (ActionBarContent builds it on first use). */
   public static ImageVector sharedState;

   /** A packed size times a packed scale factor, each half by its own (PainterModifier). */
   public static long multiplyScales(long size, long scale) {
      float first = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scale >> 32));
      float second = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scale);
      return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
   }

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

   /**
    * The selection gesture of a second or later tap (count >= 2), in compiled form (SuspendState is
    * its frame): starts a selection at the down position through onStep, by word for a double tap and
    * by paragraph for more, then follows the pointer while it is down, handing each move to onSeek as
    * a delta, and ends the selection on up with onStart() (the end callback under this interface's
    * name: DragHandler finishes its update there). A lost pointer, a move another handler consumed or
    * a cancelled coroutine cancels it (onCancel). GUESS: no body stands in any file.
    */
   public static Object animateSwipe(AwaitPointerEventScope scope, PlaybackListener listener,
         androidx.compose.ui.input.pointer.PointerEvent down, int count, Continuation continuation) {
      SuspendState frame;
      if (continuation instanceof SuspendState && (((SuspendState) continuation).label & Integer.MIN_VALUE) != 0) {
         frame = (SuspendState) continuation;
         frame.label -= Integer.MIN_VALUE;
      } else {
         frame = new SuspendState(continuation);
      }
      Object result = frame.savedResult;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      LongRef pointer;
      switch (frame.label) {
         case 0: {
            ResultKt.throwOnFailure(result);
            PointerInputChange first = (PointerInputChange) down.getChanges().get(0);
            // adjustment kinds: 0 none, 1 character, 2 word, 3 paragraph
            listener.onStep(first.getPositionPacked(), new ArrangementType((byte) (count == 2 ? 2 : 3)));
            pointer = new LongRef();
            pointer.value = first.getId();
            frame.flow = listener;
            frame.scope = scope;
            frame.collector = pointer;
            break;
         }
         case 1: {
            listener = frame.flow;
            scope = frame.scope;
            pointer = frame.collector;
            try {
               ResultKt.throwOnFailure(result);
            } catch (CancellationException e) {
               listener.onCancel();
               throw e;
            }
            if (followSwipe(listener, pointer, (androidx.compose.ui.input.pointer.PointerEvent) result)) {
               return Unit.INSTANCE;
            }
            break;
         }
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      while (true) {
         frame.label = 1;
         Object event = scope.awaitPointerEvent(PointerEventPass.Main, frame);
         if (event == suspended) {
            return suspended;
         }
         if (followSwipe(listener, pointer, (androidx.compose.ui.input.pointer.PointerEvent) event)) {
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * One event of animateSwipe's drag: true when the gesture is over (ended or cancelled). When the
    * followed pointer goes up while another is still down, the drag follows that one.
    */
   private static boolean followSwipe(PlaybackListener listener, LongRef pointer,
         androidx.compose.ui.input.pointer.PointerEvent event) {
      List changes = event.getChanges();
      PointerInputChange change = null;
      for (Object c : changes) {
         if (((PointerInputChange) c).getId() == pointer.value) {
            change = (PointerInputChange) c;
            break;
         }
      }
      if (change == null) {
         listener.onCancel();
         return true;
      }
      if (PointerInputChangeKt.changedToUpIgnoreConsumed(change)) {
         for (Object c : changes) {
            if (((PointerInputChange) c).getPressed()) {
               pointer.value = ((PointerInputChange) c).getId();
               return false;
            }
         }
         change.consume();
         listener.onStart();
         return true;
      }
      if (change.getPositionPacked() != change.getPreviousPositionPacked()) {
         if (change.isConsumed()) {
            listener.onCancel();
            return true;
         }
         listener.onSeek(Offset.minus(change.getPositionPacked(), change.getPreviousPositionPacked()));
         change.consume();
      }
      return false;
   }

   /** Preconditions.checkNotNull: the value, or a NullPointerException with the message when it is null. */
   public static Object requireNotNullWith(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
      return value;
   }

   /**
    * The moves of a play's log (SavedGame.log: one code a move, "h" a hint, "r" a restart, "u" an undo; MoveCodes),
    * one marker a logged step (primary: a hint, secondary: a restart); an undo marks the latest move or restart
    * not taken back yet as changed, so the changed markers count the undos of the play (ShareCardsCoroutine's undos).
    * GUESS: no file gives the parse; it follows the log's codes as ResetHelper writes them.
    */
   public static List parseMarkers(String log) {
      ArrayList<TierFlags> markers = new ArrayList<>();
      for (int i = 0; i < log.length(); i++) {
         char code = log.charAt(i);
         if (code != 'u') {
            markers.add(new TierFlags(code == 'h', code == 'r'));
            continue;
         }
         for (int back = markers.size() - 1; back >= 0; back--) {
            TierFlags step = markers.get(back);
            if (!step.changed && !step.primary) {
               step.changed = true;
               break;
            }
         }
      }
      return markers;
   }

   /**
    * The bonus words a solved board holds (words found beyond the goal: Word Wheel's bonus, Dwindle's), 0 for the
    * other games. GUESS: no file gives the count; these are the states that keep bonus words.
    */
   public static int bonusWordCount(ItemState state) {
      if (state instanceof WordLayout) {
         return ((WordLayout) state).bonus.size();
      }
      if (state instanceof DwindleState) {
         return ((DwindleState) state).bonus.size();
      }
      return 0;
   }

   /** A rounded rectangle from its edges, each corner with the packed (x, y) radius. */
   public static RoundedRect createRoundedRectPacked(float left, float top, float right, float bottom, long radius) {
      return new RoundedRect(left, top, right, bottom, radius, radius, radius, radius);
   }

   /**
    * An index below size drawn from version, salt and difficulty: uniform without a weigher, else in proportion to
    * weigher(index) (a function object giving a non-negative Number per index).
    */
   public static int pickWeightedIndex(long version, int size, long salt, Object difficulty, Object weigher) {
      if (size <= 0) {
         throw new IllegalArgumentException("nothing to pick from");
      }
      long h = mix(version * 0x9E3779B97F4A7C15L + salt);
      if (difficulty != null) {
         h = mix(h ^ difficulty.toString().hashCode());
      }
      if (weigher == null) {
         return (int) Math.floorMod(h, (long) size);
      }
      double[] weights = new double[size];
      double total = 0.0;
      for (int i = 0; i < size; i++) {
         double w = ((Number) Composer.call(weigher, Integer.valueOf(i))).doubleValue();
         weights[i] = w > 0.0 ? w : 0.0;
         total += weights[i];
      }
      if (total <= 0.0) {
         return (int) Math.floorMod(h, (long) size);
      }
      double r = (h >>> 11) * 0x1.0p-53 * total;
      for (int i = 0; i < size; i++) {
         r -= weights[i];
         if (r < 0.0) {
            return i;
         }
      }
      return size - 1;
   }

   private static long mix(long z) {
      z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
      z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
      return z ^ (z >>> 31);
   }
}
