/*
 * Holds the ten inputs of a text node and applies them in two ways: createState builds a fresh
 * TextNode from them, and restoreState pushes them into an existing TextNode's layout.
 * restoreState collects separate change flags for style, text, layout parameters and callbacks,
 * then hands all of them to one applyChanges call. It then re-registers the selection coordinator
 * if a different one was passed, stores the current layout in the coordinator's selection state
 * and invalidates the node. equals and hashCode cover the same inputs, so two elements built from
 * equal inputs compare equal.
 */
package unnamed;

public final class AnnotatedTextElement extends StateHolder2 {
    public final AnnotatedText text;
    public final Style style;
    public final FontResolver fontFamilyResolver;
    public final UnaryCallback onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final SelectionCoordinator selectionController;
    public final ColorSource color;

    public AnnotatedTextElement(AnnotatedText annotatedText, Style style, FontResolver fontResolver, UnaryCallback unaryCallback, int overflow, boolean softWrap, int maxLines, int minLines, SelectionCoordinator selectionCoordinator, ColorSource colorSource) {
        this.text = annotatedText;
        this.style = style;
        this.fontFamilyResolver = fontResolver;
        this.onTextLayout = unaryCallback;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.selectionController = selectionCoordinator;
        this.color = colorSource;
    }

    @Override // unnamed.StateHolder2
    public final Node createState() {
        return new TextNode(this.text, this.style, this.fontFamilyResolver, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.selectionController, this.color);
    }

    @Override // unnamed.StateHolder2
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedTextElement)) {
            return false;
        }
        AnnotatedTextElement element = (AnnotatedTextElement) other;
        return this.text.equals(element.text) && ListUtils2.areEqual(this.style, element.style) && ListUtils2.areEqual(this.fontFamilyResolver, element.fontFamilyResolver) && ListUtils2.areEqual(this.color, element.color) && this.onTextLayout == element.onTextLayout && this.overflow == element.overflow && this.softWrap == element.softWrap && this.maxLines == element.maxLines && this.minLines == element.minLines && this.selectionController == element.selectionController;
    }

    @Override // unnamed.StateHolder2
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, each step multiplying by 31.
        // Only onTextLayout and color get null checks; fontFamilyResolver and selectionController
        // are dereferenced directly and must be non-null here.
        int hash = (ShimmerKt.hashWith(this.style, this.text.hashCode() * 31, 31) + this.fontFamilyResolver.hashCode()) * 31;
        UnaryCallback unaryCallback = this.onTextLayout;
        // 29791 equals 31 * 31 * 31, three multiplier steps applied at once.
        int hashCode = (((((ShimmerKt.hashBoolean(ShimmerKt.hashInt(this.overflow, (hash + (unaryCallback != null ? unaryCallback.hashCode() : 0)) * 31, 31), 31, this.softWrap) + this.maxLines) * 31) + this.minLines) * 29791) + this.selectionController.hashCode()) * 31;
        ColorSource colorSource = this.color;
        return (hashCode + (colorSource != null ? colorSource.hashCode() : 0)) * 31;
    }

    @Override // unnamed.StateHolder2
    public final void restoreState(Node node) {
        TextNode textNode = (TextNode) node;
        TextLayoutNode textLayoutNode = textNode.layout;
        Style previousStyle = textLayoutNode.style;
        Style style = this.style;
        boolean styleChanged;
        // When the same Style instance is passed, the comparison is skipped. Otherwise only the
        // spanStyle parts decide styleChanged; the full style still reaches updateLayoutParams
        // below.
        if (style != previousStyle) {
            styleChanged = !style.spanStyle.isEquivalentTo(previousStyle.spanStyle);
        } else {
            styleChanged = false;
        }
        // Text and layout parameters are updated first so that their flags, together with the
        // callback flag from updateCallbacks, are all known before the single applyChanges call.
        boolean textChanged = textLayoutNode.updateText(this.text);
        boolean layoutChanged = textNode.layout.updateLayoutParams(style, this.minLines, this.maxLines, this.softWrap, this.fontFamilyResolver, this.overflow, this.color);
        UnaryCallback unaryCallback = this.onTextLayout;
        SelectionCoordinator selectionCoordinator = this.selectionController;
        textLayoutNode.applyChanges(styleChanged, textChanged, layoutChanged, textLayoutNode.updateCallbacks(unaryCallback, selectionCoordinator));
        // Registration is only touched when the node had selection enabled. If the coordinator
        // instance changed, the old one, when present, is unregistered before the new one is
        // registered.
        if (textNode.wasSelectionEnabled) {
            SelectionCoordinator previousSelection = textNode.previousSelection;
            if (selectionCoordinator != previousSelection) {
                if (previousSelection != null) {
                    previousSelection.unregister();
                }
                selectionCoordinator.register();
            }
        }
        LayoutSnapshot layoutSnapshot = textNode.currentLayout();
        // The coordinator's selection state is rebuilt around the node's current layout snapshot,
        // so selection works against the layout just produced.
        selectionCoordinator.selectionState = SelectionParams.copyWithDefaults(selectionCoordinator.selectionState, null, null, layoutSnapshot, 3);
        // Remembered so the next restoreState can detect a swapped coordinator.
        textNode.previousSelection = selectionCoordinator;
        NodeInvalidation.invalidate(textNode);
    }
}
