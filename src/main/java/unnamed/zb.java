package unnamed;

public class zb {

}
