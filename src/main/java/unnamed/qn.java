package unnamed;

import android.graphics.Paint;

import java.util.List;

/**
 * Draws the chess board (MateBoardContent's board drawer): the squares in the light and dark colours, the last move
 * and the selected square (selectedSquare, read again from selection when drawn) in the selection colour, the hint's squares
 * (markedSquares) in the highlight colour at the hint's pulse (measurer), then the pieces; from the side to move's view
 * (whiteToMove: a1 bottom left). GUESS: no file shows the drawing; position (a text part) is not needed for it.
 */
public final class qn implements qn0 {
    public final ChessPieces pieces;
    public final long lightColor;
    public final long darkColor;
    public final sp2 position;
    public final boolean hideBorder;
    public final long highlightColor;
    public final long selectionColor;
    public final int selectedSquare;
    public final long errorColor;
    public final ChessLastMove lastMove;
    public final List markedSquares;
    public final long pieceColor;
    public final sv2 measurer;
    public final boolean whiteToMove;
    public final z02 selection;

    public qn(ChessPieces pieces, long lightColor, long darkColor, sp2 position, boolean hideBorder, long highlightColor,
            long selectionColor, int selectedSquare, long errorColor, ChessLastMove lastMove, List markedSquares, long pieceColor,
            sv2 measurer, boolean whiteToMove, z02 selection) {
        this.pieces = pieces;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.position = position;
        this.hideBorder = hideBorder;
        this.highlightColor = highlightColor;
        this.selectionColor = selectionColor;
        this.selectedSquare = selectedSquare;
        this.errorColor = errorColor;
        this.lastMove = lastMove;
        this.markedSquares = markedSquares;
        this.pieceColor = pieceColor;
        this.measurer = measurer;
        this.whiteToMove = whiteToMove;
        this.selection = selection;
    }

    /** The left and top of square (a1 = 0) on a board of squares of side size, seen from the side to move. */
    public static float[] origin(int square, boolean whiteToMove, float size) {
        int column = whiteToMove ? square % 8 : 7 - square % 8;
        int row = whiteToMove ? 7 - square / 8 : square / 8;
        return new float[]{column * size, row * size};
    }

    @Override
    public final Object i(Object p1) {
        DrawScope scope = (DrawScope) p1;
        float side = Math.min(DrawScope.xOf(scope.getSize()), DrawScope.yOf(scope.getSize()));
        float size = side / 8.0f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int selected = this.selection.getIndex();
        float pulse = this.measurer != null && this.measurer.getValue() instanceof Number ? ((Number) this.measurer.getValue()).floatValue() : 1.0f;
        for (int square = 0; square < 64; square++) {
            float[] at = origin(square, this.whiteToMove, size);
            boolean dark = (square % 8 + square / 8) % 2 == 0;
            fill(scope, paint, dark ? this.darkColor : this.lightColor, 1.0f, at, size);
            if (this.lastMove != null && (this.lastMove.from == square || this.lastMove.to == square)) {
                fill(scope, paint, this.selectionColor, 0.3f, at, size);
            }
            if (square == this.selectedSquare || square == selected) {
                fill(scope, paint, this.selectionColor, 0.6f, at, size);
            }
            if (this.markedSquares.contains(square)) {
                fill(scope, paint, this.highlightColor, 0.45f * pulse, at, size);
            }
        }
        for (int square = 0; square < 64; square++) {
            float[] at = origin(square, this.whiteToMove, size);
            ChessPieces.draw(scope, this.pieces.board[square], at[0] + size / 2.0f, at[1] + size / 2.0f, size, this.pieceColor, 1.0f);
        }
        return fe3.a;
    }

    private static void fill(DrawScope scope, Paint paint, long color, float alpha, float[] at, float size) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color2.toArgb(color));
        paint.setAlpha(Math.round(255 * Math.max(0.0f, Math.min(1.0f, alpha))));
        scope.nativeCanvas.drawRect(at[0], at[1], at[0] + size, at[1] + size, paint);
    }
}
