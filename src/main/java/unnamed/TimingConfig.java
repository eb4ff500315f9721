/*
 * Fixed touch settings: a 300 ms short timeout, a 400 ms long timeout, a 16.0 distance threshold
 * and a zero minimum interval.
 */
package unnamed;

public final class TimingConfig implements TouchSettings
{
    @Override
    public final long shortTimeoutMillis()
    {
        return 300L;
    }

    @Override
    public final float distanceThreshold()
    {
        return 16.0F;
    }

    @Override
    public final long minIntervalMillis()
    {
        return 0L;
    }

    @Override
    public final long longTimeoutMillis()
    {
        return 400L;
    }
}
