/*
 * Declares an empty AppGlideModule subclass; it overrides nothing, so Glide keeps its defaults.
 */
package dk.tallazo.tv2regionerne.core_ui_shared

import com.bumptech.glide.module.AppGlideModule

class GlideAppModule : AppGlideModule()
