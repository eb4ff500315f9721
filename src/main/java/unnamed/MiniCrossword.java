/*
 * Defines the mini crossword game type: its rule and control texts, puzzle generation, keyboard
 * handling, hints and the Compose screens for the board, title, grid and clues. Every input goes
 * through applyAction, which reads an immutable Puzzle, builds a changed copy and hands it to the
 * onChange callback, so the caller holds the only live state. findHint tries three kinds of hint
 * in order: a wrong letter, then a word that crossing letters force, then one letter read from a
 * clue's answer. It then wraps the chosen HintInfo in an Explanation. Content and the Draw
 * functions recompute the word list, clue numbers and the set of invalid words only when the
 * inputs they are keyed on change. createPuzzle builds a fixed 4 by 4 puzzle that matchesPuzzle
 * compares against.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The mini crossword game type, used through the single INSTANCE. Game state lives in Puzzle,
 * and every change is passed to an onChange callback rather than stored here.
 */
public final class MiniCrossword implements GameType {
   /**
    * The one shared instance. No instance fields are declared, so the methods depend only on their
    * arguments and the static values below; `this` is used only to rebuild restart callbacks.
    */
   public static final MiniCrossword INSTANCE = new MiniCrossword();
   /**
    * Four sentences shown to the player as the rules. getRules returns this same list object every
    * time.
    */
   public static final List rules = ListUtils2.listOf(new String[]{"Every row and column of white squares is a word, and each word has a clue: 1 Across, 2 Down and so on.",
         "Tap a square, then type. Tap it again to turn between Across and Down, or tap the clue.",
         "Letters cross: a letter in one word is a letter of the word across it.",
         "Once every square is filled, a word that is no word in the list turns red, and a note says if anything is still wrong. Each clue has exactly one answer."});
   /**
    * The one line of keyboard help, returned unchanged by getControls.
    */
   public static final List controls = ListUtils2.listOfSingle("Type letters; Backspace clears. Arrows move (one the other way turns first), Space turns.");
   /**
    * Five proportions passed unchanged to GridRenderer.draw in DrawGrid. What each one controls is
    * decided there.
    */
   public static final BoardLayout layout = new BoardLayout(0.25F, 0.28F, 0.52F, 0.56F, 0.1F);
   /**
    * Three rows holding all 26 lower-case letters in keyboard order: 10, 9 and 7 letters.
    */
   public static final List keyboardRows = ListUtils2.listOf(new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm"});
   /**
    * Lazily built values. Each one is filled from a PuzzleProvider of its own kind in the static
    * block, so the work runs only when a value is first read.
    */
   public static final LazyValue lazyFirst;
   public static final LazyValue lazySecond;
   public static final LazyValue lazyThird;
   public static final LazyValue lazyFourth;
   /**
    * The value returned by getLetterKeys. It comes from provider kind 27 and is built on first
    * read.
    */
   public static final LazyValue letterKeys;
   /** The tutorial's across word, down word and slip square (PuzzleProvider kinds 24-26) under its names. */
   public static final LazyValue acrossSlot;
   public static final LazyValue downSlot;
   public static final LazyValue slipCell;

   static {
      // Each LazyValue wraps a provider created with a distinct kind byte. The byte alone picks
      // what that provider produces.
      PuzzleProvider firstInitializer = new PuzzleProvider((byte) 23);
      lazyFirst = new LazyValue(firstInitializer);
      PuzzleProvider secondInitializer = new PuzzleProvider((byte) 24);
      lazySecond = new LazyValue(secondInitializer);
      PuzzleProvider thirdInitializer = new PuzzleProvider((byte) 25);
      lazyThird = new LazyValue(thirdInitializer);
      PuzzleProvider fourthInitializer = new PuzzleProvider((byte) 26);
      lazyFourth = new LazyValue(fourthInitializer);
      PuzzleProvider letterKeysInitializer = new PuzzleProvider((byte) 27);
      letterKeys = new LazyValue(letterKeysInitializer);
      // These names are aliases of the same LazyValue objects, not new ones. Reading acrossSlot or
      // lazySecond yields the same cached result, and the provider runs at most once for both
      // names.
      acrossSlot = lazySecond;
      downSlot = lazyThird;
      slipCell = lazyFourth;
   }

   /**
    * Returns a SwitchPredicate over revealed and callback, followed by one ValidationRule for each
    * word cell that is not yet revealed, in word order. Each rule gets the shared hidden list and
    * its index in it, not the cell number. Example: cells [4,5,6,7] with revealed {5} give hidden
    * [4,6,7] and a list of four entries whose rules carry indices 0, 1 and 2. When every cell is
    * revealed, the list holds only the predicate.
    */
   public static final ArrayList buildCandidates(Set revealed, GlyphSpec word, Callback1 callback) {
      int[] cells = word.cells;
      ArrayList hidden = new ArrayList<>();
      // Each cell is boxed before the lookup because revealed is a Set of Integer. The loop keeps
      // the word's own order, so the rule indices follow the word from start to end.
      for (int cell : cells) {
         if (!revealed.contains(cell)) {
            hidden.add(Integer.valueOf(cell));
         }
      }
      List first = ListUtils2.listOfSingle(new SwitchPredicate(revealed, callback, (byte) 16));
      IndexRange indices = ListUtils2.indices(hidden);
      // The range size is used as the capacity, since exactly one rule is added per hidden cell.
      ArrayList steps = new ArrayList<>(ListUtils2.collectionSizeOrDefault(indices, 10));
      Iterator iterator = indices.iterator();
      while (((IndexRangeIterator) iterator).hasNext) {
         int index = ((IndexRangeIterator) iterator).nextInt();
         steps.add(new ValidationRule(revealed, hidden, index, (byte) 3));
      }
      // plus puts the single predicate first and the rules after it, so any consumer meets the
      // predicate before the per-cell rules.
      return CollectionUtils.plus(first, steps);
   }

   /**
    * Turns one player action into a new Puzzle. Nothing happens while enabled is false, and
    * onChange gets the new state only when it differs from the old one.
    */
   public static final void applyAction(boolean enabled, Puzzle state, qn0 onChange, GameAction action) {
      // next starts as the old state. Any branch that makes no change leaves it equal, and the
      // equality test at the end then skips onChange.
      Puzzle next = state;
      if (enabled) {
         // These are read from the old state. In particular, entries is the letter string before
         // this keystroke, and the word lookups below are built from it.
         boolean across = state.across;
         String entries = state.letters;
         int size = state.size;
         Integer focused = state.cursor;
         boolean isLetter = action instanceof LetterAction;
         Puzzle changed = null;
         // counter has two uses. In the letter branch it counts the word cells after the focus. In
         // the move branch with no focus it is the index scanned for the first open square.
         int counter = 0;
         if (isLetter) {
            char letter = ((LetterAction) action).letter;
            // A letter typed with no focused square changes nothing and fires no callback.
            if (focused != null) {
               int cell = focused;
               // The letter is written first, so the blank search below reads next.letters with
               // the new letter in place.
               next = state.withLetter(cell, letter);
               // activeSlotIndex picks the word under the cursor. Its index is used into
               // findWords(entries, size), so both must list the words in the same order for the
               // lookup to land on the right word.
               Number wordIndex = state.activeSlotIndex();
               if (wordIndex != null) {
                  int wordPosition = wordIndex.intValue();
                  GlyphSpec word = (GlyphSpec) CrosswordFiller.findWords(entries, size).get(wordPosition);
                  if (word != null) {
                     int[] cells = word.cells;
                     // indexOf gives the focused cell's place in the word, and adding one gives
                     // the place right after it. Example: cells [4,5,6,7] with focus 5 give
                     // nextPosition 2, so two cells, 6 and 7, remain.
                     int nextPosition = ArrayUtils.indexOf(cell, cells) + 1;
                     if (nextPosition < 0) {
                        Errors.illegalArgument(Strings.format(nextPosition, "Requested element count ", " is less than zero."));
                        return;
                     }
                     // remaining is zero when the focus is the word's last cell. In that case
                     // counter stays 0 and rest below is empty.
                     int remaining = cells.length - nextPosition;
                     if (remaining >= 0) {
                        counter = remaining;
                     }
                     if (counter < 0) {
                        Errors.illegalArgument(Strings.format(counter, "Requested element count ", " is less than zero."));
                        return;
                     }
                     // the cells after the focused one, in word order
                     Iterable rest;
                     // Builds the tail of the word after the focus. It takes the whole array when
                     // counter covers it, a single cell when counter is 1, and otherwise copies
                     // the last counter cells. For cells [4,5,6,7] and counter 2, the copy starts
                     // at index 2 and yields [6,7].
                     if (counter == 0) {
                        rest = EmptyListValue.INSTANCE;
                     } else {
                        int length = cells.length;
                        if (counter >= length) {
                           rest = ArrayUtils.toList(cells);
                        } else if (counter == 1) {
                           rest = ListUtils2.listOfSingle(cells[length - 1]);
                        } else {
                           ArrayList tail = new ArrayList<>(counter);
                           // The loop body sits in the update expression. The start index length -
                           // counter makes the copied cells exactly the last counter ones.
                           for (int index = length - counter; index < length; index = Helpers.addAndAdvance(cells[index], index, 1, tail)) {}
                           rest = tail;
                        }
                     }
                     // Looks for the first blank square after the focus in next.letters, so the
                     // letter just typed is already counted. The search never wraps round to the
                     // start of the word.
                     Iterator iterator = rest.iterator();
                     Object found;
                     int candidate;
                     do {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }
                        found = iterator.next();
                        candidate = ((Number) found).intValue();
                     } while (next.letters.charAt(candidate) != ' ');
                     Integer blank = (Integer) found;
                     // The cursor moves to a later blank if one exists; otherwise it moves to the
                     // very next square. Example: word [4,5,6,7] with 6 filled and 7 blank, typing
                     // at 5 moves to 7; if 7 is also filled, it moves to 6. Typing in the last
                     // square leaves the cursor where it is.
                     if (blank != null) {
                        cell = blank;
                     } else {
                        Integer following;
                        if (nextPosition >= 0 && nextPosition < cells.length) {
                           following = cells[nextPosition];
                        } else {
                           following = null;
                        }
                        if (following != null) {
                           cell = following;
                        }
                     }
                     // The copy keeps the letter written by withLetter and takes cell as the new
                     // cursor. The remaining arguments are passed as they stand.
                     next = Puzzle.copy(next, null, cell, false, 0, 239);
                  }
               }
            }
         } else if (action.equals(BackspaceAction.INSTANCE)) {
            if (focused != null) {
               int cell = focused;
               // Backspace clears a filled focused square and keeps the cursor there. On a blank
               // square it clears the previous square of the current word and moves the cursor
               // onto it instead.
               if (entries.charAt(cell) != ' ') {
                  next = state.withLetter(cell, ' ');
               } else {
                  Number wordIndex = state.activeSlotIndex();
                  if (wordIndex != null) {
                     int wordPosition = wordIndex.intValue();
                     GlyphSpec word = (GlyphSpec) CrosswordFiller.findWords(entries, size).get(wordPosition);
                     if (word != null) {
                        int[] cells = word.cells;
                        // Example: word [8,9,10,11] with focus 10 blank gives previousPosition 1,
                        // so square 9 is cleared and focused. At the word's first square the
                        // position is -1, previous is null and nothing changes.
                        int previousPosition = ArrayUtils.indexOf(cell, cells) - 1;
                        Integer previous;
                        if (previousPosition >= 0 && previousPosition < cells.length) {
                           previous = cells[previousPosition];
                        } else {
                           previous = null;
                        }
                        if (previous != null) {
                           next = Puzzle.copy(state.withLetter(previous, ' '), null, previous, false, 0, 239);
                        }
                     }
                  }
               }
            }
         } else if (action.equals(TurnAction.INSTANCE)) {
            // Space toggles between Across and Down without moving the cursor.
            next = state.toggleDirection();
         } else {
            // Any action that is not a letter, Backspace, turn or move ends in Errors.noWhenBranch
            // and returns before onChange can be called.
            if (!(action instanceof MoveAction)) {
               Errors.noWhenBranch();
               return;
            }
            // With no focus, any arrow focuses the first square that is not '#', scanning from
            // index 0. For the fixed grid "#taptaxiisleeke#" that is index 1. If every square is
            // '#', withCursor receives -1.
            if (focused == null) {
               int length = entries.length();
               while (true) {
                  if (counter >= length) {
                     counter = -1;
                     break;
                  }
                  if (entries.charAt(counter) != '#') {
                     break;
                  }
                  counter++;
               }
               next = state.withCursor(counter);
            } else {
               MoveAction move = (MoveAction) action;
               int rowStep = move.rowStep;
               int colStep = move.colStep;
               // an arrow across the current direction turns first, if there is a word that way
               if (colStep != 0 == across || !state.hasOpenNeighbour(focused, colStep != 0)) {
                  // Takes one step, then keeps stepping the same way while the square is '#'. The
                  // column advances at the top of each pass, and the row was already advanced once
                  // before the loop. Example in the 4 by 4 grid: Left from square 2 lands on 1.
                  // Left from 1 hits '#' at 0, then leaves the grid, so there is no move.
                  int row = focused.intValue() / size + rowStep;
                  int col = focused.intValue() % size;
                  while (true) {
                     col += colStep;
                     if (row < 0 || row >= size || col < 0 || col >= size || entries.charAt(row * size + col) != '#') {
                        break;
                     }
                     row += rowStep;
                  }
                  // A step that leaves the grid changes nothing, so onChange is not called.
                  if (row >= 0 && row < size && col >= 0 && col < size) {
                     int target = row * size + col;
                     // The new square keeps the current direction if it has an open neighbour that
                     // way; otherwise the direction flips. A square that belongs only to a word
                     // the other way is therefore entered in that word's direction.
                     next = Puzzle.copy(state, null, target, state.hasOpenNeighbour(target, across) ? across : !across, 0, 207);
                  }
               } else {
                  next = state.toggleDirection();
               }
            }
         }
         // This relies on Puzzle equality. Example: Backspace on a blank first square leaves next
         // equal to state, and no callback fires.
         if (!next.equals(state)) {
            changed = next;
         }
         if (changed != null) {
            onChange.invoke(changed);
         }
      }
   }

