/*
 * Collects a username, email, password and confirmation for a new account, checks them on the
 * device, and posts them as a URL-encoded form to the sign-up endpoint. Text watchers chain the
 * fields, so each field becomes focusable only while the field before it passes its validator.
 * performSignUp validates on the UI thread, then starts a worker thread that checks connectivity
 * and runs the blocking HTTP call in performSignUP. Every dialog or toast raised from that thread
 * is posted back with runOnUiThread. An accepted sign-up leads to the login screen once the user
 * confirms the dialog.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class SignUpScreen extends Activity {

    /**
     * Tag passed to AndroidAppUtils.showLog when the sign-up response is logged.
     */
    private String TAG = SignUpScreen.class.getSimpleName();
    /**
     * Set in onCreate before initViews, so the keyboard-hiding listener always sees a non-null
     * activity.
     */
    private Activity mActivity;
    private EditText username_et, email_et, password_et, confirmPassword_et;
    private TextInputLayout usernameWrapper, emailWrapper, passwordWrapper, confirmPasswordWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_screen);
        mActivity = this;

        AndroidAppUtils.makeStatusBarIconColorGray(mActivity, mActivity.getResources().getColor(R.color.colorWhite));

        // Must follow setContentView, because findViewById searches the layout inflated there and
        // would return null before it.
        initViews();
    }

    private void initViews() {
        username_et = (EditText) findViewById(R.id.username_et);
        usernameWrapper = (TextInputLayout) findViewById(R.id.usernameWrapper);

        email_et = (EditText) findViewById(R.id.email_et);
        emailWrapper = (TextInputLayout) findViewById(R.id.emailWrapper);

        password_et = (EditText) findViewById(R.id.password_et);
        passwordWrapper = (TextInputLayout) findViewById(R.id.passwordWrapper);

        confirmPassword_et = (EditText) findViewById(R.id.confirmPassword_et);
        confirmPasswordWrapper = (TextInputLayout) findViewById(R.id.confirmPasswordWrapper);

        // Tapping anywhere on the root layout outside the fields hides the soft keyboard.
        findViewById(R.id.rl_activity_sign_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidAppUtils.hideKeyboard(v, mActivity);
            }
        });

        // Runs after all four fields are looked up, because each watcher toggles the field that
        // comes after its own.
        textWatcherForUserName();
    }

    /**
     * Nothing is sent unless validateInputs passes; the network part then runs on its own thread
     * and never blocks the UI.
     */
    public void performSignUp(View view) {

        if (validateInputs()){

            // Read here on the UI thread, where views may be touched; they are final so the
            // anonymous Runnable below can capture them.
            final String username = username_et.getText().toString().trim();
            final String email = email_et.getText().toString().trim();
            final String password = password_et.getText().toString().trim();
            final String confirm_pwd = confirmPassword_et.getText().toString().trim();

            // Android throws NetworkOnMainThreadException for network calls on the main thread, so
            // both the connectivity check and the request run here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (AndroidAppUtils.isOnline(SignUpScreen.this)){
                        performSignUP(username, email, password, confirm_pwd);
                    } else {
                        // Dialogs must be created on the UI thread. Both buttons do nothing, so
                        // the dialog only closes and the user can tap sign up again.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showAlertBox(SignUpScreen.this, false, "", getResources().getString(R.string.check_internet), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
            }).start();
        }
    }

    /**
     * Blocking call that must run off the main thread. It sends four form fields: the username key
     * comes from NetworkKeys, and the other three use bracketed user[...] keys. A fresh client is
     * built for each call and shut down in finally.
     */
    private void performSignUP(String username, String email, String password, String confirm_pwd) {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(NetworkKeys.BASE_URL + NetworkKeys.SIGN_UP_URL);

        // Initial capacity matches the four fields added below.
        List<NameValuePair> params = new ArrayList<>(4);
        params.add(new BasicNameValuePair(NetworkKeys.USER_NAME, username));
        params.add(new BasicNameValuePair("user[email]", email));
        params.add(new BasicNameValuePair("user[password]", password));
        params.add(new BasicNameValuePair("user[password_confirmation]", confirm_pwd));

        // Url Encoding the POST parameters
        try {
            // If encoding fails, only the stack trace is printed, and execution goes on to send
            // the request with no entity set.
            httppost.setEntity(new UrlEncodedFormEntity(params));
        } catch (UnsupportedEncodingException e) {
            // writing error to Log
            e.printStackTrace();
        }

        // Making HTTP Request
        try {
            // execute blocks until the server answers. Any status below 300 counts as success: 200
            // or 201 sets signedUp to true, while 400 or 422 sets it to false and shows the
            // generic error text.
            HttpResponse response = httpclient.execute(httppost);
            // the status tells a new account from a refused one, such as a taken email
            final boolean signedUp = response.getStatusLine().getStatusCode() < 300;

            // Logs the response object; the response body is never read in this method.
            AndroidAppUtils.showLog(TAG, "Sign Up API Response :::" + response.toString());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showAlertBox(SignUpScreen.this, false, "", signedUp ? "Successfully Sign Up please Login again." : getString(R.string.somthing_went_wrong), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogPositiveButton() {
                            // On a refused sign-up, OK only closes the dialog, so the user can
                            // correct the fields and try again.
                            if (!signedUp) {
                                return;
                            }
                            // finish removes the sign-up screen from the back stack, so Back from
                            // login does not return to the filled form.
                            Intent i = new Intent(SignUpScreen.this, LoginActivity.class);
                            startActivity(i);
                            finish();
                        }

                        @Override
                        public void dialogNegativeButton() {
                        }
                    });
                }
            });

        } catch (ClientProtocolException e) {
            // writing exception to log
            e.printStackTrace();

        } catch (IOException e) {
            // writing exception to log
            e.printStackTrace();
            // Catches timeouts and unreachable hosts. ClientProtocolException is a subclass and is
            // handled by the earlier clause, so it never reaches here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AndroidAppUtils.showToast(SignUpScreen.this, getString(R.string.check_internet));
                }
            });
        } finally {
            // Runs on every path, including after either exception, and releases the connections
            // held by this one-off client.
            httpclient.getConnectionManager().shutdown();
        }
    }

    /**
     * Finishing here keeps sign-up and login from piling up on the back stack when the user moves
     * between them.
     */
    public void openLoginScreen(View view) {
        startActivity(new Intent(SignUpScreen.this, LoginActivity.class));
        finish();
    }

    /**
     * The && chain short-circuits: the checks run in field order and stop at the first failure.
     * For example, an invalid email means the password validators are never called on that tap.
     */
    private boolean validateInputs() {
        String username = username_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String password = password_et.getText().toString().trim();
        String confirmPassword = confirmPassword_et.getText().toString().trim();

        return AndroidAppUtils.nameValidation(this, username, usernameWrapper) &&
               AndroidAppUtils.emailIDValidation(this, email, emailWrapper) &&
               AndroidAppUtils.passwordValidation(this, password, passwordWrapper) &&
               AndroidAppUtils.confirmPasswordValidation(this, password, confirmPassword, confirmPasswordWrapper);
    }

    /**
     * Attaches watchers to the username, email and password fields; the confirmation field has no
     * watcher and is checked only in validateInputs. setFocusable(false) also clears
     * focusable-in-touch-mode, so the passing branches restore both flags.
     */
    private void textWatcherForUserName() {
        username_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Revalidates on every keystroke, so the wrapper reflects the current text and the
                // email field unlocks as soon as the name passes.
                if (AndroidAppUtils.nameValidation(SignUpScreen.this, s.toString(), usernameWrapper)){
                    email_et.setFocusableInTouchMode(true);
                    email_et.setFocusable(true);
                } else {
                    // Only blocks focus; any text already typed into the email field stays and is
                    // still read by performSignUp.
                    email_et.setFocusable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same gate one step later: a valid email unlocks the password field.
                if (AndroidAppUtils.emailIDValidation(SignUpScreen.this, s.toString(), emailWrapper)){
                    password_et.setFocusableInTouchMode(true);
                    password_et.setFocusable(true);
                } else {
                    password_et.setFocusable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A valid password unlocks the confirmation field.
                if (AndroidAppUtils.passwordValidation(SignUpScreen.this, s.toString(), passwordWrapper)){
                    confirmPassword_et.setFocusableInTouchMode(true);
                    confirmPassword_et.setFocusable(true);
                } else {
                    confirmPassword_et.setFocusable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
