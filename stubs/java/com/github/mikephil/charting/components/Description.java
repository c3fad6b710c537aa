/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * chart's description text, of which the screens only switch the drawing off.
 */
package com.github.mikephil.charting.components;

public class Description {

    /**
     * Never drawn here, unlike the library.
     */
    boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
