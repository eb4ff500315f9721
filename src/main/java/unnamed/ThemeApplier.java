/*
 * Draw callback that paints a sun icon in the stored color when pieceType is PieceType.SUN and a
 * moon icon for any other value. Mode 0 and every other mode run the same steps; the draw scope
 * arrives as the argument, and each call returns fe3.a.
 */
package unnamed;

public final class ThemeApplier implements qn0 {
    public final byte mode;
    public final PieceType pieceType;
    public final long color;

    public ThemeApplier(PieceType pieceType, long color, byte mode) {
        this.mode = mode;
        this.pieceType = pieceType;
        this.color = color;
    }

    @Override
    public final Object i(Object obj) {
        byte mode = this.mode;
        fe3 unit = fe3.a;
        long color = this.color;
        PieceType pieceType = this.pieceType;
        nc0 drawScope = (nc0) obj;
        switch (mode) {
            case 0:
                // getClass makes a null draw scope throw NullPointerException before anything is
                // drawn.
                drawScope.getClass();
                PieceType sun = PieceType.SUN;
                SunMoonPuzzle sunMoonPuzzle = SunMoonPuzzle.INSTANCE;
                if (pieceType == sun) {
                    SunMoonPuzzle.drawSunIcon(drawScope, color);
                } else {
                    SunMoonPuzzle.drawMoonIcon(drawScope, color);
                }
                return unit;
            default:
                drawScope.getClass();
                PieceType sun2 = PieceType.SUN;
                SunMoonPuzzle sunMoonPuzzle2 = SunMoonPuzzle.INSTANCE;
                if (pieceType == sun2) {
                    SunMoonPuzzle.drawSunIcon(drawScope, color);
                } else {
                    SunMoonPuzzle.drawMoonIcon(drawScope, color);
                }
                return unit;
        }
    }
}
