package unnamed;

import java.lang.reflect.Field;

/**
 * A callback run on a layout node by the composer (ComposeSlots.reconcile passes the node and
 * Unit). ON_ATTACH tells a new node that its properties are in place. Kind 17 is a graphics
 * layer block: it copies the layer properties of target onto the scope it is given.
 */
public class NodeCallback implements kotlin.jvm.functions.Function1<Object, Object>, kotlin.jvm.functions.Function2<Object, Object, Object>, KeyHashSetter, KeyHashUpdater, HashApplier, KeyHashApplier, NodeInit, NodeAction {
    public static final li ON_ATTACH = new li(0);
    private static final String[] LAYER_FIELDS = {"scaleX", "scaleY", "alpha", "translationX", "translationY",
        "shadowElevation", "rotationX", "rotationY", "rotationZ", "cameraDistance", "transformOrigin", "shape",
        "clip", "ambientShadowColor", "spotShadowColor", "compositingStrategy", "blendMode", "colorFilter"};

    public final int kind;
    public final Object target;

    public NodeCallback(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public NodeCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public void apply(Object node) {
        if (kind == 0) {
            if (node instanceof ComposeTypes) {
                ((ComposeTypes) node).onAttachApplied();
            }
        } else if (kind == 17 && target != null && node != null) {
            copyLayerFields(target, node);
        }
    }

    private static void copyLayerFields(Object from, Object to) {
        for (String name : LAYER_FIELDS) {
            try {
                Field src = from.getClass().getField(name);
                Field dst = to.getClass().getField(name);
                if (dst.getType().isAssignableFrom(src.getType()) || dst.getType() == src.getType()) {
                    dst.set(to, src.get(from));
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // The scope has no such property; it keeps its own value.
            }
        }
    }

    @Override
    public Object invoke(Object node) {
        apply(node);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object node, Object unused) {
        apply(node);
        return kotlin.Unit.INSTANCE;
    }
}
