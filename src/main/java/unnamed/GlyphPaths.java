/*
 * Draws small glyph icons from outlines written in a compact text format. GLYPHS maps six
 * characters to a pair of spec lists, filled outlines and detail strokes. glyphMap, built on first
 * use, is what drawGlyph reads, and buildPath parses one spec string into a path. drawGlyph moves
 * and scales the canvas so the 100 by 100 grid fits the requested size, paints fill, outline and
 * details, and then undoes every transform.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class GlyphPaths {
   public static final Map GLYPHS;
   public static final Lazy glyphMap;
   public static final long highlightColor;
   public static final long shadowColor;
   public static final long accentColor;
   public static final long fillColor;

   static {
      Pair[] entries = new Pair[6];
      // In each entry the first list holds filled outlines and the second the strokes drawn over
      // them; 'P' has no detail strokes.
      entries[0] = new Pair('P', new ListPair3(ListUtils2.listOf(new String[]{"O 50 30 14",
              "M 38 46 L 62 46 C 60 58 66 66 70 78 L 74 78 L 74 88 L 26 88 L 26 78 L 30 78 C 34 66 40 58 38 46 Z"}),
              EmptyListHolder.INSTANCE));
      entries[1] = new Pair('R', new ListPair3(ListUtils2.listOfSingle("M 26 88 L 26 78 L 32 78 L 35 40 L 28 40 L 28 14 L 40 14 L 40 24 L 46 24 L 46 14 L 54 14 L 54 24 L 60 24 L 60 14 L 72 14 L 72 40 L 65 40 L 68 78 L 74 78 L 74 88 Z"),
              ListUtils2.listOfSingle("M 33 52 L 67 52")));
      entries[2] = new Pair('B', new ListPair3(ListUtils2.listOf(new String[]{"O 50 15 7",
              "M 50 22 C 66 32 72 50 60 62 C 64 66 70 70 70 76 L 76 76 L 76 88 L 24 88 L 24 76 L 30 76 C 30 70 36 66 40 62 C 28 50 34 32 50 22 Z"}),
              ListUtils2.listOfSingle("M 42 38 L 56 54")));
      entries[3] = new Pair('N', new ListPair3(ListUtils2.listOfSingle("M 26 88 L 26 78 C 26 60 32 50 42 42 C 36 40 30 44 24 52 L 16 50 C 18 40 26 28 36 22 L 38 10 L 46 18 C 62 18 76 32 76 56 C 76 66 74 74 74 78 L 74 88 Z"),
              ListUtils2.listOf(new String[]{"M 46 31 L 47 32", "M 22 52 L 30 50"})));
      entries[4] = new Pair('Q', new ListPair3(ListUtils2.listOf(new String[]{"O 18 30 5", "O 34 21 5", "O 50 14 5", "O 66 21 5", "O 82 30 5",
              "M 26 88 L 26 78 L 18 34 L 34 56 L 35 24 L 46 52 L 50 18 L 54 52 L 65 24 L 66 56 L 82 34 L 74 78 L 74 88 Z"}),
              ListUtils2.listOfSingle("M 28 70 L 72 70")));
      entries[5] = new Pair('K', new ListPair3(ListUtils2.listOfSingle("M 24 88 L 24 78 C 18 58 28 46 44 44 L 44 28 L 35 28 L 35 18 L 44 18 L 44 8 L 56 8 L 56 18 L 65 18 L 65 28 L 56 28 L 56 44 C 72 46 82 58 76 78 L 76 88 Z"),
              ListUtils2.listOfSingle("M 28 70 L 72 70")));
      GLYPHS = MapChannel.mapOf(entries);
      // The parsed paths are built lazily on first use of glyphMap (LevelFactory3 kind 25 builds them;
      // DeferredAction in the other naming).
      LevelFactory3 builder = new LevelFactory3((byte) 25);
      glyphMap = new Lazy(builder);
      // highlightColor and fillColor are built from the same value.
      highlightColor = FloatMath.color(4294374120L);
      shadowColor = FloatMath.color(4280032031L);
      accentColor = FloatMath.color(4281018928L);
      fillColor = FloatMath.color(4294374120L);
   }

   /**
    * Draws nothing for a character absent from glyphMap; topLeft packs x in the high 32 bits and y
    * in the low 32.
    */
   public static final void drawGlyph(DrawScope scope, char glyph, long topLeft, float size, boolean highlight, float alpha) {
      IndexPair entry = (IndexPair) ((Map) glyphMap.getValue()).get(glyph);
      if (entry == null) {
         return;
      }

      ArrayList fillPaths = entry.first;
      // highlight swaps both colors: fill uses highlightColor or accentColor, and outline and
      // details use shadowColor or fillColor, each with alpha applied.
      long fill = Color3.withAlpha(alpha, highlight ? highlightColor : accentColor);
      long shadow = Color3.withAlpha(alpha, highlight ? shadowColor : fillColor);
      float x = Float.intBitsToFloat((int) (topLeft >> 32));
      float y = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
      ((Canvas2) scope.getDrawContext().transform).translate(x, y);
      // glyph outlines are laid out on a 100 x 100 grid
      float scale = size / 100.0F;
      // Example: size 48 gives scale 0.48, so grid point 50 lands 24 units from topLeft.
      try {
         DrawContext context = scope.getDrawContext();
         long savedSize = context.v();
         // The inner finally restores the canvas state and the saved size, and the outer one
         // undoes the translation, so the caller's transform comes back even if drawing throws.
         context.p().save();
         try {
            ((Canvas2) context.transform).scale(scale, scale, 0L);
            // Outline width 6 is in grid units, since the scale applies to strokes as well.
            DrawStyle outline = new DrawStyle(6.0F, 0.0F, 1, 1, null, 18);
            int count = fillPaths.size();
            for (int i = 0; i < count; i++) {
               DrawScope.drawPath(scope, (Path2) fillPaths.get(i), fill, 0.0F, FillStyle.INSTANCE, 52);
            }

            count = fillPaths.size();
            for (int i = 0; i < count; i++) {
               DrawScope.drawPath(scope, (Path2) fillPaths.get(i), shadow, 0.0F, outline, 52);
            }

            // Filling again covers the part of the outline stroke that falls inside each shape,
            // leaving it visible around the edge.
            count = fillPaths.size();
            for (int i = 0; i < count; i++) {
               DrawScope.drawPath(scope, (Path2) fillPaths.get(i), fill, 0.0F, FillStyle.INSTANCE, 52);
            }

            ArrayList shadowPaths = entry.second;
            count = shadowPaths.size();
            for (int i = 0; i < count; i++) {
               DrawScope.drawPath(scope, (Path2) shadowPaths.get(i), shadow, 0.0F, new DrawStyle(4.2F, 0.0F, 1, 0, null, 26), 52);
            }
         } finally {
            context.p().restore();
            context.H(savedSize);
         }
      } finally {
         ((Canvas2) scope.getDrawContext().transform).translate(-x, -y);
      }
   }

   /**
    * Tokens are split on single spaces: M and L take two numbers, C takes six, O takes a centre
    * and a radius, and Z takes none. An unrecognised token is skipped on its own, and a missing or
    * non-numeric operand makes nextFloat throw.
    */
   public static final Path2 buildPath(String spec) {
      Path2 path = PathFactory.create();
      List tokens = StringSplitter.split(spec, new char[]{' '});
      Counter cursor = new Counter();

      while (cursor.index < tokens.size()) {
         String token = (String) tokens.get(cursor.index++);
         // Cases are the hash codes of the one-letter strings, and each case rechecks with equals
         // because other strings can share a hash.
         switch (token.hashCode()) {
            case 67:
               if (token.equals("C")) {
                  path.cubicTo(nextFloat(tokens, cursor), nextFloat(tokens, cursor), nextFloat(tokens, cursor),
                          nextFloat(tokens, cursor), nextFloat(tokens, cursor), nextFloat(tokens, cursor));
               }
               break;
            case 76:
               if (token.equals("L")) {
                  path.lineTo(nextFloat(tokens, cursor), nextFloat(tokens, cursor));
               }
               break;
            case 77:
               if (token.equals("M")) {
                  path.moveTo(nextFloat(tokens, cursor), nextFloat(tokens, cursor));
               }
               break;
            case 79:
               // "O cx cy r" adds a circle
               if (token.equals("O")) {
                  float cx = nextFloat(tokens, cursor);
                  float cy = nextFloat(tokens, cursor);
                  float r = nextFloat(tokens, cursor);
                  RectF bounds = path.ovalBounds;
                  if (bounds == null) {
                     bounds = new RectF();
                     path.ovalBounds = bounds;
                  }
                  // One RectF on the path is reused for every circle; e.g. O 50 30 14 sets it to
                  // 36, 16, 64, 44.
                  bounds.set(cx - r, cy - r, cx + r, cy + r);
                  Path androidPath = path.androidPath;
                  androidPath.addOval(path.ovalBounds, Path.Direction.CCW);
               }
               break;
            case 90:
               if (token.equals("Z")) {
                  path.close();
               }
         }
      }

      return path;
   }

   /**
    * Reads the token at cursor and advances it; Java evaluates arguments left to right, so nested
    * calls consume operands in order.
    */
   public static final float nextFloat(List tokens, Counter cursor) {
      return Float.parseFloat((String) tokens.get(cursor.index++));
   }
}
