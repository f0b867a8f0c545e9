/*
 * Assigns the four bound views of BatCToACalFrmnt from a given root view and clears them in
 * unbind. The fragment keeps the returned Unbinder and calls unbind from onDestroyView. A second
 * unbind on the same object throws, because target is already null.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class BatCToACalFrmnt_ViewBinding implements Unbinder {
    private BatCToACalFrmnt target;

    public BatCToACalFrmnt_ViewBinding(BatCToACalFrmnt batCToACalFrmnt, View view) {
        this.target = batCToACalFrmnt;
        // Each lookup fails when the id is missing from the layout or the view has another type;
        // the quoted field name appears in that error.
        batCToACalFrmnt.batteryCRatingET = Utils.findRequiredViewAsType(view, R.id.batteryCRatingET, "field 'batteryCRatingET'", AppCompatEditText.class);
        batCToACalFrmnt.batteryCapacityET = Utils.findRequiredViewAsType(view, R.id.batteryCapacityET, "field 'batteryCapacityET'", AppCompatEditText.class);
        batCToACalFrmnt.ampereET = Utils.findRequiredViewAsType(view, R.id.ampereET, "field 'ampereET'", AppCompatEditText.class);
        batCToACalFrmnt.calculateBT = Utils.findRequiredViewAsType(view, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BatCToACalFrmnt batCToACalFrmnt = this.target;
        if (batCToACalFrmnt == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated call is caught by the check above.
        this.target = null;
        batCToACalFrmnt.batteryCRatingET = null;
        batCToACalFrmnt.batteryCapacityET = null;
        batCToACalFrmnt.ampereET = null;
        batCToACalFrmnt.calculateBT = null;
    }
}