   /**
    * Picks the first matching style in this order: error, focused, current word, plain. A focused
    * square inside an invalid word is therefore painted as an error. The focused case returns
    * palette.focused as stored; the others build a brush with the same background twice and the
    * text colour.
    */
   public static GradientBrush cellColors(ClassicPalette palette, int cell, Integer focused, Set wordCells, Set errorCells) {
      if (errorCells.contains(cell)) {
         long background = palette.errorBackground;
         long text = palette.errorText;
         return new GradientBrush(background, background, text, null);
      }
      if (focused != null && cell == focused.intValue()) {
         return palette.focused;
      }
      if (wordCells.contains(cell)) {
         long background = palette.wordBackground;
         long text = palette.wordText;
         return new GradientBrush(background, background, text, null);
      }
      long background = palette.cellBackground;
      long text = palette.cellText;
      return new GradientBrush(background, background, text, null);
   }

   /** The same rule under the Colour theme (SwitchPredicate kind 15); word holds the current word's squares in order. */
   public static GradientBrush cellStyle(Colour colors, int cell, List word, Set wordCells, Set errorCells) {
      // Same precedence as cellColors but with no focused case, so a focused square is painted as
      // part of its word.
      if (errorCells.contains(cell)) {
         return new GradientBrush(colors.messageColor, colors.messageColor, colors.surfaceColor, null);
      }
      if (wordCells.contains(cell)) {
         return new GradientBrush(colors.markedBackground, colors.markedBackground, colors.contentColor, null);
      }
      return new GradientBrush(colors.surfaceColor, colors.surfaceColor, colors.contentColor, null);
   }

