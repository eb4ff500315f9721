package unnamed;

/**
 * The game screen's panel layout (PuzzleItemContent): the panel's size below the board (height)
 * and beside it (width), and the column the board content is drawn in. GUESS: no file shows the
 * sizes or the column.
 */
public final class ModalDialogHelpers {
    /** Panel height (dp) in the below layout. */
    public static final float panelHeight = 160.0F;
    /** Panel width (dp) in the beside layout. */
    public static final float panelWidth = 280.0F;

    private ModalDialogHelpers() {
    }

    /**
     * The game screen's column (PuzzleItemContent, content HomeScreenContent: the header, the board, the control row
     * and the footer, a plain composable without a scope): the other rows take their own height, the board (the
     * second child) the height left between them, all as wide as the screen and centred. GUESS: no file shows the
     * layout; the board sits under the header at the top centre when the panel is below, in the middle when beside.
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

    /** The column's measure policy: the board (child 1) gets the height the other children leave. */
    static final class BoardColumn implements be1 {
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
            for (int i = 0; i < count; i++) {
                if (i == 1) {
                    continue;
                }
                Placeable p = ((Measurable) measurables.get(i)).measure(Constraints.create(0, maxWidth, 0, Constraints.Infinity));
                placeables[i] = p;
                used += p.height;
            }
            if (count > 1) {
                int left = maxHeight == Constraints.Infinity ? Constraints.Infinity : Math.max(0, maxHeight - used);
                placeables[1] = ((Measurable) measurables.get(1)).measure(Constraints.create(0, maxWidth, 0, left));
                used += placeables[1].height;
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
