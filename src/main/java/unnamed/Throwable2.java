package unnamed;

/** A channel result's closed state (kotlinx ChannelResult.Closed): the channel closed, with its cause or null. */
public final class Throwable2 {
    public final Throwable cause;

    public Throwable2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Throwable2 && java.util.Objects.equals(this.cause, ((Throwable2) other).cause);
    }

    @Override
    public int hashCode() {
        return this.cause == null ? 0 : this.cause.hashCode();
    }

    @Override
    public String toString() {
        return "Closed(" + this.cause + ")";
    }
}
