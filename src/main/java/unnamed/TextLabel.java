/*
 * Composable lambda that draws value as text and, when badge is non-null, a second text holding
 * formatter's uppercase letter for that badge. Colours depend on enabled: the enabled path uses
 * textStyle, and the disabled path draws from colorScheme. Each branch of the badge choice is
 * wrapped in its own composer group, so the composer calls stay balanced.
 */
package unnamed;

public final class TextLabel implements vn0 {
    public final boolean enabled;
    public final BoardInfo textStyle;
    public final Colour colorScheme;
    public final int value;
    public final Integer badge;
    public final WordLetterIndex formatter;

    public TextLabel(boolean enabled, BoardInfo textStyle, Colour colorScheme, int value, Integer badge, WordLetterIndex formatter) {
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.colorScheme = colorScheme;
        this.value = value;
        this.badge = badge;
        this.formatter = formatter;
    }

    @Override
    public final Object c(Object modifier, Object composerArg, Object changedArg) {
        Transformer scope = (Transformer) modifier;
        mo0 composer = (mo0) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 6) == 0) {
            // When changed has no record for scope yet, composer.g(scope) decides whether 4 or 2
            // is added.
            changed |= composer.g(scope) ? 4 : 2;
        }
        // When composer.O allows skipping, composer.R runs and nothing is drawn.
        if (!composer.O(changed & 1, (changed & 19) != 18)) {
            composer.R();
            return fe3.a;
        }
        boolean enabled = this.enabled;
        BoardInfo textStyle = this.textStyle;
        Colour colorScheme = this.colorScheme;
        // A disabled label uses colorScheme.e at 0.6 alpha.
        long textColor = enabled ? textStyle.A : Color2.b(0.6f, colorScheme.e);
        String valueText = String.valueOf(this.value);
        Style style = ((fc3) composer.k(TypographyLookup.TypographyLocal)).h;
        Integer badge = this.badge;
        // The value colour is textColor when there is a badge; without one it is textStyle.q if
        // enabled, else colorScheme.j.c.
        TextComposables.b(valueText, null, badge != null ? textColor : enabled ? textStyle.q : colorScheme.j.c, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        if (badge != null) {
            // Each branch opens a group with its own key and closes it with q(false), so both
            // paths leave the composer balanced.
            composer.X(1618277508);
            int badgeValue = badge;
            String badgeText = formatter.upperLetterAt(badgeValue);
            Modifier4 badgeModifier = FlowUtils2.paddingEdgesDefault(scope.transform(Fill.INSTANCE, LineSolver.m), 0.0f, 0.0f, 0.0f, 2.0f, 7);
            long spacing = ListUtils2.n(10.0f, composer);
            long spacingPx = ListUtils2.n(10.0f, composer);
            // spacingPx must pass this check before it is used to build the line height below.
            LayoutUtils.requireSpecifiedType(spacingPx);
            // The badge text's line height comes from Strings.h with factor 1.2 and spacingPx.
            TextComposables.b(badgeText, badgeModifier, textColor, null, spacing, null, 0L, null, null, Strings.h(1.2f, spacingPx, 0xff00000000L & spacingPx), 0, false, 0, 0, null, composer, 0, 0, 260072);
            composer.q(false);
        } else {
            composer.X(1618635930);
            composer.q(false);
        }
        return fe3.a;
    }
}
