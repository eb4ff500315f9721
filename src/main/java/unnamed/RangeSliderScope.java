package unnamed;

/** The scope a range slider's content runs in (DispatchLambda2 kind 14). GUESS: no file reads a member of it. */
public final class RangeSliderScope {
}
