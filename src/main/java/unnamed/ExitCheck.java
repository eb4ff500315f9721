/*
 * A shared two-argument function, reached through INSTANCE, that casts both arguments to uf0 and
 * yields true only when both are the same value and that value is PostExit.
 */
package unnamed;

public final class ExitCheck extends m51 implements un0 {
    public static final ExitCheck INSTANCE = new ExitCheck(2);

    @Override
    public final Object f(Object obj, Object obj2) {
        uf0 initial = (uf0) obj;
        uf0 target = (uf0) obj2;
        return Boolean.valueOf(initial == target && target == uf0.PostExit);
    }

    public ExitCheck(int i) {
        super(i);
    }
}
