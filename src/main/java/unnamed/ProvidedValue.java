/*
 * Carries a value supplied for a provider type, together with flags for absence and optionality, a
 * descriptor and a provider function. fresh starts out true.
 */
package unnamed;

public class ProvidedValue {

    public final Object value;

    public final ProviderBase type;

    public final boolean absent;

    public boolean fresh;

    public final boolean optional;

    public final Measurer descriptor;

    public final ActionFunction provider;

    public final Object getValue() {
        // Absent values read as null. A value that is present but null is reported as an
        // unexpected form.
        if (absent) {
            return null;
        }
        Object o = value;
        if (o != null) {
            return o;
        }
        Diagnostics.report("Unexpected form of a provided value");
        Check.unreachable();
        return null;
    }

    public ProvidedValue(ProviderBase type, Object value, boolean absent, Measurer descriptor, ActionFunction provider, boolean optional) {
        this.type = type;
        this.absent = absent;
        this.descriptor = descriptor;
        this.provider = provider;
        this.optional = optional;
        this.value = value;
        this.fresh = true;
    }
}
