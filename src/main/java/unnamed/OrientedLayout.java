/*
 * Measures one child with one minimum relaxed according to orientation, then fits the result back
 * into the incoming constraints.
 */
package unnamed;

public final class OrientedLayout extends Node implements MeasurePolicy {
   public Orientation orientation;
   public LayoutContent containerLayout;

   @Override
   public final ByteLookup measure(MeasureInput measure, IndexedSource measurable, long constraints) {
      // Vertical keeps the minimum width and Horizontal the minimum height, while the other
      // minimum drops to 0; e.g. Horizontal with min width 100 may measure a child 80 wide, which
      // is then coerced up to 100.
      int minWidth = this.orientation != Orientation.Vertical ? 0 : Constraints.minWidth(constraints);
      int minHeight = this.orientation == Orientation.Horizontal ? Constraints.minHeight(constraints) : 0;
      BoxLayout placeable = measurable.measure(ConstraintsFactory.create(minWidth, Constraints.maxWidth(constraints), minHeight, Constraints.maxHeight(constraints)));
      int width = Ranges.coerceIn(placeable.width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
      int height = Ranges.coerceIn(placeable.height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
      return measure.layout(width, height, EmptyMapHolder.INSTANCE, new PlacementBlock(this, width, placeable, height, measure));
   }
}
