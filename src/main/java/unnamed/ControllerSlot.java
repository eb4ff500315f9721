package unnamed;

/**
 * One keyed slot of a layer's controller (RunnableTask kind 12 keeps one per NodeKey in
 * NodeController.slots and reuses it): the controller it reports for, and whether the action that
 * last ran on it turned it on (cleared before each run).
 */
public final class ControllerSlot {
    public final NodeController controller;
    public boolean enabled;

    public ControllerSlot(NodeController controller) {
        this.controller = controller;
    }
}
