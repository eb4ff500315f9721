/*
 * Judges and suggests moves for a colour-fill board practice. checkStep compares the session's
 * stored board with a new state, finds the first changed cell, rebuilds regions, runs a
 * FillSimulator and classifies the fill as RIGHT, WRONG, ASIDE or null for the session's technique
 * string. evaluate turns that class into a Boolean, and getHintText turns ASIDE into a message.
 * findMove asks FillHints for a move suited to the technique, and createSolution delegates to
 * hintConfig.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HintChecker implements PuzzleSourceProvider {
    /**
     * Used here only by createSolution.
     */
    public static final DelayedStep hintConfig = new DelayedStep(null, new ValueMapper((byte) 11), null, null, 59);
    public static final HintChecker INSTANCE = new HintChecker();

    // Judges the single fill that turns the session's board into itemState; null when it cannot be judged.
    public static AnswerState checkStep(BoardSession boardSession, ItemState itemState) {
        ItemState puzzle = boardSession.board;
        puzzle.getClass();
        MosaicState c2 = (MosaicState) puzzle;
        int i = c2.moves;
        int i2 = c2.colours;
        List k = c2.cells;
        itemState.getClass();
        MosaicState puzzle22 = (MosaicState) itemState;
        List list = puzzle22.cells;
        Explanation explanation = (Explanation) boardSession.label;
        // A solved board counts as RIGHT before any move is inspected.
        boolean solved = (Boolean) explanation.isSolved.invoke(puzzle22);
        AnswerState right = AnswerState.RIGHT;
        if (solved) {
            return right;
        }
        // Only a state exactly one move after the session board is judged. Any other gap returns
        // null.
        if (puzzle22.moves == i + 1) {
            // first cell whose value changed
            Iterator iterator = ListUtils2.indices(k).iterator();
            Object o;
            int index;
            do {
                // Walks the indices in order and stops at the first cell whose old and new values
                // differ. If there is none, o stays null and the method returns null.
                if (!((IntRangeIterator) iterator).hasMore) {
                    o = null;
                    break;
                }
                o = ((IntRangeIterator) iterator).next();
                index = ((Number) o).intValue();
            } while (((Number) k.get(index)).intValue() == ((Number) list.get(index)).intValue());
            Integer firstOrNull = (Integer) o;
            if (firstOrNull != null) {
                int intValue2 = firstOrNull;
                int columns = c2.columns;
                int rows = c2.rows;
                MosaicPuzzle mosaicPuzzle = MosaicPuzzle.INSTANCE;
                // buildRegions may return null, in which case layout stays null and the fill
                // cannot be judged.
                PairValue build = MosaicPuzzle.buildRegions(columns, rows, 61, k);
                RegionView layout;
                if (build == null) {
                    layout = null;
                } else {
                    int[] regionIndex = (int[]) build.first;
                    BitBoard regions = (BitBoard) build.second;
                    layout = new RegionView(k, regionIndex, regions);
                }
                if (layout != null) {
                    BitBoard bitBoard = (BitBoard) layout.board;
                    FillSimulator simulator = new FillSimulator(i2);
                    // Moves left before this fill, for example a limit of 20 after 12 moves gives
                    // 8.
                    int i5 = c2.limit - i;
                    // i6 is the region holding the changed cell, and intValue3 is the colour it
                    // was filled with.
                    int i6 = ((int[]) layout.regionOfCell)[intValue2];
                    int intValue3 = ((Number) list.get(intValue2)).intValue();
                    boolean fits = simulator.apply(bitBoard, i6, intValue3, i5);
                    int c32 = bitBoard.regionCount;
                    // If the simulator aborted, its verdict is discarded and the result is null
                    // rather than WRONG or RIGHT.
                    if (!simulator.aborted) {
                        if (!fits) {
                            return AnswerState.WRONG;
                        }
                        String str = explanation.technique;
                        // Under "count", any fill the simulator accepts is right.
                        if (str.equals("count")) {
                            return right;
                        } else if (str.equals("centre")) {
                            // Under "centre", every region is scored, and the fill is right when
                            // its region reaches the top score. Ties with other regions still
                            // count as right.
                            int[] scores = new int[c32];
                            for (int i7 = 0; i7 < c32; i7++) {
                                scores[i7] = (int) ((RegionScorer) simulator.scorer).score(bitBoard, i7);
                            }
                            if (scores[i6] == ArrayUtils.max(scores)) {
                                return right;
                            }
                        } else if (str.equals("biggest-swallow")) {
                            // Under "biggest-swallow", each region gets the largest count of
                            // bordering cells over every colour other than its own, and biggest is
                            // the maximum over all regions. For example, if region 0 peaks at 3
                            // and region 1 at 5, biggest is 5. A fill whose own border count is 5
                            // is RIGHT, and one with 3 falls through to ASIDE.
                            int[] regionColours = bitBoard.colours;
                            IntRangeIterator regionIterator = (IntRangeIterator) Ranges.until(0, c32).iterator();
                            if (!regionIterator.hasMore) {
                                // A board with no regions is rejected here.
                                Errors.throwEmpty();
                                return null;
                            }
                            // largest number of cells any region could swallow with one fill
                            int firstRegion = regionIterator.nextInt();
                            ArrayList candidates = new ArrayList<>();
                            Iterator colourIterator = Ranges.until(0, i2).iterator();
                            while (((IntRangeIterator) colourIterator).hasMore) {
                                Object colour = ((IntRangeIterator) colourIterator).next();
                                if (((Number) colour).intValue() != regionColours[firstRegion]) {
                                    candidates.add(colour);
                                }
                            }
                            Iterator candidateIterator = candidates.iterator();
                            Integer best;
                            // With a single colour there are no other colours to try, so the
                            // region's best is taken as 0.
                            if (!candidateIterator.hasNext()) {
                                best = null;
                            } else {
                                best = Long.bitCount(bitBoard.bordersWith(firstRegion, ((Number) candidateIterator.next()).intValue()));
                                while (candidateIterator.hasNext()) {
                                    Integer next = Long.bitCount(bitBoard.bordersWith(firstRegion, ((Number) candidateIterator.next()).intValue()));
                                    if (best.compareTo(next) < 0) {
                                        best = next;
                                    }
                                }
                            }
                            int biggest = best != null ? best : 0;
                            while (regionIterator.hasMore) {
                                int nextRegion = regionIterator.nextInt();
                                ArrayList candidates1 = new ArrayList<>();
                                Iterator colourIterator1 = Ranges.until(0, i2).iterator();
                                while (((IntRangeIterator) colourIterator1).hasMore) {
                                    Object colour = ((IntRangeIterator) colourIterator1).next();
                                    if (((Number) colour).intValue() != regionColours[nextRegion]) {
                                        candidates1.add(colour);
                                    }
                                }
                                Iterator candidateIterator1 = candidates1.iterator();
                                Integer best1;
                                if (!candidateIterator1.hasNext()) {
                                    best1 = null;
                                } else {
                                    best1 = Long.bitCount(bitBoard.bordersWith(nextRegion, ((Number) candidateIterator1.next()).intValue()));
                                    while (candidateIterator1.hasNext()) {
                                        Integer next = Long.bitCount(bitBoard.bordersWith(nextRegion, ((Number) candidateIterator1.next()).intValue()));
                                        if (best1.compareTo(next) < 0) {
                                            best1 = next;
                                        }
                                    }
                                }
                                int regionBest = best1 != null ? best1 : 0;
                                if (biggest < regionBest) {
                                    biggest = regionBest;
                                }
                            }
                            if (Long.bitCount(bitBoard.bordersWith(i6, intValue3)) == biggest) {
                                return right;
                            }
                        }
                        // A fill that fits but does not match the technique, including any unknown
                        // technique string, is ASIDE.
                        return AnswerState.ASIDE;
                    }
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final Boolean evaluate(GameType dayCodec, BoardSession boardSession, ItemState itemState) {
        dayCodec.getClass();
        boardSession.getClass();
        itemState.getClass();
        // RIGHT maps to TRUE and WRONG to FALSE. ASIDE and unjudgeable fills give null.
        AnswerState jq = checkStep(boardSession, itemState);
        if (jq == AnswerState.RIGHT) {
            return Boolean.TRUE;
        }
        if (jq == AnswerState.WRONG) {
            return Boolean.FALSE;
        }
        return null;
    }

    @Override
    public final Labeled findMove(BoardSession boardSession, ItemState itemState) {
        boardSession.getClass();
        itemState.getClass();
        Labeled b = boardSession.label;
        Explanation bVar = (Explanation) b;
        // For a solved state the session label itself is returned.
        if (!(Boolean) bVar.isSolved.invoke(itemState)) {
            ItemState a2 = boardSession.board;
            a2.getClass();
            MosaicState b2 = (MosaicState) a2;
            List k = b2.cells;
            List z = ((MosaicState) itemState).cells;
            Iterator it = ListUtils2.indices(k).iterator();
            FillHint hint = null;
            Object o;
            int index;
            do {
                if (!((IntRangeIterator) it).hasMore) {
                    o = null;
                    break;
                }
                o = ((IntRangeIterator) it).next();
                index = ((Number) o).intValue();
            } while (((Number) k.get(index)).intValue() == ((Number) z.get(index)).intValue());
            Integer changed = (Integer) o;
            if (changed != null) {
                int intValue1 = changed;
                List allHints = FillHints.ALL;
                int columns = b2.columns;
                int rows = b2.rows;
                int colours = b2.colours;
                // Unlike checkStep, the remaining count here is taken from the session board's own
                // moves.
                int remaining = b2.limit - b2.moves;
                String technique = bVar.technique;
                int colour = ((Number) z.get(intValue1)).intValue();
                technique.getClass();
                MosaicPuzzle mosaicPuzzle = MosaicPuzzle.INSTANCE;
                PairValue build = MosaicPuzzle.buildRegions(columns, rows, 61, k);
                RegionView layout;
                if (build == null) {
                    layout = null;
                } else {
                    int[] regionIndex = (int[]) build.first;
                    BitBoard regions = (BitBoard) build.second;
                    layout = new RegionView(k, regionIndex, regions);
                }
                if (layout != null) {
                    FillSimulator simulator = new FillSimulator(colours);
                    // Encodes the move as region index shifted left by 3 plus colour. For example,
                    // region 2 with colour 5 gives 16 + 5 = 21.
                    int move = (((int[]) layout.regionOfCell)[intValue1] << 3) + colour;
                    FillHint found;
                    if (technique.equals("count")) {
                        found = FillHints.countHint(layout, (BitBoard) layout.board, colours, remaining, simulator, move);
                    } else if (technique.equals("centre")) {
                        found = FillHints.centreHint(layout, (BitBoard) layout.board, colours, remaining, simulator, move);
                    } else if (technique.equals("biggest-swallow")) {
                        found = FillHints.biggestSwallowHint(layout, (BitBoard) layout.board, colours, remaining, simulator, move);
                    } else {
                        found = null;
                    }
                    // A hint found by an aborted simulation is dropped.
                    if (!simulator.aborted) {
                        hint = found;
                    }
                }
                if (hint != null) {
                    return hint;
                }
            }
            // With no usable hint, the session label is returned as the fallback.
            return b;
        }
        return b;
    }

    @Override
    public final String getHintText(BoardSession boardSession, ItemState itemState) {
        boardSession.getClass();
        itemState.getClass();
        // Text is given only for fills judged ASIDE, and null otherwise.
        if (checkStep(boardSession, itemState) == AnswerState.ASIDE) {
            return "That fill works, it keeps you in the limit. This practice is after a different technique, so try it on another board.";
        }
        return null;
    }

    @Override
    public final ConstraintWrapper createSolution(ItemState itemState) {
        return hintConfig.createSolution(itemState);
    }
}
