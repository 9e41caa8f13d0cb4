/*
 * Holds one public selection flag that starts true on creation.
 */
package com.quametec.benbencarshare.bean;

public class IsSelectedBean {
    public boolean isSelect = true;
}
