package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The ripple a pressable node delegates to (createRippleModifierNode): while attached it follows the interaction
 * source's presses (a press adds one, its release or cancel takes it away) and, while any press is held, draws the
 * pressed state layer over its content: the ripple colour at the configured pressed alpha, over the whole bounds when
 * bounded, else in a circle of radius (NaN: half the diagonal) around the centre.
 */
public final class IndicationDelegate extends Node implements DrawModifierNode {
    public final NodeState interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ToggleState color;
    public final StateUpdater rippleAlpha;
    private final java.util.ArrayList<Object> presses = new java.util.ArrayList<>();

    public IndicationDelegate(NodeState interactionSource, boolean bounded, float radius, ToggleState color,
            StateUpdater rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }

    @Override
    public void onAttach() {
        if (interactionSource == null) {
            return;
        }
        Function2<Object, Continuation<? super Unit>, Object> onInteraction = (interaction, continuation) -> {
            if (interaction instanceof PressInteraction) {
                presses.add(interaction);
            } else if (interaction instanceof PressInteraction.Release) {
                presses.remove(((PressInteraction.Release) interaction).press);
            } else if (interaction instanceof PressInteraction.Cancel) {
                presses.remove(((PressInteraction.Cancel) interaction).press);
            } else {
                return Unit.INSTANCE;
            }
            invalidateDraw();
            return Unit.INSTANCE;
        };
        FlowKt.launchIn(FlowKt.onEach(interactionSource.interactions, onInteraction), getCoroutineScope());
    }

    @Override
    public void onDetach() {
        presses.clear();
    }

    @Override
    public void draw(DrawScope2 scope) {
        scope.drawContent();
        if (presses.isEmpty()) {
            return;
        }
        RippleConfig alphas = (RippleConfig) rippleAlpha.invoke();
        long layer = Color2.withAlpha(alphas.pressed, color.color());
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (bounded) {
            scope.drawRect(layer, 0L, size, 1.0f, null);
        } else {
            float r = Float.isNaN(radius) ? (float) Math.hypot(width, height) / 2.0f : radius;
            long center = ((long) Float.floatToRawIntBits(width / 2.0f) << 32) | (Float.floatToRawIntBits(height / 2.0f) & 0xFFFFFFFFL);
            scope.drawCircle(layer, r, center, 1.0f, null);
        }
    }
}
