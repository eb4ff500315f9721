package unnamed;

/** A key press waiting in a key handler's queue: its packed key, whether Shift was held and whether it repeats. */
public final class KeyEntry {
    public final long key;
    public final boolean shift;
    public final boolean repeat;

    public KeyEntry(long key, boolean shift, boolean repeat) {
        this.key = key;
        this.shift = shift;
        this.repeat = repeat;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyEntry)) {
            return false;
        }
        KeyEntry that = (KeyEntry) other;
        return that.key == this.key && that.shift == this.shift && that.repeat == this.repeat;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.key) * 31 + Boolean.hashCode(this.shift)) * 31 + Boolean.hashCode(this.repeat);
    }

    @Override
    public String toString() {
        return "KeyEntry(key=" + this.key + ", shift=" + this.shift + ", repeat=" + this.repeat + ")";
    }
}
