package unnamed;

/**
 * The unblock board's key handler (kind 11, PuzzleKeys.guessPanel): an arrow picks the nearest car
 * that way from the picked one (the red car, car 0, when none is picked yet); Shift with an arrow
 * along the picked car's axis slides it one square, one move, handed on as the new board. The
 * picked car lives in pick (null for none). Keys it does not use return false.
 */
public final class MoveCallback implements CellFunction {
    public final FrameSequence board;
    public final int[] owners;
    public final MutableState pick;
    public final SuspendFunction1 onMove;
    public final byte kind;

    public MoveCallback(FrameSequence board, int[] owners, MutableState pick, SuspendFunction1 onMove, byte kind) {
        this.board = board;
        this.owners = owners;
        this.pick = pick;
        this.onMove = onMove;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object shift, Object repeated) {
        Pair direction = CellUtils.directionOf(((CellMask) key).keyCode);
        if (direction == null || board.cars.isEmpty()) {
            return false;
        }
        int rowStep = ((Number) direction.first).intValue();
        int columnStep = ((Number) direction.second).intValue();
        Integer picked = (Integer) pick.getValue();
        if (picked == null || picked < 0 || picked >= board.cars.size()) {
            pick.setValue(0);
            return true;
        }
        UnblockCar car = (UnblockCar) board.cars.get(picked);
        if ((Boolean) shift) {
            int distance = car.across ? columnStep : rowStep;
            if (distance == 0 || !board.canMove(picked, distance)) {
                return false;
            }
            onMove.invoke(board.move(picked, distance));
            return true;
        }
        int size = FrameSequence.SIZE;
        int row = car.row;
        int col = car.col;
        while (true) {
            row += rowStep;
            col += columnStep;
            if (row < 0 || col < 0 || row >= size || col >= size) {
                return false;
            }
            int owner = owners[row * size + col];
            if (owner >= 0 && owner != picked) {
                pick.setValue(owner);
                return true;
            }
        }
    }
}
