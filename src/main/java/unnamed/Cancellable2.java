package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One-argument lambdas merged under one name, picked by kind:
 * 4 focus move: asks the found focus target to take focus in the captured FocusDirection;
 * 21 tutorial step check: the state reached equals the captured target board;
 * 20 dominoes what-if hint: the look-ahead (ItemRange) as HintFinder3.buildWhatIfHint(captured solver, it);
 * 25 goal predicate: goal number i of the captured DwindleState has been found;
 * 28 global write observer: a state write sends Unit on the captured apply channel;
 * 19 the days archive's data flow for the day it opens at: GUESS (the body stands in no file), the captured
 * store's summary, as CollectionAction kind 19 gives the per-game archive.
 * The other kinds built in the files (3, 5, 10, 14, 29) have bodies their use does not show.
 */
public final class Cancellable2 implements Callback, ActionFunction {
    public final byte kind;
    public final Object capture;

    public Cancellable2(Object capture, byte kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    /** The predicate name BidiRunOrder calls. */
    public Object check(Object p1) {
        return invoke(p1);
    }

    // The FocusDirection, DwindleState and PlacedWord2 fields are read by name, so this start-path class (kind 28) does not wait
    // for those classes to compile.
    private static Object field(Object owner, String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getClass().getName() + " has no field " + name, e);
        }
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 4:
                return ((FocusCandidateNode) p1).requestFocus(((Number) field(capture, "value")).intValue());
            case 21:
                // The step is done once the board equals the one the step leads to.
                return Objects.equals(p1, capture);
            case 25: {
                // capture is the DwindleState: goal i (a PlacedWord2) is done when its word is among found.
                Object goal = ((List) field(capture, "goals")).get(((Number) p1).intValue());
                return ((List) field(capture, "found")).contains(field(goal, "word"));
            }
            case 19:
                return ((ProgressRepository) capture).summary;
            case 28:
                // Wakes the global apply loop; a full buffer already holds a pending wake-up.
                ((Channel) capture).trySend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // capture is the dominoes solver: a look-ahead the what-if search found (an ItemRange) as its hint,
                // HintFinder3.buildWhatIfHint (called by name, like the fields above, to keep this class apart).
                try {
                    Class finder = Class.forName("unnamed.HintFinder3");
                    for (java.lang.reflect.Method method : finder.getMethods()) {
                        if (method.getName().equals("buildWhatIfHint") && method.getParameterCount() == 2) {
                            return method.invoke(null, capture, p1);
                        }
                    }
                    throw new IllegalStateException("HintFinder3 has no buildWhatIfHint");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cancellable2 kind 20", e);
                }
            default:
                throw new IllegalStateException("Cancellable2: no body for kind " + kind);
        }
    }
}
