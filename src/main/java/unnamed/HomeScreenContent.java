/*
 * Composable content for a puzzle play screen, run by the composer with a changed-flags integer.
 * It first emits a lambda built from the title supplier, game type and date, then a full-width box
 * holding the header and an optional walkthrough overlay. After that come a board box that
 * publishes board state and animation values as composition locals, and a box with a row of undo,
 * restart and hint buttons. Last is a footer box showing either a hint bubble or how-to-play text.
 * Click actions are remembered and rebuilt only when the composer reports a change in the values
 * they check.
 */
package unnamed;

import java.util.List;

public final class HomeScreenContent implements Function2 {
    public final BoardController controller;
    public final ItemState itemState;
    public final Supplier titleSupplier;
    /**
     * Supplies the title, seed color, undo and hint-button abilities, and the how-to-play content
     * used across the screen.
     */
    public final GameType gameType;
    public final BoardInfo boardInfo;
    public final Difficulty difficulty;
    public final Integer index;
    public final CalendarDate date;
    public final MutableState titleState;
    /**
     * Read to decide whether the walkthrough shows, and captured by the overlay's toggle action.
     */
    public final MutableState hintEnabled;
    /**
     * Holds a SavedGame whose empty history is one walkthrough condition; it is also captured by
     * the undo, restart and hint actions.
     */
    public final MutableState hintsState;
    public final int count;
    public final boolean flag;
    public final MutableState checkedState;
    public final Boolean enabled;
    public final Supplier callback;
    /**
     * Wrapped in the callback attached through onPositioned to the board box.
     */
    public final MutableState hintLevel;
    /**
     * Wrapped in the callback attached through onDraw to the board box.
     */
    public final FloatState progress;
    public final TextStyleHolder spec;
    public final SuspendFunction1 onAction;
    /**
     * The values of this ref and the next two become the count, step and flag locals for the
     * board. ScopeB is also captured by the undo action, and scopes A and C by both hint actions.
     */
    public final CoroutineScopeRef scopeA;
    public final CoroutineScopeRef scopeB;
    public final CoroutineScopeRef scopeC;
    public final MutableState hasHints;
    public final ShapeSet shapes;
    /**
     * Wrapped in the callback attached through onPositioned to the controls box.
     */
    public final MutableState animateState;
    public final float padding;
    public final Supplier onRestart;
    public final MutableState restartState;
    public final MutableState undoState;
    public final ItemState itemStateAlt;
    public final CoroutineScope2 scope;
    public final SuspendFunction1 onHint;
    /**
     * Together with showBoardPreview, picks what the footer box shows.
     */
    public final boolean showHints;
    public final boolean showBoardPreview;

    public HomeScreenContent(BoardController controller, ItemState itemState, Supplier titleSupplier, GameType gameType,
                             BoardInfo boardInfo, Difficulty difficulty, Integer index, CalendarDate date, MutableState titleState,
                             MutableState hintEnabled, MutableState hintsState, int count, boolean flag, MutableState checkedState,
                             Boolean enabled, Supplier callback, MutableState hintLevel, FloatState progress, TextStyleHolder spec,
                             SuspendFunction1 onAction, CoroutineScopeRef scopeA, CoroutineScopeRef scopeB, CoroutineScopeRef scopeC,
                             MutableState hasHints, ShapeSet shapes, MutableState animateState, float padding, Supplier onRestart,
                             MutableState restartState, MutableState undoState, ItemState itemStateAlt, CoroutineScope2 scope,
                             SuspendFunction1 onHint, boolean showHints, boolean showBoardPreview) {
        this.controller = controller;
        this.itemState = itemState;
        this.titleSupplier = titleSupplier;
        this.gameType = gameType;
        this.boardInfo = boardInfo;
        this.difficulty = difficulty;
        this.index = index;
        this.date = date;
        this.titleState = titleState;
        this.hintEnabled = hintEnabled;
        this.hintsState = hintsState;
        this.count = count;
        this.flag = flag;
        this.checkedState = checkedState;
        this.enabled = enabled;
        this.callback = callback;
        this.hintLevel = hintLevel;
        this.progress = progress;
        this.spec = spec;
        this.onAction = onAction;
        this.scopeA = scopeA;
        this.scopeB = scopeB;
        this.scopeC = scopeC;
        this.hasHints = hasHints;
        this.shapes = shapes;
        this.animateState = animateState;
        this.padding = padding;
        this.onRestart = onRestart;
        this.restartState = restartState;
        this.undoState = undoState;
        this.itemStateAlt = itemStateAlt;
        this.scope = scope;
        this.onHint = onHint;
        this.showHints = showHints;
        this.showBoardPreview = showBoardPreview;
    }

