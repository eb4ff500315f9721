package unnamed;

public final class FlowRows {
}
