/*
 * Groups many small one-argument functions in one class: $type, fixed at construction, picks the
 * branch apply runs. Branches cast the argument to a type of their own and map it to violation
 * messages, action labels, hint lookups for several puzzles, board highlights, debug text,
 * disposal, node or layer invalidation, or a new overscroll effect. Branches that only check their
 * input return fe3.a.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ValueMapper implements SuspendFunction1 {
  /**
   * Selects the apply branch; any value without its own case falls to the default branch.
   */
  public final byte $type;

  public ValueMapper(byte type) {
    this.$type = type;
  }

  /**
   * The argument must have the type its branch casts to, or a ClassCastException follows.
   */
  @Override
  public final Object apply(Object p1) {
    int index = 0;
    Difficulty standard = Difficulty.STANDARD;
    fe3 unit = fe3.a;
    Object result = null;
    Number number;
    switch($type) {
      case 0: {
        ViolationKind violation = (ViolationKind) p1;
        // Ordinals 0, 1 and 2 each map to a message; any other ordinal goes to noWhenBranchMatched
        // and result stays null.
        int ordinal = violation.ordinal();
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal == 2) {
              result = "A link is broken";
            } else {
              Checks.noWhenBranchMatched();
            }
          } else {
            result = "A line is unbalanced";
          }
        } else {
          result = "Three alike in a line";
        }
        return result;
      }
      case 1: {
        PieceBoard p10 = (PieceBoard) p1;
        List samples = SunMoonSolver.PIECE_TYPES;
        // Only the first constraint from the solver is used; with none, null is returned.
        Hint2 solverHint = (Hint2) FlowUtils.firstOrNull(SunMoonSolver.createConstraints(p10.size, p10.cells, p10.links));
        if (solverHint != null) {
          SunMoonPuzzle puzzle = SunMoonPuzzle.INSTANCE;
          result = SunMoonPuzzle.buildHint(p10, solverHint);
        }
        return result;
      }
      case 2: {
        PieceBoard p11 = (PieceBoard) p1;
        return p11.cells;
      }
      case 3:
        // Only 'f' yields "Flag"; every other character yields "Reveal".
        return ((Character) p1).charValue() == 'f' ? "Flag" : "Reveal";
      case 4: {
        ItemState state = (ItemState) p1;
        Iterable squares = MinesGame.diagonalSquares;
        ArrayList destination = new ArrayList<>();
        // Keeps only the diagonal squares not yet revealed, in their original order, before
        // turning them into a set.
        for (Object element : squares) {
          int square = ((Number) element).intValue();
          if (!((MinesBoard) state).isRevealed(square)) {
            destination.add(element);
          }
        }
        Set remaining = CollectionUtils.toSet(destination);
        // The fixed set is the same two squares on every call, independent of the board state.
        Set fixed = ArrayUtils.setOf(new Integer[] { 12, 17 });
        return new BoardHighlight(remaining, fixed, false, 4);
      }
      case 5:
      case 6:
        // Unboxes and reboxes, so a null argument throws NullPointerException.
        return ((Integer) p1).intValue();
      case 7:
        return ((ItemState) p1).isHidden();
      case 8: {
        MinesBoard p12 = (MinesBoard) p1;
        List samples = HintGenerator.HINT_KINDS;
        // The same buildMask result is passed in two argument positions; a null hint gives null.
        ConfigState solverHint2 = HintGenerator.findHint(p12.width, p12.height, HintGenerator.toCellArray(p12),
                HintCatalog.buildMask(p12), HintCatalog.buildMask(p12), p12.mineCount());
        return solverHint2 != null
                ? HintGenerator.wrapHint(solverHint2)
                : result;
      }
      case 9:
        return ListUtils.toCharList(((MinesBoard) p1).cells); // the Mines board's square states (PuzzleSubstate17 = MinesBoard by its serializer; GUESS)
      case 10: {
        int i = (Integer) p1;
        return ((Number) MosaicPuzzle.sampleCells.get(i)).intValue();
      }
      case 11: {
        MosaicState prevGridState = (MosaicState) p1;
        List samples = FloodHints.COLOUR_NAMES;
        int width = prevGridState.width;
        int height = prevGridState.height;
        int colorCount = prevGridState.colorCount;
        List cells = prevGridState.cells;
        // Moves left, e.g. limit 20 with 17 moves made gives 3.
        int remaining = prevGridState.limit - prevGridState.moves;
        MosaicPuzzle puzzle = MosaicPuzzle.INSTANCE;
        PairValue sampleGen = MosaicPuzzle.buildRegions(width, height, 61, cells);
        RegionView sampleCheck;
        if (sampleGen == null) {
          sampleCheck = null;
        } else {
          sampleCheck = new RegionView(cells, (int[]) sampleGen.first, (BitBoard) sampleGen.second);
        }
        BitBoard regions;
        LimitChecker checker;
        FilterSpec sampleLayout;
        // A layout is sought only when regions were built, there is more than one region, moves
        // remain and the LimitChecker says the board can still be finished within them; otherwise
        // null.
        if (sampleCheck != null
                && (regions = sampleCheck.board).size > 1
                && remaining > 0
                && (checker = new LimitChecker(colorCount)).canFinish(regions, remaining)) {
          sampleLayout = MosaicHints.explainSolvable(sampleCheck, colorCount, remaining, checker);
        } else {
          sampleLayout = null;
        }
        return sampleLayout != null
            ? MosaicPuzzle.buildOutcome(prevGridState, sampleLayout)
            : result;
      }
      // The string is only null-checked; the result is always Difficulty.STANDARD.
      case 12:
      case 25:
        ((String) p1).getClass();
        return standard;
      case 13:
      case 15:
        // These branches break out and share the null check and unit return after the switch.
        number = (Integer) p1;
        break;
      case 14:
        ((ItemState) p1).getClass();
        // Always false after a null check on the item.
        return Boolean.FALSE;
      case 16: {
        ParagraphInfo paragraphPrefix2 = (ParagraphInfo) p1;
        // Formats the start and end as a pair opening with "[" and closing with ")".
        return CommonUtils.joinPair(paragraphPrefix2.start, paragraphPrefix2.end, "[", ", ", ")");
      }
      case 17:
        return ((TextHolder) p1).text;
      case 18: {
        Map.Entry prefix = (Map.Entry) p1;
        prefix.getClass();
        Object data = prefix.getValue();
        String s;
        // Byte arrays are printed element by element since String.valueOf would not show their
        // contents, e.g. {1, -2} becomes "[1, -2]".
        if (data instanceof byte[]) {
          byte[] bytes = (byte[]) data;
          StringBuilder builder = new StringBuilder();
          builder.append("[");
          int length = bytes.length;
          int count = 0;
          for (; index < length; index++) {
            byte b = bytes[index];
            // count reaches 2 on the second element, so the separator goes before each element but
            // the first.
            if (++count > 1) {
              builder.append(", ");
            }
            builder.append(String.valueOf(b));
          }
          builder.append("]");
          s = builder.toString();
        } else {
          s = String.valueOf(prefix.getValue());
        }
        // Produces one line "  key = value", indented by two spaces.
        return CommonUtils.concat("  ", ((Name) prefix.getKey()).value, " = ", s);
      }
      case 19: {
        Disposable handle = ((HandleOwner) p1).handle;
        // A null handle is skipped, so an owner without a handle is a no-op.
        if (handle != null) {
          handle.dispose();
        }
        return unit;
      }
      case 20: {
        Event2 upd = (Event2) p1;
        ComposeTypes trace = upd.layoutNode;
        try {
          // Updates only while attached. Any throwable goes on to the caller.
          if (upd.isAttached()) {
            trace.invalidateLayer(); // layer parameters changed: the layout node redraws the layer (GUESS)
          }
          return unit;
        }
        catch (Throwable r) {
          new ExceptionThrower(r).invoke(null, null); // the error goes on to the caller (GUESS)
          throw null;
        }
      }
      case 21: {
        Event2 backup = (Event2) p1;
        OwnedLayer it = backup.layer;
        // Invalidates only when the event carries a layer.
        if (it != null) {
          backup.layoutNode.invalidateLayer(); // the layer is drawn by its layout node (values2-w13)
        }

        return unit;
      }
      case 22:
        number = (Long) p1;
        break;
      case 23:
        // Adds a fixed 25, e.g. 3 returns 28.
        return ((Integer) p1).intValue() + 25;
      case 24:
        // Only '#' yields "Fill"; every other character yields "Cross".
        return ((Character) p1).charValue() == '#' ? "Fill" : "Cross";
      case 26: {
        ItemSet p13 = (ItemSet) p1;
        List samples = HintSearch.samples;
        // Row and column data are decoded from the item set before the search; with no result,
        // null is returned.
        SudokuParams params = HintSearch.find(p13.width, p13.height, SharedUtils.decodeRowsFrom(p13), SharedUtils.decodeColumnsFrom(p13), p13.grid);
        if (params != null) {
          HintPresenter presenter = HintPresenter.INSTANCE;
          result = HintPresenter.present(p13, params);
        }
        return result;
      }
      case 27:
        return ListUtils.asList(((ItemSet) p1).grid);
      case 28: {
        AttachableNode node = (AttachableNode) p1;
        if (node.isAttached()) {
          node.invalidateNode(); // the observed node draws again (GUESS: no target type shows anywhere)
        }

        return unit;
      }
      // Reads context, density and overscroll configuration from the scope; without a
      // configuration no effect is made and null is returned.
      default: {
        s32 scope = (s32) p1;
        int version = Constants.value;
        LocalKey contextKey = p5.b;
        Context context = (Context) t01.G(scope, contextKey);
        ScreenDensity density = (ScreenDensity) t01.G(scope, UiLocals.density);
        OverscrollConfiguration overscrollConfig = (OverscrollConfiguration) t01.G(scope, OverscrollLocals.config);
        return overscrollConfig != null
                ? new EdgeOverscrollEffect(context, density, overscrollConfig.glowColor, overscrollConfig.drawPadding)
                : result;
      }
    }
    // For the 13, 15 and 22 branches a null input throws NullPointerException here; otherwise unit
    // is returned.
    number.getClass();
    return unit;
  }
}
