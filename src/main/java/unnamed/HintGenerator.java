/*
 * Turns a board of shown numbers, revealed squares and flags into a worded hint. findHint encodes
 * every square as a shown number, a known mine or unknown, asks SolverStep.solve for a deduction,
 * and keeps re-solving while the only deduction is mines the player has already flagged, folding
 * those into the known mines. explainHint then turns the deduction into a ConfigState with a
 * prompt and an explanation, using remainingMines for what a number still needs and
 * describeDirection to place a second number. toCellArray builds the counts array findHint reads,
 * and hintRank scores technique names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class HintGenerator {
   /**
    * Eight technique names; all but fallback have a case in explainHint.
    */
   public static final List HINT_KINDS = ListUtils2.listOf(new String[]{"all-found", "all-mines", "subset", "pair", "count", "count-edge", "what-if", "fallback"});

   /**
    * counts holds the number shown on each square or a negative value where none is, as
    * toCellArray writes; revealed and flagged are indexed the same way, and minesLeft goes to
    * every solve call. Returns null as soon as the solver finds nothing.
    */
   public static ConfigState findHint(int width, int height, int[] counts, boolean[] revealed, boolean[] flagged, int minesLeft) {
      int cellCount = width * height;
      int[] states = new int[cellCount];
      // 2: number shown, 1: known mine, 0: otherwise
      for (int cell = 0; cell < cellCount; ++cell) {
         int state;
         if (counts[cell] >= 0) {
            state = 2;
         } else if (revealed[cell]) {
            state = 1;
         } else {
            state = 0;
         }

         states[cell] = state;
      }

      // Each pass solves with the current states; a result that reveals any square, or flags one
      // the player has not flagged, is explained and returned at once.
      while(true) {
         SolverStep result = SolverStep.solve(width, height, minesLeft, counts, states);
         if (result == null) {
            return null;
         }

         List flags = result.flag;
         if (!result.reveal.isEmpty()) {
            return explainHint(width, height, counts, states, minesLeft, result);
         }

         if (!flags.isEmpty()) {
            Iterator iterator = flags.iterator();

            while(iterator.hasNext()) {
               int cell = ((Number)iterator.next()).intValue();
               if (!flagged[cell]) {
                  return explainHint(width, height, counts, states, minesLeft, result);
               }
            }
         }

         // every suggested mine is flagged already: take them as known and search again
         Iterator marks = flags.iterator();

         while(marks.hasNext()) {
            int cell = ((Number)marks.next()).intValue();
            // State 1 also makes remainingMines count these squares as mines when the hint is
            // explained later.
            states[cell] = 1;
         }
      }
   }

   /**
    * The mistake and fallback flags come from the hint name. Two TextRewriter modes, 0 and 1, are
    * attached.
    */
   public static Explanation wrapHint(ConfigState hint) {
      String name = hint.name;
      boolean mistake = name.equals("mistake");
      return new Explanation(hint, mistake, name.equals("fallback"),
            new TextRewriter(hint, (byte)0),
            new TextRewriter(hint, (byte)1), 8);
   }

   /**
    * Builds the ConfigState for one solver step: technique name, reveal and flag targets, two cell
    * sets, a prompt and an explanation, with the wording picked by the step's technique. Numbers
    * are quoted from counts and needs are worked out from states, so states must hold the same
    * encoding findHint built.
    */
   public static ConfigState explainHint(int width, int height, int[] counts, int[] states, int minesLeft, SolverStep hint) {
      List reveal = hint.reveal;
      List conditions = hint.conditions;
      String technique = hint.technique;
      int minesRemaining = hint.minesRemaining;
      Set revealTarget = CollectionUtils.toSet(reveal);
      Set flagTarget = CollectionUtils.toSet(hint.flag);
      List cells = hint.cells;
      Set cellList = CollectionUtils.toSet(cells);
      // target is every square the step acts on, revealed or flagged; subset, count and what-if
      // read it.
      Set target = LinkedSetUtil.union(revealTarget, (Iterable)flagTarget);
      Collection reveals = (Collection)revealTarget;
      boolean nothingToReveal = reveals.isEmpty();
      String pronoun = "them";
      String verb;
      // The closing action follows the reveal set when it has squares, otherwise the flag set; one
      // square takes 'it' and more take 'them', so two flags give the verb 'Flag ' with 'them'.
      if (!nothingToReveal) {
         if (revealTarget.size() == 1) {
            pronoun = "it";
         }

         verb = "Reveal ";
      } else {
         if (flagTarget.size() == 1) {
            pronoun = "it";
         }

         verb = "Flag ";
      }

      String action = TextBuilders.join(verb, pronoun, ".");
      String otherSquare = "other square";
      String verdict = "they are all mines";
      switch (technique) {
         case "all-found": {
            // cells holds the number square first. A 0 gets the no-mines sentence; otherwise a 1
            // reads 'its mine' and larger counts wrap the number in 'its ' and ' mines'.
            int cell = ((Number)cells.get(0)).intValue();
            int number = counts[cell];
            String explanation = number == 0
                  ? "This square has no mines around it, so every hidden square beside it is safe. ".concat(action)
                  : TextBuilders.start("This ", number, " already touches ",
                  number == 1 ? "its mine" : Strings.wrap(number, "its ", " mines"),
                  ", so every other hidden square around it is safe. ").append(action).toString();
            String prompt = Strings.wrap(counts[cell], "Look at this ", ".");
            return new ConfigState("all-found", revealTarget, flagTarget, cellList, cellList, prompt, explanation);
         }
         case "all-mines": {
            int cell = ((Number)cells.get(0)).intValue();
            int needed = remainingMines(width, height, cell, counts, states);
            int[] neighbors = IndexUtils.neighbors(width, height, cell);
            int knownMines = 0;
            // Known-mine neighbours are counted again only to pick the wording: with none, the
            // sentence speaks of exactly needed hidden squares; otherwise it says the number still
            // needs that many mines.
            for (int neighbor : neighbors) {
               if (states[neighbor] == 1) {
                  knownMines++;
               }
            }

            String explanation;
            if (knownMines == 0) {
               int number = counts[cell];
               String hidden = EnglishText.countOf("hidden square", needed);
               String should = needed == 1 ? "it is a mine" : "they are all mines";
               explanation = Strings.appendEnd3(TextBuilders.start("This ", number, " has exactly ", hidden, " around it, so "), should, ". ", action);
            } else {
               int number = counts[cell];
               String mineCount = EnglishText.countOf("mine", needed);
               String hidden = EnglishText.countOf("hidden square", needed);
               String should = needed == 1 ? "it is a mine" : "they are all mines";
               StringBuilder builder = TextBuilders.start("This ", number, " still needs ", mineCount, " and has exactly ");
               TextBuilders.appendAll(builder, hidden, " left, so ", should, ". ");
               explanation = builder.append(action).toString();
            }

            String prompt = Strings.wrap(counts[cell], "Count the hidden squares around this ", ".");
            return new ConfigState("all-mines", revealTarget, flagTarget, cellList, cellList, prompt, explanation);
         }
         case "count-edge": {
            // minesRemaining comes from the solver step, not from the board; a value of 1 switches
            // the sentence to the singular.
            String mineCount = EnglishText.countOf("mine", minesRemaining);
            String isAre = minesRemaining == 1 ? "is" : "are";
            String explanation = TextBuilders.finish(new StringBuilder(mineCount).append(" ").append(isAre)
                  .append(" left, and the marked numbers need all ").append(minesRemaining),
                  " on squares none of them share. No mine is left for any other hidden square. ", action);
            return new ConfigState("count-edge", revealTarget, flagTarget, cellList, cellList, "Count the mines left against these numbers.",
                  explanation);
         }
         case "subset": {
            int first = ((Number)cells.get(0)).intValue();
            int second = ((Number)cells.get(1)).intValue();
            // If the first number needs 1 and the second needs 2, difference is 1, so the second
            // number's other squares hold 1 mine; a difference of 0 makes them safe, and otherwise
            // one square reads 'it is a mine' while several keep 'they are all mines'.
            int difference = remainingMines(width, height, second, counts, states) - remainingMines(width, height, first, counts, states);
            int size = target.size();
            if (difference == 0) {
               verdict = size == 1 ? "it is safe" : "they are safe";
            } else if (size == 1) {
               verdict = "it is a mine";
            }

            int number = counts[first];
            int needed = remainingMines(width, height, first, counts, states);
            String mineWord = remainingMines(width, height, first, counts, states) == 1 ? "mine" : "mines";
            int otherNumber = counts[second];
            // direction tells where the second square lies as seen from the first.
            String direction = describeDirection(width, first, second);
            int otherNeeded = remainingMines(width, height, second, counts, states);
            int otherLabel = counts[second];
            String others = size != 1 ? Strings.wrap(size, "other ", " squares") : otherSquare;
            String holds = size == 1 ? "holds" : "hold";
            String explanation = Strings.appendEnd3(Strings.builderOfTwo(number, needed, "This ", " needs ", " more ").append(mineWord)
                  .append(", on squares that all touch the ").append(otherNumber).append(" ").append(direction)
                  .append(", which needs ").append(otherNeeded).append(". So the ").append(otherLabel).append("'s ").append(others)
                  .append(" ").append(holds).append(" ").append(difference).append(": "), verdict, ". ", action);
            // Only the first square goes in the fourth argument here, while cellList with both
            // squares goes in the fifth.
            Set focus = SharedUtils.singletonSet(first);
            String prompt = TextBuilders.finish(Strings.builderOfTwo(counts[first], counts[second], "Compare this ", " with the ", " "), describeDirection(width, first, second), ".");
            return new ConfigState("subset", revealTarget, flagTarget, focus, cellList, prompt, explanation);
         }
         case "pair": {
            int first = ((Number)cells.get(0)).intValue();
            int second = ((Number)cells.get(1)).intValue();
            // The wording for the second number's other squares is sized by the flag set; the
            // first number's own other squares are named safe.
            int size = flagTarget.size();
            int otherNumber = counts[second];
            String direction = describeDirection(width, first, second);
            int otherNeeded = remainingMines(width, height, second, counts, states);
            int number = counts[first];
            int needed = remainingMines(width, height, first, counts, states);
            int otherLabel = counts[second];
            String others = size != 1 ? Strings.wrap(size, "other ", " squares") : otherSquare;
            String mines = size == 1 ? "is a mine" : "are mines";
            int label = counts[first];
            StringBuilder builder = TextBuilders.start("The ", otherNumber, " ", direction, " needs ");
            builder.append(otherNeeded);
            builder.append(" more, and this ");
            builder.append(number);
            builder.append(" lets at most ");
            builder.append(needed);
            builder.append(" sit on squares they share. So the ");
            builder.append(otherLabel);
            builder.append("'s ");
            TextBuilders.appendAll(builder, others, " ", mines, ", and this ");
            String explanation = Strings.appendNumberEnd(builder, label, "'s own other squares are safe.");
            Set focus = SharedUtils.singletonSet(first);
            String prompt = TextBuilders.finish(Strings.builderOfTwo(counts[first], counts[second], "Compare this ", " with the ", " "), describeDirection(width, first, second), ".");
            return new ConfigState("pair", revealTarget, flagTarget, focus, cellList, prompt, explanation);
         }
         case "count": {
            String explanation;
            // With nothing remaining the sentence quotes minesLeft as all found; otherwise it says
            // that as many mines as hidden squares are left.
            if (minesRemaining == 0) {
               explanation = Strings.wrapThen(minesLeft, "Every one of the ", " mines is found, so every hidden square left is safe. ",
                     action);
            } else {
               String mineCount = EnglishText.countOf("mine", minesRemaining);
               String isAre = minesRemaining == 1 ? "is" : "are";
               String hidden = EnglishText.countOf("hidden square", minesRemaining);
               String should = minesRemaining == 1 ? "it is a mine" : "they are all mines";
               explanation = Strings.appendEnd4(Strings.builderOf(mineCount, " ", isAre, " left and only ", hidden), ", so ", should, ". ", action);
            }

            // Unlike the other cases, the fourth argument is the whole target rather than only the
            // numbered cells.
            return new ConfigState("count", revealTarget, flagTarget, target, cellList, "Count the mines left.", explanation);
         }
         case "what-if": {
            // pivot is the first target square; the prompt and explanation suppose the opposite of
            // what the step concludes for it.
            int pivot = ((Number)CollectionUtils.first(target)).intValue();
            int capacity = ListUtils2.collectionSizeOrDefault(conditions, 10);
            ArrayList steps = new ArrayList<>(capacity);
            Iterator iterator = conditions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               // index starts at 0 and only grows, so it turns negative only after int overflow.
               if (index < 0) {
                  ListUtils2.throwIndexOverflow();
                  throw null;
               }

               Pair condition = (Pair)item;
               int cell = ((Number)condition.first).intValue();
               boolean needsAll = (Boolean)condition.second;
               // The first condition is phrased as the number beside the pivot and later ones as
               // 'then a' number, each saying whether it needs all its hidden squares or already
               // has all its mines.
               String prefix = index == 0 ? Strings.wrap(counts[cell], "the ", " beside it")
                     : Strings.withNumber("then a ", counts[cell]);
               String claim = needsAll ? "needs all its hidden squares" : "has all its mines";
               steps.add(new StringBuilder(prefix).append(" ").append(claim).toString());
               index = nextIndex;
            }

            boolean noConditions = conditions.isEmpty();
            int failCell = hint.failCell;
            // failCell is the number that breaks the supposition; with no conditions it is phrased
            // as beside the pivot, otherwise as 'until a' number, and it ends with too many mines
            // or too few squares.
            String last = noConditions ? Strings.wrap(counts[failCell], "the ", " beside it") : Strings.withNumber("until a ", counts[failCell]);
            String failure = hint.tooManyMines ? "too many mines" : "too few squares left";
            String chain = CollectionUtils.joinToString(CollectionUtils.plus(steps, new StringBuilder(last).append(" has ").append(failure).toString()), ", ",
                  null, null, null, 62);
            // The supposition is the opposite of the conclusion: with squares to reveal the step
            // supposes a mine and concludes safe, otherwise it supposes safe and concludes a mine.
            String supposition = !reveals.isEmpty() ? "held a mine" : "were safe";
            String conclusion = !reveals.isEmpty() ? "safe" : "a mine";
            String explanation = TextBuilders.finish(Strings.builderOf("Suppose this square ", supposition, ". Then ", chain, ". So it is "), conclusion, ".");
            Set focus = SharedUtils.singletonSet(pivot);
            String prompt = TextBuilders.join("What if this square ", !reveals.isEmpty() ? "held a mine" : "were safe", "?");
            return new ConfigState("what-if", revealTarget, flagTarget, focus, cellList, prompt, explanation);
         }
         default:
            break;
      }

      // Any technique name without a case above, such as fallback, ends here.
      String message = "no explanation for ".concat(technique);
      throw new IllegalStateException(message);
   }

   /**
    * Subtracts the neighbours in state 1 from the shown number: a 3 touching one known mine needs
    * 2 more. The result goes negative when more neighbours are in state 1 than the number.
    */
   public static final int remainingMines(int width, int height, int cell, int[] counts, int[] states) {
      int number = counts[cell];
      int[] neighbors = IndexUtils.neighbors(width, height, cell);
      int knownMines = 0;
      for (int neighbor : neighbors) {
         if (states[neighbor] == 1) {
            knownMines++;
         }
      }

      return number - knownMines;
   }

   public static String describeDirection(int width, int from, int to) {
      // Row is index divided by width and column the remainder. With width 5, from 7 (row 1,
      // column 2) to 13 (row 2, column 3) gives 'down' with 'to the right', and from 7 to 2 gives
      // 'above'.
      int rowDiff = to / width - from / width;
      int colDiff = to % width - from % width;
      String horizontal = colDiff < 0 ? "to the left" : "to the right";
      String direction;
      // A shared column, including from equal to to, picks above or below by the row difference
      // alone; a zero difference reads 'below'.
      if (colDiff == 0) {
         direction = rowDiff < 0 ? "above" : "below";
      } else {
         if (rowDiff == 0) {
            direction = horizontal;
         } else {
            direction = TextBuilders.join(rowDiff < 0 ? "up" : "down", " and ", horizontal);
         }
      }

      return direction;
   }

   /**
    * all-found and all-mines rank 0, subset and pair 1, count 2, count-edge 3, and any other name,
    * what-if included, 4.
    */
   public static final int hintRank(String technique) {
      switch (technique) {
         case "all-found":
            return 0;
         case "all-mines":
            return 0;
         case "count-edge":
            return 3;
         case "subset":
            // subset and pair leave the switch and take the 1 returned after it.
            break;
         case "pair":
            break;
         case "count":
            return 2;
         default:
            return 4;
      }

      return 1;
   }

   /**
    * Lays out the board's width times height squares by index as the counts array findHint reads.
    */
   public static int[] toCellArray(MinesBoard board) {
      int cellCount = board.width * board.height;
      int[] result = new int[cellCount];
      for (int i = 0; i < cellCount; i++) {
         // -1 marks a square whose number is not shown
         result[i] = board.isRevealed(i) ? board.countAt(i) : -1;
      }

      return result;
   }
}
