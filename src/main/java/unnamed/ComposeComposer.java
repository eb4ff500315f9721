package unnamed;

/**
 * The layout node's companion (Compose's ComposeUiNode.Companion) under the name DaybookUi gives
 * it: the composables touch companion before they emit a layout node.
 */
public final class ComposeComposer {
    public static final ComposeComposer companion = new ComposeComposer();

    private ComposeComposer() {
    }
}
