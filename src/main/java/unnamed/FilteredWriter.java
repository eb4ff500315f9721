/*
 * Writes strings through JsonWriter's normal path when passThrough is true; otherwise it hands
 * each string unchanged to the output's SearchResult g method.
 */
package unnamed;

public final class FilteredWriter extends JsonWriter {
    public final boolean passThrough;

    public FilteredWriter(SearchResult searchResult, boolean passThrough) {
        super(searchResult);
        this.passThrough = passThrough;
    }

    @Override
    public final void writeString(String str) {
        if (this.passThrough) {
            super.writeString(str);
        } else {
            ((SearchResult) this.out).g(str);
        }
    }
}
