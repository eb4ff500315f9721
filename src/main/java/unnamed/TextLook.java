package unnamed;

public class TextLook {

}
