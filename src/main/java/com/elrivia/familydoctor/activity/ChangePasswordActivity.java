package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.familydoctor.R;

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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLeftFirstIcon) {
            onBackPressed();
        }
    }
}
