package unnamed;

public final class xj0 extends ey {
    public vj0 h;
    public db2 i;
    public nj j;
    public boolean k;
    public Object l;
    public int m;

    public xj0(dy completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.l = result;
        // Stores the resumed result and sets the sign bit of m before re-entering StaticHelpers.F with this
        // object.
        this.m |= Integer.MIN_VALUE;
        return StaticHelpers.F(null, null, false, this);
    }
}
