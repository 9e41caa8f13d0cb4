// Stand-in for AMap's map SDK (a native renderer that can't run on the JVM): a source of
// positions for the map's location layer. The app only hands one to AMap.setLocationSource,
// which the plain map ignores, so it has no members.
package com.amap.api.maps;

public interface LocationSource {
}
