/*
 * For one lazy grid item, this fetches the item and its content type from the resolver and gets a
 * list from the inherited i using the density scope. It packs these with the cross size, the
 * layout direction, the line settings, the spacing, the style's m, the constraints, the mode and
 * the position into a LazyGridMeasuredItem.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurer extends nv {
   public final cb1 measureScope;
   public final la1 textStyle;
   public final int maxLines;
   public final int overflowMode;
   public final long spacing;
   public final u91 resolver;
   public final cb1 densityScope;
   public final int lineLimit;

   public LayoutMeasurer(u91 resolver, cb1 measureScope, int lineLimit, la1 textStyle, int maxLines, int overflowMode, long spacing) {
      super((byte) 0x1);
      this.measureScope = measureScope;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
      this.overflowMode = overflowMode;
      this.spacing = spacing;
      this.resolver = resolver;
      // densityScope is the same object as measureScope.
      this.densityScope = measureScope;
      this.lineLimit = lineLimit;
   }

   public final LazyGridMeasuredItem measure(int index, long constraints, int mode, int position, int crossSize) {
      u91 resolver = this.resolver;
      Object item = resolver.b(index);
      Object key = resolver.b.contentTypeAt(index);
      List lineHeights = this.i(this.densityScope, index, constraints);
      int height;
      // When BoxedConstraints.f holds, the size is read with j. Otherwise e must hold, and ny0.a
      // is called with its message before i is read.
      if (BoxedConstraints.f(constraints)) {
         height = BoxedConstraints.j(constraints);
      } else {
         if (!BoxedConstraints.e(constraints)) {
            ny0.a("does not have fixed height");
         }
         height = BoxedConstraints.i(constraints);
      }
      // The layout direction comes from the measure scope's f at measure time, not from the
      // constructor.
      g81 layoutDirection = this.measureScope.f.getLayoutDirection();
      ItemAnimator paragraphStyle = this.textStyle.m;
      int overflowMode = this.overflowMode;
      long spacing = this.spacing;
      int maxLines = this.maxLines;
      return new LazyGridMeasuredItem(
         index,
         item,
         height,
         crossSize,
         layoutDirection,
         maxLines,
         overflowMode,
         lineHeights,
         spacing,
         key,
         paragraphStyle,
         constraints,
         mode,
         position
      );
   }
}
