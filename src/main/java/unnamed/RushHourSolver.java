/*
 * Builds a hint for a six-column sliding-car puzzle in which car 0 is the red car that must reach
 * the exit. solve searches for a shortest move path from the current cars, then describeSolution
 * classifies the first move as exit, clear-the-way, make-room or plan. It does this by replaying
 * the later moves and checking which car crosses the squares of the first move. buildSolution
 * wraps the resulting advice with continuations tied to the move. describeVehicle and describeMove
 * turn car indexes and distances into text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class RushHourSolver {
    // Stability marker the decompiled code reads.
    public static final int stable = 0;
    /** stable under the names PuzzleRuleFunction and UnblockPuzzle read. */
    public static final int initMarker = stable;
    public static final int ZERO = stable;

    static {
        ListUtils2.listOf(new String[]{"exit", "clear-the-way", "make-room", "plan"});
    }

    public static Explanation solve(FrameSequence state) {
        Advice advice;
        if (!state.isSolved()) {
            List list = state.cars;
            // Cars already in the goal placement get no hint.
            if (!PuzzleGenerator2.isGoalPlacement(list)) {
                CarLayout layout = new CarLayout(list);
                // The search starts from the encoded layout and gets a budget of 100000.
                Outcome outcome = PathSearch.search(layout.encode(list), 100000, new ValueConverter((byte) 27),
                        new BoundFunctionReference(2, layout, CarLayout.class, "moves", "moves(JLkotlin/jvm/functions/Function2;)V", 0, (byte) 11),
                        new BoundLambda(layout, (byte) 2));
                // Only a SolvablePath carries a path; any other outcome gives the unsure advice.
                if (outcome instanceof SolvablePath)
                    advice = describeSolution(list, ((SolvablePath) outcome).path);
                else
                    advice = new Advice("unsure", "There's no quick way through from here.", "There's no quick way through from here. Try sliding a few cars back.", EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE, null);
            } else
                advice = null;
        } else
            advice = null;
        // Returns null both for a solved state and for cars already at the goal.
        return advice != null ? buildSolution(state, advice) : null;
    }

    /**
     * Pairs the advice with two continuations, one built from the move and state and one from the
     * move and the moved car; car stays null when the advice has no move.
     */
    public static Explanation buildSolution(FrameSequence state, Advice advice) {
        UnblockMove move = advice.move;
        UnblockCar car = null;
        if (move != null) {
            int carIndex = move.car;
            List list = state.cars;
            // Applies the move to the current cars and takes the moved car from the result.
            car = (UnblockCar) PuzzleGenerator2.shiftPiece(carIndex, move.distance, list).get(carIndex);
        }
        return new Explanation(advice, false, false, new ContinuationDispatch(move, state, (byte) 23), new ContinuationDispatch(move, car, (byte) 24), 14);
    }

    /**
     * Needs a non-empty path. set is the first car's squares before its move and set2 its squares
     * after it.
     */
    public static Advice describeSolution(List list, List path) {
        UnblockMove first = (UnblockMove) CollectionUtils.first(path);
        UnblockCar car = (UnblockCar) list.get(first.car);
        int carIndex = first.car;
        int distance = first.distance;
        List shifted = PuzzleGenerator2.shiftPiece(carIndex, distance, list);
        int size = path.size();
        Set set = CollectionUtils.toSet(car.cells());
        Set set2 = CollectionUtils.toSet(((UnblockCar) shifted.get(carIndex)).cells());
        String d = describeMove(car, distance);
        String first2 = Strings.concat4("Slide ", describeVehicle(carIndex, list), " ", d);
        // The count sentence is added only when the path has more than one move.
        String second = size == 1 ? "" : Strings.format(size, " From here the red car is out in ", " moves.");
        // When the first move alone reaches the goal, the advice is exit.
        if (PuzzleGenerator2.isGoalPlacement(shifted))
            return new Advice("exit", "The red car's way out is clear.", TextBuilder.build("Slide the red car ", d, ": nothing is between it and the exit."), set, EmptySet.INSTANCE, set2, first);

        // The first move covers the squares it leaves together with the squares it reaches.
        Set setJoin = LinkedSetUtil.union(set, set2);
        // Replays the later moves in order on shifted, so each car is checked at the position it
        // has when its own move starts.
        for (int j = 1; j < size; j++) {
            UnblockMove next = (UnblockMove) path.get(j);
            int otherIndex = next.car;
            int otherDistance = next.distance;
            if (otherIndex != carIndex) {
                UnblockCar other = (UnblockCar) shifted.get(otherIndex);
                // Offsets run from min(0, d) to max(0, d) + length - 1; a car of length 2 moving
                // -3 covers offsets -3 to 1, both the squares it passes and those it ends on.
                IntRange range = new IntRange(Math.min(0, otherDistance), Math.max(0, otherDistance) + other.length - 1, 1);
                ArrayList swept = new ArrayList(ListUtils2.sizeOrDefault(range, 10));
                Iterator element = range.iterator();
                while (((IntIterator) element).hasNext) {
                    int step = ((IntIterator) element).nextInt();
                    // A vertical car's square is (row + step) * 6 + col, stepping down rows; a
                    // horizontal car's square comes from cellIndex.
                    swept.add(other.across ? TextBuilder.cellIndex(other.row, 6, other.col, step) : (other.row + step) * 6 + other.col);
                }

                Iterable otherCells = LinkedSetUtil.union(CollectionUtils.toSet(swept), CollectionUtils.toSet(other.cells()));
                boolean blocks = false;
                if (otherCells instanceof Collection && ((Collection) otherCells).isEmpty())
                {} else
                    for (Object cell : otherCells) {
                        // Any overlap with the first move's squares means this later move is the
                        // one that frees or uses that space.
                        if (setJoin.contains(((Number) cell).intValue())) {
                            blocks = true;
                            break;
                        }
                    }
                if (blocks) {
                    UnblockCar blocker = (UnblockCar) shifted.get(otherIndex);
                    // When the overlapping move belongs to car 0, the first move clears the red
                    // car's way; any other car gets make-room.
                    if (otherIndex == 0)
                        return new Advice("clear-the-way", "Something is in the red car's way.", TextBuilder.build(first2, ": it is in the red car's way to the exit.", second), set, CollectionUtils.toSet(blocker.cells()), set2, first);
                    return new Advice("make-room", "Make room before the way can clear.",
                            TextBuilder.concat(Strings.concat5(first2, ": that makes room for ", describeVehicle(otherIndex, shifted), " to slide ",
                                    StringUtils.trimEnd(describeMove(blocker, otherDistance), ' ')), ".", second),
                            set, CollectionUtils.toSet(blocker.cells()), set2, first);
                }
            }
            // Every later move is applied, including later moves of the first car, which skip the
            // overlap check.
            shifted = PuzzleGenerator2.shiftPiece(otherIndex, otherDistance, shifted);
        }
        // When no later move of another car touches those squares, the first move is simply the
        // start of the plan.
        return new Advice("plan", "Think a few moves ahead.", TextBuilder.build(first2, ": it's the first move of the shortest way out.", second), set, EmptySet.INSTANCE, set2, first);
    }

    /**
     * Index 0 is always the red car. Other cars are named by colour, by type (length 3 is a truck)
     * and by their 1-based row if horizontal or column if vertical. Colours come from assignColors
     * over the whole list, so they follow the car's index in it.
     */
    public static String describeVehicle(int i, List list) {
        if (i == 0)
            return "the red car";
        UnblockCar car = (UnblockCar) list.get(i);
        String position;
        int label;
        String str = car.length == 3 ? "truck" : "car";
        if (car.across) {
            label = car.row + 1;
            position = "row ";
        } else {
            label = car.col + 1;
            position = "column ";
        }
        String place = Strings.concat(position, label);
        return "the " + UnblockPuzzle.carColors.get(UnblockPuzzle.assignColors(list)[i]) + " " + str + " in " + place;
    }

    /**
     * Negative distances mean left or up and others right or down, by orientation; a distance of 1
     * or -1 reads one square.
     */
    public static String describeMove(UnblockCar car, int i) {
        String str;
        if (car.across)
            str = i < 0 ? "left" : "right";
        else
            str = i < 0 ? "up" : "down";
        int absolute = Math.abs(i);
        return TextBuilder.build(str, " ", absolute == 1 ? "one square" : TextBuilder.plural(" squares", absolute));
    }
}
