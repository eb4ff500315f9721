package unnamed;
public class bv {}
