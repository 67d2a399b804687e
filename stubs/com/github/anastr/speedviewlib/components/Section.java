// Stand-in for the SpeedView gauge library (not served by any registry here): one coloured part of
// the gauge, from startOffset to endOffset (fractions of the whole scale).
package com.github.anastr.speedviewlib.components;

public class Section {

    final float startOffset, endOffset;
    final Style style;
    int color;

    public Section(float startOffset, float endOffset, int color, Style style) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
        this.style = style;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    public Style getStyle() {
        return style;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
