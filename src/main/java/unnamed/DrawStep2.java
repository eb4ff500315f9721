/*
 * Draws one of three pictures onto a draw scope, chosen by mode. Mode 0 draws a 3 × 3 board of
 * numbered atoms joined by links, mode 1 draws a rounded outline inset over already drawn content,
 * and any other mode draws a single shape picked by a feedback value. The two Object fields and
 * the long field mean different things per mode, so each branch casts them itself, and the long
 * serves as a drawing colour. Points and sizes travel as packed longs built with
 * Float.floatToRawIntBits: x or width in the high 32 bits, y or height in the low 32.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DrawStep2 implements SuspendFunction1 {
    public final byte mode;
    public final Object dummy;
    public final Object dummy2;
    /**
     * Read as a colour in every mode. The mode-2 constructor stores its tickHz argument here.
     */
    public final long steps;

    /**
     * General constructor: the caller picks the mode. first, second and color land in dummy,
     * dummy2 and steps, whose expected types depend on that mode.
     */
    public DrawStep2(Object first, long color, Object second, byte mode) {
        this.mode = mode;
        this.dummy = first;
        this.steps = color;
        this.dummy2 = second;
    }

    /**
     * Fixes mode 2, which reaches the default branch. dummy2 holds the feedback that picks the
     * shape, and dummy holds the theme colours.
     */
    public DrawStep2(TileFeedback feedback, BoardInfo boardTheme, long tickHz) {
        this.mode = (byte) 2;
        this.dummy2 = feedback;
        this.dummy = boardTheme;
        this.steps = tickHz;
    }

    /** The same from the theme itself (AppTheme.drawIcon hands the BoardTheme it reads): its colours by role. */
    public DrawStep2(TileFeedback feedback, BoardTheme boardTheme, long tickHz) {
        this(feedback, BoardInfo.of(boardTheme), tickHz);
    }

    /**
     * The target is a DrawScope in modes 0 and 2 and a ContentDrawScope in mode 1.
     */
    @Override
    public final Object invoke(Object target) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object dummy = this.dummy;
        Object dummy2 = this.dummy2;
        switch (mode) {
            case 0: {
                BoardInfo boardTheme = (BoardInfo) dummy;
                TextLayoutFactory factory = (TextLayoutFactory) dummy2;
                DrawScope drawScope = (DrawScope) target;
                List atoms = PairRules.atoms;
                // The board is a square of the shorter side, centred in the scope. A 300 × 200
                // scope gives min 200, left 50, top 0, a cell size of about 66.7, an atom radius
                // of about 26.7 and a line width of 5.
                float min = Math.min(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                float left = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - min) / 2.0f;
                float top = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - min) / 2.0f;
                // Packed top-left corner of the centered square board.
                long origin = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float cellSize = min / 3.0f;
                float radius = 0.4f * cellSize;
                float lineWidth = cellSize * 0.075f;
                boolean isClassicTheme = ThemeSelector.isClassicTheme();
                Colour defaultColours = Colour.DEFAULT;
                Colour colours = ComposeUtils.resolveColors(boardTheme);
                PairRules pairRules = PairRules.INSTANCE;
                long gridColor;
                float gridAlpha;
                // The classic theme draws the grid in the theme accent at alpha 0.55. Otherwise it
                // uses the resolved colours' accent at alpha 0.2.
                if (!isClassicTheme) {
                    gridColor = colours.accent;
                    gridAlpha = 0.2f;
                } else {
                    gridColor = boardTheme.accentColor;
                    gridAlpha = 0.55f;
                }
                PairRules.drawPairGrid(drawScope, 3, cellSize, origin, min, Color2.withAlpha(gridAlpha, gridColor));
                // Each link is a Triple of two indices into PairRules.atoms plus a weight, and
                // drawLink is told whether both atoms share a group. Resetting lineColor from
                // steps on every pass leaves it equal to steps after the loop, and the classic
                // atoms then use it for their ring and label.
                Iterator iterator = PairRules.links.iterator();
                long lineColor;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    lineColor = this.steps;
                    if (!hasNext) {
                        break;
                    }
                    Triple triple = (Triple) iterator.next();
                    int from = ((Number) triple.first).intValue();
                    int to = ((Number) triple.second).intValue();
                    int weight = ((Number) triple.third).intValue();
                    boolean sameGroup = ((Atom) atoms.get(from)).group == ((Atom) atoms.get(to)).group;
                    long start = PairRules.atomCenter(origin, cellSize, (Atom) atoms.get(from));
                    long end = PairRules.atomCenter(origin, cellSize, (Atom) atoms.get(to));
                    float linkWidth = cellSize * 0.11f;
                    // Outside the classic theme, every link takes the accent colour instead of
                    // steps.
                    if (!isClassicTheme) {
                        lineColor = colours.accent;
                    }
                    PairRules.drawLink(drawScope, start, end, sameGroup, weight, linkWidth, lineWidth, lineColor);
                }
                // Non-classic atoms are gradient-filled circles, with the brush spanning the
                // bounding square that starts at centre minus radius and has side 2 × radius.
                // Classic atoms get a filled disc in the theme fill colour and a ring of width
                // 0.065 × cellSize.
                for (Atom atom : (List<Atom>) atoms) {
                    long center = PairRules.atomCenter(origin, cellSize, atom);
                    if (!isClassicTheme) {
                        GradientBrush gradient = colours.gradient;
                        int radiusBits = Float.floatToRawIntBits(radius);
                        long topLeft = Offset.minus(center,
                                Float.floatToRawIntBits(radius) & 0xffffffffL | (long) radiusBits << 32);
                        float diameter = 2.0f * radius;
                        int diameterBits = Float.floatToRawIntBits(diameter);
                        DrawScope.drawBrushCircle(drawScope,
                                gradient.brushBetween(topLeft, Float.floatToRawIntBits(diameter) & 0xffffffffL | (long) diameterBits << 32),
                                radius, center, 0.0f, 120);
                    } else {
                        DrawScope.drawCircle(drawScope, boardTheme.fillColor, radius, center, null, 120);
                        DrawScope.drawCircle(drawScope, lineColor, radius, center, new StrokeStyle(cellSize * 0.065f, 0.0f, 0, 0, null, 30), 104);
                    }
                    String label = String.valueOf(atom.id);
                    // Label size follows the atom diameter.
                    TextStyle style = SharedUtilsKt.textStyleFor(drawScope, Kind.GIVEN, radius * 2.0f);
                    long textColor;
                    if (!isClassicTheme) {
                        textColor = colours.gradient.color;
                    } else {
                        textColor = lineColor;
                    }
                    TextLayoutResult2 layout = TextLayoutFactory.measure(factory, label,
                            TextStyle.copy(style, textColor, 0L, null, null, 0L, null, 0L, null, 16777214), 0, 0L, 1020);
                    long textSize = layout.size;
                    // Centres the label by subtracting half the measured size. A centre of (100,
                    // 100) and text of 20 × 30 place it at (90, 85).
                    float textX = Float.intBitsToFloat((int) (center >> 32)) - (int) (textSize >> 32) / 2.0f;
                    float textY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - (int) (textSize & 0xffffffffL) / 2.0f;
                    TextPainter.drawLayout(drawScope, layout, 0L,
                            (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL,
                            250);
                }
                return unit;
            }
            case 1: {
                Atom2 indexedAtom = (Atom2) dummy;
                LazyValue2 atomFadeAnim = (LazyValue2) dummy2;
                ContentDrawScope contentScope = (ContentDrawScope) target;
                DrawScope drawScope = contentScope.drawScope;
                // Content is drawn first so the outline lies on top of it.
                contentScope.drawContent();
                boolean active = indexedAtom.active;
                // An active atom gets a stroke of 4 with alpha from the animated value. An
                // inactive one gets 1.5 at alpha 0.5.
                float strokeWidth = contentScope.toPx(active ? 4.0f : 1.5f);
                // The inset is half the stroke plus 3, which keeps the whole stroke inside the
                // bounds. The rectangle shrinks by twice the inset on each axis, and its corner
                // packs the inset into both halves.
                float inset = strokeWidth / 2.0f + contentScope.toPx(3.0f);
                long color = Color2.withAlpha(active ? ((Number) atomFadeAnim.getValue()).floatValue() : 0.5f, this.steps);
                long insetBits = Float.floatToRawIntBits(inset);
                long topLeft = Float.floatToRawIntBits(inset) & 0xffffffffL | insetBits << 32;
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float doubleInset = inset * 2.0f;
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - doubleInset;
                long widthBits = Float.floatToRawIntBits(width - doubleInset);
                long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                float corner = contentScope.toPx(9.0f);
                DrawScope.drawRoundRect(contentScope, color, topLeft, size,
                        (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                        new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
                return unit;
            }
            default: {
                TileFeedback feedback = (TileFeedback) dummy2;
                BoardInfo boardTheme = (BoardInfo) dummy;
                DrawScope drawScope = (DrawScope) target;
                // Corner and circle radius scale with the shorter side: a side of 100 gives corner
                // 18 and radius 36.
                float corner = MathMath.minDimension(drawScope.getSize()) * 0.18f;
                long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
                float radius = MathMath.minDimension(drawScope.getSize()) * 0.36f;
                // The feedback ordinal picks the shape. 0 to 3 are rounded rectangles, filled
                // except for 1, which is stroked at 0.1 of the shorter side. 4 and 5 are a disc
                // and a ring in steps, 6 is a small accent dot, and 7 and 8 are the ShapePaths
                // path, filled in the mark colour or stroked in the outline colour.
                int ordinal = feedback.ordinal();
                long color = this.steps;
                switch (ordinal) {
                    case 0:
                        DrawScope.drawRoundRect(drawScope, AppTheme.primaryColor, 0L, 0L, cornerRadius, null, 0.0f, 246);
                        break;
                    case 1:
                        DrawScope.drawRoundRect(drawScope, boardTheme.accentColor, 0L, 0L, cornerRadius,
                                new StrokeStyle(MathMath.minDimension(drawScope.getSize()) * 0.1f, 0.0f, 0, 0, null, 30), 0.0f, 230);
                        break;
                    case 2:
                        DrawScope.drawRoundRect(drawScope, AppTheme.secondaryColor, 0L, 0L, cornerRadius, null, 0.0f, 246);
                        break;
                    case 3:
                        DrawScope.drawRoundRect(drawScope, boardTheme.markColor, 0L, 0L, cornerRadius, null, 0.0f, 246);
                        break;
                    case 4:
                        DrawScope.drawCircle(drawScope, color, radius, 0L, null, 124);
                        break;
                    case 5:
                        DrawScope.drawCircle(drawScope, color, radius * 0.9f, 0L,
                                new StrokeStyle(MathMath.minDimension(drawScope.getSize()) * 0.1f, 0.0f, 0, 0, null, 30), 108);
                        break;
                    case 6:
                        DrawScope.drawCircle(drawScope, boardTheme.accentColor, MathMath.minDimension(drawScope.getSize()) * 0.08f, 0L, null, 124);
                        break;
                    case 7: {
                        ShapePaths shapePaths = ShapePaths.INSTANCE;
                        DrawScope.drawPath(drawScope, ShapePaths.pathFor(MathMath.minDimension(drawScope.getSize())), boardTheme.markColor, 0.0f, null, 60);
                        break;
                    }
                    case 8: {
                        ShapePaths shapePaths = ShapePaths.INSTANCE;
                        DrawScope.drawPath(drawScope, ShapePaths.pathFor(MathMath.minDimension(drawScope.getSize())), boardTheme.outlineColor, 0.0f,
                                new StrokeStyle(MathMath.minDimension(drawScope.getSize()) * 0.08f, 0.0f, 0, 0, null, 30), 52);
                        break;
                    }
                    default:
                        Errors.noWhenBranchMatched();
                        unit = null;
                        break;
                }
                return unit;
            }
        }
    }
}
