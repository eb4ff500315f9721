/*
 * Built once at class load and sized to StateKind's value count, this table reverses the first
 * four ordinals: 3 gets case 1, 2 gets 2, 1 gets 3 and 0 gets 4. Any further ordinals stay 0.
 */
package unnamed;

// Maps StateKind ordinals to the case numbers of a switch.
public abstract class StateKindOrdinalMap {
   public static final int[] $SwitchMap$unnamed$StateKind;

   static {
      int[] mapping = new int[StateKind.values().length];
      try {
         mapping[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[0] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$StateKind = mapping;
   }
}
