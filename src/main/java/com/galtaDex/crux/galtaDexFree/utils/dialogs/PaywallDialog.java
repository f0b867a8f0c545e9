package com.galtaDex.crux.galtaDexFree.utils.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.galtaDex.crux.galtaDexFree.R;

/**
 * Shown instead of a paid course: the course needs the Pro version, whose store page it offers.
 */
public class PaywallDialog {

    public static void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.paywall_title)
                .setMessage(R.string.paywall_message)
                .setPositiveButton(R.string.paywall_get_pro, (dialog, which) -> openProVersion(context))
                .setNegativeButton(R.string.paywall_not_now, null)
                .show();
    }

    /** The store app first, else the web listing, as Main2Activity's "Pro version" item does. */
    private static void openProVersion(Context context) {
        String packageName = context.getString(R.string.pro_version_package);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anf) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
