package unnamed;

import java.util.List;

/**
 * An Unblock tutorial step's check against the yard the step leads to: DONE when every car stands where it does
 * there, PROGRESS while only the one car the step moves is still on its way (same lane, not there yet), REJECT for
 * any other move. kind tells the steps apart (1 the truck, 0 the blocking car).
 */
public final class CarMoveCheck implements qn0 {
    public final FrameSequence target;
    public final byte kind;

    public CarMoveCheck(FrameSequence target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        if (!(p1 instanceof FrameSequence)) {
            return Progress.REJECT;
        }
        List cars = ((FrameSequence) p1).cars;
        List wanted = target.cars;
        if (cars.size() != wanted.size()) {
            return Progress.REJECT;
        }
        int differing = 0;
        for (int index = 0; index < cars.size(); index++) {
            UnblockCar car = (UnblockCar) cars.get(index);
            UnblockCar goal = (UnblockCar) wanted.get(index);
            if (car.row == goal.row && car.col == goal.col) {
                continue;
            }
            boolean sameLane = car.across == goal.across && car.length == goal.length
                    && (car.across ? car.row == goal.row : car.col == goal.col);
            if (!sameLane || ++differing > 1) {
                return Progress.REJECT;
            }
        }
        return differing == 0 ? Progress.DONE : Progress.PROGRESS;
    }
}
