package unnamed;

/** An enum's entries under another name (see EnumList). */
public class EntryListBase<E> extends EnumList<E> {
    public EntryListBase(Enum[] constants) {
        super(constants);
    }
}
