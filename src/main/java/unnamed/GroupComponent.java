package unnamed;

import android.graphics.Matrix;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector painter's tree (Compose's GroupComponent): name k, rotation l (degrees) about the pivot (m, n),
 * scale (o, p), translation (q, r), clip path data f and its children (groups and PathComponents). Setters are plain
 * fields: a caller sets g (clip changed) or s (matrix changed) and calls c() to tell the tree. i is the listener the
 * parent gave it (the same as owner).
 */
public final class GroupComponent extends Attachable {
    public String k = "";
    public float l;
    public float m;
    public float n;
    public float o = 1.0f;
    public float p = 1.0f;
    public float q;
    public float r;
    public List f = new ArrayList();
    public boolean g = true;
    public boolean s = true;
    public qn0 i;
    public final List<Attachable> children = new ArrayList<>();
    /** A node of this group's tree changed since the group last drew. */
    public boolean changed;
    private Matrix matrix;
    private android.graphics.Path clipPath;
    private final qn0 childListener = node -> {
        g(node);
        qn0 listener = this.i;
        if (listener != null) {
            listener.i(node);
        }
        return kotlin.Unit.INSTANCE;
    };

    /** The group or a node below it changed (the children's listener calls this before passing the node up). */
    public void g(Object node) {
        this.changed = true;
    }

    /** invalidate(): tells the parent (or the painter at the root) that this group changed. */
    @Override
    public void c() {
        g(this);
        detach();
    }

    /** insertAt(index, node): puts node at index (or at the end) and listens to its changes. */
    public void e(int index, Attachable node) {
        if (index < this.children.size()) {
            this.children.set(index, node);
        } else {
            this.children.add(node);
        }
        node.setOwner(this.childListener);
        c();
    }

    @Override
    public void setOwner(qn0 host) {
        super.setOwner(host);
        this.i = host;
    }

    @Override
    public void accept(DrawScope scope) {
        if (this.s) {
            Matrix mat = this.matrix == null ? new Matrix() : this.matrix;
            mat.reset();
            mat.postTranslate(-this.m, -this.n);
            mat.postScale(this.o, this.p);
            mat.postRotate(this.l);
            mat.postTranslate(this.m + this.q, this.n + this.r);
            this.matrix = mat;
            this.s = false;
        }
        if (this.g) {
            this.clipPath = this.f == null || this.f.isEmpty() ? null : SharedUtils.addNodesToPath(this.f, new Path2()).getA();
            this.g = false;
        }
        int saved = scope.save();
        try {
            scope.nativeCanvas.concat(this.matrix);
            if (this.clipPath != null) {
                scope.nativeCanvas.clipPath(this.clipPath);
            }
            for (Attachable child : this.children) {
                child.accept(scope);
            }
        } finally {
            scope.nativeCanvas.restoreToCount(saved);
        }
        this.changed = false;
    }

    @Override
    public String toString() {
        return "VGroup: " + this.k;
    }
}
