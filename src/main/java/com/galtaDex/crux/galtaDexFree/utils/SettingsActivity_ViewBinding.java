/*
 * Binds the settings screen's toolbar and three switches to the activity's fields by view id, and
 * clears them again on unbind. Each lookup in the constructor throws an exception, naming the
 * field, when the id is missing from the source view or the view has another type.
 */
package com.galtaDex.crux.galtaDexFree.utils;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.switchEnableNotification = Utils.findRequiredViewAsType(source, R.id.switchNotificationAll, "field 'switchEnableNotification'", SwitchCompat.class);
        target.switchNotificationSound = Utils.findRequiredViewAsType(source, R.id.switchNotificationSound, "field 'switchNotificationSound'", SwitchCompat.class);
        target.switchNotificationVibration = Utils.findRequiredViewAsType(source, R.id.switchNotificationVibration, "field 'switchNotificationVibration'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind is rejected: the first call nulls target, so any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.switchEnableNotification = null;
        target.switchNotificationSound = null;
        target.switchNotificationVibration = null;
    }
}
