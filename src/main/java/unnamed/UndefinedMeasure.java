/*
 * Measure policy whose behaviour depends on kind; INSTANCE uses kind 0 and every other kind
 * throws. With no children, the layout takes the minimum width and height of the constraints. With
 * one child, the child is measured and the layout takes its size fitted into the constraints. With
 * several children, each one is measured and the layout takes their largest width and height,
 * fitted into the constraints, and places them all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasure extends AbstractMeasure {
   public static final UndefinedMeasure INSTANCE = new UndefinedMeasure("Undefined intrinsics block and it is required", (byte)0);
   public final byte kind;

   public UndefinedMeasure(String message, byte kind) {
      super(message);
      this.kind = kind;
   }

   @Override
   public final LayoutResult measure(MeasureScope scope, List measurables, long constraints) {
      switch (this.kind) {
         case 0:
            LayoutResult result;
            if (measurables.size() == 0) {
               // With no children, nothing is measured; for example, minimum constraints of 0 give
               // a 0 by 0 layout.
               result = scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), Alignment.EMPTY, new PlacementLambda((byte) 18));
            } else if (measurables.size() == 1) {
               Placeable placeable = ((IntrinsicMeasurable)measurables.get(0)).measure(constraints);
               result = scope.layout(ConstraintUtils.constrainWidth(placeable.width, constraints), ConstraintUtils.constrainHeight(placeable.height, constraints), Alignment.EMPTY, new PlacementLambda(placeable, (byte) 3));
            } else {
               ArrayList placeables = new ArrayList(measurables.size());
               int size = measurables.size();
               int maxWidth = 0;
               int maxHeight = 0;

               for(int index = 0; index < size; ++index) {
                  // Each child receives the full incoming constraints, not a share of them.
                  Placeable placeable = ((IntrinsicMeasurable)measurables.get(index)).measure(constraints);
                  maxWidth = Math.max(placeable.width, maxWidth);
                  maxHeight = Math.max(placeable.height, maxHeight);
                  placeables.add(placeable);
               }

               // The maxima are fitted into the constraint ranges after the loop. For example,
               // children 40 and 70 wide give 70 before fitting.
               maxWidth = ConstraintUtils.constrainWidth(maxWidth, constraints);
               maxHeight = ConstraintUtils.constrainHeight(maxHeight, constraints);
               result = scope.layout(maxWidth, maxHeight, Alignment.EMPTY, new PlacementLambda(placeables, (byte) 2));
            }

            return result;
         default:
            throw new IllegalStateException("Undefined measure and it is required");
      }
   }
}
