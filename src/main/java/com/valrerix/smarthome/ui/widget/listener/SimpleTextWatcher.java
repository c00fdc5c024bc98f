/*
 * Leaves beforeTextChanged and onTextChanged empty, so a subclass needs only afterTextChanged,
 * which stays abstract.
 */
package com.valrerix.smarthome.ui.widget.listener;

import android.text.TextWatcher;

/**
 * TextWatcher with empty before/on callbacks; callers implement afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
