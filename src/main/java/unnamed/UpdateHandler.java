package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The pointer block of a host node (kind 6: ScreenHost). The host only watches: it reads each event on
 * its way in (Initial pass) and consumes none, so the screen under it gets every event. GUESS (no body
 * stands in any file; the host's navigator is called by nothing).
 */
public final class UpdateHandler implements PointerInputEventHandler {
    public final Object owner;
    public final byte kind;

    public UpdateHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (this.kind != 6) {
            throw new IllegalStateException("UpdateHandler kind " + this.kind);
        }
        return new Watch(scope, continuation).loop();
    }

    /** Awaits events for as long as the node lives; resumes the caller only with a failure. */
    static final class Watch implements Continuation<Object> {
        final PointerScope scope;
        final Continuation outer;

        Watch(PointerScope scope, Continuation outer) {
            this.scope = scope;
            this.outer = outer;
        }

        Object loop() {
            while (true) {
                Object r = this.scope.awaitPointerEvent(PointerEventPass.Initial, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
        }

        @Override
        public CoroutineContext getContext() {
            return this.outer.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable t) {
                this.outer.resumeWith(result);
                return;
            }
            loop();
        }
    }
}
