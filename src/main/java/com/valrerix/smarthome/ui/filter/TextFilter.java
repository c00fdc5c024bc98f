package com.valrerix.smarthome.ui.filter;

/**
 * Filter that checks a whole piece of text and reacts to rejected input.
 */
public interface TextFilter {
    // Returns true when the text is rejected
    boolean filter(CharSequence source);

    /**
     * Called by implementations when filter rejects text, before it returns true.
     */
    void onBlocked();
}
