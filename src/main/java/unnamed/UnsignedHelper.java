package unnamed;

public class UnsignedHelper {

}
