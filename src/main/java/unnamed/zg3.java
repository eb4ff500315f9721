package unnamed;

import android.view.ViewParent;

/** The step of a view's ancestor sequence: a parent's own parent (l is the one instance). */
public final class zg3 implements qn0 {
    public static final zg3 l = new zg3();

    private zg3() {
    }

    @Override
    public Object i(Object p1) {
        return ((ViewParent) p1).getParent();
    }
}
