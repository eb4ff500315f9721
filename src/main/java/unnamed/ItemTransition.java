package unnamed;

import java.util.Set;

/**
 * One item's part in the hint highlight of the calculator board (CalculatorScreen keys its items: tiles 0-5,
 * operators ordinal + 10, the target card 20): strongly or softly highlighted, or dimmed while the highlight marks
 * other items. GUESS: the looks (a pulsing glow in the hint colour on highlighted items, dimmed others).
 */
public final class ItemTransition {
    public final boolean strong;
    public final boolean soft;
    public final boolean dimmed;

    public ItemTransition(boolean strong, boolean soft, boolean dimmed) {
        this.strong = strong;
        this.soft = soft;
        this.dimmed = dimmed;
    }

    /** The item of the given key under the highlight; with enabled false it takes no part (never dimmed). */
    public static ItemTransition of(BoardHighlight highlight, int key, boolean enabled) {
        if (highlight == null || !enabled) {
            return new ItemTransition(false, false, false);
        }
        Set strongSet = highlight.strong;
        Set softSet = highlight.soft;
        boolean strong = strongSet != null && strongSet.contains(key);
        boolean soft = !strong && softSet != null && softSet.contains(key);
        boolean any = (strongSet != null && !strongSet.isEmpty()) || (softSet != null && !softSet.isEmpty());
        return new ItemTransition(strong, soft, any && !strong && !soft);
    }

    /** A glow of color around a highlighted item, its radius following the pulse (full glow when strong). */
    public static Modifier shadow(Modifier modifier, ItemTransition transition, long color, LazyValue2 pulse,
            float corner, int mask) {
        if (!transition.strong && !transition.soft) {
            return modifier;
        }
        Object value = pulse != null ? pulse.getValue() : null;
        float level = value instanceof Number ? ((Number) value).floatValue() : 1.0F;
        float radius = (transition.strong ? 12.0F : 6.0F) * level;
        return ShadowUtils.glow(modifier, color, radius, corner);
    }

    /** Dims an item the highlight leaves out. */
    public static Modifier animate(Modifier modifier, ItemTransition transition) {
        return transition.dimmed ? ModifierOps.alpha(modifier, 0.4F) : modifier;
    }
}
