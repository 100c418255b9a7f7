/*
 * Static helpers shared by the screens. All five form checks end in check, which writes the
 * message of a failed rule onto the given TextInputLayout, or clears it with null when the rule
 * passes, and returns the same boolean. A caller can therefore run several checks and show every
 * field's error at once. isOnline and isEmailIDValidate return plain booleans and touch no view.
 */
package com.elrivia.familydoctor.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.elrivia.familydoctor.R;

/**
 * Common helpers: logging, toasts, the network state, the keyboard and the checks of the form
 * fields, which show their message on the field's TextInputLayout.
 */
public class AndroidAppUtils {

    public static void showLog(String tag, String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to Log.d.
        Log.d(tag, "" + message);
    }

    public static void showToast(Context context, String message) {
        // A null context shows nothing instead of throwing.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no ConnectivityManager, having no active network, and having a network that is
        // not connected all count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEmailIDValidate(String email) {
        // matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, not just part of it.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void makeStatusBarIconColorGray(Activity activity, int color) {
        // setStatusBarColor needs API 21 and the light-status-bar flag needs API 23; the flag
        // turns the status bar icons dark.
        activity.getWindow().setStatusBarColor(color);
        // setSystemUiVisibility replaces the whole flag set, so any system-UI flags set earlier on
        // the decor view are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing for a null view; the view's window token tells the manager which window's
        // keyboard to hide.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean nameValidation(Context context, String name, TextInputLayout wrapper) {
        return check(context, name != null && !name.trim().isEmpty(), R.string.name_empty, wrapper);
    }

    public static boolean emailIDValidation(Context context, String email, TextInputLayout wrapper) {
        // A null or blank email gets the empty message; anything else gets the validity check
        // below.
        if (email == null || email.trim().isEmpty()) {
            return check(context, false, R.string.email_empty, wrapper);
        }
        return check(context, isEmailIDValidate(email.trim()) && !email.trim().contains(" "), R.string.valid_email, wrapper);
    }

    public static boolean phoneValidation(Context context, String phone, TextInputLayout wrapper) {
        // After trimming, the text must be an optional leading + followed by 10 to 13 digits.
        // "+12345678901" (11 digits) passes; "12345 67890" fails because of the space.
        return check(context, phone != null && phone.trim().matches("\\+?[0-9]{10,13}"), R.string.valid_phone, wrapper);
    }

    public static boolean passwordValidation(Context context, String password, TextInputLayout wrapper) {
        if (password == null || password.trim().isEmpty()) {
            return check(context, false, R.string.pwd_empty, wrapper);
        }
        // The length is counted after trimming and must be 6 to 20 inclusive; "abc" (3) fails with
        // pwd_length.
        int length = password.trim().length();
        return check(context, length >= 6 && length <= 20, R.string.pwd_length, wrapper);
    }

    public static boolean confirmPasswordValidation(Context context, String password, String confirmPassword, TextInputLayout wrapper) {
        // Compares the raw strings without trimming, so a trailing space in only one of them is a
        // mismatch; a null confirmation always fails.
        return check(context, confirmPassword != null && confirmPassword.equals(password), R.string.pwd_mismatch, wrapper);
    }

    private static boolean check(Context context, boolean valid, int messageId, TextInputLayout wrapper) {
        // Passing null clears a message left on the wrapper by an earlier failed check.
        wrapper.setError(valid ? null : context.getString(messageId));
        return valid;
    }
}
