/*
 * Two unrelated callbacks share one class, and the kind byte each constructor sets chooses between
 * them. Kind 0 watches the reads made while a derived state is computed: it records each
 * state-write object in an ObserverMap at the smallest nesting depth seen, and it fails if the
 * derived record reads itself. Kind 1 is a placement step for a row or column: it places each
 * placeable at its precomputed main-axis position from the int array, with a cross-axis offset
 * taken from alignment.
 */
package unnamed;

public final class DerivedStateCalc implements ChangeListener {
   public final byte kind;
   public final Object state;
   public final Object scope;
   public final Object target;
   public final int index;

   public DerivedStateCalc(StateRecord state, kotlin.jvm.internal.Ref.IntRef scope, ObserverMap target, int index) {
      this.kind = 0;
      this.state = state;
      this.scope = scope;
      this.target = target;
      this.index = index;
   }

   public DerivedStateCalc(Placeable[] state, RowColumnMeasurePolicy scope, int index, int[] target) {
      this.kind = 1;
      this.state = state;
      this.scope = scope;
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object target = this.target;
      int index = this.index;
      Object scope = this.scope;
      Object state = this.state;
      switch (kind) {
         case 0: {
            StateRecord record = (StateRecord)state;
            kotlin.jvm.internal.Ref.IntRef snapshotScope = (kotlin.jvm.internal.Ref.IntRef)scope;
            ObserverMap dependencies = (ObserverMap)target;
            // Reading the derived record itself would make a cycle, so that case goes to
            // Assertions.fail instead of being recorded.
            if (argument != record) {
               if (argument instanceof StateWrite) {
                  // Depth is how far the scope counter has moved from the stored index. For
                  // example, element 5 and index 2 give 3; if 1 is already stored for this object,
                  // the min keeps 1, while an absent entry (negative position) counts as
                  // Integer.MAX_VALUE, so 3 is stored.
                  int depth = snapshotScope.element - index;
                  int position = dependencies.d(argument);
                  int stored;
                  if (position >= 0) {
                     stored = dependencies.c[position];
                  } else {
                     stored = Integer.MAX_VALUE;
                  }

                  dependencies.g(Math.min(depth, stored), argument);
               }
            } else {
               Assertions.fail("A derived state calculation cannot read itself");
               result = null;
            }

            return result;
         }
         default: {
            Placeable[] placeables = (Placeable[])state;
            RowColumnMeasurePolicy arrangementInfo = (RowColumnMeasurePolicy)scope;
            int[] positions = (int[])target;
            PlacementScope placementScope = (PlacementScope)argument;
            int position = 0;

            // positions must hold at least one entry per placeable, because the position counter
            // walks it in step with the array.
            for (Placeable placeable : placeables) {
               int next = position + 1;
               placeable.getClass();
               Object parentData = placeable.parentData();
               RowColumnParentData holder;
               if (parentData instanceof RowColumnParentData) {
                  holder = (RowColumnParentData)parentData;
               } else {
                  holder = null;
               }

               Object alignment;
               if (holder != null) {
                  alignment = holder.c;
               } else {
                  alignment = null;
               }

               int offset;
               if (alignment != null) {
                  // The cross-axis offset comes from the placeable's own alignment when it has
                  // one (RowColumnParentData.c), otherwise from the policy's crossAlignment. Either way it uses index
                  // minus the placeable's height as the free space.
                  offset = ((Number) new CrossAxisAlignment(alignment).invoke(index - placeable.f, LayoutDirection.Ltr)).intValue();
               } else {
                  // Without either alignment the placeable is placed at cross-axis offset 0.
                  offset = arrangementInfo.crossAlignment == null ? 0 : ((Number) new CrossAxisAlignment(arrangementInfo.crossAlignment).invoke(index - placeable.f, LayoutDirection.Ltr)).intValue();
               }

               PlacementScope.place(placementScope, placeable, positions[position], offset);
               position = next;
            }

            return result;
         }
      }
   }
}
