/*
 * Holds the theme's text styles in three groups: fifteen base roles (display, headline, title,
 * body and label, each large, medium and small), an emphasized twin for each, and alias fields
 * that point at some of the same objects. Every constructor ends in the thirty-argument one, which
 * also passes seven of the styles to the superclass. The five-style constructor fills the
 * remaining roles from TypographyTokens, and the fifteen-style constructor reuses each role for
 * its twin. equals, hashCode and toString cover exactly the thirty role fields.
 */
package unnamed;

public class Typography extends fc3 {
    /**
     * Fields are declared alphabetically with each twin next to its base role. The constructor
     * order differs: display, headline, title, body, label, with all twins after the base roles.
     */
    public final Style bodyLarge;
    public final Style bodyLargeEmphasized;
    public final Style bodyMedium;
    public final Style bodyMediumEmphasized;
    public final Style bodySmall;
    public final Style bodySmallEmphasized;
    public final Style displayLarge;
    public final Style displayLargeEmphasized;
    public final Style displayMedium;
    public final Style displayMediumEmphasized;
    public final Style displaySmall;
    public final Style displaySmallEmphasized;
    public final Style headlineLarge;
    public final Style headlineLargeEmphasized;
    public final Style headlineMedium;
    public final Style headlineMediumEmphasized;
    public final Style headlineSmall;
    public final Style headlineSmallEmphasized;
    public final Style labelLarge;
    public final Style labelLargeEmphasized;
    public final Style labelMedium;
    public final Style labelMediumEmphasized;
    public final Style labelSmall;
    public final Style labelSmallEmphasized;
    public final Style titleLarge;
    public final Style titleLargeEmphasized;
    public final Style titleMedium;
    public final Style titleMediumEmphasized;
    public final Style titleSmall;
    public final Style titleSmallEmphasized;
    // Short names some files read: g is titleLarge and i titleSmall (the 7th and 9th roles).
    public final Style g;
    public final Style i;
    /** The short role names other files read: body (bodyMedium), caption (bodySmall), button and label (labelLarge), titleStyle (titleMedium). */
    public final Style body;
    public final Style caption;
    public final Style button;
    public final Style label;
    public final Style titleStyle;
    /** caption under the name TrainingScreensKt reads (bodySmall). */
    public final Style captionStyle;

    // A set bit in mask replaces the matching argument with the default token; the emphasized styles get the same values.
    public Typography(Style displaySmall, Style titleLarge, Style titleMedium, Style bodyMedium, Style labelLarge, int mask) {
        // Example: mask 0x40 | 0x400 swaps the titleLarge and bodyMedium arguments for TITLE_LARGE
        // and BODY_MEDIUM, while displaySmall, titleMedium and labelLarge are kept as passed. The
        // ten roles with no parameter always take their tokens. Bits other than 4, 0x40, 0x80,
        // 0x400 and 0x1000 have no effect.
        this(TypographyTokens.DISPLAY_LARGE, TypographyTokens.DISPLAY_MEDIUM,
                (mask & 4) != 0 ? TypographyTokens.DISPLAY_SMALL : displaySmall,
                TypographyTokens.HEADLINE_LARGE, TypographyTokens.HEADLINE_MEDIUM, TypographyTokens.HEADLINE_SMALL,
                (mask & 0x40) != 0 ? TypographyTokens.TITLE_LARGE : titleLarge,
                (mask & 0x80) != 0 ? TypographyTokens.TITLE_MEDIUM : titleMedium,
                TypographyTokens.TITLE_SMALL, TypographyTokens.BODY_LARGE,
                (mask & 0x400) != 0 ? TypographyTokens.BODY_MEDIUM : bodyMedium,
                TypographyTokens.BODY_SMALL,
                (mask & 0x1000) != 0 ? TypographyTokens.LABEL_LARGE : labelLarge,
                TypographyTokens.LABEL_MEDIUM, TypographyTokens.LABEL_SMALL,
                TypographyTokens.DISPLAY_LARGE, TypographyTokens.DISPLAY_MEDIUM,
                (mask & 4) != 0 ? TypographyTokens.DISPLAY_SMALL : displaySmall,
                TypographyTokens.HEADLINE_LARGE, TypographyTokens.HEADLINE_MEDIUM, TypographyTokens.HEADLINE_SMALL,
                (mask & 0x40) != 0 ? TypographyTokens.TITLE_LARGE : titleLarge,
                (mask & 0x80) != 0 ? TypographyTokens.TITLE_MEDIUM : titleMedium,
                TypographyTokens.TITLE_SMALL, TypographyTokens.BODY_LARGE,
                (mask & 0x400) != 0 ? TypographyTokens.BODY_MEDIUM : bodyMedium,
                TypographyTokens.BODY_SMALL,
                (mask & 0x1000) != 0 ? TypographyTokens.LABEL_LARGE : labelLarge,
                TypographyTokens.LABEL_MEDIUM, TypographyTokens.LABEL_SMALL);
    }

