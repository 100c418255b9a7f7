/*
 * A password-reset screen that checks the entered email and marks its field with an error.
 * resetPassword accepts it only when it is non-empty and passes the email format check, clearing
 * any earlier error, and it hides the keyboard in every case. backPress lets the layout route a
 * back button to onBackPressed.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.utils.AndroidAppUtils;

public class ForgotPasswordScreen extends Activity{
    private static final String TAG = "ForgotPasswordScreen";
    private Activity mActivity;
    private EditText email_et;
    private TextInputLayout emailWrapper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        mActivity=ForgotPasswordScreen.this;
        // Gives the status bar a white color, so its icons are drawn in gray.
        AndroidAppUtils.makeStatusBarIconColorGray(mActivity, mActivity.getResources().getColor(R.color.colorWhite));
        initViews();




    }
    private void initViews(){
        email_et=(EditText)findViewById(R.id.email_et);
        emailWrapper=(TextInputLayout)findViewById(R.id.emailWrapper);


    }





    public void resetPassword(View view) {
        String email=email_et.getText().toString().trim();
        // Checked in order: an empty field gives the empty-email message before the format check
        // runs.
        if (email.isEmpty()) {
            emailWrapper.setError(getString(R.string.email_empty));
        } else if (!AndroidAppUtils.isEmailIDValidate(email)) {
            emailWrapper.setError(getString(R.string.valid_email));
        }else{
            // Clearing the error removes a message left by an earlier failed attempt.
            emailWrapper.setError(null);
        }
        AndroidAppUtils.hideKeyboard(view, ForgotPasswordScreen.this);
    }
    public void backPress(View view){
        onBackPressed();
    }
}
