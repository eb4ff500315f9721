package unnamed;

/** The place key's action (a tap's): the square steps from empty to sun to moon and back to empty. */
public final class DefaultPiece implements Piece {
    public static final DefaultPiece a = new DefaultPiece();

    private DefaultPiece() {
    }

    @Override
    public PieceType apply(PieceType current) {
        switch (current) {
            case NONE:
                return PieceType.SUN;
            case SUN:
                return PieceType.MOON;
            default:
                return PieceType.NONE;
        }
    }

    @Override
    public String toString() {
        return "DefaultPiece";
    }
}
