package com.beldezo.lockscreen.os12.interfaces;

/**
 * Swipe events of a notification card (SwipeMenuLayoutVer2): each listener overrides the ones it
 * needs.
 */
public interface OnSwipeListener {
    /** The card moved; step is its X (0 = closed, negative = slid left). */
    default void onSwipe(int step) {
    }

    default void onTouchDown() {
    }

    default void onDragStateChanged(boolean dragging) {
    }

    default void onMenuOpened() {
    }

    /** A dismiss slide started. */
    default void onSwipeStart() {
    }

    /** A dismiss slide ended: the card is off screen. */
    default void onSwipeEnd() {
    }

    default void onSwiped() {
    }

    default void onSwipeStateChanged(boolean centeredSwipe) {
    }
}
