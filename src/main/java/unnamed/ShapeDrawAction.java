/*
 * Strokes a rounded-rectangle outline just inside the canvas. When the axis flag is horizontal,
 * the line is thicker and its alpha is animated; otherwise the line is thinner with half alpha.
 * Both mode branches compute the same values, and the default branch only writes its bit packing
 * with the operands in the other order.
 */
package unnamed;

public final class ShapeDrawAction implements ChangeListener {

    public final byte mode;
    public final Object state;
    public final long duration;
    public final AlphaSource animatedValue;
    public final float angle;

    public ShapeDrawAction(Object state, long duration, AlphaSource animatedValue, float angle, byte mode) {
        this.mode = mode;

        this.state = state;
        this.duration = duration;
        this.animatedValue = animatedValue;
        this.angle = angle;
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0: {
                AxisFlags axisFlags = (AxisFlags) state;
                DrawContext receiver = (DrawContext) value;
                receiver.getClass();

                Canvas2 canvas = receiver.canvas;
                receiver.prepare();

                boolean horizontal = axisFlags.horizontal;
                // The width is 2.5 or 1.5 in the receiver's units, converted to pixels by toPx.
                float strokeWidth = receiver.toPx(horizontal ? 2.5f : 1.5f);

                // In the horizontal case the alpha is read from the animated value at draw time;
                // otherwise it stays 0.5.
                long color = horizontal
                        ? Tint.withAlpha(((Number) animatedValue.getValue()).floatValue(), duration)
                        : Tint.withAlpha(0.5f, duration);

                // Inset by half the stroke so the outline stays inside the bounds
                float half = strokeWidth / 2.0f;
                // Two floats share one long: the first float's raw bits go in the high half and
                // the second's in the low half, masked so that sign extension cannot overwrite the
                // high half.
                long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                // The size shrinks by one whole stroke width. For example, a 100 by 40 canvas with
                // stroke 2.5 gives a top-left of 1.25, 1.25 and a size of 97.5 by 37.5, so the
                // line ends at the canvas edges.
                float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - strokeWidth;
                float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - strokeWidth;
                long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;

                // The same pixel radius fills both halves, which gives circular corners.
                float radius = receiver.toPx(angle);
                Canvas2.drawRoundRect(receiver, color, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new Stroke(strokeWidth, 0.0f, 0, 0, 30), 224);
                return Unit.INSTANCE;
            }
            default: {
                AxisFlags axisFlags2 = (AxisFlags) state;
                DrawContext receiver2 = (DrawContext) value;
                receiver2.getClass();

                Canvas2 canvas2 = receiver2.canvas;
                receiver2.prepare();

                boolean horizontal2 = axisFlags2.horizontal;
                float strokeWidth2 = receiver2.toPx(horizontal2 ? 2.5f : 1.5f);

                long color2 = horizontal2
                        ? Tint.withAlpha(((Number) animatedValue.getValue()).floatValue(), duration)
                        : Tint.withAlpha(0.5f, duration);

                float half2 = strokeWidth2 / 2.0f;
                long halfBits = Float.floatToRawIntBits(half2);
                // Same packing as mode 0 with the OR operands swapped, so the value is identical.
                long topLeft2 = Float.floatToRawIntBits(half2) & 0xffffffffL | halfBits << 32;
                float width2 = Float.intBitsToFloat((int) (canvas2.getSize() >> 32)) - strokeWidth2;
                float height2 = Float.intBitsToFloat((int) (canvas2.getSize() & 0xffffffffL)) - strokeWidth2;
                long widthBits = Float.floatToRawIntBits(width2);
                long size2 = Float.floatToRawIntBits(height2) & 0xffffffffL | widthBits << 32;

                float radius2 = receiver2.toPx(angle);
                Canvas2.drawRoundRect(receiver2, color2, topLeft2, size2,
                        (long) Float.floatToRawIntBits(radius2) << 32 | Float.floatToRawIntBits(radius2) & 0xffffffffL,
                        new Stroke(strokeWidth2, 0.0f, 0, 0, 30), 224);
                return Unit.INSTANCE;
            }
        }
    }
}
