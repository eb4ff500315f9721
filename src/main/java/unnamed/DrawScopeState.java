package unnamed;

/** What every draw scope holds: its draw context (set when the scope is bound to a canvas) and its size. */
public abstract class DrawScopeState {
    public DrawContext drawContext;

    public abstract long getSize();
}
