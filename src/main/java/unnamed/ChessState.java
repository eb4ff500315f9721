/*
 * Holds a chess position as a start string plus the moves played, with a mateIn limit and a move
 * counter, and rebuilds the board by replaying those moves. The bitmask constructor fills absent
 * optional fields with defaults and fails when required ones are missing. isReady replays the
 * moves and tests the resulting board through ChessRules.
 */
package unnamed;

import java.util.List;

public final class ChessState implements ItemState {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    /**
     * There is one entry per field in declaration order, and only the played list at index 3 has a
     * lazy element serializer.
     */
    public static final LazySerializer[] serializerTypes = {null, null, null, new Lazy(new LevelFactory3((byte) 26)), null};
    public final String startFen;
    public final String lastMove;
    public final int mateIn;
    public final List played;
    public final int moves;

    public ChessState(int i, int i2, List played, String startFen, String lastMove, int moves) {
        // Bits 1 and 4 (startFen and mateIn) are required. With i = 5 both are present and the
        // other fields take defaults; i = 3 lacks mateIn and throws.
        if (5 != (i & 5)) {
            SharedUtilsKt.throwMissingFields(i, 5, PuzzleSubstate02Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startFen = startFen;
        // Bit 2 marks lastMove, bit 8 played and bit 16 moves; an absent one becomes the empty
        // string, the empty list or 0.
        if ((i & 2) == 0) {
            this.lastMove = "";
        } else {
            this.lastMove = lastMove;
        }
        this.mateIn = i2;
        if ((i & 8) == 0) {
            this.played = EmptyList.INSTANCE;
        } else {
            this.played = played;
        }
        if ((i & 16) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
    }

    /**
     * The argument order differs from the field order: mateIn and moves come first, then the
     * strings and the list.
     */
    public ChessState(int mateIn, int moves, String startFen, String lastMove, List played) {
        this.startFen = startFen;
        this.lastMove = lastMove;
        this.mateIn = mateIn;
        this.played = played;
        this.moves = moves;
    }

    /** A tutorial position: the start position with these moves of the player already played. */
    public static ChessState position(String startFen, int mateIn, String... played) {
        // moves is set to the number of given moves, and the list is a fixed-size view of the
        // array.
        return new ChessState(mateIn, played.length, startFen, "", java.util.Arrays.asList(played));
    }

    /** The tutorial check that the player has played exactly these moves from the start position (PositionFilter kind 0). */
    public static PositionFilter solution(String startFen, int mateIn, String... moves) {
        return new PositionFilter(position(startFen, mateIn, moves), mateIn, (byte) 0);
    }

    /** A tutorial highlight of squares (names such as "a1"): the ones to act on and the ones to look at. */
    public static BoardHighlight highlight(java.util.Set primary, java.util.Set secondary) {
        return new BoardHighlight(primary, secondary, false);
    }

    /**
     * Keeps the source's start, lastMove and mateIn while replacing the played list and the
     * counter.
     */
    public static ChessState copyWithPlayed(ChessState chessState, List played, int moves) {
        String startFen = chessState.startFen;
        String lastMove = chessState.lastMove;
        return new ChessState(chessState.mateIn, moves, startFen, lastMove, played);
    }

    @Override // unnamed.ItemState
    public final int getIndex() {
        return this.moves;
    }

    @Override // unnamed.ItemState
    public final boolean isReady() {
        // Returns true only when these all hold: no more moves than mateIn were played, the replay
        // is valid, isKingInCheck holds and canGiveCheck is false. For example, mateIn 2 with 3
        // moves played is always false.
        if (this.played.size() <= this.mateIn) {
            ChessReplay hintState = buildBoard();
            if (hintState.valid) {
                int[] iArr = ChessRules.KNIGHT_OFFSETS;
                BoardData boardData = hintState.board;
                if (ChessRules.isKingInCheck(boardData) && !ChessRules.canGiveCheck(boardData)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ChessReplay buildBoard() {
        List list = ChessReplay.EMPTY;
        List list2 = this.played;
        // Every played move is replayed from the start on each call, so the cost grows with the
        // list length.
        return ChessReplay.replay(this.startFen, this.mateIn, list2, list2.size());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChessState)) {
            return false;
        }
        ChessState chessState = (ChessState) other;
        return ListUtils2.equalsSafe(this.startFen, chessState.startFen) && ListUtils2.equalsSafe(this.lastMove, chessState.lastMove) && this.mateIn == chessState.mateIn && ListUtils2.equalsSafe(this.played, chessState.played) && this.moves == chessState.moves;
    }

    @Override
    public final int hashCode() {
        // Combines all five fields that equals compares, so equal states hash alike.
        return Integer.hashCode(this.moves) + Strings.hashList(Strings.hashInt(this.mateIn, Strings.hashString(this.startFen.hashCode() * 31, 31, this.lastMove), 31), 31, this.played);
    }

    @Override
    public final String toString() {
        return Strings.finishString(Strings.startRecord("ChessState(start=", this.startFen, ", last=", this.lastMove, ", mateIn=").append(this.mateIn).append(", played=").append(this.played).append(", moves="), this.moves, ")");
    }
}
