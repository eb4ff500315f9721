package unnamed;

/**
 * Draws one promotion choice (MateBoardContent's picker): the mover's piece of pieceType in its tile; a tutorial's or
 * hint's mark on the choice (pieceKey, 100 + type) is left to the board's marks. GUESS: as the board's pieces (ChessPieces).
 */
public final class tn implements qn0 {
    public final boolean whiteToMove;
    public final int pieceType;
    public final ChessPieces pieces;
    public final int pieceKey;
    public final long pieceColor;
    public final sv2 measurer;

    public tn(boolean whiteToMove, int pieceType, ChessPieces pieces, int pieceKey, long pieceColor, sv2 measurer) {
        this.whiteToMove = whiteToMove;
        this.pieceType = pieceType;
        this.pieces = pieces;
        this.pieceKey = pieceKey;
        this.pieceColor = pieceColor;
        this.measurer = measurer;
    }

    @Override
    public final Object i(Object p1) {
        DrawScope scope = (DrawScope) p1;
        float width = DrawScope.xOf(scope.getSize());
        float height = DrawScope.yOf(scope.getSize());
        ChessPieces.draw(scope, this.whiteToMove ? this.pieceType : -this.pieceType, width / 2.0f, height / 2.0f,
                Math.min(width, height), this.pieceColor, 1.0f);
        return fe3.a;
    }
}
