package unnamed;

/**
 * Merged restore lambdas of savers (the save halves are ValueMapper2). 18: MotionController.SAVER, whose save is
 * the start value (ValueMapper2 kind 25): the controller is rebuilt from it. Kind 23 (SelectionHolder's
 * restore of its item stack and selection) is not written: its save builds a list the restore would have to take
 * apart field by field, and the types it needs (Pair2, Info, InfoKind) are not in place yet.
 */
public final class ValueMapper3 implements Callback, ActionFunction {
    public final byte kind;

    public ValueMapper3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 18:
                return new MotionController(((Number) saved).intValue());
            default:
                throw new IllegalStateException("ValueMapper3: no body for kind " + kind);
        }
    }
}
