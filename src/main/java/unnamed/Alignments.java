/*
 * Collects alignment constants as static final fields, each copied from a member of
 * AlignmentValues or AlignmentValue so callers can reach them from one place. Several fields hold
 * the same value under different names; for example CENTER, center, BOARD, boardAlign and
 * tileAlign all hold AlignmentValue.Center, so pointing one of them elsewhere leaves its aliases
 * unchanged.
 */
package unnamed;

/// Shared alignment constants.
public abstract class Alignments {
   /**
    * The first eight fields are typed hh2 and are read from AlignmentValues once, when this class
    * is initialised.
    */
   public static final hh2 topEndAlignment = AlignmentValues.topEnd;
   public static final hh2 topStartAlignment = AlignmentValues.topStart;
   public static final hh2 centerStartAlignment = AlignmentValues.centerStart;
   public static final hh2 centerAlignment = AlignmentValues.center;
   public static final hh2 centerEndAlignment = AlignmentValues.centerEnd;
   public static final hh2 bottomStartAlignment = AlignmentValues.bottomStart;
   public static final hh2 bottomAlignment = AlignmentValues.bottom;
   public static final hh2 bottomEndAlignment = AlignmentValues.bottomEnd;
   public static final AxisAlignment defaultAlignment = AlignmentValues.defaultAlignment;
   /**
    * From here on every field is an AlignmentValue and is a second name for one of eight
    * AlignmentValue members; upper-case and lower-case spellings of the same name are
    * interchangeable.
    */
   public static final AlignmentValue CENTER = AlignmentValue.Center;
   public static final AlignmentValue center = AlignmentValue.Center;
   public static final AlignmentValue TOP_START = AlignmentValue.TopStart;
   public static final AlignmentValue topStart = AlignmentValue.TopStart;
   public static final AlignmentValue topCenter = AlignmentValue.TopCenter;
   public static final AlignmentValue bottomCenter = AlignmentValue.BottomCenter;
   public static final AlignmentValue start = AlignmentValue.Start;
   public static final AlignmentValue top = AlignmentValue.Top;
   public static final AlignmentValue TOP = AlignmentValue.Top;
   public static final AlignmentValue centerVertically = AlignmentValue.CenterVertically;
   public static final AlignmentValue CENTER_VERTICALLY = AlignmentValue.CenterVertically;
   public static final AlignmentValue centerHorizontally = AlignmentValue.CenterHorizontally;
   public static final AlignmentValue CENTER_HORIZONTALLY = AlignmentValue.CenterHorizontally;
   public static final AlignmentValue BOARD = AlignmentValue.Center;
   public static final AlignmentValue boardAlign = AlignmentValue.Center;
   public static final AlignmentValue tileAlign = AlignmentValue.Center;
   public static final AlignmentValue columnAlign = AlignmentValue.CenterHorizontally;
   public static final AlignmentValue iconRowAlign = AlignmentValue.CenterVertically;
   public static final AlignmentValue tileRowAlign = AlignmentValue.CenterVertically;
   public static final AlignmentValue HORIZONTAL = AlignmentValue.CenterHorizontally;
   public static final AlignmentValue CONTENT = AlignmentValue.TopStart;

   static {
      // Checks a fixed percentage of 100 against the inclusive range [0, 100] during class
      // initialisation; ErrorReporter.illegalArgument would be called only if the value fell
      // outside it.
      if ((100.0F) < 0.0F || (100.0F) > 100.0F) {
         ErrorReporter.illegalArgument("The percent should be in the range of [0, 100]");
      }

   }
}
