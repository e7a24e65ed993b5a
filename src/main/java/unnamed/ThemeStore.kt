package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Optional
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * The colour pair of the page on screen, if it has one of its own. Every BaseActivity
 * subscribes and redraws its system bars on each publish.
 */
object ThemeStore {
    private val colorPairs = BehaviorSubject.create<Optional<ColorPair>>()

    fun publish(colorPair: Optional<ColorPair>) = colorPairs.onNext(colorPair)

    fun latestColorPair(): Optional<ColorPair>? = colorPairs.value

    fun subscribe(onNext: (Optional<ColorPair>) -> Unit): Disposable = colorPairs.subscribe(onNext)
}