   /**
    * Builds the fixed 4 by 4 puzzle whose answer rows are "#tap", "taxi", "isle" and "eke#", with
    * '#' at squares 0 and 15. Each clue is its answer word capitalised. Only revealed squares show
    * their solution letter. Example: revealed {1} gives entries made of '#', 't', thirteen spaces
    * and '#'.
    */
   public static Puzzle createPuzzle(Set revealed, Integer focused, boolean across) {
      ArrayList words = CrosswordFiller.findWords("#taptaxiisleeke#", 4);
      ArrayList clues = new ArrayList<>(ListUtils2.collectionSizeOrDefault(words, 10));
      int wordCount = words.size();
      int wordIndex = 0;
      // Clues are added in findWords order, so clue i belongs to word i. applyAction, findHint and
      // the Draw functions all index words and clues this way.
      while (wordIndex < wordCount) {
         Object word = words.get(wordIndex);
         wordIndex++;
         String text = CrosswordFiller.readWord("#taptaxiisleeke#", (GlyphSpec) word);
         String clue;
         if (WordListUtils.canCapitalize(text)) {
            clue = WordListUtils.capitalize(text);
         } else {
            clue = null;
         }
         // getClass throws NullPointerException when no clue was made, so clues never receives a
         // null.
         clue.getClass();
         clues.add(clue);
      }
      IndexRange indices = GridList2.indices("#taptaxiisleeke#");
      ArrayList letters = new ArrayList<>(ListUtils2.collectionSizeOrDefault(indices, 10));
      Iterator iterator = indices.iterator();
      while (((IndexRangeIterator) iterator).hasNext) {
         int cell = ((IndexRangeIterator) iterator).nextInt();
         char solutionChar = "#taptaxiisleeke#".charAt(cell);
         char shown = '#';
         if (solutionChar != '#') {
            // '#' squares are copied through unchanged, while every other square shows either its
            // solution letter or a space. This keeps entries the same length and shape as the
            // answer.
            shown = revealed.contains(Integer.valueOf(cell)) ? "#taptaxiisleeke#".charAt(cell) : ' ';
         }
         letters.add(Character.valueOf(shown));
      }
      // Joins the characters with an empty separator into one 16-character string.
      String entries = CollectionUtils.joinToString(letters, "", null, null, null, 62);
      // Builds the Puzzle with size 4, the answer, the clues, the shown letters, the focus and the
      // direction. The trailing arguments are passed as they stand.
      return new Puzzle(4, "#taptaxiisleeke#", clues, entries, focused, across, null, 192);
   }

   // default-argument bridge for createPuzzle: bit 1 drops the revealed cells, bit 2 the focus
   public static Puzzle createPuzzleDefaults$default(Set revealed, Integer focused, int mask) {
      // The direction is always Across here, whatever the mask.
      return createPuzzle((mask & 1) != 0 ? EmptySetValue.INSTANCE : revealed, (mask & 2) != 0 ? null : focused, true);
   }

   /**
    * True only for a Puzzle whose entries match the fixed puzzle with these revealed cells.
    * Mask 6 keeps revealed and drops the focus, and focus and direction are not compared.
    */
   public static final boolean matchesPuzzle(ItemState item, Set revealed) {
      return item instanceof Puzzle && ListUtils2.areEqual(((Puzzle) item).letters, createPuzzleDefaults$default(revealed, null, 6).letters);
   }

   @Override
   public final List getRules() {
      return rules;
   }

   @Override
   public final ItemState randomPuzzle(long seed, Difficulty difficulty) {
      List sources = CrosswordFiller.getWordLists(difficulty);
      int attempt = 0;
      Puzzle puzzle;
      while (true) {
         if (attempt >= 8) {
            puzzle = null;
            break;
         }
         puzzle = CrosswordFiller.generatePuzzle((String) sources.get(new SeededRandom(attempt + seed).nextInt(sources.size())), difficulty);
         if (puzzle != null) {
            break;
         }
         attempt++;
      }
      // After eight failures it builds from the first word list. getClass throws
      // NullPointerException if that also yields no puzzle, so null is never returned.
      if (puzzle == null) {
         Puzzle fallback = CrosswordFiller.generatePuzzle((String) CrosswordFiller.getWordLists(difficulty).get(0), difficulty);
         fallback.getClass();
         return fallback;
      }
      return puzzle;
   }

