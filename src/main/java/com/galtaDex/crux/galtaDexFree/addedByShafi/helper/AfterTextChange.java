package com.galtaDex.crux.galtaDexFree.addedByShafi.helper;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that runs one action after each change of the text, as the calculators use to keep
 * their stored quantities in step with what is typed.
 */
public class AfterTextChange implements TextWatcher {
    private final Runnable action;

    public AfterTextChange(Runnable action) {
        this.action = action;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        action.run();
    }
}
