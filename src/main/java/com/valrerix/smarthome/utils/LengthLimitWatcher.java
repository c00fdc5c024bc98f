/*
 * Watches an edit field and, when its text exceeds a weight budget, reports the original and the
 * shortened text to a listener. In that budget each 3-byte UTF-8 character counts 2 and every
 * other character counts 1. onTextChanged stores the text that afterTextChanged then measures. The
 * watcher never edits the Editable itself, so applying the shorter text is up to the listener.
 */
package com.valrerix.smarthome.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.io.UnsupportedEncodingException;

public class LengthLimitWatcher implements TextWatcher {

    private String text;
    private int maxLength;
    TrimListener listener;

    public LengthLimitWatcher(int maxBytes, TrimListener listener){
        this.maxLength = maxBytes;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        text = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(text)){
            return;
        }
        String newText = null;
        try {
            newText = truncateToMaxBytes(text);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(newText) && !newText.equals(text) && listener != null){
            listener.onTextTrimmed(text, newText);
        }
    }

    /**
     * Walks the input one char at a time, adding weights, and cuts before the first char that
     * pushes the sum past maxLength: with maxLength 4, "ab中文" scores 1, 2, 4, 6 and becomes "ab中".
     */
    private String truncateToMaxBytes(String input) throws UnsupportedEncodingException {
        int s = 0;
        int len = input.length();
        String temp = input;
        for (int i = 0; i < len; i++) {
            int clen = 0;
            String s1 = input.substring(i, i + 1);
            byte[] b = s1.getBytes("utf-8");
            clen = b.length;

            // a 3-byte UTF-8 character counts as two
            if (clen == 3) {
                s = s + 2;
            } else {
                s = s + 1;
            }
            if (s > maxLength) {
                temp = input.substring(0, i);
                break;
            }
        }
        return temp;
    }

    public interface TrimListener{
        void onTextTrimmed(String oldContent, String newContent);
    }
}
