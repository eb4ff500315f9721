/*
 * Holds a tag byte and three captured objects, and its single method i(input) runs the branch for
 * that tag. Each branch casts the slots and the input to the types it expects. The three typed
 * constructors fix the tags 10, 2 and 8, and the four-argument one takes any tag. Many branches
 * act through side effects, such as state writes, launched jobs, drawing, permission requests or
 * observer registration, and then return fe3.a. The puzzle checks instead return a Boolean or a
 * Progress value, and branches 18, 22 and 27 return a new object. A tag with no case of its own
 * falls through to the default branch, which scrolls a list.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Runs one of several callbacks, chosen by tag, with the captured values in the three slots.
public final class StateDispatcher implements ActionFunction {
    /**
     * Picks the branch that i runs. A value from 0 to 28 has its own case, and every other byte,
     * negative ones included, goes to the default branch.
     */
    public final byte tag;
    /**
     * First captured object. Its type and meaning depend on the tag, and each branch casts it
     * without checking, so a slot that does not match its tag fails with a ClassCastException.
     */
    public final Object slotF;
    public final Object slotG;
    public final Object slotH;

    /**
     * Builds a board-drawing dispatcher (tag 10). The squares array is not stored, and branch 10
     * reads only the grid, the colors and the map.
     */
    public StateDispatcher(final GridLayout grid, final BoardColorScheme colors, final int[] squares, final Map map) {
        tag = 10;
        slotF = grid;
        slotG = colors;
        slotH = map;
    }

    /**
     * Builds the scroll-consumption dispatcher (tag 2). The second argument is dropped, and the
     * job goes into slotG.
     */
    public StateDispatcher(final ScrollConfig node, final Object ignored, final kotlinx.coroutines.Job job, final FlingState scrollScope) {
        tag = 2;
        slotF = node;
        slotG = job;
        slotH = scrollScope;
    }

    /**
     * Builds the text context menu dispatcher (tag 8). The provider goes into slotG and the
     * context into slotF, the reverse of the argument order, and branch 8 reads them in that
     * crossed way.
     */
    public StateDispatcher(final TextContextMenuData provider, final Context context, final v33 menuState) {
        tag = 8;
        slotG = provider;
        slotF = context;
        slotH = menuState;
    }

    /**
     * General constructor. The caller must pass the slot objects in the order the chosen tag's
     * branch casts them, because nothing checks that pairing here.
     */
    public StateDispatcher(final Object first, final Object second, final Object third, final byte tag) {
        this.tag = tag;
        slotF = first;
        slotG = second;
        slotH = third;
    }

    @Override
    public Object i(final Object input) {
        // The input's type also depends on the tag, for example a Float for tag 2, a String for
        // tags 4 to 7 and an Integer index for tags 14, 19, 21, 26 and the default.
        switch (tag) {
            case 0: {
                final Context context = (Context) slotF;
                final qn0[] cb = (qn0[]) slotG;
                final ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) slotH;
                final qn0 cont = (qn0) input;
                // When notifications are already enabled, the continuation gets true at once and
                // no request is launched.
                if (new NotificationManagerCompat(context).b.areNotificationsEnabled()) {
                    cont.i(true);
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // The continuation is stored in cb[0] before the launch. In this branch cont.i
                    // is not called, and when the launcher is null the continuation is stored but
                    // no request is made.
                    cb[0] = cont;
                    final RegisteredLauncher registryLauncher = launcher.P.launcher;
                    if (registryLauncher != null) {
                        final ResultRegistry registry = registryLauncher.registry;
                        final LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                        final ArrayList launchedKeys = registry.launchedKeys;
                        final String key = registryLauncher.key;

                        final Object get = keyToRequestCode.get(key);
                        final r22 contract = registryLauncher.contract;
                        // A key with no request code in keyToRequestCode means the launcher was
                        // never registered. The launch stops with this exception before anything
                        // is added to launchedKeys.
                        if (get == null) {
                            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().");
                        }
                        final int intValue = ((Number) get).intValue();
                        // The key is recorded before onLaunch runs, and the catch removes it
                        // again. A launch that throws therefore leaves launchedKeys as it was and
                        // passes the exception on.
                        launchedKeys.add(key);
                        try {
                            registry.onLaunch(intValue, contract, "android.permission.POST_NOTIFICATIONS");
                        } catch (Exception e) {
                            launchedKeys.remove(key);
                            throw e;
                        }
                    } else {
                        t63.c("Launcher has not been initialized");
                    }
                } else {
                    cont.i(false);
                }
                return fe3.a;
            }
            case 1: {
                final z9 animatable = (z9) slotF;
                final AnimationState endState = (AnimationState) slotG;
                final ce2 clampingNeeded = (ce2) slotH;
                final AnimationScope scope = (AnimationScope) input;
                ez2.p(scope, animatable.c);
                final c12 value = scope.e;
                // animatable.b produces a possibly clamped form of the current value. When ss.j
                // does not match it with the original, the clamped value is written into both
                // animatable.c.f and endState.f, scope.a() is called and the shared flag is set,
                // so the caller can tell that clamping happened.
                final Object clamped = animatable.b(value.getValue());
                if (!ss.j(clamped, value.getValue())) {
                    animatable.c.f.setValue(clamped);
                    endState.f.setValue(clamped);
                    scope.a();
                    clampingNeeded.e = true;
                }
                return fe3.a;
            }
            case 2: {
                final ScrollConfig node = (ScrollConfig) slotF;
                final kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) slotG;
                final FlingState scrollScope = (FlingState) slotH;
                final float floatVal = (float) input;
                // node.forwardDirection (when false) flips the sign of both the incoming value and the amount left.
                final float sign = node.forwardDirection ? 1.0F : -1.0F;
                // Example: an input of -12 with forwardDirection false gives a velocity of 12.
                // That value is packed, direction-adjusted, dispatched through scrollScope's
                // repository, then unpacked and multiplied by the same sign again, so the result
                // comes back in the input's own direction.
                final float velocity = sign * floatVal;
                final Repository logic = node.repository;
                final long scrollDelta = logic.applyDirectionLong(logic.packAxisValue(velocity));
                final Repository scrollLogic = scrollScope.repository;
                final float velocityLeft = logic.extractAxisValue(logic.applyDirectionLong(scrollLogic.dispatchScroll(scrollLogic.getScrollTarget(), scrollDelta, 1))) * sign;
                // Only magnitudes are compared. An input of 10 with a result of 6 cancels the job,
                // and a result of 10 or more leaves it running.
                if (Math.abs(velocityLeft) < Math.abs(floatVal)) {
                    final String msg = "Scroll animation cancelled because scroll was not consumed (" + velocityLeft + " < " + floatVal + ")";
                    final CancellationException cancellation = new CancellationException(msg);
                    // Setting the cause explicitly to null means Throwable.initCause cannot be
                    // called on this exception again. A second call would throw
                    // IllegalStateException.
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return fe3.a;
            }
            case 3: {
                final ty scope = (ty) slotF;
                final pt1 state = (pt1) slotG;
                final un0 function2 = (un0) slotH;
                // The new value is written to the state first, and then a ValueChangeJob carrying
                // the same input is launched through o5.Y. Code in that job that reads the state
                // therefore already sees the new value.
                state.setValue(input);
                o5.Y(scope, null, new ValueChangeJob(function2, input, null), 3);
                return fe3.a;
            }
            case 4: {
                final PuzzleBoard consts = (PuzzleBoard) slotF;
                final TrainingState difficulty = (TrainingState) slotG;
                final pt1 m = (pt1) slotH;
                final String diff = (String) input;
                // Replaces the state with a fresh TrainingState built from the chosen string, the
                // board definition's id and the selection of the captured TrainingState. The other
                // constructor arguments are fixed.
                m.setValue(new TrainingState(diff, false, consts.definition.getId(), ((TrainingState) difficulty).selection, 2));
                return fe3.a;
            }
            case 5: {
                final ty scope = (ty) slotF;
                final TrainingPrefs rp = (TrainingPrefs) slotG;
                final PuzzleBoard dl = (PuzzleBoard) slotH;
                // Launches EffectJob variant 6 with the prefs, the board and the chosen string.
                // The branch itself changes no state.
                o5.Y(scope, null, new EffectJob(rp, dl, (String) input, null, (byte) 6), 3);
                return fe3.a;
            }
            case 6: {
                final ty scope = (ty) slotF;
                final ProgressRepository wd = (ProgressRepository) slotG;
                final GameType gt = (GameType) slotH;
                // Same shape as tag 5, but with wd.getStore() and the game type, using EffectJob
                // variant 7.
                o5.Y(scope, null, new EffectJob(wd.getStore(), gt, (String) input, null, (byte) 7), 3);
                return fe3.a;
            }
            case 7: {
                final Difficulty difficulty = (Difficulty) slotF;
                final sv2 date = (pt1) slotG;
                final pt1 m = (pt1) slotH;
                final String diff = (String) input;
                // Builds the new PageLoadState from the chosen string, the captured difficulty and
                // the date currently held in slotG. The date is read at this moment, not when the
                // dispatcher was built.
                m.setValue(new PageLoadState(diff, difficulty, (CalendarDate) date.getValue(), 0L, null, false, false, 248));
                return fe3.a;
            }
            case 8: {
                final TextContextMenuData provider = (TextContextMenuData) slotG;
                final Context context = (Context) slotF;
                final v33 menuState = (v33) slotH;
                final vx builder = (vx) input;
                final List components = provider.a;
                final int count = components.size();
                // Entries are handled in list order, so the menu keeps the provider's order. An
                // entry that is none of the three handled kinds adds nothing.
                for (int index = 0; index < count; index++) {
                    final TextMenuEntry component = (TextMenuEntry) components.get(index);
                    if (component instanceof TextMenuItem) {
                        final TextMenuItem item = (TextMenuItem) component;
                        final o updater = new o(item, (byte) 9);
                        // A leading element is created only when item.c is nonzero, and an item
                        // whose c is 0 is added without one.
                        final xu leadingItem = (item.c == 0) ? null : new xu(-1930700965, true, new g60(item, (byte) 0));
                        final o4 action = new o4(item, menuState, (byte) 13);
                        vx.b(builder, updater, leadingItem, action, 6);
                    } else if (component instanceof w33) {
                        // Entries of type w33 are added only on API level 28 and above. On lower
                        // levels they are skipped without a placeholder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            y52.g(builder, context, (w33) component);
                        }
                    } else if (component instanceof TextMenuSeparator) {
                        // A separator adds the shared t01.g object directly to builder.a, not
                        // through vx.b as the items do.
                        builder.a.add(t01.g);
                    }
                }
                return fe3.a;
            }
            case 9: {
                final String str = (String) slotF;
                final String why = (String) slotG;
                final String text = (String) slotH;
                // Returns the text built by appendAndBuild from the builder, ". " and the third
                // slot. The builder holds the fixed sentence with slotF spliced into its first
                // clause and slotG after "That leaves ". This branch ignores its input.
                return TextBuilder.appendAndBuild(new StringBuilder("The tray has only as many ").append(str)
                        .append(" as squares that can take nothing else, so no other square gets one. That leaves ")
                        .append(why), ". ", text
                );
            }
            case 10: {
                final GridLayout grid = (GridLayout) slotF;
                final BoardColorScheme colors = (BoardColorScheme) slotG;
                final Map map = (Map) slotH;
                final DrawScope drawScope = (DrawScope) input;
                final DominoesPuzzle game = DominoesPuzzle.INSTANCE;

                // The board drawn is DominoesPuzzle.SAMPLE_BOARD, not any live board. The grid,
                // colors and map come from the slots, and the draw state is built fresh on each
                // call with nulls and zeros.
                DominoesPuzzle.drawBoard(
                        drawScope, DominoesPuzzle.SAMPLE_BOARD, grid, colors, map,
                        new BoardDrawState(null, null, null, null, null, null, null, 0L, 0.0F, 0L, 0b1111111111),
                        ListItemAnimState.DEFAULT, xs.g
                );
                return fe3.a;
            }
            case 11: {
                final FocusTarget start = (FocusTarget) slotF;
                final hl0 owner = (hl0) slotG;
                final qn0 cont = (qn0) slotH;
                final FocusTarget refinedFocus = (FocusTarget) input;
                final boolean fail;
                // The check order matters. Matching the start returns false before the root is
                // checked, the root case calls t63.c and returns null, and any other target
                // returns the Boolean produced by cont.i.
                if (ss.j(refinedFocus, start)) {
                    fail = false;
                } else if (ss.j(refinedFocus, (FocusTarget) owner.c)) {
                    t63.c("Focus search landed at the root.");
                    return null;
                } else {
                    fail = (boolean) cont.i(refinedFocus);
                }
                return fail;
            }
            case 12: {
                final ItemDescriptor spec = (ItemDescriptor) slotF;
                final ItemState initialState = (ItemState) slotG;
                final ArrayList previousErrors = (ArrayList) slotH;
                final ItemState state = (ItemState) input;
                final TextFieldText textFieldState = (TextFieldText) state;

                final boolean errorsPresent;
                // Each mode class has its own rule for what counts as a pass. A mode outside the
                // five handled kinds calls ht.p() and returns null, not a Boolean.
                final Object verificationMode = spec.mode;
                if (verificationMode instanceof MaxLengthRule) {
                    // Example: with a maxLength of 5, a 4-letter text passes at once. A 6-letter
                    // text passes only if WordChecks.findCompletions is not empty, and
                    // findCompletions is not called when the length test already passed.
                    errorsPresent = textFieldState.text().length() <= ((MaxLengthRule) verificationMode).maxLength || !WordChecks.findCompletions(initialState, textFieldState).isEmpty();
                } else if (verificationMode instanceof OpenWord) {
                    // Passes when the text fills the field's capacity. Otherwise it passes only
                    // when completions exist.
                    errorsPresent = textFieldState.text().length() == textFieldState.capacity() || !WordChecks.findCompletions(initialState, textFieldState).isEmpty();
                } else if (verificationMode instanceof Pin) {
                    final Pin pin = (Pin) verificationMode;
                    // Length is checked before charAt, so a short text falls through to the
                    // completions; each completion is read at pin.slot without that check.
                    boolean found = textFieldState.text().length() > pin.slot && textFieldState.text().charAt(pin.slot) == pin.letter;
                    if (!found) {
                        for (final Object candidate : WordChecks.findCompletions(initialState, textFieldState)) {
                            if (((String) candidate).charAt(pin.slot) == pin.letter) {
                                found = true;
                                break;
                            }
                        }
                    }
                    errorsPresent = found;
                } else if (verificationMode instanceof WordMatchRule) {
                    // Passes at once only when the text fills its capacity and is a known word.
                    // Otherwise the completions are tried in order, and the first known one ends
                    // the loop with true.
                    boolean found = textFieldState.text().length() == textFieldState.capacity() && WordChecks.isKnownWord(initialState, previousErrors, textFieldState.text());
                    if (!found) {
                        for (final Object candidate : WordChecks.findCompletions(initialState, textFieldState)) {
                            if (WordChecks.isKnownWord(initialState, previousErrors, (String) candidate)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    errorsPresent = found;
                } else if (verificationMode.equals(FreeRule.INSTANCE)) {
                    // The FreeRule mode is matched with equals on the singleton. It passes exactly
                    // when at least one completion exists.
                    errorsPresent = !WordChecks.findCompletions(initialState, textFieldState).isEmpty();
                } else {
                    ht.p();
                    return null;
                }

                return errorsPresent;
            }

            case 13: {
                final qn0 cont = (qn0) slotF;
                final ShapeSelection shapes = (ShapeSelection) slotG;
                final pt1 m = (pt1) slotH;
                final Difficulty difficulty = (Difficulty) input;
                // The continuation is told about the new difficulty before the selection is
                // cleared and the pair is replaced.
                cont.i(difficulty);
                shapes.selection.clear();
                final p02 diff = (p02) m.getValue();
                // The counter in the pair goes up by one on each call and starts from 0 when m
                // holds null. Example: a previous counter of 3 gives p02(difficulty, 4), and a
                // null value gives 1.
                m.setValue(new p02(difficulty, Integer.valueOf((diff != null ? ((Number) diff.f).intValue() : 0) + 1)));
                return fe3.a;
            }
            case 14: {
                final List necessarilyFalse = (List) slotF;
                final Set groupsToSolve = (LinkedHashSet) slotG;
                final KingsState state = (KingsState) slotH;
                final int piece = (int) input;
                // Looks up the squares of the group at the given index and keeps those that hold a
                // KING.
                final int[] group = (int[]) necessarilyFalse.get(piece);
                final ArrayList<Integer> kings = new ArrayList<>();
                for (int square : group) {
                    if (state.squares.get(square) == SquareKind.KING) {
                        kings.add(square);
                    }
                }
                // True only when exactly one king is in the group and that square is not already
                // in groupsToSolve. No kings, two or more kings, or a listed square all give
                // false.
                if (kings.size() == 1 && !groupsToSolve.contains(kings.get(0))) {
                    return true;
                }
                return false;
            }

            case 15: {
                final PuzzleBoard2 start = (PuzzleBoard2) slotF;
                final Set cheats = (Set) slotG;
                final PuzzleBoard2 consts = (PuzzleBoard2) slotH;
                final ItemState candidate = (ItemState) input;
                // A candidate that is not a PuzzleBoard2 is rejected without looking at its marks.
                if (candidate instanceof PuzzleBoard2) {
                    // The boards' marks (PuzzleBoard2.state: its layout field holds the walls, the same on every board).
                    final String layout = ((PuzzleBoard2) candidate).state;
                    // Marks for which ss.j matches start's are DONE; this is checked before
                    // the permuted layouts are built.
                    if (ss.j(layout, start.state)) return Progress.DONE;
                    final Iterable iterable = (Iterable) cheats;
                    // For each index in cheats, PuzzleUtils.applyPermutation(consts, i) is applied
                    // to consts and its state string is collected. The list is presized from ss.s
                    // with 10.
                    final ArrayList<String> permuGoal = new ArrayList<>(ss.s(iterable, 10));
                    for (final Number number : (Iterable<Number>) iterable) {
                        final int i = number.intValue();
                        permuGoal.add(PuzzleUtils.applyPermutation(consts, i).state);
                    }
                    // PROGRESS when the candidate's marks appear in the list that rs.E0 builds
                    // from the permuted layouts and ss.L(consts.state). Otherwise the branch falls
                    // through to REJECT.
                    if (rs.E0(permuGoal, ss.L(consts.state)).contains(layout)) return Progress.PROGRESS;
                }
                return Progress.REJECT;
            }

            case 16: {
                final List distances = (List) slotF;
                final GradientBrush cb = (GradientBrush) slotG;
                final sv2 progress = (sv2) slotH;
                final nc0 nc1 = (nc0) input;
                final float spaceBetween = nc1.C(4.0f);
                // Splits the upper-word float of nc1.d() into equal cells with spacing between
                // them. Example: a value of 300, 3 entries and a spacing of 4 give (300 - 2 * 4) /
                // 3 = 97.33 per cell.
                final float gradientSize = (Float.intBitsToFloat((int) (nc1.d() >> 32)) - (distances.size() - 1) * spaceBetween) / distances.size();

                final float pinWidth = 10.0f;

                // Packs (cell + spacing) * progress into the upper 32 bits with 0 in the lower
                // bits. Continuing the example, a progress of 2 gives an upper float of 2 * 101.33
                // = 202.67.
                final long size = (long) Float.floatToRawIntBits((gradientSize + spaceBetween) * ((Number) progress.getValue()).floatValue()) << 32;
                final float height = Float.intBitsToFloat((int) (nc1.d() & 0xFFFFFFFF));
                final long topLeft = Float.floatToRawIntBits(gradientSize);
                final long floatBits = Float.floatToRawIntBits(height);
                final long pow = topLeft << 32;
                final long pow2 = (floatBits & 4294967295L);
                // Packs the cell width into the upper 32 bits and the lower-word float of nc1.d()
                // into the lower 32 bits. The mask keeps a negative int bit pattern from spreading
                // into the upper word.
                final long gradOffset = pow | pow2;
                final ArgbColor cb1 = cb.shadow;
                // The shadow is drawn before the shape, so the shape covers it, and it is skipped
                // when no shadow color is set.
                if (cb1 != null) {
                    ShadowUtils.drawShadow(nc1, cb1.value, size, gradOffset, nc1.C(pinWidth), 3f);
                }

                final Shader2 brush = cb.createShader(size, gradOffset);
                final float radius = nc1.C(pinWidth);
                // The same radius float is packed into both halves of the corner value, so both
                // corner radii are equal.
                DrawScope.drawRoundRect(
                        (DrawScope) nc1, brush, size, gradOffset,
                        (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL),
                        0f, null, 240
                );
                return fe3.a;
            }
            case 17: {
                final qn0 cont = (qn0) slotF;
                final GameMode set = (GameMode) slotG;
                final GameMode currentMode = (GameMode) slotH;
                final ModeSelection changed = (ModeSelection) input;
                final GameMode toDispatch;

                // Maps the selection to a mode. Selection 0 picks RANDOM when set's ordinal is 0,
                // DAILY when it is 2, and otherwise keeps currentMode. Selections 1 and 2 map to
                // LEVELS and TRAINING.
                switch (changed.ordinal()) {
                    case 0: {
                        final int setOrdinal = set.ordinal();
                        if (setOrdinal == 0) {
                            toDispatch = GameMode.RANDOM;
                        } else if (setOrdinal == 2) {
                            toDispatch = GameMode.DAILY;
                        } else {
                            toDispatch = currentMode;
                        }
                        break;
                    }
                    case 1:
                        toDispatch = GameMode.LEVELS;
                        break;
                    case 2:
                        toDispatch = GameMode.TRAINING;
                        break;
                    default:
                        // A selection outside 0 to 2 calls ht.p() and returns null, and the
                        // continuation is not called.
                        ht.p();
                        return null;
                }
                cont.i(toDispatch);
                return fe3.a;
            }
            case 18: {
                final ChannelHub lifecycleOwner = (ChannelHub) slotF;
                final StateSource cb = (StateSource) slotG;
                final qn0 cont = (qn0) slotH;
                final DisposableEffectScope effectScope = (DisposableEffectScope) input;
                final ge2 holder = new ge2();
                // The handler gets the state source, a fresh ge2 holder and a function that
                // forwards each value to cont. It is added as a lifecycle observer before being
                // returned, together with the same owner and holder, in DeferredMapUpdate variant
                // 0.
                final StateEffectHandler stateEffectHandler = new StateEffectHandler(cb, holder, new Function1() {
                    @Override
                    public Object invoke(final Object scope) {
                        return cont.i(scope);
                    }
                });
                lifecycleOwner.getLifecycle().addObserver(stateEffectHandler);
                return new DeferredMapUpdate(lifecycleOwner, stateEffectHandler, holder, (byte) 0);
            }
            case 19: {
                final List images = (List) slotF;
                final List filled = ((LitsState) slotG).filled;
                final List starId = (List) slotH;
                final int area = (int) input;
                int filledCount = 0;
                for (int square : (int[]) images.get(area)) {
                    if ((Boolean) filled.get(square)) {
                        filledCount++;
                    }
                }
                // The area can cluster only when exactly 4 of its squares are filled. Example: 3
                // filled squares give false without the second loop running.
                boolean canCluster = filledCount == 4;
                if (canCluster) {
                    for (int k : (int[]) images.get(area)) {
                        // Each filled square must also have a non-null starId, and an empty square
                        // passes this check. The first filled square with a null starId ends the
                        // loop with false.
                        canCluster = !(Boolean) filled.get(k) || starId.get(k) != null;
                        if (!canCluster) {
                            break;
                        }
                    }
                }
                return canCluster;
            }
            case 20: {
                final pt1 m = (pt1) slotF;
                final sv2 pt = (pt1) slotG;
                final sv2 initialState = (pt1) slotH;
                final LoopPuzzle consts = LoopPuzzle.INSTANCE;
                final List event = (List) m.getValue();
                // The pending list is read and m is reset to of0.e before the path is applied. The
                // reset therefore happens even when the path changes nothing.
                m.setValue(of0.e);
                final BoardState3 newState = ((BoardState3) pt.getValue()).withPath(event);
                // Uses reference comparison, so the callback in initialState runs only when
                // withPath returned a different object.
                if (newState != (BoardState3) pt.getValue()) {
                    ((qn0) initialState.getValue()).i(newState);
                }
                return fe3.a;
            }
            case 21: {
                final List distances = (List) slotF;
                final List minDistance = (List) slotG;
                final PieceBoard board = (PieceBoard) slotH;
                final int piece = (int) input;
                final int[] group = (int[]) distances.get(piece);
                for (int square : group) {
                    // Any square of the group with no piece makes the result false before any rule
                    // is checked.
                    if (board.pieces.get(square) == PieceType.NONE) return false;
                }
                // No rules means the group passes.
                if (minDistance != null && minDistance.isEmpty()) return true;
                final Iterator<Rule> rules = minDistance.iterator();
                ROOT:
                while (rules.hasNext()) {
                    final List selections = ((SquareRule) rules.next()).squares;
                    // A rule with an empty square list makes the result false.
                    if (selections != null && selections.isEmpty()) {
                        return false;
                    }
                    final Iterator<Integer> civ = selections.iterator();
                    while (civ.hasNext()) {
                        final int j = civ.next();
                        // As soon as one of the rule's squares fails td.x0 against the group, the
                        // rule is passed and the next rule is checked. A rule whose squares all
                        // pass makes the result false, so true needs every rule to have a failing
                        // square.
                        if (!td.x0(j, group)) continue ROOT;
                    }
                    return false;
                }
                return true;
            }
            case 22: {
                final SlotSelection selection = (SlotSelection) slotH;
                final String word = (String) slotG;
                final GlyphSpec slot = (GlyphSpec) slotF;
                final ItemState goal = (ItemState) input;
                final Puzzle mini = (Puzzle) goal;
                final tz2 subs = CrosswordFiller.wordSubstitutes;

                final String st = mini.letters;
                // When the slot already reads as the word, the same Puzzle object is returned
                // unchanged.
                if (!CrosswordFiller.readSlotWord(st, slot).equals(word)) {
                    final int index = selection.index;
                    // Modifying the string also PUTS the new word down!
                    final GlyphSpec target = (GlyphSpec) CrosswordFiller.findSlots(st, mini.size).get(index);
                    final char[] letters = st.toCharArray();
                    for (int i = 0, j = 0, len = target.cells.length; i < len; i++, j++) {
                        final Integer outSquare = target.cells[i];
                        letters[outSquare] = word.charAt(j);
                    }
                    final String result = new String(letters);
                    // The move count goes up only when the new letters differ from the old ones.
                    // The first cell and direction of the written slot are also passed to the
                    // copy.
                    return Puzzle.copy(mini, result, target.cells[0], target.across, !result.equals(st) ? mini.moves + 1 : mini.moves, 135);
                } else {
                    return mini;
                }
            }

            case 23: {
                final Set subscribedKeys = (Set) slotF;
                final ObserverHub scopeMap = (ObserverHub) slotG;
                final ge2 bundle = (ge2) slotH;
                // Only keys in subscribedKeys are looked up; a value may be a single Mapper or a set
                // holding several, and both paths append to the same list.
                if (subscribedKeys.contains(input)) {
                    final Object o = scopeMap.pointers.get(input);
                    if (o != null) {
                        if (o instanceof SubscriptionNode) {
                            final SubscriptionNode lt = (SubscriptionNode) o;
                            final Object[] elements = lt.b;
                            final long[] metadata = lt.a;
                            // Only words up to the second-to-last are scanned. Example: 3 metadata
                            // words give an idx of 1, so the loop reads words 0 and 1 and covers
                            // positions 0 to 14.
                            final int idx = metadata.length - 2;
                            if (idx >= 0) {
                                int group = 0;
                                // Each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot.
                                while (true) {
                                    final long n = metadata[group];
                                    // A word for which this test equals 0x8080808080808080 has no
                                    // filled slot and is skipped without looking at its bytes.
                                    if ((~n << 7 & n & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Works out to 0 for every word before idx and 1 for the
                                        // word at idx. That gives 8 slots per word and 7 for the
                                        // last one read, and the last word also ends the loop
                                        // through the break below.
                                        final long partial = (~(group - idx) >>> 31);
                                        for (int slot = 0, count = (int) (8 - partial); slot < count; slot++) {

                                            if (((n >> 8 * slot) & 0xFF) < 0x80) {
                                                // Each word covers eight consecutive element
                                                // positions. Example: slot 3 of word 1 is element
                                                // 11.
                                                final int position = (group << 3) + slot;
                                                final Mapper ep = (Mapper) elements[position];
                                                // The list in bundle.e is created on first use and
                                                // shared by every match, including the single-Mapper
                                                // path below. bundle.e stays null when nothing
                                                // matched.
                                                List list = (List) bundle.e;
                                                if (list == null) {
                                                    list = new ArrayList();
                                                    bundle.e = list;
                                                }
                                                list.add(ep);
                                            }
                                        }
                                        if (partial != 0) {
                                            break;
                                        }
                                    }
                                    if (group == idx) {
                                        break;
                                    }
                                    ++group;
                                }
                            }
                        } else {
                            final Mapper ep = (Mapper) o;
                            List list2 = (List) bundle.e;
                            if (list2 == null) {
                                list2 = new ArrayList();
                                bundle.e = list2;
                            }
                            list2.add(ep);
                        }
                    }
                }
                return fe3.a;
            }

            case 24: {
                final ItemSet puzzle = (ItemSet) slotF;
                final List remove = (List) slotG;
                final Iterable misses = (List) slotH;
                final ItemState initialState = (ItemState) input;

                Character namesBuilder = '#';
                {
                    // The first attempt marks every index from both lists with '#'. A candidate
                    // whose cells equal that fully marked board is DONE.
                    final ArrayList<Number> numbers = rs.E0(remove, misses);
                    final int capacity = fm1.S(ss.s(numbers, 10));
                    // The map capacity comes from fm1.S applied to the count from ss.s and is
                    // never below 16.
                    final LinkedHashMap marks = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

                    for (final Number element : numbers) {
                        marks.put(element, namesBuilder);
                    }
                    final boolean matched = initialState instanceof ItemSet && ss.j(
                            ((MarkedGrid) initialState).cells(),
                            BoardEdits.markSquares(puzzle, marks).cells()
                    );
                    if (matched) return Progress.DONE;
                }
                {
                    // The second attempt marks only the squares in the remove list, and a match
                    // counts as PROGRESS.
                    final int capacity = fm1.S(ss.s(remove, 10));
                    final LinkedHashMap marks = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (final Object element : remove) {
                        marks.put(element, namesBuilder);
                    }
                    final boolean matched = initialState instanceof ItemSet && ss.j(
                            ((MarkedGrid) initialState).cells(),
                            BoardEdits.markSquares(puzzle, marks).cells()
                    );
                    if (matched) return Progress.PROGRESS;
                }
                {
                    // The third attempt marks only the misses. If no attempt matches, or the
                    // candidate is not an ItemSet, the result is REJECT.
                    final int capacity = fm1.S(ss.s(misses, 10));
                    final LinkedHashMap<Object, Character> marks = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (final Object element : misses) {
                        marks.put(element, namesBuilder);
                    }
                    final boolean matched = initialState instanceof ItemSet && ss.j(
                            ((MarkedGrid) initialState).cells(),
                            BoardEdits.markSquares(puzzle, marks).cells()
                    );
                    if (matched) return Progress.PROGRESS;
                }
                return Progress.REJECT;
            }
            case 25: {
                final PipesState target = (PipesState) slotF;
                final PipesState progressGoal = (PipesState) slotG;
                final Set immovables = (Set) slotH;
                final ItemState initialState = (ItemState) input;

                if (initialState instanceof PipesState) {
                    final List iol = ((PipesState) initialState).tiles;
                    // Tiles equal to the target's tiles end the check as DONE before any
                    // per-square test.
                    if (ss.j(iol, target.tiles)) return Progress.DONE;
                    // Every square must match the progress goal or be an immovable square in its solved place.
                    for (final int index : (Iterable<Integer>) ss.E(iol)) {
                        final int num = ((Number) iol.get(index)).intValue();
                        if (num == ((Number) progressGoal.tiles.get(index)).intValue()) continue;
                        // An immovable square passes only when it holds the value from
                        // Solution.tiles, not the progress goal's value.
                        if (immovables.contains(index) && num == ((Number) Solution.tiles.get(index)).intValue()) continue;
                        return Progress.REJECT;
                    }
                    return Progress.PROGRESS;
                }
                return Progress.REJECT;
            }
            case 26: {
                final List quads = (List) slotF;
                final PuzzleSubstate24 consts = (PuzzleSubstate24) slotG;
                final Set immovables = (LinkedHashSet) slotH;
                final int quad = (int) input;
                final int[] sq4 = (int[]) quads.get(quad);

                final ArrayList<Integer> gang = new ArrayList<>(sq4.length);
                for (int el : sq4) {
                    gang.add(((Number) consts.values.get(el)).intValue());
                }
                // Compares rs.W0 of the square values with rs.W0 of uz0(1, count, 1).
                final boolean complete = rs.W0(gang).equals(rs.W0(new uz0(1, sq4.length, 1)));
                for (int el : sq4) {
                    // This is checked after the values, and any immovable square makes the result
                    // false whatever complete is.
                    if (immovables.contains(el)) return false;
                }
                return complete;
            }
            case 27: {
                final RestorableContent holder = (RestorableContent) slotF;
                final RequestHolder registry = (RequestHolder) slotH;
                final DisposableEffectScope effectScope = (DisposableEffectScope) input;

                final CacheKeyState registries = holder.valueHolder;
                // A key that is already registered calls ht.k with a message naming it and returns
                // null. The maps are left unchanged in that case.
                if (!registries.containsKey(slotG)) {
                    // The key leaves the saved values before it goes into registries.
                    holder.savedValues.remove(slotG);
                    registries.put(slotG, registry);
                    // The returned DeferredMapUpdate variant 1 carries the holder, the key and the
                    // registry that was just stored.
                    return new DeferredMapUpdate(holder, slotG, registry, (byte) 1);
                } else {
                    ht.k(kg0.n("Key ", slotG, " was used multiple times "));
                    return null;
                }
            }
            case 28: {
                final eo2 gesture = (eo2) slotF;
                final ArrangementType adjustment = (ArrangementType) slotG;
                final ce2 consumedRef = (ce2) slotH;
                final l82 change = (l82) input;
                boolean consumed;
                final long position = change.c;
                final f81 coordinates = (f81) gesture.d.a();
                // With no coordinates the change is consumed outright. Otherwise it is consumed
                // only when coordinates.I() and gesture.b() are both true.
                if (coordinates != null) {
                    final fo2 handler = gesture.c;
                    if (coordinates.I() && gesture.b()) {
                        // gesture.a is moved to the new position only when handler.b reports true.
                        // The change is consumed whatever handler.b returns.
                        if (handler.b(coordinates, position, gesture.a, adjustment, false)) {
                            gesture.a = position;
                        }
                        consumed = true;
                    } else {
                        consumed = false;
                    }
                } else {
                    consumed = true;
                }
                // A consumed change calls change.a() and sets the shared flag, so the caller can
                // see that this pass used the event.
                if (consumed) {
                    change.a();
                    consumedRef.e = true;
                }
                return fe3.a;
            }
            default: {
                final ty scope = (ty) slotF;
                final ListScrollState listState = (ListScrollState) slotG;
                final un0 onSelected = (un0) slotH;
                final int index = (int) input;
                // Launches a ScrollToItemJob for the given index with the list state and the
                // selection callback. The branch itself does not scroll or call the callback.
                o5.Y(scope, null, new ScrollToItemJob(listState, index, onSelected, null), 3);
                return fe3.a;
            }
        }
    }
}
