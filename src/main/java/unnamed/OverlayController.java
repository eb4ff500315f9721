package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/** Controls the overlay shown over a host view. */
public class OverlayController {
    public final RectOwner rectOwner;
    public boolean showing;
    /**
     * The two effects the overlay's content launches, keyed on the host (SwitchLambda's default kind through
     * LaunchActionCoroutine kinds 0 and 1): first marks the overlay showing until the effect leaves the
     * composition; second asks the host to lay out and draw again with the overlay in place. GUESS: no file
     * shows them.
     */
    public final Pair<OverlayEffect, OverlayEffect> controller;

    public OverlayController(RectOwner rectOwner) {
        this.rectOwner = rectOwner;
        this.controller = new Pair<>(this::showWhileComposed, this::refreshHost);
    }

    private Object showWhileComposed(SuspendLambdaBase frame) {
        this.showing = true;
        JobKt.getJob(frame.getContext()).invokeOnCompletion(cause -> {
            this.showing = false;
            return kotlin.Unit.INSTANCE;
        });
        return DelayKt.awaitCancellation((kotlin.coroutines.Continuation) frame);
    }

    private Object refreshHost(SuspendLambdaBase frame) {
        this.rectOwner.requestLayout();
        this.rectOwner.invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
