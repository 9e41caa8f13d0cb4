/*
 * Event carrying one integer code, readable from the public field or getCode.
 */
package com.quametec.benbencarshare.eventbusutil;

public class WeXinEvent {
  public int code;
  public WeXinEvent(int code) {
      this.code=code;
  }

  public int getCode() {
    return code;
  }
}
