/*
 * Extends ey around a continuation. r stores the incoming result, sets label's sign bit, and calls
 * m20.e again with null and zeros for the other arguments, passing this object last so that the
 * call gets back these fields and the flagged label.
 */
package unnamed;

public final class ResumableState3 extends ey {
    public FlingAnimator head;
    public ChangeFlag tail;
    public Holder2 cursor;
    public Counter buffer;
    public int index;
    public byte mode;
    public boolean done;
    public float startX;
    public float startY;
    public float speed;
    public Object result;
    public int label;

    public ResumableState3(dy continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return m20.e(null, 0, 0, null, this);
    }
}
