package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The mate puzzles' hint steps (the chess technique catalog's step, OpcodeFunction kind 7): the key move of the
 * position from the mate search and the technique it shows. A mate at once is "mate-in-one", a key that checks is
 * "forcing-key", any other key "quiet-key" (PuzzleSettings' texts). The attacker is the side to move at the start;
 * played holds the attacker's moves (UCI) only: ChessReplay plays the defence's replies between them.
 */
public abstract class ChessHints {
    /** The techniques, easiest first. */
    public static final List patterns = ListUtils2.listOf(new String[]{"mate-in-one", "forcing-key", "quiet-key"});

    /** The search budget (nodes), as the game's own hint search. */
    public static final int LIMIT = 3_000_000;

    /** The attacker's moves still allowed: mateIn less the moves the attacker has played. */
    public static int movesLeft(ChessState state) {
        return state.mateIn - state.played.size();
    }

    /**
     * The key move to look for, or null where there is none to give (a broken or finished game, no moves left).
     * A found mate gives the key's squares and depth = -(its length): nothing left to search;
     * a stopped search keeps depth = the moves left, and a position with no mate in them is complete (no key).
     */
    public static Candidate findCandidate(ChessState state) {
        ChessReplay replay = state.buildBoard();
        int left = movesLeft(state);
        if (!replay.valid || replay.exhausted || left < 1) {
            return null;
        }
        Object result = ChessRules.solveMate(replay.board, left, LIMIT);
        if (result instanceof NumberedList) {
            NumberedList mates = (NumberedList) result;
            int move = ((Number) mates.items.get(0)).intValue();
            return new Candidate(move & 0x3f, ChessRules.toSquare(move), -mates.start, false);
        }
        if (result instanceof HintNone) {
            return new Candidate(-1, -1, 0, true);
        }
        return new Candidate(-1, -1, left, false);
    }

    /** The move from source to target (promotion null: the mover's choice); null for no squares. */
    public static Resolution resolve(int source, int target, Integer promotion) {
        if (source < 0 || source > 63 || target < 0 || target > 63) {
            return null;
        }
        return new ChessKeyMove(source, target, promotion);
    }

    /** The legal move of the board the key names, or null. */
    public static Integer legalMove(BoardData board, ChessKeyMove key) {
        for (int move : ChessRules.legalTargets(board)) {
            if (key.matches(move)) {
                return move;
            }
        }
        return null;
    }

    /**
     * The hint for playing the key as the index-th move of the game: the technique, its text, the key's squares
     * (names, as the board's highlights); its move plays the key (the board then shows the defence's reply); its
     * check holds once the player has played the key there.
     */
    public static Explanation toHint(ChessState state, Resolution resolution, int index) {
        ChessKeyMove key = (ChessKeyMove) resolution;
        BoardData board = state.buildBoard().board;
        Integer found = legalMove(board, key);
        if (found == null) {
            return null;
        }
        int move = found.intValue();
        BoardData after = ChessRules.makeMove(board, move);
        boolean check = ChessRules.isKingInCheck(after);
        boolean mate = check && ChessRules.legalMoveList(after).size() == 0;
        String san = ChessRules.toSan(board, move);
        String uci = ChessRules.toUci(move);
        String technique;
        String title;
        String detail;
        if (mate) {
            technique = "mate-in-one";
            title = "Mate in one.";
            detail = "Play " + san + ": the king is in check and has no way out.";
        } else if (check) {
            technique = "forcing-key";
            title = "Start with a check.";
            detail = "Play " + san + ": the check leaves few replies, and after every one mate still follows.";
        } else {
            technique = "quiet-key";
            title = "A quiet move.";
            detail = "Play " + san + ": it gives no check, but whatever the reply, mate still follows.";
        }
        Set primary = new LinkedHashSet();
        primary.add(ChessRules.squareName(key.from));
        primary.add(ChessRules.squareName(key.to));
        kotlin.jvm.functions.Function1<Object, Object> play = item -> played((ChessState) item, uci);
        kotlin.jvm.functions.Function1<Object, Object> made = item -> item instanceof ChessState
                && ((ChessState) item).startFen.equals(state.startFen)
                && ((ChessState) item).mateIn == state.mateIn
                && ((ChessState) item).played.size() > index
                && uci.equals(((ChessState) item).played.get(index));
        Explanation hint = new Explanation(technique, title, detail, primary, null, null, false, false, play, made);
        hint.item = state;
        return hint;
    }

    /** The state after the player's move (UCI), as the game's own move does (DispatchFunction kind 1). */
    public static ChessState played(ChessState state, String uci) {
        return ChessState.copyWithPlayed(state, CollectionUtils.plus(state.played, uci), state.moves + 1);
    }
}
