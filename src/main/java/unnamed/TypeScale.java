/*
 * Builds a type scale from fifteen base text styles and fifteen emphasized values, handing all
 * thirty to Typography and keeping its own typed copies plus six aliases. Each base style passes
 * through spec, so every base field holds a TextStyleSpec; emphasized values are stored as given
 * but reach Typography through style, which turns anything that is not a TextStyle into null. The
 * no-argument constructor fills every slot from TypographyTokens.
 */
package unnamed;

/**
 * A type scale: fifteen text style roles (display, headline, title, body and label; large, medium and small) and an
 * emphasized variant of each, plus the shorter names other files read (titleStyle = titleMedium, labelStyle =
 * labelMedium, label = labelLarge, emphasisStyle = titleMedium, plainStyle = bodyMedium, smallStyle = bodySmall).
 */
public class TypeScale extends Typography {
    /**
     * Each base role holds the spec form of the matching constructor argument, so readers get a
     * TextStyleSpec whatever TextStyle subclass was passed in.
     */
    public final TextStyleSpec displayLarge;
    public final TextStyleSpec displayMedium;
    public final TextStyleSpec displaySmall;
    public final TextStyleSpec headlineLarge;
    public final TextStyleSpec headlineMedium;
    public final TextStyleSpec headlineSmall;
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleSmall;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec labelLarge;
    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelSmall;
    /**
     * Emphasized roles are kept exactly as passed and typed Object, so a caller may supply
     * something that is not a TextStyle; only the copies handed to Typography are filtered through
     * style.
     */
    public final Object displayLargeEmphasized;
    public final Object displayMediumEmphasized;
    public final Object displaySmallEmphasized;
    public final Object headlineLargeEmphasized;
    public final Object headlineMediumEmphasized;
    public final Object headlineSmallEmphasized;
    public final Object titleLargeEmphasized;
    public final Object titleMediumEmphasized;
    public final Object titleSmallEmphasized;
    public final Object bodyLargeEmphasized;
    public final Object bodyMediumEmphasized;
    public final Object bodySmallEmphasized;
    public final Object labelLargeEmphasized;
    public final Object labelMediumEmphasized;
    public final Object labelSmallEmphasized;
    /**
     * Aliases refer to the same objects as the base fields they copy; titleStyle and emphasisStyle
     * are both titleMedium, so changing one role changes every name that reads it.
     */
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec label;
    public final TextLook emphasisStyle;
    public final TextLook plainStyle;
    public final TextLook smallStyle;

    /** The default scale (TypographyTokens), emphasized roles the same styles. */
    public TypeScale() {
        // The thirty arguments are the fifteen tokens in role order, then the same fifteen again
        // in the same order for the emphasized slots.
        this(TypographyTokens.DISPLAY_LARGE, TypographyTokens.DISPLAY_MEDIUM, TypographyTokens.DISPLAY_SMALL, TypographyTokens.HEADLINE_LARGE, TypographyTokens.HEADLINE_MEDIUM, TypographyTokens.HEADLINE_SMALL, TypographyTokens.TITLE_LARGE, TypographyTokens.TITLE_MEDIUM, TypographyTokens.TITLE_SMALL, TypographyTokens.BODY_LARGE, TypographyTokens.BODY_MEDIUM, TypographyTokens.BODY_SMALL, TypographyTokens.LABEL_LARGE, TypographyTokens.LABEL_MEDIUM, TypographyTokens.LABEL_SMALL, TypographyTokens.DISPLAY_LARGE, TypographyTokens.DISPLAY_MEDIUM, TypographyTokens.DISPLAY_SMALL, TypographyTokens.HEADLINE_LARGE, TypographyTokens.HEADLINE_MEDIUM, TypographyTokens.HEADLINE_SMALL, TypographyTokens.TITLE_LARGE, TypographyTokens.TITLE_MEDIUM, TypographyTokens.TITLE_SMALL, TypographyTokens.BODY_LARGE, TypographyTokens.BODY_MEDIUM, TypographyTokens.BODY_SMALL, TypographyTokens.LABEL_LARGE, TypographyTokens.LABEL_MEDIUM, TypographyTokens.LABEL_SMALL);
    }

