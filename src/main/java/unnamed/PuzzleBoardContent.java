/*
 * Composes the puzzle screen's content inside the given scope: a board area with a status line
 * beneath it, or a loading box when there is no cycle or no board state yet, followed in every
 * case by a row of two buttons. The constructor only captures the screen's observable states,
 * controllers and callbacks, and invoke reads them on each pass. Three remembered BoardAction
 * instances capture the same state and differ only in their byte tag; the next button gets its own
 * NextBoardAction built from pendingNext and onNext. The board's highlight reaches the
 * PuzzleEffect body through HighlightProvider.LOCAL rather than as an argument.
 */
package unnamed;

import java.util.Set;

/**
 * Takes three arguments so it can be passed as a content block: the layout scope, the composer and
 * an int change mask.
 */
public final class PuzzleBoardContent implements Function3 {
   public final PuzzleCycle cycle;
   public final BoardController boardController;
   public final GamePhase phase;
   public final ObservableState boardState;
   public final GestureState gestureState;
   public final ObservableState pendingInput;
   public final ObservableState puzzleStatus;
   public final PuzzleBoard outline;
   public final ObservableState userStatsTitle;
   public final ObservableState wordText;
   public final ObservableState solvedMap;
   public final CoroutineScopeRef onContinue;
   public final Action onRestart;
   /**
    * Raw Set; it is only handed on to BoardAction and PuzzleEffect and is compared by instance
    * when deciding whether to rebuild them.
    */
   public final Set selection;
   public final String categoryKey;
   public final ObservableState pendingNext;
   public final ShapeSet shapes;
   public final Transform transform;
   /**
    * Supplies only text colours here: bodyColor for the status message and mutedColor for the
    * loading text.
    */
   public final BoardInfo boardStyle;
   /**
    * Used for the hint bubble and for the next button, whose content colour is derived from this
    * value.
    */
   public final long accentColor;
   /**
    * Used only by the next button's NextBoardAction; unlike the other callbacks it is never passed
    * to BoardAction.
    */
   public final CoroutineScopeRef onNext;

