/*
 * Composable content lambda that shows either one selected entry or the whole list of entries
 * sorted by key. With a selected id, it emits a width-capped, padded layout node and shows a popup
 * group for that entry with a remembered selection callback. With no selected id, it sorts the
 * entries and passes a remembered item builder to a lazy column. Each remembered lambda is rebuilt
 * only when the inputs it captures change, and when the composer allows skipping, nothing is
 * emitted.
 */
package unnamed;

import java.util.List;

public final class HistoryListContent implements Function3 {
    public final Integer $selectedId;
    public final LevelProgressCompanion $items;
    public final int $columnIndex;
    public final Function1 $footer;
    public final BoardInfo $onItemClick;
    public final Function2 $onAction;

    public HistoryListContent(Integer selectedId, LevelProgressCompanion items, int columnIndex, Function1 footer, BoardInfo onItemClick, Function2 onAction) {
        this.$selectedId = selectedId;
        this.$items = items;
        this.$columnIndex = columnIndex;
        this.$footer = footer;
        this.$onItemClick = onItemClick;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposerScope scope = (ComposerScope) o;
        Composer composer = (Composer) o1;
        int $dirty = (Integer) o2;
        scope.getClass();
        // The second argument is false only when $dirty & 0x11 equals 0x10: $dirty 16 or 18 gives
        // false, while 17 or 0 gives true.
        boolean shouldExecute = composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            EmptyModifier companion2 = EmptyModifier.INSTANCE;
            Integer num = this.$selectedId;
            LevelProgressCompanion companion = this.$items;
            Function2 function2 = this.$onAction;
            EmptyMarker empty = Empty.MARKER;
            // A non-null selected id takes the single-entry branch, under its own replace-group
            // key.
            if (num != null) {
                composer.startReplaceGroup(262756659);
                // Width is capped at 640 and then filled, with padding arguments 18 and 8.
                Modifier modifier = FlowUtils2.padding(Size2.fillMaxSize(Size2.maxWidth(companion2, 640.0F), 1.0F), 18.0F, 8.0F);
                MeasurePolicy measurePolicy = GridCells.measurePolicy(IndexUtils.TOP, LineSolver.START, composer, 0);
                int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = FlowUtils2.materializeModifier(composer, modifier);
                ComposeUiNode.COMPANION.getClass();
                composer.startReusableNode();
                // While inserting, a new node is created from the constructor; otherwise the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(ComposeTypes.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                CellFactory.set(LineSolver.SET_MEASURE_POLICY, composer, measurePolicy);
                CellFactory.set(LineSolver.SET_LOCAL_MAP, composer, localMap);
                Integer keyHash = compoundKeyHash;
                CellFactory.set(LineSolver.SET_KEY_HASH, composer, keyHash);
                CellFactory.init(composer, LineSolver.APPLY_DEFAULTS);
                CellFactory.set(LineSolver.SET_MODIFIER, composer, materialized);
                int selected = num;
                // The | operator, not ||, makes both changed calls run, so the composer records
                // both inputs every time.
                boolean invalid = composer.changed(function2) | composer.changed(num);
                Object onSelect = composer.rememberedValue();
                // The selection callback is rebuilt when the action or the id has changed, or when
                // nothing has been remembered yet (the empty marker).
                if (invalid || onSelect == empty) {
                    onSelect = new SwitchPredicate(function2, num, (byte) 8);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 onSelectCallback = (Function1) onSelect;
                GeneratorState generatorState = DealGenerator.DEFAULT;
                String label = DealGenerator.summarize(companion.entryAt(num));
                LevelProgressDefaults defaults = LevelProgressCompanion.DEFAULTS;
                PopupGroup.show(companion, selected, onSelectCallback, null, label, 0.0F, null, composer, 3072, 96);
                composer.end(true);
                composer.end(false);
                return unit;
            }
            composer.startReplaceGroup(263054569);
            // The list branch opens and closes an empty replace group of its own; the list itself
            // is emitted outside any replace group.
            composer.end(false);
            List history = CollectionUtils.sortedWith((Iterable) companion.entries, EntryComparators.BY_KEY);
            Modifier fillMaxSize = Size2.fillMaxSize(Size2.maxWidth(companion2, 640.0F), 1.0F);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 18.0F, 18.0F, 18.0F);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignmentProvider((byte) 17));
            int columnIndex = this.$columnIndex;
            boolean invalid = composer.changedInt(columnIndex) | composer.changedInstance(companion);
            Function1 footer = this.$footer;
            boolean invalid2 = invalid | composer.changed(footer);
            BoardInfo onItemClick = this.$onItemClick;
            boolean invalid3 = invalid2 | composer.changed(onItemClick) | composer.changed(function2) | composer.changedInstance(history);
            Object content = composer.rememberedValue();
            // The item builder is rebuilt when any of the six inputs it captures changes, or when
            // nothing has been remembered yet.
            if (invalid3 || content == empty) {
                content = new HistoryGridItems(history, columnIndex, companion, footer, onItemClick, function2);
                composer.updateRememberedValue(content);
            }
            LazyLists.column(24966, 490, null, arrangement, null, null, (Function1) content, composer, null, fillMaxSize, contentPadding, false, false);
            return unit;
        }
        // When execution is skipped, the group's previous output is kept.
        composer.skipToGroupEnd();
        return unit;
    }
}
