package com.valvolia.opensdk.opengl.filter;

/**
 * Beauty effect: whiteness and sharpen levels, each sent to the native renderer as its own key.
 */
public class BeautyType implements Type {
    public int whiteness;
    public int sharpen;

    public BeautyType(int whiteness, int sharpen) {
        this.whiteness = whiteness;
        this.sharpen = sharpen;
    }
}
