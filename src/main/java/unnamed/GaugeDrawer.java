/*
 * Draws a Thermometers board inside a box-constraints scope. It sizes square cells to the
 * available space, reads the current board from the debouncer's map at the key held in origin, and
 * derives error flags for each line and each thermometer. It then emits one layout node holding a
 * full-size canvas and an input box. The label layout, index list, selection lookup and canvas
 * drawer are cached in remembered slots, which the composer hands out in call order, so those
 * remembered reads must stay in the same order on every run. All fields are fixed at construction
 * and read on each invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GaugeDrawer implements Function3 {
    public final int count;
    public final Density scale;
    public final List items;
    public final StateDebouncer range;
    public final MutableState origin;
    public final ThermometersState layout;
    public final TextLayoutFactory palette;
    public final BoardInfo animation;
    public final long duration;
    public final BoardHighlight easing;
    public final long delay;
    public final LazyValue2 clip;
    public final boolean visible;
    public final Colour modifier;
    public final boolean clockwise;
    public final MutableState startAngle;
    public final MutableState sweepAngle;

    public GaugeDrawer(final int count, final Density scale, final List items, final StateDebouncer range, final MutableState origin, final ThermometersState layout, final TextLayoutFactory palette, final BoardInfo animation, final long duration, final BoardHighlight easing, final long delay, final LazyValue2 clip, final boolean visible, final Colour modifier, final boolean clockwise, final MutableState startAngle, final MutableState sweepAngle) {
        this.count = count;
        this.scale = scale;
        this.items = items;
        this.range = range;
        this.origin = origin;
        this.layout = layout;
        this.palette = palette;
        this.animation = animation;
        this.duration = duration;
        this.easing = easing;
        this.delay = delay;
        this.clip = clip;
        this.visible = visible;
        this.modifier = modifier;
        this.clockwise = clockwise;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) o;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        ThermometersPuzzle rules = ThermometersPuzzle.INSTANCE;
        boxConstraintsScope.getClass();
        // When the caller did not report whether the scope changed (both bits of mask 6 clear),
        // the composer is asked, and 4 (changed) or 2 (unchanged) is recorded in that slot.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxConstraintsScope) ? 4 : 2;
        }
        // Lets the composer decide from the force bit and the changed flags whether the body must
        // run; a skip jumps straight to the group end instead.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = boxConstraintsScope.getMaxWidth();
            int count = this.count;
            float countF = count;
            // The board is count cells plus 1.16 cells of margin wide and count plus 0.96 tall.
            // For example, count 5 gives 6.16 by 5.96 cells, and a 400 by 800 dp box yields
            // min(64.9, 134.2, 72), about 64.9 dp per cell.
            float units = 0.16F + countF;
            float columns = units + 1.0F;
            Dp widthCell = new Dp(maxWidth / columns);
            float maxHeight = boxConstraintsScope.getMaxHeight();
            float rows = units + 0.8F;
            float cellSize = ((Dp) FlowUtils2.minOf(widthCell, new Dp(maxHeight / rows), new Dp(72.0F))).value;
            Density scale = this.scale;
            // The pixel size feeds both label layout and drawing, so a density change that alters
            // cellPx lays the labels out again.
            float cellPx = scale.toPx(cellSize);
            List items = this.items;
            boolean labelsChanged = composer.changed(items) | composer.changed(cellPx);
            Object rememberedLabels = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // Labels are rebuilt only when the clue list or pixel size changed, or on the first
            // run, when the slot still holds the empty marker.
            if (labelsChanged || rememberedLabels == empty) {
                rememberedLabels = ThermometersPuzzle.layoutLabels(palette, items, cellPx, scale);
                composer.updateRememberedValue(rememberedLabels);
            }
            List labels = (List) rememberedLabels;
            StateDebouncer range = this.range;
            CharReplacer boardMap = (CharReplacer) range.current();
            MutableState origin = this.origin;
            // state is the board actually shown and checked below; the layout field is a separate
            // board whose cells and thermometer count are used further on.
            ThermometersState state = (ThermometersState) BoardUtils.stateAt(boardMap, (BoardKey) origin.getValue());
            int size = state.size;
            String cells = state.cells;
            boolean[] violations = ThermometersPuzzle.findViolations(state, items);
            boolean countChanged = composer.changed(count);
            Object rememberedIndices = composer.rememberedValue();
            if (countChanged || rememberedIndices == empty) {
                // The index list depends only on count, so it is rebuilt only when count changes.
                rememberedIndices = CellTransitions.indexList(count, count);
                composer.updateRememberedValue(rememberedIndices);
            }
            List indices = (List) rememberedIndices;
            ThermometersState layout = this.layout;
            boolean[] layoutViolations = ThermometersPuzzle.findViolations(layout, items);
            String clues = layout.clues;
            List chars = CharLists.toList(layout.cells);
            // The lookup wraps the layout's violation array and is rebuilt whenever the composer
            // sees a different array instance.
            boolean lookupChanged = composer.changedInstance(layoutViolations);
            Object rememberedLookup = composer.rememberedValue();
            if (lookupChanged || rememberedLookup == empty) {
                rememberedLookup = new BoardSelectionHolder(layoutViolations, (byte) 3);
                composer.updateRememberedValue(rememberedLookup);
            }
            // The transition gets the layout's cells as a character list, the indices, and the
            // remembered lookup as its function argument; its result is one of the drawer's
            // inputs.
            CellTransition transition = CellTransitions.rememberTransition(chars, indices, null, (SuspendFunction1) rememberedLookup, composer, 0, 4);
            // There are 2·size lines, each mapped to cell indices by indicesFor. items must hold
            // at least that many clues, because each line reads its target at its own index.
            int lineCount = size << 1;
            boolean[] lineErrors = new boolean[lineCount];
            // A line is wrong when it has more filled cells than its clue, or too few open cells left to reach it
            for (int line = 0; line < lineCount; line++) {
                int target = ((Number) items.get(line)).intValue();
                ArrayList lineCells = IndexUtils.indicesFor(size, size, line);
                int filled;
                if (lineCells.isEmpty()) {
                    filled = 0;
                } else {
                    int cellCount = lineCells.size();
                    int position = 0;
                    filled = 0;
                    while (position < cellCount) {
                        Object cell = lineCells.get(position);
                        position++;
                        // '#' counts as a filled cell; the check throws if the counter ever wraps
                        // below zero.
                        if (cells.charAt(((Number) cell).intValue()) == '#' && ++filled < 0) {
                            CollectionErrors.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                boolean error;
                // Example with target 2: line "#x.x" has filled 1 and open (not 'x') 2, so no
                // error. "#xxx" leaves only 1 open, below 2, and "###." has 3 filled, above 2, so
                // both are errors.
                if (filled <= target) {
                    int open;
                    if (lineCells.isEmpty()) {
                        open = 0;
                    } else {
                        int cellCount = lineCells.size();
                        int position = 0;
                        open = 0;
                        while (position < cellCount) {
                            Object cell = lineCells.get(position);
                            position++;
                            if (cells.charAt(((Number) cell).intValue()) != 'x' && ++open < 0) {
                                CollectionErrors.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (open >= target) {
                        error = false;
                    } else {
                        error = true;
                    }
                } else {
                    error = true;
                }
                lineErrors[line] = error;
            }
            // The raw errors go through Ranges.rememberFlags together with the clue and cell
            // strings, and the drawer uses the returned array rather than lineErrors.
            boolean[] lineHighlights = Ranges.rememberFlags(lineErrors, clues, cells, composer);
            // The count comes from layout, but the cell lists are read from state, so state must
            // have at least as many thermometers or get throws.
            int thermometerCount = layout.thermometers.size();
            boolean[] thermometerErrors = new boolean[thermometerCount];
            // A thermometer is wrong when a filled cell follows an empty one
            for (int thermometer = 0; thermometer < thermometerCount; thermometer++) {
                Iterator iterator = ((List) state.thermometers.get(thermometer)).iterator();
                int seenEmpty = 0;
                boolean error;
                while (true) {
                    if (!iterator.hasNext()) {
                        error = false;
                        break;
                    }
                    int cell = ((Number) iterator.next()).intValue();
                    // Once any 'x' is met, seenEmpty stays set. So along cells '#','x','#' the
                    // third cell is an error, while '#','#','x' passes.
                    if (cells.charAt(cell) == 'x') {
                        seenEmpty = 1;
                    }
                    if (cells.charAt(cell) == '#' && seenEmpty != 0) {
                        error = true;
                        break;
                    }
                }
                thermometerErrors[thermometer] = error;
            }
            boolean[] thermometerHighlights = Ranges.rememberFlags(thermometerErrors, clues, cells, composer);
            NoOpModifier base = NoOpModifier.INSTANCE;
            // The outer box spans the full board, columns by rows cells, and stacks its children
            // from the top start.
            Modifier4 boxModifier = SizeModifiers.size(base, columns * cellSize, rows * cellSize);
            MeasurePolicy measurePolicy = Boxes.measurePolicy(UiNodeConstants.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = FlowUtils2.materialize(composer, boxModifier);
            ComposeUiNode.COMPANION.getClass();
            // Emits one reusable layout node: a new node is created while inserting, otherwise the
            // existing one is reused, and the setters then push measure policy, locals, key hash
            // and modifier onto it. The endGroup(true) after the input box closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiNodeConstants.SET_LOCALS, composer, locals);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(UiNodeConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.init(composer, UiNodeConstants.ON_ATTACH);
            NodeUpdater.set(UiNodeConstants.SET_MODIFIER, composer, materialized);
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // The drawer captures every value it draws from, so any single change rebuilds it. The
            // non-short-circuit | makes every changed call run, since each one compares and stores
            // its own slot value.
            boolean drawChanged = composer.changedInstance(state) | composer.changed(cellPx) | composer.changedInstance(labels) | composer.changedInstance(violations) | composer.changedInstance(lineHighlights) | composer.changedInstance(thermometerHighlights);
            BoardInfo animation = this.animation;
            drawChanged = drawChanged | composer.changed(animation);
            long duration = this.duration;
            drawChanged = drawChanged | composer.changed(duration);
            BoardHighlight easing = this.easing;
            drawChanged = drawChanged | composer.changedInstance(easing);
            long delay = this.delay;
            drawChanged = drawChanged | composer.changed(delay);
            LazyValue2 clip = this.clip;
            drawChanged = drawChanged | composer.changed(clip) | composer.changed(transition);
            boolean visible = this.visible;
            drawChanged = drawChanged | composer.changed(visible);
            Colour modifier = this.modifier;
            drawChanged = drawChanged | composer.changedInstance(modifier);
            Object drawer = composer.rememberedValue();
            // Otherwise the remembered drawer is reused as is.
            if (drawChanged || drawer == empty) {
                drawer = new GaugeDrawLambda(state, cellPx, labels, violations, lineHighlights, thermometerHighlights, animation, duration, easing, delay, clip, transition, visible, modifier);
                composer.updateRememberedValue(drawer);
            }
            Canvases.canvas(fill, (SuspendFunction1) drawer, composer, 6);
            // The input area covers only the count cells, without the margin. It carries the
            // debouncer, clockwise flag, sweepAngle's character, cell pixels, origin, startAngle
            // and the animation colour.
            Modifier4 inputArea = SizeModifiers.width(base, cellSize * countF);
            char marker = (Character) this.sweepAngle.getValue();
            long color = animation.color;
            Boxes.box(BoardUtils.inputModifier(inputArea, range, this.clockwise, marker, cellPx, origin, startAngle, color, true), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
