/*
 * Keeps two shared AnimatedSpringSpec values, one per boolean, whose value is NaN (0.0F / 0.0F)
 * and whose color is Color2.defaultValue; create returns one of them when Dp.areEqual matches its
 * value to NaN and builds a new spec otherwise.
 */
package unnamed;

public abstract class SpanDefaults {
   public static final WrappedValueFactory defaultSpec;
   public static final AnimatedSpringSpec defaultTrue;
   public static final AnimatedSpringSpec defaultFalse;

   static {
      TutorialSupplier supplier = new TutorialSupplier((byte) 25);
      defaultSpec = new WrappedValueFactory(supplier, (byte) 0);
      long color = Color2.defaultValue;
      defaultTrue = new AnimatedSpringSpec(true, (0.0F / 0.0F), color);
      defaultFalse = new AnimatedSpringSpec(false, (0.0F / 0.0F), color);
   }

   public static AnimatedSpringSpec create(float value, int flags) {
      boolean firstFlag = (flags & 1) != 0;
      // Bit 2 of flags replaces value with NaN; bit 1 chooses the boolean.
      if ((flags & 2) != 0) {
         value = (0.0F / 0.0F);
      }

      long color = Color2.defaultValue;
      return (Dp.areEqual(value, (0.0F / 0.0F)) && ColorEquality.areEqual(color, color)) ? (firstFlag ? defaultTrue : defaultFalse) : new AnimatedSpringSpec(firstFlag, value, color);
   }
}
