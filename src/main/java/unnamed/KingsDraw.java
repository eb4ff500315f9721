package unnamed;

/**
 * Kings drawings (qn0 draw blocks): 1 a badge (the small dot of a ruled-out square), 2 a ring round a square (color)
 * inside a frame (frame), round a crown in color, 3 a crest (a crown in color), 4 a tile (a square of color with a
 * thin edge).
 */
public final class KingsDraw implements qn0 {
    public final byte kind;
    public final long color;
    public final long frame;

    public KingsDraw(byte kind, long color, long frame) {
        this.kind = kind;
        this.color = color;
        this.frame = frame;
    }

    @Override
    public final Object i(Object p1) {
        DrawScope draw = (DrawScope) p1;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        float side = Math.min(width, height);
        if (side <= 0.0f) {
            return Unit.INSTANCE;
        }
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        switch (kind) {
            case 1:
                DrawScope.drawCircle(draw, color, side * 0.22f, DrawScope.pack(cx, cy), null, 0);
                break;
            case 2: {
                float stroke = side * 0.08f;
                DrawScope.drawCircle(draw, frame, side * 0.42f, DrawScope.pack(cx, cy),
                        new Stroke(stroke * 1.8f, 0.0f, 0, 0, null, 30), 0);
                DrawScope.drawCircle(draw, color, side * 0.42f, DrawScope.pack(cx, cy),
                        new Stroke(stroke, 0.0f, 0, 0, null, 30), 0);
                // The ring stands for the king it rings (StateSwitchLambda draws a king in conflict by renderRing
                // alone), so it holds the crown, in the ring's colour. GUESS from that use.
                crown(draw, color, cx, cy, side);
                break;
            }
            case 3:
                crown(draw, color, cx, cy, side);
                break;
            default: {
                DrawScope.drawRect(draw, color, DrawScope.pack(0.0f, 0.0f), DrawScope.pack(width, height), null, 0);
                DrawScope.drawRect(draw, frame, DrawScope.pack(0.0f, 0.0f), DrawScope.pack(width, height),
                        new Stroke(Math.max(1.0f, side * 0.02f), 0.0f, 0, 0, null, 30), 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** A crown centred on (cx, cy) in a square of side: a band with three points, a ball on each point. */
    public static void crown(DrawScope draw, long color, float cx, float cy, float side) {
        float w = side * 0.64f;
        float h = side * 0.46f;
        float left = cx - w / 2.0f;
        float right = cx + w / 2.0f;
        float top = cy - h / 2.0f;
        float bottom = cy + h / 2.0f;
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(left, bottom);
        path.lineTo(left, top + h * 0.25f);
        path.lineTo(left + w * 0.25f, top + h * 0.55f);
        path.lineTo(cx, top);
        path.lineTo(right - w * 0.25f, top + h * 0.55f);
        path.lineTo(right, top + h * 0.25f);
        path.lineTo(right, bottom);
        path.close();
        draw.drawPath(path, color, 1.0f, null);
        float ball = side * 0.05f;
        DrawScope.drawCircle(draw, color, ball, DrawScope.pack(left, top + h * 0.25f - ball), null, 0);
        DrawScope.drawCircle(draw, color, ball, DrawScope.pack(cx, top - ball), null, 0);
        DrawScope.drawCircle(draw, color, ball, DrawScope.pack(right, top + h * 0.25f - ball), null, 0);
    }
}
