/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.quametec.benbencarshare.bean;

public class InformationBean {
}
