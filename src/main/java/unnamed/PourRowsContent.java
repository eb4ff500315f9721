/*
 * Composable body that lays out a board of tubes within the given constraints. It tries one to
 * three rows and keeps the largest tube scale. It then emits a box node sized to the board plus a
 * 30-tall message strip. Inside it goes one animated, clickable tube box per list entry, each with
 * layer, click and draw blocks that are remembered and rebuilt only when their inputs change. A
 * canvas overlay draws the held move while fillProgress is below 1. A second box below shows a
 * message when no pours are left.
 */
package unnamed;

import java.util.List;

public final class PourRowsContent implements CellFunction {
  public final PuzzleSubstate25 pourData;
  public final AnimatableState pourAnimation;
  public final BoardHighlight listState;
  public final boolean isCompact;
  public final boolean isSwipeEnabled;
  public final MutableValue selectedIndex;
  public final CoroutineScope2 onLiftChanged;
  public final AnimatableState dragOffset;
  public final long liftDurationMs;
  public final long dropDurationMs;
  public final long fillColor;
  public final long outlineColor;
  public final long shadowColor;
  public final ButtonShape background;
  public final ListItemAnimState shape;
  public final long glowColor;
  public final boolean isFilled;
  public final Colour borderStroke;
  public final CoroutineScopeRef pourTransition;
  public final Callback1 contentBuilder;
  public final MutableValue hoverState;
  public final AnimatableState fillProgress;
  public final boolean noPoursLeft;

