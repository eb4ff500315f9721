package unnamed;

/** An enum's entries under another name (see EnumList). */
public class EntryList<E> extends EntryListBase<E> {
    public EntryList(Enum[] constants) {
        super(constants);
    }
}
