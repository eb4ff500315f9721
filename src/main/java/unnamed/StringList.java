package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The strings of a StringSetProto (a repeated string field).
 */
public final class StringList extends ArrayList<String> {
    public StringList() {
    }

    public StringList(Collection<String> strings) {
        super(strings);
    }
}
