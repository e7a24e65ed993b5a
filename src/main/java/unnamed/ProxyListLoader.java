/*
 * Builds the list of proxies to try for a URL, evaluated lazily when invoked. Every branch returns
 * at least one entry.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

// Uses the explicit proxy if one is set, otherwise asks the proxy selector and falls back to a direct connection.
public final class ProxyListLoader extends Lambda<List<? extends Proxy>> implements Function0<List<? extends Proxy>> {
    public final RouteSelector routeSelector;
    public final Proxy proxy;
    public final HttpUrl httpUrl;

    public ProxyListLoader(RouteSelector routeSelector, Proxy proxy, HttpUrl httpUrl) {
        // Arity 0: the function is invoked with no arguments.
        super(0);
        this.routeSelector = routeSelector;
        this.proxy = proxy;
        this.httpUrl = httpUrl;
    }

    @Override
    public final List<Proxy> invoke() {
        Proxy proxy = this.proxy;
        if (proxy != null) {
            return CollectionsKt.listOf(proxy);
        }
        URI uri = httpUrl.uri();
        // A URI without a host is not offered to the selector; a direct connection is returned
        // instead.
        if (uri.getHost() == null) {
            return Util.immutableListOf(Proxy.NO_PROXY);
        }
        List<Proxy> proxies = routeSelector.address.proxySelector().select(uri);
        // A selector answer that is null or empty also falls back to a direct connection, so
        // callers always get at least one proxy.
        if (proxies == null || proxies.isEmpty()) {
            return Util.immutableListOf(Proxy.NO_PROXY);
        }
        return Util.toImmutableList(proxies);
    }
}
