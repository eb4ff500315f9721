package unnamed;

/**
 * Static helpers under this name. Runtime's part: mutableStateOf (see MutableStates) and
 * rememberUpdatedState (a remembered state holding the latest value). The date
 * format's buildFixedDigitField (PaddingFormatter) goes here too.
 */
public final class ParserKt {
    private ParserKt() {
    }

    public static BooleanState mutableStateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static MutableValue rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = MutableStates.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }
}
