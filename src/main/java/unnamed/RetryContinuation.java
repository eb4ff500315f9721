/*
 * Continuation frame for or2.j that keeps locals across a suspension along with the repository
 * given at creation. r stores the resumed value, sets the top bit of label and re-enters or2.j
 * with that repository and this frame.
 */
package unnamed;

public final class RetryContinuation extends ey {
    public or2 owner;
    public vj0 firstStep;
    public pr2 secondStep;
    public l11 thirdStep;
    public Object result;
    public int label;
    public final or2 repository;

    public RetryContinuation(or2 repository, dy continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Returns whatever or2.j returns.
        return or2.j(this.repository, null, this);
    }
}
