/*
 * Built once at class load, this table lets a switch over these values index by position to get
 * its case label. Positions 0 and 1 get cases 1 and 2, position 6 gets case 3, positions 2 to 5
 * get cases 4 to 7, and positions 7 and 8 get 8 and 9.
 */
package unnamed;

// Maps the nine enum values to the case numbers of a switch.
public abstract class DirectionSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] values = new int[9];
      // arraycopy needs EnumConstants.VALUES to hold at least nine entries, or the class
      // initializer throws.
      System.arraycopy(EnumConstants.VALUES, 0, values, 0, 9);
      int[] mapping = new int[values.length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         // Position 6 is placed third, so its case number is 3, not 7.
         mapping[6] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[3] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[4] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[5] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[7] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[8] = 9;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
