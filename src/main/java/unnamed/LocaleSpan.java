package unnamed;

public class LocaleSpan {
    public static LocaleSpan emphasis;
    public Object locale;
}
