/*
 * Reads and writes a page object with five JSON keys, passing each value to a per-field adapter
 * fetched from Moshi once at construction. fromJson scans the keys in any order and stores them in
 * locals. After the closing brace it builds ModulePageEntity, requiring header and sectionList and
 * leaving banner, onboarding and autoUpdateContent null when they are absent. toJson always writes
 * all five keys in one fixed order.
 */
package dk.tallazo.tv2regionerne.feature_module_page.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.SectionListEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpellCheckingInspection")
class ModulePageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModulePageEntity>() {
    /**
     * Positions in this table, header 0 through autoUpdateContent 4, are the numbers the when
     * branches in fromJson match, so the table and the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("header", "banner", "sectionList", "onboarding", "autoUpdateContent")

    private val headerAdapter: JsonAdapter<ModulePageHeaderEntity>
    private val bannerAdapter: JsonAdapter<ModulePageBannerEntity?>
    private val sectionListAdapter: JsonAdapter<SectionListEntity>
    private val onboardingAdapter: JsonAdapter<OnboardingEntity?>
    private val autoUpdateContentAdapter: JsonAdapter<Boolean?>

    init {
        headerAdapter = moshi.adapter(
            ModulePageHeaderEntity::class.java, emptySet(), "header"
        )
        bannerAdapter = moshi.adapter(
            ModulePageBannerEntity::class.java, emptySet(), "banner"
        )
        sectionListAdapter = moshi.adapter(
            SectionListEntity::class.java, emptySet(), "sectionList"
        )
        onboardingAdapter = moshi.adapter(
            OnboardingEntity::class.java, emptySet(), "onboarding"
        )
        // Boolean's object type is requested instead of the primitive so that a JSON null reads
        // back as null rather than failing.
        autoUpdateContentAdapter = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "autoUpdateContent"
        )
    }

    override fun fromJson(reader: JsonReader): ModulePageEntity {
        var header: ModulePageHeaderEntity? = null
        var banner: ModulePageBannerEntity? = null
        var sectionList: SectionListEntity? = null
        var onboarding: OnboardingEntity? = null
        var autoUpdateContent: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for header throws here, while a missing header key is
                    // only caught after the loop.
                    header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "header", "header", reader
                    )
                }
                1 -> {
                    banner = bannerAdapter.fromJson(reader)
                }
                2 -> {
                    sectionList = sectionListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sectionList", "sectionList", reader)
                }
                3 -> {
                    onboarding = onboardingAdapter.fromJson(reader)
                }
                4 -> {
                    autoUpdateContent = autoUpdateContentAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value, and an unknown key such as "foo": [1, 2] is discarded whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, since each branch overwrites its local. For input
        // holding only a sectionList, header is still null here and missingProperty throws.
        return ModulePageEntity(
            header = header ?: throw Util.missingProperty("header", "header", reader),
            banner = banner,
            sectionList = sectionList ?: throw Util.missingProperty(
                "sectionList", "sectionList", reader
            ),
            onboarding = onboarding,
            autoUpdateContent = autoUpdateContent
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ModulePageEntity)"
    }

    override fun toJson(writer: JsonWriter, value: ModulePageEntity?) {
        // Null is refused rather than written as JSON null; wrapping this adapter with nullSafe()
        // covers that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("banner")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("sectionList")
        sectionListAdapter.toJson(writer, value.sectionList)
        writer.name("onboarding")
        onboardingAdapter.toJson(writer, value.onboarding)
        writer.name("autoUpdateContent")
        autoUpdateContentAdapter.toJson(writer, value.autoUpdateContent)
        writer.endObject()
    }
}
