/*
 * One two-argument composable callback class that covers sixteen behaviours, chosen by a kind byte
 * fixed at construction. Each instance stores up to three captured objects and an int. invoke
 * switches on kind, casts the objects to the types that case expects, and hands them with the
 * composer to one rendering function. Most cases turn flags into the changed mask, while a few
 * pass flags as plain data and use a constant mask. Any kind outside 0 to 14 falls to the default
 * branch, which draws a training board's technique cards and an optional final board card.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DispatchLambda2 implements Lambda2
{

    /**
     * Selects the branch in invoke. The constructors set 15 for the board list and 2 for direct
     * content rendering, and take it as an argument otherwise.
     */
    public final byte kind;
    /**
     * Usually the source of the changed mask through spreadBits. In kinds 6, 7, 9 and 13 and in
     * the default branch it is passed on as an ordinary argument instead.
     */
    public final int flags;

    /**
     * first, second and third hold the captured values in the order each case reads them. Their
     * types are known only from kind, so a mismatched kind can make a cast in invoke throw
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Board-list constructor: first is the board, second the progress set and third the open
     * callback, which is the order the default branch casts them in.
     */
    public DispatchLambda2(int flags, PuzzleBoard board, Set progress, Lambda1 onOpen)
    {
        kind = 15;
        this.flags = flags;
        first = board;
        second = progress;
        third = onOpen;
    }

    /**
     * The content goes into third, where case 2 reads it and calls render with first and second.
     */
    public DispatchLambda2(Color3 content, Object first, Object second, int flags)
    {
        kind = 2;
        third = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public DispatchLambda2(Object first, int flags, Object second, Color3 content, int mask, byte
            kind)
    {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
        third = content;
    }

    public DispatchLambda2(Object first, Object second, int flags, Object third, int mask,
                           byte kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    public DispatchLambda2(Object first, Object second, Cancellable third, int flags, byte kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * changedArg is read only in the default branch; every other case builds its mask from flags
     * or from a constant. Every path returns the unit result.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        final byte kind = this.kind;
        final int flags = this.flags;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final UnitResult unit = UnitResult.INSTANCE;
        switch (kind)
        {
            case 0:
            {
                final ScopeHolder holder = (ScopeHolder) first;
                final SummaryInfo summary = (SummaryInfo) second;
                final Color3 content = (Color3) third;
                final UiComposer composer = (UiComposer) composerArg;
                DispatchComposables.summary(holder, summary, content, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 1:
            {
                final Modifier4 modifier = (Modifier4) first;
                final WrappedValueFactory factory = (WrappedValueFactory) second;
                final Color3 content = (Color3) third;
                final UiComposer composer = (UiComposer) composerArg;
                DispatchComposables.panel(modifier, factory, content, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 2:
            {
                final Color3 content = (Color3) third;
                final UiComposer composer = (UiComposer) composerArg;
                content.render(first, second, composer, PuzzleUtils.spreadBits(flags) | 1);
                return unit;
            }
            case 3:
            {
                final ContextMenuColors nextHint = (ContextMenuColors) first;
                final Modifier4 modifier = (Modifier4) second;
                final Color3 onNextClick = (Color3) third;
                final UiComposer composer = (UiComposer) composerArg;
                HintViews.nextHint(nextHint, modifier, onNextClick, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 4:
            {
                final RestorableContent column = (RestorableContent) first;
                final FocusTarget focusTarget = (FocusTarget) second;
                final Color3 content = (Color3) third;
                final UiComposer composer = (UiComposer) composerArg;
                ComposeUtils2.confirmButtonContent(column, focusTarget, content, composer,
                        PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 5:
            {
                final Releasable title = (Releasable) first;
                final TimeMetric subtitle = (TimeMetric) second;
                final Lambda0 action = (Lambda0) third;
                final UiComposer composer = (UiComposer) composerArg;
                DispatchComposables.titleBar(title, subtitle, action, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 6:
            {
                final ItemProvider2 pager = (ItemProvider2) first;
                final UiComposer composer = (UiComposer) composerArg;
                // flags and the uncast second and third go to pagerContent as data, and the mask
                // is built from the constant 1 alone.
                final int changed = PuzzleUtils.spreadBits(1);
                DispatchComposables.pagerContent(pager, this.second, this.flags, this.third, composer, changed);
                return unit;
            }
            case 7:
            {
                final NodeOwner cell = (NodeOwner) second;
                final Color3 content = (Color3) third;
                final UiComposer composer = (UiComposer) composerArg;
                // Case 7, like cases 9 and 13, spreads a fixed constant and passes flags as data
                // between the cast arguments.
                final int changed = PuzzleUtils.spreadBits(3073);
                PinnableItems.pinnableItem(this.first, this.flags, cell, content, composer, changed);
                return unit;
            }
            case 8:
            {
                final SaveableStateHolder holder = (SaveableStateHolder) first;
                final Callback content = (Callback) third;
                // Kinds 8 and 11 cast to Composer rather than UiComposer and call invoke on the
                // first object itself, passing second as its first argument.
                final Composer composer = (Composer) composerArg;
                holder.invoke(second, content, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 9:
            {
                final LevelProgressCompanion level = (LevelProgressCompanion) first;
                final fn0 onDone = (fn0) second;
                final ComposableContent content = (ComposableContent) third;
                final UiComposer composer = (UiComposer) composerArg;
                final int changed = PuzzleUtils.spreadBits(3073);
                LevelCards.progressItem(level, this.flags, onDone, content, composer, changed);
                return unit;
            }
            case 10:
            {
                final ChannelHub hub = (ChannelHub) first;
                final StateDelegate delegate = (StateDelegate) second;
                final Lambda1 onSelect = (Lambda1) third;
                final UiComposer composer = (UiComposer) composerArg;
                DispatchComposables.BoardSelectionEffect(hub, delegate, onSelect, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 11:
            {
                final RestorableContent column = (RestorableContent) first;
                final Callback content = (Callback) third;
                final Composer composer = (Composer) composerArg;
                column.invoke(second, content, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 12:
            {
                final Modifier4 modifier = (Modifier4) first;
                final SelectionHolder selection = (SelectionHolder) second;
                final Color3 content = (Color3) third;
                final UiComposer composer = (UiComposer) composerArg;
                DispatchComposables.selectionBox(modifier, selection, content, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            case 13:
            {
                final PickerState picker = (PickerState) first;
                final GameState current = (GameState) second;
                final Lambda1 onPick = (Lambda1) third;
                final UiComposer composer = (UiComposer) composerArg;
                final int changed = PuzzleUtils.spreadBits(3073);
                picker.pickerRow(current, this.flags, onPick, composer, changed);
                return unit;
            }
            case 14:
            {
                final RangeSliderScope sliderScope = (RangeSliderScope) first;
                final Modifier4 modifier = (Modifier4) second;
                final Lambda2 content = (Lambda2) third;
                final UiComposer composer = (UiComposer) composerArg;
                DispatchComposables.rangeSlider(sliderScope, modifier, content, composer, PuzzleUtils.spreadBits(flags | 1));
                return unit;
            }
            default:
            {
                // Reached for kind 15 and for any other kind outside 0 to 14.
                final PuzzleBoard board = (PuzzleBoard) first;
                final List keys = board.keys;
                final Set progress = (Set) second;
                final Lambda1 onOpen = (Lambda1) third;
                final UiComposer composer = (UiComposer) composerArg;
                // Unlike the other branches, here the incoming changedArg decides skipping. For
                // example, changedArg 2 gives (2 & 3) == 2, so the second argument to
                // shouldExecute is false.
                final int changed = (Integer) changedArg;
                // When shouldExecute returns false, skipToGroupEnd skips the whole board, and no
                // titles are formatted and progress is not read.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // The dot row comes first, fed with flags and the number of keys, so a board
                    // with 4 keys passes 4.
                    TrainingScreensKt.ProgressDots(flags, keys.size(),
                            FlowUtils2.paddingEdgesDefault(NoOpModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 6.0F, 7),
                            composer, 384);
                    composer.startGroup(-628911380);
                    // One result card per key, in list order, all inside a single group. An empty
                    // key list yields an empty group.
                    final Iterator iterator = keys.iterator();
                    EmptySentinel empty;
                    while (true)
                    {
                        final boolean hasNext = iterator.hasNext();
                        // The sentinel is loaded before the exit check, so it is set even when
                        // keys is empty, and the final board action below reuses it.
                        empty = ComposeDefaults.EMPTY;
                        if (!hasNext)
                        {
                            break;
                        }
                        final String key = (String) iterator.next();
                        final String title = board.formatTitle(key);
                        // completed is true when the board finds this key in the progress set.
                        final boolean completed = board.containsKeyInSet(key, progress);
                        // The non-short-circuit | makes both changed checks run on every pass,
                        // even when the first one already reports a change.
                        final boolean keyChanged = composer.changed(onOpen) | composer.changed(key);
                        Object action = composer.rememberedValue();
                        // A new LazyAction is built and remembered only when onOpen or the key
                        // changed or nothing is stored yet, so an unchanged key keeps reusing the
                        // same action object.
                        if (keyChanged || action == empty)
                        {
                            action = new LazyAction(onOpen, key, (byte) 8);
                            composer.updateRememberedValue(action);
                        }
                        TrainingScreensKt.ResultCard(title, null, completed, 0, 0, (Lambda0) action, composer, 48, 24);
                    }

                    composer.endGroup(false);
                    // The final board card appears only when the board has a seed. Otherwise an
                    // empty group with its own key is emitted in its place.
                    if (board.seed != null)
                    {
                        composer.startGroup(1978715204);
                        final boolean finished = board.containsAllKeys(progress);
                        // Once every key is in progress, detail names the generator; until then it
                        // explains why the board is locked.
                        final String detail = finished ? TextBuilder.join("A whole ",
                                board.generator.displayName(), " board that needs every technique above.")
                                : "Opens when every technique above is passed.";
                        // passed is looked up separately from finished, so the two can disagree.
                        final boolean passed = board.containsKeyInSet("exam", progress);
                        Lambda0 onClick;
                        // Only a finished board gets a click action. Otherwise onClick stays null
                        // and the card is drawn with no action.
                        if (finished)
                        {
                            composer.startGroup(1979069658);
                            final boolean openChanged = composer.changed(onOpen);
                            Object action = composer.rememberedValue();
                            if (openChanged || action == empty)
                            {
                                action = new OpenAction(onOpen, (byte) 6);
                                composer.updateRememberedValue(action);
                            }
                            onClick = (Lambda0) action;
                            composer.endGroup(false);
                        } else
                        {
                            // Both branches open and close a group with their own key, so each
                            // path emits exactly one group here.
                            composer.startGroup(1979100750);
                            composer.endGroup(false);
                            onClick = null;
                        }
                        TrainingScreensKt.ResultCard("Final board", detail, passed, 0, 0, onClick, composer, 6, 24);
                        composer.endGroup(false);
                        return unit;
                    }
                    composer.startGroup(1979129395);
                    composer.endGroup(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
