package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Short suspend lambdas of the screens and nodes (launched or remembered as LaunchedEffect bodies),
 * one class, kind picks the body.
 * <ul>
 * <li>0, 1: a hover starts / ends: the interaction (rv0 enter, JobHandle exit) goes to the source</li>
 * <li>8: the cipher's conflicts reach the highlight state; a non-empty result after a short pause,
 * so a digit being typed does not flash</li>
 * <li>15: the screen's date moves on to the new day at the next local midnight</li>
 * <li>19: a new item's indicator grows from 0 to 1, then the state lets it go</li>
 * <li>20: the animator duration scale follows the setting's flow</li>
 * <li>26: an arrow's bump plays (inset 0 to 1), then the state lets it go</li>
 * <li>27: an exiting arrow travels off the board (progress 0 to 1), then leaves the effect list</li>
 * </ul>
 * LevelFactory3 makes one with (arity, completion, kind) and no captures; kind 0 with nothing
 * captured is its blocking step: it returns the main thread's Choreographer.
 */
public final class SuspendStep extends SuspendLambdaBase implements BinaryFunction {
    private static final long CONFLICT_PAUSE_MS = 500L;
    private static final int INDICATOR_MS = 600;
    private static final int BUMP_MS = 450;
    private static final int EXIT_MS = 700;

    public final Object first;
    public final Object second;
    public final byte kind;
    private final boolean bare;
    private int label;

    public SuspendStep(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.bare = false;
    }

    public SuspendStep(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.first = null;
        this.second = null;
        this.kind = kind;
        this.bare = true;
    }

    private SuspendStep(SuspendStep from, Continuation completion) {
        super(from.arity, completion);
        this.first = from.first;
        this.second = from.second;
        this.kind = from.kind;
        this.bare = from.bare;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendStep) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendStep(this, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome = start();
                if (outcome == suspended) {
                    return suspended;
                }
                return finish(outcome);
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return finish(result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The first (often only) suspending call of the body. */
    private Object start() {
        if (this.bare) {
            if (this.kind == 0) {
                return android.view.Choreographer.getInstance();
            }
            throw new IllegalStateException("SuspendStep: no body for kind " + this.kind);
        }
        switch (this.kind) {
            case 0:
                return ((InteractionSource) this.first).emit((rv0) this.second, (Continuation) this);
            case 1:
                return ((InteractionSource) this.first).emit((JobHandle) this.second, (Continuation) this);
            case 8: {
                SetCountPair conflicts = (SetCountPair) this.first;
                if (conflicts.items.isEmpty()) {
                    return Unit.INSTANCE;
                }
                return Coroutines.delay(CONFLICT_PAUSE_MS, this);
            }
            case 15: {
                ZoneId zone = ZoneId.systemDefault();
                long now = System.currentTimeMillis();
                long midnight = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
                return Coroutines.delay(Math.max(1L, midnight - now), this);
            }
            case 19: {
                Indicator indicator = (Indicator) this.first;
                return AnimatableState.runAnimation(indicator.progress, Float.valueOf(1.0f),
                        new TweenSpec(INDICATOR_MS, 0, Easings.DEFAULT), this);
            }
            case 20: {
                AnimatorDurationScale owner = (AnimatorDurationScale) this.second;
                FlowCollector follow = (value, continuation) -> {
                    owner.scaleState.setValue(((Number) value).floatValue());
                    return Unit.INSTANCE;
                };
                return ((Flow) this.first).collect(follow, this);
            }
            case 26: {
                LayoutMetrics bump = (LayoutMetrics) this.first;
                return AnimatableState.runAnimation(bump.inset, Float.valueOf(1.0f),
                        new TweenSpec(BUMP_MS, 0, Easings.DEFAULT), this);
            }
            case 27: {
                RemovalEffect exit = (RemovalEffect) this.first;
                return AnimatableState.runAnimation((AnimatableState) exit.progress, Float.valueOf(1.0f),
                        new TweenSpec(EXIT_MS, 0, Easings.DEFAULT), this);
            }
            default:
                throw new IllegalStateException("SuspendStep: no body for kind " + this.kind);
        }
    }

    /** What follows the first suspension; returns the lambda's result. */
    private Object finish(Object outcome) {
        if (this.bare) {
            return outcome;
        }
        switch (this.kind) {
            case 8:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            case 15:
                ((MutableState) this.second).setValue(PuzzleDateFactory.today());
                return Unit.INSTANCE;
            case 19: {
                MutableState state = (MutableState) this.second;
                if (state.getValue() == this.first) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                pt1 state = (pt1) this.second;
                if (state.getValue() == this.first) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 27:
                ((ru2) this.second).remove(this.first);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
