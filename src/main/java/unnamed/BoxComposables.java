package unnamed;

public final class BoxComposables {

    /** The box policy for an alignment (propagateMinConstraints as given). */
    public static be1 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }
}
