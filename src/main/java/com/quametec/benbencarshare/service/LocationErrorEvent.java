/*
 * Marker event with no fields; AMapLocateUtil posts one when a location callback reports a failure
 * or permission error code.
 */
package com.quametec.benbencarshare.service;

public class LocationErrorEvent {
}
