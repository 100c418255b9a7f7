/*
 * Lets a logged-in user change their password. performChangePassword trims the current, new and
 * confirmation fields, validates them, and posts them with the session token to a URL built from
 * the stored user ID. Any success callback shows a confirmation whose OK button closes the screen.
 * An error callback shows the error message and leaves the form open. The back icon in the header
 * returns through onBackPressed.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends Activity implements View.OnClickListener {

    private ImageView tvLeftFirstIcon;
    private TextView tvTitle;
    private EditText currentPassword_et,newPassword_et,confirmPassword_et;
    private TextInputLayout currentPasswordWrapper,newPasswordWrapper,confirmPasswordWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_paaword_activity);
        initViews();
        assignClicks();
    }

    /**
     * Looks up the three password inputs and the TextInputLayout wrappers that the validators
     * receive.
     */
    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.change_password));
        tvLeftFirstIcon = (ImageView) findViewById(R.id.tvLeftFirstIcon);

        currentPassword_et = (EditText) findViewById(R.id.currentPassword_et);
        newPassword_et = (EditText) findViewById(R.id.newPassword_et);
        confirmPassword_et = (EditText) findViewById(R.id.confirmPassword_et);

        currentPasswordWrapper = (TextInputLayout) findViewById(R.id.currentPasswordWrapper);
        newPasswordWrapper = (TextInputLayout) findViewById(R.id.newPasswordWrapper);
        confirmPasswordWrapper = (TextInputLayout) findViewById(R.id.confirmPasswordWrapper);
    }

    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
    }

    /**
     * Takes a View it does not read. Trimming drops leading and trailing spaces from every
     * password before it is validated and sent.
     */
    public void performChangePassword(View view) {
        String currentPassword = currentPassword_et.getText().toString().trim();
        String newPassword = newPassword_et.getText().toString().trim();
        String confirmPassword = confirmPassword_et.getText().toString().trim();
        // Checks run in order and stop at the first false: the current password, then the new
        // password, then that the confirmation matches the new one. The current password is not
        // compared with the new one here.
        if (AndroidAppUtils.passwordValidation(this, currentPassword, currentPasswordWrapper)
                && AndroidAppUtils.passwordValidation(this, newPassword, newPasswordWrapper)
                && AndroidAppUtils.confirmPasswordValidation(this, newPassword, confirmPassword, confirmPasswordWrapper)) {
            JSONObject object = new JSONObject();
            try {
                // Keys come partly from NetworkKeys constants and partly from the literal
                // "current_password". The new password goes under PASSWORD and its repeat under
                // CONFIRM_PASSWORD.
                object.put(NetworkKeys.AUTH_TOKEN, PreferenceManager.getInstance(this).getSessionToken());
                object.put("current_password", currentPassword);
                object.put(NetworkKeys.PASSWORD, newPassword);
                object.put(NetworkKeys.CONFIRM_PASSWORD, confirmPassword);
            } catch (JSONException e) {
                // A JSONException is only printed, and the request is still sent with the keys
                // added before it.
                e.printStackTrace();
            }
            // The stored user ID sits between the profile path and the update-password suffix, so
            // the request goes to that user's path.
            String url = NetworkKeys.BASE_URL + NetworkKeys.USER_PROFILE + PreferenceManager.getInstance(this).getUserID() + NetworkKeys.UPDATE_PASSWORD;
            NetworkManager.getInstance(this).PostRequestWithJson("update_password", url, null, object.toString(), true, false, new ResponseListener<String>() {
                @Override
                public void getResponse(String requestType, String response) {
                    // The response body is not parsed; reaching getResponse by itself counts as
                    // success.
                    DialogUtils.showAlertBox(ChangePasswordActivity.this, false, "", getString(R.string.password_changed), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogPositiveButton() {
                            finish();
                        }

                        @Override
                        public void dialogNegativeButton() {
                        }
                    });
                }

                @Override
                public void getError(String requestType, VolleyError error, boolean isServerError) {
                    // Shows the VolleyError's message. OK only dismisses, leaving the typed
                    // passwords in place.
                    DialogUtils.showAlertBox(ChangePasswordActivity.this, false, "", error.getMessage(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogPositiveButton() {
                        }

                        @Override
                        public void dialogNegativeButton() {
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLeftFirstIcon) {
            onBackPressed();
        }
    }
}
