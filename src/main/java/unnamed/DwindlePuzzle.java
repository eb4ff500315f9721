/*
 * Implements the Dwindle game type: board generation, a hint planner, the Compose board screen, a
 * preview and static text and levels. submitGuess turns the selected tile indices into a word,
 * clears the selection, classifies the word with DwindleCheck, and either reports the result
 * through the message and flash holders or passes the updated state to the action callback.
 * buildHintPlan tries four hint strategies in a fixed order and keeps the first that succeeds.
 * Content remembers the selection, message and error-flash holders and shares them with the key
 * handler and the grid content. The layout helpers pack two floats into one long, with x in the
 * high 32 bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class DwindlePuzzle implements GameType {
   /**
    * Shared instance, created in the static initializer before the text lists and the level
    * holder.
    */
   public static final DwindlePuzzle INSTANCE;
   public static final List instructionLines;
   public static final List keyboardHelpLines;
   /**
    * Resolved on first use by getLevels through the factory set in the static initializer.
    */
   public static final LazyValue levelsHolder;

   public DwindlePuzzle() {
   }

   /**
    * Reads the current DwindleState from currentState at call time, so a guess is always checked
    * against the latest board. The selection holder is emptied on every call, including empty and
    * rejected guesses.
    */
   public static final void submitGuess(qn0 onAction, MutableValue currentState, MutableValue selected, MutableValue message, MutableValue flashError, List selection) {
      DwindleState puzzle = (DwindleState) currentState.getValue();
      // Sizes the letter list from the selection, falling back to 10 when the size can't be read.
      ArrayList destination = new ArrayList<>(ListUtils2.collectionSizeOrDefault(selection, 10));
      Iterator iterator = selection.iterator();
      while (iterator.hasNext()) {
         int index = ((Number) iterator.next()).intValue();
         // Each selected index is a position in puzzle.letters and must lie within its length, or
         // charAt throws.
         destination.add(Character.valueOf(puzzle.letters.charAt(index)));
      }

      // Joins with no separator: indices [2, 0, 5] over letters "abcdef" give "cae".
      String guess = CollectionUtils.joinToString(destination, "", null, null, null, 62);
      // Runs before any check, so a rejected guess still leaves nothing selected.
      selected.setValue(EmptyItems.INSTANCE);
      // An empty selection changes neither the message nor the flash, and no move is sent.
      if (guess.length() == 0) {
         return;
      }

      // Dispatches on the ordinal, so the case numbers depend on the order of DwindleCheck's
      // constants.
      switch (DwindleCheck.of(puzzle, guess).ordinal()) {
         case 0:
            // Clears any earlier message and leaves flashError as it was before applying the word
            // as a move.
            message.setValue(null);
            onAction.invoke(puzzle.applyLetter(guess));
            return;
         case 1: {
            String upper = guess.toUpperCase(Locale.ROOT);
            message.setValue("Bonus word: " + upper);
            // A bonus word is shown without the error flash and is still sent as a move through
            // applyLetter.
            flashError.setValue(Boolean.FALSE);
            onAction.invoke(puzzle.applyLetter(guess));
            return;
         }
         case 2: {
            String upper = guess.toUpperCase(Locale.ROOT);
            message.setValue(upper + " is already found");
            // Cases 2, 3, 4 and 5 set the flash and a message but send no move, so the board stays
            // unchanged.
            flashError.setValue(Boolean.TRUE);
            return;
         }
         case 3: {
            String upper = guess.toUpperCase(Locale.ROOT);
            message.setValue(upper + " is not in the word list");
            flashError.setValue(Boolean.TRUE);
            return;
         }
         case 4:
            message.setValue("Words have three letters or more");
            flashError.setValue(Boolean.TRUE);
            return;
         case 5: {
            String upper = guess.toUpperCase(Locale.ROOT);
            message.setValue("The tiles cannot spell " + upper);
            flashError.setValue(Boolean.TRUE);
            return;
         }
         default:
            Errors.noWhenBranchMatched();
      }
   }

   // Packs an x/y pair into one long, x in the high 32 bits.
   public static final long packLayoutKey(float left, float cell, float top, int row, int column) {
      // The low half is masked with 0xffffffffL so that sign extension from a negative y bit
      // pattern can't overwrite x. Example with left 0, top 0, cell 100, row 0, column 0: x = 0.7
      // × 100 × 1.02 − 2 = 69.4 and y = 1.1 × 100 = 110.
      return (long) Float.floatToRawIntBits((column + 0.7F) * cell * 1.02F + left - 0.02F * cell) << 32
            | Float.floatToRawIntBits((row + 1.1F) * cell + top) & 0xffffffffL;
   }

   /**
    * Tiles are numbered row by row. With width 4, tile 6 and cell 10, the column is 2 and the row
    * is 1, so the center is (25, 15).
    */
   public static final long packTileCenter(DwindleState state, float cell, int tile) {
      int width = state.width;
      float x = (tile % width + 0.5F) * cell;
      float y = (tile / width + 0.5F) * cell;
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Computes exactly the same packed value as packTileCenter.
    */
   public static final long packTileCenterAlt(DwindleState state, float cell, int tile) {
      int width = state.width;
      float x = (tile % width + 0.5F) * cell;
      float y = (tile / width + 0.5F) * cell;
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   // Returns the tile under the point, or null when the point is outside the tile's hit circle.
   public static Integer tileAtPoint(float x, float y, float cell, float hitRadius, int columns, int rows) {
      // Rejects a cell size of zero or less and negative coordinates. Without that check,
      // truncating a cast would map −0.5 to column 0.
      if (!(cell <= 0.0F) && !(x < 0.0F) && !(y < 0.0F)) {
         int column = (int) (x / cell);
         int row = (int) (y / cell);
         // The hit circle has radius hitRadius × cell around the cell center. With cell 10 and
         // hitRadius 0.4, the point (9, 5) is 4 from center (5, 5) and hits tile 0, while (9.5, 5)
         // is 4.5 away and misses.
         if (column < columns && row < rows && (float) Math.hypot(x - (column + 0.5F) * cell, y - (row + 0.5F) * cell) <= hitRadius * cell) {
            return row * columns + column;
         }
      }
      return null;
   }

   // Splits the goal word indices into rows of dashes that fit the given width.
   public static ArrayList layoutDashRows(float maxWidth, float dash, ArrayList lengths) {
      // Starts with one empty row, so last(rows) always has a row to add to.
      ArrayList firstRow = new ArrayList<>();
      List[] initialRows = new List[1];
      int index = 0;
      initialRows[0] = firstRow;
      ArrayList rows = ListUtils2.arrayListOf(initialRows);
      int size = lengths.size();
      int position = 0;
      float rowWidth = 0.0F;
      while (position < size) {
         Object length = lengths.get(position);
         position++;
         int nextIndex = index + 1;
         // Guards the running index against int overflow before it is stored.
         if (index < 0) {
            ListUtils2.throwIndexOverflow();
            throw null;
         }
         float wordWidth = ((Number) length).intValue() * dash;
         // A new row starts only when the current row is not empty, so a word wider than maxWidth
         // still sits alone on its own row. Words are separated by a gap of 0.8 dash.
         if (!((Collection) CollectionUtils.last(rows)).isEmpty() && dash * 0.8F + rowWidth + wordWidth > maxWidth) {
            rows.add(new ArrayList());
            rowWidth = 0.0F;
         }
         if (!((Collection) CollectionUtils.last(rows)).isEmpty()) {
            rowWidth += 0.8F * dash;
         }
         ((Collection) CollectionUtils.last(rows)).add(index);
         rowWidth += wordWidth;
         index = nextIndex;
      }
      return rows;
   }

   @Override
   public final List getInstructions() {
      return instructionLines;
   }

   @Override
   public final ItemState generateBoard(long seed, Difficulty difficulty) {
      LineSolver solver = LineSolver.INSTANCE;
      DwindleState board = solver.tryGenerate(seed, difficulty);
      if (board != null) {
         return board;
      }
      DwindleState fallback = solver.tryGenerate(1L, difficulty);
      if (fallback != null) {
         return fallback;
      }
      LevelErrorHandler.fail("the fixed last-resort seed no longer proves a board");
      return null;
   }

   @Override
   public final Explanation buildHintPlan(ItemState state) {
      DwindleState puzzle = (DwindleState) state;
      List found = puzzle.found;
      List goals = puzzle.goals;
      NodeInfo hint;
      if (!puzzle.isReady()) {
         // Per-tile counts of uses left, indexed like the letters. Every strategy below reads this
         // array, and none of them changes it.
         int[] remaining = puzzle.letterCounts();
         ArrayList openGoals = new ArrayList<>();
         Iterator goalIterator = goals.iterator();
         while (goalIterator.hasNext()) {
            Object goal = goalIterator.next();
            // A goal is open when its word is not yet in found.
            if (!found.contains(((PlacedWord2) goal).word)) {
               openGoals.add(goal);
            }
         }
         // Words already found as goals or as bonus words are passed as excluded to the candidate
         // search.
         ArrayList excluded = CollectionUtils.plus(found, puzzle.bonusFound);
         ArrayList openLengths = new ArrayList<>(ListUtils2.collectionSizeOrDefault(openGoals, 10));
         int openGoalCount = openGoals.size();
         int position = 0;
         while (position < openGoalCount) {
            Object goal = openGoals.get(position);
            position++;
            openLengths.add(Integer.valueOf(((PlacedWord2) goal).word.length()));
         }
         // Candidates are words that fit the remaining counts and the open lengths. Each carries
         // the tile cells it runs through.
         ArrayList candidates = DwindleHints.findCandidates(puzzle.width, puzzle.height, puzzle.letters, remaining, openLengths, excluded, puzzle.strictWords);
         hint = null;

         // A tile with as many uses left as words that can still run through it.
         for (int tile = 0; tile < remaining.length; tile++) {
            // Tiles with no uses left have vanished and can't anchor a hint.
            int uses = remaining[tile];
            if (uses == 0) {
               continue;
            }
            ArrayList through = new ArrayList<>();
            int candidateCount = candidates.size();
            int k = 0;
            while (k < candidateCount) {
               Object candidate = candidates.get(k);
               k++;
               if (((CandidateWord) candidate).cells.contains(tile)) {
                  through.add(candidate);
               }
            }
            // Needs an exact match. With 2 uses left and exactly 2 candidates through the tile,
            // both must be goals. With 3 candidates, the tile is skipped.
            if (through.size() != uses) {
               continue;
            }
            // Only the first matching candidate is clued. The text tells the player that all of
            // them are goals.
            String word = ((CandidateWord) through.get(0)).word;
            String answer = uses == 1
                  ? TextConcat.concat("One use left, and only one well-known word runs through this tile, so it is a goal. Its clue: ",
                  DwindleHints.clueFor(word), ".")
                  : uses + " uses left, and just " + uses
                  + " well-known words run through this tile, so each is a goal. One is clued " + DwindleHints.clueFor(word)
                  + ".";
            Set highlighted = SetUtils.setOfOne(tile);
            hint = new NodeInfo("through", word, "Count the words that can run through this tile.", answer, highlighted);
            break;
         }

         // A word length with as many candidates left as open dashes.
         if (hint == null) {
            // Tries the distinct open lengths in ascending order and stops at the first length
            // whose candidate count equals its number of open dashes. With openLengths [3, 3, 5]
            // and exactly two 3-letter candidates, it stops at 3 with openCount 2.
            Iterator lengthIterator = CollectionUtils.sorted(CollectionUtils.distinct(openLengths)).iterator();
            while (lengthIterator.hasNext()) {
               int length = ((Number) lengthIterator.next()).intValue();
               ArrayList matching = new ArrayList<>();
               int candidateCount = candidates.size();
               int k = 0;
               while (k < candidateCount) {
                  Object candidate = candidates.get(k);
                  k++;
                  if (((CandidateWord) candidate).word.length() == length) {
                     matching.add(candidate);
                  }
               }
               int openCount = 0;
               int lengthCount = openLengths.size();
               k = 0;
               while (k < lengthCount) {
                  Object open = openLengths.get(k);
                  k++;
                  // Counts the open dashes of this length, guarding the counter against overflow.
                  if (((Number) open).intValue() == length && ++openCount < 0) {
                     ListUtils2.throwCountOverflow();
                     throw null;
                  }
               }
               if (matching.size() == openCount) {
                  String word = ((CandidateWord) matching.get(0)).word;
                  String question = TextJoin.numberBetween(length, "How many ", "-letter words are left on these tiles?");
                  String summary;
                  String dashes;
                  if (openCount == 1) {
                     summary = TextJoin.numberBetween(length, "Only one well-known ", "-letter word is left on these tiles");
                     dashes = "dash is";
                  } else {
                     summary = TextJoin.numbersBetween(openCount, length, "Just ", " well-known ",
                           "-letter words are left on these tiles");
                     dashes = "dashes are";
                  }
                  String clue = DwindleHints.clueFor(word);
                  String answer = TextJoin.appendAll(new StringBuilder(summary).append(", and ").append(openCount).append(" ")
                        .append(dashes), " open. Clue: ", clue, ".");
                  // Starts with no highlights. The "length" post-processing below replaces them
                  // with dash keys.
                  hint = new NodeInfo("length", word, question, answer, EmptyItemSet.INSTANCE);
                  break;
               }
            }
         }

         // A word that every way of using up all the tiles needs.
         if (hint == null) {
            int candidateCount = candidates.size();
            // Every candidate starts marked as possible. The first index still marked after the
            // search is taken as the forced word.
            boolean[] stillPossible = new boolean[candidateCount];
            for (int k = 0; k < candidateCount; k++) {
               stillPossible[k] = true;
            }
            SearchCounter solutions = new SearchCounter();
            SearchCounter steps = new SearchCounter();
            int tileCount = remaining.length;
            List[] candidatesByTile = new List[tileCount];
            for (int tile = 0; tile < tileCount; tile++) {
               IndexRange range = ListUtils2.indices(candidates);
               ArrayList through = new ArrayList<>();
               Iterator rangeIterator = range.iterator();
               while (((IndexRangeIterator) rangeIterator).hasMore) {
                  Object index = ((IndexRangeIterator) rangeIterator).next();
                  if (((CandidateWord) candidates.get(((Number) index).intValue())).cells.contains(tile)) {
                     through.add(index);
                  }
               }
               candidatesByTile[tile] = through;
            }
            // Indexed directly by word length, so every open length must be below 8, or the
            // increment throws ArrayIndexOutOfBoundsException.
            int[] lengthCounts = new int[8];
            int lengthCount = openLengths.size();
            int k = 0;
            while (k < lengthCount) {
               Object length = openLengths.get(k);
               k++;
               lengthCounts[((Number) length).intValue()]++;
            }
            Object outcome;
            // The search result only counts if it finished or stayed within 8000 steps.
            if (DwindleHints.search(steps, candidatesByTile, candidates, solutions, stillPossible, new int[candidates.size()], Arrays.copyOf(remaining, remaining.length), lengthCounts)
                  || steps.count <= 8000) {
               // Finds the lowest candidate index still marked possible, or −1 when none is.
               int firstForced = 0;
               while (true) {
                  if (firstForced >= candidateCount) {
                     firstForced = -1;
                     break;
                  }
                  if (stillPossible[firstForced]) {
                     break;
                  }
                  firstForced++;
               }
               // A forced word needs at least one counted solution as well as a marked candidate.
               // Otherwise the outcome is NothingForced.
               if (solutions.count > 0 && firstForced >= 0) {
                  CandidateWord forcedCandidate = (CandidateWord) candidates.get(firstForced);
                  outcome = new ForcedWord(forcedCandidate);
               } else {
                  outcome = NothingForced.INSTANCE;
               }
            } else {
               outcome = SearchGaveUp.INSTANCE;
            }
            ForcedWord forced;
            // Only a ForcedWord yields a hint. NothingForced and SearchGaveUp both leave the hint
            // null for the fallback.
            if (outcome instanceof ForcedWord) {
               forced = (ForcedWord) outcome;
            } else {
               forced = null;
            }
            if (forced != null) {
               CandidateWord forcedWord = forced.word;
               if (forcedWord != null) {
                  Iterator cellIterator = forcedWord.cells.iterator();
                  if (!cellIterator.hasNext()) {
                     Errors.emptyCollection();
                     return null;
                  }
                  // Highlights the forced word's cell with the fewest uses left. The comparison is
                  // strict, so on a tie the earliest cell is kept.
                  Object bestCell = cellIterator.next();
                  if (cellIterator.hasNext()) {
                     int bestUses = remaining[((Number) bestCell).intValue()];
                     do {
                        Object cell = cellIterator.next();
                        int uses = remaining[((Number) cell).intValue()];
                        if (bestUses > uses) {
                           bestCell = cell;
                           bestUses = uses;
                        }
                     } while (cellIterator.hasNext());
                  }
                  int tile = ((Number) bestCell).intValue();
                  String word = forcedWord.word;
                  String answer = TextConcat.concat("Working every number together, each way of using up all the tiles includes one word through this tile. Its clue: ",
                        DwindleHints.clueFor(word), ".");
                  Set highlighted = SetUtils.setOfOne(tile);
                  hint = new NodeInfo("all-tiles", word, "Take all the tiles' numbers together.", answer, highlighted);
               }
            }
         }

         // Fallback: clue a goal through the tile with the fewest spare candidates.
         if (hint == null) {
            // Runs the candidate search again with the same arguments as above.
            ArrayList freshCandidates = DwindleHints.findCandidates(puzzle.width, puzzle.height, puzzle.letters, remaining, openLengths, excluded, puzzle.strictWords);
            IndexRange tiles = ArrayUtils.indices(remaining);
            ArrayList liveTiles = new ArrayList<>();
            Iterator tileIterator = tiles.iterator();
            while (((IndexRangeIterator) tileIterator).hasMore) {
               Object tile = ((IndexRangeIterator) tileIterator).next();
               // Only tiles that still have uses left are considered.
               if (remaining[((Number) tile).intValue()] > 0) {
                  liveTiles.add(tile);
               }
            }
            Iterator liveIterator = liveTiles.iterator();
            // When no tile is live, the search reports an empty collection and the method returns
            // null.
            if (!liveIterator.hasNext()) {
               Errors.emptyCollection();
               return null;
            }
            Object bestTile = liveIterator.next();
            if (liveIterator.hasNext()) {
               int firstTile = ((Number) bestTile).intValue();
               int throughCount = 0;
               int freshCount = freshCandidates.size();
               int k = 0;
               while (k < freshCount) {
                  Object candidate = freshCandidates.get(k);
                  k++;
                  if (((CandidateWord) candidate).cells.contains(firstTile) && ++throughCount < 0) {
                     ListUtils2.throwCountOverflow();
                     throw null;
                  }
               }
               // Slack is the number of candidates through the tile minus its uses left, and the
               // lowest slack wins, earliest on a tie. A tile with 3 candidates and 1 use (slack
               // 2) loses to one with 2 candidates and 2 uses (slack 0).
               int bestSlack = throughCount - remaining[firstTile];
               do {
                  Object tile = liveIterator.next();
                  int tileIndex = ((Number) tile).intValue();
                  int tileThrough = 0;
                  k = 0;
                  while (k < freshCount) {
                     Object candidate = freshCandidates.get(k);
                     k++;
                     if (((CandidateWord) candidate).cells.contains(tileIndex) && ++tileThrough < 0) {
                        ListUtils2.throwCountOverflow();
                        throw null;
                     }
                  }
                  int slack = tileThrough - remaining[tileIndex];
                  if (bestSlack > slack) {
                     bestTile = tile;
                     bestSlack = slack;
                  }
               } while (liveIterator.hasNext());
            }
            int tile = ((Number) bestTile).intValue();
            int openCount = openGoals.size();
            int k = 0;
            PlacedWord2 goal;
            // Picks the first open goal whose cells include the chosen tile. If none does, it
            // reports noSuchElement and returns null.
            do {
               if (k >= openCount) {
                  Errors.noSuchElement("Collection contains no element matching the predicate.");
                  return null;
               }
               Object open = openGoals.get(k);
               k++;
               goal = (PlacedWord2) open;
            } while (!goal.cells.contains(tile));
            String word = goal.word;
            int throughCount = 0;
            int freshCount = freshCandidates.size();
            k = 0;
            while (k < freshCount) {
               Object candidate = freshCandidates.get(k);
               k++;
               if (((CandidateWord) candidate).cells.contains(tile) && ++throughCount < 0) {
                  ListUtils2.throwCountOverflow();
                  throw null;
               }
            }
            // The count reported covers every fresh candidate through the tile, goal or not.
            String answer = throughCount
                  + " words could run through this tile. The hint reads the list here: one of them is clued "
                  + DwindleHints.clueFor(word) + ".";
            Set highlighted = SetUtils.setOfOne(tile);
            hint = new NodeInfo("clue", word, "Look at the words that can run through this tile.", answer, highlighted);
         }

         // The NodeInfo constructor's second, third and fourth arguments are read back here as
         // key, summary and iconUrl.
         String kind = hint.name;
         if (kind.equals("length")) {
            String word = hint.key;
            String question = hint.summary;
            String answer = hint.iconUrl;
            IndexRange goalIndices = ListUtils2.indices(goals);
            ArrayList sameLength = new ArrayList<>();
            Iterator indexIterator = goalIndices.iterator();
            while (((IndexRangeIterator) indexIterator).hasMore) {
               Object index = ((IndexRangeIterator) indexIterator).next();
               int goalIndex = ((Number) index).intValue();
               // Walks the full goals list, not openGoals, so the indices match the dash
               // positions, and keeps unfound goals with the hinted word's length.
               if (!found.contains(((PlacedWord2) goals.get(goalIndex)).word) && ((PlacedWord2) goals.get(goalIndex)).word.length() == hint.key.length()) {
                  sameLength.add(index);
               }
            }
            // Dash highlights are keyed from 1000 up to keep them apart from tile indices.
            ArrayList dashKeys = new ArrayList<>(ListUtils2.collectionSizeOrDefault(sameLength, 10));
            int sameCount = sameLength.size();
            int k = 0;
            while (k < sameCount) {
               Object index = sameLength.get(k);
               k++;
               // Goal indices 2 and 4 become keys 1002 and 1004.
               dashKeys.add(Integer.valueOf(((Number) index).intValue() + 1000));
            }
            Set highlighted = CollectionUtils.toSet(dashKeys);
            hint = new NodeInfo(kind, word, question, answer, highlighted);
         }
      } else {
         hint = null;
      }
      if (hint == null) {
         return null;
      }
      // Only the fallback "clue" strategy sets this flag.
      boolean isClue = hint.name.equals("clue");
      SelectorStep first = new SelectorStep(hint, (byte) 0);
      SelectorStep second = new SelectorStep(hint, (byte) 1);
      // Both selector steps wrap the same hint and differ only in their tag byte.
      return new Explanation(hint, false, isClue, first, second, 10);
   }

   @Override
   public final long getStableKey() {
      // A fixed value, returned unchanged on every call.
      return 4289027081L;
   }

   @Override
   public final String getId() {
      return "dwindle";
   }

   @Override
   public final String getSubtitle() {
      return "Find every word, and watch the letters go";
   }

   @Override
   public final List getKeyboardHelp() {
      return keyboardHelpLines;
   }

   @Override
   public final void Content(ItemState state, Callback onAction, boolean showHint, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1010029350);
      // Each parameter adds a "changed" bit (4, 32, 256) or a "same" bit (2, 16, 128) to the
      // caller's flags.
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changedFlag(showHint) ? 256 : 128);
      // Runs the body unless the flags show that nothing relevant changed and the composer allows
      // skipping.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         DwindleState puzzle = (DwindleState) state;
         String letters = puzzle.letters;
         int stateDirty = dirty & 0xe;
         MutableValue currentState = StateFactory2.rememberUpdated(puzzle, composer);
         BoardInfo palette = (BoardInfo) composer.consume(ConfigKey.local);
         boolean dark = ListKt.isDark(palette);
         boolean monochrome = ThemeSelector.isMonochrome();
         Colour colours = ComposeUtils.currentColours(composer);
         boolean lettersChanged = composer.changed(letters);
         Object tones = composer.rememberedValue();
         EmptyMarker empty = RememberSentinel.EMPTY;
         // The two tile tones are derived from the letters' hash and recomputed only when the
         // letters change, so one board keeps its colours across recompositions.
         if (lettersChanged || tones == empty) {
            tones = TilePalette.pairForSeed(letters.hashCode());
            composer.updateRememberedValue(tones);
         }
         ValuePair tonePair = (ValuePair) tones;
         float firstTone = ((Number) tonePair.first).floatValue();
         float secondTone = ((Number) tonePair.second).floatValue();
         HintPaint flash = Highlights.rememberHintPaint(0, 7, 0L, composer);
         BoardHighlight pulse = flash.highlight;
         long flashColor = flash.glow;
         LazyValue2 flashCurve = flash.pulse;
         // Uses onSurface only when the theme is not monochrome and no highlight pulse is active.
         // Otherwise it uses the flash glow.
         long boardColor = !monochrome && pulse.isEmpty() ? colours.onSurface : flashColor;
         boolean interactive;
         // Set only when hints are shown and puzzle.isReady() is false. The flag goes to both the
         // guess panel and the grid.
         if (showHint && !puzzle.isReady()) {
            interactive = true;
         } else {
            interactive = false;
         }
         TextLayoutFactory measurer = TextMeasuring.rememberMeasurer(composer);
         int[] remaining = puzzle.letterCounts();
         SharedHolders family = ((TextStyles) composer.consume(TypographyLookup.LOCAL)).body.spanStyle.fontFamily;
         boolean goalsChanged = composer.changed(letters);
         Object goalCells = composer.rememberedValue();
         // Goal cell arrays are keyed on the letters, not on the goals list itself.
         if (goalsChanged || goalCells == empty) {
            Iterable goalList = puzzle.goals;
            ArrayList cellLists = new ArrayList<>(ListUtils2.collectionSizeOrDefault(goalList, 10));
            for (PlacedWord2 goal : (Iterable<PlacedWord2>) goalList) {
               cellLists.add(CollectionUtils.toIntArray(goal.cells));
            }
            composer.updateRememberedValue(cellLists);
            goalCells = cellLists;
         }
         List wordCells = (List) goalCells;
         List counts = ArrayUtils.toList(remaining);
         Object keyFunction = composer.rememberedValue();
         // The tile key function is created once and never rebuilt.
         if (keyFunction == empty) {
            keyFunction = new TaggedFunction((byte) 23);
            composer.updateRememberedValue(keyFunction);
         }
         Callback tileKey = (Callback) keyFunction;
         // True only when the state parameter's flag is the "changed" value 4, which forces a new
         // reducer for the new puzzle.
         boolean stateChanged = stateDirty == 4;
         Object reducer = composer.rememberedValue();
         if (stateChanged || reducer == empty) {
            reducer = new Cancellable2(puzzle, (byte) 25);
            composer.updateRememberedValue(reducer);
         }
         ListItemAnimState tileAnimations = BoardAnimator.rememberTileAnimations(counts, wordCells, tileKey, (Callback) reducer, composer, 384, 0);
         boolean selectionReset = composer.changed(letters);
         Object selectedValue = composer.rememberedValue();
         // A new board gets a fresh empty selection, so indices chosen on an earlier board are
         // never read against new letters.
         if (selectionReset || selectedValue == empty) {
            selectedValue = StateFactory2.mutableValueOf(EmptyItems.INSTANCE);
            composer.updateRememberedValue(selectedValue);
         }
         MutableValue selected = (MutableValue) selectedValue;
         SelectionFeedback.onSelectionSize(((List) selected.getValue()).size(), composer, 0);
         boolean pointerReset = composer.changed(letters);
         Object pointerValue = composer.rememberedValue();
         if (pointerReset || pointerValue == empty) {
            pointerValue = StateFactory2.mutableValueOf(Boolean.FALSE);
            composer.updateRememberedValue(pointerValue);
         }
         MutableValue pointerDown = (MutableValue) pointerValue;
         Object messageValue = composer.rememberedValue();
         // The message and flash holders are remembered once and survive board changes.
         if (messageValue == empty) {
            messageValue = StateFactory2.mutableValueOf(null);
            composer.updateRememberedValue(messageValue);
         }
         MutableValue message = (MutableValue) messageValue;
         Object flashValue = composer.rememberedValue();
         if (flashValue == empty) {
            flashValue = StateFactory2.mutableValueOf(Boolean.FALSE);
            composer.updateRememberedValue(flashValue);
         }
         MutableValue flashError = (MutableValue) flashValue;
         String shownMessage = (String) message.getValue();
         Object clearEffect = composer.rememberedValue();
         if (clearEffect == empty) {
            clearEffect = new ClearMessageEffect(message, null, (byte) 2);
            composer.updateRememberedValue(clearEffect);
         }
         // The effect is keyed on the shown message, so it restarts each time a new message
         // appears.
         ListUtils2.launchedEffect((SuspendBlock) clearEffect, composer, shownMessage);
         Modifier3 fill = Size2.FILL;
         // The key handler is rebuilt when the selection holder, the state holder or onAction
         // changes, since it captures all three.
         boolean handlerChanged = composer.changed(selected) | composer.changed(currentState) | (dirty & 0x70) == 32;
         Object keyHandler = composer.rememberedValue();
         if (handlerChanged || keyHandler == empty) {
            SubmitKeyHandler handler = new SubmitKeyHandler((byte) 0, onAction, selected, currentState, message, flashError);
            composer.updateRememberedValue(handler);
            keyHandler = handler;
         }
         // The grid's submit and clear actions take the move callback as a SuspendFunction1.
         SuspendFunction1 submitAction = new SuspendFunction1() {
            @Override
            public Object invoke(Object move) {
               return onAction.invoke(move);
            }
         };
         BoardLayout.puzzleScaffold(PuzzleKeys.guessPanel(fill, interactive, false, (CellFunction) keyHandler, composer, 6, 2), null,
               ListUtils2.rememberComposableLambda(-99773776,
               new PuzzleGridContent(puzzle, monochrome, firstTone, dark, colours, pulse, flashColor, flashCurve, palette, measurer, family, message, flashError, interactive, currentState, selected, submitAction, pointerDown, remaining,
               secondTone, tileAnimations, boardColor), composer), composer, 3072, 6);
      } else {
         // Nothing changed, so the composer reuses the previous output.
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers a block that calls Content again with the same arguments.
         scope.updateBlock = new RestartLambda(this, state, onAction, showHint, changed, (byte) 6);
      }
   }

   @Override
   public final List getLevels() {
      // The first call builds the level list through the lazy holder. Later calls return the same
      // value.
      return (List) levelsHolder.getValue();
   }

   @Override
   public final void Preview(Modifier4 modifier, ComposeContext composer, int changed) {
      composer.startRestartGroup(1289816467);
      int dirty;
      // The composer reads the modifier's change only when the caller passed no flags for it.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Palette palette = (Palette) composer.consume(PaletteLocals.LOCAL);
         boolean dark = TilePalette.isDark(palette);
         boolean monochrome = ThemeSelector.isMonochrome();
         Colour colours = ComposeUtils.currentColours(composer);
         // The preview always uses the palette pair at index 1, not one derived from letters.
         ValuePair pair = (ValuePair) TilePalette.PAIRS.get(1);
         float firstTone = ((Number) pair.first).floatValue();
         long tileColor = TilePalette.tileColor(((Number) pair.second).floatValue(), dark);
         long accentColor = TilePalette.accentColor(firstTone);
         long background = palette.backgroundColor;
         // The drawer captures all five values, so it is rebuilt when any one of them changes.
         boolean inputsChanged = composer.changedLong(background) | composer.changedFlag(monochrome) | composer.changedLong(tileColor) | composer.changedInstance(colours) | composer.changedLong(accentColor);
         Object remembered = composer.rememberedValue();
         if (inputsChanged || remembered == RememberSentinel.EMPTY) {
            PreviewDrawer drawer = new PreviewDrawer(background, monochrome, tileColor, colours, accentColor);
            composer.updateRememberedValue(drawer);
            remembered = drawer;
         }
         BoardLayout.previewCanvas(modifier, (Callback) remembered, composer, dirty & 0xe);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers a block that runs Preview again with the same modifier and flags.
         scope.updateBlock = new ComposeLambda3(this, modifier, changed, (byte) 10);
      }
   }

   @Override
   public final String getTitle() {
      return "Dwindle";
   }

   static {
      // Sets INSTANCE first, then the two text lists, then the lazy level holder.
      DwindlePuzzle instance = new DwindlePuzzle();
      INSTANCE = instance;
      instructionLines = ListUtils2.listOf(new String[]{"Spell words by swiping through touching tiles, across or up and down (never diagonally), or tap them in turn and press Enter.", "A word has three letters or more and uses a tile at most once. Tiles never fall or move.", "The dashes show the goal words' lengths. Find them all to finish.", "Each tile's number is how many goal words still run through it. At zero it vanishes.", "Each goal word has only one way on the board, and no order can leave you stuck. Other real words are bonus words: they use nothing up."});
      keyboardHelpLines = ListUtils2.listOfOne("Type a word from the tiles, Backspace deletes, Enter tries the word, Escape clears it.");
      ProviderFactory levelsFactory = new ProviderFactory((byte) 26);
      levelsHolder = new LazyValue(levelsFactory);
   }
}
