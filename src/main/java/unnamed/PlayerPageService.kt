package unnamed

import dk.tallazo.tv2regionerne.feature_player_page_data.data.dtos.PlayerPageDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Fetches the player page from the given URL.
 */
interface PlayerPageService {

  /**
   * The whole request URL comes from the caller instead of a fixed path.
   */
  @GET
  fun fetchPlayerPage(
    @Url url: String
  ): Single<PlayerPageDto>

}
