// Stand-in for the EZVIZ camera SDK's CustomRect (com.videogo.widget): a rectangle given by its edges.
package com.videogo.widget;

public class CustomRect {
    private int left, top, right, bottom;

    public void setValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }
}
