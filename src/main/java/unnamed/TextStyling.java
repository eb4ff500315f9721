package unnamed;

public class TextStyling {

}
