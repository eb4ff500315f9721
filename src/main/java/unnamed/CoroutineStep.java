/*
 * Pairs a Controller with a byte state: when a() runs, state 0 calls owner.update(null, null) and
 * returns fe3.a, and any other state returns owner.currentValue(). The constructor that takes a
 * Marker fixes the state at 0.
 */
package unnamed;

public final class CoroutineStep implements fn0 {
    public final byte state;
    public final Controller owner;

    public CoroutineStep(Controller owner, Marker marker) {
        state = 0;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        byte state = this.state;
        Controller owner = this.owner;

        switch (state) {
            case 0:
                owner.update(null, null);
                return fe3.a;
            case 1:
                return owner.currentValue();
            default:
                return owner.currentValue();
        }
    }

    public CoroutineStep(Controller owner, byte state) {
        this.state = state;
        this.owner = owner;
    }
}
