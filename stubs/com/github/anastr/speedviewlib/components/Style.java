// Stand-in for the SpeedView gauge library (not served by any registry here): section styles.
package com.github.anastr.speedviewlib.components;

public enum Style {
    SQUARE
}
