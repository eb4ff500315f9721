package unnamed;

/** A mutable interaction source under its short name (a scroll state's, UtilsKt): presses, drags, hovers emitted to it. */
public class ts1 extends InteractionSource {
    public ts1() {
        super();
    }
}
