/*
 * Holds one parsed module and turns it into the domain Module, with header and style converted
 * alongside the body.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.StyleEntity
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Module
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleEntity(val id: String, val style: StyleEntity?, val header: ModuleHeaderEntity?, val body: ModuleBodyEntity) {

  fun unwrap(): Module? {
    // Returns null whenever body.safeUnwrap() yields null, so SectionEntity's mapNotNull drops
    // such modules.
    return body.safeUnwrap()?.let { moduleBody: ModuleBody ->
      Module(id, StyleEntity.unwrap(style), header?.unwrap(), body = moduleBody)
    }
  }
}
