/*
 * Packs five untyped slots into one callback whose kind chooses how the slots are cast and used.
 * The eight branches cover registering an activity-result launcher, attaching a view, building a
 * domino hint sentence, updating bounds, following a drag and drawing a nonogram preview. They
 * also cover toggling a setting and recording a training move. Each constructor fills the slots in
 * its own order, so the slot a value lands in depends on which constructor built the handler.
 * Branches that register or attach something return a CleanupTask that undoes it when disposed.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComposedHandler implements qn0 {
    /**
     * Chooses the branch in i; any value from 7 up runs the training-move branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object helper;
    public final Object key;
    public final Object extra;
    public final Object holder;

    /**
     * Always builds kind 1; properties go into extra and tag into key, which is the order branch 1
     * reads them back in.
     */
    public ComposedHandler(k92 view, fn0 content, o92 properties,
                           String tag, g81 layoutDirection) {
        this.kind = (byte) 1;
        this.owner = view;
        this.helper = content;
        this.extra = properties;
        this.key = tag;
        this.holder = layoutDirection;
    }

    /**
     * Always builds kind 2: subject in key, options in owner, remaining in helper, suffix in
     * extra.
     */
    public ComposedHandler(String subject, List options, String remaining, String suffix, Canvas2 text) {
        this.kind = (byte) 2;
        this.key = subject;
        this.owner = options;
        this.helper = remaining;
        this.extra = suffix;
        this.holder = text;
    }

    public ComposedHandler(Object owner, Object helper, Object key, Object extra, Object holder, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
        this.key = key;
        this.extra = extra;
        this.holder = holder;
    }

    public ComposedHandler(pt1 holder, Object owner, Object helper, Object key,
                           pt1 extra, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.helper = helper;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final Object i(Object argument) {
        byte kind = this.kind;
        // Only branch 4 sets this, and only when a new pointer change was found.
        boolean changed = false;
        fe3 unit = fe3.a;
        Object extra = this.extra;
        Object key = this.key;
        Object helper = this.helper;
        Object owner = this.owner;
        Object holder = this.holder;
        switch (kind) {
            case 0: {
                LauncherHolder launcher = (LauncherHolder) owner;
                ResultRegistry registry = (ResultRegistry) helper;
                String name = (String) key;
                r22 contract = (r22) extra;
                pt1 callbackState = (pt1) holder;
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                ResultCallback scopeHolder = new ResultCallback(callbackState);
                LazyValue2 currentCallback = (pt1) scopeHolder.state;
                Bundle bundle = registry.pendingResults;
                Map codes = registry.requestCodeToKey;
                LinkedHashMap pending = registry.parsedResults;
                name.getClass();
                LinkedHashMap keys = registry.keyToRequestCode;
                // A request code is chosen only for a name that has none; a name seen before keeps
                // its code. Both maps are updated together so either lookup direction finds the
                // pair.
                if ((Integer) keys.get(name) == null) {
                    // Picks the first generated code that is not in use yet
                    LevelFactory3 levelFactory3 =
                            new LevelFactory3((byte) 0);
                    q60 sequence = new q60(levelFactory3, new ActionDispatcher(levelFactory3, (byte) 10), (byte) 2);
                    SequenceIterable candidates = new SequenceIterable(sequence);
                    Object found = null;
                    for (Object candidate : candidates) {
                        if (!codes.containsKey(((Number) candidate).intValue())) {
                            found = candidate;
                            break;
                        }
                    }
                    Number number = (Number) found;
                    // Reached only if the sequence runs out without a free code; fail is expected
                    // to throw, so the return null after it only satisfies the compiler.
                    if (number == null) {
                        Errors.fail("Sequence contains no element matching the predicate.");
                        return null;
                    }
                    int intValue = number.intValue();
                    codes.put(intValue, name);
                    keys.put(name, intValue);
                }
                // The callback is stored before any result is handed over, so results arriving
                // later also reach it.
                registry.callbacks.put(name, new y2(scopeHolder, contract));
                // A parsed result that arrived while no callback was registered is removed and
                // delivered once.
                if (pending.containsKey(name)) {
                    Object value = pending.get(name);
                    pending.remove(name);
                    ((qn0) currentCallback.getValue()).i(value);
                }
                ResultRecord result = null;
                Object restored;
                // From SDK 34 the typed getter is used; before that the raw Parcelable is accepted
                // only if it is a ResultRecord, else it counts as absent.
                if (Build.VERSION.SDK_INT >= 34) {
                    restored = PlatformCompat.getParcelableCompat(bundle, name);
                } else {
                    Class<ResultRecord> cls = ResultRecord.class;
                    Parcelable parcelable = bundle.getParcelable(name);
                    if (cls.isInstance(parcelable)) {
                        restored = parcelable;
                    } else {
                        restored = null;
                    }
                }
                ResultRecord restoredResult = (ResultRecord) restored;
                if (restoredResult != null) {
                    // The saved raw result is removed from the bundle so it is delivered only
                    // once.
                    bundle.remove(name);
                    result = restoredResult;
                }
                if (result != null) {
                    // The contract turns the result code and data into the value given to the
                    // latest callback in callbackState.
                    Object output = contract.v(result.resultCode
                            , result.data);
                    ((qn0) currentCallback.getValue()).i(output);
                }
                launcher.launcher = new RegisteredLauncher(registry, name, contract);
                // The returned CleanupTask is what undoes the registration when the effect is
                // disposed.
                return new CleanupTask(launcher, (byte) 0);
            }
            case 1: {
                k92 view = (k92) owner;
                fn0 content = (fn0) helper;
                o92 properties = (o92) extra;
                String tag = (String) key;
                g81 layoutDirection = (g81) holder;
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                // The view is added with its layout parameters before its content is set.
                view.t.addView(view, view.u);
                view.o(content, properties, tag, layoutDirection);
                return new CleanupTask(view, (byte) 2);
            }
            case 2: {
                String subject = (String) key;
                List options = (List) owner;
                String remaining = (String) helper;
                String suffix = (String) extra;
                Canvas2 text = (Canvas2) holder;
                int index = (Integer) argument;
                // When options is empty the sentence ends with a plain note about what is left.
                // Otherwise the entry at index is described through text. Example: options empty,
                // remaining "blue" gives "… share a domino. Only the blue is left. " followed by
                // suffix.
                return Strings.concat(EnglishText.capitalize(subject),
                        " has one free neighbour, so the two share a domino. ",
                        (options.isEmpty() ? TextBuilder.concat("Only the ", remaining, " is left. ")
                                : Strings.concatParts("Only the ", remaining, " fits ", text.describe(CollectionUtils.valueAt(options, index)), ". ")),
                        suffix);
            }
            case 3: {
                pt1 boundsState = (pt1) holder;
                ts0 target = (ts0) owner;
                pt1 otherState = (pt1) key;
                pt1 lastState = (pt1) extra;
                Resource resource = (Resource) argument;
                resource.getClass();
                // The new resource is stored before updateBounds runs, so that call reads the
                // updated state.
                boundsState.setValue(resource);
                RectUtils.updateBounds(target, helper, boundsState, otherState, lastState);
                return unit;
            }
            case 4: {
                or1 dragLogic = (or1) owner;
                Holder2 lastChange = (Holder2) helper;
                de2 position = (de2) key;
                FlingDecayModel model = (FlingDecayModel) extra;
                ChangeFlag moved = (ChangeFlag) holder;
                float previous = (Float) argument;
                // When or1.g finds no new change, nothing is updated and false is returned.
                kr1 change = or1.g(dragLogic.g);
                if (change != null) {
                    PositionTracker tracker = dragLogic.e;
                    long uptime = change.b;
                    long packedPosition = change.a;
                    // The high 32 bits hold x and the low 32 bits hold y; each feeds its own
                    // velocity tracker with the same uptime.
                    tracker.xTracker.addSample(Float.intBitsToFloat((int) (packedPosition >> 32)), uptime);
                    tracker.yTracker.addSample(Float.intBitsToFloat((int) (packedPosition & 0xffffffffL)), uptime);
                    kr1 merged = ((kr1) lastChange.value).a(change);
                    lastChange.value = merged;
                    // Position is recomputed from the merged change, and moved is set from the
                    // difference to the value passed in.
                    position.e = model.j(model.f(merged.a));
                    moved.value = a50.S(position.e - previous) ^ true;
                    changed = true;
                }
                return changed;
            }
            case 5: {
                BoardGeometry frame = (BoardGeometry) owner;
                List firstMarks = (List) helper;
                List secondMarks = (List) key;
                boolean[] flags = (boolean[]) extra;
                BoardInfo info = (BoardInfo) holder;
                nc0 scope = (nc0) argument;
                scope.getClass();
                float left = frame.left;
                float top = frame.top;
                ((Canvas2) scope.J().a).translate(left, top);
                ItemSet dimensions;
                try {
                    NonogramRenderer renderer = NonogramRenderer.INSTANCE;
                    dimensions = NonogramRenderer.DIMENSIONS;
                    float cellSize = frame.cellSize;
                    List colours = ListKt.COLOURS;
                    NonogramRenderer.drawCells(scope, dimensions, cellSize, info,
                            NonogramRenderer.cellColours(dimensions, NonogramPuzzle.paletteFor((NonogramState) dimensions)), new BoardModel(),
                            ListItemAnimState.DEFAULT, Color2.BASE, 1.0f, null);
                } finally {
                    ((Canvas2) scope.J().a).translate(-left, -top);
                }
                // Marks are drawn after the translation is undone. They get a fresh all-false
                // array with one slot per column and row.
                NonogramRenderer.drawMarks(scope, dimensions, frame,
                        firstMarks, secondMarks, flags, info,
                        new boolean[dimensions.columns + dimensions.rows], new BoardModel(), new HintOverlay(BoardHighlight.EMPTY, 0L, 0.0f));
                return unit;
            }
            case 6: {
                pt1 visibleState = (pt1) holder;
                CoroutineScope2 scope = (CoroutineScope2) owner;
                SettingsRepository settingsRepository = (SettingsRepository) helper;
                un0 action = (un0) key;
                pt1 statusState = (pt1) extra;
                boolean booleanValue = (Boolean) argument;
                // The visible state is set to the opposite of the argument; the reporting job is
                // started only when the argument is true.
                visibleState.setValue(!booleanValue);
                if (booleanValue) {
                    FlowUtils2.launchJob(
                            scope, null, new FlagReporter(null, action, settingsRepository, statusState, true), 3);
                }
                return unit;
            }
            default: {
                pt1 recordedState = (pt1) holder;
                CoroutineScopeRef firstRef = (CoroutineScopeRef) owner;
                pt1 firstState = (pt1) helper;
                CoroutineScopeRef secondRef = (CoroutineScopeRef) key;
                pt1 secondState = (pt1) extra;
                ItemState item = (ItemState) argument;
                JsonFormat json = TrainingScreensKt.json;
                // The recorded flag is set to true before the move is passed to recordMove.
                recordedState.setValue(Boolean.TRUE);
                TrainingScreensKt.recordMove(firstRef, firstState, secondRef, secondState, item);
                return unit;
            }
        }
    }
}
