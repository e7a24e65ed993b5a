/*
 * Holds the proxy list for one address, chosen once at construction, with a cursor over it, plus a
 * list of postponed routes. hasNext stays true while an untried proxy or any postponed route
 * remains; Selection walks a fixed list of routes once, front to back.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;
import okhttp3.internal.connection.RouteDatabase;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Tracks the proxies to try for an address and the routes that were postponed.
 */

public final class RouteSelector {

    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;

    public List<? extends Proxy> proxies;

    /**
     * Index of the next untried proxy; a value equal to proxies.size() means all have been tried.
     */
    public int nextProxyIndex;

    public List<? extends InetSocketAddress> inetSocketAddresses = EmptyList.INSTANCE;

    public final ArrayList postponedRoutes = new ArrayList();

    public static final class Selection {
        public final List<Route> routes;

        public int nextRouteIndex;

        public Selection(List<Route> routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }

        /**
         * Returns the route at the cursor and advances it, throwing NoSuchElementException once
         * the list is exhausted.
         */
        public final Route next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            List<Route> list = this.routes;
            int i = this.nextRouteIndex;
            this.nextRouteIndex = i + 1;
            return list.get(i);
        }
    }

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Set to an empty list before the loader, which receives this selector, runs, so proxies
        // is never null while loading.
        proxies = EmptyList.INSTANCE;
        HttpUrl url = this.address.url();
        Proxy proxy = this.address.proxy();
        ProxyListLoader selectProxies = new ProxyListLoader(this, proxy, url);
        Intrinsics.checkNotNullParameter(url, "url");
        proxies = selectProxies.invoke();
        nextProxyIndex = 0;
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }

    public final boolean hasNext() {
        // The XOR with true negates isEmpty. Example: two proxies with nextProxyIndex 2 and no
        // postponed routes give false; one postponed route makes it true.
        return hasNextProxy() || (this.postponedRoutes.isEmpty() ^ true);
    }
}
