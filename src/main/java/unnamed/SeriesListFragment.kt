package unnamed

import android.util.TypedValue
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.core_ui_mobile.views.AlphabetIndexView
import dk.tallazo.tv2regionerne.feature_series_list.data.dtos.SkimmedSeriesEntity
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The series list endpoint: the series at the URL of an Action.SeriesList (a JSON array).
 */
interface SeriesListService {
    @GET
    fun getSeriesList(@Url url: String): Single<List<SkimmedSeriesEntity>>
}

/**
 * The A-Z series list: the series at a URL, loaded once (a retry repeats the load); a tap opens
 * the series' TV page through the navigation bus.
 */
class SeriesListViewModel(private val service: SeriesListService) : BaseViewModel() {
    val items = ObservableField<List<SkimmedSeriesEntity>>()

    /** One index entry per series with a title, at its first letter and list position. */
    val indexEntries = ObservableField<List<AlphabetIndexView.LetterEntry>>()

    fun loadSeries(url: String) {
        if (items.get() != null) return
        disposables.add(
            bindState(service.getSeriesList(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                { loadSeries(url) }, showLoading = true, showContent = true)
                .subscribe({ series ->
                    indexEntries.set(series.mapIndexedNotNull { i, it -> it.title.firstOrNull()?.let { letter -> AlphabetIndexView.LetterEntry(letter, i) } })
                    items.set(series)
                }, { AppLogger.logError("#URL#$url#URL#", it) })
        )
    }

    fun open(series: SkimmedSeriesEntity) = Analytics.send(TabDestination(Action.TvSeries(url = series.seriesUrl)))
}

val seriesListModule = module {
    single { get<Retrofit>().create(SeriesListService::class.java) }
    viewModel { SeriesListViewModel(get()) }
}

/**
 * The series list screen for the "page_url" argument (opened by the router for Action.SeriesList):
 * one row per series (image and title), with the A-Z index beside it. The grid with images
 * (VerticalMediaGridViewModel, AlphabetIndexBinding) waits for the media part's MediaView, which
 * its rows need.
 */
class SeriesListFragment : BaseFragment<SeriesListViewModel>() {
    override val viewModel: SeriesListViewModel by viewModel()

    private var itemsCallback: Observable.OnPropertyChangedCallback? = null

    override fun createContentView(): View {
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        val index = AlphabetIndexView(requireContext(), null).apply { recyclerView = list }
        val show = {
            index.computeLetterPositions(viewModel.indexEntries.get())
            list.adapter = SeriesAdapter(viewModel.items.get().orEmpty(), viewModel::open)
        }
        show()
        itemsCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
        }.also { viewModel.items.addOnPropertyChangedCallback(it) }
        viewModel.loadSeries(arguments?.getString("page_url").orEmpty())
        return FrameLayout(requireContext()).apply {
            addView(list, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(index, FrameLayout.LayoutParams(24.dp, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemsCallback?.let { viewModel.items.removeOnPropertyChangedCallback(it) }
        itemsCallback = null
    }

    private class SeriesAdapter(
        private val series: List<SkimmedSeriesEntity>,
        private val onClick: (SkimmedSeriesEntity) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(16.dp, 8.dp, 16.dp, 8.dp)
                addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }, LinearLayout.LayoutParams(96.dp, 54.dp))
                addView(TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setPadding(12.dp, 0, 0, 0)
                })
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = series[position]
            val row = holder.itemView as LinearLayout
            BindingUtils.loadImage(row.getChildAt(0) as ImageView, item.imageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
            (row.getChildAt(1) as TextView).text = item.title
            row.setOnClickListener { onClick(item) }
        }

        override fun getItemCount() = series.size
    }
}
