package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The interaction follower a ScrollIndicatorNode launches on attach (kind 2, the default indication's instance):
 * collects its interaction source's interactions for as long as the node is attached, counting presses, hovers and
 * focuses (NoOpCageListener is the focus event, Wrapper its unfocus), each ended by its release / cancel, exit or
 * unfocus, and sets the node's flags from the counts (in the node's field order, as the default indication's
 * isPressed / isHovered / isFocused: showActive = pressed, drawn strongest; showPressed = hovered; showFocused =
 * focused), asking for a redraw whenever one changes.
 */
public final class IndicatorAnimation implements Function2<Object, Object, Object> {
    public final ScrollIndicatorNode node;
    public final Continuation completion;
    public final byte kind;

    public IndicatorAnimation(ScrollIndicatorNode node, Continuation completion, byte kind) {
        this.node = node;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        final int[] counts = new int[3];
        FlowCollector<Object> collector = (interaction, cont) -> {
            if (interaction instanceof PressInteraction) {
                counts[0]++;
            } else if (interaction instanceof PressInteraction.Release || interaction instanceof PressInteraction.Cancel) {
                counts[0]--;
            } else if (interaction instanceof HoverInteraction.Exit) {
                counts[1]--;
            } else if (interaction instanceof HoverInteraction) {
                counts[1]++;
            } else if (interaction instanceof NoOpCageListener) {
                counts[2]++;
            } else if (interaction instanceof Wrapper) {
                counts[2]--;
            } else {
                return Unit.INSTANCE;
            }
            boolean pressed = counts[0] > 0;
            boolean hovered = counts[1] > 0;
            boolean focused = counts[2] > 0;
            if (node.showActive != pressed || node.showPressed != hovered || node.showFocused != focused) {
                node.showActive = pressed;
                node.showPressed = hovered;
                node.showFocused = focused;
                node.invalidateDraw();
            }
            return Unit.INSTANCE;
        };
        return node.scope.interactions.collect(collector, (Continuation) continuation);
    }
}
