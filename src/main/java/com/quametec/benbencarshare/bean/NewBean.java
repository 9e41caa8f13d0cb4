/*
 * An empty class with no members, so its instances carry no data.
 */
package com.quametec.benbencarshare.bean;

public class NewBean {
}
