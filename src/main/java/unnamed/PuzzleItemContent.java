/*
 * Composes a play screen inside a constraints scope. It first decides whether the side panel sits
 * below the board or beside it. It then draws the main content through a dialog-transition
 * wrapper. When enabled, it adds a panel with either an overlay button and animated track content
 * or a game list, plus a toggle switch. Last, it may add a hint progress indicator. The
 * constructor only captures state objects and callbacks, and invoke reads them on each
 * composition. Remembered values and replace groups are opened in a fixed order on every pass,
 * because the composer matches them to earlier passes by position.
 */
package unnamed;

import java.util.List;

public final class PuzzleItemContent implements Function3 {
    /**
     * Gates the panel together with $showPanel and is also handed to HomeScreenContent.
     */
    public final boolean $enabled;
    public final GameType $gameType;
    /**
     * Read as a Boolean. While false, an overlay button and animated track content appear. While
     * true, the game list appears instead.
     */
    public final MutableState $shouldPulse;
    public final List $completed;
    public final SuspendFunction1 $onBack;
    /**
     * Read as a Boolean and shown as the toggle switch's selected value.
     */
    public final MutableState $unlockedBadges;
    public final BoardController $shape;
    public final ItemState $hintProgress;
    public final MutableState $visible;
    public final CoroutineScope2 $shimmerOffset;
    public final SuspendFunction1 $density;
    public final ShapeSet $difficulty;
    public final TextStyleHolder $textStyle;
    public final float $chipSize;
    /**
     * Passed to the remembered position callback, and read back as a float for the hint indicator.
     */
    public final MutableState $selectedPos;
    public final Supplier $onCancel;
    public final BoardInfo $backgroundTint;
    public final Difficulty $tierName;
    public final Integer $revealThreshold;
    public final CalendarDate $date;
    public final MutableState $textColor;
    public final MutableState $hasError;
    public final int $prevFilled;
    public final boolean $checked;
    public final MutableState $items;
    public final Boolean $isSelected;
    public final Supplier $onItemClick;
    public final MutableState $reasoning;
    public final FloatState $totalScore;
    public final SuspendFunction1 $onImeAction;
    public final CoroutineScopeRef $pulseOffset;
    public final CoroutineScopeRef $shimmerProgress;
    public final CoroutineScopeRef $mainAxisSpacing;
    public final MutableState $scrollState;
    public final MutableState $dragOffset;
    public final float $associationTolerance;
    public final Supplier $resolutionMode;
    public final MutableState $panelState;
    public final MutableState $hintState;
    public final ItemState $tierState;
    /**
     * Must hold a non-null Boolean, since the panel test unboxes it.
     */
    public final MutableState $showPanel;
    public final boolean $coloredSuffix;
    /**
     * Holds a Praise, whose full and allTiers flags feed the toggle switch.
     */
    public final MutableState $progress;
    /**
     * Holds an Offset, whose packedValue is passed to the hint indicator.
     */
    public final MutableState $pointerOffset;

