package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * The cards of the home screen's "Today's three" (ComposeHelpers.HintSection): a row of one SparkleRow card per game,
 * each taking an equal share of the width, 8 apart. A card shows the solved badge when (game id, difficulty) is in
 * solved, sparkles on the first unsolved game, lays out icon and label side by side in the wide layout, and calls
 * onSelect with its game when clicked. Invoked with (modifier, composer, changed).
 */
public final class HintSectionContent implements kotlin.jvm.functions.Function3 {
    public final ArrayList games;
    public final Set solved;
    public final Difficulty difficulty;
    public final GameType firstUnsolved;
    public final boolean enabled;
    public final boolean wide;
    public final SuspendFunction1 onSelect;

    public HintSectionContent(ArrayList games, Set solved, Difficulty difficulty, GameType firstUnsolved, boolean enabled,
            boolean wide, SuspendFunction1 onSelect) {
        this.games = games;
        this.solved = solved;
        this.difficulty = difficulty;
        this.firstUnsolved = firstUnsolved;
        this.enabled = enabled;
        this.wide = wide;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        Object rowPolicy = Row.rowOf(new SpacedArrangement(8.0F, true, new AlignmentProvider((byte) 17)),
                LineSolver.ROW_ALIGNMENT, composer, 0);
        int rowHash = Long.hashCode(composer.compositeKeyHash);
        PersistentMap rowLocals = composer.currentCompositionLocalMap();
        Modifier rowMaterialized = FlowUtils2.materializeModifier(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(RowSerializerHolder.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        CellFactory.set(LineSolver.SET_MEASURE_POLICY, composer, rowPolicy);
        CellFactory.set(LineSolver.SET_COMPOSITION_LOCALS, composer, rowLocals);
        CompositionHelpers.setCompositeHash(rowHash, composer, LineSolver.SET_COMPOSITE_HASH, composer,
                LineSolver.COMPOSITE_HASH_BLOCK);
        CellFactory.set(LineSolver.SET_MODIFIER, composer, rowMaterialized);
        for (int index = 0; index < games.size(); index++) {
            final GameType game = (GameType) games.get(index);
            boolean isSolved = solved.contains(new Pair(game.getId(), difficulty));
            final SuspendFunction1 select = onSelect;
            Supplier onClick = new Supplier() {
                @Override
                public Object a() {
                    return select.invoke(game);
                }
            };
            ComposeHelpers.SparkleRow(game, index, isSolved, game == firstUnsolved, enabled, wide, onClick,
                    new SizeElement(1.0F, true), composer, 0);
        }
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
