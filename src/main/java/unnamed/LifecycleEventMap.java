/*
 * Maps LifecycleEvent ordinals to case numbers 1 to 3 for ON_START, ON_STOP and ON_DESTROY, so a
 * switch can branch on them. Other events stay 0. Each NoSuchFieldError guard lets the table still
 * load if that constant is missing at run time.
 */
package unnamed;

public abstract class LifecycleEventMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      int[] map = new int[LifecycleEvent.values().length];
      try {
         map[LifecycleEvent.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[LifecycleEvent.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$LifecycleEvent = map;
   }
}
