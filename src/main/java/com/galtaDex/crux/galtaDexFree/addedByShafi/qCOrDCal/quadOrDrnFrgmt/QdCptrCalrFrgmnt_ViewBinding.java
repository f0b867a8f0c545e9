/*
 * Fills the five bound view fields of QdCptrCalrFrgmnt from the root view passed in, and clears
 * them again in unbind. The constructor runs from the fragment's onCreateView and unbind from its
 * onDestroyView. Calling unbind twice on one object throws.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class QdCptrCalrFrgmnt_ViewBinding implements Unbinder {
    private QdCptrCalrFrgmnt target;

    public QdCptrCalrFrgmnt_ViewBinding(QdCptrCalrFrgmnt qdCptrCalrFrgmnt, View view) {
        this.target = qdCptrCalrFrgmnt;
        // findRequiredViewAsType fails when an id is absent or the view has a different type; the
        // quoted field name appears in that error.
        qdCptrCalrFrgmnt.batteryCapacityET = Utils.findRequiredViewAsType(view, R.id.batteryCapacityET, "field 'batteryCapacityET'", AppCompatEditText.class);
        qdCptrCalrFrgmnt.ampDrawET = Utils.findRequiredViewAsType(view, R.id.ampDrawET, "field 'ampDrawET'", AppCompatEditText.class);
        qdCptrCalrFrgmnt.effectiveBatteryCapacityET = Utils.findRequiredViewAsType(view, R.id.effectiveBatteryCapacityET, "field 'effectiveBatteryCapacityET'", AppCompatEditText.class);
        qdCptrCalrFrgmnt.flightTimeET = Utils.findRequiredViewAsType(view, R.id.flightTimeET, "field 'flightTimeET'", AppCompatEditText.class);
        qdCptrCalrFrgmnt.calculateBT = Utils.findRequiredViewAsType(view, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        QdCptrCalrFrgmnt qdCptrCalrFrgmnt = this.target;
        if (qdCptrCalrFrgmnt == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call hit the
        // IllegalStateException above.
        this.target = null;
        qdCptrCalrFrgmnt.batteryCapacityET = null;
        qdCptrCalrFrgmnt.ampDrawET = null;
        qdCptrCalrFrgmnt.effectiveBatteryCapacityET = null;
        qdCptrCalrFrgmnt.flightTimeET = null;
        qdCptrCalrFrgmnt.calculateBT = null;
    }
}
