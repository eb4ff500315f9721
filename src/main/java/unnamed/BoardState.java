/*
 * Searches for forced checkmate on a private copy of a chess position. The constructor copies the
 * board, builds a Zobrist-style hash by XOR of random keys, and sizes per-ply undo stacks and a
 * hash table from the requested depth. searchDepth walks the game tree with makeMove and
 * unmakeMove, which share ply and the stacks and so must run in strict last-in-first-out pairs.
 * isThreatened and canAttack spot moves that might give check without making them, storeEval
 * records proven results per position hash, and nodesLeft bounds the work by setting stopped.
 */
package unnamed;

import java.util.Arrays;

public final class BoardState {

    /**
     * Squares are indexed rank*8+file. White pieces are positive and black negative, from 1 for a
     * pawn up to 6 for a king; 0 is empty.
     */
    public final int[] board;
    public boolean whiteToMove;
    public int castlingRights;
    public int enPassantSquare;
    /**
     * Index 0 holds the white king's square and index 1 the black king's. A value of -1 means that
     * king is absent, and isKingInCheck and isOpponentKingAttacked then answer false.
     */
    public final int[] kingSquares;
    /**
     * castlingStack through capturedStack are indexed by ply: makeMove writes slot ply before
     * incrementing it, and unmakeMove reads the slot back after decrementing.
     */
    public final int[] castlingStack;
    public final int[] enPassantStack;
    public final long[] hashStack;
    public final int[] pieceStack;
    public final int[] capturedStack;
    /**
     * Holds, per ply, the last move that made searchDepth return false. The next search at that
     * ply tries it first within its ordering level.
     */
    public final int[] failStack;
    /**
     * Move lists are allocated lazily, one per ply, so a recursive search cannot overwrite the
     * list its caller is still walking.
     */
    public final int[][] moveBuffers;
    /**
     * Single shared list used only by hasSafeMove, which finishes walking it before anything else
     * can refill it.
     */
    public final int[] moveBuffer;
    public long hashKey;
    /**
     * hashKeys, depthTable and flagTable form one table, indexed by the top hashShift bits of a
     * position hash.
     */
    public final long[] hashKeys;
    public final byte[] depthTable;
    public final byte[] flagTable;
    public final int hashShift;
    public int ply;
    /**
     * Counts down once per legal move tried in searchDepth's outer loop; going below zero sets
     * stopped.
     */
    public int nodesLeft;
    public boolean stopped;

    public BoardState(BoardData boardData, int depth, int maxNodes) {
        this.nodesLeft = maxNodes;
        board = Arrays.copyOf(boardData.board, boardData.board.length);
        whiteToMove = boardData.whiteToMove;
        castlingRights = boardData.castlingRights;
        enPassantSquare = boardData.enPassantSquare;
        kingSquares = new int[]{-1, -1};

        // Each mating move and its reply take two plies, and hasSafeMove adds one more at the
        // leaf, so about depth*2+1 slots are used. Example: depth 3 gives maxPly 6 and 14 slots.
        int maxPly = depth * 2;
        int historyLength = maxPly + 8;

        hashShift = Ranges.coerceIn(maxPly + 10, 12, 18);
        castlingStack = new int[historyLength];
        enPassantStack = new int[historyLength];
        hashStack = new long[historyLength];
        pieceStack = new int[historyLength];
        capturedStack = new int[historyLength];
        failStack = new int[historyLength];
        moveBuffers = new int[historyLength][];
        moveBuffer = new int[256];

        // The index takes exactly hashShift bits, so the table has 2^hashShift entries; a shift of
        // 16 gives 65536.
        int tableSize = 1 << hashShift;
        hashKeys = new long[tableSize];
        depthTable = new byte[tableSize];
        flagTable = new byte[tableSize];

        for (int square = 0; square < 64; square++) {
            int piece = board[square];
            if (piece == 0) continue;
            // The key index is (piece+6)*64+square, because + binds tighter than <<, so pieces
            // -6..6 fill entries 0 to 831. Example: a white king on square 4 uses 12*64+4 = 772.
            hashKey ^= ChessRules.RANDOM_KEYS[(piece + 6 << 6) + square];

            if (piece == -6) {
                kingSquares[1] = square;
            } else if (piece == 6) {
                kingSquares[0] = square;
            }
        }

        if (whiteToMove) {
            // Entry 832 marks white to move; makeMove toggles it on every move.
            hashKey ^= ChessRules.RANDOM_KEYS[832];
        }
        // Castling rights use entries 833 onward and the en passant file uses 849 onward, which
        // leaves room for rights 0 to 15.
        hashKey ^= ChessRules.RANDOM_KEYS[castlingRights + 833];
        if (enPassantSquare >= 0) {
            hashKey ^= ChessRules.RANDOM_KEYS[849 + enPassantSquare % 8];
        }
    }

