package unnamed;

public class ImageVector {

}
