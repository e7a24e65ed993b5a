package unnamed

import androidx.fragment.app.Fragment

object ArgumentHelper {
    /**
     * The fragment's string argument, or null without arguments or without that key.
     */
    @JvmStatic
    fun getString(fragment: Fragment, key: String): String? = fragment.arguments?.getString(key)
}