    /**
     * Returns true only when the side to move has at least one legal move and every one lets the
     * other side force mate within depthRemaining of its own moves. It returns false with no legal
     * move or once stopped. The first move that escapes mate ends the loop.
     */
    public final boolean searchDepth(int depthRemaining) {
        var moves = moveBuffers[ply] != null ? moveBuffers[ply] : (moveBuffers[ply] = new int[256]);
        int total = generateMoves(moves);
        int count = 0;

        int prevBestMove = failStack[ply];
        for (int i = 0; i < total; i++) {
            int move = moves[i];
            int pieceToMove = board[ChessRules.toSquare(move)];
            // Base levels are 2 for captures and 4 for other moves; moves found to give check drop
            // to 0.
            int score = pieceToMove != 0 ? 2 : 4;
            boolean skip = false;
            // Only moves flagged by isThreatened are made here. The rest are assumed not to give
            // check, and their legality is tested in the main loop.
            if (isThreatened(move)) {
                makeMove(move);
                boolean weInCheck = isKingInCheck();
                boolean weAreChecking = !weInCheck && isOpponentKingAttacked();
                unmakeMove(move);

                // An illegal move is dropped. The list is compacted in place, which works because
                // count never passes i.
                if (weInCheck) {
                    skip = true;
                } else if (weAreChecking) {
                    score = 0;
                }
            }
            // The ordering level goes into the high bits; the last refuting move is tried first within its level.
            if (!skip) moves[count++] = move | (score + (move == prevBestMove ? 0 : 1)) << 16;
        }

        boolean weGiveMate = false;
        // Six passes over the list, one per level, replace a sort: a move encoded with level L is
        // tried in pass L.
        for (int level = 0; level < 6; ++level) {
            for (int i = 0; i < count; ++i) {
                int moveEncoded = moves[i];
                int currentLevel = moveEncoded >> 16;
                if (currentLevel != level) continue;
                int move = moveEncoded & 0xFFFF;
                makeMove(move);
                // After makeMove, isKingInCheck looks at the mover's own king, so true means the
                // move was illegal.
                if (isKingInCheck()) {
                    unmakeMove(move);
                    continue;
                }
                if (--nodesLeft < 0) {
                    stopped = true;
                }
                if (stopped) {
                    unmakeMove(move);
                    // Stored even on a stop, so the next search at this ply starts with this move.
                    failStack[ply] = move;
                    return false;
                }

                boolean opponentMate = false;
                long hashValue = hashKey;
                // The unsigned shift keeps only the top hashShift bits, so the index always falls
                // inside the table.
                int tableIndex = (int) (hashValue >>> (64 - hashShift));
                if (hashKeys[tableIndex] == hashValue) {
                    // An entry proving mate at this depth or less settles the move as lost for us.
                    // An entry proving no mate at this depth or more refutes the claim at once.
                    if (depthTable[tableIndex] <= depthRemaining) {
                        opponentMate = true;
                    } else if (flagTable[tableIndex] >= depthRemaining) {
                        unmakeMove(move);
                        failStack[ply] = move;
                        return false;
                    }
                }
                if (!opponentMate) {
                    // At depth 1 the other side must mate in one, and mate needs check, so only
                    // flagged replies are made. A reply mates when it is legal, gives check and
                    // leaves no legal answer.
                    if (depthRemaining == 1) {
                        boolean gaveMate = false;
                        // ply advanced in makeMove, so this is the next slot, not the list the
                        // outer loop is walking.
                        var childMoves = moveBuffers[ply] != null ? moveBuffers[ply] : (moveBuffers[ply] = new int[256]);
                        int childTotal = generateMoves(childMoves);
                        for (int j = 0; j < childTotal; j++) {
                            int childMove = childMoves[j];
                            if (!isThreatened(childMove)) continue;
                            makeMove(childMove);
                            boolean moveMate = !isKingInCheck() && isOpponentKingAttacked() && !hasSafeMove();
                            unmakeMove(childMove);
                            if (moveMate) {
                                gaveMate = true;
                                break;
                            }
                        }
                        opponentMate = gaveMate;
                        // Stored while move is still made, so hashKey is the post-move hash that
                        // tableIndex came from.
                        storeEval(tableIndex, 1, opponentMate);
                    } else {
                        var childMoves = moveBuffers[ply] != null ? moveBuffers[ply] : (moveBuffers[ply] = new int[256]);
                        int childTotal = generateMoves(childMoves);
                        int childCount = 0;

                        boolean directCheckmate = false;
                        for (int j = 0; j < childTotal; j++) {
                            int childMove = childMoves[j];
                            // Child levels are 0 for checks, 1 for captures and 2 for quiet moves.
                            // Unflagged replies are queued without a legality test, which happens
                            // just before recursion.
                            int childScore = (board[ChessRules.toSquare(childMove)]) != 0 ? 1 : 2;
                            if (!isThreatened(childMove)) {
                                childMoves[childCount++] = childMove | (childScore << 16);
                                continue;
                            }

                            makeMove(childMove);
                            if (isKingInCheck()) {
                                unmakeMove(childMove);
                                continue;
                            }
                            boolean givingCheck = isOpponentKingAttacked();
                            // A legal check that leaves no legal answer means the other side mates
                            // at once, so no deeper search is needed.
                            boolean checkmate = givingCheck && !hasSafeMove();
                            unmakeMove(childMove);
                            if (checkmate) {
                                directCheckmate = true;
                                break;
                            }
                            if (givingCheck) {
                                childScore = 0;
                            }
                            childMoves[childCount++] = childMove | (childScore << 16);
                        }

                        opponentMate = directCheckmate;
                        if (!opponentMate) {
                            for (int childLevel = 0; childLevel < 3; ++childLevel) {
                                for (int j = 0; j < childCount; ++j) {
                                    int childEncoded = childMoves[j];
                                    int currentChildLevel = childEncoded >> 16;
                                    if (currentChildLevel != childLevel) continue;
                                    int childMove = childEncoded & 0xFFFF;
                                    makeMove(childMove);
                                    if (isKingInCheck()) {
                                        unmakeMove(childMove);
                                        continue;
                                    }
                                    // The recursive call asks whether our side, now to move again,
                                    // is forced into mate within depthRemaining-1; true means this
                                    // reply wins for the other side.
                                    boolean childMate = searchDepth(depthRemaining - 1);
                                    unmakeMove(childMove);
                                    if (childMate) {
                                        opponentMate = true;
                                        break;
                                    }
                                    // The child is already unmade here, so only move remains to
                                    // undo before returning.
                                    if (stopped) {
                                        unmakeMove(move);
                                        failStack[ply] = move;
                                        return false;
                                    }
                                }
                                if (opponentMate) {
                                    break;
                                }
                            }
                        }

                        // Results cut short by the node budget prove nothing and are not stored.
                        if (!stopped) {
                            storeEval(tableIndex, depthRemaining, opponentMate);
                        }
                    }
                }
                unmakeMove(move);
                // A move after which the other side cannot mate refutes the claim; failStack keeps
                // it for ordering.
                if (!opponentMate) {
                    failStack[ply] = move;
                    return false;
                }
                weGiveMate = true;
            }
        }
        // Stays false when no move was legal, so the side to move being checkmated or stalemated
        // both return false.
        return weGiveMate;
    }

