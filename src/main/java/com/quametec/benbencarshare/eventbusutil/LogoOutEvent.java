/*
 * Event carrying either an integer code or a picture string, depending on which constructor built
 * it; the other field keeps 0 or null.
 */
package com.quametec.benbencarshare.eventbusutil;

public class LogoOutEvent {
  public int code;
  String picture;
  public LogoOutEvent(int code) {
    this.code=code;
  }

  public int getCode() {
    return code;
  }

  public LogoOutEvent(String pic){
    this.picture=pic;
  }

  public String getPicture(){
    return picture;
  }

}