  public PourRowsContent(PuzzleSubstate25 pourData, BoardHighlight listState, boolean isCompact, AnimatableState pourAnimation, boolean isSwipeEnabled, MutableValue selectedIndex, CoroutineScope2 onLiftChanged, AnimatableState dragOffset, AnimatableState fillProgress, Callback1 contentBuilder, long liftDurationMs, long dropDurationMs, long fillColor, long outlineColor, long shadowColor, ButtonShape background, ListItemAnimState shape, long glowColor, boolean isFilled, Colour borderStroke, CoroutineScopeRef pourTransition, MutableValue hoverState, boolean noPoursLeft) {
    this.pourData = pourData;
    this.listState = listState;
    this.isCompact = isCompact;
    this.pourAnimation = pourAnimation;
    this.isSwipeEnabled = isSwipeEnabled;
    this.selectedIndex = selectedIndex;
    this.onLiftChanged = onLiftChanged;
    this.dragOffset = dragOffset;
    this.fillProgress = fillProgress;
    this.contentBuilder = contentBuilder;
    this.liftDurationMs = liftDurationMs;
    this.dropDurationMs = dropDurationMs;
    this.fillColor = fillColor;
    this.outlineColor = outlineColor;
    this.shadowColor = shadowColor;
    this.background = background;
    this.shape = shape;
    this.glowColor = glowColor;
    this.isFilled = isFilled;
    this.borderStroke = borderStroke;
    this.pourTransition = pourTransition;
    this.hoverState = hoverState;
    this.noPoursLeft = noPoursLeft;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    NodeSetter setModifier = ComposeConstants.SET_MODIFIER;
    KeyHashApplier applyKeyHash = ComposeConstants.APPLY_KEY_HASH;
    NodeSetter setKeyHash = ComposeConstants.SET_KEY_HASH;
    NodeSetter setLocalMap = ComposeConstants.SET_LOCAL_MAP;
    NodeSetter setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
    PuzzleSubstate25 puzzle = this.pourData;
    List tubes = puzzle.tubes;
    ConstraintsScope scope = (ConstraintsScope) p1;
    UiComposer composer = (UiComposer) p2;
    int changed = (Integer) p3;
    SandLevel sandLevel = SandLevel.INSTANCE;
    // When bits 1 and 2 are both clear, the scope's change state is unknown, so the composer is
    // asked: 4 means changed, 2 means unchanged.
    if ((changed & 6) == 0) {
      changed |= composer.changed(scope) ? 4 : 2;
    }
    // The second argument is false only when bits 1 and 4 are set and bit 0 is clear (masked value
    // 18). When shouldExecute says no, the whole group is skipped via skipToGroupEnd.
    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
      int capacity = puzzle.capacity;
      int itemCount = tubes.size();
      // Leaves 30 of the height for the message strip. An unbounded height uses a very large
      // value, so width and the cap of 72 set the scale.
      float availableHeight = ConstraintsOps.hasBoundedHeight(scope.constraints) ? scope.maxHeight() - 30.0F : 8.5070587E37F;
      float boardWidth = scope.maxWidth();
      // Try one to three rows and keep the layout with the largest tube scale
      PourCandidate bestCandidate = null;
      // Example: 7 tubes, capacity 4, width 360, height 400. One row gives scale 35.47
      // (width-bound), two rows give 50 (height-bound, 4 per row), and three rows give 32.92, so
      // two rows win.
      for (int rows = 1; rows < 4; rows++) {
        float rowsF = rows;
        // Tubes per row, rounded up: 7 in 2 rows gives 4.
        int perRow = (int) (float) Math.ceil(itemCount / rowsF);
        float perRowF = perRow;
        // Smallest of the width fit (each slot is 1.45 scales wide), the height fit (each row is
        // capacity×0.72+0.97 scales tall, plus 0.3 per gap between rows) and 72.
        float candidateScale = Math.min(boardWidth / (perRowF * 1.45F),
            Math.min(availableHeight / ((rows - 1) * 0.3F + (capacity * 0.72F + 0.32F + 0.45F + 0.2F) * rowsF), 72.0F));
        // A later row count wins only if it beats the best scale by more than 0.01, so near ties
        // keep fewer rows.
        if (bestCandidate == null || candidateScale > bestCandidate.scale + 0.01F) {
          // Slot width is the scaled slot (at least 56) but never more than an equal share of the
          // board width. In the example: min(90, 72.5) = 72.5.
          bestCandidate = new PourCandidate(candidateScale, Math.min(boardWidth / perRowF, Math.max(candidateScale * 1.45F, 56.0F)), rows, perRow);
        }
      }
      int rowCount = bestCandidate.rows;
      int columnCount = bestCandidate.columns;
      float scale = bestCandidate.scale;
      float slotWidth = bestCandidate.slotWidth;
      // Tube height uses the same per-row factor as the fit, so a height-bound board fills the
      // fitted height. Example: tubeH 192.5, rowGap 15, boardW 290, boardH 400.
      float tubeH = (capacity * 0.72F + 0.32F + 0.65F) * scale;
      float rowGap = scale * 0.3F;
      float boardW = columnCount * slotWidth;
      float boardH = (rowCount - 1) * rowGap + rowCount * tubeH;
      BaseModifier modifier = BaseModifier.INSTANCE;
      // The outer box adds 30 below the board for the message strip.
      Modifier3 boardModifier = Size2.size(modifier, boardW, boardH + 30.0F);
      LayoutPolicy boardPolicy = BoxLayouts.policyFor(ComposeConstants.BOARD_ALIGNMENT, false);
      // Key hash, local map and materialized modifier are read before the node starts. After a
      // node is created (when inserting) or reused, they are written to it along with the measure
      // policy.
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalValueMap localMap = composer.currentLocalMap();
      Modifier3 materialized = ModifierUtils.materialize(composer, boardModifier);
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeConstructor nodeConstructor = NodeConstructors.DEFAULT;
      if (inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      CountOps.set(setMeasurePolicy, composer, boardPolicy);
      CountOps.set(setLocalMap, composer, localMap);
      BoardGeometry.applyKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
      CountOps.set(setModifier, composer, materialized);
      // Replace group holding every tube box. It is closed by the end(false) after the loop.
      composer.startReplaceGroup(1151761555);
      AnimatableState fillProgress = this.fillProgress;
      long fillColor = this.fillColor;
      MutableValue hoverState = this.hoverState;
      EmptyMarker empty = ComposerMarkers.EMPTY;
      for (int index = 0; index < itemCount; index++) {
        // The tube's x and y come from its index and the grid dimensions, and offset its
        // slot-sized box.
        ValuePair tubeCenter = SandLevel.tubeCenter(columnCount, itemCount, boardW, slotWidth, tubeH, rowGap, index);
        float tubeX = ((DpValue) tubeCenter.first).value;
        float tubeY = ((DpValue) tubeCenter.second).value;
        CellStyle cellStyle = CellStyles.styleFor(this.listState, index, true);
        MutableValue selected = this.selectedIndex;
        Integer selectedValue = (Integer) selected.getValue();
        // Lift targets 1 only for the selected tube, and 0 when another tube or nothing is
        // selected. Compact mode snaps instead of tweening.
        float liftTarget = selectedValue != null && selectedValue.intValue() == index ? 1.0F : 0.0F;
        boolean compact = this.isCompact;
        AnimSpec liftSpec;
        if (compact) {
          liftSpec = ComposeUtils2.snapSpec();
        } else {
          liftSpec = ComposeUtils2.tween(120, 6, null);
        }
        ButtonShape lift = AnimationHelper.animateFloatSpec(liftTarget, liftSpec, "lift", composer);
        List tubeContents = (List) tubes.get(index);
        Modifier3 tubeModifier = ModifierKeys.withIndex(Size2.size(ColorUtils.offset(modifier, tubeX, tubeY), slotWidth, tubeH), index);
        AnimatableState pourAnimation = this.pourAnimation;
        // The checks are joined with a non-short-circuit |, so every one runs on each pass. The
        // block is rebuilt when any captured input changes, or when the slot still holds the empty
        // marker.
        boolean layerChanged = composer.changed(lift) | composer.changedFloat(scale) | composer.changedInt(index)
            | composer.changedInstance(pourAnimation) | composer.changedInstance(cellStyle);
        Object layerBlock = composer.rememberedValue();
        CoroutineScopeRef pourTransition = this.pourTransition;
        if (layerChanged || layerBlock == empty) {
          layerBlock = new BounceDrawBlock(scale, index, pourAnimation, cellStyle, lift, pourTransition);
          composer.updateRememberedValue(layerBlock);
        }
        Modifier3 layered = DrawModifiers.layer(tubeModifier, (SuspendFunction1) layerBlock);
        Object source = composer.rememberedValue();
        // The interaction source is created once and then kept in its remembered slot.
        if (source == empty) {
          source = new InteractionSource2();
          composer.updateRememberedValue(source);
        }
        InteractionSource2 interactionSource = (InteractionSource2) source;
        // Tubes accept clicks only while swiping is enabled and the puzzle is not finished.
        boolean clickEnabled = this.isSwipeEnabled && !puzzle.isFinished();
        CoroutineScope2 onLift = this.onLiftChanged;
        AnimatableState dragOffset = this.dragOffset;
        Callback1 contentBuilder = this.contentBuilder;
        boolean clickChanged = composer.changed(selected) | composer.changedInstance(onLift) | composer.changedInstance(dragOffset)
            | composer.changedBoolean(compact) | composer.changedInstance(pourAnimation) | composer.changedInstance(puzzle)
            | composer.changedInstance(fillProgress) | composer.changed(contentBuilder) | composer.changedInt(index);
        Object clickAction = composer.rememberedValue();
        if (clickChanged || clickAction == empty) {
          clickAction = new TubeClickAction(puzzle, index, selected, onLift, compact, pourTransition, dragOffset, pourAnimation, contentBuilder, hoverState, fillProgress);
          composer.updateRememberedValue(clickAction);
        }
        Modifier3 clickable = ClickModifiers.clickable(layered, interactionSource, null, clickEnabled, null, (Action0) clickAction, 24);
        long liftDurationMs = this.liftDurationMs;
        long dropDurationMs = this.dropDurationMs;
        long outlineColor = this.outlineColor;
        long shadowColor = this.shadowColor;
        ButtonShape background = this.background;
        ListItemAnimState shape = this.shape;
        long glowColor = this.glowColor;
        boolean isFilled = this.isFilled;
        Colour borderStroke = this.borderStroke;
        boolean drawChanged = composer.changedFloat(scale) | composer.changedInt(index) | composer.changedInstance(dragOffset)
            | composer.changed(selected) | composer.changedLong(liftDurationMs) | composer.changedLong(dropDurationMs)
            | composer.changedLong(fillColor) | composer.changedLong(outlineColor) | composer.changedInstance(cellStyle)
            | composer.changedLong(shadowColor) | composer.changed(background) | composer.changed(shape)
            | composer.changedLong(glowColor) | composer.changedBoolean(isFilled) | composer.changedInstance(borderStroke)
            | composer.changedInstance(tubeContents) | composer.changedInstance(puzzle);
        Object drawBlock = composer.rememberedValue();
        // The draw block captures the tube's contents, colors, shapes and timings, so any change
        // to them rebuilds it.
        if (drawChanged || drawBlock == empty) {
          drawBlock = new PourItemAction(scale, index, dragOffset, liftDurationMs, dropDurationMs, fillColor, outlineColor, cellStyle, shadowColor, background, shape, glowColor, isFilled, borderStroke, tubeContents, puzzle, pourTransition, selected);
          composer.updateRememberedValue(drawBlock);
        }
        // Each tube is a plain box whose modifier chain is offset and size, then layer, then
        // clickable, then the draw block.
        BoxLayouts.box(ComposeUtils2.drawWith(clickable, (SuspendFunction1) drawBlock), composer, 0);
      }
      composer.end(false);
      PourMove result = (PourMove) hoverState.getValue();
      // The overlay is drawn only while a move is held and the fill has not reached 1. Otherwise
      // an empty group with a different key takes this position in the composition.
      if (result != null && ((Number) fillProgress.getValue()).floatValue() < 1.0F) {
        composer.startReplaceGroup(1151846165);
        // The overlay covers only the board, not the message strip.
        Modifier3 summaryModifier = Size2.size(modifier, boardW, boardH);
        // The overlay block is rebuilt when the grid geometry, the move, the scale or the fill
        // animation changes.
        boolean summaryChanged = composer.changedInt(columnCount) | composer.changedInt(itemCount) | composer.changedFloat(boardW)
            | composer.changedFloat(slotWidth) | composer.changedFloat(tubeH) | composer.changedFloat(rowGap)
            | composer.changed(result) | composer.changedFloat(scale) | composer.changedInstance(fillProgress);
        Object summaryBlock = composer.rememberedValue();
        if (summaryChanged || summaryBlock == empty) {
          summaryBlock = new PourSummaryContent(result, scale, slotWidth, fillProgress, columnCount, itemCount, boardW, tubeH, rowGap);
          composer.updateRememberedValue(summaryBlock);
        }
        DrawModifiers.canvas(summaryModifier, (SuspendFunction1) summaryBlock, composer, 0);
        composer.end(false);
      } else {
        composer.startReplaceGroup(1348731478);
        composer.end(false);
      }
      // Board-wide, 30 tall and padded by boardH, so it fills the 30 the outer box reserves beyond
      // the board.
      Modifier3 messageModifier = Size2.height(Size2.width(ColorUtils.padding(modifier, 0.0F, boardH, 1), boardW), 30.0F);
      LayoutPolicy messagePolicy = BoxLayouts.policyFor(ComposeConstants.MESSAGE_ALIGNMENT, false);
      int messageKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalValueMap messageLocalMap = composer.currentLocalMap();
      Modifier3 messageMaterialized = ModifierUtils.materialize(composer, messageModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      CountOps.set(setMeasurePolicy, composer, messagePolicy);
      CountOps.set(setLocalMap, composer, messageLocalMap);
      BoardGeometry.applyKeyHash(messageKeyHash, composer, setKeyHash, composer, applyKeyHash);
      CountOps.set(setModifier, composer, messageMaterialized);
      // The message is drawn in fillColor at 14 sp. Otherwise an empty group with another key
      // stands in its place.
      if (this.noPoursLeft) {
        composer.startReplaceGroup(-525767405);
        TextComposables.text("No pours left: undo a few", null, fillColor, null, TextUnits.sp(14), null, 0L, null, new TextAlignment(3), 0L, 0, false,
            1, 0, null, composer, 24582, 24576, 244714);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-525524272);
        composer.end(false);
      }
      // Closes the message box node, then the board box node, in reverse order of opening.
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
