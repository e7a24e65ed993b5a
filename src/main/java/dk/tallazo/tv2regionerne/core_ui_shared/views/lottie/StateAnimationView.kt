package dk.tallazo.tv2regionerne.core_ui_shared.views.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View

import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.internal.operators.completable.CompletableObserveOn
import io.reactivex.internal.operators.completable.CompletableTimer
import io.reactivex.schedulers.Schedulers

/**
 * LottieAnimationView wrapper
 *
 * This view takes state changes and sets a state accordingly. Each state either plays a marker
 * range of the animation, holds the animation, or waits before moving on to its next state.
 *
 * @see StateAnimationView.State
 */
class StateAnimationView(
    context: Context,
    attrs: AttributeSet?
) : TintedLottieView(context, attrs) {

  var startState: State = EmptyState

  private var currentState: State? = null

  private var pendingState: State? = null

  private var skipShown = false

  var onStateFinishedAnimating: (state: State, trigger: Int) -> Unit = { _, _ -> }

  var trigger: State.Trigger? = null
    set(value) {
      field = value
      if (value == null) return

      when (value) {
        // Restart drops any running delay and all state, then replays from startState.
        State.Restart -> {
          (disposable as Disposable?)?.dispose()
          currentState = null
          pendingState = null
          transitionTo(startState)
        }
        // Stop clears state without applying anything, so the next animation end finds no current
        // state and does not advance.
        State.Stop -> {
          (disposable as Disposable?)?.dispose()
          currentState = null
          pendingState = null
        }
        else          -> {
          // With no current state the chain starts from startState's successor, so startState
          // itself is skipped by a plain trigger.
          val nextState = currentState?.next() ?: startState.next()
          nextState?.let { transitionTo(it) }
        }
      }
    }

  init {
    addAnimatorListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        advanceState()
      }
    })
  }

  private var disposable: AtomicReference<*>? = null

  /**
   * Runs on animation end and when a Delay timer completes, so each finished state moves to its
   * successor; a null next() leaves the view in its current state.
   */
  private fun advanceState() {
    val currentState = currentState
    val nextState = currentState?.next()

    if (pendingState != null) {
      if (nextState != null) {
        pendingState?.cancel()
        nextState.cancel()
      }
      // A queued state wins over the chain; both the queued and the natural next state get
      // cancel() before the queued one is applied.
      applyState(pendingState!!)
      this.currentState = pendingState
      pendingState = null
    } else if (nextState != null) {
      applyState(nextState)
      this.currentState = nextState
    }
  }

  override fun playAnimation() {
    skipShown = true
    super.playAnimation()
  }

  /**
   * Right after playAnimation() the first isShown() call reports only attachment and
   * visibility, so playback starts even when a parent is hidden; later calls use the normal check.
   */
  override fun isShown(): Boolean {
    return if (skipShown) {
      skipShown = false
      isAttachedToWindow && visibility == View.VISIBLE
    } else {
      super.isShown()
    }
  }

  fun transitionTo(state: State) {
    // The old state is told about the new one before any pending delay is disposed, so a running
    // timer cannot advance past the new state.
    currentState?.onLeave(state)
    (disposable as Disposable?)?.dispose()
    currentState = state
    pendingState = null
    applyState(state)
  }

  private fun applyState(state: State) {
    when (state.animation()) {
      is Animation.Play  -> {
        val animation = state.animation() as Animation.Play
        speed = animation.speed
        if (animation.folder == null) {
          setMinFrame(animation.name)
          // Opens the range to the end of the composition, so playback runs from the marker to the
          // last frame.
          setMaxFrame(2147483646)
        } else {
          setMinAndMaxFrame(animation.name, animation.folder, false)
        }
        playAnimation()
      }
      is Animation.Pause -> {
        state.animation() as Animation.Pause
        // Speed zero holds the frame: the range starts at it, where playAnimation (now or once
        // visible) and a later resume put the frame.
        val heldFrame = frame
        speed = 0.0F
        setMinFrame(heldFrame)
        setMaxFrame(2147483646)
        playAnimation()
      }
      is Animation.Delay -> {
        state.animation() as Animation.Delay
        // The delay is measured in seconds on the computation scheduler and completes on the main
        // thread, where advanceState touches the view.
        val unit = TimeUnit.SECONDS
        val scheduler: Scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val completable: Completable =
            CompletableObserveOn(CompletableTimer(DELAY_SECONDS, unit, scheduler), AndroidSchedulers.mainThread())
        val onComplete: () -> Unit = {
          advanceState()
        }
        // Without a completion callback an empty observer is enough
        val observer: CompletableObserver
        val reference: AtomicReference<*>
        // onComplete is a fresh lambda here, so the callback observer is the path taken.
        if (onComplete === Functions.EMPTY_ACTION) {
          val emptyObserver = EmptyCompletableObserver()
          observer = emptyObserver
          reference = emptyObserver
        } else {
          val callbackObserver = CallbackCompletableObserver(Action(onComplete))
          observer = callbackObserver
          reference = callbackObserver
        }
        completable.subscribe(observer)
        // Kept so transitionTo, Restart and Stop can dispose the timer before it fires.
        disposable = reference
      }
      else -> {}
    }
  }

  /**
   * Set a state
   *
   * @param state the state to set
   */
  fun setState(state: State) {
    transitionTo(state)
  }

  abstract class BaseState : State {
    final override fun cancel() {}

    final override fun onLeave(state: State) {}
  }

  /**
   * View state
   *
   * Each state describes the animation to apply. States are chained together via [next].
   */
  interface State {
    fun next(): State?
    fun cancel()
    fun onLeave(state: State)
    fun animation(): Animation

    interface Trigger
    object Stop : Trigger
    object Restart : Trigger
  }

  /**
   * Animation configuration
   *
   * An animation can be the following subtypes:
   *
   * [Play] - play the animation from a marker, or between two markers
   * [Pause] - hold the animation with a speed of zero
   * [Delay] - wait a while before advancing to the next state
   * [None] - no animation
   *
   * @see State
   */
  sealed class Animation {
    class Play(
        val name: String,
        val folder: String?
    ) : Animation() {
      val speed: Float = 2.5f
    }
    class Pause : Animation()
    class Delay : Animation()
    object None : Animation()
  }

  private companion object {
    /** How long a Delay state waits; the code names no length. */
    const val DELAY_SECONDS = 1L
  }

  object EmptyState : State {
    /**
     * EmptyState is its own successor, so advancing from it never ends the chain.
     */
    override fun next(): State? = this

    override fun cancel() {}
    override fun onLeave(state: State) {}

    override fun animation(): Animation = Animation.None
  }
}
