/*
 * Acts as one callback whose behaviour is fixed by actionKind. Kinds 0 to 3 pass a Float to update
 * on the holder's first, second, third or fourth member and return fe3.a. Any other kind treats
 * the value as an Integer index and returns an item modifier from BoardAnimator with a fixed tone.
 */
package unnamed;

public final class StateUpdater4 implements SuspendFunction1 {
   public final byte actionKind;
   public final ListItemAnimState holder;

   public StateUpdater4(ListItemAnimState holder, byte arg) {
      super();
      this.actionKind = arg;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      byte actionKind = this.actionKind;
      fe3 unit = fe3.a;
      ListItemAnimState holder = this.holder;
      // The value's runtime type must match the kind, Float for 0 to 3 and Integer otherwise; a
      // mismatch throws ClassCastException.
      switch (actionKind) {
         case 0 -> {
            float floatValue = (Float)value;
            holder.first.update(floatValue);
            return unit;
         }
         case 1 -> {
            float floatValue = (Float)value;
            holder.second.update(floatValue);
            return unit;
         }
         case 2 -> {
            float floatValue = (Float)value;
            holder.third.update(floatValue);
            return unit;
         }
         case 3 -> {
            float floatValue = (Float)value;
            holder.fourth.update(floatValue);
            return unit;
         }
         default -> {
            int index = (Integer)value;
            long tone = ColorTones.tone(4287463741L);
            return BoardAnimator.itemModifier(NoOpModifier.INSTANCE, holder, index, tone);
         }
      }
   }
}
