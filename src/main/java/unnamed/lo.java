package unnamed;

import java.util.List;

/**
 * The mate problem as the chess board reads it (MateBoardContent's puzzle): c the moves the problem gives (mateIn),
 * d the player's moves played (UCI), a() whether the defence is mated; state is the game state a move builds on and
 * board its replayed position.
 */
public final class lo {
    public final ChessState state;
    public final BoardData board;
    public final int c;
    public final List d;

    public lo(ChessState state) {
        this.state = state;
        this.board = state.buildBoard().board;
        this.c = state.mateIn;
        this.d = state.played;
    }

    public boolean a() {
        return state.isReady();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lo && ((lo) other).state.equals(state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
