package unnamed;

import java.io.Serializable;

/** The receiver of a callable reference that is bound to none. */
public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();

    private NoReceiver() {
    }
}
