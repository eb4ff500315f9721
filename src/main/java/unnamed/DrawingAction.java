/*
 * Runs one of two drawing callbacks, chosen by kind, both driven by the animated value in scale.
 * Kind 0 draws on a CanvasScope: first a rounded frame, then 30 octagons spaced along an inset
 * border, each rotated and sized by a phase-shifted pulse. Any other kind sets a LayerScope's
 * scale, elevation and rounded shape from the same value. Both return the shared unit result.
 */
package unnamed;

public final class DrawingAction implements ActionFunction {
    public final byte kind;
    public final ButtonShape scale;

    public DrawingAction(ButtonShape buttonShape, byte b) {
        this.kind = b;
        this.scale = buttonShape;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ButtonShape scale = this.scale;
        // The argument is cast to match the kind: CanvasScope for 0 and LayerScope for everything
        // else, so the wrong scope type throws ClassCastException.
        switch (kind) {
            case 0: {
                CanvasScope scope = (CanvasScope) obj;
                scope.ensureReady();
                float strokeWidth = scope.toPx(1.5f);
                long frameColor = InProgressIndicator.FRAME_COLOR;
                float halfStroke = strokeWidth / 2.0f;
                // Points and sizes are packed as two float bit patterns in one long, x or width in
                // the high 32 bits. The frame's origin is half the stroke width in from the
                // corner, so the stroke, centred on the outline, stays on the canvas.
                long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                CanvasContext context = scope.canvasContext;
                // Taking the whole stroke width off each dimension matches the half-stroke offset
                // on both sides. For example, a 200 px wide canvas with a 3 px stroke gives origin
                // 1.5 and width 197, so the outer edge lands at 200.
                float frameWidth = Float.intBitsToFloat((int) (context.size() >> 32)) - strokeWidth;
                float frameHeight = Float.intBitsToFloat((int) (context.size() & 0xffffffffL)) - strokeWidth;
                long frameSize = (long) Float.floatToRawIntBits(frameWidth) << 32 | Float.floatToRawIntBits(frameHeight) & 0xffffffffL;
                float cornerRadius = scope.toPx(14.0f);
                DrawHelpers.drawRoundRect(scope, frameColor, topLeft, frameSize,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                        new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
                // Octagons run along a rectangle inset 3 dp from every side, and perimeter is its
                // full length, 2 × (innerWidth + innerHeight).
                float inset = scope.toPx(3.0f);
                float fullWidth = Float.intBitsToFloat((int) (context.size() >> 32));
                float doubleInset = 2.0f * inset;
                float innerWidth = fullWidth - doubleInset;
                float innerHeight = Float.intBitsToFloat((int) (context.size() & 0xffffffffL)) - doubleInset;
                float perimeter = (innerWidth + innerHeight) * 2.0f;
                // Spreads 30 octagons evenly along the inner border: top, right, bottom, then left edge.
                for (int i = 0; i < 30; i++) {
                    float index = i;
                    // Each octagon sits at the middle of its thirtieth of the perimeter. With
                    // innerWidth 100 and innerHeight 50 the perimeter is 300, and the distances
                    // are 5, 15, …, 295.
                    float distance = (index + 0.5f) / 30.0f * perimeter;
                    // i*5%7-3 cycles through -3..3 (i=0 gives -3, i=1 gives 2, i=2 gives 0), a
                    // jitter in steps of 0.7 dp. Each edge applies it with the sign that makes
                    // positive jitter point into the rectangle.
                    float jitterStep = i * 5 % 7 - 3;
                    float jitter = scope.toPx(0.7f) * jitterStep;
                    long xBits;
                    long yBits;
                    long center;
                    if (distance < innerWidth) {
                        xBits = Float.floatToRawIntBits(distance + inset);
                        yBits = Float.floatToRawIntBits(jitter + inset);
                        center = xBits << 32 | yBits & 0xffffffffL;
                    } else {
                        // Right edge: y grows downward from the top by distance minus innerWidth,
                        // and x is pulled in by the jitter.
                        float alongRight = distance - innerWidth;
                        if (alongRight < innerHeight) {
                            long rightX = Float.floatToRawIntBits(inset + innerWidth - jitter);
                            center = Float.floatToRawIntBits(distance + inset - innerWidth) & 0xffffffffL | rightX << 32;
                        } else {
                            // Bottom edge runs right to left; past it, the left edge runs upward.
                            // In the 100 × 50 example, distance 295 is 45 into the left edge, so y
                            // is inset + 5.
                            float alongBottom = alongRight - innerHeight;
                            int yRaw;
                            if (alongBottom < innerWidth) {
                                xBits = Float.floatToRawIntBits(inset + innerWidth - alongBottom);
                                yRaw = Float.floatToRawIntBits(inset + innerHeight - jitter);
                            } else {
                                xBits = Float.floatToRawIntBits(jitter + inset);
                                yRaw = Float.floatToRawIntBits(inset + innerHeight - (distance - (2.0f * innerWidth + innerHeight)));
                            }
                            yBits = yRaw;
                            center = xBits << 32 | yBits & 0xffffffffL;
                        }
                    }
                    // Size in dp cycles with i*3%5+4: i = 0..4 gives 4, 7, 5, 8, 6.
                    float octagonSize = scope.toPx(i * 3 % 5 + 4);
                    // Each octagon's phase is index × 0.37 mod 1, shifted by the animated value
                    // and wrapped to one turn. 0.5 − 0.5·cos maps that to 0..1, peaking at half a
                    // turn. The pulse then gives a rotation of up to 45°, a radius of 30–100% of
                    // half the size, and a last argument of 0.1–1.0.
                    float pulse = 0.5f - (float) Math.cos((index * 0.37f % 1.0f + ((Number) scale.getValue()).floatValue())
                            % 1.0f * 6.2831855f) * 0.5f;
                    DrawState drawState = context.drawContext;
                    float angle = 45.0f * pulse;
                    // The canvas and size are saved before each rotation about the octagon's own
                    // centre, so one rotation does not carry into the next. A throw restores them
                    // through DrawRecovery before rethrowing; the normal path restores them after
                    // drawing.
                    long savedSize = drawState.getSize();
                    drawState.getCanvas().save();
                    try {
                        ((TransformOps) drawState.transform).rotate(angle, center);
                        InProgressIndicator.drawOctagon(scope, center, (pulse * 0.7f + 0.3f) * (octagonSize / 2.0f), pulse * 0.9f + 0.1f, InProgressIndicator.BACKGROUND_COLOR);
                    } catch (Throwable t) {
                        DrawRecovery.restore(drawState, savedSize);
                        throw t;
                    }
                    drawState.getCanvas().restore();
                    drawState.setSize(savedSize);
                }
                return unit;
            }
            default: {
                LayerScope layer = (LayerScope) obj;
                // Scale grows by 6% per unit of the animated value (value 1 gives 1.06), and
                // elevation is the value times 10 dp converted to pixels by the layer's density.
                layer.setScaleX(((Number) scale.getValue()).floatValue() * 0.06f + 1.0f);
                layer.setScaleY(((Number) scale.getValue()).floatValue() * 0.06f + 1.0f);
                float elevation = layer.density.getDensity() * 10.0f;
                layer.setElevation(((Number) scale.getValue()).floatValue() * elevation);
                layer.setShape(Shapes.rounded(18.0f));
                return unit;
            }
        }
    }
}
