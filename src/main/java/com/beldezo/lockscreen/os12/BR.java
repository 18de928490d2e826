package com.beldezo.lockscreen.os12;

/**
 * Binding-variable ids. No layout declares variables, so only the "all fields" id exists.
 */
public class BR {
    public static final int _all = 0;
}
