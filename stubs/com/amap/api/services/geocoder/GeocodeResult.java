// Stand-in for AMap's search SDK (an online service out of reach here): the answer to an
// address-to-point search. The app never starts one, so it holds nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
