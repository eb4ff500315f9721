package unnamed;

public class ParagraphStyle {

}
