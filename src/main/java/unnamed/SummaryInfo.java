package unnamed;

/** The text a summary panel shows above its content (DispatchLambda2 kind 0). GUESS: no file builds one. */
public final class SummaryInfo {
    public final String text;

    public SummaryInfo(String text) {
        this.text = text;
    }
}
