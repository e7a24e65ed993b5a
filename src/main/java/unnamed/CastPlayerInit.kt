/*
 * Registers the already created player view model as a Koin singleton, so resolving that type
 * yields this very instance.
 */
package unnamed

import org.koin.core.module.Module

/**
 * The Koin module of a running player: it hands the player's view model to the full-screen player,
 * which takes it over while the module is loaded.
 */
class CastPlayerInit(private val viewModel: CastPlayerViewModel) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { viewModel }
    }
}
