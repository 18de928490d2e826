package com.beldezo.lockscreen.os12.interfaces;

/**
 * Result of a quick-settings action run by the accessibility service: the tile was clicked, or no
 * matching tile was found.
 */
public interface IListenActionClick {
    void actionClicked();

    void noFindAction();
}
