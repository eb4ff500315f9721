package unnamed;

/**
 * Identifies a back callback by the composition key of its call site and the owner it was
 * found on.
 */
public final class BackEventBridge {
    public final long keyHash;
    public final Object owner;

    public BackEventBridge(long keyHash, Object owner) {
        this.keyHash = keyHash;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackEventBridge)) {
            return false;
        }
        BackEventBridge that = (BackEventBridge) other;
        return this.keyHash == that.keyHash && java.util.Objects.equals(this.owner, that.owner);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.keyHash) * 31 + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override
    public final String toString() {
        return "BackEventInfo(key=" + this.keyHash + ", owner=" + this.owner + ")";
    }
}
