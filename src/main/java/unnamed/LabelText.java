package unnamed;

public class LabelText {
    /**
     * A text in a colour (TextCountRenderer's "found of total" count; the name is a misnomer): Text(p0,
     * color = p1) with the other parameters at their defaults. GUESS: no other source shows this label's style.
     */
    public static void easeInOutCubic(String p0, long p1, Composer p2, int p3){
        PlainText.text(p0, null, p1, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 0x3fffa);
    }
}
