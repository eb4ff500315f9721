/*
 * Composable body with two modes chosen by contentKind: kind 0 lays out a 3x3 board in the
 * receiver scope, and any other kind draws a single button label. The board's cell side is a third
 * of the smaller of two receiver measurements. Each cell takes its fill from the first region in
 * BoardLayout.regions that covers it and may show a number from BoardLayout.cellValues, and a
 * second pass then outlines each region. The enabled flag selects the region colours and the label
 * text.
 */
package unnamed;

public final class BoardCellContent implements ComposableFunction3 {
    public final byte contentKind;
    public final boolean enabled;
    public final BoardInfo textStyles;

    public BoardCellContent(boolean enabled, BoardInfo textStyles, byte kind) {
        this.contentKind = kind;
        this.enabled = enabled;
        this.textStyles = textStyles;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
        byte contentKind = this.contentKind;
        boolean enabled = this.enabled;
        BoardInfo textStyles = this.textStyles;
        UnitValue unit = UnitValue.INSTANCE;

        switch (contentKind) {
            case 0 -> {
                androidx.compose.foundation.layout.c BoxWithConstraints = (androidx.compose.foundation.layout.c) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedFlags;
                BoardLayout layoutDefaults = BoardLayout.INSTANCE;
                Iterable cells = BoardLayout.regions;

                // Receiver change bits are filled in only when the caller left them unset: 4 if
                // the composer reports that the receiver changed, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                // When the flags show that nothing relevant changed, the whole board is skipped
                // and the composer jumps to the group end.
                if (composer.shouldCompose(changed & 1, (changed & 19) != 18)) {
                    float MAX_WIDTH = BoxWithConstraints.c();
                    DpValue maxWidthDp = new DpValue(MAX_WIDTH);
                    float MAX_WIDTH_DP = ((DpValue) StringFormat.minOf(BoxWithConstraints.b(), maxWidthDp)).value;
                    // Example: a smaller measurement of 300 gives a side of 100, so cells start at
                    // offsets 0, 100 and 200.
                    float CELL_WIDTH_PX = MAX_WIDTH_DP / 3.0f;

                    composer.startGroup(384085894);
                    // Each of the 3x3 cells is filled by the region that contains it.
                    for (int row = 0; row <= 2; ++row) {
                        composer.startGroup(384087089);
                        columns:
                        for (int col = 0; col <= 2; ++col) {
                            for (Object element : cells) {
                                CellRegion it = (CellRegion) element;
                                // Region bounds are inclusive on all sides, so top 0, bottom 1,
                                // left 2, right 2 covers cells (0,2) and (1,2).
                                boolean matches = (row <= it.bottom && it.top <= row && col <= it.right && it.left <= col);

                                if (matches) {
                                    // Offsets the cell by column and row times the side, so row 2,
                                    // column 1 at side 100 lands at (100, 200), then clips it to
                                    // corners of radius 3.
                                    Modifier4 bgModifier = ComposeUtils.clip(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, col * CELL_WIDTH_PX, row * CELL_WIDTH_PX, 0.0F, 0.0F, 12), CELL_WIDTH_PX), 0.7f), CornerShapes.rounded(3.0F));
                                    Modifier4 modifier = androidx.compose.foundation.a.b(bgModifier, BoardLayout.regionFill(it, enabled), ListUtils.rectShape);
                                    be1 measureRule = BoxComposables.boxMeasurePolicy(Alignments.defaultAlignment, false);
                                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                                    LocalsMap locals = composer.currentLocals();
                                    Modifier4 materialized = ComposeUtils.materialize(composer, modifier);

                                    ColorDefaults.defaults.getClass();
                                    NodeFactory factory = NodeUpdaters.nodeFactory;
                                    composer.startNode();
                                    // A node is created only while inserting; on recomposition the
                                    // existing node is reused and updated.
                                    if (composer.inserting) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }

                                    Updater.set(composer, NodeUpdaters.setMeasureRule, measureRule);
                                    Updater.set(composer, NodeUpdaters.setLocals, locals);
                                    NodeSetter setter = NodeUpdaters.setKeyHash;
                                    // The key hash is rewritten only when inserting or when the
                                    // remembered value differs from it.
                                    if (composer.inserting || !ObjectsUtil.equalsInt(composer.rememberedValue(), keyHash)) {
                                        StringFormat.applyKeyHash(keyHash, composer, keyHash, setter);
                                    }

                                    Updater.set(composer, NodeUpdaters.setModifier, materialized);
                                    // Values use row-major indexes, so row 1, column 2 reads index
                                    // 5; a null value leaves the cell blank but still opens and
                                    // closes a group.
                                    Integer value = (Integer) BoardLayout.cellValues.get(row * 3 + col);
                                    if (value != null) {
                                        composer.startGroup(-1638206919);
                                        String text = String.valueOf(value.intValue());
                                        // Font size is 46 percent of the cell side, which is 46
                                        // for a side of 100.
                                        long fontSize = RectUtils.packUnit(CELL_WIDTH_PX * 0.46F, 4294967296L);
                                        Fonts fontFamily = Fonts.bold;

                                        TextComposables.text(text, null, textStyles.surfaceVariant, fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startGroup(-1638206920);
                                        composer.endGroup(false);
                                    }
                                    composer.endGroup(true);
                                    // Stops at the first match, so where regions overlap, the
                                    // earliest one in the list wins.
                                    continue columns;
                                }
                            }

                            // Reached when no region covers the cell, so the regions must together
                            // cover all nine cells.
                            ThrowHelpers.failNoSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        composer.endGroup(false);
                    }

                    composer.endGroup(false);
                    for (Object element : cells) {
                        CellRegion it = (CellRegion) element;
                        Modifier4 mod1 = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, CELL_WIDTH_PX * it.left, CELL_WIDTH_PX * it.top, 0.0F, 0.0F, 12);
                        // The outline spans the region's inclusive extent: left 0 to right 1 is
                        // two cells, which is 200 at side 100.
                        Modifier4 mod2 = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.l(mod1, (it.right - it.left + 1) * CELL_WIDTH_PX), (it.bottom - it.top + 1) * CELL_WIDTH_PX);
                        // The border colour also depends on the region and the enabled flag, with
                        // corners of radius 4.
                        Modifier4 modifier = ComposeUtils.border(androidx.compose.foundation.layout.a.h(mod2, 1.0F), 2.0F, BoardLayout.regionBorder(it, enabled), CornerShapes.rounded(4.0F));

                        BoxSupport.box(modifier, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                ButtonScope scope = (ButtonScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedFlags;

                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    // The label reads Close when enabled and Skip otherwise, drawn in the
                    // surfaceTint colour.
                    String text = enabled ? "Close" : "Skip";

                    TextComposables.text(text, null, textStyles.surfaceTint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