    /**
     * Each argument is stored by reference in the field of the same name. Nothing is checked or
     * derived here.
     */
    public PuzzleItemContent(boolean enabled, GameType gameType, MutableState shouldPulse, List completed, SuspendFunction1 onBack,
                             MutableState unlockedBadges, BoardController shape, ItemState hintProgress, MutableState visible,
                             CoroutineScope2 shimmerOffset, SuspendFunction1 density, ShapeSet difficulty, TextStyleHolder textStyle,
                             float chipSize, MutableState selectedPos, Supplier onCancel, BoardInfo backgroundTint,
                             Difficulty tierName, Integer revealThreshold, CalendarDate date, MutableState textColor,
                             MutableState hasError, int prevFilled, boolean checked, MutableState items, Boolean isSelected,
                             Supplier onItemClick, MutableState reasoning, FloatState totalScore, SuspendFunction1 onImeAction,
                             CoroutineScopeRef pulseOffset, CoroutineScopeRef shimmerProgress, CoroutineScopeRef mainAxisSpacing,
                             MutableState scrollState, MutableState dragOffset, float associationTolerance,
                             Supplier resolutionMode, MutableState panelState, MutableState hintState, ItemState tierState,
                             MutableState showPanel, boolean coloredSuffix, MutableState progress, MutableState pointerOffset) {
        this.$enabled = enabled;
        this.$gameType = gameType;
        this.$shouldPulse = shouldPulse;
        this.$completed = completed;
        this.$onBack = onBack;
        this.$unlockedBadges = unlockedBadges;
        this.$shape = shape;
        this.$hintProgress = hintProgress;
        this.$visible = visible;
        this.$shimmerOffset = shimmerOffset;
        this.$density = density;
        this.$difficulty = difficulty;
        this.$textStyle = textStyle;
        this.$chipSize = chipSize;
        this.$selectedPos = selectedPos;
        this.$onCancel = onCancel;
        this.$backgroundTint = backgroundTint;
        this.$tierName = tierName;
        this.$revealThreshold = revealThreshold;
        this.$date = date;
        this.$textColor = textColor;
        this.$hasError = hasError;
        this.$prevFilled = prevFilled;
        this.$checked = checked;
        this.$items = items;
        this.$isSelected = isSelected;
        this.$onItemClick = onItemClick;
        this.$reasoning = reasoning;
        this.$totalScore = totalScore;
        this.$onImeAction = onImeAction;
        this.$pulseOffset = pulseOffset;
        this.$shimmerProgress = shimmerProgress;
        this.$mainAxisSpacing = mainAxisSpacing;
        this.$scrollState = scrollState;
        this.$dragOffset = dragOffset;
        this.$associationTolerance = associationTolerance;
        this.$resolutionMode = resolutionMode;
        this.$panelState = panelState;
        this.$hintState = hintState;
        this.$tierState = tierState;
        this.$showPanel = showPanel;
        this.$coloredSuffix = coloredSuffix;
        this.$progress = progress;
        this.$pointerOffset = pointerOffset;
    }