    /**
     * The fifteen roles in display, headline, title, body, label order (large, medium, small each), given as any text
     * styles (MiscUtils' theme passes copies with its font family); each emphasized role takes its base style.
     */
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall) {
        // asStyle runs twice per role, so a TextStyle that is not already a Style becomes two
        // separate Style objects, one for the base role and one for its twin, built from the same
        // span and paragraph parts. A Style argument is shared by both.
        this(asStyle(displayLarge), asStyle(displayMedium), asStyle(displaySmall), asStyle(headlineLarge),
                asStyle(headlineMedium), asStyle(headlineSmall), asStyle(titleLarge), asStyle(titleMedium),
                asStyle(titleSmall), asStyle(bodyLarge), asStyle(bodyMedium), asStyle(bodySmall), asStyle(labelLarge),
                asStyle(labelMedium), asStyle(labelSmall),
                asStyle(displayLarge), asStyle(displayMedium), asStyle(displaySmall), asStyle(headlineLarge),
                asStyle(headlineMedium), asStyle(headlineSmall), asStyle(titleLarge), asStyle(titleMedium),
                asStyle(titleSmall), asStyle(bodyLarge), asStyle(bodyMedium), asStyle(bodySmall), asStyle(labelLarge),
                asStyle(labelMedium), asStyle(labelSmall));
    }

    /** A text style as the Style the roles hold (the same span and paragraph parts). */
    private static Style asStyle(TextStyle style) {
        // A Style is returned as the same reference; only other text styles are wrapped in a new
        // Style.
        return style instanceof Style ? (Style) style : new Style(style.spanStyle, style.paragraphStyle);
    }

    /**
     * Arguments 1 to 15 are the base roles in display, headline, title, body, label order, large
     * to small within each group, and arguments 16 to 30 are their emphasized twins in the same
     * order. For example, style7 is titleLarge and style22 is titleLargeEmphasized.
     */
    public Typography(Style style, Style style2, Style style3, Style style4, Style style5, Style style6, Style style7, Style style8, Style style9, Style style10, Style style11, Style style12, Style style13, Style style14, Style style15, Style style16, Style style17, Style style18, Style style19, Style style20, Style style21, Style style22, Style style23, Style style24, Style style25, Style style26, Style style27, Style style28, Style style29, Style style30) {
        // The superclass receives displaySmall, titleLarge, titleMedium, bodyMedium, bodySmall,
        // labelLarge and labelMedium in that order, so reordering these arguments changes what it
        // sees.
        super(style3, style7, style8, style11, style12, style13, style14);
        this.displayLarge = style;
        this.displayMedium = style2;
        this.displaySmall = style3;
        this.headlineLarge = style4;
        this.headlineMedium = style5;
        this.headlineSmall = style6;
        this.titleLarge = style7;
        this.titleMedium = style8;
        this.titleSmall = style9;
        this.g = style7;
        this.i = style9;
        this.bodyLarge = style10;
        this.bodyMedium = style11;
        this.bodySmall = style12;
        this.labelLarge = style13;
        this.labelMedium = style14;
        this.labelSmall = style15;
        this.displayLargeEmphasized = style16;
        this.displayMediumEmphasized = style17;
        this.displaySmallEmphasized = style18;
        this.headlineLargeEmphasized = style19;
        this.headlineMediumEmphasized = style20;
        this.headlineSmallEmphasized = style21;
        this.titleLargeEmphasized = style22;
        this.titleMediumEmphasized = style23;
        this.titleSmallEmphasized = style24;
        this.bodyLargeEmphasized = style25;
        this.bodyMediumEmphasized = style26;
        this.bodySmallEmphasized = style27;
        this.labelLargeEmphasized = style28;
        this.labelMediumEmphasized = style29;
        this.labelSmallEmphasized = style30;
        // The aliases are the same objects as base roles, not copies, and they are left out of
        // equals, hashCode and toString. Because every constructor sets them from role arguments,
        // equal roles imply equal aliases.
        this.body = style11;
        this.caption = style12;
        this.button = style13;
        this.label = style13;
        this.titleStyle = style8;
        this.captionStyle = style12;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, skipping all thirty comparisons.
        if (this == obj) {
            return true;
        }
        // The class is not final, so an instance of a subclass can equal a Typography when all
        // thirty roles match.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography other = (Typography) obj;
        // Roles are compared pairwise with ListUtils2.areEqual in constructor order, and the first
        // mismatch returns false without examining later roles.
        if (!ListUtils2.areEqual(this.displayLarge, other.displayLarge)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.displayMedium, other.displayMedium)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.displaySmall, other.displaySmall)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.headlineLarge, other.headlineLarge)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.headlineMedium, other.headlineMedium)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.headlineSmall, other.headlineSmall)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.titleLarge, other.titleLarge)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.titleMedium, other.titleMedium)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.titleSmall, other.titleSmall)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.bodyLarge, other.bodyLarge)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.bodyMedium, other.bodyMedium)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.bodySmall, other.bodySmall)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.labelLarge, other.labelLarge)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.labelMedium, other.labelMedium)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.labelSmall, other.labelSmall)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.displayLargeEmphasized, other.displayLargeEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.displayMediumEmphasized, other.displayMediumEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.displaySmallEmphasized, other.displaySmallEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.headlineLargeEmphasized, other.headlineLargeEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.headlineMediumEmphasized, other.headlineMediumEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.headlineSmallEmphasized, other.headlineSmallEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.titleLargeEmphasized, other.titleLargeEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.titleMediumEmphasized, other.titleMediumEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.titleSmallEmphasized, other.titleSmallEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.bodyLargeEmphasized, other.bodyLargeEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.bodyMediumEmphasized, other.bodyMediumEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.bodySmallEmphasized, other.bodySmallEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.labelLargeEmphasized, other.labelLargeEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.labelMediumEmphasized, other.labelMediumEmphasized)) {
            return false;
        }
        if (!ListUtils2.areEqual(this.labelSmallEmphasized, other.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on displayLarge and labelSmallEmphasized, so a null in
        // either throws NullPointerException. The twenty-eight roles in between go through
        // HashCodes.mix with factor 31, in the same order as equals.
        int result = this.displayLarge.hashCode() * 31;
        result = HashCodes.mix(this.displayMedium, result, 31);
        result = HashCodes.mix(this.displaySmall, result, 31);
        result = HashCodes.mix(this.headlineLarge, result, 31);
        result = HashCodes.mix(this.headlineMedium, result, 31);
        result = HashCodes.mix(this.headlineSmall, result, 31);
        result = HashCodes.mix(this.titleLarge, result, 31);
        result = HashCodes.mix(this.titleMedium, result, 31);
        result = HashCodes.mix(this.titleSmall, result, 31);
        result = HashCodes.mix(this.bodyLarge, result, 31);
        result = HashCodes.mix(this.bodyMedium, result, 31);
        result = HashCodes.mix(this.bodySmall, result, 31);
        result = HashCodes.mix(this.labelLarge, result, 31);
        result = HashCodes.mix(this.labelMedium, result, 31);
        result = HashCodes.mix(this.labelSmall, result, 31);
        result = HashCodes.mix(this.displayLargeEmphasized, result, 31);
        result = HashCodes.mix(this.displayMediumEmphasized, result, 31);
        result = HashCodes.mix(this.displaySmallEmphasized, result, 31);
        result = HashCodes.mix(this.headlineLargeEmphasized, result, 31);
        result = HashCodes.mix(this.headlineMediumEmphasized, result, 31);
        result = HashCodes.mix(this.headlineSmallEmphasized, result, 31);
        result = HashCodes.mix(this.titleLargeEmphasized, result, 31);
        result = HashCodes.mix(this.titleMediumEmphasized, result, 31);
        result = HashCodes.mix(this.titleSmallEmphasized, result, 31);
        result = HashCodes.mix(this.bodyLargeEmphasized, result, 31);
        result = HashCodes.mix(this.bodyMediumEmphasized, result, 31);
        result = HashCodes.mix(this.bodySmallEmphasized, result, 31);
        result = HashCodes.mix(this.labelLargeEmphasized, result, 31);
        result = HashCodes.mix(this.labelMediumEmphasized, result, 31);
        return this.labelSmallEmphasized.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the thirty roles in constructor order; the aliases, g and i are not printed.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
