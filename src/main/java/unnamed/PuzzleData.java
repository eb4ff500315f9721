package unnamed;

import java.util.List;

/**
 * Fixed word tables for the puzzle. CATEGORY_VALUES and CATEGORY_NOUNS follow the same category
 * order as the index that describe takes.
 */
public abstract class PuzzleData {
   public static final List NAMES = ListUtils2.listOf(
         new String[]{"Ann", "Ben", "Cara", "Dev", "Eve", "Finn", "Gus", "Hana", "Ivy",
               "Jon", "Kai", "Leo", "Mia", "Nora", "Omar", "Pia", "Raj", "Sam", "Tess", "Uma",
               "Vic", "Zoe"});
   public static final List HOUSE_NUMBERS = ListUtils2.listOf(new Integer[]{1, 2, 3, 4, 5});
   /**
    * NAMES under the name GridSolver2 reads, and CATEGORY_ORDER (declared below, a rank for each of the six
    * categories) under its name for the rank of a value's category.
    */
   public static final List names = NAMES;
   public static final List CATEGORY_TITLES = ListUtils2.listOf(
         new String[]{"House", "Colour", "Pet", "Job", "Drink", "Music"});
   public static final List CATEGORY_VALUES = ListUtils2.listOf(new List[]{
         ListUtils2.listOf(new String[]{"1", "2", "3", "4", "5"}),
         ListUtils2.listOf(new String[]{"red", "blue", "green", "yellow", "white"}),
         ListUtils2.listOf(new String[]{"cat", "dog", "fish", "bird", "rabbit"}),
         ListUtils2.listOf(new String[]{"baker", "doctor", "farmer", "pilot", "teacher"}),
         ListUtils2.listOf(new String[]{"tea", "coffee", "milk", "juice", "water"}),
         ListUtils2.listOf(new String[]{"piano", "violin", "drums", "guitar", "harp"})});
   /**
    * Matches the instrument list in CATEGORY_VALUES index for index. For example, "violin" maps to
    * "the violinist".
    */
   public static final List INSTRUMENT_PLAYERS = ListUtils2.listOf(
         new String[]{"the pianist", "the violinist", "the drummer", "the guitarist", "the harpist"});
   public static final List CATEGORY_NOUNS = ListUtils2.listOf(
         new String[]{"house", "colour", "pet", "job", "drink", "instrument"});
   /** CATEGORY_NOUNS under ClueDescriber's name ("Ann has no pet left", "Every other pet is ruled out"). */
   public static final List categoryKeys = CATEGORY_NOUNS;
   /** CATEGORY_VALUES under ClueText's name. */
   public static final List categoryValues = CATEGORY_VALUES;
   /** The categories besides the house numbers (1 colour .. 5 music), the ones a puzzle picks its groups from. */
   public static final List numbers = ListUtils2.listOf(new Integer[]{1, 2, 3, 4, 5});
   public static final List CATEGORY_ORDER = ListUtils2.listOf(new Integer[]{6, 5, 3, 1, 4, 2});
   public static final List solutionOrder = CATEGORY_ORDER;

   /** describe under ClueText's name. */
   public static String formatClue(String value, int category) {
      return describe(value, category);
   }

   // Phrases a clue subject for the given category index; -1 returns the value unchanged.
   public static String describe(String value, int category) {
      // For example, ("3", 0) gives "whoever lives in house 3" and ("red", 1) gives "whoever lives
      // in the red house".
      switch (category) {
         case -1:
            return value;
         case 0:
            return "whoever lives in house ".concat(value);
         case 1:
            return "whoever lives in the " + value + " house";
         case 2:
            return "the " + value + " owner";
         case 3:
            return "the ".concat(value);
         case 4:
            return "the " + value + " drinker";
         // Every index other than -1 to 4 is treated as an instrument. A value missing from that
         // list gives index -1, and get then throws.
         default:
            int index = ((List) CATEGORY_VALUES.get(5)).indexOf(value);
            return (String) INSTRUMENT_PLAYERS.get(index);
      }
   }
}
