/*
 * Seals this BaseScreen subtype so only same-package, same-module classes extend it.
 */
package unnamed

sealed class AbstractBaseScreen : BaseScreen()
