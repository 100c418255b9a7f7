/*
 * Signs the user in. The sign-in button hides the keyboard and runs validate, which checks the
 * email and password and, when online, calls performLogin to post them as JSON to the login URL. A
 * reply whose user object has response_code 200 stores the email and login flag in
 * PreferenceManager and replaces this screen with HomeActivity. While a login is pending, the
 * sign-up and forgot-password links have no listeners, and each outcome (offline, response or
 * error) puts them back. Sign-up finishes this screen, while forgot-password leaves it underneath.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class LoginActivity extends Activity implements View.OnClickListener {

    private String TAG = LoginActivity.class.getSimpleName();
    private Activity mActivity;
    Button tv_login;
    EditText et_email, et_password;
    private TextView tv_sign_up, tv_forget_password;
    private TextInputLayout passwordWrapper, emailWrapper;

    private String strEmail = "", strPassword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mActivity = LoginActivity.this;
        // Passes white as the color argument to AndroidAppUtils for the status bar.
        AndroidAppUtils.makeStatusBarIconColorGray(mActivity, mActivity.getResources().getColor(R.color.colorWhite));
        initViews();

    }

    private void initViews() {

        et_email = (EditText) findViewById(R.id.email_et);
        et_password = (EditText) findViewById(R.id.password_et);
        tv_login = (Button) findViewById(R.id.bt_sign_in);
        passwordWrapper = (TextInputLayout) findViewById(R.id.passwordWrapper);
        emailWrapper = (TextInputLayout) findViewById(R.id.emailWrapper);
        tv_login.setOnClickListener(this);
        tv_sign_up = (TextView) findViewById(R.id.tv_sign_up);
        tv_sign_up.setOnClickListener(this);
        tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);
        tv_forget_password.setOnClickListener(this);

    }

    /**
     * Checks the fields in order and stops at the first failure, so each call sets at most one
     * error. The order is: empty email, invalid email or email containing a space, empty password,
     * then trimmed password length outside 6 to 20. For example, a 5-character password gets
     * pwd_length, while 6 and 20 characters pass.
     */
    public void validate() {

        String strConfirmPass = et_password.getText().toString().trim();
        String strEmail = et_email.getText().toString().trim();


        if (strEmail.isEmpty()) {
            emailWrapper.setError(getString(R.string.email_empty));

        } else if (!AndroidAppUtils.isEmailIDValidate(strEmail) || et_email.getText().toString().contains(" ")) {
            emailWrapper.setError(getString(R.string.valid_email));

        } else if (strConfirmPass.isEmpty()) {
            emailWrapper.setError(null);
            passwordWrapper.setError(getString(R.string.pwd_empty));

        } else if (strConfirmPass.length() < 6 || strConfirmPass.length() > 20) {
            emailWrapper.setError(null);
            passwordWrapper.setError(getString(R.string.pwd_length));

        } else {
            emailWrapper.setError(null);
            passwordWrapper.setError(null);
            // Removing the link listeners keeps the user from leaving the screen during the login
            // request; every later path restores them.
            tv_sign_up.setOnClickListener(null);
            tv_forget_password.setOnClickListener(null);
            if (AndroidAppUtils.isOnline(this)) {
                performLogin(strEmail, strConfirmPass);

            } else {
                tv_sign_up.setOnClickListener(this);
                tv_forget_password.setOnClickListener(this);
                // validate runs from onClick on the UI thread, so runOnUiThread runs the alert at
                // once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.showAlertBox(LoginActivity.this, false, "", getResources().getString(R.string.check_internet), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                            @Override
                            public void dialogNegativeButton() {

                            }

                            @Override
                            public void dialogPositiveButton() {

                            }
                        });
                    }
                });
            }
        }
    }


    /**
     * mEmail is final because the response callback saves it as the user name.
     */
    private void performLogin(final String mEmail, String mPassword) {


        JSONObject jsonObject = new JSONObject();
        // put only throws for a null key or a non-finite number, neither of which occurs here, so
        // the body always holds both fields.
        try {
            jsonObject.put("email", mEmail);
            jsonObject.put("password", mPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String url = NetworkKeys.BASE_URL + NetworkKeys.LOG_IN_URL;

        NetworkManager.getInstance(this).PostRequestWithJson("login", url, null, jsonObject.toString(), true, true, new ResponseListener<String>() {
            @Override
            public void getResponse(String requestType, String response) {
                // the response carries the session token, so its body is not logged
                AndroidAppUtils.showLog(TAG, "Login API Response received");
                // The links are re-enabled on any response, before parsing, even when the login
                // then fails.
                tv_sign_up.setOnClickListener(LoginActivity.this);
                tv_forget_password.setOnClickListener(LoginActivity.this);

                try {
                    JSONObject object = new JSONObject(response);
                    // A body with no "user" object leads to nothing further: no toast and no
                    // navigation.
                    if (object.has("user")) {

                        JSONObject jsonObject = object.getJSONObject("user");

                        // The token and user id are saved before response_code is checked, so they
                        // are stored even when the code is not 200.
                        if (jsonObject.has("auth_token")) {
                            PreferenceManager.getInstance(LoginActivity.this).setSessionToken(jsonObject.getString("auth_token"));

                        }

                        if (jsonObject.has("user_id")) {
                            // The id is read as an int and saved as a string, so 42 becomes "42".
                            // A non-numeric value makes getInt throw, which lands in the catch and
                            // shows the toast.
                            PreferenceManager.getInstance(LoginActivity.this).setUserID("" + jsonObject.getInt("user_id"));
                        }
                        // Only code 200 marks the user as logged in. finish removes this screen,
                        // so Back from HomeActivity does not return to it.
                        if (jsonObject.has("response_code") && jsonObject.getInt("response_code") == 200) {
                            PreferenceManager.getInstance(LoginActivity.this).setUserName(mEmail);
                            PreferenceManager.getInstance(LoginActivity.this).setLoginStatus(true);
                            Intent intentLogin = new Intent(LoginActivity.this, HomeActivity.class);
                            startActivity(intentLogin);
                            finish();
                        } else {
                            AndroidAppUtils.showToast(mActivity, getString(R.string.somthing_went_wrong));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AndroidAppUtils.showToast(mActivity, getString(R.string.somthing_went_wrong));
                }
            }

            @Override
            public void getError(String requestType, VolleyError error, boolean showProgress) {
                tv_sign_up.setOnClickListener(LoginActivity.this);
                tv_forget_password.setOnClickListener(LoginActivity.this);

                // Shows Volley's message in an alert with an OK button and no actions.
                DialogUtils.showAlertBox(LoginActivity.this, false, "", error.getMessage(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                    @Override
                    public void dialogNegativeButton() {

                    }

                    @Override
                    public void dialogPositiveButton() {

                    }
                });

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sign_in:
                AndroidAppUtils.hideKeyboard(v, mActivity);
                validate();
                break;
            case R.id.tv_sign_up:
                openSignupScreen();
                break;

            case R.id.tv_forget_password:
                openResetPasswordScreen();
                break;
            default:
                break;
        }
    }


    /**
     * finish means Back from the sign-up screen does not return here, unlike
     * openResetPasswordScreen below, which keeps this screen on the stack.
     */
    public void openSignupScreen() {
        Intent i = new Intent(LoginActivity.this, SignUpScreen.class);
        startActivity(i);
        finish();
    }


    public void openResetPasswordScreen() {
        Intent i = new Intent(LoginActivity.this, ForgotPasswordScreen.class);
        startActivity(i);

    }
}
