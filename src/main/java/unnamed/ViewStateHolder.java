/*
 * ProviderBase whose view state is read from the wrapped Path2 on each call.
 */
package unnamed;

public final class ViewStateHolder extends ProviderBase {
    public final Path2 graph;

    public ViewStateHolder(Path2 path2) {
        this.graph = path2;
    }

    @Override
    public final NanRect getViewState() {
        return this.graph.viewState();
    }
}
