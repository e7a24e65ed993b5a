package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import dk.brarono.shapeplus.core.R;

public final class MaterialRadioButton extends RadioButtonBase {

    public static final int[][] STATE_LISTS;
    public ColorStateList tintColors;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(ThemeContextWrapper.createWrapper(context, attrs, R.attr.radioButtonStyle, 2132018326), attrs);
        // Re-read so the attributes below resolve against the wrapped, styled context that super
        // received, not the caller's.
        context = getContext();
        TypedArray attributes = TintTypedArrays.obtain(context, attrs, MathUtils.RADIO_BUTTON_ATTRS, R.attr.radioButtonStyle, 2132018326);
        if(attributes.hasValue(0)) {
            // no tint helper is available here, so this call dereferences null
            ((ButtonTints.ButtonTintHelper) null).setTintList(this, ColorStateLists.fromTypedArray(context, attributes, 0));
        }
        // Index 1 defaults to false, so theme colors apply only when the layout asks for them.
        useMaterialThemeColors = attributes.getBoolean(1, false);
        // Recycled after the last read; the array must not be touched after this.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once per view and cached, so theme colors are read only on the first call.
        if(tintColors != null)
            return tintColors;
        int i = MathUtils.getThemeColor(this, R.attr.colorControlActivated);
        int j = MathUtils.getThemeColor(this, 2130968891);
        int k = MathUtils.getThemeColor(this, 2130968907);
        int states[][] = STATE_LISTS;
        // Colors follow the row order of STATE_LISTS: enabled+checked, enabled+unchecked,
        // disabled+checked, disabled+unchecked.
        int colors[] = new int[4];
        // The checked, enabled row uses a factor of 1.0, the unchecked enabled row 0.54, and both
        // disabled rows 0.38.
        colors[0] = MathUtils.blendColors(k, i, 1.0F);
        colors[1] = MathUtils.blendColors(k, j, 0.54F);
        colors[2] = MathUtils.blendColors(k, j, 0.38F);
        colors[3] = MathUtils.blendColors(k, j, 0.38F);
        tintColors = new ColorStateList(states, colors);
        return tintColors;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(useMaterialThemeColors && ((ButtonTints.ButtonTintHelper) null).getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean flag) {
        useMaterialThemeColors = flag;
        if(flag) {
            ((ButtonTints.ButtonTintHelper) null).setTintList(this, getMaterialThemeColorsTintList());
        } else {
            ((ButtonTints.ButtonTintHelper) null).setTintList(this, null);
        }
    }

    static {
        // Row order matters because a ColorStateList uses the first row that matches. A negated
        // attribute means that state must be absent.
        int states[][] = new int[4][];
        int stateSet[] = new int[2];
        stateSet[0] = android.R.attr.state_enabled;
        stateSet[1] = android.R.attr.state_checked;
        states[0] = stateSet;
        stateSet = new int[2];
        stateSet[0] = android.R.attr.state_enabled;
        stateSet[1] = -android.R.attr.state_checked;
        states[1] = stateSet;
        stateSet = new int[2];
        stateSet[0] = -android.R.attr.state_enabled;
        stateSet[1] = android.R.attr.state_checked;
        states[2] = stateSet;
        stateSet = new int[2];
        stateSet[0] = -android.R.attr.state_enabled;
        stateSet[1] = -android.R.attr.state_checked;
        states[3] = stateSet;
        STATE_LISTS = states;
    }
}
