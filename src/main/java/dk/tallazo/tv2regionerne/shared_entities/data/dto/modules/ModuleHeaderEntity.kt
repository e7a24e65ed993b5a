/*
 * Models a module header as either an unknown kind or a default header with a title, an optional
 * button and a style string. Each kind turns itself into the matching domain ModuleHeader through
 * unwrap.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ButtonEntity
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Button
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleHeader
import com.squareup.moshi.JsonClass

sealed class ModuleHeaderEntity {
  object Unknown : ModuleHeaderEntity() {
    override fun unwrap(): ModuleHeader.Unknown = ModuleHeader.Unknown
  }

  @JsonClass(generateAdapter = true)
  data class ModuleHeaderDefaultEntity(
    val title: String,
    val button: ButtonEntity?,
    val style: String?
  ) : ModuleHeaderEntity() {
    override fun unwrap(): ModuleHeader.ModuleHeaderDefault {
      // A button without an action is not shown
      val headerButton: Button? = button?.takeIf { it.action != null }?.unwrap()
      return ModuleHeader.ModuleHeaderDefault(
          title = title,
          button = headerButton,
          style = unwrapStyle())
    }

    /**
     * Maps the raw style string to a level. Null and any value other than "level2" fall back to
     * LEVEL_1, so "level3" gives LEVEL_1.
     */
    private fun unwrapStyle(): ModuleHeader.ModuleHeaderDefault.HeaderStyle {
      return when (style) {
        "level1" -> ModuleHeader.ModuleHeaderDefault.HeaderStyle.LEVEL_1
        "level2" -> ModuleHeader.ModuleHeaderDefault.HeaderStyle.LEVEL_2
        else -> ModuleHeader.ModuleHeaderDefault.HeaderStyle.LEVEL_1
      }
    }
  }

  abstract fun unwrap(): ModuleHeader?
}
