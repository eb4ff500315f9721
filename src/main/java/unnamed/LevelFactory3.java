/*
 * Builds, on each call to create, one value chosen by the variant byte. The values include random
 * identifiers, a fixed tag, list serializers, a lookup table of digit sets by size and sum, a list
 * of Sudoku row, column and box regions, and a map of built glyph paths. Others are a holder
 * pairing the main thread's Choreographer with a main-looper Handler, and scripted tutorial step
 * lists for a bond puzzle, a cage Sudoku, chess mates and a letter-sum cipher. The switch keeps no
 * state between calls: many branches build a fresh object, while a few return a shared static, a
 * constant or null. Any throwable raised inside leaves unchanged through rethrowUnchecked.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

/**
 * Creates one of several shared values or tutorial step lists, chosen by {@link #variant}.
 */
public final class LevelFactory3 implements Supplier {
   /**
    * Picks the branch of create. Values 0 to 28 have their own cases, and every other byte value,
    * negatives included, falls to the default letter-sum tutorial. It is final, so one instance
    * always builds the same kind of value.
    */
   public final byte variant;

   public LevelFactory3(byte variant) {
      this.variant = variant;
   }

   /**
    * Each call runs the chosen branch from scratch, so branches that build collections or
    * tutorials return a new object every time. Branches returning static fields hand out the same
    * reference on each call.
    */
   @Override
   public final Object create() {
      // The try covers every branch, so any throwable from the helpers called below leaves through
      // rethrowUnchecked without being wrapped.
      try {
         FailureState failure = null;
         switch (variant) {
            case 0 -> {
               // The bound and the offset add up to 2^31. If count returns a value from 0 up to
               // just below its bound, the sum is at least 65536 and stays within int range.
               return RandomDefaults.kind.count(2147418112) + 65536;
            }
            case 1 -> {
               // Variant 1 gives the random UUID as text; variants 8 and 10 return the UUID object
               // itself.
               return UUID.randomUUID().toString();
            }
            case 2 -> {
               Key iconPadding = ThemeDefaults2.IconPadding;
               return IconPaddingHolder.INSTANCE;
            }
            case 3 -> {
               // Variants 3 to 7 each pass a different local's name to missingLocal. The throw
               // null after it raises a NullPointerException if that call ever returns, so these
               // branches never yield a value.
               ExtensionsKt.missingLocal("LocalConfiguration");
               throw null;
            }
            case 4 -> {
               ExtensionsKt.missingLocal("LocalContext");
               throw null;
            }
            case 5 -> {
               ExtensionsKt.missingLocal("LocalImageVectorCache");
               throw null;
            }
            case 6 -> {
               ExtensionsKt.missingLocal("LocalResourceIdCache");
               throw null;
            }
            case 7 -> {
               ExtensionsKt.missingLocal("LocalView");
               throw null;
            }
            case 8 -> {
               return UUID.randomUUID();
            }
            case 9 -> {
               return "DEFAULT_TEST_TAG";
            }
            case 10 -> {
               return UUID.randomUUID();
            }
            case 11 -> {
               Object lock = ChoreographerHolder.lockObject;
               Choreographer choreographer;
               // Choreographer.getInstance belongs to the calling thread's Looper, so the instance
               // is taken directly only when the call is already on the main thread.
               if (Looper.myLooper() == Looper.getMainLooper()) {
                  choreographer = Choreographer.getInstance();
               } else {
                  // Off the main thread: run the step on a blocking loop on the main dispatcher and wait for its
                  // Choreographer (kotlinx's runBlocking; it was inlined here over the other naming's classes). An
                  // interrupt cancels the wait and is thrown; a failed step throws its cause.
                  SuspendStep block = new SuspendStep(2, null, (byte) 0);
                  choreographer = (Choreographer) kotlinx.coroutines.BuildersKt.runBlocking(
                          new Choreographer2.MainDispatcher(), block);
               }

               // The Handler is always bound to the main Looper, matching the main-thread
               // Choreographer obtained above whichever thread made the call.
               Handler handler = Coroutines.createHandler(Looper.getMainLooper());
               ChoreographerHolder holder = new ChoreographerHolder(choreographer, handler);
               // A new holder is built on every call and passed to combine together with its own
               // frame field.
               return BundleFactory.combine(holder, holder.frame);
            }
            case 12 -> {
               PairRules rules = PairRules.INSTANCE;
               return PairRules.create(PairRules.kind);
            }
            case 13 -> {
               // size, read from PairRules.kind, is the offset added to cell numbers below.
               // introCells becomes {2, size+1, size+2, size+3}; with size 7 that is {2, 8, 9,
               // 10}.
               int size = PairRules.kind.size();
               PairRules rules = PairRules.INSTANCE;
               // flags is copied before atoms receives it, so atoms gets an array separate from
               // the one toIntArray returned.
               int[] flags = CollectionUtils.toIntArray(PairRules.flags);
               AtomsState start = PairRules.atoms(Arrays.copyOf(flags, flags.length));
               int[] firstCells = {1, 0, 0, 0, 0, 0};
               // Each BoundsHolder wraps the ordered rules for one interactive step. Its current
               // value goes to the step as the PlacementHolder, and the holder itself goes to the
               // step's SlotRuleMapper, so that step's state and handler work over one rule list.
               StepRule[] doubleRules = {new BondsCheck(firstCells, (byte) 0), new BondsCheck(new int[]{2, 0, 0, 0, 0, 0}, (byte) 0)};
               final BoundsHolder rulePair1 = new BoundsHolder(doubleRules);
               // The clearing step gets three rules: two BondsCheck arrays that differ only in
               // their last entry (1, then 2), followed by an ActionSwitch.
               StepRule[] clearRules = {new BondsCheck(new int[]{2, 0, 0, 0, 0, 1}, (byte) 0),
                  new BondsCheck(new int[]{2, 0, 0, 0, 0, 2}, (byte) 0), new ActionSwitch((byte) 21)};
               final BoundsHolder rulePair2 = new BoundsHolder(clearRules);
               Object emptyHighlight = BoardHighlight.EMPTY;
               Integer[] introCells = new Integer[4];
               introCells[0] = 2;
               Integer one = 1;
               List emptyList = ListDefaults.EMPTY;
               introCells[1] = size + 1;
               introCells[2] = size + 2;
               Integer three = 3;
               introCells[3] = size + 3;
               Set introSet = ArrayUtils.setOf(introCells);
               Integer four = 4;
               Set introMarks = ArrayUtils.setOf(new Integer[]{one, three, four});
               BoardHighlight introHighlight = new BoardHighlight(introSet, introMarks, false, 4);
               TutorialStep introStep = new TutorialStep(start, "Each atom's number is how many bonds it carries. This 3 has three: one to the left, one to the right and one below.", introHighlight, null, null, null, null, null, 504);
               // The rules step highlights cells 0, 1 and size with no secondary marks.
               Set rulesSet = ArrayUtils.setOf(new Integer[]{0, one, size});
               BoardHighlight rulesHighlight = new BoardHighlight(rulesSet, null, false, 6);
               TutorialStep rulesStep = new TutorialStep(start, "Two atoms can share one bond or two, never more. Bonds run straight, never cross, and every atom must join one molecule.", rulesHighlight, null, null, null, null, null, 504);
               // The drag step starts from atoms() with no flags, unlike the intro and rules
               // steps, which both start from the flag-based start state.
               AtomsState emptyAtoms = PairRules.atoms();
               PlacementHolder doubleState = (PlacementHolder) rulePair1.current;
               SlotRuleMapper doubleHandler = new SlotRuleMapper(rulePair1, size, (byte) 0);
               TutorialStep doubleStep = new TutorialStep(emptyAtoms, "This 2 has only one neighbour, the 3 below, so both its bonds go there. Drag from the 2 down to the 3 to lay one, then tap the bond to make it a double.", null, null, "Drag from the glowing 2 down to the 3, then tap the bond.", "Doubled. A full atom turns blue.", doubleState, doubleHandler, 76);
               // The clearing and bonding steps start from {2,0,0,0,0,0}, the same array the drag
               // step's second BondsCheck expects.
               AtomsState doubledAtoms = PairRules.atoms(2, 0, 0, 0, 0, 0);
               PlacementHolder clearState = (PlacementHolder) rulePair2.current;
               SlotRuleMapper clearHandler = new SlotRuleMapper(rulePair2, size, (byte) 1);
               TutorialStep clearStep = new TutorialStep(doubledAtoms, "Tap the glowing gap twice for a double bond: it fills both 2s and cuts them off from the rest of the molecule, so it can't be right. Tap once more to clear it.", null, null, "Tap the glowing gap: once, twice, then once more.", "Cleared. A tap goes none, one, two, and back to none.", clearState, clearHandler, 76);
               AtomsState bondAtoms = PairRules.atoms(2, 0, 0, 0, 0, 0);
               Integer[] bondMarks = new Integer[3];
               bondMarks[0] = three;
               bondMarks[1] = four;
               // bondSet holds the single cell size+4, while bondMarks collects 3, 4 and 5 as the
               // secondary marks.
               Set bondSet = SharedUtils.setOf(size + 4);
               bondMarks[2] = 5;
               Set bondMarkSet = ArrayUtils.setOf(bondMarks);
               BoardHighlight bondHighlight = new BoardHighlight(bondSet, bondMarkSet, false, 4);
               // The bonding step checks for {2,0,0,0,1,0}, and the final step starts from that
               // same array, so play continues from the position just reached.
               ActionFunction bondAction = new BondsCheck(new int[]{2, 0, 0, 0, 1, 0}, (byte) 0);
               TutorialStep bondStep = new TutorialStep(bondAtoms, "So those two 2s share one bond at most, and the corner 2 needs two. At least one must go up to the 2 above. Tap the gap between them.", bondHighlight, bondAction, "Tap once in the glowing gap.", "Bonded.", null, null, 448);
               AtomsState finalAtoms = PairRules.atoms(2, 0, 0, 0, 1, 0);
               // Steps are stored in teaching order: intro, rules, drag, clear and bond, then the
               // free-play final step.
               TutorialStep[] steps = new TutorialStep[6];
               steps[0] = introStep;
               TutorialStep finalStep = new TutorialStep(finalAtoms, "Your turn: finish the molecule. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
               steps[1] = rulesStep;
               steps[2] = doubleStep;
               steps[3] = clearStep;
               steps[4] = bondStep;
               steps[5] = finalStep;
               return ListUtils2.listOf(steps);
            }
            case 14 -> {
               AtomSerializer serializer = AtomSerializer.INSTANCE;
               return new ArrayListSerializer(serializer);
            }
            case 15 -> {
               m02 itemState = m02.a;
               return new ArrayListSerializer(itemState);
            }
            case 16 -> {
               IntSerializer lazyValue = IntSerializer.INSTANCE;
               return new ArrayListSerializer(lazyValue);
            }
            case 17 -> {
               IntSerializer lazyValue = IntSerializer.INSTANCE;
               return new ArrayListSerializer(lazyValue);
            }
            case 18 -> {
               return HintRules.hintConfig;
            }
            case 19 -> {
               return null;
            }
            case 20 -> {
               // Builds masks[count][sum]. For every non-empty set of digits 1 to 9 there is a
               // bitmask with bit d set for digit d, filed by how many digits it has and by their
               // total.
               ArrayList[][] buckets = new ArrayList[10][];

               for (int count = 0; count < 10; count++) {
                  // 46 slots cover sums 0 to 45, the largest being 1+2+...+9 = 45.
                  ArrayList[] sums = new ArrayList[46];

                  for (int sum = 0; sum < 46; sum++) {
                     sums[sum] = new ArrayList<>();
                  }

                  buckets[count] = sums;
               }

               // combination runs over all 511 non-empty subsets. Shifting left by one moves digit
               // 1 to bit 1, so bit 0 is never set and Integer.bitCount gives the digit count
               // directly. For example, combination 5 (binary 101) becomes mask 1010, which is
               // digits 1 and 3, so it lands in buckets[2][4].
               for (int combination = 1; combination < 512; combination++) {
                  int mask = combination << 1;
                  int sum = 0;

                  for (int digit = 1; digit < 10; digit++) {
                     if ((1 << digit & mask) != 0) {
                        sum += digit;
                     }
                  }

                  // Masks enter each bucket in increasing order because combination only grows.
                  // Count 0 is never filled, so masks[0] holds only empty arrays, as do impossible
                  // pairs such as count 2 with sum 1.
                  buckets[Integer.bitCount(mask)][sum].add(mask);
               }

               // The lists become int arrays, so the returned table holds no boxed values.
               int[][][] masks = new int[10][][];

               for (int count = 0; count < 10; count++) {
                  int[][] sums = new int[46][];

                  for (int sum = 0; sum < 46; sum++) {
                     sums[sum] = CollectionUtils.toIntArray(buckets[count][sum]);
                  }

                  masks[count] = sums;
               }

               return masks;
            }
            case 21 -> {
               // Builds 81 regions in a fixed order: 30 bands of 1 to 4 whole rows, 30 bands of 1
               // to 4 whole columns, the 9 boxes, 6 pairs of boxes joined through box+1, and 6
               // pairs joined through box+3.
               int[][] unitCells = SudokuUtils.unitCells;
               List regionNames = SudokuUtils.regionNames;
               ArrayList regions = new ArrayList<>();

               // For width w, the first row runs from 0 to 9-w, giving 9, 8, 7 and 6 bands; last
               // is never negative for these widths.
               for (int width = 1; width < 5; width++) {
                  int last = 9 - width;
                  if (last >= 0) {
                     for (int first = 0; first <= last; first++) {
                        int end = first + width;
                        IndexRange rows = Ranges.range(first, end);
                        // Labels are one-based. For example, first 1 with width 3 gives end 4 and
                        // the label rows 2-4, which covers zero-based rows 1 to 3.
                        String label = width == 1 ? Strings.concat("row ", first + 1) : BoardGeometry.join("rows ", first + 1, "-", end);

                        ArrayList cells = new ArrayList<>();
                        Iterator rowIterator = rows.iterator();

                        while (((IndexIterator) rowIterator).hasNext) {
                           int row = ((IndexIterator) rowIterator).nextInt();
                           IndexRange columns = Ranges.range(0, 9);
                           int capacity = ListUtils2.sizeOrDefault(columns, 10);
                           ArrayList rowCells = new ArrayList<>(capacity);
                           Iterator columnIterator = columns.iterator();

                           while (((IndexIterator) columnIterator).hasNext) {
                              // Unlike the column bands below, these cells are not sorted
                              // afterwards; they stay in the order addIndex adds them, row by row.
                              BoardGeometry.addIndex(row, 9, ((IndexIterator) columnIterator).nextInt(), rowCells);
                           }

                           Lists.addAll(cells, rowCells);
                        }

                        int[] cellArray = CollectionUtils.toIntArray(cells);
                        regions.add(new Region2(width, label, cellArray));
                        if (first == last) {
                           break;
                        }
                     }
                  }
               }

               for (int width = 1; width < 5; width++) {
                  int last = 9 - width;
                  if (last >= 0) {
                     for (int first = 0; first <= last; first++) {
                        int end = first + width;
                        IndexRange columns = Ranges.range(first, end);
                        String label = width == 1 ? Strings.concat("column ", first + 1) : BoardGeometry.join("columns ", first + 1, "-", end);

                        ArrayList cells = new ArrayList<>();
                        Iterator columnIterator = columns.iterator();

                        while (((IndexIterator) columnIterator).hasNext) {
                           int column = ((IndexIterator) columnIterator).nextInt();
                           IndexRange rows = Ranges.range(0, 9);
                           int capacity = ListUtils2.sizeOrDefault(rows, 10);
                           ArrayList columnCells = new ArrayList<>(capacity);
                           Iterator rowIterator = rows.iterator();

                           while (((IndexIterator) rowIterator).hasNext) {
                              // The cell number is row * 9 + column, so column 2 yields 2, 11, 20
                              // and so on up to 74.
                              columnCells.add(Integer.valueOf(((IndexIterator) rowIterator).nextInt() * 9 + column));
                           }

                           Lists.addAll(cells, columnCells);
                        }

                        // Cells arrive column by column, so they are sorted before storing. For
                        // columns 1-2, the list 0, 9, ..., 72, 1, 10, ..., 73 becomes 0, 1, 9, 10,
                        // ..., 72, 73.
                        int[] cellArray = CollectionUtils.toIntArray(CollectionUtils.sorted(cells));
                        regions.add(new Region2(width, label, cellArray));
                        if (first == last) {
                           break;
                        }
                     }
                  }
               }

               // Single boxes take their cells straight from unitCells and their names from
               // regionNames, both indexed 0 to 8, and get the value 1.
               for (int box = 0; box < 9; box++) {
                  String label = Strings.surround("the ", regionNames.get(box), " box");
                  int[] cells = unitCells[box];
                  regions.add(new Region2(1, label, cells));
               }

               for (int box = 0; box < 9; box++) {
                  // box % 3 < 2 skips boxes 2, 5 and 8, so box+1 never wraps into the next group
                  // of three. That leaves the pairs 0-1, 1-2, 3-4, 4-5, 6-7 and 7-8.
                  if (box % 3 < 2) {
                     StringBuilder builder = new StringBuilder();
                     builder.append("the ");
                     builder.append(regionNames.get(box));
                     builder.append(" and ");
                     builder.append(regionNames.get(box + 1));
                     builder.append(" boxes");
                     String label = builder.toString();
                     // The joined cells are copied and then sorted, so each pair's array is
                     // ascending while the array concat returned is left as it was.
                     int[] cells = ArrayUtils.concat(unitCells[box], unitCells[box + 1]);
                     if (cells.length != 0) {
                        cells = Arrays.copyOf(cells, cells.length);
                        if (cells.length > 1) {
                           Arrays.sort(cells);
                        }
                     }

                     regions.add(new Region2(2, label, cells));
                  }
               }

               // box runs only from 0 to 5, so box+3 stays at most 8, pairing 0-3, 1-4, 2-5, 3-6,
               // 4-7 and 5-8.
               for (int box = 0; box < 6; box++) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("the ");
                  builder.append(regionNames.get(box));
                  builder.append(" and ");
                  builder.append(regionNames.get(box + 3));
                  builder.append(" boxes");
                  String label = builder.toString();
                  int[] cells = ArrayUtils.concat(unitCells[box], unitCells[box + 3]);
                  if (cells.length != 0) {
                     cells = Arrays.copyOf(cells, cells.length);
                     if (cells.length > 1) {
                        Arrays.sort(cells);
                     }
                  }

                  regions.add(new Region2(2, label, cells));
               }

               return regions;
            }
            case 22 -> {
               IntSerializer lazyValue = IntSerializer.INSTANCE;
               return new ArrayListSerializer(lazyValue);
            }
            case 23 -> {
               IntSerializer lazyValue = IntSerializer.INSTANCE;
               return new ArrayListSerializer(lazyValue);
            }
            case 24 -> {
               // Every board comes from restore. The sequence is an empty start, then cell 63
               // holding 4, then those placements with cell 63 or 42 passed as the second
               // argument, and finally a pencil map putting 9 at cell 42.
               CageSudoku sudoku = CageSudoku.INSTANCE;
               TutorialStep[] steps = new TutorialStep[5];
               CageState board = CageSudoku.restore$default(null, null, null, 7);
               int[][] unitCells = SudokuUtils.unitCells;
               List cageOf = board.cageOf;
               // cages is indexed by the cage number cageOf gives each cell, so firstCage and
               // secondCage hold every cell of the cages containing cells 63 and 42.
               int[][] cages = SudokuUtils.cellsByCage(cageOf);
               Integer firstCell = 63;
               Set firstCage = ArrayUtils.toSet(cages[((Number) cageOf.get(63)).intValue()]);
               Integer secondCell = 42;
               Set secondCage = ArrayUtils.toSet(cages[((Number) cageOf.get(42)).intValue()]);
               Map placed = Collections.singletonMap(firstCell, 4);
               CageState placedBoard = CageSudoku.restore$default(placed, null, null, 6);
               // The placing step's rules compare against the start board and then against the
               // board with 4 at cell 63. The clearing step's rules compare against that placed
               // board, check the placed digits, then compare again.
               StepRule[] placeRules = {new MatchPredicate(board, (byte) 0), new MatchPredicate(placedBoard, (byte) 1)};
               final BoundsHolder rulePair3 = new BoundsHolder(placeRules);
               StepRule[] clearRules = {new MatchPredicate(placedBoard, (byte) 2), new DigitCheck(placed, (byte) 0), new MatchPredicate(placedBoard, (byte) 3)};
               final BoundsHolder rulePair4 = new BoundsHolder(clearRules);
               BoardHighlight introHighlight = new BoardHighlight(firstCage, null, false, 6);
               CageState introBoard = board;
               steps[0] = new TutorialStep(introBoard, "Fill the grid as in Sudoku. The dashed outlines are cages: a cage's digits add up to the small number in its corner, and never repeat.", introHighlight, null, null, null, null, null, 504);
               PlacementHolder placeState = (PlacementHolder) rulePair3.current;
               // Each StateFactory gets its step's rule holder and the cage it acts on: cell 63's
               // cage for placing and cell 42's for clearing.
               StateFactory placeHandler = new StateFactory(rulePair3, firstCage, (byte) 0);
               steps[1] = new TutorialStep(introBoard, "This cage totals 11 and already holds a 7, and 11 take away 7 leaves 4. Tap the empty square, then 4 below.", null, null, "Tap the glowing square, then the 4.", "That cage is complete.", placeState, placeHandler, 76);
               CageState fourBoard = CageSudoku.restore$default(placed, firstCell, null, 4);
               PlacementHolder clearState = (PlacementHolder) rulePair4.current;
               StateFactory clearHandler = new StateFactory(rulePair4, secondCage, (byte) 1);
               steps[2] = new TutorialStep(fourBoard, "A digit that breaks a rule turns red. Put a 5 in the glowing square: 5 + 2 is only 7, not 11, and its column has a 5. Then tap 5 again to clear it.", null, null, "Tap the glowing square, then the 5, then the 5 again.", "Cleared. Tapping the digit again takes it out.", clearState, clearHandler, 76);
               CageState pencilBoard = CageSudoku.restore$default(placed, secondCell, null, 4);
               Integer[] pencilCells = new Integer[3];
               pencilCells[0] = secondCell;
               pencilCells[1] = 91;
               List sharedList = SharedUtils2.LIST;
               pencilCells[2] = 90;
               Set pencilSet = ArrayUtils.setOf(pencilCells);
               BoardHighlight pencilHighlight = new BoardHighlight(pencilSet, secondCage, false, 4);
               // The pencil step is checked by CageStepCheck against the placed board and digits,
               // so it is given no PlacementHolder or handler.
               CageStepCheck pencilAction = new CageStepCheck(placedBoard, placed, (byte) 11);
               steps[3] = new TutorialStep(pencilBoard, "Not sure of a digit? Tap the pencil, then a digit, to jot it small. 11 take away the 2 is 9: pencil a 9 here.", pencilHighlight, pencilAction, "Tap the glowing pencil, then the 9.", "Penciled. Tap the pencil again to go back to placing digits.", null, null, 448);
               // The final board keeps the 4 at cell 63 and carries the pencilled 9 at cell 42
               // from the step before.
               Map pencilled = Collections.singletonMap(secondCell, 9);
               CageState finalBoard = CageSudoku.restore(placed, secondCell, pencilled);
               steps[4] = new TutorialStep(finalBoard, "Your turn: finish the board. Stuck? Hint shows you why, cage totals included. Bigger cages take a little more working out.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
               return ListUtils2.listOf(steps);
            }
            case 25 -> {
               Map glyphs = GlyphPaths.GLYPHS;
               // capacityFor sizes the map from the glyph count, and the linked map keeps glyphs
               // in the order GLYPHS iterates them.
               int capacity = MapFactory.capacityFor(glyphs.size());
               Map paths = new LinkedHashMap<>(capacity);

               for (Map.Entry entry : (Set<Map.Entry>) glyphs.entrySet()) {
                  Object key = entry.getKey();
                  ListPair3 value = (ListPair3) entry.getValue();
                  // Each glyph's pair of path-string lists becomes an IndexPair of built paths,
                  // with the two lists kept apart and in their original order.
                  Iterable first = value.first;
                  int firstSize = ListUtils2.sizeOrDefault(first, 10);
                  ArrayList firstPaths = new ArrayList<>(firstSize);

                  for (String path : (Iterable<String>) first) {
                     firstPaths.add(GlyphPaths.buildPath(path));
                  }

                  Iterable second = value.second;
                  int secondSize = ListUtils2.sizeOrDefault(second, 10);
                  ArrayList secondPaths = new ArrayList<>(secondSize);

                  for (String path : (Iterable<String>) second) {
                     secondPaths.add(GlyphPaths.buildPath(path));
                  }

                  paths.put(key, new IndexPair(firstPaths, secondPaths));
               }

               return paths;
            }
            case 26 -> {
               StringSerializer serializer = StringSerializer.INSTANCE;
               return new ArrayListSerializer(serializer);
            }
            case 27 -> {
               return PuzzleSettings.PUZZLE_CONFIG.keys;
            }
            case 28 -> {
               TutorialStep[] steps = new TutorialStep[7];
               // Each position pairs a board string with a move count. solution adds the expected
               // moves as from and to squares, with a trailing piece letter for the promotion, as
               // in h7h8q.
               Object chess = ChessState.Companion;
               ChessState backRank = ChessState.position("6k1/5ppp/8/8/8/8/8/R3K3 w - -", 1);
               BoardHighlight backRankHighlight = ChessState.highlight(SharedUtils.setOf("g8"), ArrayUtils.setOf(new String[]{"f7", "g7", "h7", "a1"}));
               steps[0] = new TutorialStep(backRank, "Mate in 1: you play White and checkmate Black's king on g8. Its own pawns on f7, g7 and h7 box it in, and your rook on a1 can reach the back rank.", backRankHighlight, null, null, null, null, null, 504);
               ChessState rookStart = ChessState.position("6k1/5ppp/8/8/8/8/8/R3K3 w - -", 1);
               BoardHighlight rookHighlight = ChessState.highlight(SharedUtils.setOf("a1"), SharedUtils.setOf("a8"));
               PositionFilter rookMove = ChessState.solution("6k1/5ppp/8/8/8/8/8/R3K3 w - -", 1, "a1a8");
               TutorialStep rookStep = new TutorialStep(rookStart, "Tap the rook on a1, then tap a8. Two taps make one move: the first picks the piece up, the second puts it down.", rookHighlight, rookMove, "Tap the glowing rook, then a8.", "Ra8#. Check on the back rank, and the king's own pawns block every way out.", null, null, 448);
               ChessState mateInTwo = ChessState.position("k7/8/8/K7/8/8/8/3R4 w - -", 2);
               BoardHighlight wrongHighlight = ChessState.highlight(SharedUtils.setOf("d1"), SharedUtils.setOf("d7"));
               // The filter accepts d1d7, so playing the move the text calls a mistake is what
               // completes this step; the next step restarts from the same position.
               PositionFilter wrongMove = ChessState.solution("k7/8/8/K7/8/8/8/3R4 w - -", 2, "d1d7");
               TutorialStep wrongStep = new TutorialStep(mateInTwo, "Mate in 2: you move, Black replies, then you mate. Rd7 looks strong. Play it to see: tap the rook on d1, then d7.", wrongHighlight, wrongMove, "Tap the glowing rook, then d7.", "Kb8, and no mate is left. In a game, Hint calls that a mistake.", null, null, 448);
               ChessState restart = ChessState.position("k7/8/8/K7/8/8/8/3R4 w - -", 2);
               BoardHighlight kingHighlight = ChessState.highlight(SharedUtils.setOf("a5"), ArrayUtils.setOf(new String[]{"b6", "a7", "b7"}));
               PositionFilter kingMove = ChessState.solution("k7/8/8/K7/8/8/8/3R4 w - -", 2, "a5b6");
               TutorialStep kingStep = new TutorialStep(restart, "Back to the start. Black's king has a7, b7 and b8. The quiet move is the key: tap your king on a5, then b6, to guard a7 and b7.", kingHighlight, kingMove, "Tap the glowing king, then b6.", "Kb6. Black's one legal move was Kb8.", null, null, 448);
               // afterKing and mateMove both carry a5b6 before the mating move, so the mating step
               // works from the line that begins with the king move.
               ChessState afterKing = ChessState.position("k7/8/8/K7/8/8/8/3R4 w - -", 2, "a5b6");
               BoardHighlight mateHighlight = ChessState.highlight(SharedUtils.setOf("d1"), ArrayUtils.setOf(new String[]{"d8", "a7", "b7", "c7"}));
               PositionFilter mateMove = ChessState.solution("k7/8/8/K7/8/8/8/3R4 w - -", 2, "a5b6", "d1d8");
               TutorialStep mateStep = new TutorialStep(afterKing, "Now tap the rook on d1, then d8. Your king guards a7, b7 and c7, and the rook takes a8 and c8.", mateHighlight, mateMove, "Tap the glowing rook, then d8.", "Rd8#. Every square the king could use is covered.", null, null, 448);
               ChessState promotion = ChessState.position("8/7P/7k/5K2/8/8/8/8 w - -", 1);
               BoardHighlight pawnHighlight = ChessState.highlight(SharedUtils.setOf("h7"), ArrayUtils.setOf(new String[]{"h8", "g7"}));
               // The promotion highlight keeps the pawn's primary cells and is rebuilt as a new
               // BoardHighlight whose secondary marks gain the element 105.
               LinkedHashSet promotionMarks = ExtensionsKt.withElement(pawnHighlight.secondary, 105);
               Set pawnCells = pawnHighlight.primary;
               BoardHighlight promotionHighlight = new BoardHighlight(pawnCells, promotionMarks, false);
               PositionFilter promotionMove = ChessState.solution("8/7P/7k/5K2/8/8/8/8 w - -", 1, "h7h8q");
               TutorialStep promotionStep = new TutorialStep(promotion, "A pawn reaching the last rank becomes a piece. Tap h7, tap h8, then pick the queen: a rook would let the king escape to g7.", promotionHighlight, promotionMove, "Tap the glowing pawn, then h8, then the queen.", "h8=Q#. The queen covers g7 and the h-file; your king covers g5 and g6.", null, null, 448);
               ChessState finalPosition = ChessState.position("7k/8/8/5K2/8/8/8/R7 w - -", 2);
               TutorialStep finalStep = new TutorialStep(finalPosition, "Your turn: mate in 2. Stuck? Hint shows you why.", null, null, null, null, null, null, 444);
               // steps[0] was filled when it was built; the rest go in here in teaching order.
               steps[1] = rookStep;
               steps[2] = wrongStep;
               steps[3] = kingStep;
               steps[4] = mateStep;
               steps[5] = promotionStep;
               steps[6] = finalStep;
               return ListUtils2.listOf(steps);
            }
            default -> {
               Integer two = 2;
               Integer one = 1;
               // letterIndex is built over SHORT_WORDS. cells gathers what positionsOfDigit gives
               // for 0 to 3, and as a set those cells form the intro highlight.
               List words = CipherPuzzle.SHORT_WORDS;
               WordLetterIndex letterIndex = new WordLetterIndex(words);
               IndexRange wordRange = Ranges.range(0, 4);
               ArrayList cells = new ArrayList<>();
               Iterator iterator = wordRange.iterator();

               while (((IndexIterator) iterator).hasNext) {
                  Lists.addAll(cells, letterIndex.positionsOfDigit(((IndexIterator) iterator).nextInt()));
               }

               Set cellSet = CollectionUtils.toSet(cells);
               // oneDigit maps 1 to 1 and always holds one entry, so the else branch runs. It
               // copies the map into a LinkedHashMap and adds 2 to 2, making twoDigits {1=1, 2=2}
               // with 1 first.
               Map oneDigit = Collections.singletonMap(one, one);
               Map twoDigits;
               if (oneDigit.isEmpty()) {
                  twoDigits = Collections.singletonMap(two, two);
               } else {
                  LinkedHashMap copy = new LinkedHashMap<>(oneDigit);
                  twoDigits = copy;
                  copy.put(two, two);
               }

               TutorialStep[] steps = new TutorialStep[5];
               EmptyDigitMap noDigits = EmptyDigitMap.INSTANCE;
               // Each step's rules are built over the digits already placed: none for the first
               // play step, {1=1} for the second and {1=1, 2=2} for the third, matching the state
               // each step starts from.
               StepRule[] firstRules = {new DigitPredicate(noDigits, 1, (byte) 1), new DigitPredicate(noDigits, 1, 1, (byte) 0)};
               final BoundsHolder ruleDigitListener1 = new BoundsHolder(firstRules);
               StepRule[] secondRules = {new DigitPredicate(oneDigit, 2, (byte) 1), new DigitPredicate(oneDigit, 2, 2, (byte) 0)};
               final BoundsHolder ruleDigitListener2 = new BoundsHolder(secondRules);
               StepRule[] thirdRules = {new DigitCheck(twoDigits, (byte) 1), new DigitCheck(twoDigits, (byte) 2), new DigitCheck(twoDigits, (byte) 3)};
               final BoundsHolder ruleDigitListener3 = new BoundsHolder(thirdRules);
               CipherPuzzle puzzle = CipherPuzzle.INSTANCE;
               // The intro and the first play step use createPuzzleOrDefault with no digits; the
               // later states come from createPuzzle with the digits placed so far.
               CipherState introState = CipherPuzzle.createPuzzleOrDefault(null, 3);
               BoardHighlight introHighlight = new BoardHighlight(cellSet, null, false, 6);
               steps[0] = new TutorialStep(introState, "Each letter is a digit, the same one wherever it appears, and no two letters share one. Find them so the sum is true.", introHighlight, null, null, null, null, null, 504);
               CipherState blankState = CipherPuzzle.createPuzzleOrDefault(null, 3);
               PlacementHolder firstState = (PlacementHolder) ruleDigitListener1.current;
               RangeStateMapper firstHandler = new RangeStateMapper(ruleDigitListener1, letterIndex, (byte) 0);
               steps[1] = new TutorialStep(blankState, "OUT is longer than TO and GO, so its O is what the tens column carries. Two digits and a carry make at most 19, so O is 1. Tap an O, then 1 below.", null, null, "Tap a glowing O, then the 1.", "Every O shows 1.", firstState, firstHandler, 76);
               CipherState oneState = CipherPuzzle.createPuzzle(oneDigit, one);
               PlacementHolder secondState = (PlacementHolder) ruleDigitListener2.current;
               RangeStateMapper secondHandler = new RangeStateMapper(ruleDigitListener2, letterIndex, (byte) 1);
               steps[2] = new TutorialStep(oneState, "The units column: O + O is 1 + 1, which makes 2, so T is 2. Tap a T, then 2.", null, null, "Tap a glowing T, then the 2.", "T is 2.", secondState, secondHandler, 76);
               CipherState twoState = CipherPuzzle.createPuzzle(twoDigits, two);
               PlacementHolder thirdState = (PlacementHolder) ruleDigitListener3.current;
               RangeStateMapper thirdHandler = new RangeStateMapper(ruleDigitListener3, letterIndex, (byte) 2);
               steps[3] = new TutorialStep(twoState, "A digit that breaks a rule turns red. Give U the 1 that O already has: tap a U, then 1. Then tap 1 again to clear it.", null, null, "Tap a glowing U, then the 1, then the 1 again.", "Cleared. Tapping the digit again takes it out.", thirdState, thirdHandler, 76);
               // The final state keeps both placed digits and passes 3 where the earlier states
               // passed the last digit placed.
               CipherState finalState = CipherPuzzle.createPuzzle(twoDigits, 3);
               steps[4] = new TutorialStep(finalState, "Your turn: finish the sum. Stuck? Hint shows you why.", null, null, null, "Solved: 21 + 81 = 102.", null, null, 412);
               return ListUtils2.listOf(steps);
            }
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked never returns, so the throw in front is never reached; it only lets
         // this path end without a return value.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Casts to the type parameter T, which erases at runtime, so the original throwable, checked or
    * not, propagates as it is and is never wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
