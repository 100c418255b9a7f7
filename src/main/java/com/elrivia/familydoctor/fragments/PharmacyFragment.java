/*
 * Lists pharmacies from the server. On each resume, when the device is online, it requests the
 * list, parses the pharmacies array into PharmacyListModel objects by hand and rebuilds the
 * RecyclerView adapter from them. The add icon opens the screen for entering a new pharmacy.
 * Tapping a row opens the update screen with the whole list and the row's position. mPharmacyList
 * is shared by the parser, updateUI and itemClicked, so a reported row position indexes the same
 * list the current adapter was built from. When offline, no request is made and the rows shown
 * before stay as they are.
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
import com.elrivia.familydoctor.activity.AddPharmacyDetailsActivity;
import com.elrivia.familydoctor.activity.UpdatePharmacyActivity;
import com.elrivia.familydoctor.adapters.DashboardAdapter;
import com.elrivia.familydoctor.adapters.PharmacyListAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ItemClickListener;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.PharmacyListModel;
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

public class PharmacyFragment extends Fragment implements PharmacyListAdapter.AdapterClickListener, ItemClickListener, View.OnClickListener {

    private ArrayList<String> mDashboardItems = new ArrayList<>();
    /**
     * Replaced by a new list at the start of every response, so repeated resumes do not pile up
     * entries.
     */
    private ArrayList<PharmacyListModel> mPharmacyList = new ArrayList<>();
    private View view;
    private DashboardAdapter mAdapter;
    private RecyclerView mLvDonor;
    private ImageView ic_add_pharmacy;
    private PharmacyListAdapter pharmacyListAdapter;
    private String TAG = PharmacyFragment.class.getSimpleName();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pharmacy_fragment, container, false);
        initviews();
        assignClicks();
        return view;
    }

    /**
     * Reloads on each resume so that a pharmacy added or edited in another screen appears on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPharmacyList();
    }

    private void initviews() {
        mLvDonor = (RecyclerView) view.findViewById(R.id.mLvDonor);
        ic_add_pharmacy = (ImageView) view.findViewById(R.id.ic_add_pharmacy);

        mAdapter = new DashboardAdapter(getActivity(), mDashboardItems, this);
    }

    private void assignClicks() {
        ic_add_pharmacy.setOnClickListener(this);
    }

    @Override
    public void itemClickListener(int position, View itemView) {
        if (itemView != null) {
            String item = this.mDashboardItems.get(position);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_add_pharmacy:
                startActivity(new Intent(getActivity(), AddPharmacyDetailsActivity.class));
                break;
        }
    }

    private void getPharmacyList() {
        if (AndroidAppUtils.isOnline(getActivity())) {

            // The session token is both appended to the URL and put in params as auth_token.
            String url = NetworkKeys.BASE_URL + NetworkKeys.GET_PHARMACY_LIST + PreferenceManager.getInstance(getContext()).getSessionToken();
            Map<String, String> params = new HashMap<>();
            params.put("auth_token", PreferenceManager.getInstance(getContext()).getSessionToken());

            NetworkManager.getInstance(getActivity()).GetRequest("pharmacy_list", url, params, true, new ResponseListener<String>() {
                @Override
                public void getResponse(String requestName, String resultEntity) {
                    mPharmacyList = new ArrayList<>();
                    // The progress dialog is hidden as soon as a reply arrives, before parsing
                    // starts.
                    DialogUtils.hideProgressDialog();
                    AndroidAppUtils.showLog(TAG, "Pharmacy List API Response :::" + resultEntity);
                    try {
                        JSONObject jsonObject = new JSONObject(resultEntity);
                        // A reply without a pharmacies key parses without error and leaves the
                        // list empty, so updateUI shows no rows.
                        if (jsonObject.has("pharmacies")) {
                            JSONArray interestedPharmacy = jsonObject.optJSONArray("pharmacies");
                            if (interestedPharmacy != null && interestedPharmacy.length() > 0) {
                                for (int i = 0; i < interestedPharmacy.length(); i++) {
                                    PharmacyListModel pharmacyBean = new PharmacyListModel();
                                    JSONObject object = interestedPharmacy.optJSONObject(i);
                                    // Each field is copied only when its key is present, so absent
                                    // keys leave the model's defaults. optInt and optDouble coerce
                                    // what they can: a latitude sent as the string "12.5" becomes
                                    // 12.5, while a non-numeric one becomes NaN.
                                    if (object.has("id")) {
                                        pharmacyBean.setId(object.optInt("id"));
                                    }
                                    if (object.has("name")) {
                                        pharmacyBean.setName(object.optString("name"));
                                    }
                                    if (object.has("name_of_pharmacist")) {
                                        pharmacyBean.setPharmacistsName(object.optString("name_of_pharmacist"));
                                    }
                                    if (object.has("address")) {
                                        pharmacyBean.setAddress(object.optString("address"));
                                    }
                                    if (object.has("latitude")) {
                                        pharmacyBean.setLatitude(object.optDouble("latitude"));
                                    }
                                    if (object.has("longitude")) {
                                        pharmacyBean.setLongitude(object.optDouble("longitude"));
                                    }
                                    if (object.has("phone")) {
                                        pharmacyBean.setPhone(object.optString("phone"));
                                    }
                                    if (object.has("email")) {
                                        pharmacyBean.setEmail(object.optString("email"));
                                    }
                                    if (object.has("interested_in_fever_cases")) {
                                        // optBoolean accepts JSON booleans and the strings "true"
                                        // and "false". Any other value gives false.
                                        pharmacyBean.setInterestedInFeverCase(object.optBoolean("interested_in_fever_cases"));
                                    }
                                    mPharmacyList.add(pharmacyBean);
                                }
                            } else {
                                AndroidAppUtils.showLog(TAG, "empty data ");
                            }
                        }
                        // Runs after every parse that does not throw, whether the array was full,
                        // empty or missing, so the adapter matches the latest reply.
                        updateUI();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        updateUI();
                        AndroidAppUtils.showToast(getActivity(), getString(R.string.somthing_went_wrong));
                    }
                }

                @Override
                public void getError(String requestName, VolleyError error, boolean isError) {
                    DialogUtils.showAlertBox(getActivity(), false, "", error.toString(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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

    /**
     * A new adapter over mPharmacyList is set each time. This fragment is its click listener, so
     * row taps come back to itemClicked.
     */
    private void updateUI() {
        pharmacyListAdapter = new PharmacyListAdapter(getContext(), mPharmacyList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mLvDonor.setLayoutManager(layoutManager);
        mLvDonor.setAdapter(pharmacyListAdapter);
    }

    @Override
    public void itemClickOfDropDown(int position, String value, boolean selected) {

    }

    /**
     * The full list is passed along with the position. The position is sent as a String (position
     * 2 becomes "2"), so the receiving screen must read it as a string extra and use it to index
     * the list it receives.
     */
    @Override
    public void itemClicked(View itemView, int position) {
        Intent intent = new Intent(getContext(), UpdatePharmacyActivity.class);
        // The list travels as the ArrayList itself, which is taken by the Serializable overload of
        // putExtra.
        intent.putExtra("pharmacy_list", mPharmacyList);
        intent.putExtra("position", "" + position);
        getContext().startActivity(intent);
    }
}
