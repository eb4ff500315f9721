package unnamed;

public class IconImage {

}
