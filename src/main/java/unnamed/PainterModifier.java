/*
 * Measures and draws a Painter inside a layout node. measure and the four intrinsic queries pass
 * constraints through computeScaledSize. When sizeToIntrinsics is set and the painter reports a
 * size, that method scales the painter's size with contentScale and clamps it to the constraints.
 * draw repeats the scaling against the canvas, aligns the result, and translates the canvas while
 * the painter draws with alpha and colorFilter. It then draws the node's content. Sizes travel as
 * longs that pack two 32-bit halves, read here as high and low.
 */
package unnamed;

public final class PainterModifier extends Node implements MeasureNode, DrawNode {
    public Painter painter;
    /**
     * When false, the painter's intrinsic size is ignored for measuring, and layout uses only the
     * incoming constraints.
     */
    public boolean sizeToIntrinsics;
    public BiasAlignment alignment;
    /**
     * minOffset gives the factor that multiplyScales applies to a source size so it fits a target
     * size.
     */
    public KeyActionMapper contentScale;
    public float alpha;
    public BlendModeColorFilter colorFilter;

    /**
     * Returns true only when j is not the unspecified size and its low half, read as a float, is
     * finite. Clearing the sign bit and comparing the bits below the IEEE infinity pattern rejects
     * both infinities and every NaN.
     */
    public static boolean isWidthFinite(long j) {
        return !SizeMath.areEqual(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * Applies the same finiteness test as isWidthFinite, but to the high 32 bits.
     */
    public static boolean isHeightFinite(long j) {
        return !SizeMath.areEqual(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public int minIntrinsicWidth(NodeController nodeController, IndexedSource source, int i) {
        // Without a usable painter size, the child's answer from source is returned unchanged.
        // Otherwise the result is the larger of that answer and the minimum width of the scaled
        // constraints built from i.
        if (!hasSpecifiedPainterSize()) {
            return source.getRowCount(i);
        }
        return Math.max(Constraints.minWidth(computeScaledSize(ConstraintsFactory.create(i, 0, 0, 13))), source.getRowCount(i));
    }

    @Override
    public boolean isFlexible() {
        return false;
    }

    // 9205357640488583168L is the packed value of an unspecified size.
    public boolean hasSpecifiedPainterSize() {
        return sizeToIntrinsics && painter.intrinsicSize() != 9205357640488583168L;
    }

    @Override
    public void draw(NodeDrawScope scope) {
        long scaledSize;
        CanvasDrawScope canvasDrawScope = scope.canvasScope;
        long intrinsicSize = painter.intrinsicSize();
        // Each half falls back to the canvas size when the painter's half is infinite, NaN or
        // unspecified, so scaling always starts from a finite source.
        float srcHeight = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (canvasDrawScope.size() >> 32));
        float srcWidth = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (canvasDrawScope.size() & 4294967295L));
        long srcSize = ((long) Float.floatToRawIntBits(srcHeight) << 32) | (Float.floatToRawIntBits(srcWidth) & 4294967295L);
        // If either canvas half is 0, scaledSize becomes 0 and contentScale is never consulted for
        // an empty area.
        if (Float.intBitsToFloat((int) (canvasDrawScope.size() >> 32)) == 0.0f || Float.intBitsToFloat((int) (canvasDrawScope.size() & 4294967295L)) == 0.0f) {
            scaledSize = 0;
        } else {
            scaledSize = PuzzleUtils.multiplyScales(srcSize, contentScale.minOffset(srcSize, canvasDrawScope.size()));
        }
        // Alignment works on whole pixels, so both sizes are rounded per half and repacked. For
        // example, 10.6 by 4.4 becomes 11 by 4.
        int roundedHeight = Math.round(Float.intBitsToFloat((int) (scaledSize >> 32)));
        long roundedSize = ((long) roundedHeight << 32) | (Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L);
        long roundedCanvasSize = ((long) Math.round(Float.intBitsToFloat((int) (canvasDrawScope.size() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (canvasDrawScope.size() & 4294967295L))) & 4294967295L);
        BiasAlignment align = alignment;
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        long offset = align.align(roundedSize, roundedCanvasSize, layoutDirection);
        // The offset halves are read as ints and widened to float for translate.
        float offsetX = (int) (offset >> 32);
        float offsetY = (int) (offset & 4294967295L);
        ((Canvas2) canvasDrawScope.drawContext.canvas).translate(offsetX, offsetY);
        // The finally block undoes the translation even if the painter throws. drawContent and
        // later drawing then see the canvas untranslated.
        try {
            painter.draw(scope, scaledSize, alpha, colorFilter);
        } finally {
            ((Canvas2) canvasDrawScope.drawContext.canvas).translate(-offsetX, -offsetY);
        }
        scope.drawContent();
    }

    /**
     * Turns incoming constraints j into the constraints passed on to the child, built from the
     * painter's scaled size or from j alone.
     */
    public long computeScaledSize(long j) {
        boolean hasBoundedSize = Constraints.hasBoundedWidth(j) && Constraints.hasBoundedHeight(j);
        boolean hasFixedSize = Constraints.hasFixedWidth(j) && Constraints.hasFixedHeight(j);
        // This reads as (no painter size AND bounded) OR fixed. Fixed bounds alone take this early
        // path even when a painter size exists, and return a copy of j built from its maximum
        // height and width.
        if (!hasSpecifiedPainterSize() && hasBoundedSize || hasFixedSize) {
            return Constraints.copy(j, Constraints.maxHeight(j), 0, Constraints.maxWidth(j), 0, 10);
        }
        long intrinsicSize = painter.intrinsicSize();
        // A non-finite painter half falls back to j's minimum in that direction. Both halves are
        // then clamped into j and packed as float bits, high half first.
        int srcHeight = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints.minHeight(j);
        int srcWidth = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : Constraints.minWidth(j);
        int constrainedHeight = ConstraintsFactory.constrainHeight(srcHeight, j);
        int constrainedWidth = ConstraintsFactory.constrainWidth(srcWidth, j);
        long size = ((long) Float.floatToRawIntBits(constrainedHeight) << 32) | (Float.floatToRawIntBits(constrainedWidth) & 4294967295L);
        // With a usable painter size, each finite painter half replaces the clamped value. That
        // size is then scaled to fit the clamped size, and a zero clamped half yields 0.
        if (hasSpecifiedPainterSize()) {
            float height = !isHeightFinite(painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (painter.intrinsicSize() >> 32));
            float width = !isWidthFinite(painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (painter.intrinsicSize() & 4294967295L));
            long painterSize = ((long) Float.floatToRawIntBits(height) << 32) | (Float.floatToRawIntBits(width) & 4294967295L);
            size = (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) ? 0L : PuzzleUtils.multiplyScales(painterSize, contentScale.minOffset(painterSize, size));
        }
        // The result is rounded and clamped into j again. For example, a scaled 12.5 rounds to 13,
        // then becomes 10 if j allows at most 10.
        return Constraints.copy(j, ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (size >> 32))), j), 0,
                ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), j), 0, 10);
    }

    @Override
    public int minIntrinsicHeight(NodeController nodeController, IndexedSource source, int i) {
        // Follows the same pattern as the width queries, using constraints built with i in the
        // third position and combining with the source's lookupRowStart value.
        if (hasSpecifiedPainterSize()) {
            return Math.max(Constraints.minHeight(computeScaledSize(ConstraintsFactory.create(0, 0, i, 7))), source.lookupRowStart(i));
        }
        return source.lookupRowStart(i);
    }

    @Override
    public int maxIntrinsicHeight(NodeController nodeController, IndexedSource source, int i) {
        // Mirrors minIntrinsicHeight, but combines with the source's lookupRowEnd value.
        if (hasSpecifiedPainterSize()) {
            return Math.max(Constraints.minHeight(computeScaledSize(ConstraintsFactory.create(0, 0, i, 7))), source.lookupRowEnd(i));
        }
        return source.lookupRowEnd(i);
    }

    @Override
    public ByteLookup measure(MeasureInput byteWriter, IndexedSource indexedSource, long j) {
        // The child is measured under the scaled constraints. The layout then reports the child's
        // own width and height with an empty map and places it through a PipesDrawer.
        BoxLayout boxLayout = indexedSource.getRowRange(computeScaledSize(j));
        return byteWriter.layout(boxLayout.width, boxLayout.height, EmptyMap.INSTANCE, new PipesDrawer((MeasuredItem) boxLayout, (byte) 5));
    }

    @Override
    public int maxIntrinsicWidth(NodeController nodeController, IndexedSource source, int i) {
        // Mirrors minIntrinsicWidth, but combines with the source's getColumnCount value.
        if (hasSpecifiedPainterSize()) {
            return Math.max(Constraints.minWidth(computeScaledSize(ConstraintsFactory.create(i, 0, 0, 13))), source.getColumnCount(i));
        }
        return source.getColumnCount(i);
    }

    @Override
    public String toString() {
        // contentScale is not part of the text.
        Painter bitmapPainter = painter;
        boolean z = sizeToIntrinsics;
        BiasAlignment align = alignment;
        float f = alpha;
        BlendModeColorFilter blendModeColorFilter = colorFilter;
        StringBuilder sb = new StringBuilder("PainterModifier(painter=");
        sb.append(bitmapPainter);
        sb.append(", sizeToIntrinsics=");
        sb.append(z);
        sb.append(", alignment=");
        sb.append(align);
        sb.append(", alpha=");
        sb.append(f);
        sb.append(", colorFilter=");
        sb.append(blendModeColorFilter);
        sb.append(")");
        return sb.toString();
    }
}
