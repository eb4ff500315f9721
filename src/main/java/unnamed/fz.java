package unnamed;

/** An enum's entries under the name ResultChecks uses; the leaf of the EnumList names, what Difficulty.entries and Operator.entries are. */
public class fz<E> extends z<E> {
    public fz(Enum[] constants) {
        super(constants);
    }
}
