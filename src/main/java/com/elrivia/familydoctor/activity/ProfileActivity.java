package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrivia.familydoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity extends Activity implements View.OnClickListener {

    private String TAG = ProfileActivity.class.getSimpleName();
    @BindView(R.id.tvLeftFirstIcon)
    ImageView tvLeftFirstIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.profile_img)
    CircleImageView profileImg;
    @BindView(R.id.mTvEmailAddress)
    TextView mTvEmailAddress;
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.usernameWrapper)
    TextInputLayout usernameWrapper;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phoneWrapper)
    TextInputLayout phoneWrapper;
    @BindView(R.id.bt_sign_up)
    Button btSignUp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        ButterKnife.bind(this);

        initViews();
        assignClicks();
    }

    private void initViews() {
        tvTitle.setText(getString(R.string.profile_details));
    }

    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
    }

    public void performUpdate(View view) {
    }

    public void changePassword(View view) {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
        }
    }
}
