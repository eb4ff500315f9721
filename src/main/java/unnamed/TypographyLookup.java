/*
 * Resolves a style key to a text style from the Typography provided through the TypographyLocal
 * composition local.
 */
package unnamed;

public abstract class TypographyLookup {

    public static final WrappedValueFactory$WrappedValue TypographyLocal;
    public static final WrappedValueFactory$WrappedValue local;
    public static final WrappedValueFactory$WrappedValue LOCAL;

    public static final Style resolveTextStyle(Enum key, Composer composer) {
        // Read on every call, so the result follows whichever Typography is provided at the
        // composer's current position.
        Typography typography = (Typography) composer.consume(TypographyLookup.TypographyLocal);
        // Ordinals 0 to 14 give the body, display, headline, label and title styles in large,
        // medium, small order. Ordinals 15 to 29 give the emphasized versions in the same order,
        // so ordinal 20 maps to 20 - 15 = 5, displaySmallEmphasized. Only the ordinal is read, so
        // any enum with at most 30 constants maps without error.
        switch (key.ordinal()) {
            case 0:
                return typography.bodyLarge;
            case 1:
                return typography.bodyMedium;
            case 2:
                return typography.bodySmall;
            case 3:
                return typography.displayLarge;
            case 4:
                return typography.displayMedium;
            case 5:
                return typography.displaySmall;
            case 6:
                return typography.headlineLarge;
            case 7:
                return typography.headlineMedium;
            case 8:
                return typography.headlineSmall;
            case 9:
                return typography.labelLarge;
            case 10:
                return typography.labelMedium;
            case 11:
                return typography.labelSmall;
            case 12:
                return typography.titleLarge;
            case 13:
                return typography.titleMedium;
            case 14:
                return typography.titleSmall;
            case 15:
                return typography.bodyLargeEmphasized;
            case 16:
                return typography.bodyMediumEmphasized;
            case 17:
                return typography.bodySmallEmphasized;
            case 18:
                return typography.displayLargeEmphasized;
            case 19:
                return typography.displayMediumEmphasized;
            case 20:
                return typography.displaySmallEmphasized;
            case 21:
                return typography.headlineLargeEmphasized;
            case 22:
                return typography.headlineMediumEmphasized;
            case 23:
                return typography.headlineSmallEmphasized;
            case 24:
                return typography.labelLargeEmphasized;
            case 25:
                return typography.labelMediumEmphasized;
            case 26:
                return typography.labelSmallEmphasized;
            case 27:
                return typography.titleLargeEmphasized;
            case 28:
                return typography.titleMediumEmphasized;
            case 29:
                return typography.titleSmallEmphasized;
            default:
                // Reached for an ordinal of 30 or more; null is returned only if unreachable
                // returns.
                Errors.unreachable();
                return null;
        }
    }

    static
    {
        FloatPairHolder holder = new FloatPairHolder((byte) 1 );
        TypographyLocal = TypographyLocals.typography;
        // local and LOCAL hold the same reference as TypographyLocal, so consuming any of the
        // three gives the same value.
        local = TypographyLocal;
        LOCAL = TypographyLocal;
    }
}
