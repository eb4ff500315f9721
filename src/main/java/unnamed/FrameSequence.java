package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An Unblock board: cars on a 6 x 6 grid (car 0 is the red car in row 2), the par for the
 * board and the moves made. A move slides one car along its own axis over empty squares; the board
 * is solved when the red car reaches the right edge.
 */
public final class FrameSequence implements PuzzleState {
    public static final Object Companion = new Object();
    public static final int SIZE = 6;

    public final int par;
    public final int moves;
    public final List cars;
    /** = cars (PuzzleRuleFunction hands them to CarLayout under this name). */
    public final List lengths;
    /** = cars (the drag, FrameSeekCoroutine, reads them under this name). */
    public final List<UnblockCar> frames;

    public FrameSequence(int par, int moves, List cars) {
        this.par = par;
        this.moves = moves;
        this.cars = cars;
        this.lengths = cars;
        this.frames = cars;
    }

    @Override
    public int getMoves() {
        return moves;
    }

    /** The red car's front has reached the right edge. */
    @Override
    public final boolean isSolved() {
        if (cars.isEmpty()) {
            return false;
        }
        UnblockCar red = (UnblockCar) cars.get(0);
        return red.across && red.col + red.length == SIZE;
    }

    /** Which car covers each square, -1 for none. */
    public final int[] occupancy() {
        int[] owner = new int[SIZE * SIZE];
        java.util.Arrays.fill(owner, -1);
        for (int i = 0; i < cars.size(); i++) {
            for (Object cell : ((UnblockCar) cars.get(i)).cells()) {
                owner[((Number) cell).intValue()] = i;
            }
        }
        return owner;
    }

    /** Whether car index can slide by distance (negative: left or up) over empty squares. */
    public final boolean canMove(int index, int distance) {
        if (index < 0 || index >= cars.size() || distance == 0) {
            return false;
        }
        UnblockCar car = (UnblockCar) cars.get(index);
        int[] owner = occupancy();
        int step = distance > 0 ? 1 : -1;
        for (int k = 1; k <= Math.abs(distance); k++) {
            int offset = step * k;
            // The square entered: past the front when moving forward, before the back otherwise.
            int lead = distance > 0 ? car.length - 1 + offset : offset;
            int row = car.across ? car.row : car.row + lead;
            int col = car.across ? car.col + lead : car.col;
            if (row < 0 || col < 0 || row >= SIZE || col >= SIZE) {
                return false;
            }
            int other = owner[row * SIZE + col];
            if (other >= 0 && other != index) {
                return false;
            }
        }
        return true;
    }

    /** The board after sliding car index by distance; the same board when the slide is blocked. */
    public final FrameSequence move(int index, int distance) {
        if (!canMove(index, distance)) {
            return this;
        }
        UnblockCar car = (UnblockCar) cars.get(index);
        UnblockCar moved = car.across ? new UnblockCar(car.row, car.col + distance, car.length, true)
                : new UnblockCar(car.row + distance, car.col, car.length, false);
        ArrayList next = new ArrayList(cars);
        next.set(index, moved);
        return new FrameSequence(par, moves + 1, next);
    }

    /** The board after sliding car index by distance; null when the slide is blocked (the drag's name for it). */
    public final FrameSequence moved(int index, int distance) {
        return canMove(index, distance) ? move(index, distance) : null;
    }

    public final FrameSequence moveCar(int index, int distance) {
        return move(index, distance);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FrameSequence)) {
            return false;
        }
        FrameSequence board = (FrameSequence) other;
        return par == board.par && moves == board.moves && cars.equals(board.cars);
    }

    @Override
    public int hashCode() {
        return (par * 31 + moves) * 31 + cars.hashCode();
    }

    @Override
    public String toString() {
        return "FrameSequence(par=" + par + ", moves=" + moves + ", cars=" + cars + ")";
    }
}
