package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The read-only list of an enum's constants in declaration order (Kotlin's enum entries). */
/** EntryListBase, EntryList and fz extend it: the names the files give the same list. */
public class EnumList<E> extends AbstractList<E> implements RandomAccess, Serializable {
    private final Enum[] constants;

    public EnumList(Enum[] constants) {
        this.constants = constants.clone();
    }

    @Override
    public E get(int index) {
        return (E) constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }

    @Override
    public boolean contains(Object element) {
        return element instanceof Enum && indexOf(element) >= 0;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum) element).ordinal();
        return ordinal < constants.length && constants[ordinal] == element ? ordinal : -1;
    }

    /** size() under the names some files read (a(), getCount()). */
    public int a() {
        return size();
    }

    public int getCount() {
        return size();
    }
}
