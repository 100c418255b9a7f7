/*
 * Shows one doctor taken from a serialized list passed in the intent, lets the user edit it in the
 * add-doctor layout, and posts the edited fields as JSON to an update endpoint keyed by that
 * doctor's id. onCreate reads the extras first, so mDoctorList and position are set before
 * initViews fills the form from that entry. performSave validates the form, then takes the id,
 * working hours and coordinates from the same entry. NetworkManager carries the request and
 * reports back through a ResponseListener. On success, a dialog closes the screen when the user
 * taps OK.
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
import com.elrivia.familydoctor.models.DoctorsListModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDoctorActivity extends Activity implements View.OnClickListener {
    private String TAG = AddDoctorDetailActivity.class.getSimpleName();
    private TextView tvTitle;
    private ImageView tvLeftFirstIcon;
    private EditText name_et, specialization_et, address_et, fees_et, phone_et, email_et, capacity_et;
    private TextInputLayout nameWrapper, specializationWrapper, addressWrapper, feesWrapper, phoneWrapper, emailWrapper, capacityWrapper;
    /**
     * Stays an empty list when the intent carries no doctors_list extra.
     */
    private ArrayList<DoctorsListModel> mDoctorList = new ArrayList<>();
    /**
     * Index into mDoctorList of the doctor being edited; it stays 0 without a position extra.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_doctor_activity);

        // Has to come before initViews, because updateUI indexes mDoctorList with position.
        getIntentData();

        initViews();

        assignClicks();
    }

    private void getIntentData() {
        Intent i = getIntent();
        if (i != null){
            if (i.hasExtra("doctors_list")){
                // Unchecked cast: the extra must hold an ArrayList of DoctorsListModel, or a
                // ClassCastException is thrown here.
                mDoctorList = (ArrayList<DoctorsListModel>) i.getSerializableExtra("doctors_list");
            }
            if (i.hasExtra("position")){
                // Position arrives as a string extra and is parsed, so "2" selects the third
                // doctor; text that is not a number throws NumberFormatException.
                position = Integer.parseInt(i.getStringExtra("position"));
            }
        }
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("Doctor Details");

        tvLeftFirstIcon = (ImageView) findViewById(R.id.tvLeftFirstIcon);

        name_et = (EditText) findViewById(R.id.name_et);
        specialization_et = (EditText) findViewById(R.id.specialization_et);
        address_et = (EditText) findViewById(R.id.address_et);
        capacity_et = (EditText) findViewById(R.id.capacity_et);
        fees_et = (EditText) findViewById(R.id.fees_et);
        phone_et = (EditText) findViewById(R.id.phone_et);
        email_et = (EditText) findViewById(R.id.email_et);

        nameWrapper = (TextInputLayout) findViewById(R.id.nameWrapper);
        specializationWrapper = (TextInputLayout) findViewById(R.id.specializationWrapper);
        addressWrapper = (TextInputLayout) findViewById(R.id.addressWrapper);
        capacityWrapper = (TextInputLayout) findViewById(R.id.capacityWrapper);
        feesWrapper = (TextInputLayout) findViewById(R.id.feesWrapper);
        phoneWrapper = (TextInputLayout) findViewById(R.id.phoneWrapper);
        emailWrapper = (TextInputLayout) findViewById(R.id.emailWrapper);

        // Called last, after every field and wrapper has been looked up.
        updateUI();
    }

    private void updateUI() {
        // Guards against getSerializableExtra returning null; each field is then filled from the
        // entry at position.
        if (mDoctorList != null){
            name_et.setText(mDoctorList.get(position).getName());
            specialization_et.setText(mDoctorList.get(position).getSpecialization());
            address_et.setText(mDoctorList.get(position).getAddress());
            // String.valueOf turns capacity and price into text for setText, whatever their
            // declared type.
            capacity_et.setText(String.valueOf(mDoctorList.get(position).getCapacity()));
            fees_et.setText(String.valueOf(mDoctorList.get(position).getPrice()));
            phone_et.setText(mDoctorList.get(position).getPhone());
            email_et.setText(mDoctorList.get(position).getEmail());
        }
    }

    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The left icon in the title bar acts as the back button.
        if (v.getId() == R.id.tvLeftFirstIcon){
            onBackPressed();
        }
    }

    /**
     * Reads all seven fields, but only name, email and phone are validated. Specialization,
     * address, fees and capacity are sent as typed, so empty fees go out as "".
     */
    public void performSave(View view) {
        String name = name_et.getText().toString().trim();
        String address = address_et.getText().toString().trim();
        String specialization = specialization_et.getText().toString().trim();
        String price = fees_et.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String capacity = capacity_et.getText().toString().trim();

        if (AndroidAppUtils.nameValidation(this, name, nameWrapper) &&
            AndroidAppUtils.emailIDValidation(this, email, emailWrapper) &&
            AndroidAppUtils.phoneValidation(this, phone, phoneWrapper)){
            // hours and coordinates are not collected on this screen, so the doctor's own are sent back
            addDoctor(name, address, specialization, price, phone, email, mDoctorList.get(position).getInTime(), mDoctorList.get(position).getOutTime(),
                    String.valueOf(mDoctorList.get(position).getLatitude()), String.valueOf(mDoctorList.get(position).getLongitude()), capacity);
        }
    }

    /**
     * Builds {"auth_token": token, "doctor": {...}}, with every doctor value as a string,
     * including the coordinates. A JSONException is only printed, and the request is still sent
     * with whatever was put before it.
     */
    private void addDoctor(String name, String address, String specialization, String price, String phone, String email, String inTime, String outTime, String lat, String lng, String capacity) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("name", name);
            object.put("address", address);
            object.put("specialization", specialization);
            object.put("price", price);
            object.put("phone", phone);
            object.put("email", email);
            object.put("in_time", inTime);
            object.put("out_time", outTime);
            object.put("latitude", lat);
            object.put("longitude", lng);
            object.put("capacity", capacity);

            // The session token is read from PreferenceManager at send time.
            jsonObject.put("auth_token", PreferenceManager.getInstance(UpdateDoctorActivity.this).getSessionToken());
            jsonObject.put("doctor", object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The doctor's id is appended straight to the update path, so id 7 gives BASE_URL +
        // UPDATE_DOCTOR + "7".
        NetworkManager.getInstance(UpdateDoctorActivity.this).PostRequestWithJson("add_doctor", NetworkKeys.BASE_URL + NetworkKeys.UPDATE_DOCTOR + mDoctorList.get(position).getId(), null, jsonObject.toString(), true, false, new ResponseListener<String>() {
            @Override
            public void getResponse(String apiName, String response) {
                // Clears any progress dialog before the result is shown.
                DialogUtils.hideProgressDialog();
                AndroidAppUtils.showLog(TAG, "Update Doctor API Response :::" + response);

                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    // Success requires the status field to equal "success" exactly. A reply of
                    // {"status":"error"}, or one with no status field, falls through to the toast.
                    if (jsonObject1.has("status") && jsonObject1.getString("status").equals("success")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showAlertBox(UpdateDoctorActivity.this, false, "", getResources().getString(R.string.doctor_updated), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                    @Override
                                    public void dialogPositiveButton() {
                                        // finish returns to the previous screen; the list passed
                                        // in through the intent is not changed here.
                                        finish();
                                    }

                                    @Override
                                    public void dialogNegativeButton() {
                                    }
                                });
                            }
                        });
                    } else {
                        AndroidAppUtils.showToast(UpdateDoctorActivity.this, getString(R.string.somthing_went_wrong));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON, such as an HTML error page, ends here with the
                    // same generic toast.
                    AndroidAppUtils.showToast(UpdateDoctorActivity.this, getString(R.string.somthing_went_wrong));
                }
            }

            @Override
            public void getError(String apiName, VolleyError error, boolean isErrorGetting) {
                // Shows the VolleyError text as the message; both buttons only close the dialog,
                // and the screen stays open so the user can try again.
                DialogUtils.showAlertBox(UpdateDoctorActivity.this, false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
