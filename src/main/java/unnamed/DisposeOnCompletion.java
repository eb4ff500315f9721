package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** A completion handler that disposes a handle when its job completes (kotlinx's DisposeOnCompletion). */
public final class DisposeOnCompletion implements Function1<Throwable, Unit> {
    public final DisposableHandle a;

    public DisposeOnCompletion(DisposableHandle handle) {
        this.a = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        this.a.dispose();
        return Unit.INSTANCE;
    }
}
