package unnamed;

public class TextBuilderKt {
    /** A cell named by its row and column on a p0-wide board ("row 2, column 3"). */
    public static String print(int p0, int p1){
        return EnglishText.describeCell(p0, p1);
    }
}
