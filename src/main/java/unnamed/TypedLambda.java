/*
 * Renders one of two composables from a stored size and argument: kind 0 draws InProgressIcon with
 * a Modifier3, and kind 1 renders a list of items through ItemComposables.
 */
package unnamed;

import java.util.List;

public final class TypedLambda implements Function2 {
   /**
    * Set only by the constructor used; it fixes how argument is cast in invoke, so the two must
    * stay paired.
    */
   public final byte kind;
   public final float size;
   public final Object argument;

   public TypedLambda(float size, int flags, Modifier3 modifier) {
      this.kind = 0;
      this.size = size;
      this.argument = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      float size = this.size;
      Object argument = this.argument;
      switch (kind) {
         case 0:
            Modifier3 modifier = (Modifier3)argument;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            // The changed value only has to be non-null; the flags passed on are fixed values run
            // through spreadBits.
            InProgressIndicator.InProgressIcon(size, modifier, composer, PuzzleUtils.spreadBits(1));
            return unit;
         default:
            List items = (List)argument;
            Composer listComposer = (Composer)composerArg;
            ((Integer)changed).getClass();
            ItemComposables.renderItems(items, size, listComposer, PuzzleUtils.spreadBits(49));
            return unit;
      }
   }

   public TypedLambda(List items, float size, int flags) {
      this.kind = 1;
      this.argument = items;
      this.size = size;
   }
}
