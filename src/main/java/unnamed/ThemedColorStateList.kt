package unnamed

import android.content.res.ColorStateList

/**
 * A colour state list for the light and one for the dark palette.
 */
data class ThemedColorStateList(@JvmField val light: ColorStateList, @JvmField val dark: ColorStateList)
