package unnamed;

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
        Intrinsics.e(address, "address");
        Intrinsics.e(routeDatabase, "routeDatabase");
        Intrinsics.e(call, "call");
        Intrinsics.e(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        proxies = EmptyList.INSTANCE;
        Url url = this.address.url;
        Proxy proxy = this.address.proxy;
        SelectProxies selectProxies = new SelectProxies(this, proxy, url);
        Intrinsics.e(url, "url");
        proxies = selectProxies.invoke();
        nextProxyIndex = 0;
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }

    public final boolean hasNext() {
        return hasNextProxy() || (this.postponedRoutes.isEmpty() ^ true);
    }
}