    /**
     * The three arguments are the constraints scope, the composer and the incoming changed flags,
     * in that order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope BoxConstraintsScope;
        Composer composer;
        int changedFlags;
        BoxConstraintsScope = (BoxConstraintsScope) obj;
        composer = (Composer) obj2;
        changedFlags = ((Integer) obj3).intValue();
        // When bits 1 and 2 are both clear, the scope is compared with the previous composition.
        // The result sets bit 2 if it changed and bit 1 if not, so incoming 0 with an unchanged
        // scope becomes 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(BoxConstraintsScope) ? 4 : 2;
        }
        // The second argument is false only when flags & 19 equals 18. Incoming 16 with an
        // unchanged scope gives 16 | 2 = 18, which makes that argument false.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Decides from the available size whether the panel goes below the board
            float maxHeight = BoxConstraintsScope.maxHeight();
            float panelHeight = ModalDialogHelpers.panelHeight;
            Dp reducedHeight = new Dp(maxHeight - panelHeight);
            // One candidate is chosen by Comparisons.choose from the width and the height left
            // after panelHeight is taken off the bottom. It is then compared with a value chosen
            // from the width less panelWidth and the full height.
            float belowSize = ((Dp) Comparisons.choose(BoxConstraintsScope.maxWidth(), reducedHeight)).value;
            float fullHeight = BoxConstraintsScope.maxHeight();
            Dp fullHeightDp = new Dp(fullHeight);
            boolean panelBelow;
            // The comparison is strict, so equal results put the panel beside the board.
            if (Dp.compare(belowSize, ((Dp) Comparisons.choose(BoxConstraintsScope.maxWidth() - ModalDialogHelpers.panelWidth, fullHeightDp)).value) > 0) {
                panelBelow = true;
            } else {
                panelBelow = false;
            }
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier background = Draw.windowInsetsPadding(fillMaxSize, FontFileUtils.currentDensity(composer));
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.INSTANCE;
            // The callback is built only when the slot is empty, so later compositions reuse the
            // same object and the $selectedPos it was given.
            if (rememberedValue == empty) {
                rememberedValue = new PositionCallback(this.$selectedPos, (byte) 20);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier composed = ComposeUtils.onPositioned(background, (Function1) rememberedValue);
            // HomeScreenContent receives the same panelBelow and $enabled values, so the main
            // content follows the layout chosen above.
            HomeScreenContent screenContent = new HomeScreenContent(this.$shape, this.$hintProgress, this.$onCancel, this.$gameType,
                    this.$backgroundTint, this.$tierName, this.$revealThreshold, this.$date, this.$textColor, this.$hasError,
                    this.$visible, this.$prevFilled, this.$checked, this.$items, this.$isSelected, this.$onItemClick,
                    this.$reasoning, this.$totalScore, this.$textStyle, this.$onImeAction, this.$pulseOffset,
                    this.$shimmerProgress, this.$mainAxisSpacing, this.$scrollState, this.$difficulty, this.$dragOffset,
                    this.$associationTolerance, this.$resolutionMode, this.$panelState, this.$hintState, this.$tierState,
                    this.$shimmerOffset, this.$density, panelBelow, this.$enabled);
            ComposableBlock item = ListUtils2.composableLambda(-77850432, screenContent, composer);
            // The content lambda is wrapped under a fixed key, so the composer keeps its state
            // across recompositions.
            ModalDialogHelpers.drawDialogTransition(panelBelow, composed, false, item, composer, 3072, 4);
            Modifier panelModifier;
            // In the below layout the panel spans the full width at panelHeight. Otherwise it
            // fills the whole size. Each branch opens and closes its own group with its own key,
            // so switching layouts replaces the old content instead of reusing its slots.
            if (panelBelow) {
                composer.startReplaceGroup(1150900514);
                panelModifier = SizeModifiers.height(Draw.windowInsetsPadding(SizeModifiers.fillMaxWidth, FontFileUtils.currentDensity(composer)), panelHeight);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1150902239);
                panelModifier = Draw.windowInsetsPadding(fillMaxSize, FontFileUtils.currentDensity(composer));
                composer.endReplaceGroup(false);
            }
            if (this.$enabled && (Boolean) this.$showPanel.getValue()) {
                composer.startReplaceGroup(1318555489);
                // One tone is computed from the game's accent and shared by the track content and
                // the game list.
                long tone = ColorTones.tone(this.$gameType.accent());
                MutableState shouldPulse = this.$shouldPulse;
                // The overlay needs two remembered values. A NodeState is made once. The
                // StateAction of kind 24 is rebuilt whenever the composer reports the $shouldPulse
                // object as changed.
                if (!(Boolean) shouldPulse.getValue()) {
                    composer.startReplaceGroup(1318779402);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new NodeState();
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    NodeState nodeState = (NodeState) rememberedValue4;
                    boolean changed3 = composer.changed(shouldPulse);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed3 || rememberedValue5 == empty) {
                        rememberedValue5 = new StateAction(shouldPulse, (byte) 24);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Icon.show(IndexUtils.iconButton(fillMaxSize, nodeState, null, false, null, (Supplier) rememberedValue5, 28), composer, 0);
                    composer.endReplaceGroup(false);
                } else {
                    // An empty group is opened in the other branch as well, so both paths leave
                    // the same group structure behind.
                    composer.startReplaceGroup(1318938928);
                    composer.endReplaceGroup(false);
                }
                // Visibility is the negation of $shouldPulse, so the track content fades in while
                // it is false and shrinks away once it turns true.
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(!(Boolean) shouldPulse.getValue(), FlowUtils2.paddingSymmetricDefault(panelModifier, 0.0f, 10.0f, 1),
                        EnterTransitions.fade(ComposeUtils2.newDelayedFadeSpec(300, 6, null), 2), ExitTransitions.shrink, null,
                        ListUtils2.composableLambda(1213214373, new TrackContent(this.$prevFilled, this.$coloredSuffix, tone,
                                this.$completed, this.$onBack, shouldPulse, this.$visible, this.$progress, this.$unlockedBadges), composer),
                        composer, 196992);
                // The game list is aligned to the bottom centre when the panel is below and to the end
                // when it is beside. Its height is fixed to panelHeight only in the below layout.
                if ((Boolean) shouldPulse.getValue()) {
                    // The click handler is a StateAction of kind 25 over the same $shouldPulse,
                    // rebuilt under the same change test as the overlay's handler.
                    composer.startReplaceGroup(1319885203);
                    boolean changed4 = composer.changed(shouldPulse);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = new StateAction(shouldPulse, (byte) 25);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Supplier supplier2 = (Supplier) rememberedValue6;
                    // panelHeight is applied as a fixed height only in the below layout. A bottom
                    // padding of 10 is added in both layouts.
                    Alignment startAlignment = panelBelow ? LineSolver.ALIGN_BOTTOM_CENTER : BoardGenerator.endAlignment;
                    Modifier plainModifier = NoOpModifier.INSTANCE;
                    ResetHelper.drawGameList(tone, this.$completed, supplier2, this.$onBack,
                            FlowUtils2.paddingEdgesDefault(Draw.windowInsetsPadding(BoxConstraintsScope.align(plainModifier, startAlignment), FontFileUtils.currentDensity(composer))
                                    .then(panelBelow ? SizeModifiers.height(plainModifier, panelHeight) : plainModifier), 0.0f, 0.0f, 0.0f, 10.0f, 7),
                            composer, 0);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(1320343600);
                    composer.endReplaceGroup(false);
                }
                // The toggle switch is drawn whenever the panel branch runs, whichever way
                // $shouldPulse points.
                MutableState unlockedBadges = this.$unlockedBadges;
                boolean selected = (Boolean) unlockedBadges.getValue();
                // $progress is read twice, once per flag. Both reads must find a Praise, or the
                // cast fails.
                boolean full = ((Praise) this.$progress.getValue()).full;
                boolean tiered = ((Praise) this.$progress.getValue()).allTiers;
                boolean changed5 = composer.changed(unlockedBadges);
                Object rememberedValue7 = composer.rememberedValue();
                // The StateAction of kind 26 is rebuilt when the $unlockedBadges object changes,
                // and otherwise comes from the slot.
                if (changed5 || rememberedValue7 == empty) {
                    rememberedValue7 = new StateAction(unlockedBadges, (byte) 26);
                    composer.updateRememberedValue(rememberedValue7);
                }
                ToggleSwitch.show(selected, full, tiered, (Supplier) rememberedValue7, composer, 0, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1320476528);
                composer.endReplaceGroup(false);
            }
            // The indicator appears only when the board has a hint, the hint progress is not
            // ready, and the panel sits beside the board.
            if (this.$shape.hasHint() && !this.$hintProgress.isReady() && !panelBelow) {
                composer.startReplaceGroup(1320550866);
                long tone2 = ColorTones.tone(this.$gameType.accent());
                // Each changed call is joined with a plain | rather than ||, so all six are
                // recorded on every pass and the composer's slot order stays the same.
                // $pulseOffset and $mainAxisSpacing are not compared, so the action keeps the ones
                // it was built with until another key changes.
                boolean changed6 = composer.changed(this.$visible) | composer.changedInstance(this.$shimmerOffset) | composer.changed(this.$shape) | composer.changedInstance(this.$gameType) | composer.changed(this.$density) | composer.changedInstance(this.$difficulty);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed6 || rememberedValue8 == empty) {
                    Object functionReference = new PlayScreenHintAction(this.$shimmerOffset, this.$visible, this.$shape, this.$gameType, this.$density, this.$difficulty, this.$pulseOffset, this.$mainAxisSpacing, (byte) 2);
                    composer.updateRememberedValue(functionReference);
                    rememberedValue8 = functionReference;
                }
                // $selectedPos, $reasoning and $dragOffset must hold Numbers, and $pointerOffset
                // must hold an Offset, because each is cast when read here.
                HintComposables.ProgressIndicator(this.$shape, tone2, (Supplier) rememberedValue8, this.$textStyle.resolve(),
                        this.$textStyle.cache.lineHeight, ((Offset) this.$pointerOffset.getValue()).packedValue,
                        ((Number) this.$selectedPos.getValue()).floatValue(), ((Number) this.$reasoning.getValue()).floatValue(),
                        ((Number) this.$dragOffset.getValue()).floatValue(), this.$chipSize, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1321133232);
                composer.endReplaceGroup(false);
            }
        } else {
            // When skipping, nothing above is composed and the content from the previous
            // composition stays in place.
            composer.skipToGroupEnd();
        }
        // The result is Unit on both the executed and the skipped path.
        return Unit.INSTANCE;
    }
}
