package com.google.android.material.datepicker;

/**
 * Stand-in for the obfuscated date-picker piece that ActionClickListener's kind 3 calls: N has no
 * implementation that returns.
 */
public abstract class k_2 {
    public abstract void N();
}
