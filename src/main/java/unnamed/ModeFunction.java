/*
 * A two-argument callback whose behavior is fixed by the constructor that built it. The (int,
 * Function1) form renders the onboarding screen, treating the first argument as the composer. The
 * single-argument form passes the first argument to action as a Float.
 */
package unnamed;

public final class ModeFunction implements Function2 {
    public final byte mode;
    public final Function1 action;

    public ModeFunction(Function1 action) {
        this.mode = 1;
        this.action = action;
    }

    public ModeFunction(int unused, Function1 action) {
        this.mode = 0;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                SharedUtilsKt.OnboardingScreen(action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // In both modes the second argument is ignored.
                Float dx = (Float) p1;
                action.invoke(dx);
                return Unit.INSTANCE;
            }
        }
    }
}