    /**
     * Runs on each composition or recomposition and emits every node of the screen in a fixed
     * order. Starts and ends must stay balanced: each startReusableNode pairs with an end(true)
     * and each startReplaceGroup with an end(false). Moving one would misalign the composer's
     * groups on the next recomposition.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        BoardInfo content = this.boardInfo;
        // The board background color; it fills the walkthrough overlay and is passed to the text
        // tone calculation.
        long toneValue = content.background;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // ShouldExecute receives bit 0 of the flags and whether the low two bits differ from 2.
        // When it returns false, the else branch calls skipToGroupEnd, so the previously emitted
        // nodes stay as they are.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            GameType gameType = this.gameType;
            // Emitted before the root box under a fixed composable-lambda key, so its slot stays
            // stable across recompositions.
            ListUtils2.render(ListUtils2.composableLambda(-1664487597, new ScreenContentLambda(this.titleSupplier, gameType, content, this.difficulty, this.index, this.date, this.titleState, (byte) 2), composer), composer, 6);
            LazyValue2 hintEnabled = this.hintEnabled;
            boolean hintOn = (Boolean) hintEnabled.getValue();
            BoardController controller = this.controller;
            ItemState itemState = this.itemState;
            MutableState hintsState = this.hintsState;
            boolean showWalkthrough;
            // All four conditions must hold: hints are on, the saved history is empty, the
            // controller has not started, and the item is not solved. For example, a single
            // recorded move in the history is enough to turn the walkthrough off.
            if (hintOn && ((SavedGame) hintsState.getValue()).history.isEmpty()
                    && !controller.isStarted() && !itemState.isSolved()) {
                showWalkthrough = true;
            } else {
                showWalkthrough = false;
            }

            NoOpModifier base = NoOpModifier.INSTANCE;
            // When the walkthrough shows, InputBlocker is appended to the root modifier; otherwise
            // the no-op modifier adds nothing.
            Modifier rootModifier = FlowUtils2.paddingDefaults(Size2.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7)
                    .then(showWalkthrough ? new InputBlocker() : base);
            BiasAlignment center = LineSolver.center;
            MeasurePolicy rootPolicy = Icon.boxMeasurePolicy(center, false);
            // Node setup, repeated for every box, row and column below. It reads the compound key
            // hash, current locals and materialized modifier, then starts a reusable node. The
            // node is created when the composer is inserting and reused otherwise. Measure policy,
            // locals, key hash and modifier are then set in that order.
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = FlowUtils2.rememberScopedModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeTypes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LineSolver.setMeasurePolicy;
            CellFactory.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = LineSolver.setLocalMap;
            CellFactory.set(setLocalMap, composer, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setCompositeKeyHash = LineSolver.setCompositeKeyHash;
            CellFactory.set(setCompositeKeyHash, composer, rootHashValue);
            NodeCallback deactivatedCheck = LineSolver.deactivatedCheck;
            // The deactivated check runs between setting the key hash and the modifier. Later
            // nodes do the hash and check together through NodeUpdates.setCompositeHash.
            CellFactory.applyUpdate(composer, deactivatedCheck);
            NodeSetter setModifier = LineSolver.setModifier;
            CellFactory.set(setModifier, composer, rootMaterialized);
            // The header is the first child of the root box, so the overlay emitted after it sits
            // above it in the same box.
            ListUtils2.render(ListUtils2.composableLambda(1080366233, new HeaderLambda(this.count, content, this.flag), composer), composer, 6);
            // This is the marker that rememberedValue returns for a slot never written; every
            // remember block below compares against it to decide whether to create its value.
            EmptyMarker empty = Empty.INSTANCE;
            // Each branch opens a replace group with its own key so the composer can tell the
            // overlay layout from the empty one. The else branch emits an empty group.
            if (showWalkthrough) {
                composer.startReplaceGroup(-479737401);
                // The overlay matches the root box's size and is filled with the board background
                // in a rectangle shape, covering the header.
                Modifier overlayModifier = ModifierHelpers.background(BoxLayoutScope.INSTANCE.matchParentSize(base), toneValue, FloatMath.rectangleShape);
                MeasurePolicy overlayPolicy = Icon.boxMeasurePolicy(center, false);
                int overlayHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap overlayLocals = composer.currentCompositionLocalMap();
                Modifier overlayMaterialized = FlowUtils2.rememberScopedModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                CellFactory.set(setMeasurePolicy, composer, overlayPolicy);
                CellFactory.set(setLocalMap, composer, overlayLocals);
                NodeUpdates.setCompositeHash(overlayHash, composer, setCompositeKeyHash, composer, deactivatedCheck);
                CellFactory.set(setModifier, composer, overlayMaterialized);
                // The text is the game type's title, a newline, and then the walkthrough label.
                String walkthroughText = gameType.title().concat("\nOne-minute walkthrough");
                TextStyle bodySmall = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodySmall;
                List tones = ColorTones.tones;
                // The color is derived by ColorTones.tone from the game's seed color against the
                // overlay background.
                long textColor = ColorTones.tone(4.5F, ArgbColors.toColor(gameType.seedColor()), toneValue);
                // The clip is applied before clickable, so the clickable region sits inside the
                // rounded shape of 12.
                Modifier textModifier = ModifierUtils.clip(new BoundsElement(0.0F, 48.0F, 0.0F, 48.0F, false, 5), RoundedShapes.rounded(12.0F));
                MutableState checkedState = this.checkedState;
                // Bitwise | rather than || makes every changed() call run on each pass, which the
                // composer needs because each call reads and updates its own slot. The toggle
                // action is rebuilt only when checkedState, hintEnabled, enabled or callback
                // changed.
                boolean toggleChanged = composer.changed(checkedState) | composer.changed(hintEnabled);
                Boolean enabled = this.enabled;
                toggleChanged = toggleChanged | composer.changed(enabled);
                Supplier callback = this.callback;
                toggleChanged = toggleChanged | composer.changed(callback);
                Object onClick = composer.rememberedValue();
                if (toggleChanged || onClick == empty) {
                    onClick = new ToggleAction(enabled, callback, checkedState, hintEnabled, (byte) 4);
                    composer.updateRememberedValue(onClick);
                }

                TextComposables.BasicText(walkthroughText, Size2.wrapContent(FlowUtils2.symmetricPaddingDefaults(ModifierUtils.clickable(textModifier, false, null, null, (Supplier) onClick, 15), 12.0F, 0.0F, 2), 2), textColor, null, 0L,
                        null, 0L, null, new TextAlignment(3), 0L, 0, false, 2, 0, bodySmall, composer, 0, 24576, 113656);
                // The first end closes the overlay node; the second closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-478517892);
                composer.end(false);
            }

            // Closes the root box, so the board box that follows is its sibling rather than its
            // child.
            composer.end(true);
            // Created only on first composition, since no changed() check guards it; it wraps
            // hintLevel and goes to onPositioned on the board box.
            Object hintLevelCallback = composer.rememberedValue();
            if (hintLevelCallback == empty) {
                hintLevelCallback = new StateCallback(this.hintLevel, (byte) 21);
                composer.updateRememberedValue(hintLevelCallback);
            }

            Modifier positioned = ComposeUtils.onPositioned(base, (SuspendFunction1) hintLevelCallback);
            Object progressCallback = composer.rememberedValue();
            if (progressCallback == empty) {
                // Created once in the same way; it wraps progress and goes to the board box's draw
                // callback.
                progressCallback = new ProgressCallback(this.progress, (byte) 0);
                composer.updateRememberedValue(progressCallback);
            }

            Modifier boardModifier = Draw.onDraw(positioned, (SuspendFunction1) progressCallback);
            MeasurePolicy boardPolicy = Icon.boxMeasurePolicy(center, false);
            int boardHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap boardLocals = composer.currentCompositionLocalMap();
            Modifier boardMaterialized = FlowUtils2.rememberScopedModifier(composer, boardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            CellFactory.set(setMeasurePolicy, composer, boardPolicy);
            CellFactory.set(setLocalMap, composer, boardLocals);
            NodeUpdates.setCompositeHash(boardHash, composer, setCompositeKeyHash, composer, deactivatedCheck);
            CellFactory.set(setModifier, composer, boardMaterialized);
            // Seven locals are passed to DispatchLambda: board state from the controller, the text
            // style spec, the values of the three scope refs, a triangle weight that is true only
            // when hasHints is false, and onAction as the highlight spec. Adding a local means
            // growing this array.
            ProvidedValue[] values = new ProvidedValue[7];
            values[0] = BoardLocals.LocalBoardState.provides(controller.state());
            values[1] = SpecLocals.LocalSpec.provides(this.spec);
            WrappedValueFactory countSpec = BoardAnimator.countSpec;
            CoroutineScopeRef scopeA = this.scopeA;
            values[2] = countSpec.provides(scopeA.value());
            WrappedValueFactory stepSpec = BoardAnimator.stepSpec;
            CoroutineScopeRef scopeB = this.scopeB;
            values[3] = stepSpec.provides(scopeB.value());
            WrappedValueFactory flagSpec = BoardAnimator.flagSpec;
            CoroutineScopeRef scopeC = this.scopeC;
            values[4] = flagSpec.provides(scopeC.value());
            values[5] = BoardAnimator.triangleWeight.provides(!(Boolean) this.hasHints.getValue());
            values[6] = BoardAnimator.highlightSpec.provides(this.onAction);
            ShapeSet shapes = this.shapes;
            // DispatchLambda renders inside the board box with these locals in effect. It also
            // receives shapes, hints state, scopes A and C, item state and game type directly.
            LocalProviders.provide(values, ListUtils2.composableLambda(1558558973, new DispatchLambda(shapes, hintsState, scopeA, scopeC, itemState, gameType), composer), composer, 48);
            // Closes the board box.
            composer.end(true);
            // Created once; it wraps animateState and goes to onPositioned on the controls box.
            Object animateCallback = composer.rememberedValue();
            if (animateCallback == empty) {
                animateCallback = new StateCallback(this.animateState, (byte) 22);
                composer.updateRememberedValue(animateCallback);
            }

            Modifier animateModifier = ComposeUtils.onPositioned(base, (SuspendFunction1) animateCallback);
            BiasAlignment topStart = LineSolver.topStart;
            MeasurePolicy controlsPolicy = Icon.boxMeasurePolicy(topStart, false);
            int controlsHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap controlsLocals = composer.currentCompositionLocalMap();
            Modifier controlsMaterialized = FlowUtils2.rememberScopedModifier(composer, animateModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            CellFactory.set(setMeasurePolicy, composer, controlsPolicy);
            CellFactory.set(setLocalMap, composer, controlsLocals);
            NodeUpdates.setCompositeHash(controlsHash, composer, setCompositeKeyHash, composer, deactivatedCheck);
            CellFactory.set(setModifier, composer, controlsMaterialized);
            // Read once and used in three places: it hides the row, and it is captured by the
            // undo, restart and hint actions.
            boolean solved = itemState.isSolved();
            Modifier rowBase = FlowUtils2.symmetricPadding(Size2.fillMaxWidth(base, 1.0F), 18.0F, this.padding);
            Modifier rowExtra;
            // When solved, the row gets alpha 0 plus a remembered filter. Alpha does not change
            // layout, so the buttons become invisible but still take their space.
            if (solved) {
                composer.startReplaceGroup(-144950122);
                Modifier hidden = FlowUtils2.alpha(base, 0.0F);
                Object alphaLambda = composer.rememberedValue();
                if (alphaLambda == empty) {
                    alphaLambda = new SemanticsSetter((byte) 19);
                    composer.updateRememberedValue(alphaLambda);
                }
                rowExtra = ModifierExtensions.withFilter(hidden, (SuspendFunction1) alphaLambda);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-144949178);
                composer.end(false);
                rowExtra = base;
            }

            Modifier rowModifier = rowBase.then(rowExtra);
            // Buttons are spaced 12 apart and centered vertically. Each one takes weight 1, so the
            // buttons present share the width equally; for example, restart and hint without undo
            // get half each.
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 17)), LineSolver.centerVertically, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = FlowUtils2.rememberScopedModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            CellFactory.set(setMeasurePolicy, composer, rowPolicy);
            CellFactory.set(setLocalMap, composer, rowLocals);
            NodeUpdates.setCompositeHash(rowHash, composer, setCompositeKeyHash, composer, deactivatedCheck);
            CellFactory.set(setModifier, composer, rowMaterialized);
            // The undo button appears only when the game type allows undo. Its vector is built on
            // first use and stored in UndoIcon.cached, so later compositions skip building the
            // path.
            if (gameType.canUndo()) {
                composer.startReplaceGroup(1961966253);
                VectorIcon undoIcon = UndoIcon.cached;
                if (undoIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidBrush fill = new SolidBrush(Color2.BLACK);
                    PathBuilder path = new PathBuilder((byte) 1);
                    path.moveTo(12.5F, 8.0F);
                    path.curveToRelative(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                    path.lineTo(2.0F, 7.0F);
                    path.verticalLineToRelative(9.0F);
                    path.horizontalLineToRelative(9.0F);
                    path.lineToRelative(-3.62F, -3.62F);
                    path.curveToRelative(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                    path.curveToRelative(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                    path.lineToRelative(2.37F, -0.78F);
                    path.curveTo(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    undoIcon = builder.build();
                    UndoIcon.cached = undoIcon;
                }

                Modifier undoModifier = RowWeights.weight(base, 1.0F);
                // The undo action is rebuilt when solved, controller, game type or hints state
                // change. Game type is compared by instance, the others with changed().
                boolean undoChanged = composer.changed(solved) | composer.changed(controller) | composer.changedInstance(gameType) | composer.changed(hintsState);
                Object undoAction = composer.rememberedValue();
                if (undoChanged || undoAction == empty) {
                    undoAction = new ActionTask(solved, controller, gameType, hintsState, scopeB);
                    composer.updateRememberedValue(undoAction);
                }

                ButtonComposables.iconButton(undoIcon, "Undo", undoModifier, (Supplier) undoAction, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1962138272);
                composer.end(false);
            }

            // The restart button is always emitted. Its icon is built once and cached in
            // UiHelpers.refreshIcon, like the undo icon.
            VectorIcon refreshIcon = UiHelpers.refreshIcon;
            if (refreshIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Color2.BLACK);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(17.65F, 6.35F);
                path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                path.horizontalLineToRelative(-2.08F);
                path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                path.lineTo(13.0F, 11.0F);
                path.horizontalLineToRelative(7.0F);
                path.verticalLineTo(4.0F);
                path.lineToRelative(-2.35F, 2.35F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                refreshIcon = builder.build();
                UiHelpers.refreshIcon = refreshIcon;
            }

            Modifier restartModifier = RowWeights.weight(base, 1.0F);
            // The restart action is rebuilt when any of its nine captures changes. Game type, item
            // state and the alternate item state are compared by instance; the rest use changed().
            boolean solvedChanged = composer.changed(solved);
            Supplier onRestart = this.onRestart;
            boolean restartChanged = solvedChanged | composer.changed(onRestart);
            MutableState restartState = this.restartState;
            restartChanged = restartChanged | composer.changed(restartState) | composer.changedInstance(gameType) | composer.changedInstance(itemState);
            MutableState undoState = this.undoState;
            restartChanged = restartChanged | composer.changed(undoState) | composer.changed(controller) | composer.changed(hintsState);
            ItemState itemStateAlt = this.itemStateAlt;
            restartChanged = restartChanged | composer.changedInstance(itemStateAlt);
            Object restartAction = composer.rememberedValue();
            if (restartChanged || restartAction == empty) {
                restartAction = new ButtonAction(solved, onRestart, gameType, itemState, restartState, undoState, controller, itemStateAlt, hintsState);
                composer.updateRememberedValue(restartAction);
            }

            ButtonComposables.iconButton(refreshIcon, "Restart", restartModifier, (Supplier) restartAction, composer, 48);
            // The hint button appears only when the game type has one. Its label is fetched from
            // the controller on every pass through this branch.
            boolean hasHintButton = gameType.hasHintButton();
            CoroutineScope2 scope = this.scope;
            SuspendFunction1 onHint = this.onHint;
            if (hasHintButton) {
                composer.startReplaceGroup(1962679005);
                VectorIcon hintIcon = GameIcons.hintIcon();
                String hintLabel = HintComposables.buttonLabel(controller);
                Modifier hintModifier = RowWeights.weight(base, 1.0F);
                // The hint action is rebuilt on changes to solved, hints state, scope, controller,
                // game type, onHint or shapes. Scopes A and C are also passed to it.
                boolean hintChanged = composer.changed(solved) | composer.changed(hintsState) | composer.changedInstance(scope) | composer.changed(controller) | composer.changedInstance(gameType) | composer.changed(onHint) | composer.changedInstance(shapes);
                Object hintAction = composer.rememberedValue();
                if (hintChanged || hintAction == empty) {
                    hintAction = new ButtonAction(solved, scope, hintsState, controller, gameType, onHint, shapes, scopeA, scopeC);
                    composer.updateRememberedValue(hintAction);
                }

                ButtonComposables.iconButton(hintIcon, hintLabel, hintModifier, (Supplier) hintAction, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1962866400);
                composer.end(false);
            }

            // The first end closes the row; the second closes the controls box.
            composer.end(true);
            composer.end(true);
            // The footer box carries only the no-op modifier, and its content depends on
            // showHints.
            MeasurePolicy footerPolicy = Icon.boxMeasurePolicy(topStart, false);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = FlowUtils2.rememberScopedModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            CellFactory.set(setMeasurePolicy, composer, footerPolicy);
            CellFactory.set(setLocalMap, composer, footerLocals);
            NodeUpdates.setCompositeHash(footerHash, composer, setCompositeKeyHash, composer, deactivatedCheck);
            CellFactory.set(setModifier, composer, footerMaterialized);
            boolean showHints = this.showHints;
            // There are three cases. With hints shown, a started controller and an unsolved item,
            // a full-width hint bubble appears in the seed color. With hints shown, no preview and
            // either an unstarted controller or a solved item, a scrolling how-to-play column
            // appears. Otherwise nothing is shown. For example, showHints true, controller not
            // started and showBoardPreview false gives the column.
            if (showHints && controller.isStarted() && !itemState.isSolved()) {
                composer.startReplaceGroup(112729840);
                long hintColor = ArgbColors.toColor(gameType.seedColor());
                boolean hintBarChanged = composer.changed(hintsState) | composer.changedInstance(scope) | composer.changed(controller) | composer.changedInstance(gameType) | composer.changed(onHint) | composer.changedInstance(shapes);
                Object hintBarAction = composer.rememberedValue();
                if (hintBarChanged || hintBarAction == empty) {
                    // Gets the same captures as the hint button's action except solved.
                    hintBarAction = new PlayScreenHintAction(scope, hintsState, controller, gameType, onHint, shapes, scopeA, scopeC, (byte) 1);
                    composer.updateRememberedValue(hintBarAction);
                }

                HintComposables.HintBubble(controller, hintColor, (Supplier) hintBarAction, Size2.fillMaxWidth(FlowUtils2.symmetricPaddingDefaults(base, 12.0F, 0.0F, 2), 1.0F), false, false, composer, 27648, 32);
                composer.end(false);
            } else if (showHints && !this.showBoardPreview) {
                composer.startReplaceGroup(113011041);
                // The column fills the available size and scrolls vertically with a remembered
                // scroll state, padded by 18 and 8.
                Modifier columnModifier = FlowUtils2.symmetricPadding(ModifierHelpers.verticalScroll(Size2.fillMaxSize, ModifierHelpers.rememberScrollState(composer), true), 18.0F, 8.0F);
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ModifierUtils.top, LineSolver.centerHorizontally, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = FlowUtils2.rememberScopedModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                CellFactory.set(setMeasurePolicy, composer, columnPolicy);
                CellFactory.set(setLocalMap, composer, columnLocals);
                NodeUpdates.setCompositeHash(columnHash, composer, setCompositeKeyHash, composer, deactivatedCheck);
                CellFactory.set(setModifier, composer, columnMaterialized);
                LocalKey typographyLocal = TypographyLookup.TypographyLocal;
                TextStyle labelMedium = ((Typography) composer.consume(typographyLocal)).labelMedium;
                // Heading and body both use the board's accent color, with a spacer of height 6
                // between them.
                TextComposables.BasicText("How to play", null, content.accent, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelMedium, composer, 6, 0,
                        131066);
                Spacers.spacer(composer, Size2.height(base, 6.0F));
                ButtonComposables.howToPlay(gameType, ((Typography) composer.consume(typographyLocal)).bodySmall, content.accent, 6.0F, composer, 3072, 0);
                // Closes the column node, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(113597251);
                composer.end(false);
            }

            // Closes the footer box, the last node opened in this body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
