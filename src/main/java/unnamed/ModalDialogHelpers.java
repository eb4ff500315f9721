package unnamed;

/**
 * The game screen's panel layout (PuzzleItemContent): the panel's size below the board (height)
 * and beside it (width), and the column the board content is drawn in. GUESS: no file shows the
 * sizes or the column.
 */
public final class ModalDialogHelpers {
    /**
     * Panel height (dp) in the below layout: the results card (PuzzleCard: its title card at the top, a praise badge
     * row centred, its options at the bottom) fits without the three overlapping (260 let the options cover the badge).
     */
    public static final float panelHeight = 310.0F;
    /** Panel width (dp) in the beside layout. */
    public static final float panelWidth = 280.0F;

    private ModalDialogHelpers() {
    }

    /**
     * The game screen's column (PuzzleItemContent, content HomeScreenContent: the header, the walkthrough's root box,
     * the board, the control row and the footer, a plain composable without a scope): the other rows take their own
     * height, the board (the third child) the height left between them but a strip for the footer (rules or hint, the
     * last child: the hint panel's own height, the scrolling rules FOOTER_DP), the footer what the board leaves, all as wide as the screen and centred. GUESS: no file
     * shows the layout; the board sits under the header at the top centre when the panel is below, in the middle when
     * beside.
     */
    public static void drawDialogTransition(boolean panelBelow, Modifier modifier, boolean propagateMinConstraints,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(733328855);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object localMap = composer.currentCompositionLocalMap();
        Modifier4 materialized = ModifierOps.materialize(composer, modifier == null ? NoOpModifier.INSTANCE : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeTypes.nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeSetter.set(NodeSetter.SET_MEASURE_POLICY, composer, new BoardColumn(panelBelow));
        NodeSetter.set(NodeSetter.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
        NodeSetter.setKeyHash(keyHash, composer, NodeSetter.SET_COMPOSITE_KEY_HASH, composer, NodeCallback.ON_ATTACH);
        NodeSetter.set(NodeSetter.SET_MODIFIER, composer, materialized);
        Composer.call(content, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * The column's measure policy: the board (child 2) gets the height the other rows leave but the footer's (the
     * last child's) own height, at least FOOTER_DP; the footer then gets what the board leaves.
     */
    static final class BoardColumn implements be1 {
        static final int BOARD = 2;
        /** The least height kept for the footer: a one-line hint panel fits. */
        static final float FOOTER_DP = 72.0F;

        final boolean panelBelow;

        BoardColumn(boolean panelBelow) {
            this.panelBelow = panelBelow;
        }

        @Override
        public ByteLookup measure(MeasureInput scope, java.util.List measurables, long constraints) {
            int count = measurables.size();
            int maxWidth = Constraints.maxWidth(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            Placeable[] placeables = new Placeable[count];
            int used = 0;
            int footer = count - 1 > BOARD ? count - 1 : -1;
            for (int i = 0; i < count; i++) {
                if (i == BOARD || i == footer) {
                    continue;
                }
                Placeable p = ((Measurable) measurables.get(i)).measure(
                        Constraints.create(0, maxWidth, 0, Constraints.Infinity));
                placeables[i] = p;
                used += p.height;
            }
            if (count > BOARD) {
                int reserve = footer >= 0 ? scope.roundToPx(FOOTER_DP) : 0;
                int room = maxHeight == Constraints.Infinity ? Constraints.Infinity : Math.max(0, maxHeight - used);
                if (footer >= 0 && room != Constraints.Infinity) {
                    // A footer of its own height (the hint panel: its lines and buttons) keeps that height; one that
                    // fills whatever it is given (the scrolling how-to-play text) keeps only FOOTER_DP.
                    int own = ((Measurable) measurables.get(footer)).measure(Constraints.create(0, maxWidth, 0, room)).height;
                    if (own < room) {
                        reserve = Math.max(reserve, own);
                    }
                }
                int left = maxHeight == Constraints.Infinity ? Constraints.Infinity
                        : Math.max(0, maxHeight - used - reserve);
                placeables[BOARD] = ((Measurable) measurables.get(BOARD)).measure(
                        Constraints.create(0, maxWidth, 0, left));
                used += placeables[BOARD].height;
            }
            if (footer >= 0) {
                int room = maxHeight == Constraints.Infinity ? Constraints.Infinity : Math.max(0, maxHeight - used);
                placeables[footer] = ((Measurable) measurables.get(footer)).measure(
                        Constraints.create(0, maxWidth, 0, room));
                used += placeables[footer].height;
            }
            final int width = maxWidth == Constraints.Infinity ? widest(placeables) : maxWidth;
            final int height = Constraints.constrainHeight(used, constraints);
            // Beside the panel the board's rows sit in the middle of the height; below it, from the top.
            final int top = panelBelow ? 0 : Math.max(0, (height - used) / 2);
            java.util.function.Consumer<PlacementScope> place = s -> {
                int y = top;
                for (Placeable p : placeables) {
                    s.place(p, (width - p.width) / 2, y);
                    y += p.height;
                }
            };
            return scope.layout(width, height, null, place);
        }

        private static int widest(Placeable[] placeables) {
            int widest = 0;
            for (Placeable p : placeables) {
                widest = Math.max(widest, p.width);
            }
            return widest;
        }
    }
}
