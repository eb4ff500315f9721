package unnamed;

/**
 * The item a rounded info box shows (UtilsKt.RoundedInfoBox; its content, q5 kind 27, draws the item's string
 * form): the info text. GUESS: the item stands in no file and no member of it is read.
 */
public final class aa3 {
    public final String text;

    public aa3(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
