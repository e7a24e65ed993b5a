/*
 * Polls a kill switch status for the app's data at a fixed interval while started, and turns
 * changes in that status into callback events. One lazily created instance holds the polling
 * subscription, the single registered callback and the last state seen. The companion offers
 * static setters, start and stop, and can attach the instance to the process lifecycle so that
 * polling follows ON_START and ON_STOP. Each polled state is compared with the previous one to
 * choose between engaged, updated and disengaged calls.
 */
package dk.brarono.shapeplus.killswitch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.core.common.entities.AppData
import dk.brarono.shapeplus.core.util.SchedulerProvider
import dk.brarono.shapeplus.core.util.logd
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.brarono.shapeplus.killswitch.components.KillSwitchComponent

import java.util.concurrent.TimeUnit

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The default period is ten minutes. It is read only when polling starts, so a new value takes
 * effect after the next stop and start.
 */
class KillSwitch private constructor(
    private var interval: Pair<Long, TimeUnit> = Pair(10, TimeUnit.MINUTES)
) : LifecycleObserver {

    private val killSwitchComponent = KillSwitchComponent()

    private lateinit var killAppData: AppData

    private var flowableDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    private var killSwitchCallback: IKillSwitchCallback? = null

    /**
     * Empty means no state has been seen since the last start, so the first result after a start
     * is always reported.
     */
    private var previousState: KillSwitchState = KillSwitchState.Empty

    companion object Manager {
        private val instance: KillSwitch by lazy {
            KillSwitch()
        }

        /**
         * Only one callback is kept, and registering replaces the previous one. Each setter
         * returns the companion, so calls can be chained.
         */
        @JvmStatic
        fun registerCallback(callback: IKillSwitchCallback) = apply {
            instance.killSwitchCallback = callback
        }

        @JvmStatic
        fun setInterval(interval: Pair<Long, TimeUnit>) = apply {
            instance.interval = interval
        }

        /**
         * The callback is cleared only when it matches the one registered, so a stale owner cannot
         * remove a newer callback.
         */
        @JvmStatic
        fun unregisterCallback(callback: IKillSwitchCallback) = apply {
            if (instance.killSwitchCallback == callback) {
                instance.killSwitchCallback = null
            }
        }

        fun get(): KillSwitch {
            return instance
        }

        @JvmStatic
        fun start() {
            instance.onAppStarted()
        }

        @JvmStatic
        fun stop() {
            instance.onAppStopped()
        }

        @JvmStatic
        fun subscribeToAppLifecycle() {
            instance.addToLifecycle()
        }
    }

    init {
        // The app data is read once, when the instance is created, so ShapePlus must already hold
        // it before the instance is first used.
        killAppData = ShapePlus.Manager.get().appData
    }

    private fun addToLifecycle() =
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppStarted() {
        // This check stops a second start, coming from both the lifecycle and start(), from
        // creating a parallel poll.
        if (flowableDisposable == null) startInternal()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppStopped() {
        if (flowableDisposable != null) {
            stopInternal()
        }
    }

    private fun startInternal() {
        // Polls the status right away, then once per interval
        flowableDisposable =
            Flowable.interval(0, interval.first, interval.second, Schedulers.computation())
                .onBackpressureDrop()
                .flatMapSingle {
                    // An error from getStatus ends the whole stream and goes to the error handler
                    // below.
                    killSwitchComponent.getStatus(killAppData)
                }
                .subscribeOn(SchedulerProvider.ioThread)
                .observeOn(SchedulerProvider.mainThread)
                .subscribe({ state ->

                    ShapePlus.Manager.get().configuration?.let {
                        if (it.loggingEnabled) {
                            logd("Received KillState: $state")
                            if (state is KillSwitchState.Engaged) {
                                logd("KillMessage: ${state.killMessage}")
                            }
                        }

                    }


                    // For example, the states Empty, Engaged, Engaged, Disengaged produce the
                    // engaged, updated and disengaged calls in that order. A repeated Disengaged
                    // produces no call.
                    if (state is KillSwitchState.Engaged) {
                        when (previousState) {
                            is KillSwitchState.Engaged -> killSwitchCallback?.onKillSwitchUpdated(state)
                            KillSwitchState.Empty,
                            KillSwitchState.Disengaged -> killSwitchCallback?.onKillSwitchEngaged(state)
                            else -> {

                            }
                        }
                        previousState = state
                    } else if (state is KillSwitchState.Disengaged) {
                        if (previousState == KillSwitchState.Empty || previousState is KillSwitchState.Engaged) {
                            killSwitchCallback?.onKillSwitchDisengaged(state)
                        }
                        previousState = state
                    }

                }, { throwable ->
                    ShapePlus.Manager.get().configuration?.let {
                        if (it.loggingEnabled) {
                            throwable.printStackTrace()
                        }
                    }
                })

        // The subscription is also kept in the composite, so the clear in stopInternal disposes it
        // as well.
        disposables.add(flowableDisposable!!)
    }

    private fun stopInternal() {
        flowableDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                flowableDisposable = null
            }
            // The state is reset only while a subscription exists, so the next start reports its
            // first state again.
            previousState = KillSwitchState.Empty

        }

        // clear disposes what the composite holds but leaves the composite usable for the next
        // start.
        disposables.clear()
    }
}
