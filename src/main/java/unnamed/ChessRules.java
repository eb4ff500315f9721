/*
 * Implements chess rules on a 64-entry int board indexed file + rank * 8, where rank 0 is white's
 * back rank, positive values are white, negative values are black, and 1 to 6 are pawn, knight,
 * bishop, rook, queen and king. generateMoves writes one piece's pseudo-legal moves packed as from
 * | to << 6 | promotion << 12. legalTargets collects these for the side to move and drops any move
 * that leaves its own king attacked, testing each with makeMove, which returns a new BoardData
 * built on a copied board. isSquareAttacked and isAttackedAlongRays answer the attack questions
 * behind castling and check. solveMate, chooseMove, toSan and toUci all start from that legal
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ChessRules {

    /**
     * Eight (dx, dy) pairs, read two entries at a time; one coordinate of each pair has size 1 and
     * the other size 2.
     */
    public static final int[] KNIGHT_OFFSETS = {1, 2, 2, 1, 2, -1, 1, -2, -1, -2, -2, -1, -2, 1, -1, 2};
    /**
     * Eight (dx, dy) steps to the neighbouring squares; the length equals KNIGHT_OFFSETS, so
     * isSquareAttacked can scan both tables in one loop.
     */
    public static final int[] KING_OFFSETS = {1, 0, 1, 1, 0, 1, -1, 1, -1, 0, -1, -1, 0, -1, 1, -1};
    public static final int[] BISHOP_DIRS = {1, 1, -1, 1, -1, -1, 1, -1};
    public static final int[] ROOK_DIRS = {1, 0, 0, 1, -1, 0, 0, -1};
    /**
     * Holds the same array objects as BISHOP_DIRS and ROOK_DIRS, because generateMoves decides
     * which group a piece skips by comparing array identity.
     */
    public static final int[][] SLIDING_DIRS = {BISHOP_DIRS, ROOK_DIRS};
    /**
     * File offsets of a pawn's two capture squares.
     */
    public static final int[] PAWN_DIRS = {-1, 1};
    public static final long[] HASH_KEYS;

    static {
        // Deterministic pseudo-random keys
        long[] keys = new long[857];
        long state = -7046029254386353131L;
        // Each pass first adds the fixed increment to state, wrapping on overflow, then mixes the
        // result with xor-shifts and two multiplies, so the same 857 keys come out on every run.
        for (int i = 0; i < 857; i++) {
            state += -7046029254386353131L;
            long mixed = (state >>> 30 ^ state) * -4658895280553007687L;
            long mixed2 = (mixed ^ mixed >>> 27) * -7723592293110705685L;
            keys[i] = mixed2 ^ mixed2 >>> 31;
        }
        HASH_KEYS = keys;
    }
    /**
     * Refers to the same array object as HASH_KEYS, so a write through either name is visible
     * through the other.
     */
    public static final long[] RANDOM_KEYS = HASH_KEYS;

    /**
     * Returns, as Integer squares, every piece of side cl whose movement pattern reaches square
     * ch: pawns by their diagonal capture, knights, kings by adjacency, and bishops, rooks and
     * queens along an unblocked line. The occupant of ch is never checked, and en passant and
     * castling are not considered.
     */
    public static ArrayList movesTo(BoardData boardData, int ch, boolean cl) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        int[] board = boardData.board;
        int sign = cl
            ? 1
            : -1;
        int tx = ch % 8;
        int ty = ch / 8;

        for (int i = 0; i < 64; i++) {
            // Multiplying by sign makes the chosen side's pieces positive, so one switch serves
            // both colours, and empty squares and opponent pieces fail the test below.
            int p = board[i] * sign;
            if (p > 0) {
                int bx = i % 8;
                int xdiff = tx - bx;
                int by = i / 8;
                int ydiff = ty - by;
                int y_dist = ydiff < 0
                    ? -ydiff
                    : ydiff;
                int x_dist = xdiff < 0
                    ? -xdiff
                    : xdiff;
                switch (p) {
                    case 1:
                        // A pawn hits the adjacent files one rank ahead in its direction of
                        // travel, +1 for white and -1 for black; a white pawn on e4 (28) reaches
                        // d5 (35) and f5 (37).
                        boolean canPawnAttack = ydiff == sign && x_dist == 1;
                        if (!canPawnAttack) {
                            continue;
                        }
                        break;
                    case 2:
                        // A product of 2 only arises from distances (1, 2) or (2, 1), which are
                        // the knight's jumps.
                        if (x_dist * y_dist != 2) {
                            continue;
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                        int by2 = by;
                        // A diagonal needs equal non-zero distances, and a line needs exactly one
                        // distance to be zero, so ch equal to the piece's own square fails both
                        // tests.
                        boolean bishopLike = x_dist == y_dist && x_dist > 0;
                        boolean rookLike = (x_dist == 0) != (y_dist == 0);
                        // Bishops (3) need a diagonal, rooks (4) need a line, and queens (5) may
                        // use either.
                        if (!bishopLike || p == 4) {
                            if (!rookLike || p == 3) {
                                continue;
                            }
                        }
                        int dx = xdiff <= 0
                            ? xdiff < 0
                                ? -1
                                : 0
                            : 1;
                        int dy = ydiff <= 0
                            ? ydiff < 0
                                ? -1
                                : 0
                            : 1;
                        boolean hasObstruction;
                        // Steps one square at a time toward ch, testing for ch before reading the
                        // board so that the target's occupant never counts as a block; a rook on
                        // a1 (0) with ch = a4 (24) checks 8 and 16, then stops at 24.
                        do {
                            bx += dx;
                            by2 += dy;
                            if (bx == tx && by2 == ty) {
                                hasObstruction = false;
                                break;
                            }

                            hasObstruction = board[by2 * 8 + bx] != 0;
                        } while (!hasObstruction);

                        if (hasObstruction) {
                            continue;
                        }
                        break;

                    case 6:
                        // A sum of 0 would be the king's own square, so only the eight neighbours
                        // pass.
                        if (x_dist > 1 || y_dist > 1 || x_dist + y_dist <= 0) {
                            continue;
                        }
                        break;

                    default:
                        continue;
                }

                arrayList.add(Integer.valueOf(i));
            }

        }

        return arrayList;
    }

    /**
     * Returns false when cl has no king, because findKing then gives -1.
     */
    public static boolean isInCheck(int[] board, boolean cl) {
        int king = findKing(board, cl);
        return king >= 0 && isSquareAttacked(king, !cl, board);
    }

    /**
     * For each legal move, asks solveMate about the position that follows. The first move whose
     * result is not a NumberedList is returned at once. Otherwise the move whose NumberedList has
     * the largest start wins, and on a tie the earlier move is kept. Returns null when there is no
     * legal move.
     */
    public static Integer chooseMove(BoardData boardData, int depth) {
        Integer bestMove = null;
        int bestScore = 0;

        int[] legalTargets = legalTargets(boardData);
        for (int v = 0; v < legalTargets.length; v++) {
            int target = legalTargets[v];
            BoardData moved = makeMove(boardData, target);
            Object hintResult = solveMate(moved, depth, 2147483647);
            boolean isNone = hintResult instanceof NumberedList == false;
            if (isNone) {
                bestMove = target;
                break;
            }

            int index = ((NumberedList) hintResult).start;
            if (index > bestScore) {
                bestScore = index;
                bestMove = target;
            }
        }

        return bestMove;
    }

    /**
     * Runs iterative deepening with i going from 1 to depth on one mutable BoardState. At each i
     * every legal move is tried, and the moves that pass are returned as NumberedList(i, moves),
     * so the smallest i with any passing move is reported. Returns HintNone when depth is below 1
     * or no i yields a move, and EmptyPlaceholder as soon as the BoardState reports stopped.
     */
    public static Object solveMate(BoardData boardData, int depth, int limit) {
        BoardState boardState = new BoardState(boardData, depth, limit);
        int[] legalTargets = legalTargets(boardData);
        if (1 <= depth) {
            int i = 1;
            do {
                ArrayList moves = new ArrayList();
                for (int v = 0; v < legalTargets.length; v++) {
                    int target = legalTargets[v];
                    boolean result;
                    boardState.makeMove(target);
                    boolean isOpponentKingAttacked = boardState.isOpponentKingAttacked();
                    // A move passes when the opponent's king is attacked and hasSafeMove is false;
                    // from i = 2 on, it also passes when searchDepth(i - 1) succeeds. The
                    // short-circuit skips searchDepth once the first test holds.
                    result = isOpponentKingAttacked && !boardState.hasSafeMove()
                            || i > 1 && boardState.searchDepth(i - 1);
                    // Each makeMove is undone before the stopped check can return, so the shared
                    // BoardState is left restored.
                    boardState.unmakeMove(target);

                    if (boardState.stopped) {
                        return EmptyPlaceholder.INSTANCE;
                    } else if (result) {
                        moves.add(Integer.valueOf(target));
                    }
                }

                if (!moves.isEmpty()) {
                    return new NumberedList(i, moves);
                }

                if (i == depth) {
                    break;
                }

                i++;
            } while (true);
        }

        return HintNone.INSTANCE;
    }

    /**
     * Writes the pseudo-legal moves of the piece on x for side cl into buffer from offset on, and
     * returns the index just past the last move written, which callers pass as the next offset.
     * Promotion is 0 or a piece kind from 2 to 5. Own-king safety is not checked, and the buffer
     * must have room for up to 27 queen moves.
     */
    public static int generateMoves(
        int[] board,
        boolean cl,
        int castlingRights,
        int enPassantSquare,
        int x,
        int[] buffer,
        int offset,
        boolean sort
    ) {
        int arrBaseIndex = offset;
        int sign = cl
            ? 1
            : -1;
        int piece = board[x] * sign;
        int file = x % 8;
        int rank = x / 8;
        // Index of a1 or a8; the king's home square is backRank + 4 and the rooks start on
        // backRank and backRank + 7.
        int backRank = cl
            ? 0
            : 56;
        // Holds the rank one step ahead of a pawn of side cl, used for both pushes and captures;
        // reaching rank 0 or 7 means promotion.
        int promotionDestRank = sign + rank;
        boolean promotionAtDestRank = promotionDestRank == 0 || promotionDestRank == 7;

        switch (piece) {
            case 1:
                int index = file + promotionDestRank * 8;
                if (board[index] == 0) {
                    if (promotionAtDestRank) {
                        // Four promotions are written in the order queen (5), rook (4), bishop
                        // (3), knight (2).
                        buffer[arrBaseIndex] = x | index << 6 | 5 << 12;
                        buffer[arrBaseIndex + 1] = x | index << 6 | 4 << 12;
                        buffer[arrBaseIndex + 2] = x | index << 6 | 3 << 12;
                        buffer[arrBaseIndex + 3] = x | index << 6 | 2 << 12;
                        arrBaseIndex += 4;
                    } else {
                        // offset + 1 is the next free slot, because only the single push has been
                        // written at this point.
                        int dest = offset + 1;
                        buffer[arrBaseIndex] = x | index << 6;
                        arrBaseIndex = dest;
                        // A double push needs the start rank (1 for white, 6 for black) and both
                        // squares ahead to be empty; a white pawn on e2 (12) gives e3, encoded 12
                        // | 20 << 6 = 1292, then e4 (28).
                        if (rank == (cl ? 1 : 6)) {
                            int longDestRank = promotionDestRank + sign;
                            int longDest = file + longDestRank * 8;
                            if (board[longDest] == 0) {
                                buffer[dest] = x | longDest << 6;
                                arrBaseIndex++;
                            }
                        }
                    }
                } else {
                    arrBaseIndex = offset;
                }

                for (int v = 0; v < 2; v++) {
                    int thisCaptureDelta = PAWN_DIRS[v];
                    int captureFile = file + thisCaptureDelta;
                    if (captureFile >= 0 && captureFile < 8) {
                        int captureDest = captureFile + promotionDestRank * 8;
                        boolean canCapture = board[captureDest] * sign < 0;
                        // The diagonal square qualifies if it holds an opponent piece (negative
                        // product) or equals enPassantSquare.
                        if (canCapture || captureDest == enPassantSquare) {
                            if (promotionAtDestRank) {
                                int offset3 = arrBaseIndex + 1;
                                buffer[arrBaseIndex] = x | captureDest << 6 | 5 << 12;
                                arrBaseIndex = offset3 + 1;
                                buffer[offset3] = x | captureDest << 6 | 4 << 12;
                                offset3 = arrBaseIndex + 1;
                                buffer[arrBaseIndex] = x | captureDest << 6 | 3 << 12;
                                buffer[offset3] = x | captureDest << 6 | 2 << 12;
                                arrBaseIndex = offset3 + 1;
                            } else {
                                buffer[arrBaseIndex] = x | captureDest << 6;
                                arrBaseIndex++;
                            }
                        }
                    }
                }

                break;

            case 2:
                for (int step = 0; step < 16; step += 2) {
                    int knightX = KNIGHT_OFFSETS[step] + file;
                    int knightY = KNIGHT_OFFSETS[step + 1] + rank;
                    if (knightX >= 0 && knightX < 8 && knightY >= 0 && knightY < 8) {
                        int knightDest = knightX + knightY * 8;
                        // A product of 0 or less means the square is empty or holds an opponent
                        // piece.
                        boolean canMove = board[knightDest] * sign <= 0;
                        if (canMove) {
                            buffer[arrBaseIndex] = x | knightDest << 6;
                            ++arrBaseIndex;
                        }
                    }
                }

                break;

            case 6:
                int offsetCount = KING_OFFSETS.length;

                for (int step = 0; step < offsetCount; step += 2) {
                    int kingX = KING_OFFSETS[step] + file;
                    int kingY = KING_OFFSETS[step + 1] + rank;
                    if (kingX >= 0 && kingX < 8 && kingY >= 0 && kingY < 8) {
                        int kingDest = kingX + kingY * 8;
                        boolean canMove = board[kingDest] * sign <= 0;
                        if (canMove) {
                            buffer[arrBaseIndex] = x | kingDest << 6;
                            ++arrBaseIndex;
                        }
                    }
                }
                // Castling is considered only while the king stands on e1 (4) or e8 (60).
                if (x == backRank + 4) {
                    int kingMask, queenMask, castlingSideSign;
                    // castlingRights bits 1 and 2 are white's kingside and queenside rights, and
                    // bits 4 and 8 are black's.
                    if (cl) {
                        kingMask = 1;
                        queenMask = 2;
                        castlingSideSign = 1;
                    } else {
                        kingMask = 4;
                        queenMask = 8;
                        castlingSideSign = -1;
                    }

                    // -1 << 2 is -4, so this equals the value of this side's rook (4 or -4), which
                    // the corner square must hold.
                    int castlingSideBit = castlingSideSign << 2;
                    if ((castlingRights & (kingMask | queenMask)) != 0) {
                        boolean opponentIsWhite = !cl;
                        if (!isSquareAttacked(x, opponentIsWhite, board)) {
                            // Kingside castling needs the rook on the h-file, f and g empty, and f
                            // and g unattacked; the king then moves two files right.
                            if ((castlingRights & kingMask) != 0
                                    && board[backRank + 7] == castlingSideBit
                                    && board[backRank + 5] == 0
                                    && board[backRank + 6] == 0
                                    && !isSquareAttacked(backRank + 5, opponentIsWhite, board)
                                    && !isSquareAttacked(backRank + 6, opponentIsWhite, board)) {
                                buffer[arrBaseIndex] = encodeMove(x, backRank + 6);
                                ++arrBaseIndex;
                            }

                            // Queenside castling needs b, c and d empty but only d and c
                            // unattacked; the king lands on c.
                            if ((castlingRights & queenMask) != 0
                                    && board[backRank] == castlingSideBit
                                    && board[backRank + 1] == 0
                                    && board[backRank + 2] == 0
                                    && board[backRank + 3] == 0
                                    && !isSquareAttacked(backRank + 3, opponentIsWhite, board)
                                    && !isSquareAttacked(backRank + 2, opponentIsWhite, board)) {
                                buffer[arrBaseIndex] = encodeMove(x, backRank + 2);
                                ++arrBaseIndex;
                            }
                        }
                    }
                }

                break;

            default:
                arrBaseIndex = offset;

                for (int dirIndex = 0; dirIndex < SLIDING_DIRS.length; dirIndex++) {
                    int[] dirs = SLIDING_DIRS[dirIndex];
                    // Bishops skip the rook rays, rooks skip the bishop rays, and queens walk both
                    // groups.
                    boolean skipRookDirs = piece == 3 && dirs == ROOK_DIRS;
                    boolean skipBishopDirs = piece == 4 && dirs == BISHOP_DIRS;
                    if (!skipRookDirs && !skipBishopDirs) {
                        for (int step = 0; step < 8; step += 2) {
                            int rayX = file + dirs[step];
                            int rayY = rank + dirs[step + 1];

                            while (rayX >= 0 && rayX < 8 && rayY >= 0 && rayY < 8) {
                                int rayDest = rayX + rayY * 8;
                                int rayPiece = board[rayDest] * sign;
                                boolean canMove = rayPiece <= 0;
                                if (canMove) {
                                    buffer[arrBaseIndex] = x | rayDest << 6;
                                    ++arrBaseIndex;
                                }

                                // A ray ends at the first occupied square; if that square held an
                                // opponent piece, its capture was already added.
                                boolean hasObstruction = rayPiece != 0;
                                if (hasObstruction) {
                                    break;
                                }

                                rayX += dirs[step];
                                rayY += dirs[step + 1];
                            }
                        }
                    }
                }
        }

        // Only the moves this call added, from offset onward, are reordered.
        if (sort) {
            // Insertion sort by destination square, then by promotion piece
            for (int k = offset + 1; k < arrBaseIndex; k++) {
                int move = buffer[k];
                int promotion = move >> 12;
                int to = toSquare(move);
                // The key orders moves by destination and, within one destination, puts a plain
                // move first, then queen (+1) ahead of knight (+4); e7-e8=Q gives 60 * 8 + 1 =
                // 481.
                int key = (promotion == 0 ? 0 : 6 - promotion) + to * 8;

                int j;
                for (j = k - 1;
                        j >= offset && ((buffer[j] >> 12 == 0 ? 0 : 6 - (buffer[j] >> 12)) + toSquare(buffer[j]) * 8 > key);
                        j--) {
                    buffer[j + 1] = buffer[j];
                }

                buffer[j + 1] = move;
            }
        }

        return arrBaseIndex;
    }

    /**
     * Returns true as soon as some pseudo-legal move of the side to move leaves its own king
     * unattacked, meaning that side has a legal move, and false otherwise. Each piece's moves are
     * written from index 0 of one reused buffer.
     */
    public static boolean canGiveCheck(BoardData boardData) {
        int[] buffer = new int[256];
        int[] board = boardData.board;
        boolean cl = boardData.whiteToMove;
        int sign = cl
            ? 1
            : -1;

        for (int from = 0; from < 64; from++) {
            int piece = board[from] * sign;
            if (piece > 0) {
                int num_moves = generateMoves(
                    board,
                    boardData.whiteToMove,
                    boardData.castlingRights,
                    boardData.enPassantSquare,
                    from,
                    buffer,
                    0,
                    true
                );

                for (int v = 0; v < num_moves; v++) {
                    boolean hasSafeMoves = false;
                    int move = buffer[v];
                    BoardData moved = makeMove(boardData, move);
                    int[] newBoard = moved.board;
                    boolean inCheck = isInCheck(newBoard, cl);
                    boolean safeMove = !inCheck;
                    hasSafeMoves = safeMove;
                    if (hasSafeMoves) {
                        return true;
                    }
                }
            }

        }

        return false;
    }

    /**
     * Tests the king of the side to move.
     */
    public static boolean isKingInCheck(BoardData boardData) {
        return isInCheck(boardData.board, boardData.whiteToMove);
    }

    /**
     * Reports whether side by_white attacks square with a pawn, knight, king, or an unblocked
     * bishop, rook or queen; the square's own occupant plays no part.
     */
    public static boolean isSquareAttacked(int square, boolean by_white, int[] board) {
        int file = square % 8;
        int rank = square / 8;
        int sign;
        int promotionDestRank;
        // An attacking pawn sits one rank behind square as seen by its side, rank - 1 for white
        // and rank + 1 for black; this variable holds that rank.
        if (by_white) {
            promotionDestRank = rank - 1;
            sign = 1;
        } else {
            promotionDestRank = rank + 1;
            sign = -1;
        }

        // && binds tighter than ||, so the condition is true when no pawn rank exists or neither
        // diagonal neighbour holds the attacker's pawn; when it is false, a pawn attacks and the
        // else branch returns true.
        if (promotionDestRank < 0 || promotionDestRank >= 8 || (file <= 0 || board[promotionDestRank * 8 + file - 1] != sign)
                && (file >= 7 || board[promotionDestRank * 8 + file + 1] != sign)) {

            // Both offset tables hold 16 entries, so each pass checks one knight jump and one king
            // step.
            for (int n = 0; n < 16; n += 2) {
                int checkX = KNIGHT_OFFSETS[n] + file;
                int checkY = KNIGHT_OFFSETS[n + 1] + rank;
                if (checkX >= 0 && checkX < 8 && checkY >= 0 && checkY < 8 && board[checkX + checkY * 8] == sign * 2) {
                    return true;
                }

                checkX = KING_OFFSETS[n] + file;
                checkY = KING_OFFSETS[n + 1] + rank;
                if (checkX >= 0 && checkX < 8 && checkY >= 0 && checkY < 8 && board[checkX + checkY * 8] == sign * 6) {
                    return true;
                }
            }

            // Diagonal rays look for the attacker's bishop or queen, and orthogonal rays look for
            // its rook or queen.
            return isAttackedAlongRays(board, file, rank, BISHOP_DIRS, sign * 3, sign * 5)
                    || isAttackedAlongRays(board, file, rank, ROOK_DIRS, sign * 4, sign * 5);
        } else {
            return true;
        }
    }

    /**
     * Given the square skipped by a double push of colour white, or -1, keeps that square only if
     * an opposing pawn stands beside the pushed pawn, and otherwise returns -1. After e2-e4, e3
     * (20) gives attackRank 3, so a black pawn on d4 (27) or f4 (29) keeps 20.
     */
    public static int enPassantSquare(int square, boolean white, int[] board) {
        if (square >= 0) {
            int captureRank = square / 8;
            int captureFile = square % 8;
            int attackRank;
            int attackSign;

            if (white) {
                attackRank = captureRank + 1;
                attackSign = -1;
            } else {
                attackRank = captureRank - 1;
                attackSign = 1;
            }

            if (captureFile > 0 && board[attackRank * 8 + captureFile - 1] == attackSign || captureFile < 7 && board[attackRank * 8 + captureFile + 1] == attackSign) {
                return square;
            }
        }
        return -1;
    }

    /**
     * Returns the first square holding this side's king, or -1 when no such square exists.
     */
    public static int findKing(int[] board, boolean white) {
        int king = white
            ? 6
            : -6;

        for (int sq = 0; sq < 64; sq++) {
            if (board[sq] == king) {
                return sq;
            }
        }

        return -1;
    }

    /**
     * Fills one buffer with every own piece's sorted moves, block after block, so the list runs by
     * origin square and then destination. Each move is then played with makeMove and kept only if
     * the mover's king is not attacked afterwards.
     */
    public static int[] legalTargets(BoardData boardData) {
        int[] buffer = new int[256];
        int[] board = boardData.board;
        boolean cl = boardData.whiteToMove;
        int sign = cl
            ? 1
            : -1;
        int num_moves = 0;

        for (int from = 0; from < 64; from++) {
            int piece = board[from] * sign;
            if (piece > 0) {
                num_moves = generateMoves(board, boardData.whiteToMove, boardData.castlingRights, boardData.enPassantSquare, from, buffer, num_moves, true);
            }
        }

        int legalCount = 0;
        for (int v = 0; v < num_moves; v++) {
            int move = buffer[v];
            BoardData moved = makeMove(boardData, move);
            int[] checkingBoard = moved.board;
            boolean inCheck = isInCheck(checkingBoard, cl);
            if (!inCheck) {
                // Compaction in place works because legalCount never exceeds v, so no unread move
                // is overwritten.
                buffer[legalCount] = buffer[v];
                legalCount++;
            }

        }

        return Arrays.copyOf(buffer, legalCount);
    }

    public static IntArrayWrapper legalMoveList(BoardData boardData) {
        int[] moves = legalTargets(boardData);
        return new IntArrayWrapper(moves, (byte) 0);
    }

    /**
     * Gives the AND-mask applied to castlingRights when a move touches pos. a1 (0) gives -3 = ~2,
     * clearing white's queenside right; e1 (4) gives -4 = ~3, clearing both white rights; h1 (7)
     * gives -2 = ~1. a8, e8 and h8 give ~8, ~12 and ~4. Every other square gives -1, which keeps
     * all bits.
     */
    public static int castlingRightsMask(int pos) {
        if (pos != 0) {
            if (pos != 4) {
                if (pos != 7) {
                    if (pos != 56) {
                        if (pos != 60) {
                            return pos == 63
                                ? -5
                                : -1;
                        } else {
                            return -13;
                        }
                    } else {
                        return -9;
                    }
                } else {
                    return -2;
                }
            } else {
                return -4;
            }
        } else {
            return -3;
        }
    }

    /**
     * Packs a move with no promotion; from and to must lie in 0 to 63 to fit their six bits.
     */
    public static int encodeMove(int from, int to) {
        return from | to << 6;
    }

    // Algebraic square name such as "e4"
    public static String squareName(int square) {
        // Adds the file to 'a' (97) and the rank to '1' (49); square 28 has file 4, giving 'e',
        // and rank 3, giving '4'.
        return "" + (char) (square % 8 + 97) + (char) (square / 8 + 49);
    }

    /**
     * Compares uci exactly against toUci of each legal move, in legalTargets order; returns the
     * first match, or null when none matches.
     */
    public static Integer findMoveByUci(BoardData boardData, String uci) {
        IntArrayWrapper moves = legalMoveList(boardData);
        WrapperIterator iterator = new WrapperIterator(moves, (byte) 0);
        while (iterator.hasNext()) {
            Object move = iterator.next();
            if (toUci(((Number) move).intValue()).equals(uci)) {
                return (Integer) move;
            }
        }
        return null;
    }

    /**
     * Returns the position after move on a copied board, leaving boardData unchanged. The move is
     * not validated, and the mover's colour is taken from the sign of the piece on from.
     */
    public static BoardData makeMove(BoardData boardData, int move) {
        int[] source = boardData.board;
        int[] board = Arrays.copyOf(source, source.length);
        int from = move & 0x3f;
        int to = toSquare(move);
        int promotion = move >> 12;
        int piece = board[from];
        boolean white = piece > 0;
        int kind = piece < 0
            ? -piece
            : piece;
        int doubleStepSquare;
        if (kind == 1) {
            // En passant capture removes the pawn behind the target square
            if (to == boardData.enPassantSquare && board[to] == 0 && from % 8 != to % 8) {
                board[white ? to - 8 : to + 8] = 0;
            }
            // A two-rank pawn move records the skipped square, so e2 (12) to e4 (28) gives 20.
            if (to - from == 16 || from - to == 16) {
                doubleStepSquare = (from + to) / 2;
            } else {
                doubleStepSquare = -1;
            }
        } else {
            doubleStepSquare = -1;
        }
        // Promotion kinds are stored positive in the move, so black's are negated; without a
        // promotion the moving piece itself is placed.
        if (promotion != 0) {
            if (!white) {
                promotion = -promotion;
            }
        } else {
            promotion = piece;
        }
        board[to] = promotion;
        board[from] = 0;
        if (kind == 6 && (to - from == 2 || from - to == 2)) {
            // Castling also moves the rook
            if (to > from) {
                int rookFrom = to + 1;
                board[to - 1] = board[rookFrom];
                board[rookFrom] = 0;
            } else {
                int rookFrom = to - 2;
                board[to + 1] = board[rookFrom];
                board[rookFrom] = 0;
            }
        }
        // Masking with both from and to means that moving a king or rook, or capturing a rook on
        // its corner, drops the matching castling rights.
        return new BoardData(
            board,
            !boardData.whiteToMove,
            boardData.castlingRights & castlingRightsMask(from) & castlingRightsMask(to),
            enPassantSquare(doubleStepSquare, white, board)
        );
    }

    /**
     * Builds algebraic notation for move in the position before it is played: castling, piece
     * letter with any disambiguation, capture mark, destination, promotion, and finally '+' or
     * '#'.
     */
    public static String toSan(BoardData boardData, int move) {
        int from = move & 0x3f;
        int to = toSquare(move);
        int[] board = boardData.board;
        int piece = board[from];
        int kind = piece < 0
            ? -piece
            : piece;
        StringBuilder builder = new StringBuilder();
        int captured = board[to];
        // A pawn that changes file is counted as a capture even onto an empty square, which covers
        // en passant.
        boolean capture = captured != 0 || kind == 1 && from % 8 != to % 8;
        if (kind == 6 && (to - from == 2 || from - to == 2)) {
            builder.append(to > from ? "O-O" : "O-O-O");
        } else {
            if (kind == 1) {
                if (capture) {
                    builder.append((char) (from % 8 + 97));
                }
            } else {
                builder.append(" PNBRQK".charAt(kind));
                IntArrayWrapper moves = legalMoveList(boardData);
                ArrayList list = new ArrayList();
                WrapperIterator iterator = new WrapperIterator(moves, (byte) 0);
                while (iterator.hasNext()) {
                    Object other = iterator.next();
                    int otherMove = ((Number) other).intValue();
                    if (otherMove != move && toSquare(otherMove) == to) {
                        int otherFrom = otherMove & 0x3f;
                        // Only another legal move to the same square by a piece with the same
                        // signed value, from a different square, calls for disambiguation.
                        if (otherFrom != from && board[otherFrom] == piece) {
                            list.add(other);
                        }
                    }
                }
                // Disambiguate between identical pieces reaching the same square
                if (!list.isEmpty()) {
                    boolean sameFile = false;
                    for (Object other : list) {
                        if ((((Number) other).intValue() & 0x3f) % 8 == from % 8) {
                            sameFile = true;
                            break;
                        }
                    }
                    boolean sameRank = false;
                    for (Object other : list) {
                        if ((((Number) other).intValue() & 0x3f) / 8 == from / 8) {
                            sameRank = true;
                            break;
                        }
                    }
                    // The file is tried first, then the rank, then the full square; with knights
                    // on b1 and f1 both reaching d2, the files differ and the move reads Nbd2.
                    if (!sameFile) {
                        builder.append((char) (from % 8 + 97));
                    } else if (!sameRank) {
                        builder.append((char) (from / 8 + 49));
                    } else {
                        builder.append(squareName(from));
                    }
                }
            }
            if (capture) {
                builder.append('x');
            }
            builder.append(squareName(to));
            int promotion = move >> 12;
            if (promotion != 0) {
                builder.append('=');
                builder.append(" PNBRQK".charAt(promotion));
            }
        }
        BoardData after = makeMove(boardData, move);
        // The opponent is to move after the move, so this tests their king, and canGiveCheck then
        // picks '+' if they still have a legal move and '#' if not.
        if (isKingInCheck(after)) {
            builder.append(canGiveCheck(after) ? '+' : '#');
        }
        return builder.toString();
    }

    /**
     * For each (dx, dy) pair, skips empty squares and returns true if the first occupied square
     * holds piece or queen; any other occupant blocks that ray.
     */
    public static boolean isAttackedAlongRays(int[] board, int file, int rank, int[] dirs, int piece, int queen) {
        for (int step = 0; step < dirs.length; step += 2) {
            int rayX = dirs[step] + file;
            int rayY = dirs[step + 1] + rank;
            while (rayX >= 0 && rayX < 8 && rayY >= 0 && rayY < 8) {
                int occupant = board[rayY * 8 + rayX];
                if (occupant == 0) {
                    rayX += dirs[step];
                    rayY += dirs[step + 1];
                    continue;
                }
                if (occupant == piece || occupant == queen) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    public static int toSquare(int move) {
        return move >> 6 & 0x3f;
    }

    /**
     * Promotion kinds 2 to 5 index "nbrq" after subtracting 2, so e7-e8=Q is written e7e8q.
     */
    public static String toUci(int move) {
        int promotion = move >> 12;
        String from = squareName(move & 0x3f);
        String to = squareName(toSquare(move));
        String suffix;
        if (promotion == 0) {
            suffix = "";
        } else {
            promotion -= 2;
            suffix = String.valueOf("nbrq".charAt(promotion));
        }
        return StringHelper.concat(from, to, suffix);
    }
}
