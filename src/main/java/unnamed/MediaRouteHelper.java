/*
 * Casts the argument to MediaRouter.RouteInfo and returns its device type.
 */
package unnamed;

import android.media.MediaRouter;

public final class MediaRouteHelper {
    public static int getRouteDeviceType(Object obj) {
        return ((MediaRouter.RouteInfo) obj).getDeviceType();
    }
}
