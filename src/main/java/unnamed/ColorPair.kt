package unnamed

/**
 * A colour for the light theme and one for the dark theme (colour ints, not resource ids).
 */
data class ColorPair(@JvmField val light: Int, @JvmField val dark: Int)
