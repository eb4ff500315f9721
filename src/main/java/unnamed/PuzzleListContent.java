/*
 * Composes a list of game rows inside one layout node built from the given modifier. Each game
 * gets a SparkleRow with its position, whether its (id, difficulty) pair is in selectedKeys,
 * whether it equals the selected game, the shared highlighted and dimmed flags, and a remembered
 * click handler wrapping onPick and the game. The node's measure policy comes from a
 * SpacedArrangement with 8.0 spacing passed to CachedInput.remember.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class PuzzleListContent implements Function3 {
    public final ArrayList games;
    public final Set selectedKeys;
    public final Difficulty difficulty;
    public final GameType selected;
    public final boolean highlighted;
    public final boolean dimmed;
    public final SuspendFunction1 onPick;

    public PuzzleListContent(ArrayList games, Set selectedKeys, Difficulty difficulty, GameType selected, boolean highlighted, boolean dimmed, SuspendFunction1 onPick) {
        this.games = games;
        this.selectedKeys = selectedKeys;
        this.difficulty = difficulty;
        this.selected = selected;
        this.highlighted = highlighted;
        this.dimmed = dimmed;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier4 modifier = (Modifier4)modifierArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // getClass throws NullPointerException for a null modifier.
        modifier.getClass();

        if ((changed & 6) == 0) {
            // Fills the modifier's change field (0x6) when the caller left it empty: 4 if changed,
            // 2 if not.
            changed |= composer.changed(modifier) ? 4 : 2;
        }

        // The body is skipped only when bits 0x13 equal 18, that is, the unchanged bit 2 plus
        // 0x10, with bit 0 clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float panelCornerRadius = DaybookUi.CardHeight;
            SpacedArrangement border = new SpacedArrangement(8.0F, true, new SpecHolder((byte)17));
            CachedValue cardPanel = CachedInput.remember(border, LineSolver.defaultAlignment, composer, 48);
            int generation = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.currentLocalMap();
            Modifier4 scopedModifier = FlowUtils2.rememberScopedModifier(composer, modifier);
            Layout2.Companion.getClass();
            // A reusable node is opened here and closed by end(true) below; a new node is created
            // while inserting, and the existing one is reused otherwise.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeTypes.nodeConstructor);
            } else {
                composer.useNode();
            }

            // The node's measure policy, composition locals, key hash, init step and modifier are
            // applied in this order before its rows are emitted.
            CellFactory.set(LineSolver.setMeasurePolicy, composer, cardPanel);
            CellFactory.set(LineSolver.setLocalMap, composer, localMap);
            CellFactory.set(LineSolver.setKeyHash, composer, Integer.valueOf(generation));
            CellFactory.applyInit(composer, LineSolver.initNode);
            CellFactory.set(LineSolver.setModifier, composer, scopedModifier);

            // The rows sit in their own replaceable group, closed by end(false) before the node is
            // closed.
            composer.startReplaceGroup(561987012);

            int index = 0;
            for (Object item : this.games) {
                int current = index++;
                // index wraps negative after Integer.MAX_VALUE items, which is reported through
                // throwIndexOverflow.
                if (current < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }

                GameType gameType = (GameType)item;
                String gameId = gameType.getId();
                // Membership in selectedKeys relies on Pair equality of the game id and the
                // difficulty.
                Pair selectionKey = new Pair(gameId, this.difficulty);
                boolean isKeySelected = this.selectedKeys.contains(selectionKey);
                boolean isSelected = gameType.equals(this.selected);
                // The non-short-circuit | runs both comparisons on every pass, so neither is
                // skipped when the first one reports a change.
                boolean cacheSlot = composer.changed(this.onPick) | composer.changedInstance(gameType);
                Object cached = composer.rememberedValue();
                // A new IdForwarder is remembered when onPick or the game changed, or when the
                // slot is still empty.
                if (cacheSlot || cached == Empty.INSTANCE) {
                    cached = new IdForwarder(this.onPick, gameType, (byte)3);
                    composer.updateRememberedValue(cached);
                }

                Supplier clickHandler = (Supplier)cached;
                SizeElement fillWidth = new SizeElement(1.0F, true);
                ComposeHelpers.SparkleRow(
                    gameType,
                    current,
                    isKeySelected,
                    isSelected,
                    this.highlighted,
                    this.dimmed,
                    clickHandler,
                    fillWidth,
                    composer,
                    0
                );
            }

            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
