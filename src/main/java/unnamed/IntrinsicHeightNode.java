/*
 * Layout node that gives its child a fixed height equal to the child's min or max intrinsic
 * height, chosen by intrinsicSize. The child's height is computed for the incoming max width.
 * Width intrinsics pass straight through to the child. Both height intrinsics report the chosen
 * value, so parents see the same height whichever one they ask for.
 */
package unnamed;

public final class IntrinsicHeightNode extends IntrinsicNode implements MeasureNode {
   public Extremum intrinsicSize;
   public boolean enforceConstraints;

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
      return measurable.minIntrinsicWidth(size);
   }

   @Override
   public final LayoutResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
      int measured;
      if (this.intrinsicSize == Extremum.Min) {
         // The intrinsic height is computed for the widest width the constraints allow.
         measured = measurable.minIntrinsicHeight(Constraints.maxWidth(constraints));
      } else {
         measured = measurable.maxIntrinsicHeight(Constraints.maxWidth(constraints));
      }

      // Negative intrinsic heights are clamped to zero before the constraints are built.
      if (measured < 0) {
         measured = 0;
      }

      if (measured < 0) {
         InlineChecks.fail("height must be >= 0");
      }

      // The arguments leave the width range 0 to Integer.MAX_VALUE open and pin the height to
      // measured at both ends.
      long fixedConstraints = ConstraintUtils.fixed(0, Integer.MAX_VALUE, measured, measured);
      long childConstraints = fixedConstraints;
      if (this.enforceConstraints) {
         // With enforceConstraints set, the fixed constraints are fitted into the incoming ones,
         // so the child may end up at a height other than measured.
         childConstraints = ConstraintUtils.constrain(constraints, fixedConstraints);
      }

      Placeable placeable = measurable.measure(childConstraints);
      int width = placeable.width;
      int height = placeable.height;
      // The layout takes its size from the measured child rather than from the computed height.
      return scope.layout(width, height, Alignment.EMPTY, new PlacementLambda(placeable, (byte) 3));
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
      return measurable.maxIntrinsicWidth(size);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
      int result;
      // The min and max height queries share this logic, so both answer with the same intrinsic.
      if (this.intrinsicSize == Extremum.Min) {
         result = measurable.minIntrinsicHeight(size);
      } else {
         result = measurable.maxIntrinsicHeight(size);
      }

      return result;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
      int result;
      if (this.intrinsicSize == Extremum.Min) {
         result = measurable.minIntrinsicHeight(size);
      } else {
         result = measurable.maxIntrinsicHeight(size);
      }

      return result;
   }
}
