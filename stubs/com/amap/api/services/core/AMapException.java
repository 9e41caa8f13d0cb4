// Stand-in for AMap's search SDK (an online service out of reach here): the result codes that
// searches hand to their listeners.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in's code for a search that android.location.Geocoder could not answer. */
    public static final int CODE_SEARCH_FAILED = 1900;
}
