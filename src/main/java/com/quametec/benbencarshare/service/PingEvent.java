/*
 * Marker event with no fields; PingService posts one only when its connectivity check returns
 * false.
 */
package com.quametec.benbencarshare.service;

public class PingEvent {

}
