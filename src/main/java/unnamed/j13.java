package unnamed;

public class j13 {
    /**
     * drawText(layout, color, topLeft) with Kotlin's default mask (TextDrawer.drawText): a measured label (the cage
     * sums, the board's clue numbers) drawn at topLeft. GUESS: the body stands in no file; the callers show it.
     */
    public static void e(nc0 p0, o43 p1, long p2, long p3, int p4){
        TextDrawer.drawText((DrawScope) p0, (TextLayout) p1, p2, p3, p4);
    }
}
