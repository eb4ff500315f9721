/*
 * Stores a new t and forwards it to s.i only when ss.j(this.t, t) is false.
 */
package unnamed;

public final class xk0 extends qp1 implements zk0 {
    public bn2 s;
    public nl0 t;

    @Override
    public final void c0(nl0 t) {
        if (!ss.j(this.t, t)) {
            this.t = t;
            this.s.i(t);
        }
    }
}
