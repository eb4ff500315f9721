package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * A tutorial step check against a list of expected results:
 * kind 4 (Sets pick step): the deal reached the last of the given boards (same picked cards and found sets);
 * kind 5 (Sets find step): one of the given card sets is among the found sets;
 * kind 7 (Snap): the line drawn is exactly the given path of squares.
 */
public final class StateSequence implements ChangeListener {
    public final List items;
    public final byte kind;

    public StateSequence(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object test(Object input) {
        switch (this.kind) {
            case 4: {
                if (!(input instanceof GameState) || this.items.isEmpty()) {
                    return false;
                }
                Object last = this.items.get(this.items.size() - 1);
                if (!(last instanceof GameState)) {
                    return false;
                }
                GameState state = (GameState) input;
                GameState target = (GameState) last;
                return new HashSet(state.selected).equals(new HashSet(target.selected))
                        && asSets(state.found).equals(asSets(target.found));
            }
            case 5: {
                if (!(input instanceof GameState)) {
                    return false;
                }
                HashSet found = asSets(((GameState) input).found);
                for (Object set : this.items) {
                    if (found.contains(new HashSet((List) set))) {
                        return true;
                    }
                }
                return false;
            }
            default:
                return input instanceof SnapState && Objects.equals(((SnapState) input).path, this.items);
        }
    }

    private static HashSet asSets(List sets) {
        HashSet result = new HashSet();
        for (Object set : sets) {
            result.add(new HashSet((List) set));
        }
        return result;
    }
}