    /**
     * Steps from one square toward another and checks only the squares strictly between them,
     * treating ignorePiece as empty. Callers pass squares on a shared rank, file or diagonal,
     * since otherwise the walk would not land on to. Example: 0 to 27 steps by 9 and checks 9 and
     * 18.
     */
    public final boolean isPathClear(int from, int to, int ignorePiece) {
        int fileStep = (to % 8) > (from % 8) ? 1 : (to % 8) < (from % 8) ? -1 : 0;
        int rankStep = (to / 8) > (from / 8) ? 1 : (to / 8) < (from / 8) ? -1 : 0;

        int steps = (rankStep << 3) + fileStep;

        int pos = from += steps;

        while (pos != to) {

            if (pos != ignorePiece && board[pos] != 0) return false;
            pos += steps;
        }
        return true;
    }

    /**
     * Tells whether moving the piece on fromSquare could uncover a line from toSquare to a queen,
     * rook or bishop of the side to move behind it. The squares between are checked first, then
     * the scan runs outward from fromSquare, away from toSquare. Example: toSquare 60, fromSquare
     * 44, our rook on 4 and squares 36 to 12 empty give true.
     */
    public final boolean canAttack(int fromSquare, int toSquare) {
        int fileDiff = (fromSquare % 8) - (toSquare % 8);
        int rankDiff = (fromSquare / 8) - (toSquare / 8);

        boolean isDiagonal = Math.abs(fileDiff) == Math.abs(rankDiff);
        boolean isStraight = fileDiff == 0 || rankDiff == 0;

        if (!isDiagonal && !isStraight) return false;
        if (!isPathClear(toSquare, fromSquare, -1)) return false;

        int fileStep = fileDiff > 0 ? 1 : (fileDiff < 0 ? -1 : 0);
        int rankStep = rankDiff > 0 ? 1 : (rankDiff < 0 ? -1 : 0);

        int scanFile = (fromSquare % 8) + fileStep;
        int scanRank = (fromSquare / 8) + rankStep;

        // Multiplying by sign makes the mover's pieces positive, so codes 3, 4 and 5 serve both
        // colours.
        int sign = whiteToMove ? 1 : -1;
        while (scanFile >= 0 && scanFile < 8 && scanRank >= 0 && scanRank < 8) {
            int piece = board[(scanRank << 3) + scanFile] * sign;
            if (piece != 0) {
                // The first piece met decides: a queen on any line, a bishop only diagonally, a
                // rook only straight; anything else blocks.
                return piece == 5 || (piece == 3 && isDiagonal) || (piece == 4 && !isDiagonal);
            }
            scanFile += fileStep;
            scanRank += rankStep;
        }

        return false;
    }

