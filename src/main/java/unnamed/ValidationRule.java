/*
 * Callback whose kind picks one of ten checks or actions, reading first, second and index with
 * casts fixed per kind. They cover chess move checks, accessibility move actions, crossword letter
 * fills, word-set matching, board square checks, stale-entry cleanup for a recording composer,
 * search verdicts, scrolled placement, guess matching and a color conflict test. Boolean results
 * start false, and each break returns that value. The four constructors differ in parameter order;
 * the one taking two lists always sets kind 8.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ValidationRule implements SuspendFunction1 {
  public final int index;
  public final Object first;
  public final Object second;
  public final byte kind;

  public ValidationRule(Object first, Object second, int index, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.index = index;
  }

  public ValidationRule(Object first, int index, Object second, byte kind) {
    this.kind = kind;
    this.first = first;
    this.index = index;
    this.second = second;
  }

  public ValidationRule(int index, ArrayList first, List second) {
    kind = 8;
    this.second = second;
    this.first = first;
    this.index = index;
  }

  public ValidationRule(int index, Object first, Object second, byte kind) {
    this.kind = kind;
    this.index = index;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object apply(Object v) {
    byte kind = this.kind;
    UnitResult done = UnitResult.INSTANCE;
    boolean result = false;
    Object second = this.second;
    int index = this.index;
    Object first = this.first;

    switch (kind) {
      case 0: {
        MoveCheck check = (MoveCheck) first;
        List expected = (List) second;
        ChessState state = (ChessState) v;
        List played = state.played;

        // For a mistake check the result is true when the played line and expected differ within
        // the first index + 1 moves; with index 2, the first three moves of each are compared.
        if (!check.type.equals("mistake")) {
          // Otherwise the played line must be longer than index and agree with expected over the
          // first index moves, and accepted moves must exist, before the move at index is
          // compared.
          if (played.size() <= index || !ListOps.take(played, index).equals(expected)) {
            break;
          }
          List accepted = check.acceptedMoves;
          if (accepted.isEmpty()) {
            break;
          }
          // True when one of the accepted moves was played at this index
          Iterator iterator = accepted.iterator();
          do {
            if (!iterator.hasNext()) {
              return result;
            }
          } while (!ChessRules.toUci(((Number) iterator.next()).intValue()).equals(played.get(index)));
        } else {
          index++;
          if (ListOps.take(played, index).equals(ListOps.take(expected, index))) {
            break;
          }
        }
        result = true;
        break;
      }

      case 1: {
        ArrayList items = (ArrayList) first;
        SuspendFunction1 onMove = (SuspendFunction1) second;
        NullableSource semantics = (NullableSource) v;
        // listOfNonNull drops the null entries: index 0 omits Move earlier, the last index omits
        // Move later, and a one-item list yields an empty action list.
        ArrayList actions = ListUtils2.listOfNonNull(new LabeledAction[] {
                index > 0 ? new LabeledAction("Move earlier", new MoveAction(onMove, items, index, (byte) 0)) : null,
                index < items.size() - 1 ? new LabeledAction("Move later", new MoveAction(onMove, items, index, (byte) 1)) : null
        });
        AccessibilityKey key = SemanticsKeys.customActions;
        PropertyRef ref = SemanticsKeyRefs.refs[31];
        semantics.set(key, actions);
        return done;
      }

      case 2: {
        HintInfo glyph = (HintInfo) first;
        GlyphSpec detail = (GlyphSpec) second;
        Puzzle board = (Puzzle) v;
        char current = board.letters.charAt(index);
        char letter = glyph.letter;
        // Writes only when the letter differs, returning a copy that also records index and
        // detail.across; an unchanged letter returns the same board.
        return current != letter
                ? Puzzle.copy(board.withLetter(index, letter), null, Integer.valueOf(index), detail.across, 0, 207)
                : board;
      }

      case 3: {
        Set chosen = (Set) first;
        ArrayList words = (ArrayList) second;
        // index is widened by one so take includes the word at index; index 0 adds the first word
        // to chosen.
        index++;
        return MiniCrossword.matchesPuzzle((ItemState) v, LinkedSetUtil.plus(chosen, ListOps.take(words, index)));
      }

      case 4: {
        FillSimulator validator = (FillSimulator) first;
        BitBoard board = (BitBoard) second;
        int square = (Integer) v;
        // Squares are numbered eight per row, so 19 becomes row 2, column 3.
        return validator.apply(board, square / 8, square % 8, index);
      }

      case 5: {
        GestureState gesture = (GestureState) first;
        NodeRegistry table = (NodeRegistry) second;
        ComposerHandle composer = (ComposerHandle) v;

        // Cleanup runs only for the matching pointer, the gesture's own tracker table and a
        // recording composer; any mismatch returns at once.
        if (gesture.pointerId == index
                && ListUtils2.isEqual(table, gesture.tracker)
                && composer instanceof RecordingComposer) {
          long[] metadata = table.metadata;
          // Metadata holds one byte per slot, eight per long, and a byte below 128 marks an
          // occupied slot.
          int lastGroup = metadata.length - 2;

          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long slots = metadata[group];

              // Only groups with at least one occupied slot are scanned
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup itself:
                // group - lastGroup is 0 there, ~0 is -1, and -1 >>> 31 is 1.
                int slotCount = 8 - (~(group - lastGroup) >>> 31);

                for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                    int position = (group << 3) + slot;
                    Object key = table.keys[position];
                    // An entry is stale when its stored value is not index. Its observation is
                    // removed, a DerivedValue key also leaves pending once no longer observed and
                    // leaves the scroller if there is one, and the table entry is removed last.
                    boolean stale = (Integer) table.values[position] != index;

                    if (stale) {
                      RecordingComposer recorder = (RecordingComposer) composer;
                      CacheKeyState observations = recorder.observations;
                      SharedUtilsKt.removeIfMatches(observations, key, gesture);

                      if (key instanceof DerivedValue) {
                        DerivedValue derived = (DerivedValue) key;

                        if (!observations.contains(derived)) {
                          SharedUtilsKt.removeValue(recorder.pending, derived);
                        }

                        CacheKeyState scroller = gesture.scroller;
                        if (scroller != null) {
                          scroller.remove(key);
                        }
                      }
                    }

                    if (stale) {
                      table.removeAt(position);
                    }
                  }

                  // Moves the next slot's byte into the low eight bits.
                  slots >>= 8;
                }

                if (slotCount != 8) {
                  return done;
                }
              }

              if (group == lastGroup) {
                return done;
              }

              group++;
            }
          }
        }

        return done;
      }

      case 6: {
        Triple bounds = (Triple) first;
        PourSearch goal = (PourSearch) second;
        List path = (List) v;
        // A board that doesn't beat the score (bounds) gives EXPAND. One that does is a GOAL when
        // the goal test finds it can still be sorted, else DROP.
        return !HintFinder2.isLessByKeys(HintFinder2.scoreState(index, path), bounds)
                ? SearchVerdict.EXPAND
                : ((Boolean) goal.apply(path)).booleanValue() ? SearchVerdict.GOAL : SearchVerdict.DROP;
      }

      case 7: {
        ScrollableLayoutModifier handler = (ScrollableLayoutModifier) first;
        MeasuredBox box = (MeasuredBox) second;
        PlacementScope pool = (PlacementScope) v;
        int offset = handler.state.startValue.get();
        if (offset < 0) {
          offset = 0;
        }

        // The offset is clamped to 0 and capped at index: offset 150 with index 100 shifts by
        // -100.
        int shift = -(offset <= index ? offset : index);
        int x;
        // The shift goes to y for a vertical handler and to x otherwise.
        if (handler.vertical) {
          x = 0;
        } else {
          x = shift;
          shift = 0;
        }

        // placing is raised only around the place call.
        pool.placing = true;
        PlacementScope.place(pool, box, x, shift);
        pool.placing = false;
        return done;
      }

      case 8: {
        List pattern = (List) second;
        ArrayList guesses = (ArrayList) first;
        List candidate = (List) v;
        return GuessScoring.matchesPattern(candidate, pattern, guesses, index);
      }

      default: {
        StepRange range = (ClosedStepRange) first;
        CheckerBoard board = (CheckerBoard) second;
        Grid3 grid = (Grid3) v;
        ArrayList conflicts = new ArrayList<>();
        Iterator iterator = range.iterator();

        // Walks the range through the iterator's hasMore field, collecting every other square that
        // conflicts with index.
        while (((StepRangeIterator) iterator).hasMore) {
          Object next = ((StepRangeIterator) iterator).next();
          int other = ((Number) next).intValue();
          if (grid.conflicts(index, other)) {
            conflicts.add(next);
          }
        }

        // Valid when nothing conflicts or a conflicting square shares this square's color
        if (!conflicts.isEmpty()) {
          if (conflicts.isEmpty()) {
            break;
          }
          int size = conflicts.size();
          int i = 0;
          int other;
          do {
            if (i >= size) {
              return result;
            }
            Object item = conflicts.get(i);
            i++;
            other = ((Number) item).intValue();
          } while (BoardColors.colorOf(board, index) != BoardColors.colorOf(board, other));
        }

        result = true;
        break;
      }
    }

    return result;
  }
}