   /**
    * Stores each argument as given, with no checks; a null cycle is allowed and makes invoke take
    * the loading branch.
    */
   public PuzzleBoardContent(PuzzleCycle cycle, BoardController boardController, GamePhase phase, ObservableState boardState,
         GestureState gestureState, ObservableState pendingInput, ObservableState puzzleStatus, PuzzleBoard outline,
         ObservableState userStatsTitle, ObservableState wordText, ObservableState solvedMap, CoroutineScopeRef onContinue,
         Action onRestart, Set selection, String categoryKey, ObservableState pendingNext, ShapeSet shapes,
         Transform transform, BoardInfo boardStyle, long accentColor, CoroutineScopeRef onNext) {
      this.cycle = cycle;
      this.boardController = boardController;
      this.phase = phase;
      this.boardState = boardState;
      this.gestureState = gestureState;
      this.pendingInput = pendingInput;
      this.puzzleStatus = puzzleStatus;
      this.outline = outline;
      this.userStatsTitle = userStatsTitle;
      this.wordText = wordText;
      this.solvedMap = solvedMap;
      this.onContinue = onContinue;
      this.onRestart = onRestart;
      this.selection = selection;
      this.categoryKey = categoryKey;
      this.pendingNext = pendingNext;
      this.shapes = shapes;
      this.transform = transform;
      this.boardStyle = boardStyle;
      this.accentColor = accentColor;
      this.onNext = onNext;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // The four setters are fetched once and reused by every layout node emitted below, each of
      // which writes policy, locals, key hash and modifier in that order.
      NodeSetter setModifier = LineSolver.SET_MODIFIER;
      KeyHashSetter applyKeyHash = LineSolver.APPLY_KEY_HASH;
      NodeSetter setKeyHash = LineSolver.SET_KEY_HASH;
      NodeSetter setLocals = LineSolver.SET_LOCALS;
      NodeSetter setPolicy = LineSolver.SET_MEASURE_POLICY;
      ContentScope scope = (ContentScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      Align topStart = LineSolver.TOP_START;
      // If neither bit 2 nor bit 4 of the mask says whether the scope changed, ask the composer
      // and set 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The second argument is false only when the bits under 0x13 read exactly 18; in that case
      // the composer may skip, and the else branch at the end jumps to the group's end.
      if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
         // Read once for the board branch; the button row reads boardState again instead of
         // reusing this value.
         ItemState item = (ItemState) this.boardState.getValue();
         UiModifier base = NoOpModifier.INSTANCE;
         NodeFactory factory = LayoutNodes.CONSTRUCTOR;
         // Value rememberedValue returns when the slot holds nothing yet; each remember block
         // below compares against it to build its object on first use.
         Sentinel empty = Empty.VALUE;
         // The board branch breaks out of this block after closing its own groups; failing either
         // null check falls through to the loading box after the nested ifs.
         found: {
            if (this.cycle != null) {
               Solution solution = this.cycle.solution;
               if (item != null) {
                  // Outer group of the board branch, closed by the endGroup(false) after the
                  // status box node.
                  composer.startReplaceGroup(-1055996575);
                  // The progress row appears only while no status is set; otherwise an empty group
                  // with a different key takes its place, so each case has its own group here.
                  if ((PuzzleStatus) this.puzzleStatus.getValue() == null) {
                     composer.startReplaceGroup(-1419538375);
                     HintComposables.progressRow(this.boardController, this.phase, item, null, composer, 0, 8);
                  } else {
                     composer.startReplaceGroup(-1055990716);
                  }

                  composer.endGroup(false);
                  PuzzleStatus status = (PuzzleStatus) this.puzzleStatus.getValue();
                  int statusIndex;
                  if (status == null) {
                     statusIndex = -1;
                  } else {
                     // Maps the status to a switch index through a lookup table; -1 stands for no
                     // status.
                     statusIndex = PuzzleStatusMapping.ORDINALS[status.ordinal()];
                  }

                  BoardHighlight highlight;
                  // With a status whose index is not 1, the shown solution (solvedMap, else the
                  // cycle's solution) is highlighted as its path plus its cells joined with that
                  // path, flag false. Index 1 clears the highlight, and no status defers to the
                  // controller's live highlight.
                  if (statusIndex != -1) {
                     if (statusIndex != 1) {
                        Solution shown = (Solution) this.solvedMap.getValue();
                        if (shown == null) {
                           shown = solution;
                        }

                        highlight = new BoardHighlight(shown.path(), CollectionUtils.plus(shown.cells(), (Iterable) shown.path()), false);
                     } else {
                        highlight = BoardHighlight.NONE;
                     }
                  } else {
                     highlight = this.boardController.highlight();
                  }

                  // The board box takes the scope's fill share (weight 1) and the full width.
                  UiModifier boardModifier = Sizes.fillWidth(ContentScope.fill(scope, 1.0F), 1.0F);
                  // Computed apart from the tap handler: input is marked as playing only while no
                  // status is set, even when the phase is active.
                  boolean playing = (PuzzleStatus) this.puzzleStatus.getValue() == null;
                  FunctionBase tapHandler;
                  // A tap action is built only while the phase is active; otherwise
                  // BoardInputModifier gets a null tap action, and the empty group keeps a group
                  // at this spot in both cases.
                  if (this.phase.isActive()) {
                     composer.startReplaceGroup(-1055477604);
                     // The | operator, not ||, makes every changed and changedInstance call run on
                     // each pass whatever earlier ones returned. The list covers the same 18
                     // fields that BoardAction captures.
                     boolean invalid = composer.changed(this.boardState) | composer.changedInstance(this.gestureState)
                           | composer.changed(this.boardController) | composer.changedInstance(this.phase)
                           | composer.changed(this.pendingInput) | composer.changedInstance(this.cycle)
                           | composer.changed(this.puzzleStatus) | composer.changedInstance(this.outline)
                           | composer.changed(this.userStatsTitle) | composer.changed(this.wordText)
                           | composer.changed(this.solvedMap) | composer.changed(this.onContinue)
                           | composer.changed(this.onRestart) | composer.changedInstance(this.selection)
                           | composer.changed(this.categoryKey) | composer.changed(this.pendingNext)
                           | composer.changedInstance(this.shapes) | composer.changed(this.transform);
                     Object remembered = composer.rememberedValue();
                     // Rebuilt when any captured input changed or nothing was stored yet; tag 0
                     // here, against 1 for the hint and 2 for the first button.
                     if (invalid || remembered == empty) {
                        remembered = new BoardAction(this.gestureState, this.boardState, this.boardController, this.phase,
                              this.pendingInput, this.cycle, this.puzzleStatus, this.outline, this.userStatsTitle,
                              this.wordText, this.onRestart, this.selection, this.categoryKey, this.shapes,
                              this.transform, this.solvedMap, this.onContinue, this.pendingNext, (byte) 0);
                        composer.updateRememberedValue(remembered);
                     }

                     tapHandler = (FunctionBase) remembered;
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1055463841);
                     composer.endGroup(false);
                     tapHandler = null;
                  }

                  Action onTap = (Action) tapHandler;
                  // The input handling is chained after the size modifier, so it applies to the
                  // full board area.
                  UiModifier inputModifier = ColorUtils.then(boardModifier, new BoardInputModifier(playing, null, onTap, this.boardController));
                  LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(topStart, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap locals = composer.currentLocals();
                  // The modifier is materialized before the node is started.
                  UiModifier materialized = ModifierOps.materialize(composer, inputModifier);
                  composer.startNode();
                  // A fresh node is created only while the composer is inserting; otherwise the
                  // existing node at this position is reused and its properties are reset below.
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.reuseNode();
                  }

                  CountOps.set(setPolicy, composer, boxPolicy);
                  CountOps.set(setLocals, composer, locals);
                  TextBuilder.applyKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
                  CountOps.set(setModifier, composer, materialized);
                  // The chosen highlight is bound to HighlightProvider.LOCAL so the PuzzleEffect
                  // body below reads it.
                  ProvidedHighlight provided = HighlightProvider.LOCAL.provides(highlight);
                  ComposableBlock body = ComposableLambdas.lambda(1186863848,
                        new PuzzleEffect(this.phase, item, this.boardState, this.cycle, this.puzzleStatus,
                              this.gestureState, this.outline, this.userStatsTitle, this.boardController,
                              this.wordText, this.solvedMap, this.pendingInput, this.onContinue, this.onRestart,
                              this.selection, this.categoryKey, this.pendingNext, this.shapes, this.transform),
                        composer);
                  LocalProviders.provide(provided, body, composer, 56);
                  // Closes the board box node.
                  composer.endGroup(true);

                  // The status box spans the full width, takes its height from bottomInset and
                  // gets 18 of horizontal padding.
                  UiModifier statusModifier = Sizes.height(Sizes.fillWidth(base, 1.0F), BoardMetrics.bottomInset(composer));
                  UiModifier paddedStatus = ModifierOps.paddingWithDefaults(statusModifier, 18.0F, 0.0F, 2);
                  LayoutPolicy statusPolicy = BoxPolicies.measurePolicy(LineSolver.CENTER, false);
                  int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap statusLocals = composer.currentLocals();
                  UiModifier statusMaterialized = ModifierOps.materialize(composer, paddedStatus);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.reuseNode();
                  }

                  CountOps.set(setPolicy, composer, statusPolicy);
                  CountOps.set(setLocals, composer, statusLocals);
                  TextBuilder.applyKeyHash(statusKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  CountOps.set(setModifier, composer, statusMaterialized);
                  // The hint bubble replaces the message only while no status is set and the
                  // controller reports a hint; its action is the tag 1 BoardAction, built under
                  // the same invalidation rule.
                  if ((PuzzleStatus) this.puzzleStatus.getValue() == null && this.boardController.hasHint()) {
                     composer.startReplaceGroup(-1502834183);
                     boolean hintInvalid = composer.changed(this.boardState) | composer.changedInstance(this.gestureState)
                           | composer.changed(this.boardController) | composer.changedInstance(this.phase)
                           | composer.changed(this.pendingInput) | composer.changedInstance(this.cycle)
                           | composer.changed(this.puzzleStatus) | composer.changedInstance(this.outline)
                           | composer.changed(this.userStatsTitle) | composer.changed(this.wordText)
                           | composer.changed(this.solvedMap) | composer.changed(this.onContinue)
                           | composer.changed(this.onRestart) | composer.changedInstance(this.selection)
                           | composer.changed(this.categoryKey) | composer.changed(this.pendingNext)
                           | composer.changedInstance(this.shapes) | composer.changed(this.transform);
                     Object hintRemembered = composer.rememberedValue();
                     if (hintInvalid || hintRemembered == empty) {
                        hintRemembered = new BoardAction(this.gestureState, this.boardState, this.boardController,
                              this.phase, this.pendingInput, this.cycle, this.puzzleStatus, this.outline,
                              this.userStatsTitle, this.wordText, this.onRestart, this.selection, this.categoryKey,
                              this.shapes, this.transform, this.solvedMap, this.onContinue, this.pendingNext, (byte) 1);
                        composer.updateRememberedValue(hintRemembered);
                     }

                     Action onHint = (Action) (FunctionBase) hintRemembered;
                     SizeModifier fill = Sizes.FILL_WIDTH;
                     HintComposables.HintBubble(this.boardController, this.accentColor, onHint, fill, false, false, composer, 3072, 48);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(656879227);
                     PuzzleStatus current = (PuzzleStatus) this.puzzleStatus.getValue();
                     String message;
                     // Message choice: no status shows the stats title, else the title stored
                     // under categoryKey in outline.titles; ASIDE shows wordText or an empty
                     // string; any other status picks a text by its ordinal below.
                     if (current == null) {
                        message = (String) this.userStatsTitle.getValue();
                        if (message == null) {
                           message = (String) FieldSet.require(this.categoryKey, this.outline.titles);
                        }
                     } else if (current == PuzzleStatus.ASIDE) {
                        message = (String) this.wordText.getValue();
                        if (message == null) {
                           message = "";
                        }
                     } else {
                        // The shown solution falls back to the cycle's solution when solvedMap is
                        // empty; the ordinal 2 message below describes the cycle's solution
                        // directly.
                        Solution shown = (Solution) this.solvedMap.getValue();
                        if (shown == null) {
                           shown = solution;
                        }

                        int ordinal = current.ordinal();
                        if (ordinal == 0) {
                           // For example, ordinal 1 gives "That's it. " plus the description plus
                           // the sentence about keeping the run; ordinal 3 gives an empty message.
                           message = TextBuilder.concat("That's it. ", shown.describe());
                        } else if (ordinal == 1) {
                           message = TextBuilder.concat3("That's it. ", shown.describe(),
                                 " Your run is kept for the next one you solve on your own.");
                        } else if (ordinal == 2) {
                           message = TextBuilder.concat("Not quite. ", solution.describe());
                        } else {
                           // Any ordinal outside 0 to 3 ends in Errors.noWhenBranchMatched.
                           if (ordinal != 3) {
                              Errors.noWhenBranchMatched();
                              return null;
                           }

                           message = "";
                        }
                     }

                     Style bodyStyle = ((TypeScale) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
                     long textColor = this.boardStyle.bodyColor;
                     SizeModifier fill = Sizes.FILL_WIDTH;
                     // The MotionController is keyed on the message, so each new message text gets
                     // a fresh MotionController(0) instead of the previous one.
                     boolean messageChanged = composer.changed(message);
                     Object motion = composer.rememberedValue();
                     if (messageChanged || motion == empty) {
                        motion = new MotionController(0);
                        composer.updateRememberedValue(motion);
                     }

                     // The message is drawn in the theme's bodyMedium style with boardStyle's
                     // bodyColor, across the full width with the orientation modifier applied.
                     TextComposables.BasicText(message, UtilsKt.applyOrientation(fill, (MotionController) motion, true), textColor,
                           null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                     composer.endGroup(false);
                  }

                  // Closes the status box node; the next call closes the board branch's outer
                  // group.
                  composer.endGroup(true);
                  composer.endGroup(false);
                  break found;
               }
            }

            // Loading branch: the same box layout as the board, filling the scope's share and the
            // full width, with only a muted placeholder text inside.
            composer.startReplaceGroup(-1056242684);
            UiModifier loadingModifier = Sizes.fillWidth(ContentScope.fill(scope, 1.0F), 1.0F);
            LayoutPolicy loadingPolicy = BoxPolicies.measurePolicy(topStart, false);
            int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap loadingLocals = composer.currentLocals();
            UiModifier loadingMaterialized = ModifierOps.materialize(composer, loadingModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            CountOps.set(setPolicy, composer, loadingPolicy);
            CountOps.set(setLocals, composer, loadingLocals);
            TextBuilder.applyKeyHash(loadingKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CountOps.set(setModifier, composer, loadingMaterialized);
            TextComposables.BasicText("Finding a board...", null, this.boardStyle.mutedColor, null, 0L, null, 0L, null, null,
                  0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            // Closes the loading box node and then its replace group.
            composer.endGroup(true);
            composer.endGroup(false);
         }

         // Button row below the board
         UiModifier rowModifier = ModifierOps.padding(Sizes.fillWidth(base, 1.0F), 18.0F, 10.0F);
         // Children are spaced 12 apart and centred vertically; the policy is built through
         // CachedInput.remember.
         RowPolicy rowPolicy = CachedInput.remember(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 17)),
               LineSolver.CENTER_VERTICALLY, composer, 6);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap rowLocals = composer.currentLocals();
         UiModifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.reuseNode();
         }

         CountOps.set(setPolicy, composer, rowPolicy);
         CountOps.set(setLocals, composer, rowLocals);
         TextBuilder.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         CountOps.set(setModifier, composer, rowMaterialized);
         // The first button is enabled only when a board state exists and no status is set, for
         // example disabled once a status is set even though the board is still loaded.
         boolean boardReady = (ItemState) this.boardState.getValue() != null && (PuzzleStatus) this.puzzleStatus.getValue() == null;
         // Both buttons get weight 1, so they share the row's width equally after the 12 spacing.
         UiModifier firstButtonModifier = WeightModifier.weight(base, 1.0F);
         // Same invalidation as the board tap action; the rebuilt action carries tag 2.
         boolean firstInvalid = composer.changed(this.boardState) | composer.changedInstance(this.gestureState)
               | composer.changed(this.boardController) | composer.changedInstance(this.phase)
               | composer.changed(this.pendingInput) | composer.changedInstance(this.cycle)
               | composer.changed(this.puzzleStatus) | composer.changedInstance(this.outline)
               | composer.changed(this.userStatsTitle) | composer.changed(this.wordText)
               | composer.changed(this.solvedMap) | composer.changed(this.onContinue)
               | composer.changed(this.onRestart) | composer.changedInstance(this.selection)
               | composer.changed(this.categoryKey) | composer.changed(this.pendingNext)
               | composer.changedInstance(this.shapes) | composer.changed(this.transform);
         Object firstRemembered = composer.rememberedValue();
         if (firstInvalid || firstRemembered == empty) {
            firstRemembered = new BoardAction(this.gestureState, this.boardState, this.boardController, this.phase,
                  this.pendingInput, this.cycle, this.puzzleStatus, this.outline, this.userStatsTitle, this.wordText,
                  this.onRestart, this.selection, this.categoryKey, this.shapes, this.transform, this.solvedMap,
                  this.onContinue, this.pendingNext, (byte) 2);
            composer.updateRememberedValue(firstRemembered);
         }

         BoardButtons.primaryButton((Action) (FunctionBase) firstRemembered, firstButtonModifier, boardReady, null, null, null,
               null, ComposableLambdas.lambda(-24505900, new NextBoardLabel(this.boardController, (byte) 1), composer),
               composer, 805306368, 504);
         // The next button is enabled once a cycle exists and while pendingNext holds no string.
         boolean nextEnabled = this.cycle != null && (String) this.pendingNext.getValue() == null;
         // Button colours come from the accent colour and a content colour derived from it.
         ButtonColorSet colors = ButtonColors.colors(this.accentColor, ListKt.contentColor(this.accentColor), composer);
         UiModifier nextModifier = WeightModifier.weight(base, 1.0F);
         // NextBoardAction is rebuilt only when pendingNext or onNext changes, since those are the
         // only values it captures.
         boolean nextInvalid = composer.changed(this.pendingNext) | composer.changed(this.onNext);
         Object nextRemembered = composer.rememberedValue();
         if (nextInvalid || nextRemembered == empty) {
            nextRemembered = new NextBoardAction(this.pendingNext, this.onNext, (byte) 0);
            composer.updateRememberedValue(nextRemembered);
         }

         // The button label is composed by SkipLabel from puzzleStatus.
         BoardButtons.secondaryButton((Action) nextRemembered, nextModifier, nextEnabled, null, colors, null, null, null,
               ComposableLambdas.lambda(1592144466, new SkipLabel(this.puzzleStatus, (byte) 1), composer), composer,
               805306368, 488);
         // Closes the button row node.
         composer.endGroup(true);
      } else {
         // When the composer decides to skip, the whole content is left as composed before.
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
