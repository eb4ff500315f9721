package unnamed;

/**
 * One listener class with two jobs chosen by kind. Kind 0 records state reads into a dependency
 * map. Kind 1 places a row of placeables at precomputed positions.
 */
public final class DerivedStateCalc implements ChangeListener {
   public final byte kind;
   public final Object state;
   public final Object scope;
   public final Object target;
   public final int index;

   public DerivedStateCalc(StateRecord state, SnapshotScope scope, DependencyMap target, int index) {
      this.kind = 0;
      this.state = state;
      this.scope = scope;
      this.target = target;
      this.index = index;
   }

   public DerivedStateCalc(Placeable[] state, ArrangementInfo scope, int index, int[] target) {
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
            SnapshotScope snapshotScope = (SnapshotScope)scope;
            DependencyMap dependencies = (DependencyMap)target;
            // A calculation that reads its own record is an error rather than a dependency.
            if (argument != record) {
               if (argument instanceof StateObject) {
                  // Keeps the smallest depth seen for each state object. For example, with
                  // snapshotId 10 and index 7 the depth is 3, so a stored depth of 5 is replaced
                  // by 3.
                  int depth = snapshotScope.snapshotId - index;
                  int position = dependencies.indexOf(argument);
                  int stored;
                  if (position >= 0) {
                     stored = dependencies.values[position];
                  } else {
                     // An object not seen before starts at the maximum value, so the new depth
                     // always wins.
                     stored = Integer.MAX_VALUE;
                  }

                  dependencies.put(Math.min(depth, stored), argument);
               }
            } else {
               Assertions.fail("A derived state calculation cannot read itself");
               result = null;
            }

            return result;
         }
         default: {
            Placeable[] placeables = (Placeable[])state;
            ArrangementInfo arrangementInfo = (ArrangementInfo)scope;
            int[] positions = (int[])target;
            PlacementScope placementScope = (PlacementScope)argument;
            int position = 0;

            for (Placeable placeable : placeables) {
               int next = position + 1;
               placeable.getClass();
               Object parentData = placeable.parentData();
               ParentDataHolder holder;
               if (parentData instanceof ParentDataHolder) {
                  holder = (ParentDataHolder)parentData;
               } else {
                  holder = null;
               }

               Alignment alignment;
               if (holder != null) {
                  alignment = holder.alignment;
               } else {
                  alignment = null;
               }

               int offset;
               if (alignment != null) {
                  // The cross-axis offset comes from the placeable's own alignment when it has
                  // one, otherwise from the shared arrangement. Either way it uses index minus the
                  // placeable's offset as the free space.
                  offset = alignment.alignOf(index - placeable.offset, LayoutDirection.Ltr);
               } else {
                  offset = arrangementInfo.arrangement.positionOf(0, index - placeable.offset);
               }

               // positions must hold at least as many entries as there are placeables, indexed in
               // the same order.
               PlacementScope.place(placementScope, placeable, positions[position], offset);
               position = next;
            }

            return result;
         }
      }
   }
}
