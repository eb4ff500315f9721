package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * One composition: its composer, the applier of its node tree and the restart scopes waiting to
 * run again. setContent composes the content at once; a state write invalidates the scopes that
 * read it, and the parent context (the recomposer) calls recompose on the next frame.
 */
public class Composition implements CompositionHost {
    public final Choreographer2 parent;
    public final TreeApplier applier;
    public final mo0 composer;
    public Object content;
    public boolean disposed;
    private final LinkedHashSet<RestartScope> invalid = new LinkedHashSet<>();
    private boolean invalidAll;

    public Composition(Choreographer2 parent, TreeApplier applier) {
        this.parent = parent;
        this.applier = applier;
        this.composer = new mo0(applier, parent, this);
        if (parent != null) {
            parent.registerComposition(this);
        }
    }

    /** Composes content (a composable lambda of (composer, changed)) in place of what was there. */
    public void setContent(Object content) {
        if (this.disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        synchronized (this.invalid) {
            this.invalid.clear();
            this.invalidAll = false;
        }
        this.composer.composeContent(content);
    }

    /** Marks scope to run again and asks the parent for a frame. */
    public void invalidate(RestartScope scope) {
        if (this.disposed) {
            return;
        }
        synchronized (this.invalid) {
            this.invalid.add(scope);
        }
        if (this.parent != null) {
            this.parent.invalidate(this);
        }
    }

    /** Marks the whole content to be composed again. */
    /** Takes scope off the pending work (its group no longer runs in this state). */
    public void cancelInvalidation(RestartScope scope) {
        synchronized (this.invalid) {
            this.invalid.remove(scope);
        }
    }

    public void invalidateAll() {
        if (this.disposed) {
            return;
        }
        synchronized (this.invalid) {
            this.invalidAll = true;
        }
        if (this.parent != null) {
            this.parent.invalidate(this);
        }
    }

    /** True (and forgotten) when scope was waiting to run again. */
    final boolean takeInvalidation(RestartScope scope) {
        synchronized (this.invalid) {
            return this.invalid.remove(scope);
        }
    }

    public boolean hasInvalidations() {
        synchronized (this.invalid) {
            return this.invalidAll || !this.invalid.isEmpty();
        }
    }

    /**
     * Runs the invalidated scopes again, outermost first; a scope run from its parent in the same
     * pass is not run twice. Returns whether anything ran.
     */
    public boolean recompose() {
        if (this.disposed || this.composer.isComposing) {
            return false;
        }
        boolean ran = false;
        while (true) {
            RestartScope next = null;
            boolean all;
            synchronized (this.invalid) {
                all = this.invalidAll;
                this.invalidAll = false;
                if (!all) {
                    int best = Integer.MAX_VALUE;
                    for (RestartScope scope : this.invalid) {
                        int depth = depth(scope);
                        if (depth < best) {
                            best = depth;
                            next = scope;
                        }
                    }
                    if (next != null) {
                        this.invalid.remove(next);
                    }
                }
            }
            if (all) {
                synchronized (this.invalid) {
                    this.invalid.clear();
                }
                this.composer.composeContent(this.content);
                ran = true;
                continue;
            }
            if (next == null) {
                return ran;
            }
            if (next.released) {
                continue;
            }
            if (!this.composer.recomposeScope((ScopeUpdater) next)) {
                // A scope without a block can only be run again from the top.
                this.composer.composeContent(this.content);
            }
            ran = true;
        }
    }

    private static int depth(RestartScope scope) {
        int depth = 0;
        for (Composer.GroupRecord g = scope.group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    /** Drops the content: remembered values are forgotten and the nodes removed. */
    public void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        synchronized (this.invalid) {
            this.invalid.clear();
        }
        this.composer.dispose();
        if (this.parent != null) {
            this.parent.unregisterComposition(this);
        }
    }

}