    public TypeScale(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall, Object displayLargeEmphasized, Object displayMediumEmphasized, Object displaySmallEmphasized, Object headlineLargeEmphasized, Object headlineMediumEmphasized, Object headlineSmallEmphasized, Object titleLargeEmphasized, Object titleMediumEmphasized, Object titleSmallEmphasized, Object bodyLargeEmphasized, Object bodyMediumEmphasized, Object bodySmallEmphasized, Object labelLargeEmphasized, Object labelMediumEmphasized, Object labelSmallEmphasized) {
        // spec runs twice per base style, once here and once for the field below; an argument that
        // is already a TextStyleSpec comes back as that same object both times, while any other
        // TextStyle yields two separate TextStyleSpec objects built from the same span and
        // paragraph styles.
        super(spec(displayLarge), spec(displayMedium), spec(displaySmall), spec(headlineLarge), spec(headlineMedium), spec(headlineSmall), spec(titleLarge), spec(titleMedium), spec(titleSmall), spec(bodyLarge), spec(bodyMedium), spec(bodySmall), spec(labelLarge), spec(labelMedium), spec(labelSmall), style(displayLargeEmphasized), style(displayMediumEmphasized), style(displaySmallEmphasized), style(headlineLargeEmphasized), style(headlineMediumEmphasized), style(headlineSmallEmphasized), style(titleLargeEmphasized), style(titleMediumEmphasized), style(titleSmallEmphasized), style(bodyLargeEmphasized), style(bodyMediumEmphasized), style(bodySmallEmphasized), style(labelLargeEmphasized), style(labelMediumEmphasized), style(labelSmallEmphasized));
        this.displayLarge = spec(displayLarge);
        this.displayMedium = spec(displayMedium);
        this.displaySmall = spec(displaySmall);
        this.headlineLarge = spec(headlineLarge);
        this.headlineMedium = spec(headlineMedium);
        this.headlineSmall = spec(headlineSmall);
        this.titleLarge = spec(titleLarge);
        this.titleMedium = spec(titleMedium);
        this.titleSmall = spec(titleSmall);
        this.bodyLarge = spec(bodyLarge);
        this.bodyMedium = spec(bodyMedium);
        this.bodySmall = spec(bodySmall);
        this.labelLarge = spec(labelLarge);
        this.labelMedium = spec(labelMedium);
        this.labelSmall = spec(labelSmall);
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
        // Aliases read the base fields assigned above, so these lines must stay after those
        // assignments.
        this.titleStyle = this.titleMedium;
        this.labelStyle = this.labelMedium;
        this.label = this.labelLarge;
        this.emphasisStyle = this.titleMedium;
        this.plainStyle = this.bodyMedium;
        this.smallStyle = this.bodySmall;
    }

    /** An emphasized role as a Style for Typography (null when it is no text style). */
    static Style style(Object style) {
        // Any value that is not a TextStyle, null included, becomes null; a TextStyle goes through
        // spec, so Typography receives either a TextStyleSpec or null for each emphasized role.
        return style instanceof TextStyle ? spec((TextStyle) style) : null;
    }

    /** The style as the last class of the style chain (see TextStyle.make). */
    static TextStyleSpec spec(TextStyle style) {
        // An existing TextStyleSpec is returned unchanged; any other TextStyle is rebuilt from its
        // spanStyle and paragraphStyle, and a null argument throws a NullPointerException on the
        // field read.
        return style instanceof TextStyleSpec ? (TextStyleSpec) style : new TextStyleSpec(style.spanStyle, style.paragraphStyle);
    }
}
