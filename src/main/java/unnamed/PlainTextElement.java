/*
 * Holds one text layout's settings as a value. create builds a PlainTextNode and fills it through
 * update, which copies all seven fields onto a new or reused node; equals and hashCode decide
 * whether a node needs that copy.
 */
package unnamed;

/** The modifier element of a PlainText: makes the PlainTextNode and copies its settings onto it on updates. */
public final class PlainTextElement extends wp1 {
    public final String text;
    public final Style style;
    public final FontResolver fontResolver;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public PlainTextElement(String text, Style style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines,
            int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    /**
     * New nodes get their settings through update, so the copy is written only once.
     */
    @Override
    public qp1 create() {
        PlainTextNode node = new PlainTextNode();
        update(node);
        return node;
    }

    @Override
    public void update(Node node) {
        PlainTextNode textNode = (PlainTextNode) node;
        textNode.text = text;
        textNode.style = style;
        textNode.fontResolver = fontResolver;
        textNode.overflow = overflow;
        textNode.softWrap = softWrap;
        textNode.maxLines = maxLines;
        textNode.minLines = minLines;
    }

    /**
     * fontResolver is compared by identity, so a different resolver (PlainText makes one when the
     * context changes) makes two elements unequal even if the other fields match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlainTextElement)) {
            return false;
        }
        PlainTextElement o = (PlainTextElement) other;
        return text.equals(o.text) && java.util.Objects.equals(style, o.style) && fontResolver == o.fontResolver
                && overflow == o.overflow && softWrap == o.softWrap && maxLines == o.maxLines && minLines == o.minLines;
    }

    /**
     * Mixes the fields in the order equals checks them; identityHashCode pairs with the identity
     * comparison of fontResolver, and Objects.hashCode allows a null style.
     */
    @Override
    public int hashCode() {
        int h = text.hashCode() * 31 + java.util.Objects.hashCode(style);
        h = h * 31 + System.identityHashCode(fontResolver);
        h = (h * 31 + overflow) * 31 + (softWrap ? 1 : 0);
        return (h * 31 + maxLines) * 31 + minLines;
    }
}
