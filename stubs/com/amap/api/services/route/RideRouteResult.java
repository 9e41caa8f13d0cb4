// Stand-in for AMap's search SDK (an online service out of reach here): the cycling routes found.
// The app never asks for one, so it holds nothing.
package com.amap.api.services.route;

public class RideRouteResult {
}
