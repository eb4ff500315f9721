package unnamed;

/** A slider's looks (ScreenLambda's default kind). GUESS: no file reads a member of it. */
public final class SliderConfig {
}
