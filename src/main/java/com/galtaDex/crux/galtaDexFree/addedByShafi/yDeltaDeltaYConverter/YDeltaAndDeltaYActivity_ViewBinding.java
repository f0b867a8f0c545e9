/*
 * Sets the activity's spinner field from a source view and clears it again; it is the ButterKnife
 * binding class that follows the Class_ViewBinding naming convention for YDeltaAndDeltaYActivity.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.yDeltaDeltaYConverter;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class YDeltaAndDeltaYActivity_ViewBinding implements Unbinder {
    private YDeltaAndDeltaYActivity target;


    public YDeltaAndDeltaYActivity_ViewBinding(YDeltaAndDeltaYActivity target, View source) {

        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the layout or the view is not an
        // AppCompatSpinner, and the quoted string names the field in that error.
        target.yDeltaDeltaYChoosingSP = Utils.findRequiredViewAsType(source, R.id.yDeltaDeltaYChoosingSP, "field 'yDeltaDeltaYChoosingSP'", AppCompatSpinner.class);

    }

    @Override
    public void unbind() {
        YDeltaAndDeltaYActivity target = this.target;
        // unbind may run only once, and any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yDeltaDeltaYChoosingSP = null;
    }
}
