/*
 * Holds one static conversion from XYZ color coordinates to a packed Android color int, with no
 * instance state.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
   // Converts XYZ values on a 0..100 scale to an sRGB color, gamma-encoding and clamping each channel to 0..255.
   public static int xyzToRgb(double x, double y, double z) {
      // The standard XYZ-to-linear-sRGB matrix is applied, and dividing by 100 maps the input
      // scale to 0..1. For example, x=95.047, y=100, z=108.883 gives a red value of about 308.01 -
      // 153.72 - 54.29 = 100, which becomes 1.0.
      double red = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
      double green = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
      double blue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
      // This is the sRGB transfer curve. Values above 0.0031308 use the 1/2.4 power (0.41666...)
      // scaled by 1.055 minus 0.055, and smaller or negative values use the linear 12.92 slope.
      double redEncoded = red > 0.0031308 ? Math.pow(red, 0.4166666666666667) * 1.055 - 0.055 : red * 12.92;
      double greenEncoded = green > 0.0031308 ? Math.pow(green, 0.4166666666666667) * 1.055 - 0.055 : green * 12.92;
      double blueEncoded = blue > 0.0031308 ? Math.pow(blue, 0.4166666666666667) * 1.055 - 0.055 : blue * 12.92;
      int redValue = (int)Math.round(redEncoded * 255.0);
      // Out-of-gamut inputs can give channels below 0 or above 1, and clamping pins these to 0 or
      // 255.
      int redClamped = redValue < 0 ? 0 : Math.min(redValue, 255);
      int greenValue = (int)Math.round(greenEncoded * 255.0);
      int greenClamped = greenValue < 0 ? 0 : Math.min(greenValue, 255);
      int blueValue = (int)Math.round(blueEncoded * 255.0);
      return Color.rgb(redClamped, greenClamped, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
   }
}
