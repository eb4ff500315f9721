package unnamed;

/** The list builder the puzzle generators fill with edges; see BuiltList. */
public final class EdgeList extends BuiltList {
    public EdgeList() {
        super();
    }
}
