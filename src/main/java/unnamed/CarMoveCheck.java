package unnamed;

import java.util.List;

/**
 * An Unblock tutorial step's check against the yard the step leads to: TRUE when every car stands where it does
 * there, FALSE for any other board (the step takes it as its onTap, a yes/no judge: TutorialStep wraps it so that
 * TRUE is DONE and FALSE refuses the move). kind tells the steps apart (1 the truck, 0 the blocking car).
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
            return Boolean.FALSE;
        }
        List cars = ((FrameSequence) p1).cars;
        List wanted = target.cars;
        if (cars.size() != wanted.size()) {
            return Boolean.FALSE;
        }
        for (int index = 0; index < cars.size(); index++) {
            UnblockCar car = (UnblockCar) cars.get(index);
            UnblockCar goal = (UnblockCar) wanted.get(index);
            if (car.row != goal.row || car.col != goal.col) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
