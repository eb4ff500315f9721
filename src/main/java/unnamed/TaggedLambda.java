/*
 * Packs many small callbacks into one class: each instance carries up to two captured values and a
 * byte tag, and the tag picks the body that runs. The no-argument invoke returns list serializers
 * for tags 21 to 25 and throws for any other tag. The three-argument invoke switches on tags 0 to
 * 12 and sends every other tag to a last branch that shows a message above a tryAgain callback.
 * Its branches cast the captures and the three arguments to fixed types, so each tag must be built
 * with matching values or a ClassCastException follows.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Several small lambda bodies sharing one class; the tag picks the body.
public final class TaggedLambda implements Function3, kotlin.jvm.functions.Function0 {
    /**
     * Captured values whose types are set by the tag's branch; either may be null, as the tag-only
     * constructor shows.
     */
    public final Object first;
    public final Object second;
    /**
     * Read on every call to choose the body, and fixed at construction.
     */
    public final byte tag;

    /**
     * No checks are made here; a capture that doesn't match the tag fails only when invoke casts
     * it.
     */
    public TaggedLambda(Object captured0, Object captured1, byte tag) {
        this.tag = tag;
        this.first = captured0;
        this.second = captured1;
    }

    /** Tags 21 to 25: TentsState's lazy element serializers (no captured values). */
    public TaggedLambda(byte tag) {
        this(null, null, tag);
    }

    /**
     * Tags 21 to 25, TentsState's fields in order: trees (Booleans), rowCounts, colCounts (Ints), solution
     * (Booleans), marks (Ints).
     */
    @Override
    public final Object invoke() {
        // Tags 21 and 24 get Boolean list codecs and tags 22, 23 and 25 get Int list codecs; each
        // call builds a new codec.
        switch (tag) {
            case 21:
            case 24:
                return new ListCodec(BooleanSerializer.INSTANCE);
            case 22:
            case 23:
            case 25:
                return new ListCodec(IntSerializer.INSTANCE);
            default:
                throw new IllegalStateException("TaggedLambda tag " + tag + " takes three arguments");
        }
    }

    /**
     * Reads the shared constants and both captures once, and then the tag's branch casts them;
     * flag, zero and result are used only by tag 3's key handling.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        byte tag = this.tag;
        ym nodeFactory = ComposeTypes.nodeFactory;
        EmptyMarker empty = Empty.SENTINEL;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        boolean flag = true;
        int zero = 0;
        Object secondField = this.second;
        Object firstField = this.first;
        switch (tag) {
            case 0: {
                Set set = (Set) firstField;
                BoardInfo info = (BoardInfo) secondField;
                Scope scope = (Scope) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                scope.getClass();
                // Keeps bits 0 and 4 of changed. The XOR is zero only when bit 4 is set and bit 0
                // is clear, so 16 gives 0 while 0, 1 and 17 give nonzero values; shouldExecute
                // uses that to decide whether the body runs or skipToGroupEnd does.
                if (composer.shouldExecute(changed & 1, ((changed & 17) ^ 16) != 0)) {
                    UnitMarker marker = new UnitMarker();
                    SelectionColors contentPadding = new SelectionColors(18.0f, 18.0f, 18.0f, 18.0f);
                    Padding smallSpacing = new Padding(10.0f, true, new Dims((byte) 17));
                    Padding largeSpacing = new Padding(14.0f, true, new Dims((byte) 17));
                    // The non-short-circuit | runs both change checks every time; the content
                    // lambda is rebuilt only when set or info changed or no value has been
                    // remembered yet.
                    boolean inputsChanged = composer.changedInstance(set) | composer.changed(info);
                    Object content = composer.rememberedValue();
                    if (inputsChanged || content == empty) {
                        content = new LambdaDispatcher(set, info, (byte) 1);
                        composer.updateRememberedValue(content);
                    }
                    // The remembered content lambda becomes the page body, together with the
                    // 18-unit padding and both spacings.
                    SharedUtils.Page(marker, null, null, contentPadding, largeSpacing, smallSpacing, null, false, null, (SuspendFunction1) content, composer, 1772544);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CageState cageState = (CageState) firstField;
                SuspendFunction1 onChange = (SuspendFunction1) secondField;
                // onChange fires only when withValue returns a different instance, so an update
                // that changes nothing emits nothing.
                CageState updated = cageState.withValue((Integer) a, (Integer) b, (Boolean) c);
                if (updated != cageState) {
                    onChange.invoke(updated);
                }
                return unit;
            }
            case 2: {
                ListItemResolver resolver = (ListItemResolver) firstField;
                LayoutData state = (LayoutData) secondField;
                Integer number = (Integer) a;
                int index = number;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                // The replaceable group brackets renderItem; changed & 14 passes on only bits 1 to
                // 3, and the item is looked up by the boxed number's int value.
                composer.startReplaceableGroup(-1557147401);
                Modifier4 item = (Modifier4) resolver.renderItem(number, state.items.get(index), composer, changed & 14);
                composer.endGroup(false);
                return item;
            }
            case 3: {
                LayoutData layoutData = (LayoutData) firstField;
                List sequence = layoutData.sequence;
                Integer selected = layoutData.selected;
                SuspendFunction1 onChange = (SuspendFunction1) secondField;
                CellMask cellMask = (CellMask) a;
                boolean canModify = ((Boolean) c).booleanValue();
                // The key becomes one of three commands: a Move when it has a delta, a
                // DeleteAction for the delete key, or otherwise a Letter2 built from its
                // character.
                long key = cellMask.value;
                ValuePair delta = PuzzleKeys.deltaFor(key);
                DeleteAction deleteAction = DeleteAction.INSTANCE;
                Object cmd;
                if (delta != null) {
                    // The step is the sum of the delta's two parts, e.g. (0, 1) gives 1 and (-1,
                    // 0) gives -1.
                    cmd = new Move(((Number) delta.first).intValue() + ((Number) delta.second).intValue());
                } else if (!PuzzleKeys.isDeleteKey(key)) {
                    Character ch = PuzzleKeys.keyToChar(key);
                    if (ch != null) {
                        // Subtracting 97, the code of 'a', maps 'a' to 0 and 'c' to 2; a key with
                        // no character yields no command.
                        cmd = new Letter2(ch.charValue() - 97);
                    } else {
                        cmd = null;
                    }
                } else {
                    cmd = deleteAction;
                }
                if (cmd != null) {
                    boolean isLetter = cmd instanceof Letter2;
                    // With no command, or with a letter while no cell is selected, the branch
                    // returns false; every other path returns true, even if the state stays the
                    // same.
                    if (!isLetter || selected != null) {
                        // When canModify is true, only Move commands change anything; letters and
                        // delete are still reported as handled.
                        if (!canModify || (cmd instanceof Move)) {
                            LayoutData newState;
                            if (isLetter) {
                                if (selected != null) {
                                    int idx = selected.intValue();
                                    int digit = ((Letter2) cmd).letter;
                                    // sequence is indexed from cell 1, so cell idx reads
                                    // sequence[idx - 1]. Typing the value the sequence holds there
                                    // clears the cell to -1: for cell 2 with sequence[1] = 4,
                                    // typing 4 clears it and typing 3 stores 3.
                                    int expected = ((Number) sequence.get(idx - 1)).intValue();
                                    newState = layoutData.withCellValue(idx, expected == digit ? -1 : digit);
                                } else {
                                    newState = layoutData;
                                }
                            } else if (cmd instanceof Move) {
                                // Candidates are the cell numbers 1 to the sequence size, minus
                                // fixed cells. The step moves through that list, clamped to its
                                // ends: with candidates [1, 3, 4], selected 3 and step 1, the
                                // target is cell 4. A selection that isn't in the list starts from
                                // index -1.
                                IntRange range = new IntRange(1, sequence.size(), 1);
                                ArrayList candidates = new ArrayList();
                                Iterator it = range.iterator();
                                while (((IntIterator) it).hasNext) {
                                    Object num = ((IntIterator) it).next();
                                    if (!layoutData.fixedCells.contains(((Number) num).intValue())) {
                                        candidates.add(num);
                                    }
                                }
                                // With nothing selected, the first candidate is chosen; getOrNull
                                // gives null when no such candidate exists, and the old state is
                                // kept.
                                Integer target = (Integer) CollectionUtils.getOrNull(selected != null
                                        ? IntTupleIterator.coerceIn(candidates.indexOf(selected) + ((Move) cmd).step, 0, candidates.size() - 1) : zero, candidates);
                                if (target != null) {
                                    newState = layoutData.withSelectedCell(target.intValue());
                                } else {
                                    newState = layoutData;
                                }
                            } else if (cmd.equals(deleteAction)) {
                                // Delete clears the selected cell by writing -1 and does nothing
                                // when no cell is selected.
                                if (selected != null) {
                                    newState = layoutData.withCellValue(selected.intValue(), -1);
                                } else {
                                    newState = layoutData;
                                }
                            } else {
                                Errors.fail();
                                return null;
                            }
                            // onChange receives the new state only when it differs from the old
                            // one by equals.
                            if (!newState.equals(layoutData)) {
                                result = newState;
                            }
                            if (result != null) {
                                onChange.invoke(result);
                            }
                        }
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                // result is overwritten with the handled flag, so callers never receive the new
                // state from this branch.
                result = Boolean.valueOf(flag);
                return result;
            }
            case 4: {
                SuspendFunction1 onChange = (SuspendFunction1) firstField;
                MutatorMutex theme = (MutatorMutex) secondField;
                Scope scope = (Scope) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (composer.shouldExecute(changed & 1, ((changed & 17) ^ 16) != 0)) {
                    // A single MenuItems holder is remembered and cleared before onChange refills
                    // it, so entries from earlier recompositions never pile up; populate then
                    // renders them with theme.
                    Object holder = composer.rememberedValue();
                    if (holder == empty) {
                        holder = new MenuItems();
                        composer.updateRememberedValue(holder);
                    }
                    MenuItems menu = (MenuItems) holder;
                    menu.entries.clear();
                    onChange.invoke(menu);
                    menu.populate(theme, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Route daysOption = (Route) firstField;
                MutableState pageState = (MutableState) secondField;
                String categoryPath = (String) a;
                CalendarDate date = (CalendarDate) b;
                Difficulty difficulty = (Difficulty) c;
                // getClass() throws NullPointerException on a null categoryPath before any state
                // is written.
                categoryPath.getClass();
                boolean fromStats = ((DaysOption) daysOption).fromStats;
                // The captured Route must be a DaysOption, whose fromStats flag is passed into the
                // new page state.
                pageState.setValue(new PageLoadState(categoryPath, difficulty, date, 0L, null, true, fromStats, 56));
                return unit;
            }
            case 6: {
                Supplier animatedOffset = (Supplier) firstField;
                SuspendFunction1 onChange = (SuspendFunction1) secondField;
                Modifier4 modifier = (Modifier4) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                // Each rememberedValue call reads the next remembered slot in this group, so the
                // four remember steps must keep this order across recompositions.
                composer.startReplaceableGroup(759876635);
                Object stateHolder = composer.rememberedValue();
                if (stateHolder == empty) {
                    stateHolder = StateFactory.createState(animatedOffset);
                    composer.updateRememberedValue(stateHolder);
                }
                LazyValue2 lazyState = (LazyValue2) stateHolder;
                Object animHolder = composer.rememberedValue();
                if (animHolder == empty) {
                    // The animatable starts at the lazy state's value from the first composition
                    // and is kept after that.
                    animHolder = new AnimatableState((Offset) lazyState.getValue(), ListUtils2.defaultBounds, new Offset(4333543705419175690L), 8);
                    composer.updateRememberedValue(animHolder);
                }
                AnimatableState animatable = (AnimatableState) animHolder;
                boolean launchChanged = composer.changedInstance(animatable);
                Object launchHolder = composer.rememberedValue();
                // The follow effect is rebuilt only when the animatable instance changes, and it
                // is then launched through launchedEffect.
                if (launchChanged || launchHolder == empty) {
                    launchHolder = new MagnifierFollow(lazyState, animatable, null);
                    composer.updateRememberedValue(launchHolder);
                }
                ListUtils2.launchedEffect((Function2) launchHolder, composer, unit);
                AnimationState animState = animatable.animationState;
                boolean stateChanged = composer.changed(animState);
                Object outer = composer.rememberedValue();
                // The supplier given to onChange wraps animState and is rebuilt only when that
                // state changes; the modifier that onChange returns becomes this branch's result.
                if (stateChanged || outer == empty) {
                    outer = new AnimationModifier(animState, (byte) 0);
                    composer.updateRememberedValue(outer);
                }
                Modifier4 result2 = (Modifier4) onChange.invoke((Supplier) outer);
                composer.endGroup(false);
                return result2;
            }
            case 7: {
                Theme2 state = (Theme2) firstField;
                SuspendFunction1 onChange = (SuspendFunction1) secondField;
                Object receiver = a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                // getClass() rejects a null receiver, and the skip test matches tag 0's; tags 8
                // and 9 repeat this pattern around other SettingsSections calls.
                receiver.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) ^ 16) != 0)) {
                    SettingsSections.renderContent(state, onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                FeatureOptions config = (FeatureOptions) firstField;
                SuspendFunction1 onChange = (SuspendFunction1) secondField;
                Object receiver = a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                receiver.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) ^ 16) != 0)) {
                    SettingsSections.ThemeSection(config, onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                SettingsState state = (SettingsState) firstField;
                SuspendFunction1 onChange = (SuspendFunction1) secondField;
                Object receiver = a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                receiver.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) ^ 16) != 0)) {
                    SettingsSections.renderStatus(state, onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Spannable spannable = (Spannable) firstField;
                FontHolder fontHolder = (FontHolder) secondField;
                SpanStyleData style = (SpanStyleData) a;
                int start = ((Integer) b).intValue();
                int end = ((Integer) c).intValue();
                SharedHolders fontFamily = style.fontFamily;
                FontWeight weight = style.weight;
                // Missing style parts fall back before loading: weight to DEFAULT_WEIGHT, style id
                // to 0 and decoration id to 65535.
                if (weight == null) {
                    weight = FontWeight.DEFAULT_WEIGHT;
                }
                FontStyleSpan fontStyle = style.fontStyle;
                int styleId = fontStyle != null ? fontStyle.value : 0;
                TextDecorationSpan textDecoration = style.textDecoration;
                int decorId = textDecoration != null ? textDecoration.value : 65535;
                ResolverState resolverState = (ResolverState) fontHolder.resolver;
                FontResolver loader = (FontResolver) resolverState.familyResolver;
                Object loaded = loader.load(fontFamily, weight, styleId, decorId);
                Object typefaceObj;
                Typeface typefaceResult;
                // A result that is not a LoadedFont is wrapped, together with the current cache,
                // into an AppInitializer; that object becomes the resolver's cache and its context
                // supplies the typeface.
                if (!(loaded instanceof LoadedFont)) {
                    AppInitializer wrapper = new AppInitializer((ValueHolder) loaded, resolverState.cache);
                    resolverState.cache = wrapper;
                    typefaceObj = wrapper.context;
                    typefaceObj.getClass();
                    typefaceResult = (Typeface) typefaceObj;
                } else {
                    typefaceObj = ((LoadedFont) loaded).value;
                    typefaceObj.getClass();
                    typefaceResult = (Typeface) typefaceObj;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take the font.
                spannable.setSpan(new FontSpan(typefaceResult, (byte) 1), start, end, 33);
                return unit;
            }
            case 11: {
                List completed = (List) firstField;
                StreakStats streak = (StreakStats) secondField;
                Object receiver = a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                receiver.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) ^ 16) != 0)) {
                    // The row node is emitted by hand: it is created only while inserting and
                    // reused otherwise. Its cached value, locals, key hash and modifier are set
                    // before the labeled children are added.
                    CachedValue cached = CachedInput.remember(new Padding(10.0f, true, new Dims((byte) 17)), LineSolver.cacheKey, composer, 6);
                    int localHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap locals = composer.currentCompositionLocals();
                    Modifier4 modifier = CellFactory.rememberScopedModifier(composer, NoOpModifier.INSTANCE);
                    Layout2.layoutNode.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.setValue(LineSolver.countKey, composer, cached);
                    NodeUpdates.setValue(LineSolver.stateKey, composer, locals);
                    NodeUpdates.setValue(LineSolver.hashKey, composer, Integer.valueOf(localHash));
                    NodeUpdates.initialize(composer, LineSolver.bodyKey);
                    NodeUpdates.setValue(LineSolver.modifierKey, composer, modifier);
                    SharedUtils.labeledValue("Solved", String.valueOf(completed.size()), WeightModifier.applyWeight(NoOpModifier.INSTANCE, 1.0f), (mo0) composer, 6);
                    int current = streak.current;
                    // A current streak of zero or less shows an en dash instead of a number, while
                    // the solved count and best streak always show digits.
                    SharedUtils.labeledValue("Streak", current > 0 ? String.valueOf(current) : "\u2013", WeightModifier.applyWeight(NoOpModifier.INSTANCE, 1.0f), (mo0) composer, 6);
                    SharedUtils.labeledValue("Best streak", String.valueOf(streak.best), WeightModifier.applyWeight(NoOpModifier.INSTANCE, 1.0f), (mo0) composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowValueBoard board = (RowValueBoard) firstField;
                SuspendFunction1 onChange = (SuspendFunction1) secondField;
                int row = ((Integer) a).intValue();
                int col = ((Integer) b).intValue();
                RowValueBoard updated;
                // With c true, the cell is set through withCell. Otherwise, choosing the column a
                // row already holds clears it to 0: with rowValues[2] = 3, col 3 gives 0 and col 1
                // gives 1.
                if (((Boolean) c).booleanValue()) {
                    updated = board.withCell(row, col);
                } else {
                    updated = board.withRowValue(row, ((Number) board.rowValues.get(row)).intValue() == col ? 0 : col);
                }
                // Only a new board instance reaches onChange.
                if (updated != board) {
                    onChange.invoke(updated);
                }
                return unit;
            }
            default: {
                // Every tag without its own case lands here, including 21 to 25, and needs a
                // String message and a Callback as its captures.
                String message = (String) firstField;
                Callback tryAgain = (Callback) secondField;
                Scope scope = (Scope) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) ^ 16) != 0)) {
                    // The box modifier caps the width at 640, fills the full fraction, applies
                    // orientation and then pads 18 on each side, in that order.
                    Modifier4 base = CanvasUtils.maxWidth(NoOpModifier.INSTANCE, 640.0f);
                    base = CanvasUtils.fillFraction(base, 1.0f);
                    base = UtilsKt.applyOrientation(base, UtilsKt.rememberFromCompose((mo0) composer), true);
                    base = CellFactory.paddingAll(base, 18.0f);
                    MeasurePolicy boxPolicy = Box.rememberBoxPolicy(new Padding(10.0f, true, new Dims((byte) 17)), LineSolver.mainKey, composer, 6);
                    int localHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap locals = composer.currentCompositionLocals();
                    Modifier4 modifier = CellFactory.rememberScopedModifier(composer, base);
                    Layout2.layoutNode.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.setValue(LineSolver.countKey, composer, boxPolicy);
                    NodeUpdates.setValue(LineSolver.stateKey, composer, locals);
                    NodeUpdates.setValue(LineSolver.hashKey, composer, Integer.valueOf(localHash));
                    NodeUpdates.initialize(composer, LineSolver.bodyKey);
                    NodeUpdates.setValue(LineSolver.modifierKey, composer, modifier);
                    // Text style and color come from composition locals rather than from the
                    // captures.
                    Style bodyStyle = ((Typography2) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
                    long textColor = ((BoardInfo) composer.consume(ConfigKey.local)).color;
                    TextComposables.basicText(message, CellFactory.paddingEdgesDefault(NoOpModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 6.0f, 7), textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    // tryAgain is composed after the message, inside the same box, before
                    // endGroup(true) closes the node.
                    tryAgain.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
