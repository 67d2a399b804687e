// Stand-in for the SpeedView gauge library (not served by any registry here): one coloured part of
// the gauge, from startOffset to endOffset (fractions of the whole scale).
package com.github.anastr.speedviewlib.components;

public class Section {

    final float startOffset, endOffset;
    int color;

    public Section(float startOffset, float endOffset, int color) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
