package unnamed;

/** A panel drawn with a given style. */
public abstract class BasePanel {
    public final Drawable2 style;

    protected BasePanel(Drawable2 style) {
        this.style = style;
    }
}
