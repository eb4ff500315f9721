/*
 * Captures everything ContentScope.composeItem needs, so one item can be composed again later with
 * the same scope, list, animation, tile, sequence, offset and state. invoke casts the composer and
 * forwards all captured values unchanged.
 */
package unnamed;

import java.util.List;

public final class ContentRenderer3 implements Function2 {
    public final ContentScope $contentScope;
    public final int $scope;
    public final List $items;
    public final PipRange $handler;
    public final int $this_composeItem;
    public final BoardHighlight $currentTile;
    public final long $inputSequence;
    public final State $offset;
    public final ListItemAnimState $state;

    public ContentRenderer3(ContentScope contentScope, int i, List list, PipRange rippleAnimation, int i2, BoardHighlight boardHighlight, long j2, State offset, ListItemAnimState listItemAnimState, int i3) {
        this.$contentScope = contentScope;
        this.$scope = i;
        this.$items = list;
        this.$handler = rippleAnimation;
        this.$this_composeItem = i2;
        this.$currentTile = boardHighlight;
        this.$inputSequence = j2;
        this.$offset = offset;
        this.$state = listItemAnimState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        // The flag value is a fixed constant on every call, so the second invoke argument has no
        // effect on what composeItem receives.
        int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // The captured list and state objects are passed by reference. Changes made to them
        // elsewhere show up in the next call.
        this.$contentScope.composeItem(this.$scope, this.$items, this.$handler, this.$this_composeItem, this.$currentTile, this.$inputSequence, this.$offset, this.$state, composer, changed);
        return Unit.INSTANCE;
    }
}
