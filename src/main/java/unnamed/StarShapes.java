package unnamed;

public class StarShapes {
    /**
     * A filled five-pointed star of outer radius p2 in colour p3, centred on p1 (packed float offset, x high, y
     * low), one tip up. GUESS: the inner corners sit at 0.4 of the radius (no file gives the shape).
     */
    public static void drawStar(Canvas2 p0, long p1, float p2, long p3){
        float cx = Float.intBitsToFloat((int) (p1 >> 32));
        float cy = Float.intBitsToFloat((int) (p1 & 0xffffffffL));
        float inner = p2 * 0.4f;
        PathBuilder path = Paths.create();
        for (int i = 0; i < 10; i++) {
            float r = (i & 1) == 0 ? p2 : inner;
            double angle = Math.PI * i / 5.0 - Math.PI / 2.0;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        Canvas2.drawPath(p0, path, p3, 0.0f, null, 60);
    }
}
