package unnamed;

public class Bitmap2 {

}
