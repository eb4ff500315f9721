/*
 * Implements a rectangle-division puzzle: it generates boards, checks that each has exactly one
 * answer, rates them by the solver techniques they need, explains the player's next step, and
 * draws the grid. Generation runs through tryGenerate, which tiles a grid with random rectangles,
 * places one area number in each, keeps the tiling only if countSolutions finds exactly one
 * answer, and then replays ShikakuSolver.nextDeduction to find the hardest technique used. getHint
 * first looks for a wrongly placed rectangle, then asks the solver for a deduction, and finally
 * reveals one answer rectangle. The drawing methods share hueOf, so a rectangle's fill and its
 * number's text color come from the same hue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ShikakuPuzzle implements GameType {
  /**
   * Shared singleton used as the game-type entry; it holds no state of its own.
   */
  public static final ShikakuPuzzle INSTANCE = new ShikakuPuzzle();
  public static final List INSTRUCTIONS = CommonUtils.listOf(new String[]{"Divide the whole grid into rectangles.",
      "Every rectangle must contain exactly one number.", "That number is the rectangle's area in squares.",
      "Drag from one corner to another to draw a rectangle. Tap a rectangle to remove it."});
  /**
   * Position of "only-reaches" in ShikakuSolver.TECHNIQUES; it is the difficulty threshold for
   * easy and medium boards in tryGenerate.
   */
  public static final int ONLY_REACHES_INDEX;
  /**
   * Position of "common-cells" in the technique list; an expert board must need at least this
   * technique.
   */
  public static final int COMMON_CELLS_INDEX;
  /**
   * Clues of the 5x5 sample in row-major order, where null means a blank square; for example,
   * index 13 is row 2, column 3, holding 6.
   */
  public static final List NUMBERS;
  /**
   * The sample's first answer rectangle, covering rows 0-1 and columns 2-4 (six squares around the
   * 6 at index 3).
   */
  public static final Block RECT_SAMPLE_A;
  public static final Block RECT_SAMPLE_B;
  public static final Block RECT_SAMPLE_C;
  public static final Block RECT_SAMPLE_D;
  /**
   * Full answer to the sample: the areas are 6, 4, 3, 6 and 6, which add up to the 25 squares of
   * the grid, and each rectangle holds exactly one clue.
   */
  public static final List RECTANGLES;
  /**
   * A column of four squares (rows 0-3, column 1) that holds only the 4 at index 1, so it has the
   * right area but is not part of RECTANGLES.
   */
  public static final Block STRAY_RECT;
  /**
   * Builds the examples on the first call to getExamples rather than during class initialisation.
   */
  public static final SynchronizedLazy LAZY_EXAMPLES;
  /**
   * 3x3 example tiling with areas 3, 4 and 2, which cover all nine squares.
   */
  public static final List EXAMPLE_RECTS;
  public static final List EXAMPLE_NUMBERS;

  static {
    // Both indices come from the solver's ordered technique list, so a later position there means
    // a harder technique.
    List techniques = ShikakuSolver.TECHNIQUES;
    ONLY_REACHES_INDEX = techniques.indexOf("only-reaches");
    COMMON_CELLS_INDEX = techniques.indexOf("common-cells");
    Integer four = 4;
    Integer six = 6;
    Integer three = 3;
    NUMBERS = CommonUtils.listOf(new Integer[]{
        null, four, null, six, null,
        null, null, null, null, null,
        null, null, null, six, null,
        three, null, null, null, null,
        null, null, six, null, null});
    RECT_SAMPLE_A = new Block(0, 2, 1, 4);
    RECT_SAMPLE_B = new Block(0, 0, 1, 1);
    RECT_SAMPLE_C = new Block(2, 0, 4, 0);
    RECT_SAMPLE_D = new Block(2, 1, 4, 2);
    Block lastSample = new Block(2, 3, 4, 4);
    RECTANGLES = CommonUtils.listOf(new Block[]{RECT_SAMPLE_A, RECT_SAMPLE_B, RECT_SAMPLE_C, RECT_SAMPLE_D, lastSample});
    STRAY_RECT = new Block(0, 1, 3, 1);
    PuzzleLevelFactory examplesFactory = new PuzzleLevelFactory((byte) 20);
    LAZY_EXAMPLES = new SynchronizedLazy(examplesFactory);
    // The rows read (0,0)-(0,2), (1,0)-(2,1) and (1,2)-(2,2), and they match EXAMPLE_NUMBERS: the
    // 3 at index 1, the 4 at index 3 and the 2 at index 5.
    EXAMPLE_RECTS = CommonUtils.listOf(new Block[]{new Block(0, 0, 0, 2), new Block(1, 0, 2, 1), new Block(1, 2, 2, 2)});
    Integer two = 2;
    EXAMPLE_NUMBERS = CommonUtils.listOf(new Integer[]{null, three, null, four, null, two, null, null, null});
  }

  /**
   * Fill color of a placed rectangle: the hue comes from the block's position, and the saturation
   * and lightness come from the theme, darker and greyer on a dark theme and pale on a light one.
   */
  public static long colorFor(Block block, boolean dark) {
    float hue;
    float saturation;
    float lightness;
    if (dark) {
      int space = ColorPalette.SPACE;
      hue = hueOf(block);
      saturation = 0.4F;
      lightness = 0.3F;
    } else {
      int space = ColorPalette.SPACE;
      hue = hueOf(block);
      saturation = 0.62F;
      lightness = 0.76F;
    }
    return PreferenceCodec.hslToColor(hue, saturation, lightness);
  }

  /**
   * Makes up to 2000 attempts with seeds seed, seed+1, and so on, so the same seed and difficulty
   * always produce the same board; it returns null when every attempt is rejected. Each attempt
   * tiles the grid, places the clues, proves that the answer is unique, and checks that the
   * board's hardest deduction suits the difficulty.
   */
  public static GridConfig tryGenerate(long seed, Difficulty difficulty) {
    Integer six = 6;
    Integer eight = 8;
    Integer nine = 9;
    int ordinal = difficulty.ordinal();
    // Shared width counter for the tiling loop; it is reset to 1 before each new height, each new
    // rectangle and each attempt, because it lives outside those loops.
    int spanWidth = 1;
    ValueTriple size;
    // The ordinal picks the triple (columns, rows, largest rectangle area): easy is 6x7 with areas
    // up to 6, medium is 8x9 up to 8, and expert is 9x11 up to 10.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          Errors.noWhenBranch();
          return null;
        }
        Integer eleven = 11;
        Integer ten = 10;
        size = new ValueTriple(nine, eleven, ten);
      } else {
        size = new ValueTriple(eight, nine, eight);
      }
    } else {
      Integer seven = 7;
      size = new ValueTriple(six, seven, six);
    }
    int columns = ((Number) size.first).intValue();
    int rows = ((Number) size.second).intValue();
    int maxArea = ((Number) size.third).intValue();
    int attempt = 0;
    while (attempt < 2000) {
      // A fresh generator per attempt makes each attempt depend only on seed+attempt, not on
      // earlier attempts.
      SplitMixRandom random = new SplitMixRandom(seed + attempt);
      int cellCount = columns * rows;
      boolean[] covered = new boolean[cellCount];
      ArrayList rects = new ArrayList<>();
      // Tile the grid: always start a random rectangle at the first uncovered cell.
      while (true) {
        // Row-major scan for the first uncovered square; -1 means the grid is fully tiled.
        int first = 0;
        while (true) {
          if (first >= cellCount) {
            first = -1;
            break;
          }
          if (!covered[first]) {
            break;
          }
          first++;
        }
        if (first < 0) {
          break;
        }
        // Every square before the first uncovered one in row-major order is already covered, so a
        // rectangle anchored here only needs to grow down and to the right.
        int top = first / columns;
        int left = first % columns;
        ArrayList options = new ArrayList<>();
        int maxHeight = rows - top;
        if (1 <= maxHeight) {
          int height = 1;
          while (true) {
            int bottom = top + height - 1;
            // Growing taller stops once the left column meets a covered square, because every
            // taller rectangle would overlap it.
            if (covered[bottom * columns + left]) {
              break;
            }
            int maxWidth = columns - left;
            if (1 <= maxWidth) {
              while (true) {
                // The candidate width adds column `right`; the labelled block checks that column
                // over rows top..bottom, and any covered square ends widening for this height.
                int right = left + spanWidth - 1;
                IntSteps rowRange = new IntSpan(top, bottom, 1);
                checkColumn: {
                  if (!(rowRange instanceof Collection) || !((Collection) rowRange).isEmpty()) {
                    Iterator iterator = rowRange.iterator();
                    do {
                      if (!((IntStepIterator) iterator).hasNextFlag) {
                        break checkColumn;
                      }
                    } while (!covered[((IntStepIterator) iterator).nextInt() * columns + right]);
                    break;
                  }
                }
                int area = height * spanWidth;
                // Once the area exceeds the limit, wider rectangles would be larger still, so the
                // code moves on to the next height.
                if (area > maxArea) {
                  break;
                }
                // Single squares are never offered, so a cut-off lone square makes options empty
                // and ends the attempt.
                if (area >= 2) {
                  options.add(new Block(top, left, bottom, right));
                }
                if (spanWidth == maxWidth) {
                  break;
                }
                spanWidth++;
              }
            }
            if (height == maxHeight) {
              break;
            }
            height++;
            spanWidth = 1;
          }
        }
        // A null tiling marks the attempt as failed; the code skips clue placement and moves to
        // the next seed.
        if (options.isEmpty()) {
          rects = null;
          break;
        }
        // Chooses uniformly among all fitting rectangles, then marks each of their squares as
        // covered so that the next scan finds the next gap.
        Block chosen = (Block) options.get(random.nextInt(options.size()));
        rects.add(chosen);
        int row = chosen.startRow;
        int endRow = chosen.endRow;
        if (row <= endRow) {
          while (true) {
            int col = chosen.startCol;
            int endCol = chosen.endCol;
            if (col <= endCol) {
              while (true) {
                covered[row * columns + col] = true;
                if (col == endCol) {
                  break;
                }
                col++;
              }
            }
            if (row == endRow) {
              break;
            }
            row++;
          }
        }
        spanWidth = 1;
      }
      if (rects != null) {
        // The clue list starts with one null per square, and each rectangle then writes its area
        // into exactly one of its own squares.
        ArrayList numbers = new ArrayList<>(cellCount);
        for (int index = 0; index < cellCount; index++) {
          numbers.add(null);
        }
        int rectCount = rects.size();
        int rectIndex = 0;
        NoItems none;
        while (true) {
          none = NoItems.INSTANCE;
          if (rectIndex >= rectCount) {
            break;
          }
          Object item = rects.get(rectIndex);
          rectIndex++;
          Block rect = (Block) item;
          Object emptySpan = IntSpan.EMPTY;
          int top = rect.startRow;
          int right = rect.endCol;
          int left = rect.startCol;
          int bottom = rect.endRow;
          // Collects the rectangle's square indices row by row as row*columns+col.
          IntSteps rowRange = new IntSpan(top, bottom, 1);
          ArrayList cells = new ArrayList<>();
          Iterator rowIterator = rowRange.iterator();
          while (((IntStepIterator) rowIterator).hasNextFlag) {
            int row = ((IntStepIterator) rowIterator).nextInt();
            IntSteps colRange = new IntSpan(left, right, 1);
            int capacity = CommonUtils.sizeOrDefault(colRange, 10);
            ArrayList rowCells = new ArrayList<>(capacity);
            Iterator colIterator = colRange.iterator();
            while (((IntStepIterator) colIterator).hasNextFlag) {
              MiscUtils.addCellIndex(row, columns, ((IntStepIterator) colIterator).nextInt(), rowCells);
            }
            MutableListOps.addAll(cells, rowCells);
          }
          List interior;
          List pool;
          // On expert boards the number avoids the rectangle's corners.
          if (difficulty == Difficulty.EXPERT && bottom > top && right > left) {
            // Keeps the squares that are not corners; for a 2x3 rectangle at the origin that
            // leaves the two middle squares 1 and columns+1. A 2x2 rectangle has only corners, so
            // its interior is empty and the number may still go anywhere in it.
            ArrayList inner = new ArrayList<>();
            interior = inner;
            int cellTotal = cells.size();
            int cellIndex = 0;
            while (cellIndex < cellTotal) {
              Object cell = cells.get(cellIndex);
              cellIndex++;
              int index = ((Number) cell).intValue();
              int cellRow = index / columns;
              if (cellRow == top || cellRow == bottom) {
                int cellCol = index % columns;
                if (cellCol == left || cellCol == right) {
                  continue;
                }
              }
              inner.add(cell);
            }
            pool = cells;
          } else {
            pool = cells;
            interior = none;
          }
          if (!interior.isEmpty()) {
            pool = interior;
          }
          // The value written is the rectangle's square count, so the clues add up to
          // columns*rows.
          numbers.set(((Number) pool.get(random.nextInt(pool.size()))).intValue(), rect.cellCount());
        }
        // Clue squares in ascending index order; candidates and countSolutions both follow this
        // order.
        IntSteps allCells = CommonUtils.indices(numbers);
        ArrayList clueCells = new ArrayList<>();
        Iterator cellIterator = allCells.iterator();
        while (((IntStepIterator) cellIterator).hasNextFlag) {
          Object cell = ((IntStepIterator) cellIterator).next();
          if (numbers.get(((Number) cell).intValue()) != null) {
            clueCells.add(cell);
          }
        }
        int capacity = CommonUtils.sizeOrDefault(clueCells, 10);
        ArrayList candidates = new ArrayList<>(capacity);
        int clueTotal = clueCells.size();
        int clueIndex = 0;
        while (clueIndex < clueTotal) {
          Object cell = clueCells.get(clueIndex);
          clueIndex++;
          // For a clue at (row, col) with area a, tries each height h that divides a, with width
          // a/h, and every offset that still covers the clue. For a 4 at the top-left corner this
          // gives 1x4, 2x2 and 4x1, one placement each.
          int index = ((Number) cell).intValue();
          int row = index / columns;
          int col = index % columns;
          int area = ((Number) numbers.get(index)).intValue();
          CandidateList fits = CommonUtils.newListBuilder();
          // Every rectangle of this area that covers the clue and no other clue.
          if (1 <= area) {
            int height = 1;
            while (true) {
              if (area % height == 0) {
                int width = area / height;
                // Clamping at 0 keeps the top edge on the board; the bottom and right edges are
                // bounds-checked just below.
                int top = Math.max(0, row - height + 1);
                if (top <= row) {
                  while (true) {
                    int left = Math.max(0, col - width + 1);
                    if (left <= col) {
                      while (true) {
                        int bottom = top + height - 1;
                        int right = left + width - 1;
                        if (bottom < rows && right < columns) {
                          Block rect = new Block(top, left, bottom, right);
                          CandidateList rectCells = rect.indicesIn(columns);
                          int clues;
                          if (rectCells == null || !rectCells.isEmpty()) {
                            ListIterator iterator = rectCells.listIterator(0);
                            clues = 0;
                            while (true) {
                              ListCursor cursor = (ListCursor) iterator;
                              if (!cursor.hasNext()) {
                                break;
                              }
                              if (numbers.get(((Number) cursor.next()).intValue()) != null
                                  && ++clues < 0) {
                                CommonUtils.countOverflow();
                                throw null;
                              }
                            }
                          } else {
                            clues = 0;
                          }
                          // Exactly one clue means the rectangle holds this clue and no other.
                          if (clues == 1) {
                            fits.add(rect);
                          }
                        }
                        if (left == col) {
                          break;
                        }
                        left++;
                      }
                    }
                    if (top == row) {
                      break;
                    }
                    top++;
                  }
                }
              }
              if (height == area) {
                break;
              }
              height++;
            }
          }
          candidates.add(CommonUtils.buildList(fits));
        }
        // owner[i] is the position in clueCells of the clue whose rectangle covers square i, or -1
        // if the square is free.
        int[] owner = new int[cellCount];
        for (int index = 0; index < cellCount; index++) {
          owner[index] = -1;
        }
        Counter counter = new Counter();
        // Placing every clue without overlap is enough for a full tiling, because the areas add up
        // to the grid size.
        countSolutions(counter, clueCells, owner, candidates, columns, 0);
        // Only boards with a unique answer are kept.
        if (counter.count == 1) {
          ArrayList placed = new ArrayList<>();
          int clueCount;
          // Counts the clues; the deduction replay needs one successful step per clue.
          if (numbers.isEmpty()) {
            clueCount = 0;
          } else {
            int total = numbers.size();
            clueCount = 0;
            int index = 0;
            while (index < total) {
              Object value = numbers.get(index);
              index++;
              if ((Integer) value != null && ++clueCount < 0) {
                CommonUtils.countOverflow();
                throw null;
              }
            }
          }
          // `hardest` tracks the largest technique index seen; an unknown kind gives -1 from
          // indexOf and so never raises it.
          int step = 0;
          int hardest = 0;
          // Solve by deductions and gate the board on the hardest technique it needs.
          while (true) {
            // A null value means the solver got stuck before placing every rectangle, and the
            // board is rejected.
            Integer hardestTechnique;
            if (step < clueCount) {
              // Each deduction sees the rectangles placed so far, so the hints are replayed in the
              // order a player would find them.
              HintStep hint = ShikakuSolver.nextDeduction(columns, rows, numbers, placed);
              if (hint != null) {
                hardest = Math.max(hardest, ShikakuSolver.TECHNIQUES.indexOf(hint.kind));
                Block block = hint.block;
                if (block != null) {
                  placed.add(block);
                  step++;
                  continue;
                }
              }
              hardestTechnique = null;
            } else {
              hardestTechnique = hardest;
            }
            if (hardestTechnique != null) {
              int level = difficulty.ordinal();
              int onlyReaches = ShikakuPuzzle.ONLY_REACHES_INDEX;
              // Easy boards may need at most only-reaches, medium boards need at least
              // only-reaches, and expert boards need at least common-cells; a board outside its
              // band falls through to the next attempt.
              if (level != 0) {
                if (level != 1) {
                  if (level != 2) {
                    Errors.noWhenBranch();
                    return null;
                  }
                  if (hardestTechnique.intValue() < ShikakuPuzzle.COMMON_CELLS_INDEX) {
                    break;
                  }
                } else if (hardestTechnique.intValue() < onlyReaches) {
                  break;
                }
              } else if (hardestTechnique.intValue() > onlyReaches) {
                break;
              }
              Object companion = GridConfig.Companion;
              List clueList = ListOps.toList(numbers);
              // The new board has no rectangles placed, and the tiling becomes its answer.
              return new GridConfig(columns, rows, 0, clueList, none, rects);
            }
            break;
          }
        }
      }
      // Both counters move on together: the next attempt uses the next seed and starts with width
      // 1.
      attempt++;
      spanWidth = 1;
    }
    // Reached only when all 2000 attempts were rejected; createPuzzle then tries its own seed.
    return null;
  }

  /**
   * Maps a block's top-left corner to one of eight hues, so neighbouring rectangles usually get
   * different colors.
   */
  public static float hueOf(Block block) {
    int row = block.startRow;
    // For example, startRow 1 and startCol 2 give slot (6+1)%8 = 7, so the hue is 7*45+2.5 =
    // 317.5.
    int slot = (block.startCol * 3 + row) % 8;
    // Non-negative remainder picks one of eight hues 45 degrees apart.
    return (slot + (((slot ^ 8) & (-slot | slot)) >> 31 & 8)) * 45.0F + 2.5F;
  }

  /**
   * Places a block on the grid in pixels: it is offset by its top-left square and sized to its
   * span of squares, then shrunk by the inset. For cellSize 40 and rows 1-2, columns 2-4, that is
   * x 80, y 40, width 120 and height 80.
   */
  public static UiModifier cellRectModifier(Block block, float cellSize, float inset) {
    float x = cellSize * block.startCol;
    int top = block.startRow;
    return SharedOps.padding(Sizing.height(Sizing.width(SharedOps.offset(NoOpModifier.INSTANCE, x, cellSize * top, 0.0F, 0.0F, 12), (block.endCol - block.startCol + 1) * cellSize), cellSize * (block.endRow - top + 1)),
        inset);
  }

  /**
   * Turns two drag corners given in either order into a normalised block, so that (3,1) to (1,4)
   * and (1,4) to (3,1) both give rows 1-3 and columns 1-4.
   */
  public static Block unionRect(ValuePair start, ValuePair end) {
    Object startRow = start.first;
    int startRowValue = ((Number) startRow).intValue();
    Object endRow = end.first;
    int minRow = Math.min(startRowValue, ((Number) endRow).intValue());
    Number startCol = (Number) start.second;
    int startColValue = startCol.intValue();
    Number endCol = (Number) end.second;
    int minCol = Math.min(startColValue, endCol.intValue());
    int maxRow = Math.max(((Number) startRow).intValue(), ((Number) endRow).intValue());
    int maxCol = Math.max(startCol.intValue(), endCol.intValue());
    return new Block(minRow, minCol, maxRow, maxCol);
  }

  /** unionRect for the boards whose drag states hold Pair cells (BoardCanvas, StateBindingLambda kind 9). */
  public static Block unionRect(Pair start, Pair end) {
    return unionRect(new ValuePair(start.first, start.second), new ValuePair(end.first, end.second));
  }

  /** The sample's rectangles under the names the tutorial (PuzzleLevelFactory) uses (set after the static block). */
  public static final Block firstSix = RECT_SAMPLE_A;
  public static final Block four = RECT_SAMPLE_B;
  public static final Block three = RECT_SAMPLE_C;
  public static final Block secondSix = RECT_SAMPLE_D;
  public static final Block wrongFour = STRAY_RECT;
  public static final List solution = RECTANGLES;

  /** = sampleBoard (the tutorial's name). */
  public static GridConfig boardOf(Block... placed) {
    // Both names build the same 5x5 sample, with the given rectangles as the player's placements
    // and RECTANGLES as the answer.
    return sampleBoard(placed);
  }

  public static GridConfig sampleBoard(Block... placed) {
    Object companion = GridConfig.Companion;
    List placedList = ArrayOps.toList(placed);
    List answer = ShikakuPuzzle.RECTANGLES;
    List numbers = ShikakuPuzzle.NUMBERS;
    return new GridConfig(5, 5, 0, numbers, placedList, answer);
  }

  /**
   * Converts a touch offset to a (row, col) pair using the index from GridHitTest; on a width of
   * 5, index 13 becomes (2, 3).
   */
  public static final ValuePair cellAt(float cellSize, GridConfig grid, long offset) {
    int width = grid.width;
    int index = GridHitTest.indexAt(cellSize, width, grid.height, offset);
    Integer row = index / width;
    Integer col = index % width;
    return new ValuePair(row, col);
  }

  /**
   * True when every square of the block is unowned in `owner`; a block with no squares counts as
   * placeable.
   */
  public static final boolean canPlace(int columns, int[] owner, Block block) {
    CandidateList cells = block.indicesIn(columns);
    if (cells == null || !cells.isEmpty()) {
      ListIterator iterator = cells.listIterator(0);
      ListCursor cursor;
      do {
        cursor = (ListCursor) iterator;
        if (!cursor.hasNext()) {
          return true;
        }
      } while (owner[((Number) cursor.next()).intValue()] == -1);
      return false;
    }
    return true;
  }

  // Counts solutions up to two, branching on the open clue with the fewest placements left.
  public static final void countSolutions(Counter counter, ArrayList clueCells, int[] owner, ArrayList candidates, int columns, int depth) {
    // The count stops at 2, because only the difference between one answer and more than one
    // matters to the caller.
    if (counter.count < 2) {
      // Each level places one clue's rectangle, so reaching the clue count means a complete,
      // non-overlapping layout.
      if (depth == clueCells.size()) {
        counter.count++;
        return;
      }
      int size = clueCells.size();
      ArrayList best = null;
      int clue = 0;
      int bestClue = -1;
      ArrayList choice;
      while (true) {
        if (clue >= size) {
          choice = best;
          break;
        }
        // Only clues whose own square is still free are open; a placed clue always owns its
        // square.
        if (owner[((Number) clueCells.get(clue)).intValue()] == -1) {
          Iterable options = (Iterable) candidates.get(clue);
          choice = new ArrayList<>();
          for (Object option : options) {
            if (canPlace(columns, owner, (Block) option)) {
              choice.add(option);
            }
          }
          // An open clue with no placeable rectangle left means this branch cannot succeed, so the
          // search backs out at once.
          if (choice.isEmpty()) {
            return;
          }
          if (best == null || choice.size() < best.size()) {
            int choiceSize = choice.size();
            bestClue = clue;
            // A clue with a single option cannot get any better, so the scan stops early and uses
            // that list directly.
            if (choiceSize == 1) {
              break;
            }
            best = choice;
          }
        }
        clue++;
      }
      if (choice != null) {
        int choiceSize = choice.size();
        int optionIndex = 0;
        while (optionIndex < choiceSize) {
          Object option = choice.get(optionIndex);
          optionIndex++;
          Block block = (Block) option;
          // Options are checked again before claiming squares, then released after the recursive
          // call, so `owner` is back to its earlier state whenever this call returns.
          if (canPlace(columns, owner, block)) {
            ListIterator iterator = block.indicesIn(columns).listIterator(0);
            while (true) {
              ListCursor cursor = (ListCursor) iterator;
              if (!cursor.hasNext()) {
                break;
              }
              owner[((Number) cursor.next()).intValue()] = bestClue;
            }
            countSolutions(counter, clueCells, owner, candidates, columns, depth + 1);
            ListIterator resetIterator = block.indicesIn(columns).listIterator(0);
            while (true) {
              ListCursor cursor = (ListCursor) resetIterator;
              if (!cursor.hasNext()) {
                break;
              }
              owner[((Number) cursor.next()).intValue()] = -1;
            }
            // Once a second answer is found, the loop stops trying the remaining options.
            if (counter.count >= 2) {
              return;
            }
          }
        }
      }
    }
  }

  /**
   * Wraps a solver step for the UI; its kind decides whether the hint counts as a mistake, a
   * revealed answer, or an ordinary deduction, and the two reducers differ only by their mode
   * byte.
   */
  public static Explanation toHint(HintStep hint) {
    String kind;
    return new Explanation(hint, (kind = hint.kind).equals("mistake"), kind.equals("fallback"), new ClueSelectionReducer(hint, (byte) 0),
        new ClueSelectionReducer(hint, (byte) 1), 8);
  }

  /**
   * Darker or lighter color of the same hue as colorFor, for use against a rectangle's fill: it is
   * lighter on a dark theme and darker on a light one.
   */
  public static long darkColorFor(Block block, boolean dark) {
    float hue;
    float lightness;
    if (dark) {
      int space = ColorPalette.SPACE;
      hue = hueOf(block);
      lightness = 0.64F;
    } else {
      int space = ColorPalette.SPACE;
      hue = hueOf(block);
      lightness = 0.38F;
    }
    return PreferenceCodec.hslToColor(hue, 0.55F, lightness);
  }

  @Override
  public final List getTips() {
    return INSTRUCTIONS;
  }

  /**
   * Generates from the player's seed first, then from a fixed seed for the same difficulty; if
   * both produce nothing, it fails through Preconditions.
   */
  @Override
  public final ItemState createPuzzle(long seed, Difficulty difficulty) {
    GridConfig board = tryGenerate(seed, difficulty);
    if (board != null) {
      return board;
    }
    GridConfig fallback = tryGenerate(20261025L, difficulty);
    if (fallback != null) {
      return fallback;
    }
    Preconditions.fail("the fixed last-resort seed no longer proves a board");
    return null;
  }

  /**
   * Hints come in order of priority: first correct the player's wrong rectangle, then the solver's
   * next deduction, and finally one answer rectangle revealed outright. A solved board gets null.
   */
  @Override
  public final Explanation getHint(ItemState state) {
    GridConfig grid = (GridConfig) state;
    List techniques = ShikakuSolver.TECHNIQUES;
    List answer = grid.answer;
    int height = grid.height;
    int width = grid.width;
    List numbers = grid.numbers;
    List placed = grid.placed;
    HintStep hint;
    if (!grid.isSolved()) {
      // A placed rectangle counts as wrong when it is not in the answer list, even if it is a
      // valid rectangle with the right area.
      ArrayList wrong = new ArrayList<>();
      Iterator iterator = placed.iterator();
      while (iterator.hasNext()) {
        Object item = iterator.next();
        if (!answer.contains((Block) item)) {
          wrong.add(item);
        }
      }
      // Only one wrong rectangle is explained per hint; it is chosen by the two ordering keys
      // passed to compareBy.
      Block mistake = (Block) ListOps.minOrNullWith(wrong, SharedOps.compareBy(new OpcodeTransform((byte) 6), new OpcodeTransform((byte) 7)));
      if (mistake == null) {
        hint = null;
      } else {
        ArrayList correct = new ArrayList<>();
        Iterator placedIterator = placed.iterator();
        while (placedIterator.hasNext()) {
          Object item = placedIterator.next();
          if (answer.contains((Block) item)) {
            correct.add(item);
          }
        }
        // The board for the contradiction check keeps the correct rectangles plus the single
        // mistake, so any contradiction found is caused by that rectangle.
        ItemGrid board = new ItemGrid(width, height, numbers, ListOps.plus(correct, mistake));
        // The first square of the mistake that holds a number is the clue it is measured against.
        Set cells = ListOps.toSet(mistake.indicesIn(width));
        Iterator cellIterator = ((Iterable) cells).iterator();
        Number clueCell;
        do {
          if (!cellIterator.hasNext()) {
            Errors.noSuchElement("Collection contains no element matching the predicate.");
            return null;
          }
          clueCell = (Number) cellIterator.next();
        } while (numbers.get(clueCell.intValue()) == null);
        int clueIndex = clueCell.intValue();
        int clue = ((Number) numbers.get(clueIndex)).intValue();
        // A wrong area is the simplest explanation, so it is checked before searching for
        // contradictions.
        if (mistake.cellCount() != clue) {
          hint = ShikakuSolver.mistakeHint(mistake, cells,
              MiscUtils.concat("This rectangle has ", NumberText.format(mistake.cellCount(), 0, 6), " squares, but its number is ",
              clue, "."), SetOps.setOfOne(clueIndex));
        } else {
          Contradiction contradiction = ShikakuSolver.findContradiction(board);
          if (contradiction instanceof NoRoomContradiction) {
            int stuck = ((NoRoomContradiction) contradiction).cell;
            hint = ShikakuSolver.mistakeHint(mistake, cells,
                TextConcat.concat("With this rectangle here, the marked ", numbers.get(stuck),
                " has no room left for a rectangle of its own."), SetOps.setOfOne(stuck));
          } else if (contradiction instanceof UnreachableContradiction) {
            hint = ShikakuSolver.mistakeHint(mistake, cells,
                "With this rectangle here, no number can reach the marked square, and every square needs one.",
                SetOps.setOfOne(((UnreachableContradiction) contradiction).cell));
          } else {
            if (contradiction != null) {
              Errors.noWhenBranch();
              return null;
            }
            // With an area that matches and no contradiction, the hint can only say that the
            // rectangle is not part of the answer.
            hint = ShikakuSolver.mistakeHint(mistake, cells, "This rectangle isn't part of the answer, so look again once it's gone.",
                NoElementsSet.INSTANCE);
          }
        }
      }
      if (hint == null) {
        // Deductions use every placed rectangle, because at this point none of them is known to be
        // wrong.
        hint = ShikakuSolver.nextDeduction(width, height, numbers, placed);
        if (hint == null) {
          ItemGrid board = new ItemGrid(width, height, numbers, placed);
          // Answer rectangles not placed yet are the candidates to reveal when no deduction
          // applies.
          ArrayList missing = new ArrayList<>();
          Iterator answerIterator = answer.iterator();
          while (answerIterator.hasNext()) {
            Object item = answerIterator.next();
            if (!placed.contains((Block) item)) {
              missing.add(item);
            }
          }
          // Prefer the missing rectangle whose clue has the fewest candidates, then the lowest cell.
          Iterator missingIterator = missing.iterator();
          Object best;
          if (!missingIterator.hasNext()) {
            best = null;
          } else {
            best = missingIterator.next();
            if (missingIterator.hasNext()) {
              ListIterator cellIterator = ((Block) best).indicesIn(width).listIterator(0);
              Number clueCell;
              do {
                ListCursor cursor = (ListCursor) cellIterator;
                if (!cursor.hasNext()) {
                  Errors.noSuchElement("Collection contains no element matching the predicate.");
                  return null;
                }
                clueCell = (Number) cursor.next();
              } while (numbers.get(clueCell.intValue()) == null);
              int clueIndex = clueCell.intValue();
              // Score = candidate count*10000 + clue index, and the lowest score wins; for
              // example, a clue at index 7 with 2 candidates (20007) beats one at index 3 with 3
              // candidates (30003).
              int bestScore = board.getCandidates(clueIndex).size() * 10000 + clueIndex;
              do {
                Object next = missingIterator.next();
                ListIterator nextCells = ((Block) next).indicesIn(width).listIterator(0);
                Number nextCell;
                do {
                  ListCursor cursor = (ListCursor) nextCells;
                  if (!cursor.hasNext()) {
                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                    return null;
                  }
                  nextCell = (Number) cursor.next();
                } while (numbers.get(nextCell.intValue()) == null);
                int nextIndex = nextCell.intValue();
                int score = board.getCandidates(nextIndex).size() * 10000 + nextIndex;
                if (bestScore > score) {
                  best = next;
                  bestScore = score;
                }
              } while (missingIterator.hasNext());
            }
          }
          Block target = (Block) best;
          if (target != null) {
            ListIterator cellIterator = target.indicesIn(width).listIterator(0);
            Number clueCell;
            do {
              ListCursor cursor = (ListCursor) cellIterator;
              if (!cursor.hasNext()) {
                Errors.noSuchElement("Collection contains no element matching the predicate.");
                return null;
              }
              clueCell = (Number) cursor.next();
            } while (numbers.get(clueCell.intValue()) == null);
            int clueIndex = clueCell.intValue();
            int clue = ((Number) numbers.get(clueIndex)).intValue();
            // The fallback step carries the whole answer rectangle and marks its clue, with a
            // short text and a longer text about the revealed rectangle.
            hint = new HintStep("fallback", target, null, SetOps.setOfOne(clueIndex), SetOps.setOfOne(clueIndex), ListOps.toSet(target.indicesIn(width)),
                TextConcat.wrapNumber(clue, "This one takes a longer chain. Look at the glowing ", "."),
                TextConcat.wrapNumber(clue,
                "This needs a longer chain than a hint can walk through, so here is the ",
                "'s rectangle from the answer."), 4);
          } else {
            hint = null;
          }
        }
      }
    } else {
      hint = null;
    }
    if (hint == null) {
      return null;
    }
    return toHint(hint);
  }

  /**
   * Fixed value that places this game among the others.
   */
  @Override
  public final long getSortOrder() {
    return 4287463741L;
  }

  @Override
  public final String getId() {
    return "shikaku";
  }

  @Override
  public final String getDescription() {
    return "Cut the grid into numbered rectangles";
  }

  /**
   * Draws the interactive board; its work is skipped when the composer reports that the state, the
   * callback and the enabled flag are all unchanged.
   */
  @Override
  public final void Content(ItemState state, Callback1 onChange, boolean enabled, UiComposer composer, int changed) {
    composer.startRestartGroup(206732348);
    // Each argument contributes two bits, 4 if it changed and 2 if not, so the body can be skipped
    // when nothing it reads has changed.
    int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128);
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      GridConfig grid = (GridConfig) state;
      List answer = grid.answer;
      List numbers = grid.numbers;
      int width = grid.width;
      BoardInfo info = (BoardInfo) composer.current(BoardInfoLocal.KEY);
      List modes = ListKt.HUES;
      boolean dark = ListKt.isDark(info);
      boolean active = ThemeSelector.isActive();
      HintPaint paint = HintPaints.remember(0, 7, 0L, composer);
      BoardHighlight highlight = paint.highlight;
      long glow = paint.glow;
      LazyValue2 pulse = paint.pulse;
      boolean numbersChanged = composer.changed(numbers);
      Object clueCells = composer.rememberedValue();
      EmptyMarker empty = Empty.VALUE;
      // Clue positions are remembered per clue list and recomputed only when the numbers change.
      if (numbersChanged || clueCells == empty) {
        IntSteps indices = CommonUtils.indices(numbers);
        ArrayList list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (((IntStepIterator) iterator).hasNextFlag) {
          Object cell = ((IntStepIterator) iterator).next();
          if (numbers.get(((Number) cell).intValue()) != null) {
            list.add(cell);
          }
        }
        composer.updateRememberedValue(list);
        clueCells = list;
      }
      Iterable clues = (List) clueCells;
      // Each clue's group is the squares of the rectangle covering it, or just the clue square, so
      // the animator can move clue and rectangle together.
      ArrayList groups = new ArrayList<>(CommonUtils.sizeOrDefault(clues, 10));
      for (Number number : (Iterable<Number>) clues) {
        int index = number.intValue();
        Block block = grid.blockAt(index / width, index % width);
        CandidateList cells;
        int[] group;
        if (block != null && (cells = block.indicesIn(width)) != null) {
          group = ListOps.toIntArray(cells);
        } else {
          group = new int[]{index};
        }
        groups.add(group);
      }
      // One entry per square, row-major, holding the block at that square (from grid.blockAt), for
      // the animator.
      int cellCount = grid.height * width;
      ArrayList blocks = new ArrayList<>(cellCount);
      for (int index = 0; index < cellCount; index++) {
        blocks.add(grid.blockAt(index / width, index % width));
      }
      boolean cellsChanged = ((dirty & 0xe) == 4) | composer.changedInstance(clues);
      Object onCells = composer.rememberedValue();
      if (cellsChanged || onCells == empty) {
        onCells = new ContinuationDispatch(grid, clues, (byte) 11);
        composer.updateRememberedValue(onCells);
      }
      ListItemAnimState animation = BoardAnimator.animate(blocks, groups, null, (Callback1) onCells, composer, 0, 4);
      boolean answerChanged = composer.changed(answer);
      Object dragStart = composer.rememberedValue();
      // The drag corner states are recreated whenever the answer changes, so a new puzzle never
      // inherits a half-finished drag.
      if (answerChanged || dragStart == empty) {
        dragStart = StateFactory.mutableState(null);
        composer.updateRememberedValue(dragStart);
      }
      MutableValue dragStartState = (MutableValue) dragStart;
      boolean answerChangedAgain = composer.changed(answer);
      Object dragEnd = composer.rememberedValue();
      if (answerChangedAgain || dragEnd == empty) {
        dragEnd = StateFactory.mutableState(null);
        composer.updateRememberedValue(dragEnd);
      }
      MutableValue dragEndState = (MutableValue) dragEnd;
      // The board fills the width minus 14 units of padding, is centered, and draws its squares,
      // input and hint glow inside BoardCanvas.
      Boxes.box(SharedOps.padding(Sizing.fillFraction(NoOpModifier.INSTANCE, 1.0F), 14.0F), LayoutKeys.CENTER,
          CommonUtils.composableLambda(1116987922, new BoardCanvas(grid, enabled, onChange, dragStartState, dragEndState, active, dark, (BoardTheme) composer.current(ConfigKey.localTheme), animation, highlight, glow, pulse), composer), composer, 3126, 4);
    } else {
      composer.skipToGroupEnd();
    }
    // The restart block re-runs this method with the same arguments when only this scope needs
    // redrawing.
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ContentRecomposer(this, state, onChange, enabled, changed, (byte) 1);
    }
  }

  /**
   * The list is built once, on first use, by the lazy holder.
   */
  @Override
  public final List getExamples() {
    return (List) LAZY_EXAMPLES.getValue();
  }

  /**
   * Static preview of the game, shown in the theme's dark or light mode.
   */
  @Override
  public final void Preview(UiModifier modifier, UiComposer composer, int changed) {
    composer.startRestartGroup(-1788389131);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      BoardInfo info = (BoardInfo) composer.current(BoardInfoLocal.KEY);
      List modes = ListKt.HUES;
      boolean dark = ListKt.isDark(info);
      Boxes.box(modifier, null, CommonUtils.composableLambda(-897923361, new BoardCellContent(dark, info, (byte) 0), composer), composer, dirty & 0xe | 0xc00, 6);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ComposableThunk(this, modifier, changed, (byte) 7);
    }
  }

  @Override
  public final String getTitle() {
    return "Shikaku";
  }

  /**
   * Draws a static grid: a rounded frame, then one tinted rounded block per rectangle, then every
   * square with its number on top. numberAt and modifierAt are called once per square index.
   */
  public final void drawGrid(float cellSize, int columns, int rows, List blocks, boolean dark, Callback1 modifierAt, Callback1 numberAt, Composer composer, int changed, int defaults) {
    composer.startRestartGroup(1584777690);
    int dirty = (composer.changedFloat(cellSize) ? 4 : 2) | changed;
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInt(columns) ? 32 : 16;
    }
    int dirtyWithRows = ((changed & 0x180) == 0 ? dirty | (composer.changedInt(rows) ? 256 : 128) : dirty) | (composer.changed(blocks) ? 2048 : 1024)
        | (composer.changedBoolean(dark) ? 16384 : 8192);
    // When bit 0x20 of `defaults` is set, modifierAt was not given, and a remembered default
    // callback replaces it.
    int noModifierAt = defaults & 0x20;
    int dirtyWithModifier;
    Callback1 cellModifier;
    if (noModifierAt != 0) {
      dirtyWithModifier = dirtyWithRows | 0x30000;
      cellModifier = modifierAt;
    } else {
      cellModifier = modifierAt;
      dirtyWithModifier = dirtyWithRows | (composer.changedInstance(modifierAt) ? 131072 : 65536);
    }
    int dirtyAll = (0x180000 & changed) == 0 ? dirtyWithModifier | (composer.changedInstance(numberAt) ? 1048576 : 524288) : dirtyWithModifier;
    if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
      if (noModifierAt != 0) {
        Object remembered = composer.rememberedValue();
        if (remembered == Empty.VALUE) {
          remembered = new OpcodeTransform((byte) 5);
          composer.updateRememberedValue(remembered);
        }
        cellModifier = (Callback1) remembered;
      }
      GridColors defaultColors = GridColors.DEFAULT;
      GridColors colors = GridColorsProvider.current(composer);
      RoundedShape shape = Shapes.rounded(0.14F * cellSize);
      float inset = 0.04F * cellSize;
      // The frame has a slightly larger corner radius (0.18 of a square) than the blocks (0.14),
      // and covers columns*cellSize by rows*cellSize.
      BoxLayout.emptyBox(Backgrounds.solid(Sizing.size(NoOpModifier.INSTANCE, columns * cellSize, rows * cellSize), colors.frame, Shapes.rounded(0.18F * cellSize)), composer, 0);
      composer.startReplaceGroup(-1742016690);
      for (Block block : (List<Block>) blocks) {
        BoxLayout.emptyBox(Backgrounds.brush(Clipping.clip(cellRectModifier(block, cellSize, inset), shape), StateFactory.paletteFor(hueOf(block), dark).fill(), null, 6), composer, 0);
      }
      composer.endGroup(false);
      for (int row = 0; row < rows; row++) {
        composer.startReplaceGroup(-1742010808);
        for (int col = 0; col < columns; col++) {
          int index = row * columns + col;
          // A linear search over the blocks finds the one covering this square; if none covers it,
          // the square uses the theme's text color and cell background.
          Iterator iterator = blocks.iterator();
          Object found;
          do {
            if (!iterator.hasNext()) {
              found = null;
              break;
            }
            found = iterator.next();
          } while (!((Block) found).contains(row, col));
          Block block = (Block) found;
          long textColor;
          long background;
          // Squares inside a block get a clear background so the block's fill shows through, with
          // text in the block's own palette.
          if (block != null) {
            textColor = StateFactory.paletteFor(hueOf(block), dark).text;
            background = ColorPalette.CLEAR;
          } else {
            textColor = colors.text;
            background = colors.cellBackground;
          }
          drawCell(cellSize, row, col, background, (Integer) numberAt.invoke(index), textColor, inset, shape, (UiModifier) cellModifier.invoke(index), composer, dirtyAll & 0xe | 0x30000000);
        }
        composer.endGroup(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new GridRecomposer(this, cellSize, columns, rows, blocks, dark, cellModifier, numberAt, changed, defaults);
    }
  }

  /**
   * Draws one square using the board's number color, an inset of 0.7 and a corner radius of 3;
   * when bit 0x20 of `defaults` is set, the modifier is replaced by the no-op modifier.
   */
  public final void drawCellDefault(float cellSize, int row, int col, long background, Integer number, UiModifier modifier, UiComposer composer, int changed, int defaults) {
    composer.startRestartGroup(-1093639990);
    int dirty = changed | (composer.changedFloat(cellSize) ? 4 : 2) | (composer.changedInt(row) ? 32 : 16) | (composer.changedInt(col) ? 256 : 128) | (composer.changedLong(background) ? 2048 : 1024)
        | (composer.changed(number) ? 16384 : 8192);
    int noModifier = defaults & 0x20;
    int dirtyWithModifier;
    UiModifier cellModifier;
    if (noModifier != 0) {
      dirtyWithModifier = dirty | 0x30000;
      cellModifier = modifier;
    } else {
      cellModifier = modifier;
      dirtyWithModifier = dirty | (composer.changed(modifier) ? 131072 : 65536);
    }
    // Skips drawing when none of the tracked arguments changed; otherwise it forwards the change
    // bits to drawCell in drawCell's slot layout.
    if (composer.shouldExecute(dirtyWithModifier & 1, (0x92493 & dirtyWithModifier) != 599186)) {
      if (noModifier != 0) {
        cellModifier = NoOpModifier.INSTANCE;
      }
      drawCell(cellSize, row, col, background, number, ((BoardInfo) composer.current(BoardInfoLocal.KEY)).numberColor, 0.7F, Shapes.rounded(3.0F), cellModifier, composer,
          dirtyWithModifier & 0xe | 0x180000 | dirtyWithModifier & 0x70 | dirtyWithModifier & 0x380 | dirtyWithModifier & 0x1c00 | 0xe000 & dirtyWithModifier
          | dirtyWithModifier << 9 & 0xe000000 | 0x30000000);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // ContentDrawer (the first commit's restart block of this composable; a modifier of any name is a Modifier4).
      scope.updateBlock = new ContentDrawer(this, cellSize, row, col, background, number, (Modifier4) cellModifier, changed, defaults);
    }
  }

  /** drawCellDefault under the name its restart block, ContentDrawer, calls. */
  public final void drawContent(float cellSize, int row, int col, long background, Integer number, UiModifier modifier, UiComposer composer, int changed,
      int defaults) {
    drawCellDefault(cellSize, row, col, background, number, modifier, composer, changed, defaults);
  }

  /**
   * Draws one square as a layout node: a cellSize square offset to its position, then the caller's
   * modifier, then the inset padding, the clip and the background. The number is drawn centered if
   * one is given.
   */
  public final void drawCell(float cellSize, int row, int col, long background, Integer number, long textColor, float inset, RoundedShape shape, UiModifier modifier, Composer composer,
      int changed) {
    composer.startRestartGroup(-1336635552);
    int dirty;
    // A nonzero slot in `changed` means the caller already knows whether that argument changed, so
    // the composer is asked only for the slots left empty.
    if ((changed & 6) == 0) {
      dirty = (composer.changedFloat(cellSize) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInt(row) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInt(col) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedLong(background) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(number) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changedLong(textColor) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer.changedFloat(inset) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changed(shape) ? 8388608 : 4194304;
    }
    if ((0x6000000 & changed) == 0) {
      dirty |= composer.changed(modifier) ? 67108864 : 33554432;
    }
    if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
      // The order of the chain matters: the offset and size come first, so the inset padding
      // shrinks the drawn area inside the square instead of moving the square.
      UiModifier cellModifier = Backgrounds.solid(Clipping.clip(SharedOps.padding(Sizing.square(SharedOps.offset(NoOpModifier.INSTANCE, cellSize * col, cellSize * row, 0.0F, 0.0F, 12), cellSize).then(modifier), inset), shape), background, ShapeDefaults.RECTANGLE);
      UiMeasurePolicy policy = BoxLayout.measurePolicy(LayoutKeys.CENTER, false);
      int hash = Long.hashCode(composer.compoundKeyHash);
      LocalsMap locals = composer.currentLocals();
      UiModifier materialized = SharedOps.materialize(composer, cellModifier);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(NodeFactories.LAYOUT_NODE);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
      NodeUpdater.set(LayoutKeys.SET_LOCALS, composer, locals);
      Integer hashValue = hash;
      NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, hashValue);
      NodeUpdater.applyHash(composer, LayoutKeys.APPLY_KEY_HASH);
      NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
      // Separate group keys for the blank and numbered cases make the composer replace the content
      // whenever a square gains or loses its number.
      if (number == null) {
        composer.startReplaceGroup(-2113864067);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(-2113864066);
        TextComposables.text(String.valueOf(number.intValue()), null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            CommonUtils.cellTextStyle(CellTextKind.GIVEN, cellSize, composer), composer, dirty >> 9 & 0x380, 0, 131066);
        composer.endGroup(false);
      }
      // Closes the node group opened by startNode.
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new CellRestart(this, cellSize, row, col, background, number, textColor, inset, shape, modifier, changed);
    }
  }
}
