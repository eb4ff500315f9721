/*
 * Solves a letter-grid puzzle by repeated deduction. findCandidates tries the strategies in the
 * order of STRATEGY_NAMES, each only when the earlier ones found nothing and the level allows it,
 * and returns WordStep suggestions. solve applies the first suggestion each round until no cell
 * holds -1, then validates the result. Candidate letters are bitmasks where bit n is letter n,
 * with 0 meaning A. A mask with one set bit pins a cell.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class WordSolver {
   /**
    * A name's index serves as its level: one-word is 0, run-agrees 1, crossing 2 and all-words 3.
    */
   public static final List STRATEGY_NAMES = ListUtils2.listOf(new String[]{"one-word", "run-agrees", "crossing", "all-words", "fallback"});

   // Returns the steps of the first strategy, up to the given level, that finds any.
   public static List findCandidates(NodeObserver puzzle, List assignment, int level) {
      int cellCount = puzzle.cellCount;
      assignment.getClass();
      // The grid gives a letter mask per cell in cellMasks and, per word, an array of option
      // indices in wordOptions.
      CandidateGrid grid = new CandidateGrid(puzzle, assignment);
      int[] cellMasks = (int[])grid.cellMasks;
      int[][] wordOptions = (int[][])grid.wordOptions;
      ArrayList steps = new ArrayList();
      ArrayList words = (ArrayList)puzzle.words;
      int wordCount = words.size();

      for(int word = 0; word < wordCount; ++word) {
         // one-word: a word with exactly one option fixes its first empty cell. The letter is read
         // from that option's letterIndices at the cell's position in the word, so each such word
         // yields at most one step.
         if (wordOptions[word].length == 1) {
            int[] cells = (int[])words.get(word);
            Integer emptyCell = null;

            for(int cell : cells) {
               if (((Number)assignment.get(cell)).intValue() == -1) {
                  emptyCell = cell;
                  break;
               }
            }

            if (emptyCell != null) {
               int cell = emptyCell;
               WordList wordList = WordList.INSTANCE;
               int letter = WordList.wordAt(((int[])words.get(word)).length).letterIndices[wordOptions[word][0]][ArrayUtils.indexOf(cell, (int[])words.get(word))];
               int[] options = wordOptions[word];
               steps.add(new WordStep("one-word", cell, letter, word, options));
            }
         }
      }

      // run-agrees: for each word with two or more options, every empty cell is checked once, in
      // ascending order after removing duplicates. A cell whose maskFor result has one bit set
      // gets that letter, so mask 0b100 gives letter 2 (C).
      if (steps.isEmpty() && level >= 1) {
         int runWordCount = words.size();

         for(int word = 0; word < runWordCount; ++word) {
            if (wordOptions[word].length >= 2) {
               int[] cells = (int[])words.get(word);
               cells.getClass();
               Collection distinctCells = new LinkedHashSet(MapFactory.mapCapacity(cells.length));

               for(int cell : cells) {
                  distinctCells.add(cell);
               }

               for(Number number : (List<Number>)CollectionUtils.sortedList(distinctCells)) {
                  int cell = number.intValue();
                  if (((Number)assignment.get(cell)).intValue() == -1) {
                     int mask = grid.maskFor(word, cell);
                     if (Integer.bitCount(mask) == 1) {
                        int letter = Integer.numberOfTrailingZeros(mask);
                        int[] options = wordOptions[word];
                        steps.add(new WordStep("run-agrees", cell, letter, word, options));
                     }
                  }
               }
            }
         }

         if (steps.isEmpty() && level >= 2) {
            // crossing: intersects the cell's own mask with maskFor of every word through the
            // cell. A single surviving bit is reported with word -1 and an empty options array.
            for(int cell = 0; cell < cellCount; ++cell) {
               if (((Number)assignment.get(cell)).intValue() == -1) {
                  int mask = cellMasks[cell];

                  for(Number word : (List<Number>)((ArrayList)puzzle.cellWords).get(cell)) {
                     mask &= grid.maskFor(word.intValue(), cell);
                  }

                  if (Integer.bitCount(mask) == 1) {
                     int letter = Integer.numberOfTrailingZeros(mask);
                     int[] options = new int[0];
                     steps.add(new WordStep("crossing", cell, letter, -1, options));
                  }
               }
            }

            if (steps.isEmpty() && level >= 3) {
               NodeObserver gridPuzzle = (NodeObserver)grid.puzzle;
               // masks is a fresh copy, but the copy of options is shallow and shares each inner
               // int[] with the grid.
               int[] masks = Arrays.copyOf(cellMasks, cellMasks.length);
               int[][] options = Arrays.copyOf(wordOptions, wordOptions.length);
               CandidateGrid copy = new CandidateGrid(gridPuzzle, masks, options, (byte)1);
               // The copy takes the grid's consistency flag inside the condition. An inconsistent
               // grid skips propagation and returns the empty list.
               if (copy.consistent = grid.consistent) {
                  // Narrow the masks by every word and by solved cells until nothing changes or a contradiction appears.
                  propagation:
                  while(true) {
                     ArrayList gridWords = (ArrayList)gridPuzzle.words;
                     int gridCellCount = gridPuzzle.cellCount;
                     int gridWordCount = gridWords.size();
                     boolean changed = false;

                     for(int word = 0; word < gridWordCount; ++word) {
                        copy.update(word);
                        int outcome;
                        wordPass: {
                           if (copy.consistent) {
                              int[] cells = (int[])((ArrayList)gridPuzzle.words).get(word);
                              cells.getClass();
                              Collection distinctCells = new LinkedHashSet(MapFactory.mapCapacity(cells.length));

                              for(int cell : cells) {
                                 distinctCells.add(cell);
                              }

                              Iterator iterator = CollectionUtils.sortedList(distinctCells).iterator();
                              // For each word, outcome ends as 1 if some cell mask narrowed and 0
                              // if none did. It becomes -1 when the word leaves the copy
                              // inconsistent or a narrowed mask comes out empty. A value of -1
                              // ends propagation with the empty list.
                              outcome = 0;

                              while(true) {
                                 if (!iterator.hasNext()) {
                                    break wordPass;
                                 }

                                 int cell = ((Number)iterator.next()).intValue();
                                 int narrowed = masks[cell] & copy.maskFor(word, cell);
                                 if (narrowed == 0) {
                                    copy.consistent = false;
                                    break;
                                 }

                                 if (narrowed != masks[cell]) {
                                    masks[cell] = narrowed;
                                    outcome = 1;
                                 }
                              }
                           }

                           outcome = -1;
                        }

                        if (outcome == -1) {
                           break propagation;
                        }

                        if (outcome == 1) {
                           changed = true;
                        }
                     }

                     // Singleton elimination: a cell with one letter removes that letter from
                     // every other cell, so each letter can occupy only one cell. For example,
                     // masks 0b010 and 0b110 leave the second as 0b100. Emptying any mask marks a
                     // contradiction.
                     int eliminated = 0;
                     singletons: {
                        for(int cell = 0; cell < gridCellCount; ++cell) {
                           if (Integer.bitCount(masks[cell]) == 1) {
                              for(int other = 0; other < gridCellCount; ++other) {
                                 if (other != cell) {
                                    int otherMask = masks[other];
                                    int cellMask = masks[cell];
                                    if ((otherMask & cellMask) != 0) {
                                       if ((masks[other] = otherMask & ~cellMask) == 0) {
                                          copy.consistent = false;
                                          eliminated = -1;
                                          break singletons;
                                       }

                                       eliminated = 1;
                                    }
                                 }
                              }
                           }
                        }
                     }

                     // A contradiction leaves the loop and falls through to the empty result.
                     if (eliminated == -1) {
                        break;
                     }

                     if (eliminated == 1) {
                        changed = true;
                     }

                     // A round that changes no mask is a fixpoint. Every still-empty cell whose
                     // mask has one bit then becomes an all-words step.
                     if (!changed) {
                        for(int cell = 0; cell < cellCount; ++cell) {
                           if (((Number)assignment.get(cell)).intValue() == -1 && Integer.bitCount(masks[cell]) == 1) {
                              int letter = Integer.numberOfTrailingZeros(masks[cell]);
                              int[] noOptions = new int[0];
                              steps.add(new WordStep("all-words", cell, letter, -1, noOptions));
                           }
                        }

                        return steps;
                     }
                  }
               }

               // This is reached only after a contradiction. Steps is already empty here, so the
               // shared empty list is returned.
               return EmptyItems.INSTANCE;
            }
         }
      }

      return steps;
   }

   /**
    * Builds a mistake entry whose message is "Check <number> = <letter>." with letter 0 as A, so
    * number 7 and letter 2 give "Check 7 = C.". The last argument joins label and detail with a
    * space, and the cell's label comes from the puzzle.
    */
   public static final PipConstraints createMistake(int cell, NodeObserver puzzle, int number, int letter, String detail, String label, Set cells) {
      StringBuilder message = new StringBuilder("Check ");
      message.append(number);
      message.append(" = ");
      message.append((char)(letter + 65));
      message.append('.');
      return new PipConstraints("mistake", cell, -1, puzzle.cellLabel(cell), cells, message.toString(), TextBuilder.joinParts(label, " ", detail));
   }

   public static String formatWord(NodeObserver puzzle, List assignment, int word) {
      // Formats each cell of the word through a LetterLabeler over the assignment.
      return ArrayUtils.formatAll((int[])((ArrayList)puzzle.words).get(word), new LetterLabeler(assignment, (byte)0));
   }

   public static ArrayList solve(int gridSize, ArrayList cells, List clues) {
      // The level is 3, so all four implemented strategies may be tried.
      int level = WordSolver.STRATEGY_NAMES.indexOf("all-words");
      clues.getClass();
      NodeObserver puzzle = new NodeObserver(gridSize, cells.size(), clues);
      // The assignment starts as a copy of cells, with -1 meaning empty, and is filled in place.
      ArrayList assignment = new ArrayList(cells);
      ArrayList steps = new ArrayList();

      search:
      while(!assignment.isEmpty()) {
         // Stop once no cell is left empty.
         int size = assignment.size();
         int index = 0;
         Object item;
         do {
            if (index >= size) {
               break search;
            }

            item = assignment.get(index);
            ++index;
         } while(((Number)item).intValue() != -1);

         // Only the first candidate is applied per round. If no strategy finds one, null is
         // returned instead of a partial list.
         WordStep step = (WordStep)CollectionUtils.firstOrNull(WordSolver.findCandidates(puzzle, assignment, level));
         if (step == null) {
            return null;
         }

         assignment.set(step.index, step.value);
         steps.add(step);
      }

      // A fully filled assignment must still pass isValidAssignment against the clues, or the
      // result is null. An empty cells list skips the loop and goes straight to this check.
      if (UtilsKt.isValidAssignment(gridSize, clues, assignment)) {
         return steps;
      }

      return null;
   }

   /**
    * The option's word comes from the word list for the word's length, upper-cased with
    * Locale.ROOT so the result does not depend on the device locale.
    */
   public static String getUpperLetter(NodeObserver puzzle, int word, int option) {
      WordList wordList = WordList.INSTANCE;
      String text = ((String)WordList.wordAt(((int[])((ArrayList)puzzle.words).get(word)).length).words.get(option)).toUpperCase(Locale.ROOT);
      text.getClass();
      return text;
   }
}
