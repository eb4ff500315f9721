package unnamed;

public class PulseDrawer {

}
