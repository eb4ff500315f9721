package unnamed;

public final class SuspendMarker {
    /**
     * What a suspend function in compiled form returns when it suspended (kotlin's marker).
     */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
