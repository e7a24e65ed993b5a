/*
 * Fetches a config response for a key, delivered as an asynchronous result.
 */
package unnamed;

public interface ConfigFetcher {
    AsyncResult<ConfigResponse> fetch(String key);
}
