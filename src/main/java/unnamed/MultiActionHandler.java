/*
 * A callback whose invoke behaves differently for each kind, using three captured objects and the
 * argument. Kind 0 clamps an animation frame's value. Kind 1 registers a back callback. Kind 2
 * cancels a job when a scroll is not fully consumed. Kind 3 computes and dispatches fling velocity
 * and resets the trackers. Kinds 4 and the default decide whether a candidate guess passes a rule
 * or clue. Kind 5 commits a nonogram drag, and kind 6 registers a saveable entry under a unique
 * key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MultiActionHandler
        implements ChangeListener {

    /**
     * Values 0 to 6 select their own branch; any other value runs the default peg-clue check.
     */
    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Fixes kind 2. first holds the scroll config, second the job that is cancelled, and third the
     * fling state.
     */
    public MultiActionHandler(ScrollConfig scrollConfig, Owner owner, kotlinx.coroutines.Job pager, FlingState flingState) {
        kind = 2;
        first = scrollConfig;
        second = pager;
        third = flingState;
    }

    @Override
    public final Object invoke(Object obj) {
        // any is the Boolean result for kind 4 and the default. out stays null where an assertion
        // branch returns early.
        boolean any = false;
        Object out = null;
        switch (kind) {
            case 0: {
                z9 animatedValue = (z9) first;
                AnimationState endState = (AnimationState) second;
                ce2 clamped = (ce2) third;
                AnimationScope frame = (AnimationScope) obj;
                ez2.p(frame, animatedValue.c);
                c12 frameValue = frame.e;
                Object clampedValue = animatedValue.b(frameValue.getValue());
                // When b maps the frame's value to something unequal, that result is written into
                // both value states, the frame stops, its onCancel runs and clamped.e is set. An
                // equal result changes nothing.
                if (!Equality.areEqual(clampedValue, frameValue.getValue())) {
                    animatedValue.c.valueState.setValue(clampedValue);
                    endState.valueState.setValue(clampedValue);
                    frame.running = false;
                    frame.onCancel.invoke();
                    clamped.e = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BackDispatcher dispatcher = (BackDispatcher) first;
                ChannelHub listenerOwner = (ChannelHub) second;
                BackCallback callback = (BackCallback) third;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The callback is registered when the effect starts. The returned object wraps
                // that callback with kind 2 and serves as the effect's disposal result.
                dispatcher.register(listenerOwner, callback);
                return new Synthesizer2(callback, (byte) 2);
            }
            case 2: {
                ScrollConfig scrollConfig = (ScrollConfig) first;
                kotlinx.coroutines.Job pager = (kotlinx.coroutines.Job) second;
                FlingState flingState = (FlingState) third;
                float velocity = (Float) obj;
                float mul;
                // mul flips the sign for reverse direction. The velocity is dispatched in that
                // direction and the consumed amount is flipped back by the same factor.
                if (scrollConfig.forwardDirection) {
                    mul = 1.0f;
                } else {
                    mul = -1.0f;
                }
                float f = velocity * mul;
                Repository repository = scrollConfig.repository;
                long packedDelta = repository.applyDirectionLong(repository.packAxisValue(f));
                Repository flingRepository = flingState.repository;
                float consumed = repository.extractAxisValue(repository.applyDirectionLong(
                        flingRepository.dispatchScroll(flingRepository.getScrollTarget(), packedDelta, 1))) * mul;
                // Cancels only when less was consumed in absolute value than requested. Example:
                // velocity 10 with 4 consumed cancels, while 10 or more lets the animation go on.
                if (Math.abs(consumed) < Math.abs(velocity)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + velocity + ")";
                    CancellationException exception = new CancellationException(message);
                    // Sets the cause explicitly to null; Throwable then rejects any later
                    // initCause call.
                    exception.initCause(null);
                    pager.cancel(exception);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PositionTracker tracker = (PositionTracker) first;
                AxisVelocityTracker yTracker = tracker.yTracker;
                AxisVelocityTracker xTracker = tracker.xTracker;
                NodeHandle node = (NodeHandle) second;
                DragFlingHandler flingHandler = (DragFlingHandler) third;
                ValueHolder.addPointerInput(tracker, (androidx.compose.ui.input.pointer.PointerInputChange) obj, 0L);
                NodeEntry layoutNode = (NodeEntry) node;
                float maxVelocity = ((RectOwner) LayoutNodeUtils.getOwnerMeasure(layoutNode.requireLayoutNode()))
                        .viewConfiguration.getMaximumFlingVelocity();
                // The configured maximum fling velocity caps both axes alike.
                long maximum = PackUtils.packFloats(maxVelocity, maxVelocity);
                float maxX = DrawScope.xOf(maximum);
                float zero = 0.0f;
                // The negated comparisons also catch NaN, so a NaN maximum is rejected just like
                // zero or a negative value.
                if (!(maxX > 0.0f) || !(DrawScope.yOf(maximum) > 0.0f)) {
                    Checks.illegalArgument("maximumVelocity should be a positive value. You specified="
                            + VelocityValue.format(maximum));
                }
                long velocity = PackUtils.packFloats(xTracker.calculateVelocity(DrawScope.xOf(maximum)),
                        yTracker.calculateVelocity(DrawScope.yOf(maximum)));
                // Reset both axis trackers for the next gesture
                VelocitySample[] xSamples = xTracker.samples;
                // Clearing both sample arrays and indices, and zeroing lastTime, after the
                // velocity is read means the next gesture starts with no old samples. This happens
                // even when onFling is null.
                Arrays.fill(xSamples, 0, xSamples.length, null);
                xTracker.index = 0;
                VelocitySample[] ySamples = yTracker.samples;
                Arrays.fill(ySamples, 0, ySamples.length, null);
                yTracker.index = 0;
                tracker.lastTime = 0L;
                FlingCallback onFling = flingHandler.onFling;
                if (onFling != null) {
                    // A NaN component is replaced by 0 before dispatch, so the receiver never sees
                    // NaN.
                    onFling.dispatch(new VelocityValue(PackUtils.packFloats(
                            Float.isNaN(DrawScope.xOf(velocity)) ? 0.0f : DrawScope.xOf(velocity),
                            !Float.isNaN(DrawScope.yOf(velocity)) ? DrawScope.yOf(velocity) : zero)));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Returns a Boolean for the rule in holder. It is true when the candidate itself
                // satisfies the rule, or when a conflicting word does (for the last two rules,
                // when any conflict exists). MaxLengthRule and OpenWord accept any conflict; Pin
                // and WordMatchRule need a conflict word that itself passes.
                ItemDescriptor holder = (ItemDescriptor) first;
                ItemState state = (ItemState) second;
                ArrayList words = (ArrayList) third;
                ItemState candidate = (ItemState) obj;
                TextFieldText guess = (TextFieldText) candidate;
                int wordLength = guess.capacity();
                String text = guess.text();
                VisualTransformation rule = (VisualTransformation) holder.mode;
                if (rule instanceof MaxLengthRule) {
                    // Passes if the text is no longer than maxLength. Example: with maxLength 5, a
                    // six-letter text passes only through a non-empty completion list.
                    if (text.length() <= ((MaxLengthRule) rule).maxLength
                            || !WordChecks.findCompletions(state, guess).isEmpty()) {
                        any = true;
                    }
                } else if (rule instanceof OpenWord) {
                    // Passes when the text fills the candidate's capacity, or when completions
                    // exist.
                    if (text.length() == wordLength || !WordChecks.findCompletions(state, guess).isEmpty()) {
                        any = true;
                    }
                } else if (rule instanceof Pin) {
                    int length = text.length();
                    Pin charAtGuessRule = (Pin) rule;
                    char ch = charAtGuessRule.letter;
                    int index = charAtGuessRule.slot;
                    // Fails its own check when the text is too short to reach the slot or holds a
                    // different letter there. It then passes only if some completion has the
                    // letter at that slot.
                    if (length <= index || text.charAt(index) != ch) {
                        List conflicts = WordChecks.findCompletions(state, guess);
                        if (!conflicts.isEmpty()) {
                            Iterator iterator = conflicts.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    // Running out of completions without a match returns any while
                                    // it is still false.
                                    return any;
                                }
                            } while (((String) iterator.next()).charAt(index) != ch);
                            any = true;
                        }
                    } else {
                        any = true;
                    }
                } else if (rule instanceof WordMatchRule) {
                    // Passes when the text has full length and WordChecks finds it among words;
                    // otherwise some completion must be a known word.
                    if (text.length() != wordLength || !WordChecks.isKnownWord(state, words, text)) {
                        List conflicts = WordChecks.findCompletions(state, guess);
                        if (!conflicts.isEmpty()) {
                            Iterator iterator = conflicts.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return any;
                                }
                            } while (!WordChecks.isKnownWord(state, words, (String) iterator.next()));
                            any = true;
                        }
                    } else {
                        any = true;
                    }
                } else {
                    // Any rule other than these types and FreeRule reaches Assertions.unreachable
                    // and returns null.
                    if (!rule.equals(FreeRule.INSTANCE)) {
                        Assertions.unreachable();
                        return out;
                    }
                    if (!WordChecks.findCompletions(state, guess).isEmpty()) {
                        any = true;
                    }
                }
                out = any;
                return out;
            }
            case 5: {
                // The cast and getClass make a null or non-PointerInputChange argument throw before any
                // state changes.
                NonogramState grid = (NonogramState) first;
                ChangeListener onChange = (ChangeListener) second;
                MutableState dragState = (MutableState) third;
                ((androidx.compose.ui.input.pointer.PointerInputChange) obj).getClass();
                NonogramPuzzle nonogramPuzzle = NonogramPuzzle.INSTANCE;
                // The drag is read and cleared before it is applied, so each pointer event commits
                // a drag at most once. A null drag does nothing.
                DragSpan drag = (DragSpan) dragState.getValue();
                dragState.setValue(null);
                if (drag != null) {
                    nonogramPuzzle = NonogramPuzzle.INSTANCE;
                    // Applies the drag's start and end states to every cell between the drag's
                    // endpoints within the grid's dimensions.
                    NonogramState updated = grid.applyDrag(NonogramPuzzle.cellsBetween(drag, grid.dimensions),
                            drag.startState, drag.endState);
                    // This is a reference comparison. onChange runs only when applyDrag returns a
                    // new NonogramState instance.
                    if (updated != grid) {
                        onChange.invoke(updated);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Each key in second may be registered once. It leaves savedValues, its entry is
                // stored, and a DeferredMapUpdate is returned. A repeated key goes to
                // Assertions.illegalState, and null is returned if that returns.
                RestorableContent remover = (RestorableContent) first;
                SaveableEntry entryValue = (SaveableEntry) third;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                CacheKeyState entries = remover.valueHolder;
                if (!entries.containsKey(second)) {
                    remover.savedValues.remove(second);
                    entries.put(second, entryValue);
                    // The returned update holds the remover, the key and the entry, so the
                    // registration can be undone later.
                    out = new DeferredMapUpdate(remover, second, entryValue);
                } else {
                    Assertions.illegalState("Key ", second, " was used multiple times ");
                }
                return out;
            }
            default: {
                ItemDescriptor holder = (ItemDescriptor) first;
                TowerState previous = (TowerState) second;
                // limit is passed to matchesPattern as the peg count.
                int pegCount = previous.limit;
                List previousGuesses = previous.guesses;
                ArrayList palette = (ArrayList) third;
                ItemState candidate = (ItemState) obj;
                TowerState guess = (TowerState) candidate;
                List guesses = guess.guesses;
                List code = guess.current;
                Object rule = holder.clue;
                if (rule instanceof PositionClue) {
                    PositionClue pegAtRule = (PositionClue) rule;
                    int value = pegAtRule.value;
                    int position = pegAtRule.position;
                    // Passes if the current code has value at position. Otherwise only guesses
                    // added since previous are checked. Example: previous held 2 guesses and the
                    // candidate holds 4, so drop leaves the last 2.
                    if (((Number) code.get(position)).intValue() != value) {
                        List newGuesses = CollectionHelpers.drop(guesses, previousGuesses.size());
                        if (!newGuesses.isEmpty()) {
                            Iterator iterator = newGuesses.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return any;
                                }
                            } while (((Number) ((List) iterator.next()).get(position)).intValue() != value);
                            any = true;
                        }
                    } else {
                        any = true;
                    }
                } else if (rule instanceof PatternClue) {
                    // The current code is tested only when hasValidPositions is true. Failing
                    // that, any newly added guess that matches the pattern against the earlier
                    // guesses still passes.
                    if (guess.hasValidPositions()) {
                        List defaults = GuessScoring.DEFAULTS;
                        if (GuessScoring.matchesPattern(code, previousGuesses, palette, pegCount)) {
                            any = true;
                            return any;
                        }
                    }
                    List newGuesses = CollectionHelpers.drop(guesses, previousGuesses.size());
                    if (!newGuesses.isEmpty()) {
                        Iterator iterator = newGuesses.iterator();
                        List nextGuess;
                        do {
                            if (!iterator.hasNext()) {
                                return any;
                            }
                            nextGuess = (List) iterator.next();
                            List defaults = GuessScoring.DEFAULTS;
                        } while (!GuessScoring.matchesPattern(nextGuess, previousGuesses, palette, pegCount));
                        any = true;
                    }
                } else if (rule instanceof PositionsClue) {
                    List positions = ((PositionsClue) rule).positions;
                    checked: {
                        // Passes as soon as any listed position differs between the candidate's
                        // code and previous.current. With no change, or an empty list, only newly
                        // added guesses make it pass.
                        if (!positions.isEmpty()) {
                            Iterator iterator = positions.iterator();
                            int position;
                            do {
                                if (!iterator.hasNext()) {
                                    break checked;
                                }
                                position = ((Number) iterator.next()).intValue();
                            } while (((Number) code.get(position)).intValue()
                                    == ((Number) previous.current.get(position)).intValue());
                            any = true;
                            return any;
                        }
                    }
                    if (!CollectionHelpers.drop(guesses, previousGuesses.size()).isEmpty()) {
                        any = true;
                    }
                } else {
                    // NoClue passes only when guesses were added. Any other clue type reaches
                    // Assertions.unreachable and returns null.
                    if (!rule.equals(NoClue.INSTANCE)) {
                        Assertions.unreachable();
                        return out;
                    }
                    if (!CollectionHelpers.drop(guesses, previousGuesses.size()).isEmpty()) {
                        any = true;
                    }
                }
                out = any;
                return out;
            }
        }
    }

    /**
     * kind selects the invoke branch, and the types first, second and third must have follow from
     * that branch's casts.
     */
    public MultiActionHandler(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
