package unnamed;

import android.view.View;

import java.lang.reflect.Method;

/**
 * A graphics layer on the hidden android.view.RenderNode (before API 29), reached by reflection; the constructor
 * throws when the class or its create method is not there (ComposeViewWrapper then falls back to a view layer).
 */
public final class ReflectiveComposition implements CompositionImpl {
    public final View ownerView;
    public final LifecycleLookup canvasHolder;
    public final ClassLookup drawScope;
    public final Object node;

    public ReflectiveComposition(View ownerView, LifecycleLookup canvasHolder, ClassLookup drawScope) throws Exception {
        this.ownerView = ownerView;
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
        Class<?> nodeClass = Class.forName("android.view.RenderNode");
        Method create = nodeClass.getDeclaredMethod("create", String.class, View.class);
        this.node = create.invoke(null, "GraphicsLayer", ownerView);
    }

    @Override
    public final void discard() {
        try {
            this.node.getClass().getDeclaredMethod("discardDisplayList").invoke(this.node);
        } catch (ReflectiveOperationException e) {
            // A node without the method keeps its display list until it is collected.
        }
    }
}
