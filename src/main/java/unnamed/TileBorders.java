/*
 * drawBorders unpacks four 16-bit edges from one long and sets each on the canvas; the static
 * block maps each single-bit flag value from 1 to 128 to its Borders entry and lists the borders
 * in a fixed order.
 */
package unnamed;

public abstract class TileBorders {
   public static final IntObjectMap borderSpecs;
   public static final Border[] bordersInOrder;

   public static final void drawBorders(BorderCanvas canvas, RulerRect axesRect, long startBounds, int width, int height) {
      // Unless WordGridUtils.areEqual matches startBounds with -1, all four edges are set, right
      // and bottom measured from the far side: 0x0001000200030004 with width 10 and height 8 sets
      // 1, 2, 7 and 4.
      if (!WordGridUtils.areEqual(startBounds, -1L)) {
         // each edge is packed into 16 bits of startBounds
         int left = (int)(startBounds >>> 48 & 65535L);
         canvas.set(axesRect.left(), left);
         int top = (int)(startBounds >>> 32 & 65535L);
         canvas.set(axesRect.top(), top);
         int right = (int)(startBounds >>> 16 & 65535L);
         canvas.set(axesRect.right(), width - right);
         int bottom = (int)(startBounds & 65535L);
         canvas.set(axesRect.bottom(), height - bottom);
      }

   }

   static {
      IntObjectMap specs = new IntObjectMap(8);
      FlagBorder flag1 = Borders.FLAG_1;
      specs.put(1, flag1);
      FlagBorder flag2 = Borders.FLAG_2;
      specs.put(2, flag2);
      FlagBorder flag4 = Borders.FLAG_4;
      specs.put(4, flag4);
      FlagBorder flag8 = Borders.FLAG_8;
      specs.put(8, flag8);
      FlagBorder flag16 = Borders.FLAG_16;
      specs.put(16, flag16);
      FlagBorder flag32 = Borders.FLAG_32;
      specs.put(32, flag32);
      FlagBorder flag64 = Borders.FLAG_64;
      specs.put(64, flag64);
      FlagBorder flag128 = Borders.FLAG_128;
      specs.put(128, flag128);
      borderSpecs = specs;
      // The eight flags appear in a different order from their keys, with UNFLAGGED between flag8
      // and flag128.
      bordersInOrder = new Border[]{flag1, flag2, flag4, flag64, flag16, flag32, flag8, Borders.UNFLAGGED, flag128};
   }
}
