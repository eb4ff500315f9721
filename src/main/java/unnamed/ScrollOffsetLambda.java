/*
 * Measures one item and lays it out at its measured size. The exception is a lookahead pass where
 * serialize returns false for the model's state, which gives a 0 by 0 layout. A PlacementAction
 * over the measured item does the placement.
 */
package unnamed;

public final class ScrollOffsetLambda extends LambdaBase implements Function3 {
   public final Transform serialize;
   public final GridModel model;

   public ScrollOffsetLambda(Transform serialize, GridModel model) {
      super(3);
      this.serialize = serialize;
      this.model = model;
   }

   @Override
   public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
      MeasureInput scope = (MeasureInput) scopeArg;
      MeasuredItem item = ((IndexedSource) measurableArg).getRowRange(((SizeLimits) constraintsArg).value);
      // width in the high 32 bits, height in the low 32 bits
      long size;
      // A 300 by 40 item packs to (300 << 32) | 40 and unpacks below to width 300 and height 40. A
      // failed lookahead check packs 0, which gives 0 and 0.
      if (scope.isLookingAhead()) {
         Object value = this.model.state.getValue();
         if (!(Boolean) this.serialize.invoke(value)) {
            size = 0L;
         } else {
            size = (long) item.width << 32 | item.height & 0xffffffffL;
         }
      } else {
         size = (long) item.width << 32 | item.height & 0xffffffffL;
      }

      int width = (int) (size >> 32);
      int height = (int) (size & 0xffffffffL);
      PlacementAction placement = new PlacementAction(item, (byte) 0);
      return scope.layout(width, height, LineMaps.EMPTY, placement);
   }
}
