/*
 * Converts between CIE XYZ and Oklab with two 3x3 matrices around a per-component power step.
 * fromXyz maps XYZ to LMS, takes cube roots and mixes the result into L, a and b. toXyz clamps its
 * input, then runs the inverse matrices with cubing in reverse order. The static block builds the
 * XYZ-to-LMS matrix from a fixed matrix and a chromatic adaptation between two fixed vectors, and
 * inverts both matrices once.
 */
package unnamed;

public final class OklabColorSpace extends ColorSpace {
    public static final float[] fromLmsMatrix;
    public static final float[] fromXyzMatrix;
    public static final float[] toLmsMatrix;
    public static final float[] toXyzMatrix;

    static {
        float[] multiply = BindingAdapters.multiply(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, BindingAdapters.chromaticAdaptation(ChromaticAdaptation.DEFAULT.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        toLmsMatrix = multiply;
        float[] fArr = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        fromLmsMatrix = fArr;
        toXyzMatrix = BindingAdapters.invert(multiply);
        fromXyzMatrix = BindingAdapters.invert(fArr);
    }

    public OklabColorSpace() {
        super("Oklab", ColorModel.LAB, 17);
    }

    @Override
    public final float getMaxValue(int i) {
        // Component 0, lightness, spans 0 to 1; components 1 and 2 span -2 to 2.
        return i == 0 ? 1.0f : 2.0f;
    }

    @Override
    public final float getMinValue(int i) {
        return i == 0 ? 0.0f : -2.0f;
    }

    @Override
    public final float[] fromXyz(float[] v) {
        Intrinsics.checkNotNullParameter(v, "v");
        BindingAdapters.applyMatrix(toLmsMatrix, v);
        // Math.pow with a fractional exponent gives NaN for negative inputs, so negative LMS
        // components come out as NaN.
        v[0] = (float) Math.pow(v[0], 0.33333334f);
        v[1] = (float) Math.pow(v[1], 0.33333334f);
        v[2] = (float) Math.pow(v[2], 0.33333334f);
        BindingAdapters.applyMatrix(fromLmsMatrix, v);
        return v;
    }

    @Override
    public final float[] toXyz(float[] v) {
        v[0] = BindingUtils.clamp(v[0], 0.0f, 1.0f);
        v[1] = BindingUtils.clamp(v[1], -2.0f, 2.0f);
        v[2] = BindingUtils.clamp(v[2], -2.0f, 2.0f);
        // fromXyzMatrix is the inverse of the LMS-to-Lab matrix, so here it takes the clamped Lab
        // values back to cube-rooted LMS, which are then cubed.
        BindingAdapters.applyMatrix(fromXyzMatrix, v);
        v[0] = (float) Math.pow(v[0], 3.0f);
        v[1] = (float) Math.pow(v[1], 3.0f);
        v[2] = (float) Math.pow(v[2], 3.0f);
        BindingAdapters.applyMatrix(toXyzMatrix, v);
        return v;
    }
}
