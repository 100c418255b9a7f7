/*
 * Builds and shows dialogs over an Activity. showAlertBox adds a button only when its text id is
 * not R.string.empty, and it dismisses the dialog before calling the listener. One static
 * ProgressDialog is kept: showing a new one first hides the old one, and hideProgressDialog, also
 * reached through dismissDialog, clears the reference whether or not the dialog was showing.
 * showDialog puts a Spinner over a string list into an alert and passes the Spinner itself to the
 * positive callback, so the caller reads the selection from it.
 */
package com.elrivia.familydoctor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.AlertDialogClickListener;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;

import java.util.List;

/**
 * The app's dialogs: a message box with up to two buttons (R.string.empty hides a button), the one
 * progress dialog shown while a request runs, and a chooser holding a Spinner.
 */
public class DialogUtils {

    /**
     * Shared by every activity. It keeps a reference to the Activity it was created with until
     * hidden, so hide it before that activity goes away.
     */
    private static ProgressDialog progressDialog;

    public static void showAlertBox(Activity activity, boolean cancelable, String title, String message,
                                    int positiveTextId, int negativeTextId, final ClickListenerForDialogBox listener) {
        // A null or finishing activity gets no dialog, since showing one on a finishing activity
        // can fail with a bad window token.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(message);
        // If both ids are R.string.empty the dialog has no buttons; it can then be closed only by
        // cancelling, and only when cancelable is true.
        if (positiveTextId != R.string.empty) {
            builder.setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismisses first, then calls the listener, which must not be null whenever a
                    // button is shown.
                    dialog.dismiss();
                    listener.dialogPositiveButton();
                }
            });
        }
        if (negativeTextId != R.string.empty) {
            builder.setNegativeButton(negativeTextId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    listener.dialogNegativeButton();
                }
            });
        }
        builder.show();
    }

    public static void showProgressDialog(Activity activity, String message, boolean cancelable) {
        // Hiding first keeps a single progress dialog; otherwise the earlier one would lose its
        // reference and stay on screen.
        hideProgressDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
        }
        // Cleared even when the dialog was not showing, so a later hide does nothing and the old
        // activity is no longer referenced.
        progressDialog = null;
    }

    public static void dismissDialog() {
        hideProgressDialog();
    }

    public static void showDialog(Activity activity, final AlertDialogClickListener listener, List<String> list) {
        // The Spinner is built in code and is the dialog's only content; R.layout.spinner is used
        // for both the closed view and the drop-down rows.
        final Spinner spinner = new Spinner(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner, list);
        adapter.setDropDownViewResource(R.layout.spinner);
        spinner.setAdapter(adapter);
        new AlertDialog.Builder(activity)
                .setView(spinner)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The alert closes by itself after either button; the listener reads the
                        // chosen item from the Spinner it receives.
                        listener.onClickOfPositive(spinner);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClickOfNegative();
                    }
                })
                .show();
    }
}
