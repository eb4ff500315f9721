package unnamed;

/**
 * What a Box gives its content: align a child inside the box, or make it match the box's size.
 */
public interface BoxScope {

    default Modifier4 align(Object modifier, Alignment alignment) {
        return ModifierOps.align(modifier, alignment);
    }

    default Modifier4 a(Object modifier, Object alignment) {
        return ModifierOps.align(modifier, alignment);
    }

    default Modifier4 matchParentSize(Object modifier) {
        return ModifierOps.matchParentSize(modifier);
    }

    /** The box's max width in dp (BoxWithConstraints scopes); a plain box scope knows none. */
    default float maxWidth() {
        return this instanceof si ? ((si) this).c() : Float.POSITIVE_INFINITY;
    }
}
