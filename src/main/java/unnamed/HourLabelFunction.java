/*
 * A function reference to HourLabels.hourLabel(int): invoke unboxes any Number argument to an int
 * and returns that hour's label string.
 */
package unnamed;

public final class HourLabelFunction extends FunctionRef implements ActionFunction {
   public static final HourLabelFunction HOUR_LABEL = new HourLabelFunction(1, HourLabels.class, "hourLabel", "hourLabel(I)Ljava/lang/String;", 1);

   public HourLabelFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object hour) {
      return HourLabels.hourLabel(((Number)hour).intValue());
   }
}
