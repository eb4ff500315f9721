package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The Sets board (SetsGame.board's BoxWithConstraints content): the cards in three rows, centred, each as large as
 * the box allows at the card's 0.78 aspect with SetsGame.cardGap between them. A card shows lit when it is in the
 * shown found set or picked, used when it belongs to a found set, framed when it has the keyboard focus; the hint's
 * strong cards pulse, its soft ones are washed, the others dim while a hint is shown. Tapping a card focuses it,
 * hides the shown found set and hands SetsGame.tapCard's state to onChange. GUESS: the three-row layout (9 cards
 * 3x3, 12 cards 3x4) and the looks of hinted cards; paddingPx is kept for the callers' shape.
 */
public final class SetsBoardContent implements Function3 {
    public final GameState state;
    public final Palette palette;
    public final float paddingPx;
    public final MutableValue focusedCard;
    public final boolean focused;
    public final Set litCards;
    public final Set used;
    public final BoardHighlight highlight;
    public final long highlightColor;
    public final FloatValue pulse;
    public final IntState shownSet;
    public final Callback1 onChange;

    public SetsBoardContent(GameState state, Palette palette, float paddingPx, MutableValue focusedCard, boolean focused,
            Set litCards, Set used, BoardHighlight highlight, long highlightColor, FloatValue pulse, IntState shownSet,
            Callback1 onChange) {
        this.state = state;
        this.palette = palette;
        this.paddingPx = paddingPx;
        this.focusedCard = focusedCard;
        this.focused = focused;
        this.litCards = litCards;
        this.used = used;
        this.highlight = highlight;
        this.highlightColor = highlightColor;
        this.pulse = pulse;
        this.shownSet = shownSet;
        this.onChange = onChange;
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
        List cards = this.state.cards;
        int count = cards.size();
        int rows = 3;
        int columns = Math.max(1, (count + rows - 1) / rows);
        float gap = SetsGame.cardGap;
        float maxWidth = scope.getMaxWidth();
        float maxHeight = scope.getMaxHeight();
        float width = (maxWidth - (columns - 1) * gap) / columns;
        if (!Float.isInfinite(maxHeight)) {
            width = Math.min(width, (maxHeight - (rows - 1) * gap) / rows * 0.78F);
        }
        width = Math.max(width, 1.0F);
        Set strong = this.highlight.strong;
        Set soft = this.highlight.soft;
        boolean hintShown = !strong.isEmpty();
        Object focus = this.focusedCard.getValue();
        List selected = this.state.selected;
        SpacedArrangement spaced = new SpacedArrangement(gap, true, new AlignLambdas((byte) 0));
        composer.startReplaceGroup(-1581028200);
        openColumn(composer, spaced);
        for (int row = 0; row < rows; row++) {
            openRow(composer, spaced);
            for (int column = 0; column < columns; column++) {
                int index = row * columns + column;
                if (index >= count) {
                    break;
                }
                CardLook look;
                if (strong.contains(index)) {
                    look = CardLook.HINTED;
                } else if (soft.contains(index)) {
                    look = CardLook.MARKED;
                } else {
                    look = hintShown ? CardLook.DIM : CardLook.NORMAL;
                }
                boolean isFocused = this.focused && focus instanceof Integer && ((Integer) focus).intValue() == index;
                boolean lit = this.litCards.contains(index) || selected.contains(index);
                SetsGame.INSTANCE.cardView((Card) cards.get(index), width, isFocused, lit, this.used.contains(index), true,
                        look, this.highlightColor, this.pulse, new CardTap(this, index), composer, 0);
            }
            composer.end(true);
        }
        composer.end(true);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** Opens a Column node of the rows (closed by composer.end(true)). */
    private static void openColumn(Composer composer, SpacedArrangement spaced) {
        openNode(composer, RowColumnMeasurePolicy.column(spaced, AlignmentValue.CenterHorizontally));
    }

    /** Opens a Row node of one row's cards (closed by composer.end(true)). */
    private static void openRow(Composer composer, SpacedArrangement spaced) {
        openNode(composer, RowColumnMeasurePolicy.row(spaced, AlignmentValue.CenterVertically));
    }

    private static void openNode(Composer composer, Object policy) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object localMap = composer.currentCompositionLocalMap();
        Modifier4 materialized = ModifierOps.materialize(composer, NoOpModifier.INSTANCE);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeTypes.nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeSetter.set(NodeSetter.SET_MEASURE_POLICY, composer, policy);
        NodeSetter.set(NodeSetter.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
        NodeSetter.setKeyHash(keyHash, composer, NodeSetter.SET_COMPOSITE_KEY_HASH, composer, NodeCallback.ON_ATTACH);
        NodeSetter.set(NodeSetter.SET_MODIFIER, composer, materialized);
    }

    /** A tap on card index: focus it, hide the shown found set, pass the tapped state on. */
    public static final class CardTap implements Callback0 {
        public final SetsBoardContent content;
        public final int index;

        public CardTap(SetsBoardContent content, int index) {
            this.content = content;
            this.index = index;
        }

        @Override
        public Object invoke() {
            this.content.focusedCard.setValue(Integer.valueOf(this.index));
            this.content.shownSet.setValue(-1);
            this.content.onChange.invoke(SetsGame.tapCard(this.content.state, this.index));
            return Unit.INSTANCE;
        }
    }
}
