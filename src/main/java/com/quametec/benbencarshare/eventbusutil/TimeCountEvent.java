/*
 * Event wrapping one boxed Long time, which may be null, returned unchanged.
 */
package com.quametec.benbencarshare.eventbusutil;

public class TimeCountEvent {
  Long time;

  public TimeCountEvent(Long time) {
    this.time = time;
  }

  public Long getTimeData() {
    return time;
  }
}
