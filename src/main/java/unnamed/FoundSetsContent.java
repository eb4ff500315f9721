package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of found sets above the Sets board (SetsGame.foundSetsRow's BoxWithConstraints content): one tile per set
 * the board holds (GameState.setCount), centred with SetsGame.cardGap between them, each as large as the row's height
 * and width allow; a found set's tile shows its three cards and, tapped, passes its index to onSelect (which shows it
 * on the board or hides it again); sets still to find are empty tiles. GUESS: the tile sizing.
 */
public final class FoundSetsContent implements Function3 {
    public final GameState state;
    public final int shownIndex;
    public final Callback1 onSelect;

    public FoundSetsContent(GameState state, int shownIndex, Callback1 onSelect) {
        this.state = state;
        this.shownIndex = shownIndex;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        ComposeHost composer = (ComposeHost) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List found = this.state.found;
        List cards = this.state.cards;
        int slots = Math.max(this.state.setCount, found.size());
        float gap = SetsGame.cardGap;
        float size = SetsGame.cardWidth;
        float maxHeight = scope.getMaxHeight();
        if (!Float.isInfinite(maxHeight)) {
            size = Math.min(size, maxHeight);
        }
        if (slots > 0) {
            size = Math.min(size, (scope.getMaxWidth() - (slots - 1) * gap) / slots);
        }
        size = Math.max(size, 1.0F);
        SpacedArrangement spaced = new SpacedArrangement(gap, true, new AlignLambdas((byte) 0));
        composer.startReplaceGroup(1014935100);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object localMap = composer.currentCompositionLocalMap();
        Modifier4 materialized = ModifierOps.materialize(composer, ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeTypes.nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeSetter.set(NodeSetter.SET_MEASURE_POLICY, composer, RowColumnMeasurePolicy.row(spaced, AlignmentValue.CenterVertically));
        NodeSetter.set(NodeSetter.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
        NodeSetter.setKeyHash(keyHash, composer, NodeSetter.SET_COMPOSITE_KEY_HASH, composer, NodeCallback.ON_ATTACH);
        NodeSetter.set(NodeSetter.SET_MODIFIER, composer, materialized);
        for (int i = 0; i < slots; i++) {
            List set = null;
            if (i < found.size()) {
                ArrayList setCards = new ArrayList(3);
                for (Object index : (List) found.get(i)) {
                    setCards.add(cards.get(((Number) index).intValue()));
                }
                set = setCards;
            }
            SetsGame.INSTANCE.foundSetTile(set, size, i == this.shownIndex, new SetTap(this.onSelect, i), composer, 0);
        }
        composer.end(true);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** A tap on found set index: passes the index to onSelect. */
    public static final class SetTap implements Callback0 {
        public final Callback1 onSelect;
        public final int index;

        public SetTap(Callback1 onSelect, int index) {
            this.onSelect = onSelect;
            this.index = index;
        }

        @Override
        public Object invoke() {
            this.onSelect.invoke(Integer.valueOf(this.index));
            return Unit.INSTANCE;
        }
    }
}
