package unnamed;

/** A mutable collection base under the name ValuesCollection extends (see BaseMutableCollection). */
public abstract class MutableCollectionBase extends BaseMutableCollection {
    protected MutableCollectionBase() {
    }
}
