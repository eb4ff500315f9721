package unnamed;

public class TextFormat {

}
