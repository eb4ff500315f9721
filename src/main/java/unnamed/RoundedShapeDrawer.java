/*
 * Draws a round badge on a canvas: two slanted legs reaching the bottom edge, then a circle whose
 * look depends on enabled. When enabled, the circle is filled with colorA, ringed in tint and
 * lightly overlaid, and a shapeKey starting with "#" adds an icon: a star for "#star", otherwise
 * an outline with three peaks. When disabled, only a plain circle in colorB is drawn over the
 * legs. Every size is derived from the canvas width, apart from the leg ends, which use the
 * height.
 */
package unnamed;

import java.util.List;

public final class RoundedShapeDrawer implements ChangeListener {
    public final boolean enabled;
    public final long colorA;
    public final long colorB;
    public final long tint;
    public final String shapeKey;

    public RoundedShapeDrawer(boolean enabled, long colorA, long colorB, long tint, String shapeKey) {
        this.enabled = enabled;
        this.colorA = colorA;
        this.colorB = colorB;
        this.tint = tint;
        this.shapeKey = shapeKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas2 canvas = (Canvas2) obj;
        float width = Float.intBitsToFloat((int) (canvas.size() >> 32));
        // Center point packed as two float bit patterns: x in the high word, y in the low word.
        long rawBitsPacked = (long) Float.floatToRawIntBits(width / 2.0f) << 32
                | Float.floatToRawIntBits(width * 0.5f) & 0xffffffffL;
        // Width 100 gives centre (50, 50) and radius 40; both centre coordinates come from the
        // width, so the centre ignores the canvas height.
        float radius = width * 0.4f;
        boolean enabled = this.enabled;
        long colorA = this.colorA;
        long colorB = this.colorB;
        // Legs use colorA at 0.75 alpha when enabled, and colorB unchanged otherwise.
        long legColor = enabled ? Tint.withAlpha(0.75f, colorA) : colorB;
        // Side -1 draws the left leg and 1 the right one, mirroring every x offset.
        for (Number number : (List<Number>) ListUtils.listOf(new Float[]{-1.0f, 1.0f})) {
            float side = number.floatValue();
            int centerXBits = (int) (rawBitsPacked >> 32);
            float centerX = Float.intBitsToFloat(centerXBits);
            float offset = side * radius;
            float inset = offset * 0.1f;
            float startX = centerX + inset;
            float outerX = offset * 0.75f + Float.intBitsToFloat(centerXBits);
            float innerX = offset * 0.45f + Float.intBitsToFloat(centerXBits);
            float centerY = Float.intBitsToFloat((int) (rawBitsPacked & 0xffffffffL));
            float drop = 0.3f * radius;
            float topY = centerY + drop;
            float bottomY = Float.intBitsToFloat((int) (canvas.size() & 0xffffffffL));
            // With width 100 and side 1 the path runs (54, 62), (80, 66), (84, H), (72, H - 12),
            // (58, H), where H is the canvas height.
            PathBuilder path = Paths.create();
            path.moveTo(startX, topY);
            path.lineTo(outerX, 0.1f * radius + topY);
            path.lineTo(outerX + inset, bottomY);
            path.lineTo(innerX + inset, bottomY - drop);
            path.lineTo(startX + inset, bottomY);
            path.close();
            Canvas2.drawPath(canvas, path, legColor, 0.0f, null, 60);
        }
        // The circles are drawn after the legs, so they cover the legs' upper ends inside the
        // radius.
        if (enabled) {
            Canvas2.drawCircle(canvas, colorA, radius, rawBitsPacked, null, 120);
            long tint = this.tint;
            // Ring in tint at 0.45 alpha, radius 0.82 times the circle's, stroke width 2% of the
            // canvas width.
            Canvas2.drawCircle(canvas, Tint.withAlpha(0.45f, tint), 0.82f * radius, rawBitsPacked, new StrokeSpec(width * 0.02f, 0.0f, 0, 0, 30), 104);
            Canvas2.drawCircle(canvas, Tint.withAlpha(0.12f, Tint.base), radius * 0.8f, rawBitsPacked, null, 120);
            String str = this.shapeKey;
            // A key without a leading "#" draws no icon.
            if (StringUtils.startsWith(str, "#")) {
                // The icon's half-size is half the radius: radius 40 gives 20.
                float iconSize = radius * 0.5f;
                if (str.equals("#star")) {
                    StarShapes.drawStar(canvas, rawBitsPacked, iconSize, tint);
                } else {
                    // Outline rising to peaks at both sides and the centre and dipping to the
                    // centre line between them; with centre (50, 50) and iconSize 20 it spans x 30
                    // to 70 and y 34 to 64.
                    int xBits = (int) (rawBitsPacked >> 32);
                    float left = Float.intBitsToFloat(xBits) - iconSize;
                    float right = Float.intBitsToFloat(xBits) + iconSize;
                    int yBits = (int) (rawBitsPacked & 0xffffffffL);
                    float top = Float.intBitsToFloat(yBits) - iconSize * 0.8f;
                    float bottom = 0.7f * iconSize + Float.intBitsToFloat(yBits);
                    PathBuilder path = Paths.create();
                    path.moveTo(left, bottom);
                    path.lineTo(left, top);
                    float centerX = Float.intBitsToFloat(xBits);
                    float halfIcon = iconSize * 0.5f;
                    path.lineTo(centerX - halfIcon, Float.intBitsToFloat(yBits));
                    path.lineTo(Float.intBitsToFloat(xBits), top);
                    path.lineTo(Float.intBitsToFloat(xBits) + halfIcon, Float.intBitsToFloat(yBits));
                    path.lineTo(right, top);
                    path.lineTo(right, bottom);
                    path.close();
                    Canvas2.drawPath(canvas, path, tint, 0.0f, null, 60);
                }
            }
        } else {
            Canvas2.drawCircle(canvas, colorB, radius, rawBitsPacked, null, 120);
        }
        return Unit.INSTANCE;
    }
}
