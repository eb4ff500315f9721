package unnamed;

public class TextIcon {

}
