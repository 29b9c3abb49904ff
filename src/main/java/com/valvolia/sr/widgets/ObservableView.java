package com.valvolia.sr.widgets;

/**
 * A scrolling view that tells whether it is scrolled to its top or bottom, so a parent may take
 * over the touch from there.
 */
public interface ObservableView {
    boolean isTop();

    boolean isBottom();
}
