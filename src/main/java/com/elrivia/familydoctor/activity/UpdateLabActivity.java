/*
 * Shows one lab from a list passed in the launching Intent, lets the user edit its name,
 * pathologist, address, phone and email, and posts the edits to the server as a lab update.
 * onCreate reads the list and index from the Intent, binds the views and fills them from the
 * selected entry, then wires the back icon. performSave trims and validates the fields and passes
 * them to updateLab. updateLab builds a JSON body with the session token and posts it to the
 * update URL ending in the lab's id. On a "success" status it shows a dialog whose OK button opens
 * LabsActivity and closes this screen.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.elrivia.familydoctor.models.LabListModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateLabActivity extends Activity implements View.OnClickListener{

    private ImageView tvLeftFirstIcon;
    private TextView tvTitle;

    private String TAG = UpdateLabActivity.class.getSimpleName();
    private EditText name_et, pathologist_et, address_et, phone_et, email_et;
    private TextInputLayout nameWrapper, pathologistWrapper, addressWrapper, phoneWrapper, emailWrapper;

    /**
     * Replaced by the "lab_list" extra when the Intent has one, otherwise left as an empty list;
     * every later read indexes it at position.
     */
    private ArrayList<LabListModel> mLabsList = new ArrayList<>();
    /**
     * Index of the lab being edited; stays 0 unless the Intent carries a "position" extra, and
     * must lie inside mLabsList for updateUI, performSave and updateLab to reach their entry.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_lab_activity);

        // Order matters: initViews ends in updateUI, which reads mLabsList and position, so the
        // Intent must be read first; assignClicks needs tvLeftFirstIcon, which initViews looks up.
        getIntentData();
        initViews();
        assignClicks();
    }

    private void getIntentData(){
        Intent intent = getIntent();
        if (intent != null){
            if (intent.hasExtra("lab_list")){
                mLabsList = (ArrayList<LabListModel>) intent.getSerializableExtra("lab_list");
            }

            if (intent.hasExtra("position")){
                // The index travels as a String extra and is parsed here, so "3" gives position 3,
                // while a non-numeric string makes parseInt throw NumberFormatException.
                position = Integer.parseInt(intent.getStringExtra("position"));
            }
        }
    }

    private void initViews(){

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lab_details));

        tvLeftFirstIcon = findViewById(R.id.tvLeftFirstIcon);

        name_et = findViewById(R.id.name_et);
        pathologist_et = findViewById(R.id.pathologist_et);
        email_et = findViewById(R.id.email_et);
        address_et = findViewById(R.id.address_et);
        phone_et = findViewById(R.id.phone_et);

        nameWrapper = findViewById(R.id.nameWrapper);
        pathologistWrapper = findViewById(R.id.pathologistWrapper);
        addressWrapper = findViewById(R.id.addressWrapper);
        phoneWrapper = findViewById(R.id.phoneWrapper);
        emailWrapper = findViewById(R.id.emailWrapper);

        updateUI();
    }

    private void updateUI(){

        // Fills every field from the selected lab so the user edits its current values; only a
        // null list is skipped, and a non-null list must hold an entry at position.
        if (mLabsList != null) {
            name_et.setText(mLabsList.get(position).getName());
            pathologist_et.setText(mLabsList.get(position).getName_of_pathologist());
            address_et.setText(mLabsList.get(position).getAddress());
            phone_et.setText(mLabsList.get(position).getPhone());
            email_et.setText(mLabsList.get(position).getEmail());
        }
    }



    private void assignClicks(){
        tvLeftFirstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so this is the one branch.
        if (view.getId() == R.id.tvLeftFirstIcon){
            onBackPressed();
        }
    }

    /**
     * The view argument is not read; the method works only from the edit fields and the selected
     * lab.
     */
    public void performSave(View view) {

        String name = name_et.getText().toString().trim();
        String pathologist = pathologist_et.getText().toString().trim();
        String address = address_et.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();

        // The || chain stops at the first failed check, so an invalid name leaves pathologist,
        // email and phone unchecked; address is never validated, and any failure lands in the
        // empty branch and sends nothing.
        if (!AndroidAppUtils.nameValidation(UpdateLabActivity.this, name, nameWrapper)
                || !AndroidAppUtils.nameValidation(UpdateLabActivity.this, pathologist, pathologistWrapper)
                || !AndroidAppUtils.emailIDValidation(UpdateLabActivity.this, email, emailWrapper)
                || !AndroidAppUtils.phoneValidation(UpdateLabActivity.this, phone, phoneWrapper)){

        } else {

            // Coordinates and tests are not collected on this screen, so the lab's own are sent back
            updateLab(name, pathologist, address, mLabsList.get(position).getLatitude(), mLabsList.get(position).getLongitude(), phone, email, mLabsList.get(position).getTestTaken());
        }

    }

    private void updateLab(String name, String name_of_pathologist, String address, double latitude, double longitude, String phone, String email, String taken){

        // The body nests the lab fields under "lab" beside "auth_token", giving the shape
        // {"auth_token": ..., "lab": {"name": ..., ...}}.
        JSONObject jsonObject = new JSONObject();
        JSONObject lab = new JSONObject();
        try {
            lab.put("name", name);
            lab.put("name_of_pathologist", name_of_pathologist);
            lab.put("address", address);
            // Latitude and longitude are put as doubles, so they reach the server as JSON numbers,
            // e.g. 12.5 stays 12.5.
            lab.put("latitude", latitude);
            lab.put("longitude", longitude);
            lab.put("tests_taken", taken);
            lab.put("phone", phone);
            lab.put("email", email);

            jsonObject.put("auth_token", PreferenceManager.getInstance(UpdateLabActivity.this).getSessionToken());
            jsonObject.put("lab", lab);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The lab's id is appended directly to the update path, so the request targets just that
        // lab.
        NetworkManager.getInstance(UpdateLabActivity.this).PostRequestWithJson("add_lab", NetworkKeys.BASE_URL + NetworkKeys.UPDATE_LAB+mLabsList.get(position).getId(), null, jsonObject.toString(), true, false, new ResponseListener<String>() {
            @Override
            public void getResponse(String requestType, String response) {

                AndroidAppUtils.showLog(TAG, "Update Lab API Response :::"+response);
                try {
                    JSONObject mJsonObject = new JSONObject(response);
                    // A response with no "status" key falls through both branches and the user
                    // sees nothing; any status other than "success" gets the generic toast.
                    if (mJsonObject.has("status")){
                        if (mJsonObject.getString("status").equals("success")){
                            // The dialog is built inside runOnUiThread so it is created on the
                            // main thread whichever thread delivers the response.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtils.showAlertBox(UpdateLabActivity.this, false, "", getResources().getString(R.string.lab_updated) , R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                        @Override
                                        public void dialogPositiveButton() {
                                            // OK opens the lab list and finishes this screen, so
                                            // pressing back from the list does not return to the
                                            // edited form.
                                            Intent intent = new Intent(UpdateLabActivity.this, LabsActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void dialogNegativeButton() {

                                        }
                                    });
                                }
                            });
                        } else {
                            AndroidAppUtils.showToast(UpdateLabActivity.this, getString(R.string.somthing_went_wrong));
                        }
                    }
                } catch (JSONException e) {
                    // An unparseable response body ends here with the same generic toast as a
                    // non-success status.
                    e.printStackTrace();
                    AndroidAppUtils.showToast(UpdateLabActivity.this, getString(R.string.somthing_went_wrong));
                }


            }

            @Override
            public void getError(String requestType, VolleyError error, boolean isBool) {
                // A network failure shows the VolleyError's toString text; both buttons do
                // nothing, so the form stays open with its edits.
                DialogUtils.showAlertBox(UpdateLabActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
