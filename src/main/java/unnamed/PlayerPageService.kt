package unnamed

import dk.tallazo.tv2regionerne.feature_player_page_data.data.dtos.PlayerPageDto

/**
 * Fetches the player page from the given URL.
 */
interface PlayerPageService {

  /**
   * The whole request URL comes from the caller instead of a fixed path.
   */
  @GetRequest
  fun fetchPlayerPage(
    @RequestUrl url: String
  ): ServiceCall<PlayerPageDto>

}
