/*
 * Builds every screen inside a shared base layout. The view model's layout model is inflated at
 * the top, the subclass's createContentView() result goes into a switcher placed under it, and an
 * optional page header follows view model state and messages. The same class runs enter and exit
 * animations, which are gated by back handling through popupShown. It also refreshes the status
 * bar on resume and on theme changes, and routes back presses. Subscriptions live from
 * onCreateView to onDestroyView.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.base

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SwitcherView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.None
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.AnimationEndListener
import unnamed.AppLogger
import unnamed.BackDispatcher
import unnamed.BackHandler
import unnamed.BaseViewModel
import unnamed.FragmentBaseBinding
import unnamed.PageHeaderView
import unnamed.StateCallback
import unnamed.CallbackDispatcher
import unnamed.ThemeColors
import unnamed.ThemeManager
import unnamed.ThemeStore
import unnamed.WindowHelper
import unnamed.defaultPageHeaderHeight

abstract class
BaseFragment<T : BaseViewModel> : Fragment(), BackHandler {
    // Holds the header's state and message subscriptions from onCreateView. They are cleared in
    // onDestroyView, so they last as long as the view, not the fragment.
    protected val disposables: CompositeDisposable = CompositeDisposable()

    // Called once per onCreateView. The returned view becomes the switcher's content.
    protected abstract fun createContentView(): View

    abstract val viewModel: T

    // lifecycle callbacks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBaseBinding.inflate(layoutInflater).apply {
            // topLevel is taken from the back stack at the moment the view is created, and is not
            // updated after that.
            val viewModel = this@BaseFragment.viewModel.apply {
                topLevel = isTopLevel()
            }
            this.viewModel = viewModel

            // Inflated with no parent and without attaching, so that addView below can attach it
            // with its own constraint params.
            val contentView = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                viewModel.layoutModel().layoutId(),
                null,
                false
            ).apply {
                // Binds the layout model to the inflated layout's binding variable.
                setVariable(6, viewModel.layoutModel())
                // An id of -1 (View.NO_ID) gets a generated id. The switcher's topToBottom
                // constraint below needs a real id, or it could not anchor to this view.
                root.id = when (root.id) {
                    -1 -> View.generateViewId()
                    else -> root.id
                }
            }.root

            this.container.addView(
                contentView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
            )

            // The switcher's top is moved from the parent's top to the bottom of the content view,
            // so the subclass content sits under it.
            switcher.apply {
                this.contentView = createContentView()
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = contentView.id
                }
            }

            with(this.container) {
                if (hasPageHeader) {
                    pageHeader = PageHeaderView(context).apply {
                        // Uses the content view's height. While that height is still 0, before
                        // layout, it falls back to defaultPageHeaderHeight().
                        setPageHeaderHeight {
                            (contentView.height.takeIf { it != 0 } ?: return@setPageHeaderHeight defaultPageHeaderHeight())
                        }
                    }

                    // Only subscribed when a header exists. Without a header, state changes and
                    // messages are not observed here.
                    viewModel.stateChanges
                        .subscribe(StateCallback(this@BaseFragment))
                        .addTo(disposables)
                    viewModel.messages.subscribe(CallbackDispatcher(this@BaseFragment, 0)).addTo(disposables)

                    // Added last, so the header draws above the earlier children at the top of the
                    // container.
                    addView(
                        pageHeader,
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    )
                }
            }
        }.root

    /**
     * The view model follows this fragment's lifecycle (an observer is added once).
     */
    protected fun registerViewModel(observer: LifecycleObserver) = lifecycle.addObserver(observer)

    // Publishes None to ThemeStore. A hosting BaseActivity subscribes to ThemeStore in onCreate
    // and reapplies its style and system bars when it emits.
    protected open fun notifyLoaded() {
        ThemeStore.publish(None)
    }

    // true when the parent fragment manager has no back stack entries [default = true]
    protected open fun isTopLevel(): Boolean = try {
        // parentFragmentManager throws when the fragment is not attached, and that case counts as
        // top level.
        parentFragmentManager.backStackEntryCount == 0
    } catch (e: Throwable) {
        true
    }

    //region backhandler
    open fun handleBack() {
        // A top-level screen asks shouldInterceptBack. A nested one notifies
        // BackDispatcher.backListener, if one is set.
        if (isTopLevel())
            shouldInterceptBack()
        else
            BackDispatcher.backListener?.onBack()
    }

    protected open fun shouldInterceptBack() = false

    // Setting popupShown here is what later allows onCreateAnimation to play the exit animation.
    override fun onBackPressed(): Boolean {
        popupShown = true
        return false
    }
    //endregion

    //region animation handling
    enum class AnimationStyle(@AnimRes val resId: Int) {
        IN_RIGHT(2130772001),
        OUT_RIGHT(2130772009),
        IN_BOTTOM(2130771999),
        OUT_BOTTOM(2130772008),
        FADE_IN(2130771996),
        FADE_OUT(2130771997),
        NOTHING(2130772007)
    }

    // These default to a fade. setupFragment with slide=true switches both to the right-side
    // slide. slide=false leaves the current styles as they are.
    private var enterAnimation: AnimationStyle = AnimationStyle.FADE_IN
    private var exitAnimation: AnimationStyle = AnimationStyle.FADE_OUT

    /**
     * Whether the screen animates at all, and whether it slides in from the right (and out to it)
     * instead of fading.
     */
    protected fun setupFragment(animated: Boolean, slide: Boolean) {
        // Read by onCreateAnimation, so it must be called before the transition is created.
        animationEnabled = animated
        if (slide) {
            enterAnimation = AnimationStyle.IN_RIGHT
            exitAnimation = AnimationStyle.OUT_RIGHT
        }
    }

    // Set by the first enter animation. It is reset only when an exit transition ends, or at once
    // when that exit has no animation.
    private var animationStarted = false
    protected var popupShown = false
    private var animationEnabled = true

    // Cases traced: the first enter gives the enter style and sets animationStarted. A later enter
    // while still started gives NOTHING. An exit after a back press (popupShown) gives the exit
    // style, but an exit without one gives NOTHING. When animations are disabled or a resource is
    // missing, the result is null.
    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation = try {

            // don't animate if explicitly disabled
            if (!animationEnabled) null

            // if the fragment is entered mark the animation as started
            else if (enter && !animationStarted) {
                animationStarted = true
                AnimationUtils.loadAnimation(activity, enterAnimation.resId)
            }

            // play the exit animation only after the back handler has been triggered
            else if (!enter && animationStarted && popupShown) AnimationUtils.loadAnimation(
                activity, exitAnimation.resId
            )

            // do not animate things we don't care about
            else AnimationUtils.loadAnimation(activity, AnimationStyle.NOTHING.resId)
        } catch (resource: Resources.NotFoundException) {
            null
        }

        // Runs when the animation ends, or straight away when there is none. Clearing the flag on
        // exit lets the next entry animate again.
        val onAnimationDone: () -> Unit = {
            if (!enter) animationStarted = false
        }
        animation?.apply {
            setAnimationListener(AnimationEndListener(onAnimationDone))
        } ?: onAnimationDone()

        return animation
    }
    //endregion

    //region error handling
    protected var pageHeader: PageHeaderView? = null

    // Without a header, either because hasPageHeader is false or after onDestroyView, the message
    // is only logged.
    fun showError(message: String) {
        pageHeader?.showMessage(message) ?: AppLogger.logError(
            null, IllegalStateException("Attempt to show error popup but view is null")
        )
    }
    //endregion

    //region status bar
    protected open fun updateStatusBar() {
        // The transparent status bar colour is only set on Android M and newer.
        activity?.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.window.statusBarColor = Color.TRANSPARENT
            }
        }
        WindowHelper.setLightStatusBar(
            this@BaseFragment, isDark = ThemeColors.isDarkTheme()
        )
        // Runs at the end of every resume and theme change, so each of these also publishes to
        // ThemeStore.
        notifyLoaded()
    }

    /**
     * Light status bar (dark icons) or not, over a transparent status bar when transparent.
     */
    protected fun setStatusBarIsLight(isLight: Boolean, transparent: Boolean) {
        if (transparent) activity?.window?.statusBarColor = Color.TRANSPARENT
        WindowHelper.setLightStatusBar(this, isDark = !isLight)
    }

    private val statusBarCallback = StatusBarCallback()

    // The callback is registered in onResume and removed here, so theme changes only update the
    // status bar while the fragment is resumed. This method is final, so subclasses cannot skip
    // the removal.
    final override fun onPause() {
        super.onPause()
        ThemeManager.readOnlyScreenTheme.removeOnPropertyChangedCallback(statusBarCallback)
    }

    override fun onResume() {
        super.onResume()
        // Updating on resume picks up any theme change that happened while the fragment was
        // paused.
        updateStatusBar()
        ThemeManager.readOnlyScreenTheme.addOnPropertyChangedCallback(statusBarCallback)
    }

    // Read during onCreateView, so an override must already have its value by then.
    open val hasPageHeader: Boolean = true
    //endregion

    //region cleanup
    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // Nulling the header lets showError fall back to logging and releases the old view.
        pageHeader = null
    }

    inner class StatusBarCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            updateStatusBar()
        }
    }

}
