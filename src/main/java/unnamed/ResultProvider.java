/*
 * A supplier that reads one value from the controller's state on each get(), chosen by selector: 0
 * gives displayItem, 1 cellLabel, 2 textLayout, and any other value displayItem.
 */
package unnamed;

public final class ResultProvider implements Supplier {
    // picks which of the controller's values is returned
    public final byte selector;
    public final SelectionController controller;

    public ResultProvider(SelectionController selectionController, byte b) {
        this.selector = b;
        this.controller = selectionController;
    }

    @Override // unnamed.LazyValue
    public final Object get() {
        switch (this.selector) {
            case 0:
                // State is read on every call, not when the provider is built.
                return (DisplayItem) this.controller.state.displayItem;
            case 1:
                return (CellLabel) this.controller.state.cellLabel;
            case 2:
                return (TextLayoutResult) this.controller.state.textLayout;
            default:
                return (DisplayItem) this.controller.state.displayItem;
        }
    }
}