   @Override
   public final Explanation findHint(ItemState item) {
      // getClass throws for a null item, and the cast requires a Puzzle.
      item.getClass();
      Puzzle state = (Puzzle) item;
      List steps = HintSolver.STEPS;
      String solution = state.answer;
      List clues = state.clues;
      int size = state.size;
      String entries = state.letters;
      HintInfo hint;
      // A solved puzzle gets no hint, and the method returns null.
      if (!state.isSolved()) {
         // Collects the filled squares whose letter differs from the solution; blanks and '#' are
         // skipped. Example: solution 'x' at square 6 with 'p' entered puts 6 in wrongCells.
         IndexRange cellIndices = GridList2.indices(entries);
         ArrayList wrongCells = new ArrayList<>();
         Iterator iterator = cellIndices.iterator();
         while (((IndexRangeIterator) iterator).hasNext) {
            Object value = ((IndexRangeIterator) iterator).next();
            int cell = ((Number) value).intValue();
            if (entries.charAt(cell) != ' ' && entries.charAt(cell) != '#' && entries.charAt(cell) != solution.charAt(cell)) {
               wrongCells.add(value);
            }
         }
         if (!wrongCells.isEmpty()) {
            // When there are wrong letters, builds for each of the size * size squares a list of
            // (word index, position in that word) pairs. Example: if findWords returns row 1 as
            // cells 4 to 7 and column 1 as cells 1, 5, 9 and 13, square 5 gets one pair at
            // position 1 for each of the two words.
            ArrayList words = CrosswordFiller.findWords(entries, size);
            int cellCount = size * size;
            // for each cell: (word index, position in that word) of every word through it
            ArrayList cellWords = new ArrayList<>(cellCount);
            for (int cell = 0; cell < cellCount; cell++) {
               IndexRange wordIndices = ListUtils2.indices(words);
               ArrayList memberships = new ArrayList<>();
               Iterator wordIterator = wordIndices.iterator();
               while (((IndexRangeIterator) wordIterator).hasNext) {
                  int wordIndex = ((IndexRangeIterator) wordIterator).nextInt();
                  int position = ArrayUtils.indexOf(cell, ((GlyphSpec) words.get(wordIndex)).cells);
                  Number positionOrNull = position;
                  if (position < 0) {
                     positionOrNull = null;
                  }
                  ValuePair pair;
                  if (positionOrNull != null) {
                     int positionValue = positionOrNull.intValue();
                     Integer boxedWord = wordIndex;
                     Integer boxedPosition = positionValue;
                     pair = new ValuePair(boxedWord, boxedPosition);
                  } else {
                     pair = null;
                  }
                  if (pair != null) {
                     memberships.add(pair);
                  }
               }
               cellWords.add(memberships);
            }
            IndexRange allWordIndices = ListUtils2.indices(words);
            int capacity = ListUtils2.collectionSizeOrDefault(allWordIndices, 10);
            ArrayList crossings = new ArrayList<>(capacity);
            Iterator wordIterator = allWordIndices.iterator();
            while (((IndexRangeIterator) wordIterator).hasNext) {
               int wordIndex = ((IndexRangeIterator) wordIterator).nextInt();
               int[] cells = ((GlyphSpec) words.get(wordIndex)).cells;
               ArrayList wordCrossings = new ArrayList<>();
               int arrayIndex = 0;
               int position = 0;
               while (arrayIndex < cells.length) {
                  int nextPosition = position + 1;
                  if (position < 0) {
                     ListUtils2.throwIndexOverflow();
                     throw null;
                  }
                  int nextArrayIndex = arrayIndex + 1;
                  int cell;
                  try {
                     cell = cells[arrayIndex];
                  } catch (ArrayIndexOutOfBoundsException exception) {
                     Errors.indexOutOfBounds(exception.getMessage());
                     return null;
                  }
                  Iterable members = (Iterable) cellWords.get(Integer.valueOf(cell).intValue());
                  ArrayList others = new ArrayList<>();
                  for (Object member : members) {
                     if (((Number) ((ValuePair) member).first).intValue() != wordIndex) {
                        others.add(member);
                     }
                  }
                  int otherCapacity = ListUtils2.collectionSizeOrDefault(others, 10);
                  ArrayList triples = new ArrayList<>(otherCapacity);
                  int otherCount = others.size();
                  int otherIndex = 0;
                  while (otherIndex < otherCount) {
                     Object other = others.get(otherIndex);
                     otherIndex++;
                     ValuePair pair = (ValuePair) other;
                     Integer boxedPosition = position;
                     Object crossingWord = pair.first;
                     Object crossingPosition = pair.second;
                     triples.add(new ValueTriple(boxedPosition, crossingWord, crossingPosition));
                  }
                  MutableCollections.addAll(wordCrossings, triples);
                  arrayIndex = nextArrayIndex;
                  position = nextPosition;
               }
               crossings.add(wordCrossings);
            }
            // These are indices into words: the words that the hint text below calls not a word in
            // the list.
            List invalidWords = CollectionUtils.toList((Iterable) CrosswordFiller.findOpenSlots(entries, size));
            int wrongCount = wrongCells.size();
            int wrongIndex = 0;
            Object chosen;
            // prefer a wrong letter that sits in a word that is not in the list
            search: while (true) {
               if (wrongIndex >= wrongCount) {
                  chosen = null;
                  break;
               }
               chosen = wrongCells.get(wrongIndex);
               wrongIndex++;
               int cell = ((Number) chosen).intValue();
               if (invalidWords.isEmpty()) {
                  continue;
               }
               Iterator invalidIterator = invalidWords.iterator();
               do {
                  if (!invalidIterator.hasNext()) {
                     continue search;
                  }
               } while (!ArrayUtils.contains(cell, ((GlyphSpec) words.get(((Number) invalidIterator.next()).intValue())).cells));
               break;
            }
            Integer chosenCell = (Integer) chosen;
            int cell;
            if (chosenCell != null) {
               cell = chosenCell;
            } else {
               cell = ((Number) CollectionUtils.first(wrongCells)).intValue();
            }
            // The letter is upper-cased with Locale.ROOT, so the hint text does not change with
            // the device language.
            String letterText = String.valueOf(entries.charAt(cell));
            letterText.getClass();
            String letter = letterText.toUpperCase(Locale.ROOT);
            letter.getClass();
            // Finds the first invalid word through the chosen square. With one, the detail spells
            // that word out; without one, the detail quotes the clue of the first word through the
            // square.
            Iterator invalidIterator = invalidWords.iterator();
            Object invalidMatch;
            do {
               if (!invalidIterator.hasNext()) {
                  invalidMatch = null;
                  break;
               }
               invalidMatch = invalidIterator.next();
            } while (!ArrayUtils.contains(cell, ((GlyphSpec) words.get(((Number) invalidMatch).intValue())).cells));
            Integer invalidWord = (Integer) invalidMatch;
            if (invalidWord != null) {
               GlyphSpec word = (GlyphSpec) words.get(invalidWord);
               int wordIndex = invalidWord;
               Set tiles = GridFactory.singletonSet(cell);
               Set wordCells = ArrayUtils.toSet(word.cells);
               String summary = Strings.join5("Check the ", letter, " in ", word.label(), ".");
               String label = word.label();
               String spelled = CrosswordFiller.readWord(entries, word).toUpperCase(Locale.ROOT);
               spelled.getClass();
               String detail = Helpers.finish(new StringBuilder(label).append(" spells ").append(spelled)
                     .append(", which is not a word in the list, and this "), letter,
                     " is not the answer's. Tap it and type over it, or Backspace to clear it.");
               // A mistake hint has no answer and a space as its letter. tiles holds only the
               // wrong square, while the highlight covers its whole word.
               hint = new HintInfo("mistake", wordIndex, null, cell, ' ', tiles, wordCells, summary, detail);
            } else {
               // Takes the first pair recorded for the square. Pairs were added in word-index
               // order, so this is the lowest-index word through it.
               int wordIndex = ((Number) ((ValuePair) CollectionUtils.first((List) cellWords.get(cell))).first).intValue();
               GlyphSpec word = (GlyphSpec) words.get(wordIndex);
               Set tiles = GridFactory.singletonSet(cell);
               Set wordCells = ArrayUtils.toSet(word.cells);
               String summary = Strings.join5("Check the ", letter, " in ", word.label(), ".");
               String label = word.label();
               Object clue = clues.get(wordIndex);
               String detail = Strings.builder5("This ", letter, " is not in the answer to ", label, ", \"").append(clue)
                     .append("\". Tap it and type over it, or Backspace to clear it.").toString();
               hint = new HintInfo("mistake", wordIndex, null, cell, ' ', tiles, wordCells, summary, detail);
            }
         } else {
            hint = null;
         }
         // Reached only when there are no wrong letters. It asks HintSolver.findDeduction for a
         // word the filled letters force and passes the position of "all-words" in
         // HintSolver.STEPS.
         if (hint == null) {
            clues.getClass();
            WordGraph graph = new WordGraph(entries, size);
            ArrayList graphWords = (ArrayList) graph.words;
            WordDeduction deduction = HintSolver.findDeduction(graph, entries, HintSolver.STEPS.indexOf("all-words"));
            if (deduction == null) {
               hint = null;
            } else {
               int fitCount = deduction.fitCount;
               Iterable crossingWords = deduction.crossingWords;
               int wordIndex = deduction.wordIndex;
               GlyphSpec word = (GlyphSpec) graphWords.get(wordIndex);
               Set wordCells = ArrayUtils.toSet(word.cells);
               String quotedClue = Strings.join3("\"", clues.get(wordIndex), "\"");
               String type = deduction.type;
               // Three wordings: one fitting word, crossing words that rule out all but one fit,
               // and any other type, which is worded as working every crossing through together.
               if (type.equals("one-word")) {
                  String answer = deduction.answer;
                  String summary = Helpers.join3("One word fits ", word.label(), ".");
                  String longDetail = Strings.builder5(word.label(), " reads ", HintSolver.pattern(entries, word),
                        ". Only one word in the list fits those letters: the answer to ", quotedClue).append(".")
                        .toString();
                  // A detail longer than 200 characters is replaced by the same text without the
                  // quoted clue. Example: 150 characters of text plus a 60-character quoted clue
                  // comes to 210, so the short form is used.
                  if (longDetail.length() > 200) {
                     longDetail = null;
                  }
                  String detail = longDetail == null
                        ? Strings.join4(word.label(), " reads ", HintSolver.pattern(entries, word),
                        ". Only one word in the list fits those letters.") : longDetail;
                  hint = new HintInfo("one-word", wordIndex, answer, -1, ' ', wordCells, wordCells, summary, detail);
               } else if (type.equals("crossing")) {
                  // Gathers the labels and all the squares of the crossing words. The highlight
                  // below joins these to the word's own squares in a LinkedHashSet, which keeps
                  // first-seen order and drops squares shared by two words.
                  int labelCapacity = ListUtils2.collectionSizeOrDefault(crossingWords, 10);
                  ArrayList labels = new ArrayList<>(labelCapacity);
                  for (Number number : (Iterable<Number>) crossingWords) {
                     labels.add(((GlyphSpec) graphWords.get(number.intValue())).label());
                  }
                  ArrayList crossingCells = new ArrayList<>();
                  for (Number number : (Iterable<Number>) crossingWords) {
                     MutableCollections.addAll(crossingCells, ArrayUtils.toList(((GlyphSpec) graphWords.get(number.intValue())).cells));
                  }
                  LinkedHashSet highlight = UnionKt.plus(wordCells, crossingCells);
                  String answer = deduction.answer;
                  String summary = Helpers.join3("Look at the words crossing ", word.label(), ".");
                  String label = word.label();
                  String pattern = HintSolver.pattern(entries, word);
                  String crossingList = TextJoin.joinNatural(6, labels, false, null);
                  StringBuilder builder = new StringBuilder();
                  // The count, label and pattern are written first, then the crossing list and
                  // clue. The same 200-character check below falls back to a version without the
                  // quoted clue.
                  builder.append(fitCount);
                  builder.append(" words fit ");
                  builder.append(label);
                  builder.append(" (");
                  builder.append(pattern);
                  Helpers.appendAll(builder, "), but only one leaves ", crossingList, " a word that fits: the answer to ", quotedClue);
                  String detail = builder.append(".").toString();
                  if (detail.length() > 200) {
                     detail = null;
                  }
                  if (detail == null) {
                     String shortLabel = word.label();
                     String shortPattern = HintSolver.pattern(entries, word);
                     String shortList = TextJoin.joinNatural(6, labels, false, null);
                     detail = Strings.finish(new StringBuilder().append(fitCount).append(" words fit ").append(shortLabel).append(" (")
                           .append(shortPattern), "), but only one leaves ", shortList, " a word that fits.");
                  }
                  hint = new HintInfo("crossing", wordIndex, answer, -1, ' ', wordCells, highlight, summary, detail);
               } else {
                  String answer = deduction.answer;
                  int[] cells = word.cells;
                  // For each square of the word, adds every square of each word listed for that
                  // square in graph.crossings. The highlight therefore covers the word and all the
                  // words that cross it.
                  ArrayList neighbourCells = new ArrayList<>();
                  for (int cell : cells) {
                     Iterable cellCrossings = (Iterable) ((ArrayList) graph.crossings).get(cell);
                     ArrayList cellNeighbours = new ArrayList<>();
                     for (ValuePair pair : (Iterable<ValuePair>) cellCrossings) {
                        MutableCollections.addAll(cellNeighbours, ArrayUtils.toList(((GlyphSpec) graphWords.get(((Number) pair.first).intValue())).cells));
                     }
                     MutableCollections.addAll(neighbourCells, cellNeighbours);
                  }
                  LinkedHashSet highlight = UnionKt.plus(wordCells, neighbourCells);
                  String longDetail = Strings.join5("Work every crossing through together: each square keeps only letters both its words allow. That leaves ",
                        word.label(), " one word: the answer to ", quotedClue, ".");
                  if (longDetail.length() > 200) {
                     longDetail = null;
                  }
                  String detail = longDetail == null
                        ? Helpers.join3("Work every crossing through together: each square keeps only letters both its words allow. That leaves ",
                        word.label(), " one word.") : longDetail;
                  hint = new HintInfo("all-words", wordIndex, answer, -1, ' ', wordCells, highlight, "Work the crossings through together.",
                        detail);
               }
            }
            // The last resort, used when no deduction exists. findClueWord picks a word, and the
            // hint shows the solution letter of its first blank square.
            if (hint == null) {
               WordGraph clueGraph = new WordGraph(entries, size);
               Integer clueWord = HintSolver.findClueWord(clueGraph, entries);
               if (clueWord == null) {
                  hint = null;
               } else {
                  int wordIndex = clueWord;
                  GlyphSpec word = (GlyphSpec) ((ArrayList) clueGraph.words).get(wordIndex);
                  int[] cells = word.cells;
                  int length = cells.length;
                  int position = 0;
                  while (true) {
                     if (position >= length) {
                        position = -1;
                        break;
                     }
                     if (entries.charAt(cells[position]) == ' ') {
                        break;
                     }
                     position++;
                  }
                  int cell = cells[position];
                  char letter = solution.charAt(cell);
                  String letterText = String.valueOf(letter);
                  letterText.getClass();
                  String upper = letterText.toUpperCase(Locale.ROOT);
                  upper.getClass();
                  // Position 0 reads "starts with T"; any later position uses HintSolver.ORDINALS
                  // at that index. Example: cells [4,5,6,7] with only square 4 filled give
                  // position 1, so the text becomes "has A as its " + ORDINALS.get(1) + " letter".
                  String where = position == 0 ? "starts with ".concat(upper)
                        : "has " + upper + " as its " + HintSolver.ORDINALS.get(position) + " letter";
                  Set wordCells = ArrayUtils.toSet(cells);
                  // secondClues is read only when it has an entry at this index. An absent or
                  // blank entry turns the summary into "Try " plus the word's label.
                  String altClue = (String) CollectionUtils.getOrNull(wordIndex, state.secondClues);
                  if (altClue == null || GridList2.isBlank(altClue)) {
                     altClue = null;
                  }
                  String label = word.label();
                  String summary = altClue != null ? Strings.join5("Another way in: ", label, ", \"", altClue, "\".")
                        : Helpers.join3("Try ", label, ".");
                  String detailLabel = word.label();
                  Object clue = clues.get(wordIndex);
                  String detail = Helpers.finish(new StringBuilder("No crossing letters settle a word yet, so this hint reads the answer: ")
                        .append(detailLabel).append(", \"").append(clue).append("\", "), where, ".");
                  hint = new HintInfo("clue", wordIndex, null, cell, letter, wordCells, wordCells, summary, detail);
               }
            }
         }
      } else {
         hint = null;
      }
      // From here every hint kind is turned into an Explanation. Hints that carry an answer take
      // the first shape below, and single-square hints take the second.
      Integer markerKey = null;
      if (hint == null) {
         return null;
      }
      Set highlight = hint.highlight;
      Set tiles = hint.tiles;
      String detail = hint.detail;
      String summary = hint.summary;
      String id = hint.id;
      boolean isMistake = id.equals("mistake");
      // The word is looked up again in findWords(entries, size) using hint.wordIndex. The
      // deduction path took that index from WordGraph.words, so both lists must share one order.
      GlyphSpec word = (GlyphSpec) CrosswordFiller.findWords(entries, size).get(hint.wordIndex);
      String answer = hint.answer;
      // Finds the word's first blank position. When there is one, a key computed from the answer's
      // letter at that position joins the word's squares in marked. Example: squares [1,2,3] with
      // square 2 blank use answer.charAt(1).
      if (answer != null) {
         int[] cells = word.cells;
         Iterator iterator = ArrayUtils.indices(cells).iterator();
         Object found;
         do {
            if (!((IndexRangeIterator) iterator).hasNext) {
               found = null;
               break;
            }
            found = ((IndexRangeIterator) iterator).next();
         } while (entries.charAt(cells[((Number) found).intValue()]) != ' ');
         Number blankPosition = (Integer) found;
         Set wordCells = ArrayUtils.toSet(cells);
         if (blankPosition != null) {
            int position = blankPosition.intValue();
            LazyValue dictionary = CrosswordFiller.dictionary;
            markerKey = answer.charAt(position) + 1903;
         }
         LinkedHashSet marked = UnionKt.plus(wordCells, markerKey != null ? ListUtils2.listOfSingle(markerKey) : EmptyListValue.INSTANCE);
         // The reveal action and the check both get the word and the full answer, not just the
         // blank square.
         WordHintAction reveal = new WordHintAction(word, answer, hint, (byte) 22);
         SwitchPredicate check = new SwitchPredicate(word, answer, (byte) 14);
         return new Explanation(id, summary, detail, tiles, highlight, marked, false, reveal, check, 192);
      }
      int cell = hint.cell;
      char current = entries.charAt(cell);
      // marked holds the square itself, plus a key computed from hint.letter unless this is a
      // mistake hint. The isMistake flag is passed on to the Explanation as well.
      LinkedHashSet marked = UnionKt.plus(GridFactory.singletonSet(cell), (Iterable) (isMistake ? EmptySetValue.INSTANCE : GridFactory.singletonSet(Integer.valueOf(hint.letter + 1903))));
      boolean isClue = id.equals("clue");
      ValidationRule rule = new ValidationRule(cell, hint, word, (byte) 2);
      CharMatchPredicate cellAction = new CharMatchPredicate(isMistake, cell, current, new GlyphSpec(hint.letter));
      return new Explanation(id, summary, detail, tiles, highlight, marked, isMistake, isClue, rule, cellAction);
   }

