package unnamed;

/** A font resource of a family: a the font resource id, b its weight (s20.a makes one). */
public class vf2 {
    public int a;
    public FontWeight b;

    public vf2() {
    }

    public vf2(int resId, FontWeight weight) {
        this.a = resId;
        this.b = weight;
    }
}
