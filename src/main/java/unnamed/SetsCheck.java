package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Sets tutorial's step check: done when the deal's picked cards are the given ones (in any order) and its
 * found sets are the given sets (each in any order).
 */
public final class SetsCheck implements ChangeListener {
    public final List picked;
    public final List found;
    public final byte kind;

    public SetsCheck(List picked, List found, byte kind) {
        this.picked = picked;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public final Object test(Object input) {
        if (!(input instanceof GameState)) {
            return false;
        }
        GameState state = (GameState) input;
        return new HashSet(state.selected).equals(new HashSet(this.picked)) && asSets(state.found).equals(asSets(this.found));
    }

    private static Set asSets(List sets) {
        HashSet result = new HashSet();
        for (Object set : sets) {
            result.add(new HashSet((List) set));
        }
        return result;
    }
}
