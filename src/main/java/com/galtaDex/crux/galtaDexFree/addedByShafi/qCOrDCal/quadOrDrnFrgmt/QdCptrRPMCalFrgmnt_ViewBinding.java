/*
 * Assigns the four bound view fields of QdCptrRPMCalFrgmnt from a root view and nulls them in
 * unbind. The fragment binds in onCreateView and unbinds in onDestroyView.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class QdCptrRPMCalFrgmnt_ViewBinding implements Unbinder {
    private QdCptrRPMCalFrgmnt target;

    public QdCptrRPMCalFrgmnt_ViewBinding(QdCptrRPMCalFrgmnt qdCptrRPMCalFrgmnt, View view) {
        this.target = qdCptrRPMCalFrgmnt;
        qdCptrRPMCalFrgmnt.motorET = Utils.findRequiredViewAsType(view, R.id.motorET, "field 'motorET'", AppCompatEditText.class);
        // The field motorVoltageET reads the id motorVoltET. The names differ, so a rename must
        // change both this lookup and the fragment's @BindView.
        qdCptrRPMCalFrgmnt.motorVoltageET = Utils.findRequiredViewAsType(view, R.id.motorVoltET, "field 'motorVoltageET'", AppCompatEditText.class);
        qdCptrRPMCalFrgmnt.rpmET = Utils.findRequiredViewAsType(view, R.id.rpmET, "field 'rpmET'", AppCompatEditText.class);
        qdCptrRPMCalFrgmnt.calculateBT = Utils.findRequiredViewAsType(view, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        QdCptrRPMCalFrgmnt qdCptrRPMCalFrgmnt = this.target;
        // A second unbind finds target already null and throws.
        if (qdCptrRPMCalFrgmnt == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        qdCptrRPMCalFrgmnt.motorET = null;
        qdCptrRPMCalFrgmnt.motorVoltageET = null;
        qdCptrRPMCalFrgmnt.rpmET = null;
        qdCptrRPMCalFrgmnt.calculateBT = null;
    }
}
