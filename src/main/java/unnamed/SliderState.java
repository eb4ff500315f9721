package unnamed;

/**
 * A slider's state (ScreenLambda's default kind): its current value, observed, so the slider shows each new value.
 * GUESS: no file reads a member of it; SliderViews.showSlider keeps the value here.
 */
public final class SliderState {
    public final MutableState value;

    public SliderState(float value) {
        this.value = MutableStates.mutableStateOf(Float.valueOf(value));
    }
}
