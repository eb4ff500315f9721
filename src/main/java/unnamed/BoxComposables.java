package unnamed;

public final class BoxComposables {

    /** The box policy for an alignment (propagateMinConstraints as given). */
    public static be1 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box (the grid's cell outline). */
    public static void box(Object modifier, Object composer, int changed) {
        Draw.box(modifier, (Composer) composer, changed);
    }
}
