/*
 * One static AtomicReference, starting as Empty2.EMPTY_VALUE and shared process-wide.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ThemeHolder {
    public final static AtomicReference currentTheme = new AtomicReference(Empty2.EMPTY_VALUE);
}