   /**
    * The same number becomes the grid's accent colour in DrawGrid's modern branch.
    */
   @Override
   public final long getAccentColor() {
      return 4278814583L;
   }

   @Override
   public final String getId() {
      return "mini";
   }

   @Override
   public final String getDescription() {
      return "A mini crossword. Solve the clues.";
   }

   /**
    * Only the view resets: the cursor goes to none and the direction to Across, while the letters
    * come from the copied state. A state already at no focus and Across is returned as the same
    * object.
    */
   @Override
   public final ItemState clearProgress(ItemState item) {
      item.getClass();
      Puzzle state = (Puzzle) item;
      if (state.cursor == null && state.across) {
         return state;
      }
      return Puzzle.copy(state, null, null, true, 0, 207);
   }

   @Override
   public final List getControls() {
      return controls;
   }

   /**
    * Each parameter contributes a pair of changed or unchanged bits to flags: 4 or 2 for item, 32
    * or 16 for onChange, 256 or 128 for enabled. When none changed and skipping is allowed, the
    * body is skipped.
    */
   @Override
   public final void Content(ItemState item, Callback1 onChange, boolean enabled, ComposeContext composer, int changed) {
      item.getClass();
      onChange.getClass();
      composer.startRestartGroup(-1585585104);
      int flags = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128);
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         Puzzle state = (Puzzle) item;
         String entries = state.letters;
         int size = state.size;
         String solution = state.answer;
         AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
         boolean modern = ThemeSettings.isModern();
         ClassicPalette defaultPalette = ClassicPalette.DEFAULT;
         ClassicPalette palette = ClassicPalettes.current(composer);
         List hues = ListKt.HUES;
         boolean dark = ColorScheme2.isDark(colors);
         long surface = colors.surface;
         // The two hues come from the solution's hash, so a given puzzle always gets the same
         // colours. The tints lay the hue over the surface at alpha 0.22 or 0.55 in light themes
         // and 0.3 or 0.7 in dark ones.
         ValuePair hueValues = Palette.huePairFor(solution.hashCode());
         float hue = ((Number) hueValues.first).floatValue();
         float accentHue = ((Number) hueValues.second).floatValue();
         long lightTint = ColorMath.compositeOver(Colors.copyAlpha(dark ? 0.3F : 0.22F, ListKt.toneFromHue(hue)), surface);
         long strongTint = ColorMath.compositeOver(Colors.copyAlpha(dark ? 0.7F : 0.55F, ListKt.toneFromHue(hue)), surface);
         long accent = ListKt.tone(accentHue, dark);
         long borderColor;
         int styleFlags;
         // Each branch opens its own replace group with its own key, so Compose keeps the two
         // styles' remembered state apart when the theme switches.
         if (modern) {
            composer.startReplaceGroup(966126371);
            borderColor = 0L;
            styleFlags = 7;
         } else {
            composer.startReplaceGroup(966127192);
            borderColor = palette.focused.color;
            styleFlags = 6;
         }
         HintPaint style = LocalDarkTheme.rememberHintPaint(0, styleFlags, borderColor, composer);
         composer.end(false);
         BoardHighlight border = style.highlight;
         long lineColor = style.glow;
         LazyValue2 shape = style.pulse;
         // The word list is recomputed only when size or the solution changes. It is built from
         // the solution, not the entries, so typing does not rebuild it.
         boolean wordsChanged = composer.changedInt(size) | composer.changed(solution);
         Object rememberedWords = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (wordsChanged || rememberedWords == empty) {
            rememberedWords = CrosswordFiller.findWords(solution, size);
            composer.updateRememberedValue(rememberedWords);
         }
         List words = (List) rememberedWords;
         boolean cellsChanged = composer.changed(words);
         Object rememberedCells = composer.rememberedValue();
         // The per-word square arrays are remembered, keyed on the words object, so BoardAnimator
         // receives the same list until the words change.
         if (cellsChanged || rememberedCells == empty) {
            ArrayList cellLists = new ArrayList<>(ListUtils2.collectionSizeOrDefault(words, 10));
            rememberedCells = cellLists;
            Iterator iterator = words.iterator();
            while (iterator.hasNext()) {
               cellLists.add(((GlyphSpec) iterator.next()).cells);
            }
            composer.updateRememberedValue(rememberedCells);
         }
         List wordCells = (List) rememberedCells;
         boolean entriesChanged = composer.changed(entries);
         Object rememberedInvalid = composer.rememberedValue();
         Set currentCells = EmptySetValue.INSTANCE;
         // Recomputed only when the entries change. While any square is blank, the invalid set
         // stays empty, so nothing turns red during solving.
         if (entriesChanged || rememberedInvalid == empty) {
            LazyValue dictionary = CrosswordFiller.dictionary;
            entries.getClass();
            // words are only checked once every square is filled
            if (GridList2.contains(entries, ' ')) {
               rememberedInvalid = currentCells;
            } else {
               rememberedInvalid = CrosswordFiller.findOpenSlots(entries, size);
            }
            composer.updateRememberedValue(rememberedInvalid);
         }
         Set invalid = (Set) rememberedInvalid;
         Set lastInvalid = (Set) ComposeState.latest(invalid, solution, entries, composer);
         Iterable shownInvalid = CollectionUtils.union((Iterable) invalid, (Iterable) lastInvalid);
         ArrayList errorCellList = new ArrayList<>();
         // Every square of every invalid word goes into errorCells, so whole words turn red.
         // Example: invalid word index 2 with squares [1,5,9,13] marks all four squares.
         for (Number number : (Iterable<Number>) shownInvalid) {
            MutableCollections.addAll(errorCellList, ArrayUtils.toList(((GlyphSpec) words.get(number.intValue())).cells));
         }
         Set errorCells = CollectionUtils.toSet(errorCellList);
         // True only when no square is blank and the puzzle is not solved. It goes through
         // ComposeState.latest keyed on the solution and entries.
         boolean showWrong = (Boolean) ComposeState.latest(!GridList2.contains(entries, ' ') && !state.isSolved(), solution, entries, composer);
         ArrayList letters = new ArrayList<>(entries.length());
         for (int index = 0; index < entries.length(); index++) {
            letters.add(Character.valueOf(entries.charAt(index)));
         }
         int itemFlags = flags & 0xe;
         // itemFlags == 4 means the item's changed bit was set. The square handler is rebuilt when
         // the item or the words instance changes, so it always sees the current state.
         boolean handlerChanged = itemFlags == 4 | composer.changedInstance(words);
         Object rememberedHandler = composer.rememberedValue();
         if (handlerChanged || rememberedHandler == empty) {
            rememberedHandler = new SwitchPredicate(state, words, (byte) 17);
            composer.updateRememberedValue(rememberedHandler);
         }
         qn0 cellHandler = (qn0) rememberedHandler;
         int none = 0;
         ListItemAnimState animState = BoardAnimator.rememberBoardState(letters, wordCells, null, cellHandler, composer, 0, 4);
         // The current word's squares, or the empty set when no word is active.
         Integer currentWord = state.activeSlotIndex();
         if (currentWord != null) {
            currentCells = ArrayUtils.toSet(((GlyphSpec) words.get(currentWord.intValue())).cells);
         }
         Modifier4 modifier = ModifierUtils.paddingHorizontal(Sizes.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 12.0F, 0.0F, 2);
         // The key handler is rebuilt when the changed bits of the item, enabled or onChange are
         // set, so it captures the current state, enabled flag and callback. boardState is
         // assigned in both branches.
         int keysChanged = (itemFlags != 4 ? 0 : 1) | ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : none);
         Object rememberedKeys = composer.rememberedValue();
         Puzzle boardState;
         if (keysChanged == 0 && rememberedKeys != empty) {
            boardState = state;
         } else {
            rememberedKeys = new SquareTapHandler(boardState = state, enabled, onChange);
            composer.updateRememberedValue(rememberedKeys);
         }
         // Shift held still types (a capital is the same letter): allowShift set, where it was left at its default (off).
         BoxLayout.render(KeyInput.handleKeys(modifier, enabled, true, (vn0) rememberedKeys, composer, flags >> 3 & 0x70 | 6, 0), Layouts.CENTER,
               ListUtils2.composableLambda(1725817478,
               new GameScreen(boardState, modern, palette, currentCells, errorCells, strongTint, lightTint, colors, accent, animState, showWrong, border, lineColor, shape, enabled, onChange, currentWord, words),
               composer), composer, 3120, 4);
      } else {
         composer.skipToGroupEnd();
      }
      // The restart callback captures the same four arguments, so Compose can run Content again
      // with them when only this scope is invalidated.
      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new RestartCall(this, item, onChange, enabled, changed, (byte) 21);
      }
   }

   @Override
   public final List getLetterKeys() {
      return (List) letterKeys.getValue();
   }

   @Override
   public final void Preview(Modifier4 modifier, ComposeContext composer, int changed) {
      // getClass throws for a null modifier before any group is opened.
      modifier.getClass();
      composer.startRestartGroup(-540999767);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.THEME);
         // The preview draws PuzzlePreviewLambda with BoardInfo taken from the current theme,
         // centred inside the given modifier.
         BoxLayout.render(modifier, Layouts.CENTER, ListUtils2.composableLambda(-1949326061, new PuzzlePreviewLambda(BoardInfo.of(theme), (byte) 8), composer), composer, flags & 0xe | 0xc30, 4);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new ComposeLambda3(this, modifier, changed, (byte) 26);
      }
   }

   @Override
   public final String getName() {
      return "Crossword";
   }

   public final void DrawTitle(String text, boolean enabled, Callback0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(1858538371);
      // Only enabled and onClick add changed bits here. text is compared only through the bits the
      // caller passes in changed.
      int flags = changed | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         // A full-width box 36 high. The clickable respects enabled, so a disabled title ignores
         // taps.
         Modifier4 modifier = ModifierOps.clickable(Sizes.height(BaseModifier.INSTANCE, 36.0F).then(Sizes.fillWidth), enabled, null, null, onClick, 14);
         be1 policy = BoxLayout.measurePolicy(Layouts.CENTER, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentCompositionLocalMap();
         Modifier4 materialized = ModifierUtils.materialize(composer, modifier);
         UiNodeFactory.Companion.getClass();
         // This opens a reusable layout node: it creates one on first composition and reuses it
         // later. Then it sets the measure policy, the locals, the key hash and the modifier
         // before the child text is emitted.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(Layouts.SET_MEASURE_POLICY, composer, policy);
         NodeUpdater.set(Layouts.SET_LOCAL_MAP, composer, locals);
         Integer boxedHash = keyHash;
         NodeUpdater.set(Layouts.SET_KEY_HASH, composer, boxedHash);
         NodeUpdater.update(composer, Layouts.REUSE_UPDATE);
         NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
         long fontSize = TextUnits.sp(22);
         long textColor;
         // The title uses onSurface in the modern theme and the classic palette's wordText
         // otherwise, at 22 sp, centred.
         if (ThemeSettings.isModern()) {
            composer.startReplaceGroup(-432431187);
            textColor = ((AppColors) composer.consume(ThemeLocals.colors)).onSurface;
         } else {
            composer.startReplaceGroup(-432429851);
            ClassicPalette defaultPalette = ClassicPalette.DEFAULT;
            textColor = ClassicPalettes.current(composer).wordText;
         }
         composer.end(false);
         TextComposables.Text(text, null, textColor, null, fontSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new RestartCall(this, text, enabled, onClick, changed, (byte) 20);
      }
   }

   public final void DrawGrid(int size, String grid, float cellSize, Callback1 onCellClick, Callback1 onCellDraw, Modifier4 modifier, ListItemAnimState anim, CellFunction cellContent, ComposeContext composer, int changed, int defaults) {
      composer.startRestartGroup(2035055380);
      int flags = changed | (composer.changedInt(size) ? 4 : 2) | (composer.changed(grid) ? 32 : 16) | (composer.changedFloat(cellSize) ? 256 : 128) | (composer.changedInstance(onCellClick) ? 2048 : 1024)
            | (composer.changedInstance(onCellDraw) ? 16384 : 8192);
      // defaults has three bits: 0x20 for the modifier, 0x40 for the animation state and 0x80 for
      // the square content. When a bit is set, the argument is replaced below by BaseModifier,
      // ListItemAnimState.DEFAULT or a ByteInitializerB of kind 15.
      int modifierDefault = defaults & 0x20;
      int withModifier;
      Modifier4 currentModifier;
      if (modifierDefault != 0) {
         withModifier = flags | 0x30000;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         withModifier = flags | (composer.changed(modifier) ? 131072 : 65536);
      }
      int animBits;
      ListItemAnimState currentAnim;
      if ((defaults & 0x40) == 0) {
         currentAnim = anim;
         if (composer.changed(anim)) {
            animBits = 1048576;
         } else {
            animBits = 524288;
         }
      } else {
         currentAnim = anim;
         animBits = 524288;
      }
      int withAnim = withModifier | animBits;
      int contentBits;
      CellFunction currentContent;
      if ((defaults & 0x80) == 0) {
         currentContent = cellContent;
         if (composer.changedInstance(cellContent)) {
            contentBits = 8388608;
         } else {
            contentBits = 4194304;
         }
      } else {
         currentContent = cellContent;
         contentBits = 4194304;
      }
      int allFlags = withAnim | contentBits;
      if (composer.shouldExecute(allFlags & 1, (0x2492493 & allFlags) != 38347922)) {
         composer.startDefaults();
         // When the caller asks to skip and the defaults are still valid, the previous values are
         // kept. The flag bits of any defaulted argument are cleared so they do not count as
         // changes.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x40) != 0) {
               allFlags &= ~0x380000;
            }
            if ((defaults & 0x80) != 0) {
               allFlags &= 0xfe3fffff;
            }
         } else {
            currentModifier = modifierDefault != 0 ? BaseModifier.INSTANCE : currentModifier;
            if ((defaults & 0x40) != 0) {
               currentAnim = ListItemAnimState.DEFAULT;
               allFlags &= ~0x380000;
            }
            if ((defaults & 0x80) != 0) {
               ByteInitializerB defaultContent = new ByteInitializerB((byte) 15);
               allFlags &= 0xfe3fffff;
               currentContent = defaultContent;
            }
         }
         composer.endDefaults();
         // Builds one flag per square, true for '#'. The clue numbers are recomputed only when
         // size or this list changes, not when letters change.
         ArrayList blocked = new ArrayList<>(grid.length());
         for (int index = 0; index < grid.length(); index++) {
            blocked.add(Boolean.valueOf(grid.charAt(index) == '#'));
         }
         int sizeFlags = allFlags & 0xe;
         boolean numbersChanged = sizeFlags == 4 | composer.changed(blocked);
         Object rememberedNumbers = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (numbersChanged || rememberedNumbers == empty) {
            LazyValue dictionary = CrosswordFiller.dictionary;
            // clue number of each word, stored at its first cell
            int[] cellNumbers = new int[size * size];
            rememberedNumbers = cellNumbers;
            ArrayList words = CrosswordFiller.findWords(grid, size);
            int wordCount = words.size();
            int wordIndex = 0;
            while (wordIndex < wordCount) {
               Object element = words.get(wordIndex);
               wordIndex++;
               GlyphSpec word = (GlyphSpec) element;
               cellNumbers[word.cells[0]] = word.number;
            }
            composer.updateRememberedValue(rememberedNumbers);
         }
         int[] numbers = (int[]) rememberedNumbers;
         int zero;
         long accentColor;
         // The modern theme takes its accent from the same constant as getAccentColor; the classic
         // theme uses the palette's focused colour.
         if (ThemeSettings.isModern()) {
            composer.startReplaceGroup(1478116161);
            zero = 0;
            composer.end(false);
            accentColor = ColorUtils.toColor(4278814583L);
         } else {
            zero = 0;
            composer.startReplaceGroup(1478117688);
            ClassicPalette defaultPalette = ClassicPalette.DEFAULT;
            accentColor = ClassicPalettes.current(composer).focused.color;
            composer.end(false);
         }
         int gridFlags = allFlags & 0x70;
         int blockedChanged = gridFlags == 32 ? 1 : 0;
         Object rememberedBlocked = composer.rememberedValue();
         // The two grid lookups are remembered, keyed only on the grid's changed bit. The number
         // lookup is keyed on the numbers array instance, which is replaced only when the numbers
         // are recomputed.
         if (blockedChanged != 0 || rememberedBlocked == empty) {
            rememberedBlocked = new GridLambda(grid, (byte) 6);
            composer.updateRememberedValue(rememberedBlocked);
         }
         Callback1 blockedLookup = (Callback1) rememberedBlocked;
         boolean numberLookupChanged = composer.changedInstance(numbers);
         Object rememberedNumberLookup = composer.rememberedValue();
         if (numberLookupChanged || rememberedNumberLookup == empty) {
            rememberedNumberLookup = new NumberLookup(numbers, (byte) 2);
            composer.updateRememberedValue(rememberedNumberLookup);
         }
         Callback1 numberLookup = (Callback1) rememberedNumberLookup;
         int letterChanged = gridFlags == 32 ? 1 : zero;
         Object rememberedLetter = composer.rememberedValue();
         if (letterChanged != 0 || rememberedLetter == empty) {
            rememberedLetter = new GridLambda(grid, (byte) 7);
            composer.updateRememberedValue(rememberedLetter);
         }
         Callback1 letterLookup = (Callback1) rememberedLetter;
         int shifted = allFlags << 12;
         // The change bits tracked here are shifted into the positions GridRenderer.draw uses for
         // its own parameters, so it can skip unchanged arguments.
         GridRenderer.draw(size, cellSize, layout, accentColor, blockedLookup, numberLookup, letterLookup, onCellClick, onCellDraw, currentModifier, null, currentAnim, currentContent, composer,
               sizeFlags | allFlags >> 3 & 0x70 | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000, allFlags >> 15 & 0x3f0, 1024);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart callback captures the defaults already resolved, together with the original
         // changed and defaults values.
         scope.callback = new GridRestart(this, size, grid, cellSize, onCellClick, onCellDraw, currentModifier, currentAnim, currentContent, changed, defaults);
      }
   }

   public final void DrawClue(String text, Modifier4 modifier, boolean enabled, boolean compact, Callback0 onClick, ComposeContext composer, int changed, int defaults) {
      composer.startRestartGroup(-2017810813);
      int textFlags = (changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed;
      boolean modifierChanged = composer.changed(modifier);
      int defaultFontSize = 16;
      int flags = textFlags | (modifierChanged ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128);
      // Bit 8 of defaults means compact was not passed. It then gets both flag bits, is set to
      // false below and yields the 16 sp font.
      int compactDefault = defaults & 8;
      if (compactDefault != 0) {
         flags |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         flags |= composer.changedBoolean(compact) ? 2048 : 1024;
      }
      int allFlags = flags | (composer.changedInstance(onClick) ? 16384 : 8192);
      if (composer.shouldExecute(allFlags & 1, (allFlags & 0x2493) != 9362)) {
         if (compactDefault != 0) {
            compact = false;
         }
         AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
         GradientBrush clueColors;
         if (ThemeSettings.isModern()) {
            composer.startReplaceGroup(-239380358);
            composer.end(false);
            clueColors = null;
         } else {
            composer.startReplaceGroup(-2085930966);
            ClassicPalette defaultPalette = ClassicPalette.DEFAULT;
            clueColors = ClassicPalettes.current(composer).clueColors;
            composer.end(false);
         }
         Modifier4 sized = Sizes.minHeight(modifier, 40.0F);
         Modifier4 base = BaseModifier.INSTANCE;
         // The clue is at least 40 high and clipped to rounded corners of 6. The classic theme
         // adds a border and background from clueColors; the modern theme fills with the outline
         // colour. The click respects enabled.
         Modifier4 clickable = ModifierOps.clickable(Backgrounds.background(ModifierOps.clip(sized.then(clueColors != null ? Borders.border(base, clueColors, 6.0F) : base), Shapes.rounded(6.0F)),
               clueColors != null ? clueColors.createDefaultShader() : new SolidBrush(colors.outline), null, 6), enabled, null, null, onClick, 14);
         be1 policy = BoxLayout.measurePolicy(Layouts.CENTER, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentCompositionLocalMap();
         Modifier4 materialized = ModifierUtils.materialize(composer, clickable);
         UiNodeFactory.Companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(Layouts.SET_MEASURE_POLICY, composer, policy);
         NodeUpdater.set(Layouts.SET_LOCAL_MAP, composer, locals);
         Integer boxedHash = keyHash;
         NodeUpdater.set(Layouts.SET_KEY_HASH, composer, boxedHash);
         NodeUpdater.update(composer, Layouts.REUSE_UPDATE);
         NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
         // Compact clues use 12 sp text and others 16 sp. The weight and colour follow whichever
         // palette chose the background.
         long fontSize = TextUnits.sp(compact ? 12 : defaultFontSize);
         long textColor;
         FontWeights weight;
         if (clueColors != null) {
            weight = FontWeights.CLASSIC;
            textColor = clueColors.contentColor;
         } else {
            weight = FontWeights.MODERN;
            textColor = colors.onSurface;
         }
         TextComposables.Text(text, null, textColor, null, fontSize, weight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, allFlags & 0xe, 24576, 245674);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart callback captures every argument, including the defaults mask, so a
         // recomposition resolves compact the same way.
         scope.callback = new ComposeLambda2(this, text, modifier, enabled, compact, onClick, changed, defaults);
      }
   }
}
