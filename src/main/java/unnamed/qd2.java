package unnamed;

/**
 * The restart scope under another name; see RestartScope.
 */
public class qd2 extends ScopeUpdateScope {
    public qd2(Composition composition, Composer.GroupRecord group) {
        super(composition, group);
    }

    /** Releases the scope (its group left the composition): it never runs again. */
    public final void c() {
        release();
    }
}
