/*
 * Paints small vector icons into a draw scope: paintIcon picks shapes by an integer code and draws
 * paths, rectangles, segments and arcs in one color, except code 1, whose four tiles take colors
 * from hues and the dark-mode flag. The Icon composable remembers a description modifier and a
 * draw block built from icon, color and dark mode, rebuilding each only when its inputs change,
 * then hands both to the drawing layer.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;

public final class IconPainter {
    public static final IconPainter INSTANCE = new IconPainter();
    /**
     * Hues for icon 1's tiles, in order top left, top right, bottom left, bottom right.
     */
    public static final List OFFSETS = ListUtils2.listOf(new Float[]{8.0f, 46.0f, 145.0f, 215.0f});

    // Offsets and sizes passed as long pack two floats: the first in the high bits, the second in the low bits.
    public static void paintIcon(DrawScope drawScope, int icon, long color, boolean darkMode) {
        Float upperY = 5.5f;
        Float lowerY = 10.5f;
        // Codes -1 to 4 each have their own shape set; any other value, such as 5 or -2, falls
        // through to the rotated segment, rectangle and curved path.
        if (icon != -1) {
            if (icon != 0) {
                if (icon != 1) {
                    if (icon != 2) {
                        if (icon != 3) {
                            if (icon != 4) {
                                DrawContextHolder drawContext = drawScope.getDrawContext();
                                long previousSize = drawContext.getSize();
                                // The canvas is saved before rotating, and the finally block
                                // restores it with the previous size, so the -20 degree rotation
                                // reaches only this one segment even if drawing throws.
                                drawContext.getCanvas().save();
                                try {
                                    ((TransformScope) drawContext.transform).rotate(-20.0f, 4683743613565272064L);
                                    drawScope.drawSegment(color, 4638707617289469952L, 4688247213180059648L);
                                } finally {
                                    TextBuilder.restoreCanvas(drawContext, previousSize);
                                }
                                DrawScope.drawRect(drawScope, color, 4695452974292402176L, 4611686019525771264L, null, 120);
                                Path2 leafPath = PathFactory.create();
                                leafPath.moveTo(10.6f, 3.0f);
                                leafPath.curveTo(12.0f, 7.0f, 19.0f, 7.5f, 18.0f, 14.0f);
                                leafPath.curveTo(17.0f, 10.5f, 14.0f, 9.5f, 12.6f, 9.5f);
                                leafPath.close();
                                DrawScope.drawFill(drawScope, leafPath, color, 0.0f, null, 60);
                                return;
                            }
                            Path2 cupPath = PathFactory.create();
                            cupPath.moveTo(3.5f, 7.0f);
                            cupPath.absLineTo(17.0f, 7.0f);
                            cupPath.absLineTo(17.0f, 15.0f);
                            cupPath.quadTo(17.0f, 20.5f, 11.5f, 20.5f);
                            cupPath.absLineTo(9.0f, 20.5f);
                            cupPath.quadTo(3.5f, 20.5f, 3.5f, 15.0f);
                            cupPath.close();
                            DrawScope.drawFill(drawScope, cupPath, color, 0.0f, null, 60);
                            // Stroked 2 units wide, starting at -90 degrees and sweeping 180, not
                            // joined to its center.
                            DrawScope.drawArc(drawScope, color, -90.0f, 180.0f, false, 4713017011134267392L, 4674736414298996736L,
                                    new StrokeStyle(2.0f, 0.0f, 0, 0, null, 30), 832);
                            return;
                        }
                        DrawScope.drawRoundRect(drawScope, color, 4685995413359034368L, 4674736414296899584L, 4593671620987453440L,
                                new StrokeStyle(2.0f, 0.0f, 0, 0, null, 30), 0.0f, 224);
                        Path2 segmentFont = PathFactory.create();
                        segmentFont.setFillType(1);
                        Path2.addRoundRect(segmentFont, sz.c(2.5f, 8.0f, 21.5f, 20.5f, 2.2f, 2.2f));
                        // The path's bounds rectangle is created once and reused as a scratch
                        // holder for the band's edges, so repeated painting allocates no new
                        // rectangle.
                        RectF bounds = segmentFont.bounds;
                        if (bounds == null) {
                            bounds = new RectF();
                            segmentFont.bounds = bounds;
                        }
                        // A band from y 12.6 to 13.8 across the full width, added
                        // counter-clockwise to the same native path as the rounded rectangle.
                        bounds.set(2.5f, 12.6f, 21.5f, 13.8f);
                        Path nativePath = segmentFont.androidPath;
                        RectF rect = segmentFont.bounds;
                        rect.getClass();
                        nativePath.addRect(rect, Path.Direction.CCW);
                        DrawScope.drawFill(drawScope, segmentFont, color, 0.0f, null, 60);
                        return;
                    }
                    drawScope.drawSegment(color, 4670232814678441984L, 4697254412438994944L);
                    List<Pair> blocks = ListUtils2.listOf(new Pair[]{
                            new Pair(4.5f, lowerY),
                            new Pair(9.0f, upperY),
                            new Pair(15.0f, upperY),
                            new Pair(19.5f, lowerY)
                    });
                    for (Pair point : blocks) {
                        float x = ((Number) point.first).floatValue();
                        float y = ((Number) point.second).floatValue();
                        // x goes into the high 32 bits and y is masked to its low 32 so sign
                        // extension cannot spill into x; the first point (4.5, 10.5) becomes
                        // corner (2.2, 7.7).
                        drawScope.drawSegment(color, (long) Float.floatToRawIntBits(x - 2.3f) << 32
                                | Float.floatToRawIntBits(y - 2.8f) & 0xFFFFFFFFL, 4653119135225688883L);
                    }
                } else {
                    Iterator iterator = OFFSETS.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        float hue = ((Number) iterator.next()).floatValue();
                        // Tiles step 9.5 units on a two-column grid from an inset of 3: index 3
                        // gives left 12.5, top 12.5, and index 2 gives left 3, top 12.5.
                        float left = index % 2 * 9.5f + 3.0f;
                        float top = index / 2 * 9.5f + 3.0f;
                        List palette = ListKt.palette;
                        // The color argument is not used here; each tile's color comes from its
                        // hue and dark mode.
                        DrawScope.drawRoundRect(drawScope, ListKt.colorFor(hue, darkMode),
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                                4685995413370044416L, 4604480258377672294L, null, 0.0f, 240);
                        index++;
                    }
                }
                return;
            }
            Path2 strokePath = PathFactory.create();
            strokePath.setFillType(1);
            strokePath.moveTo(12f, 2.5f);
            strokePath.absLineTo(22f, 11f);
            strokePath.absLineTo(19f, 11f);
            strokePath.absLineTo(19f, 21f);
            strokePath.absLineTo(5f, 21f);
            strokePath.absLineTo(5f, 11f);
            strokePath.absLineTo(2f, 11f);
            strokePath.close();
            RectF doorBounds = strokePath.bounds;
            if (doorBounds == null) {
                doorBounds = new RectF();
                strokePath.bounds = doorBounds;
            }
            doorBounds.set(10.0f, 14.0f, 14.0f, 21.0f);
            Path outPath = strokePath.androidPath;
            RectF doorRect = strokePath.bounds;
            doorRect.getClass();
            outPath.addRect(doorRect, Path.Direction.CCW);
            DrawScope.drawFill(drawScope, strokePath, color, 0.0f, null, 60);
            return;
        }
        // Code -1: a circle of radius 4.6 plus a filled arc of 180 degrees starting at 180 that is
        // joined to its center.
        DrawScope.drawCircle(drawScope, color, 4.6f, 4701758012064268288L, null, 120);
        DrawScope.drawArc(drawScope, color, 180.0f, 180.0f, true, 4638707617288421376L, 4722024210396872704L, null, 960);
    }

    /** The Icon composable for a vector image: IconLabelComposables.drawIconWithLabel. */
    public static void draw(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), tint, composer, changed, defaults);
    }

    public final void Icon(int icon, long color, boolean darkMode, String label, Modifier4 modifier, Composer composer, int changed) {
        label.getClass();
        composer.startRestartGroup(1092198795);
        // Each parameter gets a two-bit slot whose upper value means changed and lower means
        // unchanged, e.g. icon 4 or 2, color 32 or 16; modifier is compared only when the caller's
        // bits for its slot are both clear.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16) | (composer.changed(darkMode) ? 256 : 128) | (composer.changed(label) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Mask 9363 keeps bit 0 and the lower bit of each of the five slots; the body is skipped
        // only when the result equals 9362, that is bit 0 clear and every slot's lower bit set.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Only an exact changed value in the label slot (2048 under mask 7168) forces a new
            // remembered description source; otherwise only the first composition creates it.
            boolean labelChanged = (dirty & 7168) == 2048;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (labelChanged || rememberedValue == empty) {
                rememberedValue = new CharSource(label, (byte) 16);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier4 withContent = ModifierExtensions.withFilterAndFlag(modifier, false, (SuspendFunction1) rememberedValue);
            // Any one of icon, color or dark mode marked changed rebuilds the draw block.
            int drawChanged = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (drawChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new IconDrawBlock(icon, color, darkMode);
                composer.updateRememberedValue(rememberedValue2);
            }
            Draw.drawWith(withContent, (SuspendFunction1) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-enters Icon through this callback with the original arguments and
            // changed bits.
            endRestartGroup.callback = new PourLabelContent(this, icon, color, darkMode, label, modifier, changed);
        }
    }
}
