/*
 * A radio button that reads an optional button tint and a theme-colours flag from styled
 * attributes. When the flag is set and no tint exists, it builds a tint list from theme colours
 * for four combinations of the enabled and checked states. That list is built once and cached in
 * tintColors. setUseMaterialThemeColors applies it or clears the tint, and onAttachedToWindow
 * applies it when the view is attached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import dk.brarono.shapeplus.core.R;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Order is enabled-checked, enabled-unchecked, disabled-checked, disabled-unchecked. The sets
     * are matched in that order against the four colours built in getMaterialThemeColorsTintList,
     * and a negative attribute means that state must be absent.
     */
    public static final int[][] STATE_LISTS;
    /**
     * Built lazily and then returned as is on every later call, so a theme change after the first
     * build does not rebuild it.
     */
    public ColorStateList tintColors;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The context is wrapped with the theme overlay before the superclass uses it.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, 2132018326), attrs);
        // Attributes are read from the overlay-wrapped context rather than from the one passed in.
        context = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, dk.tallazo.tv2regionerne.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, 2132018326);
        // Index 0 holds an explicit button tint. When it is set, onAttachedToWindow later skips
        // the theme colours.
        if(attributes.hasValue(0)) {
            // no tint helper is available here, so this call dereferences null
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, attributes, 0));
        }
        useMaterialThemeColors = attributes.getBoolean(1, false);
        // Recycled once both values are read, so the TypedArray must not be touched afterwards.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if(tintColors != null)
            return tintColors;
        int i = MaterialColors.getColor(this, R.attr.colorControlActivated);
        int j = MaterialColors.getColor(this, 2130968891);
        int k = MaterialColors.getColor(this, 2130968907);
        int states[][] = STATE_LISTS;
        int colors[] = new int[4];
        // Each colour layers one colour over k with the given alpha. Checked and enabled uses the
        // activated colour fully opaque, unchecked and enabled uses j at 0.54, and both disabled
        // slots use j at 0.38.
        colors[0] = MaterialColors.layer(k, i, 1.0F);
        colors[1] = MaterialColors.layer(k, j, 0.54F);
        colors[2] = MaterialColors.layer(k, j, 0.38F);
        colors[3] = MaterialColors.layer(k, j, 0.38F);
        tintColors = new ColorStateList(states, colors);
        return tintColors;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colours are applied only when no tint is set yet, so a tint from the attributes
        // takes priority.
        if(useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean flag) {
        useMaterialThemeColors = flag;
        if(flag) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any button tint, including one that came from the
            // attributes.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    static {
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
