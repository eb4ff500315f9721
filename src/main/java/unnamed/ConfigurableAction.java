/*
 * A single callback whose behavior is chosen by variant. Variant 0 turns a DensityHolder's current
 * density and the enabled flag into content. Any other variant writes the enabled flag into a
 * NullableSource under AccessibilityKeys.flag.
 */
package unnamed;

public final class ConfigurableAction implements ActionFunction {
    public final byte variant;
    public final boolean enabled;

    public ConfigurableAction(byte b, boolean z) {
        this.variant = b;
        this.enabled = z;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object obj) {
        int i = this.variant;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                DensityHolder densityHolder = (DensityHolder) obj;
                densityHolder.getClass();
                Modifier2 createColors = ShadowUtils.createColors(densityHolder.density.current(), z);
                // The colors are wrapped twice, first with tag 10 and then with tag 14, before
                // they become the holder's content.
                return densityHolder.setContent(new Cancellable2(new Cancellable2(createColors, (byte) 10), (byte) 14));
            default:
                NullableSource nullableSource = (NullableSource) obj;
                nullableSource.getClass();
                KeyEntry[] keyEntryArr = KeyTable.entries;
                AccessibilityKey accessibilityKey = AccessibilityKeys.flag;
                Boolean valueOf = Boolean.valueOf(z);
                KeyEntry keyEntry = KeyTable.entries[23];
                accessibilityKey.getClass();
                // The boxed enabled value is stored, so the key holds the true or false given at
                // construction.
                nullableSource.set(accessibilityKey, valueOf);
                return fe3.a;
        }
    }
}
