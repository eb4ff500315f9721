/*
 * Value object pairing a callback handle with the ChannelHub that owns it. Equality, hashing and
 * the text form all use both fields, so two instances that hold equal callbacks and equal owners
 * count as the same entry.
 */
package unnamed;

public final class BackCallbackInfo {
    public final Handle callback;
    public final ChannelHub owner;

    public BackCallbackInfo(Handle onBackPressedCallback, ChannelHub lifecycleOwner) {
        this.callback = onBackPressedCallback;
        this.owner = lifecycleOwner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BackCallbackInfo))
            return false;
        BackCallbackInfo info = (BackCallbackInfo) other;
        if (!CommonUtils.areEqual(this.callback, info.callback))
            return false;
        if (!CommonUtils.areEqual(this.owner, info.owner))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is callback hash × 31 plus owner hash, where a null owner counts as 0. The
        // callback is dereferenced directly, so it must be non-null here.
        int i = this.callback.hashCode() * 31;
        ChannelHub f = this.owner;
        return i + (f == null ? 0 : f.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
