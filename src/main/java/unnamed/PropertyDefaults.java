package unnamed;

public final class PropertyDefaults {
    /**
     * Processors available to the process, read once at class load (the pool sizes' default).
     */
    public static final int value = CpuCount.CPU_COUNT;

    private PropertyDefaults() {
    }
}
