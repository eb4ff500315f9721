/*
 * Draws one page of a how-to-play dialog through a composer. It has a header row with the title, a
 * page counter and two icon buttons, then a divider. Below that, a body box hands board info and
 * theme down to the page content, and a navigation row holds back, an optional hint and a next
 * button. A footer shows the scrollable step message, a status line and an optional hint banner.
 * Every input arrives through the constructor: the MutableValue fields are read here and handed to
 * the button handlers, and the two FloatCell fields go to measurement callbacks. Each node opened
 * with startReusableNode is closed by a matching endGroup(true), so those calls must stay paired
 * and in order.
 */
package unnamed;

import java.util.List;

/**
 * Holds every value one pass of the dialog needs. No field changes after construction, so new
 * state reaches the screen only through the MutableValue, FloatCell and PagerController objects
 * these fields point at.
 */
public final class HowToPlayScreen implements Lambda2 {
    public final boolean compact;
    public final float contentHeight;
    public final Lambda0 onDismiss;
    public final GameType game;
    public final Palette palette;
    public final List pages;
    public final PagerController pagerState;
    public final MutableValue menuState;
    public final boolean showClose;
    public final FloatCell bodyHeight;
    public final BoardInfo boardInfo;
    public final BoardTheme theme;
    public final TutorialStep step;
    public final MutableValue boardState;
    public final Lambda1 onBoardChange;
    public final CompletionStatus status;
    public final MutableValue selectionState;
    public final Lambda0 onComplete;
    public final boolean highlightEnabled;
    public final MutableValue feedback;
    public final CoroutineScope2 scope;
    public final BoardController hints;
    public final boolean buttonVisible;
    public final boolean buttonEnabled;
    public final long accentColor;
    public final FloatCell footerHeight;
    public final Style messageStyle;
    public final List pageLineCounts;
    public final Style statusStyle;
    public final boolean showHintBanner;

    /**
     * Stores all thirty arguments unchanged; none of them is checked here.
     */
    public HowToPlayScreen(boolean compact, float contentHeight, Lambda0 onDismiss, GameType game, Palette palette, List pages,
            PagerController pagerState, MutableValue menuState, boolean showClose, FloatCell bodyHeight, BoardInfo boardInfo,
            BoardTheme theme, TutorialStep step, MutableValue boardState, Lambda1 onBoardChange, CompletionStatus status,
            MutableValue selectionState, Lambda0 onComplete, boolean highlightEnabled, MutableValue feedback, CoroutineScope2 scope,
            BoardController hints, boolean buttonVisible, boolean buttonEnabled, long accentColor, FloatCell footerHeight,
            Style messageStyle, List pageLineCounts, Style statusStyle, boolean showHintBanner) {
        this.compact = compact;
        this.contentHeight = contentHeight;
        this.onDismiss = onDismiss;
        this.game = game;
        this.palette = palette;
        this.pages = pages;
        this.pagerState = pagerState;
        this.menuState = menuState;
        this.showClose = showClose;
        this.bodyHeight = bodyHeight;
        this.boardInfo = boardInfo;
        this.theme = theme;
        this.step = step;
        this.boardState = boardState;
        this.onBoardChange = onBoardChange;
        this.status = status;
        this.selectionState = selectionState;
        this.onComplete = onComplete;
        this.highlightEnabled = highlightEnabled;
        this.feedback = feedback;
        this.scope = scope;
        this.hints = hints;
        this.buttonVisible = buttonVisible;
        this.buttonEnabled = buttonEnabled;
        this.accentColor = accentColor;
        this.footerHeight = footerHeight;
        this.messageStyle = messageStyle;
        this.pageLineCounts = pageLineCounts;
        this.statusStyle = statusStyle;
        this.showHintBanner = showHintBanner;
    }

