package unnamed;

/**
 * Two classes under one obfuscated name. As a base class (ListenerAdapter) it is a back-press
 * callback: b is whether it is enabled, a what is told when that changes (a Function0), a() back
 * cancelled, b() back pressed, c/d(event) back progressed / started (nothing by default), f(enabled)
 * sets b. Built with arguments it is the restart block of CodeBreakerTower.renderRow: invoke(composer,
 * changed) calls it again with the arguments of its last call and its changed flags marked.
 */
public class fu1 implements kotlin.jvm.functions.Function2 {
    public Object a;
    public boolean b;
    public final Object[] args;
    public final byte kind;

    public fu1() {
        this.args = null;
        this.kind = (byte) -1;
    }

    public fu1(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
        this.kind = (byte) -1;
    }

    public void a() {
    }

    public void b() {
    }

    public void c(du1 event) {
    }

    public void d(du1 event) {
    }

    /** Enables or disables the callback and tells a (when it is a function) of the change. */
    public final void f(boolean enabled) {
        this.b = enabled;
        if (this.a instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) this.a).invoke();
        }
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        if (this.args == null) {
            throw new IllegalStateException("not a restart block");
        }
        // Called by name so this base class does not tie its subclasses to the row's parameter types.
        RecomposeScopeImplKt.restart(this.args[0], "CodeBreakerTower", "renderRow", this.args[1], this.args[2], this.args[3],
                this.args[4], this.args[5], this.args[6], this.args[7], composer,
                RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[8]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
