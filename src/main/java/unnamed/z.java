package unnamed;

/** An enum's entries under the name the stats card (ComposeLambda) types them with; fz extends it. */
public class z<E> extends EntryList<E> {
    public z(Enum[] constants) {
        super(constants);
    }
}
