/*
 * Provides a composition local for Appearance and a helper that turns the current Appearance into
 * a remembered ResolvedAppearance.
 */
package unnamed;

public abstract class LocalAppearance {
    public static final StoreHolder defaultLocal;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 15);
        defaultLocal = new StoreHolder((DefaultValueProvider) defaultValueProvider);
    }

    public static final ResolvedAppearance rememberAppearance(final Composer composer) {
        // Every return path ends this group, keeping the composer's groups balanced.
        composer.startReplaceableGroup(282942128);
        final Appearance appearance = (Appearance) composer.consume(LocalAppearance.defaultLocal);
        // With no Appearance provided, nothing is remembered and null is returned.
        if (appearance == null) {
            composer.endReplaceableGroup(false);
            return null;
        }
        final boolean changed = composer.changed(appearance);
        Object rememberedValue = composer.rememberedValue();
        // A new ResolvedAppearance is built only when the Appearance changed or the slot is still
        // empty; otherwise the cached one is reused.
        if (changed || rememberedValue == SlotUtils.EMPTY) {
            final ResolvedAppearance o = new ResolvedAppearance(appearance.primary, appearance.secondary, appearance.tertiary, appearance.background);
            composer.updateValue(o);
            rememberedValue = o;
        }
        composer.endReplaceableGroup(false);
        return (ResolvedAppearance) rememberedValue;
    }
}
