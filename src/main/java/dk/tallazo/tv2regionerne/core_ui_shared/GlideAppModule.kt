package dk.tallazo.tv2regionerne.core_ui_shared

import unnamed.AppGlideModule

/**
 * Empty subclass; it exists only so the image library can find an app-level module for this
 * package.
 */
class GlideAppModule : AppGlideModule()
