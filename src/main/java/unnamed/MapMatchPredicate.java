/*
 * A predicate over puzzle states that compares a candidate's key with the key of a transformed
 * stored state. Despite the names, $map holds the ThermometersState and $ignoredTags holds the
 * Map. On each call StateTransforms.apply combines them afresh, so nothing is cached between
 * calls. Only ThermometersState candidates can match.
 */
package unnamed;

import java.util.Map;

/** Predicate matching states whose key equals the key of the stored state with the map applied. */
public final class MapMatchPredicate implements Callback1 {
    public final byte $kind;
    public final Map $ignoredTags;
    public final ThermometersState $map;

    /**
     * The state goes into $map and the map into $ignoredTags.
     */
    public MapMatchPredicate(ThermometersState thermometersState, Map map, byte kind) {
        this.$kind = kind;
        this.$map = thermometersState;
        this.$ignoredTags = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // All four kinds run the same test; kind changes nothing in the result.
        switch (this.$kind) {
            case 0:
                PuzzleState state = (PuzzleState) obj;
                return Boolean.valueOf(state instanceof ThermometersState && CommonUtils.areEqual(((KeyedSnapshot) state).key(), StateTransforms.apply(this.$map, this.$ignoredTags).key()));
            case 1:
                PuzzleState state2 = (PuzzleState) obj;
                return Boolean.valueOf(state2 instanceof ThermometersState && CommonUtils.areEqual(((KeyedSnapshot) state2).key(), StateTransforms.apply(this.$map, this.$ignoredTags).key()));
            case 2:
                PuzzleState state3 = (PuzzleState) obj;
                return Boolean.valueOf(state3 instanceof ThermometersState && CommonUtils.areEqual(((KeyedSnapshot) state3).key(), StateTransforms.apply(this.$map, this.$ignoredTags).key()));
            default:
                PuzzleState state4 = (PuzzleState) obj;
                return Boolean.valueOf(state4 instanceof ThermometersState && CommonUtils.areEqual(((KeyedSnapshot) state4).key(), StateTransforms.apply(this.$map, this.$ignoredTags).key()));
        }
    }
}
