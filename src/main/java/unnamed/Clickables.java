package unnamed;

/**
 * Modifier.clickable under one name the modifier helpers can call: bit 0 of defaults means enabled
 * (true), bit 1 no label, bit 2 no role.
 */
public abstract class Clickables {

    public static rp1 clickable(Modifier4 modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        String label = (defaults & 2) != 0 ? null : onClickLabel;
        Object shownRole = (defaults & 4) != 0 ? null : role;
        return Modifier4.combine(modifier, new ClickableElement(null, isEnabled, label, shownRole, onClick));
    }

    /** clickable with the interaction source the caller keeps. */
    public static rp1 clickable(Modifier4 modifier, Object interactionSource, boolean enabled, String onClickLabel, Object role,
            Object onClick) {
        return Modifier4.combine(modifier, new ClickableElement(interactionSource, enabled, onClickLabel, role, onClick));
    }
    /**
     * The composable form (SandLevel's board tap): clickable while enabled, with no label or role and no interaction
     * source of the caller's. indicate (bit 1 of defaults: left at its default) asks for a press indication, which
     * this engine's clickable node does not draw, so it changes nothing.
     */
    public static rp1 clickable(Modifier4 modifier, boolean enabled, boolean indicate, Object onClick, Composer composer,
            int changed, int defaults) {
        return clickable(modifier, null, enabled, null, null, onClick);
    }
}
