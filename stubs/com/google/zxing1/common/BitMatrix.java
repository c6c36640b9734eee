// Stand-in for the changed ZXing copy com.google.zxing1, which the registry does not serve: a com.google.zxing bit matrix plus the boxes (left, top, right, bottom) where an EAN code's digit groups go.
package com.google.zxing1.common;

public final class BitMatrix {
    public int startL, startT, startR, startB;
    public int moddleL, moddleT, moddleR, moddleB;
    public int endL, endT, endR, endB;
    private final com.google.zxing.common.BitMatrix bits;

    public BitMatrix(int width, int height) {
        this(new com.google.zxing.common.BitMatrix(width, height));
    }

    public BitMatrix(com.google.zxing.common.BitMatrix bits) {
        this.bits = bits;
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }

    public void set(int x, int y) {
        bits.set(x, y);
    }

    public void setRegion(int left, int top, int width, int height) {
        bits.setRegion(left, top, width, height);
    }

    public void clear() {
        bits.clear();
    }

    public int getWidth() {
        return bits.getWidth();
    }

    public int getHeight() {
        return bits.getHeight();
    }

    public int[] getEnclosingRectangle() {
        return bits.getEnclosingRectangle();
    }
}
