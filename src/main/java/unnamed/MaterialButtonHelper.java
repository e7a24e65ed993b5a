/*
 * Builds and updates the layered background of a MaterialButton. updateInternalBackground creates
 * the whole drawable stack from the stored shape, tint, stroke, ripple and inset fields. The other
 * update methods either change those fields and rebuild the stack, or reach into the existing
 * layers through getDrawableLayer and getMaterialShapeDrawable. Those lookups depend on the exact
 * layer order that updateInternalBackground produces, so the two must change together. Nothing is
 * built until updateInternalBackground runs, so every lookup returns null before then.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    /**
     * ripplesSupported picks a RippleDrawable stack; isLegacyApi makes shape changes rebuild the
     * whole background.
     */
    public static final boolean ripplesSupported;
    public static final boolean isLegacyApi;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean isStrokeDirty = false;
    public final MaterialButton button;
    public int elevation;
    public boolean hasPendingTint;
    public boolean hasRippleTint = false;
    /**
     * While true, shape and inset changes only store their values and do not rebuild the
     * background.
     */
    public boolean isLayoutPending = false;
    /**
     * Holds either the RippleDrawable or the three-layer LayerDrawable, depending on
     * ripplesSupported.
     */
    public LayerDrawable layerDrawable;
    public Drawable maskDrawable;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public int strokeAlpha;

    static {
        int i = Build.VERSION.SDK_INT;
        // ripplesSupported is set to true on every SDK, while isLegacyApi is true only for SDK 22
        // and below.
        ripplesSupported = true;
        isLegacyApi = i <= 22;
    }

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns the ripple mask in both layouts. A RippleDrawable has two layers, content and mask,
     * so index 1 is the mask. The fallback LayerDrawable has three layers, so index 2 is the mask.
     * Returns null when there is no stack or only one layer.
     */
    public final ShapeAppearanceTarget getMaterialShapeDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (ShapeAppearanceTarget) this.layerDrawable.getDrawable(2);
            }
            return (ShapeAppearanceTarget) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Passing true returns the surface stroke layer at index 0, and false returns the tinted
     * background at index 1. In the ripple layout these two sit inside the InsetDrawable's inner
     * LayerDrawable, so that wrapper is unwrapped first. Returns null if nothing has been built
     * yet.
     */
    public final MaterialShapeDrawable getDrawableLayer(boolean z) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (ripplesSupported) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
        }
        return (MaterialShapeDrawable) this.layerDrawable.getDrawable(!z ? 1 : 0);
    }

    /**
     * The model is stored first so that a rebuild uses it. Otherwise it is pushed into the
     * background, the surface layer and the mask in place.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (isLegacyApi && !isLayoutPending) {
            MaterialButton materialButton = this.button;
            WeakHashMap<View, ViewCompatState> weakHashMap = ViewTagCompat.viewStates;
            // Padding is read before the rebuild and written back afterwards, so replacing the
            // background keeps the button's padding.
            int paddingStart = ((ViewTagCompat.Impl) null).getPaddingStart(materialButton);
            int paddingTop = this.button.getPaddingTop();
            int paddingEnd = ((ViewTagCompat.Impl) null).getPaddingEnd(this.button);
            int paddingBottom = this.button.getPaddingBottom();
            updateInternalBackground();
            ((ViewTagCompat.Impl) null).setPaddingRelative(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        if (getDrawableLayer(false) != null) {
            getDrawableLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getDrawableLayer(true) != null) {
            getDrawableLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShapeDrawable() != null) {
            getMaterialShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateInsets(int i, int i2) {
        MaterialButton materialButton = this.button;
        WeakHashMap<View, ViewCompatState> weakHashMap = ViewTagCompat.viewStates;
        int paddingStart = ((ViewTagCompat.Impl) null).getPaddingStart(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ((ViewTagCompat.Impl) null).getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets are saved before being overwritten so the vertical padding shifts by the
        // difference. For example, top padding 10 with the inset changing from 4 to 6 gives 10 + 6
        // − 4 = 12.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        if (!this.isLayoutPending) {
            updateInternalBackground();
        }
        ((ViewTagCompat.Impl) null).setPaddingRelative(this.button, paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    public final void updateInternalBackground() {
        Drawable insetDrawable;
        MaterialButton materialButton = this.button;
        // Main layer: a shape filled with backgroundTint, with the optional tint mode and the
        // configured stroke.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        ((DrawableTints.Impl) null).setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            ((DrawableTints.Impl) null).setTintMode(materialShapeDrawable, mode);
        }
        materialShapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        // Surface layer: a transparent fill whose stroke is colorSurface when hasRippleTint is
        // set, and colour 0 otherwise.
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearanceModel);
        materialShapeDrawable2.setTint(0);
        materialShapeDrawable2.setStroke(this.strokeWidth, this.hasRippleTint ? ThemeColors.resolveColor(this.button, R.attr.colorSurface) : 0);
        if (ripplesSupported) {
            this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
            ((DrawableTints.Impl) null).setTint(this.maskDrawable, -1);
            // The surface layer comes first in the array, so the main layer is drawn on top of it.
            // The insets wrap both layers but not the mask.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            this.layerDrawable = rippleDrawable;
            insetDrawable = rippleDrawable;
        } else {
            RippleMaskDrawable shapeDrawable = new RippleMaskDrawable(this.shapeAppearanceModel);
            this.maskDrawable = shapeDrawable;
            ((DrawableTints.Impl) null).setTintList(shapeDrawable, RippleUtils.sanitizeRippleColor(this.rippleColor));
            // Without ripples the mask becomes a third layer, tinted with the sanitized ripple
            // colour.
            Drawable[] drawableArr = {materialShapeDrawable2, materialShapeDrawable, this.maskDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            this.layerDrawable = layerDrawable;
            insetDrawable = new InsetDrawable((Drawable) layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        materialButton.setInternalBackground(insetDrawable);
        // layerDrawable must already be assigned for this lookup to find the new main layer and
        // apply elevation to it.
        MaterialShapeDrawable drawableLayer = getDrawableLayer(false);
        if (drawableLayer != null) {
            drawableLayer.setElevation(this.elevation);
        }
    }

    /**
     * Re-applies both strokes without rebuilding. The surface stroke is updated only when the main
     * layer exists.
     */
    public final void updateTintColors() {
        MaterialShapeDrawable drawableLayer = getDrawableLayer(false);
        MaterialShapeDrawable drawableLayer2 = getDrawableLayer(true);
        if (drawableLayer != null) {
            drawableLayer.setStroke(this.strokeWidth, this.strokeColor);
            if (drawableLayer2 != null) {
                drawableLayer2.setStroke(this.strokeWidth, this.hasRippleTint ? ThemeColors.resolveColor(this.button, R.attr.colorSurface) : 0);
            }
        }
    }
}
