package unnamed;

import java.util.Objects;

/** A tutorial step check (kind 3, Snap): the line drawn is exactly the given path of squares. */
public final class PathHint implements ChangeListener {
    public final java.util.List path;
    public final byte kind;

    public PathHint(java.util.List path, byte kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object test(Object input) {
        return input instanceof SnapState && Objects.equals(((SnapState) input).path, this.path);
    }
}
