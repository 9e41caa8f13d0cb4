/*
 * Event carrying one money amount, set once in the constructor and read through getMoney.
 */
package com.quametec.benbencarshare.eventbusutil;

public class MoneyChangeEvent {

  private double money;

  public MoneyChangeEvent(double money) {
    this.money = money;
  }

  public double getMoney() {
    return money;
  }
}
