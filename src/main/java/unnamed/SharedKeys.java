package unnamed;

/**
 * Shared constants under one name: the layout node's property setters and on-attach callback, the
 * default box alignment (top start) and the coroutine exception handler's context key.
 */
public final class SharedKeys {
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeCallback keyHashInit = NodeCallback.ON_ATTACH;
    public static final AlignmentValue defaultAlignment = AlignmentValue.TopStart;
    public static final kotlin.coroutines.CoroutineContext.Key exceptionHandlerKey =
            kotlinx.coroutines.CoroutineExceptionHandler.Key;

    private SharedKeys() {
    }
}
