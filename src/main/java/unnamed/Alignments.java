package unnamed;

/// Shared alignment constants.
public abstract class Alignments {
   /**
    * All fields are assigned from AlignmentValues at class load, so they refer to the same
    * instances.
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

   static {
      // With the literal 100 the range check passes and illegalArgument is not reached.
      if ((100.0F) < 0.0F || (100.0F) > 100.0F) {
         ErrorReporter.illegalArgument("The percent should be in the range of [0, 100]");
      }

   }
}
