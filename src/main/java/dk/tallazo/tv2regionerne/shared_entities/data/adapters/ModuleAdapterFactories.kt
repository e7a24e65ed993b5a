/*
 * Two lazily built Moshi factories decode polymorphic module headers and bodies: each reads the
 * "type" string of a JSON object and hands the object to the adapter of the registered subclass
 * for that label. Both factories must be added to the Moshi builder before any ModuleHeaderEntity
 * or ModuleBodyEntity adapter is requested. A label that matches no subtype goes to the fallback
 * adapter instead of failing.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.adapters

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleHeaderEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// Unrecognised header types are read as ModuleHeaderEntity.Unknown
val moduleHeaderAdapterFactory: JsonAdapter.Factory by lazy {
    // Labels are compared exactly, so "Default" does not select ModuleHeaderDefaultEntity. An
    // object that has no "type" key at all fails to decode rather than reaching the fallback.
    PolymorphicJsonAdapterFactory.of(ModuleHeaderEntity::class.java, "type")
        .withSubtype(ModuleHeaderEntity.ModuleHeaderDefaultEntity::class.java, "default")
        .withFallbackJsonAdapter(JsonFallbackAdapter(ModuleHeaderEntity.Unknown))
}

// Unrecognised body types are read as ModuleBodyEntity.Unknown
val moduleBodyAdapterFactory: JsonAdapter.Factory by lazy {
    // Each label maps to one subclass, for example "horizontalList" to HorizontalList. A new body
    // kind needs both its subclass and a withSubtype line here; without the line, its objects
    // reach the fallback.
    PolymorphicJsonAdapterFactory.of(ModuleBodyEntity::class.java, "type")
        .withSubtype(ModuleBodyEntity.Featured::class.java, "featured")
        .withSubtype(ModuleBodyEntity.Banner::class.java, "banner")
        .withSubtype(ModuleBodyEntity.Hero::class.java, "hero")
        .withSubtype(ModuleBodyEntity.Carousel::class.java, "carousel")
        .withSubtype(ModuleBodyEntity.HorizontalList::class.java, "horizontalList")
        .withSubtype(ModuleBodyEntity.HorizontalMediaGrid::class.java, "horizontalMediaGrid")
        .withSubtype(ModuleBodyEntity.NewsListItem::class.java, "newsListItem")
        .withSubtype(ModuleBodyEntity.Ticker::class.java, "ticker")
        .withSubtype(ModuleBodyEntity.Sections::class.java, "sections")
        .withSubtype(ModuleBodyEntity.WebDocs::class.java, "webDocs")
        .withSubtype(ModuleBodyEntity.VerticalMediaGrid::class.java, "verticalMediaGrid")
        .withSubtype(ModuleBodyEntity.ThemeList::class.java, "themeList")
        .withSubtype(ModuleBodyEntity.MyNewsOnboarding::class.java, "myNewsOnboarding")
        .withSubtype(ModuleBodyEntity.VerticalSectionsGrid::class.java, "verticalSectionsGrid")
        .withSubtype(ModuleBodyEntity.VideoClip::class.java, "videoClip")
        .withSubtype(ModuleBodyEntity.Bubbles::class.java, "bubbles")
        .withSubtype(ModuleBodyEntity.AppLink::class.java, "appLink")
        .withSubtype(ModuleBodyEntity.FeaturedList::class.java, "featuredList")
        .withFallbackJsonAdapter(JsonFallbackAdapter(ModuleBodyEntity.Unknown))
}
