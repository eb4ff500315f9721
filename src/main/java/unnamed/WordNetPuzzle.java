package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The Chess game: mate-in-n problems. */
public final class WordNetPuzzle implements GameType {
    public static final WordNetPuzzle INSTANCE = new WordNetPuzzle();
    /** The board's light and dark squares. */
    private static final long LIGHT_SQUARE = Colors.of(0xFFEFE6D4L);
    private static final long DARK_SQUARE = Colors.of(0xFFB08B63L);

    public static final List rules = ListUtils2.listOf(new Object[]{
            "White to play and checkmate in the number of moves given.",
            "Every black defence is met: the key move has to work against all of them.",
            "Tap a piece, then the square it moves to. Black answers by itself."
    });

    /**
     * The card picture: the first commit's PieceBoardDrawer (a 5 x 3 board with a white rook and knight against the
     * black king and three pawns), its squares in the board's colours (render's).
     */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new PieceBoardDrawer(LIGHT_SQUARE, DARK_SQUARE), composer, changed);
    }

    /** The walkthrough: the first commit's chess tutorial pages (LevelFactory3 kind 28), made once. */
    public static final LazyValue examples = new LazyValue(() -> new LevelFactory3((byte) 28).invoke());

    public final List getExamples() {
        return (List) examples.getValue();
    }

    /**
     * A mate problem: White to move mates in one (Standard), two (Hard) or three (Expert) moves against every
     * defence, with one key move only, as ChessRules.solveMate proves. GUESS: no file holds a problem list or a
     * generator; the positions are drawn from seed (the defending king on its side's last ranks, the attacker's king
     * and one or two pieces, a few of the defence's pawns) until solveMate finds that mate and no shorter one.
     */
    public final ItemState generate(long seed, Difficulty difficulty) {
        int mateIn = difficulty == Difficulty.EXPERT ? 3 : difficulty == Difficulty.HARD ? 2 : 1;
        Random random = new Random(seed);
        while (true) {
            String fen = randomPosition(random);
            if (fen != null && isProblem(ChessReplay.parseFen(fen), mateIn)) {
                return new ChessState(mateIn, 0, fen, "", EmptyList.INSTANCE);
            }
        }
    }

    /** The side to move mates in exactly mateIn moves with a single key move. */
    public static boolean isProblem(BoardData board, int mateIn) {
        Object result = ChessRules.solveMate(board, mateIn, ChessHints.LIMIT);
        return result instanceof NumberedList && ((NumberedList) result).start == mateIn
                && ((NumberedList) result).items.size() == 1;
    }

    /** A legal position, White to move with no king in check, in FEN; null when the draw gives none. */
    static String randomPosition(Random random) {
        int[] board = new int[64];
        int defender = 40 + random.nextInt(24);
        board[defender] = -6;
        int attacker = random.nextInt(64);
        if (board[attacker] != 0 || Math.abs(attacker % 8 - defender % 8) <= 1 && Math.abs(attacker / 8 - defender / 8) <= 1) {
            return null;
        }
        board[attacker] = 6;
        int pieces = 1 + random.nextInt(2);
        for (int i = 0; i < pieces; i++) {
            int square = random.nextInt(64);
            if (board[square] != 0) {
                return null;
            }
            board[square] = 2 + "NBRQ".indexOf("QRRBBN".charAt(random.nextInt(6)));
        }
        int pawns = random.nextInt(4);
        for (int i = 0; i < pawns; i++) {
            int square = defender + (random.nextBoolean() ? -8 : 8) + random.nextInt(3) - 1;
            if (square < 8 || square >= 56 || board[square] != 0) {
                continue;
            }
            board[square] = -1;
        }
        if (ChessRules.isInCheck(board, true) || ChessRules.isInCheck(board, false)) {
            return null;
        }
        StringBuilder fen = new StringBuilder();
        for (int rank = 7; rank >= 0; rank--) {
            int empty = 0;
            for (int file = 0; file < 8; file++) {
                int piece = board[rank * 8 + file];
                if (piece == 0) {
                    empty++;
                    continue;
                }
                if (empty > 0) {
                    fen.append(empty);
                    empty = 0;
                }
                char letter = "pnbrqk".charAt(Math.abs(piece) - 1);
                fen.append(piece > 0 ? Character.toUpperCase(letter) : letter);
            }
            if (empty > 0) {
                fen.append(empty);
            }
            if (rank > 0) {
                fen.append('/');
            }
        }
        return fen.append(" w - -").toString();
    }

    /** The hint: the key move of the position, from the game's mate search (the chess technique step). */
    public final Explanation getHint(ItemState state) {
        return (Explanation) new OpcodeFunction((byte) 7).apply(state);
    }

    /**
     * The board (the game screen's content): MateBoardContent, the first commit's mate board (squares, tap targets,
     * promotion picker, status line), in a box that hands it the constraints; a move gives the next state to onMove.
     * GUESS: no file builds MateBoardContent; its inputs: the replayed position's pieces (ChessPieces) and legal moves, the
     * selected square (a z02, -1 none), solved (moveState, the gate PairResolver reads), the pending promotion, the last move played,
     * the hint's squares (HintLocals, at the hint paint's pulse), the theme's colours, and "no forced mate" when the
     * mate search finds none in the moves left after a move (ChessHints.findCandidate).
     */
    public final void render(ItemState item, qn0 onMove, boolean interactive, Composer composer, int changed) {
        ChessState state = (ChessState) item;
        composer.startReplaceGroup(-1203955301);
        bt colors = (bt) composer.k(dt.a);
        HintPaint flash = Highlights.rememberHintPaint(0, 7, 0L, composer);
        boolean stateChanged = composer.changed(state);
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = new Object[]{new lo(state), MutableStates.mutableStateOf(Boolean.valueOf(state.isReady())), MutableStates.mutableStateOf(null),
                    new z02(-1), MutableStates.mutableStateOf(Boolean.valueOf(noForcedMate(state)))};
            composer.updateRememberedValue(remembered);
        }
        Object[] held = (Object[]) remembered;
        lo puzzle = (lo) held[0];
        pt1 moveState = (pt1) held[1];
        pt1 pendingPromotion = (pt1) held[2];
        z02 selection = (z02) held[3];
        pt1 noMate = (pt1) held[4];
        Object scope = composer.rememberedValue();
        if (scope == EmptyMarker.INSTANCE) {
            scope = ListUtils2.rememberCoroutineScope(composer);
            composer.updateRememberedValue(scope);
        }
        BoardData start = ChessReplay.parseFen(state.startFen);
        boolean whiteToMove = start == null || start.whiteToMove;
        List moves = new ArrayList();
        if (!puzzle.a() && puzzle.board.whiteToMove == whiteToMove) {
            for (int move : ChessRules.legalTargets(puzzle.board)) {
                moves.add(move);
            }
        }
        List marked = new ArrayList();
        for (int square = 0; square < 64; square++) {
            String name = ChessRules.squareName(square);
            if (flash.highlight.strong.contains(name) || flash.highlight.soft.contains(name)) {
                marked.add(square);
            }
        }
        ChessLastMove lastMove = state.played.isEmpty() ? null : ChessLastMove.ofUci((String) state.played.get(state.played.size() - 1));
        sv2 pulse = () -> flash.pulse.getValue();
        MateBoardContent content = new MateBoardContent(false, new vb(colors.A), whiteToMove, new ChessPieces(puzzle.board.board),
                LIGHT_SQUARE, DARK_SQUARE, sp2.f, flash.glow, Colors.of(0xFFF2C94CL), selection,
                selection.getIndex(), colors.w, lastMove, marked, Colors.of(0xFF2B2B2BL),
                pulse, interactive, pendingPromotion, moves, onMove, puzzle, (ty) scope, moveState, colors, noMate);
        Draw.boxWithConstraints(Size2.FILL, null, ListUtils2.rememberComposableLambda(-1203955302, content, composer),
                composer, 3072, 6);
        composer.endReplaceGroup();
    }

    /** After the player's moves, the moves left hold no forced mate (the mate search proves none). */
    static boolean noForcedMate(ChessState state) {
        if (state.played.isEmpty() || state.isReady()) {
            return false;
        }
        Candidate candidate = ChessHints.findCandidate(state);
        return candidate == null || candidate.complete;
    }

    @Override
    public final String getId() {
        return "chess";
    }

    @Override
    public final String getTitle() {
        return "Chess";
    }

    @Override
    public final String getTagline() {
        return "Find the mate";
    }

    @Override
    public final long getColor() {
        return 4285238819L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
