package unnamed;

public class Sparks {
    /**
     * A four-pointed sparkle of radius p2 centred on p1 (packed float offset, x high, y low) in colour p4 at alpha
     * p3. GUESS: the shape of TryMeComponents.drawStar (inner corners at 0.28 of the radius); the caller has
     * already rotated the scope about the centre.
     */
    public static void drawSpark(nc0 p0, long p1, float p2, float p3, long p4){
        float cx = Float.intBitsToFloat((int) (p1 >> 32));
        float cy = Float.intBitsToFloat((int) (p1 & 0xffffffffL));
        float inner = p2 * 0.28f;
        PathBuilder path = Paths.create();
        path.moveTo(cx, cy - p2);
        path.lineTo(cx + inner, cy - inner);
        path.lineTo(cx + p2, cy);
        path.lineTo(cx + inner, cy + inner);
        path.lineTo(cx, cy + p2);
        path.lineTo(cx - inner, cy + inner);
        path.lineTo(cx - p2, cy);
        path.lineTo(cx - inner, cy - inner);
        path.close();
        DrawScope.drawPath((DrawScope) p0, path, p4, Math.max(0.0f, Math.min(1.0f, p3)), null, 0);
    }
}
