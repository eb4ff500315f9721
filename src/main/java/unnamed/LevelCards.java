package unnamed;

/**
 * The level list's cards (CardListContent mode 0): one clickable row per level number with its title, how many of
 * the level's dealt puzzles are solved, and the trailing content (the level's total time, LetterCountLabel).
 */
public final class LevelCards {
    private LevelCards() {
    }

    /** The card of level number; onClick opens it. The layout is a guess: no other file shows it. */
    public static void progressItem(LevelProgressCompanion progress, int number, fn0 onClick, ComposableContent content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1036925370);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(progress) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(number) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier4 rowModifier = FlowUtils2.paddingSymmetric(
                    Arrangements.clickable(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), true, null, null, onClick, 14),
                    16.0f, 12.0f);
            be1 policy = Row.rowMeasurePolicy(Arrangements.start, ComposeOps.centerVertically, composer, 48);
            int localHash = Long.hashCode(composer.compositeKeyHash);
            PersistentMap locals = composer.currentCompositionLocals();
            Modifier4 materialized = CellFactory.rememberScopedModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.setValue(LineSolver.countKey, composer, policy);
            NodeUpdates.setValue(LineSolver.stateKey, composer, locals);
            NodeUpdates.setValue(LineSolver.hashKey, composer, Integer.valueOf(localHash));
            NodeUpdates.initialize(composer, LineSolver.bodyKey);
            NodeUpdates.setValue(LineSolver.modifierKey, composer, materialized);
            Typography typography = (Typography) composer.consume(TypographyLookup.TypographyLocal);
            int dealt = progress.levelsFor(number).size();
            int solved = progress.solvedIn(number).size();
            // The title takes the free width; modifier given, so the defaults mask leaves out bit 2.
            TextComposables.BasicText("Level " + number, WeightModifier.weight(NoOpModifier.INSTANCE, 1.0f), 0L, null, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, typography.titleMedium, composer, 0, 0, 65532);
            TextComposables.BasicText(solved + " of " + dealt + " solved", null, 0L, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, typography.bodyMedium, composer, 0, 0, 65534);
            Spacers.spacer(composer, SizeModifiers.width(NoOpModifier.INSTANCE, 12.0f));
            content.invoke(composer, Integer.valueOf((dirty >> 9) & 14));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchLambda2 kind 9 calls this card again with the same values.
            scope.block = new DispatchLambda2(progress, onClick, number, content, changed, (byte) 9);
        }
    }
}
