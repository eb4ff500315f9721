package unnamed;
public class Dialog {}
