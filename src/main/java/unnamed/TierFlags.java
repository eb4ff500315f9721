/*
 * Two fixed tier flags plus a mutable changed flag.
 */
package unnamed;

public final class TierFlags
{

    public final boolean primary;

    public final boolean secondary;

    /**
     * Starts false and, unlike the other two, can be reassigned.
     */
    public boolean changed;

    public TierFlags(final boolean primary, final boolean secondary)
    {
        this.primary = primary;
        this.secondary = secondary;
    }
}
