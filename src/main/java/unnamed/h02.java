package unnamed;

/** PaddingValues(start, top, end, bottom) under its short name (button content paddings). */
public class h02 extends PaddingValuesImpl {
    public h02(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
