package unnamed;

/** A mutable interaction source a composable remembers for one component. */
public class InteractionSource2 extends InteractionSource {
    public InteractionSource2() {
        super();
    }
}
