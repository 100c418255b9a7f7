/*
 * Shows the current user's doctors in a RecyclerView and opens screens to add or edit one. The
 * list is fetched with the stored session token while the view is created and again on every
 * onResume, so the first showing triggers both. Returning from the add or update screen reloads
 * the list. Each response is parsed field by field into a fresh list of DoctorsListModel, then
 * updateUI builds a new DoctorListAdapter over it. The add icon opens AddDoctorDetailActivity, and
 * a row tap sends the whole list plus the tapped position to UpdateDoctorActivity.
 */
package com.elrivia.familydoctor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.activity.AddDoctorDetailActivity;
import com.elrivia.familydoctor.activity.UpdateDoctorActivity;
import com.elrivia.familydoctor.adapters.DashboardAdapter;
import com.elrivia.familydoctor.adapters.DoctorListAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ItemClickListener;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.DoctorsListModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorsFragment extends Fragment implements ItemClickListener, View.OnClickListener, DoctorListAdapter.AdapterClickListener {

    private View view;
    private String TAG = DoctorsFragment.class.getSimpleName();
    private DashboardAdapter mAdapter;
    private ArrayList<String> mDashboardItems = new ArrayList<>();
    private RecyclerView mLvDonor;
    private ImageView ic_add_doctor;
    private DoctorListAdapter doctorListAdapter;
    /**
     * Replaced by a new list at the start of each response, so both the adapter built in updateUI
     * and the extras sent to UpdateDoctorActivity reflect the latest fetch.
     */
    private ArrayList<DoctorsListModel> mDoctorList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.doctors_fragment, container,
                false);


        initviews();
        assignClicks();

        return view;


    }

    private void initviews() {

        mLvDonor = (RecyclerView) view.findViewById(R.id.mLvDonor);
        ic_add_doctor = (ImageView) view.findViewById(R.id.ic_add_doctor);

        mAdapter = new DashboardAdapter(getActivity(), mDashboardItems, this);
        // The fetch starts only after mLvDonor is found, because a response calls updateUI, which
        // needs that view.
        getDoctorsList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, including after returning from the add or update
        // screen, so edits show up without a manual refresh.
        getDoctorsList();
    }

    private void assignClicks() {
        ic_add_doctor.setOnClickListener(this);
    }

    @Override
    public void itemClickListener(int position, View view) {

        if (view != null) {
            switch (mDashboardItems.get(position)) {

            }
        }
    }

    @Override
    public void itemClickOfDropDown(int postion, String value, boolean isNewValueAdded) {

    }

    @Override
    public void onClick(View view) {
        // Only the add icon is registered in assignClicks, so any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.ic_add_doctor:
                startActivity(new Intent(getActivity(), AddDoctorDetailActivity.class));
                break;
        }
    }

    private void getDoctorsList() {
        if (AndroidAppUtils.isOnline(getActivity())) {
            // The session token is appended to the URL and is also sent in the parameter map as
            // auth_token.
            String url = NetworkKeys.BASE_URL + NetworkKeys.GET_DOCTORS_LIST + PreferenceManager.getInstance(getContext()).getSessionToken();
            final String tag_json_obj = "doctors_list";

            Map<String, String> postParam = new HashMap<>();
            postParam.put("auth_token", PreferenceManager.getInstance(getContext()).getSessionToken());

            NetworkManager.getInstance(getActivity()).GetRequest(tag_json_obj, url, postParam, true, new ResponseListener<String>() {
                @Override
                public void getResponse(String tag, String response) {

                    // A fresh list per response keeps entries from piling up across the repeated
                    // fetches from onCreateView and onResume.
                    mDoctorList = new ArrayList<>();
                    DialogUtils.hideProgressDialog();
                    AndroidAppUtils.showLog(TAG, "Donor List API Response :::" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A response without a "doctors" key, or with an empty array, leaves the
                        // list empty, and updateUI then shows no rows.
                        if (jsonObject.has("doctors")) {
                            JSONArray jsonArray = jsonObject.optJSONArray("doctors");
                            if (jsonArray != null && jsonArray.length() > 0) {

                                for (int i = 0; i <jsonArray.length() ; i++) {
                                    DoctorsListModel doctorsListModel = new DoctorsListModel();
                                    JSONObject data = jsonArray.optJSONObject(i);
                                    // Each field is set only when its key exists, so a missing key
                                    // leaves the model's default value. optInt and optDouble also
                                    // convert numeric strings, e.g. "price":"250" gives 250.
                                    if (data.has("id")) {
                                        doctorsListModel.setId(data.optInt("id"));
                                    }

                                    if (data.has("name")) {
                                        doctorsListModel.setName(data.optString("name"));
                                    }
                                    if (data.has("specialization")) {
                                        doctorsListModel.setSpecialization(data.optString("specialization"));
                                    }

                                    if (data.has("address")) {
                                        doctorsListModel.setAddress(data.optString("address"));
                                    }
                                    if (data.has("latitude")) {
                                        doctorsListModel.setLatitude(data.optDouble("latitude"));
                                    }
                                    if (data.has("longitude")) {
                                        doctorsListModel.setLongitude(data.optDouble("longitude"));
                                    }
                                    if (data.has("price")) {
                                        doctorsListModel.setPrice(data.optInt("price"));
                                    }
                                    if (data.has("capacity")) {
                                        doctorsListModel.setCapacity(data.optInt("capacity"));
                                    }
                                    if (data.has("phone")) {
                                        doctorsListModel.setPhone(data.optString("phone"));
                                    }
                                    if (data.has("email")) {
                                        doctorsListModel.setEmail(data.optString("email"));
                                    }
                                    if (data.has("in_time")) {
                                        doctorsListModel.setInTime(data.optString("in_time"));
                                    }
                                    if (data.has("out_time")) {
                                        doctorsListModel.setOutTime(data.optString("out_time"));
                                    }

                                    mDoctorList.add(doctorsListModel);

                                }

                            } else {
                                AndroidAppUtils.showLog(TAG, "empty data ");
                            }
                        }
                        // Runs even for an empty result, so the previous rows are replaced by an
                        // empty adapter.
                        updateUI();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        updateUI();
                        AndroidAppUtils.showToast(getActivity(), getString(R.string.somthing_went_wrong));
                    }


                }

                @Override
                public void getError(String tag, VolleyError error, boolean shouldRetry) {
                   // Shows the Volley error's toString text with an OK button; both callbacks are
                   // empty.
                   DialogUtils.showAlertBox(getActivity(),
                            false, "", error.toString(), R.string.ok, R.string.empty,
                            new ClickListenerForDialogBox() {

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

    private void updateUI() {
        // Each call creates a new adapter and layout manager over the current mDoctorList instead
        // of updating the old adapter.
        doctorListAdapter = new DoctorListAdapter(getContext(), mDoctorList, this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mLvDonor.setLayoutManager(manager);
        mLvDonor.setAdapter(doctorListAdapter);
    }

    @Override
    public void itemClicked(View view, int position) {
        Intent intent = new Intent(getContext(), UpdateDoctorActivity.class);
        // The whole list goes along with the index as a string, e.g. the third row sends "2"; the
        // update screen picks its doctor by that index.
        intent.putExtra("doctors_list", mDoctorList);
        intent.putExtra("position", position + "");
        getContext().startActivity(intent);

    }
}
