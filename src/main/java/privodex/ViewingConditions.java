/*
 * Computes once, at class load, the DEFAULT CAM16 viewing conditions from ColorMath's white point,
 * cone matrix and background luminance. The static block derives the white's cone responses, the
 * degree of adaptation, the luminance adaptation and the background factors. It then passes them
 * to the constructor in that constructor's parameter order.
 */
package privodex;

/**
 * In traditional color spaces, a color can be identified solely by the observer's measurement of the
 * color. Color appearance models such as CAM16 also use information about the environment where the
 * color was observed, known as the viewing conditions.
 *
 * <p>This class holds the intermediate values of the CAM16 conversion that depend only on the
 * viewing conditions.
 */
public final class ViewingConditions {
  public static final ViewingConditions DEFAULT;

  static {
    float[] whitePoint = ColorMath.whitePoint;
    // 63.66... is 200 / pi
    float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
    float surround = 2.0F;
    boolean discounting = false;
    float[][] matrix = ColorMath.coneMatrix;
    // Rw, Gw and Bw are the white point multiplied by the rows of coneMatrix. Each one later
    // divides 100, so a zero sum would yield infinity.
    float Rw =
        (whitePoint[0] * matrix[0][0])
            + (whitePoint[1] * matrix[0][1])
            + (whitePoint[2] * matrix[0][2]);
    float Gw =
        (whitePoint[0] * matrix[1][0])
            + (whitePoint[1] * matrix[1][1])
            + (whitePoint[2] * matrix[1][2]);
    float Bw =
        (whitePoint[0] * matrix[2][0])
            + (whitePoint[1] * matrix[2][1])
            + (whitePoint[2] * matrix[2][2]);
    // With surround fixed at 2.0, f is 1.0, so c takes 0.69 and nc is 1.0.
    float f = 0.8F + (surround / 10.0F);
    float c = (f >= 0.9) ? 0.69F : 0.655F;
    float d =
        discounting ? 1.0F : (f * (1.0F - ((1.0F / 3.6F) * (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F))));
    // Clamping keeps the degree of adaptation within [0, 1].
    if (d > 1.0) {
      d = 1.0F;
    } else if (d < 0.0) {
      d = 0.0F;
    }
    float nc = f;
    // d blends full white normalization with no change: d = 1 gives 100/Rw and d = 0 gives 1.
    float[] rgbD =
        new float[] {
          d * (100.0F / Rw) + 1.0F - d,
          d * (100.0F / Gw) + 1.0F - d,
          d * (100.0F / Bw) + 1.0F - d
        };
    // k shrinks as luminance grows, so fl moves weight from the k4 term to the cube-root term.
    float k = 1.0F / ((5.0F * adaptingLuminance) + 1.0F);
    float k4 = k * k * k * k;
    float k4F = 1.0F - k4;
    float fl =
        (k4 * adaptingLuminance) + (0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance));
    // n is the background Y relative to the white Y; z and nbb derive from it, and ncb is set
    // equal to nbb.
    float n = (ColorMath.backgroundY() / whitePoint[1]);
    float z = 1.48F + (float) Math.sqrt(n);
    float nbb = 0.725F / (float) Math.pow(n, 0.2);
    float ncb = nbb;
    float[] rgbAFactors =
        new float[] {
          (float) Math.pow((fl * rgbD[0] * Rw) / 100.0, 0.42),
          (float) Math.pow((fl * rgbD[1] * Gw) / 100.0, 0.42),
          (float) Math.pow((fl * rgbD[2] * Bw) / 100.0, 0.42)
        };
    float[] rgbA =
        new float[] {
          (400.0F * rgbAFactors[0]) / (rgbAFactors[0] + 27.13F),
          (400.0F * rgbAFactors[1]) / (rgbAFactors[1] + 27.13F),
          (400.0F * rgbAFactors[2]) / (rgbAFactors[2] + 27.13F)
        };

    // Red is weighted twice, green once and blue 0.05, then the sum is scaled by nbb.
    float aw = ((2.0F * rgbA[0]) + rgbA[1] + (0.05F * rgbA[2])) * nbb;
    // The arguments follow the constructor order (c, nc, rgbD, fl, flRoot, z), which differs from
    // the field order, and flRoot is the fourth root of fl.
    DEFAULT = new ViewingConditions(n, aw, nbb, ncb, c, nc, rgbD, fl, (float) Math.pow(fl, 0.25), z);
  }

  public final float n;
  public final float aw;
  public final float nbb;
  public final float ncb;
  public final float fl;
  public final float c, nc;
  public final float[] rgbD;
  public final float flRoot;
  public final float z;

  public ViewingConditions(
      float n,
      float aw,
      float nbb,
      float ncb,
      float c,
      float nc,
      float[] rgbD,
      float fl,
      float flRoot,
      float z) {
    this.n = n;
    this.aw = aw;
    this.nbb = nbb;
    this.ncb = ncb;
    this.c = c;
    this.nc = nc;
    // The array is stored by reference, so later changes by the caller show through this field.
    this.rgbD = rgbD;
    this.fl = fl;
    this.flRoot = flRoot;
    this.z = z;
  }
}
