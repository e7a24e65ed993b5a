/*
 * Shows one of four layers inside a frame: a caller-supplied content view, or one of three lazily
 * created frames for the error, loading and alternate screens. Each of those frames is filled when
 * its view model is assigned, using a layout resolved through itemBinding, so itemBinding must be
 * set before those view models. Setting state then shows the chosen layer, hides the others and
 * logs the switch.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import unnamed.AppLogger
import unnamed.ThemeBinder
import unnamed.describe
import unnamed.hide
import unnamed.layoutInflater
import unnamed.show

class SwitcherView(
	context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {

	/**
	 * Maps a view model's class to a layout and a binding variable. While it is null, assigning a
	 * view model adds an empty container and inflates nothing.
	 */
	var itemBinding: OnItemBindClass<ThemeBinder>? = null
	var state: State? = null
		set(value) {
			// A null state is ignored and keeps the previous value. A frame is hidden only if its
			// lazy is already initialized, so switching never creates an unused frame; the frame
			// being shown is created on its first use.
			field = value ?: return
			when (value) {
				State.CONTENT -> {
					contentView?.show()
					if (alternateLazy.isInitialized())
						alternateView.hide()
					if (errorLazy.isInitialized())
						errorView.hide()
					if (loadingLazy.isInitialized())
						loadingView.hide()
				}
				State.ALTERNATE -> {
					alternateView.show()
					contentView?.hide()
					if (errorLazy.isInitialized())
						errorView.hide()
					if (loadingLazy.isInitialized())
						loadingView.hide()
				}
				State.ERROR -> {
					errorView.show()
					contentView?.hide()
					if (alternateLazy.isInitialized())
						alternateView.hide()
					if (loadingLazy.isInitialized())
						loadingView.hide()
				}
				State.LOADING -> {
					loadingView.show()

					contentView?.hide()
					if (alternateLazy.isInitialized())
						alternateView.hide()
					if (errorLazy.isInitialized())
						errorView.hide()
				}
			}
			val feedback = when (value) {
				State.LOADING -> "LOADING"
				State.ERROR -> "ERROR"
				State.CONTENT -> "CONTENT"
				// A null alternateViewModel is joined into the log text as null.
				State.ALTERNATE -> "ALTERNATE " + alternateViewModel?.describe()
			}
			AppLogger.log("SwitcherView: showNext $feedback")
		}

	/**
	 * Each lazy caches the first frame it gets from containerLayout. The getter builds a new
	 * match-parent FrameLayout on every read, so the three containers are separate views.
	 */
	private val errorLazy = lazy { containerLayout }
	private val loadingLazy = lazy { containerLayout }
	private val alternateLazy = lazy { containerLayout }
	private val errorView get() = errorLazy.value
	private val loadingView get() = loadingLazy.value
	private val alternateView get() = alternateLazy.value
	private val containerLayout: FrameLayout
		get() {
			return FrameLayout(context).apply {
				layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
			}
		}

	var contentView : View?  = null
		set(value) {
			// Null is ignored, and a non-null view is appended as a child of this frame.
			field = value ?: return
			addView(value)
		}

	var errorViewModel: ThemeBinder? = null
		set(value) {
			field = value
			value ?: return
			// Detaching first lets addView succeed when the container is already a child, and
			// clearing drops the earlier model's layout. The container stays hidden until a state
			// selects it.
			removeView(errorView)
			errorView.removeAllViews()
			errorView.hide()
			addView(errorView)
			inflateAndBind(errorView, value)
		}
	var loadViewModel: ThemeBinder? = null
		set(value) {
			field = value
			value ?: return
			removeView(loadingView)
			loadingView.removeAllViews()
			loadingView.hide()
			addView(loadingView)
			inflateAndBind(loadingView, value)
		}
	var alternateViewModel: ThemeBinder? = null
		set(value) {
			field = value
			value ?: return
			removeView(alternateView)
			alternateView.removeAllViews()

			addView(alternateView)
			inflateAndBind(alternateView, value)
		}

	fun inflateAndBind(viewGroup: ViewGroup, viewModel: ThemeBinder) {
		itemBinding?.let { itemBinding ->
			runCatching {
				val binding = BindingCollectionAdapters.toItemBinding(itemBinding)
				binding.onItemBind(0, viewModel)
				DataBindingUtil.inflate<ViewDataBinding>(
					context.layoutInflater,
					binding.layoutRes(),
					viewGroup,
					true)
					.apply {
						this.setVariable(binding.variableId(), viewModel)
					}
					.executePendingBindings()
			}.onFailure {
				AppLogger.logError(null, it)
			}
		}
	}
}