    /**
     * The composer calls this with itself as obj and a boxed int of change flags as obj2. It
     * always returns UnitResult.INSTANCE, and it either emits the whole tree or skips it as one
     * group.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TutorialStep step = this.step;
        // Read once up front, because only a cancelable step allows the hint button and the hint
        // banner further down.
        boolean cancelable = step.cancelable;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits of the flags are used: bit 0 is passed as it is, and the second
        // argument is false exactly when those bits equal 2, so flags 2 give (0, false). When the
        // composer declines, the else branch skips to the group end and nothing below runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Header row: title, page counter and the action buttons
            NoOpModifier base = NoOpModifier.INSTANCE;
            UiModifier headerModifier = FlowUtils2.paddingEdges(Size2.fillFraction(base, 1.0F), 18.0F, 8.0F, 4.0F, 6.0F);
            VerticalAlignment startAlignment = BoardGenerator.startAlignment;
            Row2Design headerPolicy = RowLayout.rowMeasurePolicy(Arrangements.arrangeStart, startAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = FlowUtils2.rememberScopedModifier(composer, headerModifier);
            // getClass() has no effect here other than throwing if layoutInstance is null.
            Layout2.layoutInstance.getClass();
            // Every container below repeats this pattern. On first composition inserting is true
            // and a new node is created from nodeFactory; on later passes the existing node is
            // reused. Then the measure policy, locals, composite hash and modifier are written
            // into it, and a matching endGroup(true) closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeTypes.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = BoardGenerator.setMeasurePolicy;
            CellFactory.set(setMeasurePolicy, composer, headerPolicy);
            NodeSetter setDensity = BoardGenerator.setDensity;
            CellFactory.set(setDensity, composer, headerLocals);
            Integer headerHashValue = headerHash;
            NodeSetter setCompositeHash = BoardGenerator.setCompositeHash;
            CellFactory.set(setCompositeHash, composer, headerHashValue);
            li setSentinel = BoardGenerator.E;
            CellFactory.apply(composer, setSentinel);
            NodeSetter setModifier = BoardGenerator.setModifier;
            CellFactory.set(setModifier, composer, headerMaterialized);
            UiModifier titleModifier = RowWeights.weight(base, 1.0F);
            VerticalArrangement arrangeTop = Arrangements.arrangeTop;
            HorizontalAlignment startHorizontal = BoardGenerator.startHorizontal;
            ColumnPolicy titlePolicy = ColumnLayout.columnMeasurePolicy(arrangeTop, startHorizontal, composer, 0);
            int titleHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap titleLocals = composer.currentLocals();
            UiModifier titleMaterialized = FlowUtils2.rememberScopedModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, titlePolicy);
            CellFactory.set(setDensity, composer, titleLocals);
            // The title column passes updateComposite the same hash, hash setter and sentinel that
            // the header row wrote one by one above.
            BoardGeometry.updateComposite(titleHash, composer, setCompositeHash, composer, setSentinel);
            CellFactory.set(setModifier, composer, titleMaterialized);
            GameType game = this.game;
            // For a game whose displayName is "Chess", the title reads "How to play Chess".
            String title = "How to play ".concat(game.displayName());
            CompositionKey typographyKey = TypographyLocal.current;
            Style titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle;
            Palette palette = this.palette;
            TextComposables.text(title, null, palette.primaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            PagerController pagerState = this.pagerState;
            // index() + 1 is added as ints before the string join, so index 2 with five pages
            // shows "3 of 5", not "21 of 5".
            String counter = pagerState.index() + 1 + " of " + pages.size();
            Style captionStyle = ((TypographySet) composer.consume(typographyKey)).captionStyle;
            TextComposables.text(counter, null, palette.secondaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // Closes the title column. The two icon buttons that follow sit beside it in the
            // header row, and the column's weight of 1 lets it take the width they leave.
            composer.endGroup(true);
            // The menu toggle is created only when the slot still holds the empty marker. It is
            // not keyed on menuState, so the same ToggleAction is reused on every later pass.
            Object menuToggle = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.empty;
            if (menuToggle == empty) {
                menuToggle = new ToggleAction(this.menuState, (byte) 16);
                composer.updateRememberedValue(menuToggle);
            }
            Buttons.iconButton((Lambda0) menuToggle, null, false, null, null, null, ComposableLambdas.wrap(-132657925, new IconContent(palette, (byte) 11), composer), composer, 805306374,
                    510);
            boolean showClose = this.showClose;
            // The close icon's content is built from showClose and the palette, so what it draws
            // follows showClose while the click always goes to onDismiss.
            ComposableBody closeIcon = ComposableLambdas.wrap(-1097667534, new BannerContent(showClose, palette), composer);
            Lambda0 onDismiss = this.onDismiss;
            Buttons.iconButton(onDismiss, null, false, null, null, null, closeIcon, composer, 805306368, 510);
            // Closes the header row before the divider, which is emitted below it.
            composer.endGroup(true);
            CoroutineUtilsKt.divider(composer, base);
            // Page body, with its measured height reported back
            FillElement fillMaxSize = Size2.fillMaxSize;
            // Measurement callback over bodyHeight. Like the menu toggle it is remembered once,
            // and it is attached to the full-size body box through onMeasured.
            Object bodyMeasured = composer.rememberedValue();
            if (bodyMeasured == empty) {
                bodyMeasured = new TipsSource(this.bodyHeight, (byte) 1);
                composer.updateRememberedValue(bodyMeasured);
            }
            UiModifier bodyModifier = ThemeResolver.onMeasured(fillMaxSize, (Lambda1) bodyMeasured);
            BoxPolicy bodyPolicy = BoxLayouts.measurePolicy(BoardGenerator.topStart, false);
            int bodyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap bodyLocals = composer.currentLocals();
            UiModifier bodyMaterialized = FlowUtils2.rememberScopedModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, bodyPolicy);
            CellFactory.set(setDensity, composer, bodyLocals);
            BoardGeometry.updateComposite(bodyHash, composer, setCompositeHash, composer, setSentinel);
            CellFactory.set(setModifier, composer, bodyMaterialized);
            MutableValue boardState = this.boardState;
            CompletionStatus status = this.status;
            // Board info and theme are provided as locals only to the page content inside this
            // box. That content gets the game, step, board state, change callback, status,
            // selection state, completion callback and highlight flag directly.
            LocalsProvider.provide(new ProvidedValue[]{ConfigKey.LocalBoardInfo.provides(this.boardInfo), ConfigKey.localTheme.provides(this.theme)},
                    ComposableLambdas.wrap(2097711200, new PagesContent(game, step, boardState, this.onBoardChange, status, selectionState, onComplete, highlightEnabled), composer), composer, 48);
            composer.endGroup(true);
            // Navigation row: back, optional hint and next buttons
            UiModifier navModifier = FlowUtils2.paddingSymmetric(Size2.fillFraction(base, 1.0F), 18.0F, compact ? 8.0F : 16.0F);
            // Children of this row are spaced 12 apart.
            Row2Design navPolicy = RowLayout.rowMeasurePolicy(new Spacing(12.0F, true, new AlignmentLambda((byte) 17)), BoardGenerator.iconAlignment, composer, 6);
            int navHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap navLocals = composer.currentLocals();
            UiModifier navMaterialized = FlowUtils2.rememberScopedModifier(composer, navModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, navPolicy);
            CellFactory.set(setDensity, composer, navLocals);
            BoardGeometry.updateComposite(navHash, composer, setCompositeHash, composer, setSentinel);
            CellFactory.set(setModifier, composer, navMaterialized);
            // False only on the first page, index 0. It goes to the back button in the same
            // position where the next button receives nextEnabled.
            boolean hasPrevious = pagerState.index() > 0;
            UiModifier backModifier = RowWeights.weight(base, 1.0F);
            MutableValue feedback = this.feedback;
            // The single | keeps both changed() calls running on every pass, whatever the first
            // one returns. The back handler is rebuilt when feedback or pagerState changed since
            // the last pass; otherwise the remembered one is reused.
            boolean backChanged = composer.changed(feedback) | composer.changed(pagerState);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new PageNavHandler(feedback, pagerState, (byte) 1);
                composer.updateRememberedValue(backAction);
            }
            Buttons.textButton((Lambda0) backAction, backModifier, hasPrevious, null, null, null, null, Buttons.backLabel, composer, 805306368, 504);
            CoroutineScope2 scope = this.scope;
            BoardController hints = this.hints;
            // The hint button appears only for a cancelable step whose board is not ready, in a
            // game that has hints. The two branches open replace groups with different keys, so
            // switching between them replaces the slot contents rather than mismatching them.
            if (cancelable && !((ItemState) boardState.getValue()).isReady() && game.hasHints()) {
                composer.startReplaceGroup(-108500750);
                boolean hintChanged = composer.changed(boardState) | composer.changedInstance(scope) | composer.changed(hints) | composer.changedInstance(game);
                Object hintAction = composer.rememberedValue();
                if (hintChanged || hintAction == empty) {
                    // This is BannerSource kind 0. The banner in the footer builds kind 1 from the
                    // same four inputs and rebuilds on the same four changes.
                    hintAction = new BannerSource(scope, boardState, hints, game, (byte) 0);
                    composer.updateRememberedValue(hintAction);
                }
                Buttons.textButton((Lambda0) (LambdaBase) hintAction, RowWeights.weight(base, 1.0F), false, null, null, null, null,
                        ComposableLambdas.wrap(1292614786, new ContentRenderer(hints, (byte) 2), composer), composer, 805306368, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-108321043);
                composer.endGroup(false);
            }
            boolean buttonVisible = this.buttonVisible;
            boolean nextEnabled;
            // Next is enabled only when it is both visible and enabled; for example, buttonVisible
            // true with buttonEnabled false gives false.
            if (buttonVisible && this.buttonEnabled) {
                nextEnabled = true;
            } else {
                nextEnabled = false;
            }
            ColorDefaults colorDefaults = ButtonColorDefaults.INSTANCE;
            List defaultColors = ColorUtils.defaultColors;
            long accentColor = this.accentColor;
            // The button colors use accentColor as the container color and a content color derived
            // from it.
            ButtonColorSet nextColors = ButtonColorDefaults.colors(accentColor, ColorUtils.contentColorFor(accentColor), composer);
            // An invisible next button gets alpha 0 instead of being left out, so it keeps its
            // weight and the back button does not widen.
            UiModifier nextModifier = FlowUtils2.alpha(RowWeights.weight(base, 1.0F), buttonVisible ? 1.0F : 0.0F);
            // Rebuilt when feedback, showClose, onDismiss or pagerState changed. Each changed()
            // call runs every time because of the single |.
            boolean nextChanged = composer.changed(feedback) | composer.changedBoolean(showClose) | composer.changed(onDismiss) | composer.changed(pagerState);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new PageNavHandler(showClose, onDismiss, feedback, pagerState);
                composer.updateRememberedValue(nextAction);
            }
            Lambda0 onNext = (Lambda0) nextAction;
            // The label also depends on showClose, like the handler above.
            ComposableBody nextLabel = ComposableLambdas.wrap(574153893, new ZeroRow((byte) 1, showClose), composer);
            ReadableValue feedbackValue = feedback;
            Buttons.filledButton(onNext, nextModifier, nextEnabled, null, nextColors, null, null, null, nextLabel, composer, 805306368, 488);
            // Closes the navigation row.
            composer.endGroup(true);
            // Footer: step message, status line and hint banner
            UiModifier footerModifier = FlowUtils2.paddingHorizontal(Size2.height(Size2.fillFraction(base, 1.0F), this.contentHeight), 18.0F, 0.0F, 2);
            // Measurement callback over footerHeight. It is remembered once like the body's
            // callback, but it is built with kind 2.
            Object footerMeasured = composer.rememberedValue();
            if (footerMeasured == empty) {
                footerMeasured = new TipsSource(footerHeight, (byte) 2);
                composer.updateRememberedValue(footerMeasured);
            }
            UiModifier footerBox = ThemeResolver.onMeasured(footerModifier, (Lambda1) footerMeasured);
            BoxPolicy footerPolicy = BoxLayouts.measurePolicy(BoardGenerator.footerAlignment, false);
            int footerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap footerLocals = composer.currentLocals();
            UiModifier footerMaterialized = FlowUtils2.rememberScopedModifier(composer, footerBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, footerPolicy);
            CellFactory.set(setDensity, composer, footerLocals);
            BoardGeometry.updateComposite(footerHash, composer, setCompositeHash, composer, setSentinel);
            CellFactory.set(setModifier, composer, footerMaterialized);
            // This column fills the footer box and stacks the message, the status line and the
            // banner from top to bottom.
            ColumnPolicy messagePolicy = ColumnLayout.columnMeasurePolicy(arrangeTop, startHorizontal, composer, 0);
            int messageHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap messageLocals = composer.currentLocals();
            UiModifier messageMaterialized = FlowUtils2.rememberScopedModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, messagePolicy);
            CellFactory.set(setDensity, composer, messageLocals);
            BoardGeometry.updateComposite(messageHash, composer, setCompositeHash, composer, setSentinel);
            CellFactory.set(setModifier, composer, messageMaterialized);
            String message = step.message;
            long primaryText = palette.primaryText;
            // Weight 1 with fill lets the message take whatever column height the status line and
            // banner leave, and the message scrolls when its text is longer.
            WeightElement weight = new WeightElement(1.0F, true);
            // Keying the group by page index gives each page its own remembered scroll state.
            // Turning to another page therefore starts its message at the top instead of reusing
            // the previous page's offset.
            composer.startKeyedGroup(1134645361, pagerState.index());
            ScrollState rememberKey = ModifierHelpers.rememberScrollState(composer);
            composer.endGroup(false);
            TextComposables.text(message, ModifierHelpers.verticalScroll(weight, rememberKey, true), primaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131064);
            CompletionStatus retry = CompletionStatus.RETRY;
            // On RETRY this is the step hint; on DONE, the step's message. Otherwise it
            // is the current feedback with a check-mark prefix, or an empty string when there is
            // no feedback.
            String statusText = status == retry ? step.hint
                    : status == CompletionStatus.DONE ? step.message
                    : (String) feedbackValue.getValue() != null ? BoardGeometry.prefixed("\u2713 ", (String) feedbackValue.getValue()) : "";
            // pageLineCounts must have an entry for every page index, because the current index is
            // looked up in it directly. A zero entry hides the status line on that page.
            int page = pagerState.index();
            List lineCounts = pageLineCounts;
            if (((Number) lineCounts.get(page)).intValue() > 0) {
                composer.startReplaceGroup(814817331);
                // On RETRY the status uses the secondary text color; otherwise it uses a blend of
                // accentColor and the palette accent. The page's count is passed as both of the
                // int arguments that follow false.
                TextComposables.text(statusText, null, status == retry ? palette.secondaryText : ColorUtils.blend(4.5F, accentColor, palette.accent), null, 0L, null, 0L, null, null, 0L, 2, false,
                        ((Number) lineCounts.get(pagerState.index())).intValue(), ((Number) lineCounts.get(pagerState.index())).intValue(), statusStyle, composer, 0, 384,
                        77818);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(815188277);
                composer.endGroup(false);
            }
            // The banner needs all four conditions at once: showHintBanner, a cancelable step, an
            // active hint controller and a board that is not ready.
            if (showHintBanner && cancelable && hints.isActive() && !((ItemState) boardState.getValue()).isReady()) {
                composer.startReplaceGroup(815397744);
                boolean bannerChanged = composer.changed(boardState) | composer.changedInstance(scope) | composer.changed(hints) | composer.changedInstance(game);
                Object bannerAction = composer.rememberedValue();
                if (bannerChanged || bannerAction == empty) {
                    bannerAction = new BannerSource(scope, boardState, hints, game, (byte) 1);
                    composer.updateRememberedValue(bannerAction);
                }
                // The banner spans the full width below the status line and gets the same accent
                // color as the next button.
                HintComposables.HintBubble(hints, accentColor, (Supplier) bannerAction, Size2.fillFraction(FlowUtils2.paddingTop(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F), false, false, composer, 27648,
                        32);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(815525557);
                composer.endGroup(false);
            }
            // Closes the message column and then the footer box, the last of the paired node
            // groups.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping keeps the previous output in place, and no remembered handler is rebuilt.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
