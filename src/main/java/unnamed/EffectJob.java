package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend bodies of the games' keyed effects (launched with the composer's effect calls), one
 * class, kind picks the body:
 * <ul>
 * <li>4: a walkthrough step's item turned complete (StepsPanel, keyed on the completion flag):
 * the hint closes and the step cue plays; nothing while the item is incomplete</li>
 * <li>6: a technique (or the final board) passed in training: "&lt;puzzle id&gt;|&lt;key&gt;" is added to
 * the stored "training_passed" set (StateDispatcher kind 5, as TechniqueCallback kind 5 does)</li>
 * <li>7: a technique met (StateDispatcher kind 6): "&lt;game id&gt;|&lt;key&gt;" is added to the stored
 * "techniques_met" set (ProgressRepository's learnedTechniques reads it)</li>
 * <li>14: Hexwords' change animation: when cells were shown or hidden, the progress goes from 0
 * (its start) to 60 (n - 1) + 180 for n cells, in as many ms: BoardRenderer2 and drawTrace start a cell's
 * 180 every 60 after the one before</li>
 * </ul>
 */
public final class EffectJob extends SuspendLambdaBase implements Function2, Callback2 {

    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    private int label;

    public EffectJob(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EffectJob) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return invoke(scope, continuation);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new EffectJob(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                return start();
            case 1:
                ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object start() {
        switch (this.kind) {
            case 4: {
                ItemState item = (ItemState) ((MutableState) this.third).getValue();
                if (item != null && item.isComplete()) {
                    ((HintState) this.first).dismiss();
                    ((Supplier) this.second).a();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                TrainingPrefs prefs = (TrainingPrefs) this.first;
                String entry = ((PuzzleBoard) this.second).definition.getId() + "|" + this.third;
                this.label = 1;
                kotlin.jvm.functions.Function1 addEntry = current -> {
                    java.util.Set<String> next = new java.util.LinkedHashSet<>((java.util.Set<String>) current);
                    next.add(entry);
                    return next;
                };
                Object outcome = prefs.store.updateStringSet("training_passed", addEntry, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // A technique met (StateDispatcher kind 6): "puzzleId|key" joins the techniques_met set.
                DataStore store = (DataStore) this.first;
                String entry = ((GameType) this.second).getId() + "|" + this.third;
                this.label = 1;
                kotlin.jvm.functions.Function1 addEntry = current -> {
                    java.util.Set<String> next = new java.util.LinkedHashSet<>((java.util.Set<String>) current);
                    next.add(entry);
                    return next;
                };
                Object outcome = store.updateStringSet("techniques_met", addEntry, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                List shown = (List) this.first;
                List hidden = (List) this.second;
                if (shown.isEmpty() && hidden.isEmpty()) {
                    return kotlin.Unit.INSTANCE;
                }
                this.label = 1;
                // GUESS: linear, one progress unit a ms (from the draw's 60 and 180 steps).
                int end = 60 * (Math.max(shown.size(), hidden.size()) - 1) + 180;
                Object outcome = AnimatableState.runAnimation((AnimatableState) this.third, Float.valueOf(end),
                        new TweenSpec(end, 0, Easings.LINEAR), this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("EffectJob: no body for kind " + this.kind);
        }
    }
}
