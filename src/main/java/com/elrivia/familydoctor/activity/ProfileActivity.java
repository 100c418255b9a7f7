/*
 * Shows the stored user name as the email line and lets the user change their name and phone.
 * ButterKnife.bind fills the view fields before initViews uses them. performUpdate has the
 * View-taking signature of a layout onClick handler; it validates both fields and posts a user
 * object with the auth token to the profile URL for the stored user id, then reports the outcome
 * in an alert. changePassword opens ChangePasswordActivity, and only the back icon uses the Java
 * click listener.
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity extends Activity implements View.OnClickListener {

    private String TAG = ProfileActivity.class.getSimpleName();
    /**
     * The bound fields are package-private because the binding class assigns them directly.
     */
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
        // Must come after setContentView, because binding looks up views in the content, and
        // before initViews, which uses them.
        ButterKnife.bind(this);

        initViews();
        assignClicks();
    }

    private void initViews() {
        tvTitle.setText(getString(R.string.profile_details));
        // Shows the value stored as the user name, which LoginActivity sets to the login email.
        mTvEmailAddress.setText(PreferenceManager.getInstance(this).getUserName());
    }

    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
    }

    public void performUpdate(View view) {
        String name = usernameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        // && stops at the first failing check, so a bad name leaves the phone unchecked on that
        // tap.
        if (AndroidAppUtils.nameValidation(this, name, usernameWrapper) && AndroidAppUtils.phoneValidation(this, phone, phoneWrapper)) {
            JSONObject object = new JSONObject();
            try {
                JSONObject user = new JSONObject();
                user.put(NetworkKeys.NAME, name);
                user.put(NetworkKeys.PHONE, phone);
                // The token sits at the top level, with the name and phone nested under the USER
                // key.
                object.put(NetworkKeys.AUTH_TOKEN, PreferenceManager.getInstance(this).getSessionToken());
                object.put(NetworkKeys.USER, user);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The user id, saved as a string at login, is appended to the path.
            String url = NetworkKeys.BASE_URL + NetworkKeys.USER_PROFILE + PreferenceManager.getInstance(this).getUserID();
            NetworkManager.getInstance(this).PostRequestWithJson("user_profile", url, null, object.toString(), true, false, new ResponseListener<String>() {
                @Override
                public void getResponse(String requestType, String response) {
                    AndroidAppUtils.showLog(TAG, "Update Profile API Response :::" + response);
                    // The response body is not parsed; any success reply shows profile_updated.
                    DialogUtils.showAlertBox(ProfileActivity.this, false, "", getString(R.string.profile_updated), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogPositiveButton() {
                        }

                        @Override
                        public void dialogNegativeButton() {
                        }
                    });
                }

                @Override
                public void getError(String requestType, VolleyError error, boolean isServerError) {
                    DialogUtils.showAlertBox(ProfileActivity.this, false, "", error.getMessage(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
