package unnamed;

import java.util.Arrays;

/**
 * The pieces on the chess board (MateBoardContent's pieces): board holds a piece code per square, a1 = 0 .. h8 = 63,
 * 1 pawn .. 6 king, white positive (ChessRules' encoding). draw paints one piece: a disc in the side's colour with
 * the piece's letter. GUESS: no file shows the piece pictures.
 */
public final class ChessPieces {
    public final int[] board;

    public ChessPieces(int[] board) {
        this.board = board;
    }

    public static void draw(DrawScope scope, int piece, float centerX, float centerY, float size, long inkColor, float alpha) {
        if (piece == 0) {
            return;
        }
        boolean white = piece > 0;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        int ink = Color2.toArgb(inkColor);
        int paper = 0xFFFFFFFF;
        float radius = size * 0.36f;
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setColor(white ? paper : ink);
        paint.setAlpha(Math.round(255 * alpha));
        scope.nativeCanvas.drawCircle(centerX, centerY, radius, paint);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(size * 0.04f);
        paint.setColor(ink);
        paint.setAlpha(Math.round(255 * alpha));
        scope.nativeCanvas.drawCircle(centerX, centerY, radius, paint);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setColor(white ? ink : paper);
        paint.setAlpha(Math.round(255 * alpha));
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        paint.setTextSize(size * 0.42f);
        android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
        String letter = String.valueOf("PNBRQK".charAt(Math.abs(piece) - 1));
        scope.nativeCanvas.drawText(letter, centerX, centerY - (metrics.ascent + metrics.descent) / 2.0f, paint);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChessPieces && Arrays.equals(((ChessPieces) other).board, board);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(board);
    }
}
