/*
 * A function reference that maps a ViewParent to its own parent, one level up the view hierarchy
 * per call; INSTANCE is the shared copy with arity 1.
 */
package unnamed;

import android.view.ViewParent;

public final class GetParentFunction extends FunctionRef implements UnaryFunction {
    public GetParentFunction(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewParent viewParent = (ViewParent) obj;
        viewParent.getClass();
        return viewParent.getParent();
    }

    public static final GetParentFunction INSTANCE = new GetParentFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
}
