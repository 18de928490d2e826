package com.beldezo.lockscreen.os12.feature.controlios14.model;

import java.util.ArrayList;

/** One app's notifications in the notification centre; state 2 = expanded, 4 = collapsed. */
public class NotyGroup {
    public String key;
    public int state = 4;
    public final ArrayList<NotyItem> items = new ArrayList<>();

    public NotyGroup(String key) {
        this.key = key;
    }
}
