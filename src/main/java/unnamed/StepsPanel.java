/*
 * Composes a step-by-step panel for a game type. The current step index is kept across recreation,
 * and each step has a state that is rebuilt whenever the index changes. From the step, the hint
 * state and the window size it derives a status, a board highlight, lock and continue flags and
 * text styles, and passes them all to the panel content lambda. While expanded, it also shows a
 * summary dialog. launchValueEffect starts a job on a scope with the state's value as read at
 * launch.
 */
package unnamed;

import java.util.List;

public abstract class StepsPanel {
    /**
     * Composition local whose default comes from PuzzleFactory kind 27; drawSteps reads it as the
     * supplier handed to the hint buttons and effects.
     */
    public static final WrappedValueFactory$WrappedValue StepsLocal;
    public static final float PanelWidth;

    static {
        PuzzleFactory factory = new PuzzleFactory((byte) 27);
        StepsLocal = new WrappedValueFactory$WrappedValue(factory, (byte) 1);
        PanelWidth = 156.0F;
    }

    public static final void drawSteps(GameType gameType, Supplier supplier, Modifier4 modifier, Composer composer, int changed) {
        // Throws on a null supplier before any group is started.
        supplier.getClass();
        composer.startRestartGroup(-1219219530);
        // Each parameter adds a changed or an unchanged bit: gameType adds 4 or 2, supplier 32 or
        // 16, modifier 256 or 128.
        int flags = changed | (composer.changed(gameType) ? 4 : 2) | (composer.changedInstance(supplier) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // With changed 0 and nothing reported changed, flags is 2 | 16 | 128 = 146 and flags &
        // 0x93 is 146, so the second argument is false. Any changed parameter, or bit 0 set, makes
        // it true.
        if (composer.shouldSkip(flags & 1, (flags & 0x93) != 146)) {
            List list = gameType.getItems();
            BoardTheme boardTheme = (BoardTheme) composer.consume(Colors.localTheme);
            long tone = ColorTones.tone(gameType.getSeed());
            Object[] emptyArray = new Object[0];
            // rememberedValue takes no key, so each remember block is matched by the order in
            // which it runs. Keep the blocks in order, and wrap optional ones in replace groups as
            // done below. The EMPTY marker means nothing is stored yet.
            Object remembered = composer.rememberedValue();
            EmptyMarker refresh = ComposerDefaults.EMPTY;
            if (remembered == refresh) {
                remembered = new PuzzleFactory((byte) 26);
                composer.updateRememberedValue(remembered);
            }
            // Index of the current step, saved across recreation; list.get below throws if the
            // index falls outside the list, including when the list is empty.
            RefreshAction action = (RefreshAction) SaveableUtils.rememberSaveable(emptyArray, (Supplier) remembered, composer, 48);
            TutorialStep step = (TutorialStep) list.get(action.getIntValue());
            boolean changedIndex = composer.changed(action.getIntValue());
            Object stepState1 = composer.rememberedValue();
            // A changed index rebuilds this state from the new step's initialState, discarding the
            // state held for the previous step.
            if (changedIndex || stepState1 == refresh) {
                stepState1 = StateFactory2.mutableStateOf(step.initialState);
                composer.updateRememberedValue(stepState1);
            }
            MutableState stepState = (MutableState) stepState1;
            boolean changedWaiting = composer.changed(action.getIntValue());
            Object waitingState1 = composer.rememberedValue();
            // Likewise reset to WAITING whenever the index changes.
            if (changedWaiting || waitingState1 == refresh) {
                waitingState1 = StateFactory2.mutableStateOf(StepStatus.WAITING);
                composer.updateRememberedValue(waitingState1);
            }
            MutableState waitingState = (MutableState) waitingState1;
            Object[] emptyArray1 = new Object[0];
            Object barState1 = composer.rememberedValue();
            if (barState1 == refresh) {
                barState1 = new PuzzleFactory((byte) 28);
                composer.updateRememberedValue(barState1);
            }
            MutableState barState = (MutableState) SaveableUtils.rememberSaveable(emptyArray1, (Supplier) barState1, composer, 48);
            Function1 completion = step.onComplete;
            boolean hintVisible = step.hintVisible;
            // Hint steps become DONE as soon as their state reports complete; other steps take
            // whatever waitingState holds, even when their state is complete.
            StepStatus status = (hintVisible && ((ItemState) stepState.getValue()).isComplete()) ? StepStatus.DONE : (StepStatus) waitingState.getValue();
            Object expandedState1 = composer.rememberedValue();
            if (expandedState1 == refresh) {
                expandedState1 = StateFactory2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedState1);
            }
            MutableState expandedState = (MutableState) expandedState1;
            HintState hintState = (HintState) HintComposables.rememberHintState(action.getIntValue(), composer);
            // True only for the final index: with five steps, index 4.
            boolean lastStep = action.getIntValue() == list.size() - 1;
            Object scopeHolder1 = composer.rememberedValue();
            if (scopeHolder1 == refresh) {
                scopeHolder1 = ListUtils2.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder1);
            }
            CoroutineScope2 controller = (CoroutineScope2) scopeHolder1;
            Supplier localSupplier = (Supplier) composer.consume(StepsPanel.StepsLocal);
            boolean canContinue = true;
            if (hintVisible) {
                // Separate replace groups for both branches keep one branch's remembered slots
                // from being matched against the other's.
                composer.startReplaceGroup(770743957);
                ItemState value = (ItemState) stepState.getValue();
                // Shifting by 3 moves gameType's bits from 4/2 to 32/16, the slot of ActionButtons'
                // second parameter. For example, 4 << 3 = 32.
                HintComposables.ActionButtons(hintState, gameType, value, localSupplier, composer, flags << 3 & 0x70, 0);
                Boolean ready = ((ItemState) stepState.getValue()).isComplete();
                boolean changedAll = composer.changed(stepState) | composer.changed(hintState) | composer.changed(localSupplier);
                Object launchState = composer.rememberedValue();
                // The job is rebuilt when stepState, hintState or the local supplier changes, and
                // launchedEffect is keyed on ready, which is the step's completion.
                if (changedAll || launchState == refresh) {
                    launchState = new EffectJob(hintState, localSupplier, stepState, null, (byte) 4);
                    composer.updateRememberedValue(launchState);
                }
                ListUtils2.launchedEffect((Function2) launchState, composer, ready);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(770950572);
                composer.endReplaceGroup(false);
            }
            MutableState barStateRef;
            // The barState effect runs only when the step is DONE, has an onComplete function and
            // is not the last step; it is keyed on the index.
            if (status == StepStatus.DONE && completion != null && !lastStep) {
                composer.startReplaceGroup(771287170);
                Integer index = action.getIntValue();
                boolean changedBar = composer.changed(barState) | composer.changedInstance(step) | composer.changed(action);
                Object barEffect = composer.rememberedValue();
                if (changedBar || barEffect == refresh) {
                    barEffect = new EffectLambda(step, barState, action, null, (byte) 23);
                    composer.updateRememberedValue(barEffect);
                }
                barStateRef = barState;
                ListUtils2.launchedEffect((Function2) barEffect, composer, index);
                composer.endReplaceGroup(false);
            } else {
                barStateRef = barState;
                composer.startReplaceGroup(771419788);
                composer.endReplaceGroup(false);
            }
            BoardHighlight highlight;
            // Highlight priority is the hint state's highlight on hint steps, DEFAULT once DONE,
            // and otherwise highlightFor applied to the step state, or the step's own highlight
            // when highlightFor is absent.
            if (hintVisible) {
                highlight = hintState.getHighlight();
            } else if (status == StepStatus.DONE) {
                highlight = BoardHighlight.DEFAULT;
            } else {
                Function1 highlightFor = step.highlightFor;
                if (highlightFor != null) {
                    highlight = (BoardHighlight) highlightFor.invoke((ItemState) stepState.getValue());
                    // fall back to the step's own highlight when the mapping yields none
                    if (highlight == null) {
                        highlight = step.highlight;
                    }
                } else {
                    highlight = step.highlight;
                }
            }
            // canContinue becomes false for a hint step whose state is complete, or for another
            // step that has no onComplete or is DONE. For example, a non-hint step with onComplete
            // that is still WAITING keeps it true.
            if (hintVisible ? ((ItemState) stepState.getValue()).isComplete() : completion == null || status == StepStatus.DONE) {
                canContinue = false;
            }
            // isLocked holds when there is no onComplete or this is the last step; isLocked1 holds
            // when there is no onComplete or the status is DONE.
            boolean isLocked = completion == null || lastStep;
            boolean isLocked1 = completion == null || status == StepStatus.DONE;
            Object collector1 = composer.rememberedValue();
            if (collector1 == refresh) {
                collector1 = new ValueHolder();
                composer.updateRememberedValue(collector1);
            }
            ValueHolder collector = (ValueHolder) collector1;
            Explanation explanation = hintState.getExplanation();
            boolean changedHint = composer.changed(hintState);
            Object hintEffect = composer.rememberedValue();
            // Rebuilt when hintState changes, and launched with the collector, keyed on the
            // current explanation.
            if (changedHint || hintEffect == refresh) {
                hintEffect = new StateUpdater3(collector, hintState, null, (byte) 1);
                composer.updateRememberedValue(hintEffect);
            }
            ListUtils2.launchedEffect((un0) hintEffect, composer, explanation);
            Object offsetState1 = composer.rememberedValue();
            if (offsetState1 == refresh) {
                // Position written by the PositionCallback attached through onPositioned below; it
                // starts at Offset(0L).
                offsetState1 = StateFactory2.mutableStateOf(new Offset(0L));
                composer.updateRememberedValue(offsetState1);
            }
            MutableState offsetState = (MutableState) offsetState1;
            Object buttonHeight1 = composer.rememberedValue();
            if (buttonHeight1 == refresh) {
                // This float state and the next two start at 0 and are only handed on to the
                // content lambda here.
                buttonHeight1 = new FloatState(0.0F);
                composer.updateRememberedValue(buttonHeight1);
            }
            FloatState buttonHeight = (FloatState) buttonHeight1;
            Object duration1 = composer.rememberedValue();
            if (duration1 == refresh) {
                duration1 = new FloatState(0.0F);
                composer.updateRememberedValue(duration1);
            }
            FloatState duration = (FloatState) duration1;
            Object pagerState1 = composer.rememberedValue();
            if (pagerState1 == refresh) {
                pagerState1 = new FloatState(0.0F);
                composer.updateRememberedValue(pagerState1);
            }
            FloatState pagerState = (FloatState) pagerState1;
            long size = ((PanelSize) composer.consume(Draw.localWindowInfo)).getSize();
            // Uses the low 32 bits of the window size. If toPx(640) gives 1280 and the low half is
            // 1080, twoColumn is true and titles use bodyMedium instead of bodyLarge.
            float panelWidth = (int) (size & 0xffffffffL);
            DensityScope density = (DensityScope) composer.consume(Draw.localDensity);
            boolean twoColumn = panelWidth < density.toPx(640.0F);
            Style titleStyle;
            if (twoColumn) {
                composer.startReplaceGroup(856215936);
                titleStyle = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
            } else {
                composer.startReplaceGroup(856217247);
                titleStyle = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyLarge;
            }
            // Closes whichever of the two groups was opened above.
            composer.endReplaceGroup(false);
            Style labelStyle = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
            TextLayoutFactory measurer = SystemProperties.rememberMeasurer(composer);
            // The caller's modifier, then fill-max-size, painted with the theme background in the
            // default shape.
            Modifier4 bodyModifier = UtilsKt.background(modifier.then(SizeKt.fillMaxSize), boardTheme.background, ColorUtils.defaultShape);
            Object offsetRef1 = composer.rememberedValue();
            if (offsetRef1 == refresh) {
                offsetRef1 = new PositionCallback(offsetState, (byte) 0);
                composer.updateRememberedValue(offsetRef1);
            }
            // The content lambda captures every value derived above, so any new input for the
            // panel body must be passed through StepsPanelContent.
            PanelLayout.panel(ModifierUtils.onPositioned(bodyModifier, (Function1) offsetRef1), null, ListUtils2.composableLambda(-2035589876, new StepsPanelContent(density, gameType, titleStyle, labelStyle, step, hintState, tone, stepState, controller, collector, panelWidth, list, measurer, buttonHeight, twoColumn, supplier, boardTheme, action, expandedState, lastStep, duration, highlight, completion, status, waitingState, localSupplier, canContinue, barStateRef, isLocked, isLocked1, pagerState, offsetState), composer), composer, 3072, 6);
            if (((Boolean) expandedState.getValue()).booleanValue()) {
                composer.startReplaceGroup(856499137);
                // The label is the game title followed by " in short": a title of Maze gives "Maze
                // in short".
                String label = gameType.getTitle().concat(" in short");
                Object hintAction1 = composer.rememberedValue();
                if (hintAction1 == refresh) {
                    // DismissAction receives expandedState, the flag that keeps this dialog shown.
                    hintAction1 = new DismissAction(expandedState, (byte) 15);
                    composer.updateRememberedValue(hintAction1);
                }
                ButtonComposables.summaryDialog(label, gameType, null, null, null, null, (Supplier) hintAction1, composer, flags << 3 & 0x70 | 0x180000, 60);
            } else {
                composer.startReplaceGroup(781741548);
            }
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block gets a lambda holding gameType, supplier,
        // modifier and changed.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(gameType, supplier, modifier, changed, (byte) 15);
        }
    }

    public static final void launchValueEffect(CoroutineScope2 scope, MutableState state, HintState controller, GameType gameType) {
        // The value is read once here and passed to the job together with the state itself.
        ItemState value = (ItemState) state.getValue();
        CoroutineUtilsKt.launch(scope, null, new ValueEffectJob(controller, gameType, value, state, null), 3);
    }
}
