/*
 * Draws chess piece figures from small path strings. PIECE_GLYPHS maps each piece letter to two
 * lists of path data: body shapes and detail lines, written in the command language that parsePath
 * reads with nextFloat. drawPiece looks the letter up in the lazily built glyphCache, moves and
 * scales the canvas to the requested corner and size, and paints the shapes and then the lines. It
 * puts the canvas transform back in finally blocks.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class PieceGlyphs {
    /**
     * The letters are P, R, B, N, Q and K. In each pair the first list is filled and outlined and
     * the second is only stroked. Example: "O 50 30 14" is a circle of radius 14 centred at (50,
     * 30).
     */
    public static final Map PIECE_GLYPHS = Optionals.toMap(new PairKey[]{new PairKey('P', new ListPair3(ListUtils.listOfArray(new String[]{"O 50 30 14", "M 38 46 L 62 46 C 60 58 66 66 70 78 L 74 78 L 74 88 L 26 88 L 26 78 L 30 78 C 34 66 40 58 38 46 Z"}), EmptyList.d)), new PairKey('R', new ListPair3(ListUtils.listOfOne("M 26 88 L 26 78 L 32 78 L 35 40 L 28 40 L 28 14 L 40 14 L 40 24 L 46 24 L 46 14 L 54 14 L 54 24 L 60 24 L 60 14 L 72 14 L 72 40 L 65 40 L 68 78 L 74 78 L 74 88 Z"), ListUtils.listOfOne("M 33 52 L 67 52"))), new PairKey('B', new ListPair3(ListUtils.listOfArray(new String[]{"O 50 15 7", "M 50 22 C 66 32 72 50 60 62 C 64 66 70 70 70 76 L 76 76 L 76 88 L 24 88 L 24 76 L 30 76 C 30 70 36 66 40 62 C 28 50 34 32 50 22 Z"}), ListUtils.listOfOne("M 42 38 L 56 54"))), new PairKey('N', new ListPair3(ListUtils.listOfOne("M 26 88 L 26 78 C 26 60 32 50 42 42 C 36 40 30 44 24 52 L 16 50 C 18 40 26 28 36 22 L 38 10 L 46 18 C 62 18 76 32 76 56 C 76 66 74 74 74 78 L 74 88 Z"), ListUtils.listOfArray(new String[]{"M 46 31 L 47 32", "M 22 52 L 30 50"}))), new PairKey('Q', new ListPair3(ListUtils.listOfArray(new String[]{"O 18 30 5", "O 34 21 5", "O 50 14 5", "O 66 21 5", "O 82 30 5", "M 26 88 L 26 78 L 18 34 L 34 56 L 35 24 L 46 52 L 50 18 L 54 52 L 65 24 L 66 56 L 82 34 L 74 78 L 74 88 Z"}), ListUtils.listOfOne("M 28 70 L 72 70"))), new PairKey('K', new ListPair3(ListUtils.listOfOne("M 24 88 L 24 78 C 18 58 28 46 44 44 L 44 28 L 35 28 L 35 18 L 44 18 L 44 8 L 56 8 L 56 18 L 65 18 L 65 28 L 56 28 L 56 44 C 72 46 82 58 76 78 L 76 88 Z"), ListUtils.listOfOne("M 28 70 L 72 70")))});
    public static final LazyValue glyphCache = new LazyValue(new LazyInitializer((byte) 9));

    public static final void drawPiece(Canvas2 canvas2, char piece, long topLeft, float size, long fill, long stroke) {
        FillStyle fillStyle = FillStyle.DEFAULT;
        IndexPair glyph = (IndexPair) ((Map) glyphCache.getValue()).get(Character.valueOf(piece));
        // An unknown piece letter draws nothing.
        if (glyph == null) {
            return;
        }
        ArrayList fills = glyph.first;
        ArrayList strokes = glyph.second;
        // topLeft packs two floats as bits: the high 32 bits hold x and the low 32 bits hold y,
        // each restored with intBitsToFloat.
        float ox = Float.intBitsToFloat((int) (topLeft >> 32));
        float oy = Float.intBitsToFloat((int) (4294967295L & topLeft));
        ((Canvas2) canvas2.getContext().transform).translate(ox, oy);
        try {
            // glyph coordinates are given on a 100 x 100 grid
            float scale = size / 100.0f;
            DrawingContext context = canvas2.getContext();
            long savedState = context.getSize();
            // Saving the canvas state here and restoring it in finally undoes the scale even when
            // a draw throws.
            context.getCanvas().save();
            try {
                ((Canvas2) context.transform).scale(scale, scale, 0L);
                Stroke strokeStyle = new Stroke(6.0f, 0.0f, 1, 1, 18);
                for (int i = 0; i < fills.size(); i++) {
                    Canvas2.drawPath(canvas2, (PathHandle) fills.get(i), fill, 0.0f, fillStyle, 52);
                }
                // Outline the body shapes over their fill, then fill again. The stroke straddles
                // the path, so the second fill covers its inner half and the outline shows only
                // outside the shape.
                for (int i = 0; i < fills.size(); i++) {
                    Canvas2.drawPath(canvas2, (PathHandle) fills.get(i), stroke, 0.0f, strokeStyle, 52);
                }
                for (int i = 0; i < fills.size(); i++) {
                    Canvas2.drawPath(canvas2, (PathHandle) fills.get(i), fill, 0.0f, fillStyle, 52);
                }
                // Detail lines come last so they stay on top of the body fill.
                for (int i = 0; i < strokes.size(); i++) {
                    Canvas2.drawPath(canvas2, (PathHandle) strokes.get(i), stroke, 0.0f, new Stroke(4.2f, 0.0f, 1, 0, 26), 52);
                }
            } finally {
                context.getCanvas().restore();
                context.setSize(savedState);
            }
        } finally {
            ((Canvas2) canvas2.getContext().transform).translate(-ox, -oy);
        }
    }

    // space-separated commands: M/L x y, C x1 y1 x2 y2 x y, O cx cy r (circle), Z
    public static final PathHandle parsePath(String data) {
        PathHandle result = PathFactory.create();
        Path path = result.path;
        List tokens = StringSplitter.split(data, new char[]{' '});
        // SolutionCounter is a mutable index shared with nextFloat, so each operand read moves the
        // same position forward.
        SolutionCounter i = new SolutionCounter();
        while (i.value < tokens.size()) {
            String token = (String) tokens.get(i.value++);
            // A one-letter string hashes to its char code (C 67, L 76, M 77, O 79, Z 90), and
            // equals then guards against other tokens with the same hash. Unknown tokens are
            // skipped.
            switch (token.hashCode()) {
                case 67:
                    if (!token.equals("C")) {
                        break;
                    } else {
                        // Java evaluates arguments left to right, so the six reads take x1 y1 x2
                        // y2 x y in token order.
                        path.cubicTo(nextFloat(tokens, i), nextFloat(tokens, i), nextFloat(tokens, i), nextFloat(tokens, i), nextFloat(tokens, i), nextFloat(tokens, i));
                        break;
                    }
                case 76:
                    if (!token.equals("L")) {
                        break;
                    } else {
                        result.lineTo(nextFloat(tokens, i), nextFloat(tokens, i));
                        break;
                    }
                case 77:
                    if (!token.equals("M")) {
                        break;
                    } else {
                        result.moveTo(nextFloat(tokens, i), nextFloat(tokens, i));
                        break;
                    }
                case 79:
                    if (!token.equals("O")) {
                        break;
                    } else {
                        float cx = nextFloat(tokens, i);
                        float cy = nextFloat(tokens, i);
                        float r = nextFloat(tokens, i);
                        RectF rect = result.rect;
                        // The rect is created once per handle and reused for every later circle.
                        if (rect == null) {
                            rect = new RectF();
                            result.rect = rect;
                        }
                        // Example: "O 18 30 5" sets the rect to (13, 25, 23, 35).
                        rect.set(cx - r, cy - r, cx + r, cy + r);
                        RectF ovalRect = result.rect;
                        ovalRect.getClass();
                        path.addOval(ovalRect, PathFactory.toDirection(PathDirection.CounterClockwise));
                        break;
                    }
                case 90:
                    if (!token.equals("Z")) {
                        break;
                    } else {
                        result.close();
                        break;
                    }
            }
        }
        return result;
    }

    public static final float nextFloat(List list, SolutionCounter counter) {
        // Reads the token at the counter, then advances it. Running past the end throws
        // IndexOutOfBoundsException, and a non-numeric token throws NumberFormatException.
        return Float.parseFloat((String) list.get(counter.value++));
    }
}
