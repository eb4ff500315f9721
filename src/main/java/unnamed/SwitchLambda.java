/*
 * One Function2 class whose kind, fixed at construction, picks one of eighteen bodies that use the
 * captured first, second and third. Most kinds take a Composer and a changed int and forward the
 * captured values to a composable with fixed flag constants. Kind 3 takes two strings and updates
 * state, kind 4 computes the bounding rectangle of highlighted cells, and kinds 7 and 8 take float
 * pairs to interpolate a view and to scroll. The four constructors store the captured objects in
 * different argument orders, and none of them stores its int.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchLambda implements Function2 {
    /**
     * Selects the body in invoke; any value outside 0 to 16 runs the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchLambda(Object first, int i, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object it, Object obj) {
        byte b = this.kind;
        // Only kind 4 uses this. It stays null until the first highlighted cell maps to a
        // rectangle, so kind 4 returns null when none does.
        Rect2 rect2 = null;
        // Value of an unused remember slot; kinds 1, 9 and the default compare against it to know
        // a value must be created.
        EmptyMarker empty = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                LazyValue lazyValue0 = (LazyValue) first;
                GeneratorState generatorState = (GeneratorState) second;
                Callback callback0 = (Callback) third;
                Composer composer = (Composer) it;
                ((Integer) obj).intValue();
                // Kinds 0, 2, 5, 6 and 10 to 16 ignore the incoming changed int and pass fixed
                // constants through updateChangedFlags.
                SwitchComposables.IrregularCanvasView(lazyValue0, generatorState, callback0, composer, ComposeUtils2.updateChangedFlags(385));
                return unit;
            case 1:
                Modifier modifier = (Modifier) first;
                MutableState boardState = (MutableState) second;
                Callback content = (Callback) third;
                Composer composer2 = (Composer) it;
                int i = (Integer) obj;
                // The low two bits of the changed int decide whether to run; when the composer may
                // reuse its output, the group is skipped.
                if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The position callback is created on the first composition and then read back
                    // from the slot, since no input is compared here.
                    Object remembered = composer2.getComposeState();
                    if (remembered == empty) {
                        remembered = new StateUpdateLambda(boardState, (byte) 0);
                        composer2.setComposeState(remembered);
                    }
                    // The callback made with boardState is attached through onGloballyPositioned.
                    Modifier modifier2 = ModifierOps.onGloballyPositioned(modifier, (SuspendFunction1) remembered);
                    IntrinsicMeasurePolicy rememberBoxMeasurePolicy = Icon.measurePolicy(BoardGenerator.topStart, true);
                    int hashCode = Long.hashCode(composer2.compositeKeyHash);
                    PersistentMap persistentMap = composer2.currentCompositionLocalMap();
                    Modifier materializeModifier = FlowUtils2.materializeModifier(composer2, modifier2);
                    Layout2.companion.getClass();
                    // emit a layout node that hosts the content
                    composer2.startReplaceableGroup();
                    // While inserting, a new node comes from nodeFactory; otherwise the node
                    // already in the tree is reused and only the values set below are written to
                    // it.
                    if (composer2.inserting) {
                        composer2.add(ComposeTypes.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written onto
                    // the node in this order, with applyKeyHash run after the key hash.
                    CellFactory.setValue(BoardGenerator.setMeasurePolicy, composer2, rememberBoxMeasurePolicy);
                    CellFactory.setValue(BoardGenerator.setLocalMap, composer2, persistentMap);
                    Integer block = hashCode;
                    CellFactory.setValue(BoardGenerator.setKeyHash, composer2, block);
                    CellFactory.setDerived(composer2, BoardGenerator.applyKeyHash);
                    CellFactory.setValue(BoardGenerator.setModifier, composer2, materializeModifier);
                    // Content composes inside the node's group, which endBlock(true) then closes.
                    content.f(composer2, 0);
                    composer2.endBlock(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ProviderConfig providerConfig = (ProviderConfig) first;
                Empty2 empty2 = (Empty2) second;
                Callback callback2 = (Callback) third;
                Composer composer3 = (Composer) it;
                ((Integer) obj).intValue();
                ProviderUi.Provide(providerConfig, empty2, callback2, composer3, ComposeUtils2.updateChangedFlags(1));
                return unit;
            case 3:
                Route trainingStep = (Route) first;
                MutableState mutableState = (MutableState) second;
                MutableState mutableState2 = (MutableState) third;
                // Here the call arguments are two strings, both null-checked, rather than a
                // composer.
                String str = (String) it;
                String str2 = (String) obj;
                str.getClass();
                str2.getClass();
                // The route is set before the training state; the second string goes first in
                // TrainingState and the first string third.
                mutableState.setValue(trainingStep);
                mutableState2.setValue(new TrainingState(str2, true, str, false, 8));
                return unit;
            case 4:
                GridState gridState = (GridState) first;
                GridLayout gridLayout = (GridLayout) second;
                Map map = (Map) third;
                PackedSize value = (PackedSize) it;
                BoardHighlight highlight = (BoardHighlight) obj;
                highlight.getClass();
                DominoesPuzzle a2 = DominoesPuzzle.INSTANCE;
                // Every id from the strong and soft highlights is mapped to a rectangle and merged
                // into the running bounds.
                Iterator iterator = LinkedSetUtil.unionOf(highlight.strong, (Iterable) highlight.soft).iterator();
                while (iterator.hasNext()) {
                    int intValue = ((Number) iterator.next()).intValue();
                    NanRect cellRect;
                    // board cells come first, extra cells start at 1000, clue cells at 2000
                    if (intValue >= 0 && intValue < gridState.rows * gridState.columns) {
                        int columns = gridState.columns;
                        cellRect = gridLayout.cellRect(intValue % columns, intValue / columns);
                    } else {
                        int size = gridState.extraCells.size();
                        // Ids from 1000 map to tray slots, so 1003 gives slot 3 when there are
                        // more than three extra cells. Ids from 2000 map to clues, and an id that
                        // fits no range is skipped.
                        int value2 = intValue - 1000;
                        if (value2 >= 0 && value2 < size) {
                            cellRect = gridLayout.traySlot(value2);
                        } else {
                            int size2 = gridState.clueCells.size();
                            int value3 = intValue - 2000;
                            if (value3 < 0 || value3 >= size2) {
                                continue;
                            }
                            cellRect = DominoesPuzzle.clueRect(gridState, gridLayout, value3, map);
                        }
                    }
                    // The bounds grow to the smallest left and top and the largest right and
                    // bottom seen so far.
                    if (rect2 != null) {
                        float fMin = Math.min(rect2.left, cellRect.left);
                        float fMin2 = Math.min(rect2.top, cellRect.top);
                        float fMax = Math.max(rect2.right, cellRect.right);
                        float fMax2 = Math.max(rect2.bottom, cellRect.bottom);
                        rect2 = new Rect2(fMin, fMin2, fMax, fMax2);
                        continue;
                    }
                    rect2 = new Rect2(cellRect.left, cellRect.top, cellRect.right, cellRect.bottom);
                }
                return rect2;
            case 5:
                GameType gameType = (GameType) second;
                Difficulty difficulty = (Difficulty) third;
                Thunk lazyValue = (Thunk) first;
                ((Integer) obj).intValue();
                DaybookUi.ContinueSection(gameType, difficulty, lazyValue, (UiComposer) it, ComposeUtils2.updateChangedFlags(385));
                return unit;
            case 6:
                String str3 = (String) second;
                Thunk lazyValue2 = (Thunk) first;
                ComposableContent callback3 = (ComposableContent) third;
                UiComposer composer4 = (UiComposer) it;
                ((Integer) obj).intValue();
                DaybookUi.LabeledSection(str3, lazyValue2, callback3, composer4, ComposeUtils2.updateChangedFlags(391));
                return unit;
            case 7:
                MutableState mutableState3 = (MutableState) first;
                GridView gridViewRoundToGuardrail = (GridView) second;
                GridView gridViewRoundToGuardrail2 = (GridView) third;
                // The first float is the fraction t from the start view in second to the target
                // view in third; the second float is ignored.
                float fFloatValue = ((Float) it).floatValue();
                ((Float) obj).floatValue();
                gridViewRoundToGuardrail.getClass();
                // Scale moves linearly: from 1 to 3 at t = 0.5 it is 2. The offset is lerped the
                // same way, but max is always the target's.
                float f = gridViewRoundToGuardrail.scale + (gridViewRoundToGuardrail2.scale - gridViewRoundToGuardrail.scale) * fFloatValue;
                long j = Coroutines.lerp(fFloatValue, gridViewRoundToGuardrail.offset, gridViewRoundToGuardrail2.offset);
                float f2 = gridViewRoundToGuardrail2.max;
                mutableState3.setValue(new GridView(f, f2, j));
                return unit;
            case 8:
                FloatBox floatBox = (FloatBox) first;
                ScrollingLogic scrollingLogic = (ScrollingLogic) second;
                OverscrollHelper overscrollHelper = (OverscrollHelper) third;
                float fFloatValue3 = ((Float) it).floatValue();
                ((Float) obj).floatValue();
                // floatBox holds the total already applied, so only the new difference is
                // dispatched. Example: value 10 and input 25 give a delta of 15.
                long delta = scrollingLogic.toOffset(scrollingLogic.reverseIfNeeded(fFloatValue3 - floatBox.value));
                ScrollingLogic logic = overscrollHelper.logic;
                // add only the part of the delta that was actually consumed
                float consumed = scrollingLogic.reverseIfNeeded(scrollingLogic.toFloat(logic.dispatchScroll(logic.scrollScope, delta, 1)));
                // If 12 of that 15 is consumed, the value becomes 22 and the remaining 3 is part
                // of the next call's difference.
                floatBox.value += consumed;
                return unit;
            case 9:
                SuspendFunction1 onClick = (SuspendFunction1) first;
                ShareCard card = (ShareCard) second;
                MutableState mutableState4 = (MutableState) third;
                Composer composer5 = (Composer) it;
                int i2 = (Integer) obj;
                if (composer5.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    // The click task is rebuilt on the first composition or when onClick or the
                    // card instance changes; otherwise the stored one is reused.
                    boolean zC = composer5.changed(onClick) | composer5.changedInstance(card);
                    Object remembered2 = composer5.getComposeState();
                    if (zC || remembered2 == empty) {
                        remembered2 = new RunnableTask(onClick, card, mutableState4, (byte) 15);
                        composer5.setComposeState(remembered2);
                    }
                    // The button's label is a remembered NextBoardLabel lambda over mutableState4.
                    CommonStatics.IconButton((Thunk) remembered2, null, false, null, null, null, ListUtils2.rememberLambda(-1969629015, new NextBoardLabel(mutableState4, (byte) 0), composer5), composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 10:
                String str4 = (String) first;
                String str5 = (String) second;
                Modifier modifier3 = (Modifier) third;
                Composer composer6 = (Composer) it;
                ((Integer) obj).intValue();
                SharedUtils.labeledValue(str4, str5, modifier3, (mo0) composer6, ComposeUtils2.updateChangedFlags(7));
                return unit;
            case 11:
                List list = (List) second;
                LazyValue lazyValue4 = (LazyValue) first;
                Function2 un = (Function2) third;
                Composer composer7 = (Composer) it;
                ((Integer) obj).intValue();
                SwitchComposables.ItemList(list, lazyValue4, un, composer7, ComposeUtils2.updateChangedFlags(1));
                return unit;
            case 12:
                ThemeChoice themeOption = (ThemeChoice) first;
                ThemeMode settingsState = (ThemeMode) second;
                Callback callback4 = (Callback) third;
                Composer composer8 = (Composer) it;
                ((Integer) obj).intValue();
                ThemeSelector.ThemeContent(themeOption, settingsState, callback4, composer8, ComposeUtils2.updateChangedFlags(385));
                return unit;
            case 13:
                List list2 = (List) first;
                CalendarDate calendarDate = (CalendarDate) second;
                Modifier modifier4 = (Modifier) third;
                Composer composer9 = (Composer) it;
                ((Integer) obj).intValue();
                SwitchComposables.CalendarRow(list2, calendarDate, modifier4, composer9, ComposeUtils2.updateChangedFlags(385));
                return unit;
            case 14:
                Func0 lazyValue5 = (Func0) first;
                Set locales = (Set) second;
                SuspendFunction1 qn = (SuspendFunction1) third;
                Composer composer10 = (Composer) it;
                ((Integer) obj).intValue();
                // The call order differs from storage: locales and qn come before the first
                // captured value.
                TrainingScreensKt.TrainingScreen(locales, qn, lazyValue5, composer10, ComposeUtils2.updateChangedFlags(1));
                return unit;
            case 15:
                Supplier lazyValue6 = (Supplier) first;
                GameType gameType2 = (GameType) second;
                Modifier4 modifier5 = (Modifier4) third;
                Composer composer11 = (Composer) it;
                ((Integer) obj).intValue();
                // gameType from second is passed before the supplier from first.
                StepsPanel.drawSteps(gameType2, lazyValue6, modifier5, composer11, ComposeUtils2.updateChangedFlags(1));
                return unit;
            case 16:
                SettingsState settingsState2 = (SettingsState) second;
                SuspendFunction1 qn2 = (SuspendFunction1) third;
                LazyValue lazyValue7 = (LazyValue) first;
                Composer composer12 = (Composer) it;
                ((Integer) obj).intValue();
                SettingsSections.SettingsSlider(settingsState2, qn2, lazyValue7, composer12, ComposeUtils2.updateChangedFlags(1));
                return unit;
            default:
                OverlayController controller = (OverlayController) first;
                OverlayContent overlayContent = (OverlayContent) second;
                Callback callback5 = (Callback) third;
                Composer composer13 = (Composer) it;
                int i4 = (Integer) obj;
                if (composer13.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
                    RectOwner rectOwner = controller.rectOwner;
                    boolean zK = composer13.changedInstance(controller);
                    Object remembered3 = composer13.getComposeState();
                    // Each coroutine is rebuilt when the controller instance changes and is
                    // otherwise taken from its slot; both are launched with rectOwner.
                    if (zK || remembered3 == empty) {
                        remembered3 = new LaunchActionCoroutine(controller, null, (byte) 0);
                        composer13.setComposeState(remembered3);
                    }
                    ListUtils2.launchedEffect((Function2) remembered3, composer13, rectOwner);
                    boolean zK2 = composer13.changedInstance(controller);
                    Object remembered4 = composer13.getComposeState();
                    if (zK2 || remembered4 == empty) {
                        remembered4 = new LaunchActionCoroutine(controller, null, (byte) 1);
                        composer13.setComposeState(remembered4);
                    }
                    ListUtils2.launchedEffect((Function2) remembered4, composer13, rectOwner);
                    // The overlay content is composed after both effects are registered, with
                    // rectOwner and callback5.
                    overlayContent.Content(rectOwner, callback5, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * This constructor and the next take second before first; the int is not stored.
     */
    public SwitchLambda(Object second, Object first, Object third, int i, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Here first must be a LazyValue and is given last of the three objects.
     */
    public SwitchLambda(Object second, Object third, LazyValue first, int i, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public SwitchLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
