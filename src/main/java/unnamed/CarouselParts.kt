/*
 * When an item's media ends, the consumer switches on auto scrolling and advances the selected
 * page.
 */
package unnamed

import io.reactivex.functions.Consumer

/**
 * The carousel row's spacing on the page: the defaults of ItemFactory (none).
 */
class CarouselLayoutFactory(@JvmField val flags: Int) : ItemFactory()

/**
 * An item's media has ended (its play requests): the carousel scrolls on to the next page, the
 * last one to the first.
 */
class PlayRequestAction(private val carousel: CarouselViewModel, private val position: Int) : Consumer<Unit> {
    override fun accept(ignored: Unit) {
        carousel.autoScrolling.set(true)
        // With 4 items, position 3 gives (3 + 1) % 4 = 0, the first page.
        carousel.selectedPosition.set((position + 1) % carousel.items.size)
    }
}

