package unnamed;

/** A font resource of a family: a the font resource id, b its weight, c its variation settings (s20.a makes one). */
public class vf2 {
    public int a;
    public FontWeight b;
    public FontVariationSettings c;

    public vf2() {
    }

    public vf2(int resId, FontWeight weight) {
        this.a = resId;
        this.b = weight;
    }

    /** With variation settings c (FontVariationSettings). */
    public vf2(int resId, FontWeight weight, FontVariationSettings variationSettings) {
        this(resId, weight);
        this.c = variationSettings;
    }
}
