package unnamed;

/** A function of 3 arguments; c() is its body, and Kotlin callers reach it through invoke. */
public interface vn0 extends kotlin.jvm.functions.Function3, FunctionBase {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }

    /** The body under the name the achievement checks are run by (AchievementDef.check, StreakLambda). */
    default Object evaluate(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
