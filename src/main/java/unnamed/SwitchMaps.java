/*
 * Holds two ordinal-indexed tables, filled once at class load, that turn an enum constant into the
 * case label a switch uses.
 */
package unnamed;

// Lookup tables from enum ordinals to switch case labels.
public abstract class SwitchMaps {
   public static final int[] $SwitchMap$unnamed$SwitchedKind;
   public static final int[] $SwitchMap$unnamed$SwitchedType;

   static {
      // Ordinals 0, 1 and 2 map to labels 1, 2 and 3; the SwitchedType table keeps only zeros.
      int[] map = new int[SwitchedKind.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$SwitchedKind = map;
      $SwitchMap$unnamed$SwitchedType = new int[SwitchedType.values().length];
   }
}
