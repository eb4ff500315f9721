package unnamed;

/** Content (text/icon) colours of a decorated label, packed Compose colours. */
public class ContentColors {
    public final long contentColor;
    public final long disabledContentColor;

    public ContentColors(long contentColor, long disabledContentColor) {
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
    }

    public long color(boolean enabled) {
        return enabled ? contentColor : disabledContentColor;
    }
}
