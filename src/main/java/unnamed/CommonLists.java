package unnamed;

import java.util.List;

/** The shared empty read-only list under the name SlotRuleMapper reads. */
public final class CommonLists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private CommonLists() {
    }
}
