/*
 * Packs five two-argument callbacks into one class, chosen by opcode: 0 starts a level-loading
 * coroutine, 1 shows the level selection screen, 2 emits a layout node with a size-tracking
 * modifier and an overlay, 3 shows the final training board, 4 shows a game's content with a
 * remembered push action, and any other value shows a slider. The five Object fields take
 * different meanings per opcode, so invoke casts them according to the opcode fixed by the
 * constructor. Opcodes 2 and 4 read the second argument as changed flags and may skip their group;
 * opcode 0 takes it as data and the rest ignore it.
 */
package unnamed;

import java.util.Set;

public final class ScreenLambda implements Function2 {
    public final byte $opcode;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;
    public final Object sixth;

    public ScreenLambda(CoroutineScope2 second, ProgressRepository third, LevelProgressCompanion fourth, MutableState fifth, MutableState sixth) {
        $opcode = 0;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$opcode;
        // Sentinel that rememberedValue returns when nothing has been stored yet.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj8 = this.sixth;
        Object obj9 = this.fifth;
        Object obj10 = this.fourth;
        Object obj11 = this.third;
        Object obj12 = this.second;
        switch (b) {
            case 0: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj12;
                ProgressRepository progressRepo = (ProgressRepository) obj11;
                LevelProgressCompanion levelProgress = (LevelProgressCompanion) obj10;
                MutableState isSaving = (MutableState) obj9;
                MutableState saveMessage = (MutableState) obj8;
                int levelId = (Integer) obj;
                String version = (String) obj2;
                // invoke's first argument is the level id and its second the version string; both
                // go into a LevelLoader started on the captured scope.
                FlowUtils2.startCoroutine(coroutineScope2, null, new LevelLoader(progressRepo, levelId, levelProgress, version, isSaving, saveMessage, null), 3);
                return unit;
            }
            case 1: {
                LevelProgressCompanion levelProgress2 = (LevelProgressCompanion) obj10;
                Integer currentLevel = (Integer) obj12;
                Function1 onComplete = (Function1) obj11;
                Function2 onTutorial = (Function2) obj9;
                Supplier onBack = (Supplier) obj8;
                Composer composer = (Composer) obj;
                ScreenUtils.LevelSelectionScreen(levelProgress2, currentLevel, onComplete, onTutorial, onBack, composer, PuzzleUtils.spreadBits(1));
                return unit;
            }
            case 2: {
                Modifier4 modifier = (Modifier4) obj12;
                MutableState sizeState = (MutableState) obj9;
                Callback layoutContent = (Callback) obj11;
                OverlayHost overlayHost = (OverlayHost) obj10;
                OverlayContent content = (OverlayContent) obj8;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs the body only when the composer allows it: bit 0 of changed is forwarded,
                // and (changed & 3) != 2 is true unless the low two bits are exactly 2, so changed
                // 2 gives false while 0, 1 and 3 give true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The StateLambda over sizeState is created once, on first composition, then
                    // reused from the slot so the modifier callback keeps its identity.
                    if (remembered == empty) {
                        remembered = new StateLambda(sizeState, (byte) 19);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier4 sizedModifier = ScreenUtils.withCallbackModifier(modifier, (Function1) remembered);
                    MeasurePolicy measurePolicy = MeasurePolicies.create(LineSolver.POLICY_KEY, true);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap locals = composer.currentCompositionLocals();
                    Modifier4 nodeModifier = FlowUtils2.rememberScopedModifier(composer, sizedModifier);
                    // Node steps go in this order: start the reusable node, create it when
                    // inserting or reuse the existing one, set measure policy, locals, hash and
                    // modifier, run the children, then close with endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    CellFactory.set(LineSolver.SET_MEASURE_POLICY, composer, measurePolicy);
                    CellFactory.set(LineSolver.SET_COMPOSITION_LOCALS, composer, locals);
                    Integer hash = compositeKeyHash;
                    CellFactory.set(LineSolver.SET_COMPOSITE_HASH, composer, hash);
                    CellFactory.initialize(composer, LineSolver.SET_DEFAULT);
                    CellFactory.set(LineSolver.SET_MODIFIER, composer, nodeModifier);
                    // Layout content is composed first and the overlay after it, both inside the
                    // node.
                    layoutContent.invoke(composer, 0);
                    overlayHost.Render(content, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                PuzzleBoard board = (PuzzleBoard) obj12;
                ItemState meta = (ItemState) obj11;
                Set selectedColors = (Set) obj10;
                Function1 onStateChange = (Function1) obj9;
                Func0 onBack2 = (Func0) obj8;
                Composer composer2 = (Composer) obj;
                TrainingScreensKt.FinalBoardContent(board, meta, selectedColors, onStateChange, onBack2, composer2, PuzzleUtils.spreadBits(9));
                return unit;
            }
            case 4: {
                GameType gameType = (GameType) obj12;
                MutableState state = (MutableState) obj9;
                MutableState gameStateRef = (MutableState) obj8;
                RefreshAction resumeGame = (RefreshAction) obj11;
                RefreshAction startRun = (RefreshAction) obj10;
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    ItemState gameState = (ItemState) state.getValue();
                    // The non-short-circuit | makes both changed calls run each time, so the
                    // composer checks both states.
                    boolean invalid = composer3.changed(state) | composer3.changed(gameStateRef);
                    Object remembered = composer3.rememberedValue();
                    // The push action is rebuilt when either state changed or nothing is
                    // remembered yet; otherwise the stored one is reused.
                    if (invalid || remembered == empty) {
                        remembered = new FinalBoardPushAction(resumeGame, state, startRun, gameStateRef);
                        composer3.updateRememberedValue(remembered);
                    }
                    // The last boolean is true while the current state is not ready; the state is
                    // read again here instead of reusing gameState.
                    gameType.Content(gameState, (Function1) (CallableReference) remembered, !((ItemState) state.getValue()).isReady(), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SliderState sliderState = (SliderState) obj12;
                SliderConfig config = (SliderConfig) obj11;
                Float min = (Float) obj10;
                Float max = (Float) obj9;
                Resolver2 onValueChange = (Resolver2) obj8;
                Composer composer4 = (Composer) obj;
                SliderViews.showSlider(sliderState, config, min, max, onValueChange, composer4, PuzzleUtils.spreadBits(1));
                return unit;
            }
        }
    }

    public ScreenLambda(LevelProgressCompanion fourth, Integer second, Function1 third, Function2 fifth, Supplier sixth, int flags) {
        $opcode = 1;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public ScreenLambda(Modifier4 second, MutableState fifth, Callback third, OverlayHost fourth, OverlayContent sixth) {
        $opcode = 2;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    public ScreenLambda(GameType second, MutableState fifth, MutableState sixth, RefreshAction third, RefreshAction fourth) {
        $opcode = 4;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General constructor storing fields in parameter order; opcode 3 and the slider case are only
     * reachable through it.
     */
    public ScreenLambda(Object second, Object third, Object fourth, Object fifth, Object sixth, int flags, byte opcode) {
        $opcode = opcode;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
