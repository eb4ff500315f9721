/*
 * Creates ProvidedEntry requests for a value; variant 0 adds PreferenceCodec.STRUCTURAL_POLICY and
 * a true final flag, any other variant passes null and false. The third argument is true only for
 * a null value.
 */
package unnamed;

public final class WrappedValueFactory extends ProviderBase {
    public final byte variant;

    public WrappedValueFactory(fn0 stateProvider, byte variant) {
        super(stateProvider);
        this.variant = variant;
    }

    @Override
    public final ProvidedEntry createRequest(Object obj) {
        switch (this.variant) {
            case 0:
                return new ProvidedEntry(this, obj, obj == null, PreferenceCodec.STRUCTURAL_POLICY, null, true);
            default:
                return new ProvidedEntry(this, obj, obj == null, null, null, false);
        }
    }
}
