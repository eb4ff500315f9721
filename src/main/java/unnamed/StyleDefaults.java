package unnamed;

public class StyleDefaults {
    /** The foreground of a span with no colour (TextForegroundStyle.Unspecified): the unspecified colour. */
    public static final StyleValue unspecified = new StyleValue(Color2.UNSPECIFIED);
}