    /**
     * Tests the king of the side not to move, which is the side that just moved, so after makeMove
     * it flags an illegal move.
     */
    public final boolean isKingInCheck() {
        int kingIndex = whiteToMove ? 1 : 0;
        int kingSquare = kingSquares[kingIndex];
        return kingSquare >= 0 && ChessRules.isSquareAttacked(kingSquare, kingIndex != 0, board);
    }

    /**
     * Appends moves for each piece of the side to move and returns the total. Callers still test
     * legality by making each move.
     */
    public final int generateMoves(int[] output) {
        int moveCount = 0;
        int sign = whiteToMove ? 1 : -1;
        for (int square = 0; square < 64; ++square) {
            if (board[square] * sign > 0) {
                moveCount = ChessRules.generateMoves(board, whiteToMove, castlingRights, enPassantSquare, square, output, moveCount, false);
            }
        }
        return moveCount;
    }

    /**
     * Returns true as soon as one move leaves the mover's king unattacked. Called right after a
     * checking move, false means checkmate.
     */
    public final boolean hasSafeMove() {
        int[] moves = moveBuffer;
        int totalMoves = generateMoves(moves);
        for (int i = 0; i < totalMoves; i++) {
            int move = moves[i];
            makeMove(move);
            boolean selfChecked = isKingInCheck();
            unmakeMove(move);
            if (!selfChecked) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests the king of the side to move, so right after makeMove it says whether the move gave
     * check.
     */
    public final boolean isOpponentKingAttacked() {
        int kingIndex = !whiteToMove ? 1 : 0;
        int kingSquare = kingSquares[kingIndex];
        return kingSquare >= 0 && ChessRules.isSquareAttacked(kingSquare, kingIndex != 0, board);
    }

    // A move holds the origin square in bits 0-5 and the promotion piece from bit 12 up.
    public final void makeMove(int move) {
        int fromIndex = move & 0x3f;
        int toIndex = ChessRules.toSquare(move);
        int promotion = move >> 12;

        int movingPiece = board[fromIndex];
        int piece = movingPiece < 0 ? -movingPiece : movingPiece;
        int captured = board[toIndex];

        boolean isWhiteMove = whiteToMove;
        int moveColor = isWhiteMove ? 1 : 0;
        int plyIndex = ply;

        // Saves what the board alone cannot rebuild; unmakeMove restores these slots rather than
        // reversing the hash.
        castlingStack[plyIndex] = castlingRights;
        enPassantStack[plyIndex] = enPassantSquare;
        hashStack[plyIndex] = hashKey;
        pieceStack[plyIndex] = movingPiece;
        capturedStack[plyIndex] = captured;

        // The hash first loses the mover on its origin and the old castling key. The captured
        // piece and old en passant file come out next, and the new values go in at the end.
        long updatedHash = hashKey ^ ChessRules.RANDOM_KEYS[(movingPiece + 6 << 6) + fromIndex] ^ ChessRules.RANDOM_KEYS[castlingRights + 833];
        if (captured != 0) {
            updatedHash ^= ChessRules.RANDOM_KEYS[(captured + 6 << 6) + toIndex];
        }
        if (enPassantSquare >= 0) {
            updatedHash ^= ChessRules.RANDOM_KEYS[849 + enPassantSquare % 8];
        }

        int newEnPassantSquare = -1;
        if (piece == 1) {
            // On an en passant capture, a pawn moving diagonally onto the empty target removes the
            // pawn one rank behind. capturedStack does not record that pawn.
            if (toIndex == enPassantSquare && captured == 0 && fromIndex % 8 != toIndex % 8) {
                int captureOffset = isWhiteMove ? toIndex - 8 : toIndex + 8;
                updatedHash ^= ChessRules.RANDOM_KEYS[(board[captureOffset] + 6 << 6) + captureOffset];
                board[captureOffset] = 0;
            }
            if (toIndex - fromIndex == 16 || fromIndex - toIndex == 16) {
                // A double push records the skipped square: a move from 12 to 28 gives 20.
                newEnPassantSquare = (fromIndex + toIndex) / 2;
            }
        }
        if (promotion != 0) {
            promotion = isWhiteMove ? promotion : -promotion;
        } else {
            // With a promotion, the piece type is signed for the mover's colour; otherwise the
            // moving piece lands unchanged.
            promotion = movingPiece;
        }

        board[toIndex] = promotion;
        board[fromIndex] = 0;
        updatedHash ^= ChessRules.RANDOM_KEYS[(promotion + 6 << 6) + toIndex];

        if (piece == 6) {
            // moveColor is 1 for white, so the XOR gives slot 0, the white king's, and gives 1 for
            // black.
            int opponentKingIndex = moveColor ^ 1;
            kingSquares[opponentKingIndex] = toIndex;

            // Castling is a two-square king move with the rook jumping over the king. Example:
            // king 4 to 6 moves the rook 7 to 5, and king 4 to 2 moves it 0 to 3.
            if (toIndex - fromIndex == 2 || fromIndex - toIndex == 2) {
                int rookFrom, rookTo;
                if (toIndex > fromIndex) {
                    rookFrom = toIndex + 1;
                    rookTo = toIndex - 1;
                } else {
                    rookFrom = toIndex - 2;
                    rookTo = toIndex + 1;
                }
                board[rookTo] = board[rookFrom];
                board[rookFrom] = 0;
                // board[rookTo] now holds the rook, so both keys use its code.
                updatedHash ^= ChessRules.RANDOM_KEYS[((board[rookTo] + 6) << 6) + rookFrom];
                updatedHash ^= ChessRules.RANDOM_KEYS[(board[rookTo] + 6 << 6) + rookTo];
            }
        }

        // Moving from or to a square clears whatever rights that square's mask removes.
        int updatedCastlingRights = castlingRights
                & ChessRules.castlingRightsMask(fromIndex)
                & ChessRules.castlingRightsMask(toIndex);
        int updatedEnPassantTarget = ChessRules.enPassantSquare(newEnPassantSquare, isWhiteMove, board);

        castlingRights = updatedCastlingRights;
        enPassantSquare = updatedEnPassantTarget;
        updatedHash ^= ChessRules.RANDOM_KEYS[updatedCastlingRights + 833];
        updatedHash ^= ChessRules.RANDOM_KEYS[832];
        if (updatedEnPassantTarget >= 0) {
            updatedHash ^= ChessRules.RANDOM_KEYS[849 + updatedEnPassantTarget % 8];
        }
        hashKey = updatedHash;
        whiteToMove = (moveColor ^ 1) != 0;
        // ply rises last, so every stack write above used the slot of this move.
        ++ply;
    }

    /**
     * Quick test, run before the move is made, for whether it might check the other side's king.
     * It flags promotions, castling, en passant, moves that canAttack says may uncover a slider,
     * and pieces whose destination attacks the king. Callers treat false as no check and never
     * make such moves to test them.
     */
    public final boolean isThreatened(int move) {
        int kingSquare = kingSquares[whiteToMove ? 1 : 0];
        // Without a known enemy king, or for a promotion, every move is flagged.
        if (kingSquare < 0 || (move >> 12) != 0) return true;

        int from = move & 0x3f;
        int to = ChessRules.toSquare(move);
        int fromPiece = board[from];
        fromPiece = (fromPiece < 0 ? -fromPiece : fromPiece);
        if (fromPiece == 6) {
            return to - from == 2 || from - to == 2 || canAttack(from, kingSquare);
        }

        if ((fromPiece == 1 && to == enPassantSquare) || canAttack(from, kingSquare)) {
            return true;
        }
        int futureFileDelta = Math.abs(to % 8 - kingSquare % 8);
        int futureRankDelta = Math.abs((to / 8) - (kingSquare / 8));
        return switch (fromPiece) {
            // A pawn checks from one file aside and one rank short of the king in its moving
            // direction; white moves toward higher ranks.
            case 1 -> futureFileDelta == 1 && kingSquare / 8 - to / 8 == (whiteToMove ? 1 : -1);
            // Deltas of 1 and 2, in either order, are the only ones whose product is 2.
            case 2 -> futureFileDelta * futureRankDelta == 2;
            // from counts as empty, since the piece will have left it.
            case 3 -> futureFileDelta == futureRankDelta && isPathClear(to, kingSquare, from);
            case 4 -> (futureFileDelta == 0 || futureRankDelta == 0) && isPathClear(to, kingSquare, from);
            default -> (futureFileDelta == futureRankDelta || futureFileDelta == 0 || futureRankDelta == 0)
                    && isPathClear(to, kingSquare, from);
        };
    }

    // depthTable keeps the smallest depth proven to mate, flagTable the largest depth proven not to.
    public final void storeEval(int index, int depth, boolean knownResult) {
        // A different position in the slot is overwritten. The fresh bounds 127 and 0 prove
        // nothing, since 0 cannot satisfy a lookup at depth 1 or more.
        if (hashKeys[index] != hashKey) {
            hashKeys[index] = hashKey;
            depthTable[index] = 127;
            flagTable[index] = 0;
        }
        if (knownResult) {
            // Only a shallower mate or a deeper failed search improves an entry.
            if (depth < depthTable[index]) {
                depthTable[index] = (byte) depth;
            }
        } else {
            if (depth > flagTable[index]) {
                flagTable[index] = (byte) depth;
            }
        }
    }

    /**
     * Reverses the latest makeMove, which must have been called with this same move. ply and side
     * step back first, so plyIndex and whiteToMove refer to the move being undone.
     */
    public final void unmakeMove(int move) {
        ply--;
        whiteToMove = !whiteToMove;
        int fromIndex = move & 0x3f;
        int toIndex = ChessRules.toSquare(move);

        int plyIndex = ply;
        int prevPiece = pieceStack[plyIndex];
        int capturedPiece = capturedStack[plyIndex];

        int piece = prevPiece < 0 ? -prevPiece : prevPiece;

        // Putting prevPiece back on the origin also undoes a promotion.
        board[fromIndex] = prevPiece;
        board[toIndex] = capturedPiece;

        // Repeats makeMove's en passant test against the saved square. The restored pawn belongs
        // to the side not moving, so it is -1 after a white move.
        if (piece == 1 && toIndex == enPassantStack[plyIndex] && capturedPiece == 0
                && fromIndex % 8 != toIndex % 8) {
            int captureOffset = whiteToMove ? toIndex - 8 : toIndex + 8;
            board[captureOffset] = whiteToMove ? -1 : 1;
        }

        if (piece == 6) {
            int kingColor = !whiteToMove ? 1 : 0;
            kingSquares[kingColor] = fromIndex;

            if (toIndex - fromIndex == 2 || fromIndex - toIndex == 2) {
                int rookFrom, rookTo;
                if (toIndex > fromIndex) {
                    rookFrom = toIndex + 1;
                    rookTo = toIndex - 1;
                } else {
                    rookFrom = toIndex - 2;
                    rookTo = toIndex + 1;
                }
                board[rookFrom] = board[rookTo];
                board[rookTo] = 0;
            }
        }

        castlingRights = castlingStack[plyIndex];
        enPassantSquare = enPassantStack[plyIndex];
        // The hash comes straight from the stack instead of being XORed back.
        hashKey = hashStack[plyIndex];
    }
}
