/*
 * Lists records saved for later upload and sends them to the server one at a time. The store is a
 * JSON string in PreferenceManager holding a map from keys to lists of JSON strings. onCreate
 * reads it with Gson, flattens every list into objectArrayList and shows the result through
 * OfflineDataAdapter. The right header icon starts callAPI, which posts the first record to an
 * endpoint chosen by its top-level key; on success it drops that record from both objectArrayList
 * and the stored map, then calls itself for the next one. An error stops the chain with a toast
 * and leaves the remaining records stored.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.adapters.OfflineDataAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineActivity extends Activity implements View.OnClickListener {

    private String TAG = OfflineActivity.class.getSimpleName();
    private TextView tvTitle;
    private ImageView tvLeftFirstIcon, tvRightFirstIcon;
    private RecyclerView dashboard_list;
    private OfflineDataAdapter mAdapter;
    /**
     * Shared by onCreate and the success callback to read and write the store.
     */
    private Gson gson;
    /**
     * Serves as both the upload queue and the adapter's data; callAPI always sends index 0 next.
     */
    private ArrayList<JSONObject> objectArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_activity);

        gson = new Gson();
        // The TypeToken keeps the generic type, so Gson rebuilds HashMap<String,
        // ArrayList<String>> with its lists intact.
        Type type = new TypeToken<HashMap<String, ArrayList<String>>>() {
        }.getType();
        HashMap<String, ArrayList<String>> map;
        // An empty store is seeded with "{}", so later reads in the success callback have a map to
        // parse.
        if (PreferenceManager.getInstance(this).getOfflineData().isEmpty()) {
            map = new HashMap<>();
            PreferenceManager.getInstance(this).setOfflineData(gson.toJson(map));
        } else {
            map = gson.fromJson(PreferenceManager.getInstance(this).getOfflineData(), type);
        }

        objectArrayList = new ArrayList<>();
        // HashMap gives no fixed order across keys, so records under different keys may be listed
        // and sent in any order; each list keeps its own order.
        for (ArrayList<String> temp : map.values()) {
            for (String string : temp) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(string);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                objectArrayList.add(jsonObject);
            }
        }

        initViews();
        assignClicks();

    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("Offline Activities");
        tvLeftFirstIcon = (ImageView) findViewById(R.id.tvLeftFirstIcon);
        tvRightFirstIcon = (ImageView) findViewById(R.id.tvRightFirstIcon);
        dashboard_list = (RecyclerView) findViewById(R.id.dashboard_list);

        // The adapter holds this same list, so removals in callAPI appear once
        // notifyDataSetChanged is called.
        mAdapter = new OfflineDataAdapter(this, objectArrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        dashboard_list.setLayoutManager(mLayoutManager);
        dashboard_list.setAdapter(mAdapter);


    }

    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
        tvRightFirstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
            case R.id.tvRightFirstIcon:

                // When offline, a fixed Hindi alert is shown and its buttons do nothing.
                if (AndroidAppUtils.isOnline(this)) {
                    callAPI();
                } else {
                    DialogUtils.showAlertBox(OfflineActivity.this, false, "", "डेटा सिंक करने के लिए कृपया अपना इंटरनेट कनेक्शन जांचें।", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                        @Override
                        public void dialogNegativeButton() {

                        }

                        @Override
                        public void dialogPositiveButton() {

                        }
                    });
                }
                break;
        }
    }

    private void callAPI() {

        // Connectivity is checked again on every recursive call, so losing the connection mid-sync
        // stops quietly and the rest stays stored.
        if (objectArrayList.size() > 0 && AndroidAppUtils.isOnline(this)) {
            // the endpoint depends on the kind of record stored offline; a survey edit names its survey
            String url = "";
            // The keys are tested in this order, so a record holding both "questions" and "lab"
            // goes to a survey URL.
            if (objectArrayList.get(0).has("questions")) {
                url = NetworkKeys.BASE_URL + (objectArrayList.get(0).has("user_identity_id") ? NetworkKeys.EDIT_USER_ACTIVITY_URL : NetworkKeys.CREATE_USER_ACTIVITY);
            } else if (objectArrayList.get(0).has("pharmacy")) {
                url = NetworkKeys.BASE_URL + NetworkKeys.PHARMACIES;
            } else if (objectArrayList.get(0).has("doctor")) {
                url = NetworkKeys.BASE_URL + NetworkKeys.CREATE_DOCTOR;
            } else if (objectArrayList.get(0).has("donor")) {
                url = NetworkKeys.BASE_URL + NetworkKeys.CREATE_DONOR;
            } else if (objectArrayList.get(0).has("fever_case")) {
                url = NetworkKeys.BASE_URL + NetworkKeys.CREATE_FEVER_CASE;
            } else if (objectArrayList.get(0).has("lab")) {
                url = NetworkKeys.BASE_URL + NetworkKeys.CREATE_LAB;
            }

            // Every kind of record is sent under the request type "create_survey".
            NetworkManager.getInstance(OfflineActivity.this).PostRequestWithJson("create_survey", url, null, objectArrayList.get(0).toString(), true, true, new ResponseListener<String>() {
                @Override
                public void getResponse(String requestType, String response) {
                    AndroidAppUtils.showLog(TAG, "Response ------" + response);
                    // The stored copy is matched by exact string equality with the re-serialized
                    // record, so it is removed only if toString reproduces the stored text.
                    String sent = objectArrayList.remove(0).toString();
                    mAdapter.notifyDataSetChanged();
                    // each sent record leaves the store at once, so a sync that stops part way sends none twice
                    HashMap<String, ArrayList<String>> map = gson.fromJson(PreferenceManager.getInstance(OfflineActivity.this).getOfflineData(),
                            new TypeToken<HashMap<String, ArrayList<String>>>() {
                            }.getType());
                    for (ArrayList<String> temp : map.values()) {
                        // Only the first equal entry is removed, so of two identical stored
                        // records one stays for its own send.
                        if (temp.remove(sent)) {
                            break;
                        }
                    }
                    PreferenceManager.getInstance(OfflineActivity.this).setOfflineData(gson.toJson(map));
                    // The next record is sent only after this one succeeds, so only one request is
                    // ever in flight.
                    if (objectArrayList != null && objectArrayList.size() > 0) {
                        callAPI();
                    } else {

                        // Once the queue is empty the store is reset to an empty map, which also
                        // drops any entries the string match missed.
                        HashMap<String, ArrayList<String>> finalmap = new HashMap<>();
                        PreferenceManager.getInstance(OfflineActivity.this).setOfflineData(gson.toJson(finalmap));
                    }
                }

                @Override
                public void getError(String requestType, VolleyError error, boolean showProgress) {
                    // The failed record stays at index 0 and in the store, so tapping the icon
                    // again retries it first.
                    AndroidAppUtils.showToast(OfflineActivity.this, error.getMessage());
                }
            });
        }

    }
}
