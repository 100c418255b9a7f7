/*
 * Fills the navigation drawer with seven fixed entries and turns a tap on an entry into the screen
 * for that position, closing the drawer afterwards. The host must pass its DrawerLayout through
 * setUp for closeDrawer to act. Until then, taps still start screens but the drawer stays as it
 * is. The last entry logs out: it fires a sign-out request and, without waiting for the reply,
 * clears the stored login, opens the login screen and finishes the hosting activity. The cases in
 * itemClicked must follow the order of setNavigationDrawerItems.
 */
package com.elrivia.familydoctor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.activity.DonorsActivity;
import com.elrivia.familydoctor.activity.FeverCaseActivity;
import com.elrivia.familydoctor.activity.LabsActivity;
import com.elrivia.familydoctor.activity.LoginActivity;
import com.elrivia.familydoctor.activity.OfflineActivity;
import com.elrivia.familydoctor.activity.ProfileActivity;
import com.elrivia.familydoctor.activity.UserTargetActivity;
import com.elrivia.familydoctor.adapters.DrawerListAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NavDrawerFragment extends BaseFragment implements DrawerListAdapter.AdapterClickListener, View.OnClickListener {

    private View view;
    private RecyclerView recyclerView;
    private DrawerListAdapter mAdapter;
    private ImageView nav_back;
    /**
     * Drawer labels. An entry's index here is the case number handled in itemClicked.
     */
    private List<String> drawerItemList = new ArrayList<>();
    private TextView nav_username;
    private DrawerLayout drawerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.navigation_drawer_fragment, container, false);

        initviews();
        assignClicks();

        return view;
    }

    /**
     * The user name is read from preferences once, when the view is created, so it does not change
     * until the view is rebuilt.
     */
    private void initviews() {
        recyclerView = (RecyclerView) view.findViewById(R.id.nav_items);
        nav_back = (ImageView) view.findViewById(R.id.nav_back);
        nav_username = (TextView) view.findViewById(R.id.nav_username);

        setNavigationDrawerItems();
        // The adapter gets this fragment as its click listener, which routes row taps to
        // itemClicked.
        mAdapter = new DrawerListAdapter(getActivity(), drawerItemList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        nav_username.setText(PreferenceManager.getInstance(getActivity()).getUserName());
    }

    private void assignClicks() {
        nav_back.setOnClickListener(this);
    }

    /**
     * A null argument is ignored, so a layout passed earlier stays in place.
     */
    public void setUp(DrawerLayout lay) {
        if (lay != null) this.drawerLayout = lay;
    }


    /**
     * Receives the tapped row's position. Positions 0 to 5 each start one screen and close the
     * drawer, 6 logs out, and any other value does nothing.
     */
    @Override
    public void itemClicked(View itemView, int position) {
        switch (position) {
            case 0:

                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                startActivity(intent);
                closeDrawer();

                break;
            case 1:

                Intent intent_menu = new Intent(getActivity(), DonorsActivity.class);
                startActivity(intent_menu);
                closeDrawer();

                break;

            case 2:

                Intent intent_labs = new Intent(getActivity(), LabsActivity.class);
                startActivity(intent_labs);
                closeDrawer();

                break;

            case 3:

                Intent intent_user_target = new Intent(getActivity(), UserTargetActivity.class);
                startActivity(intent_user_target);
                closeDrawer();
                break;

            case 4:

                Intent intent_fever_cases = new Intent(getActivity(), FeverCaseActivity.class);
                startActivity(intent_fever_cases);
                closeDrawer();
                break;

            case 5:

                Intent intent_offline = new Intent(getActivity(), OfflineActivity.class);
                startActivity(intent_offline);
                closeDrawer();
                break;

            case 6:

                // The body is a JSON object holding only auth_token. If put throws, the exception
                // is printed and an empty object is sent instead.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("auth_token", PreferenceManager.getInstance(getActivity()).getSessionToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The request runs asynchronously, and its success callback only logs. The local
                // logout below goes ahead whatever the server answers.
                NetworkManager.getInstance(getActivity()).PostRequestWithJson("logout", NetworkKeys.BASE_URL + NetworkKeys.SIGN_OUT_URL, null, obj.toString(), true, true, new ResponseListener<String>() {
                    @Override
                    public void getResponse(String requestName, String resultEntity) {
                        AndroidAppUtils.showLog(NavDrawerFragment.class.getSimpleName(), "Logout API Response :::" + resultEntity);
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

                // Login state is cleared before LoginActivity starts, and finish removes the
                // hosting activity so Back does not return to it.
                PreferenceManager.getInstance(getActivity()).setLoginStatus(false);
                PreferenceManager.getInstance(getActivity()).logoutUser();
                Intent intent_logout = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent_logout);
                closeDrawer();
                getActivity().finish();
                break;
        }
    }

    public void setNavigationDrawerItems() {
        drawerItemList.add("Profile");
        drawerItemList.add("Donors");
        drawerItemList.add("Labs");
        drawerItemList.add("User Target");
        drawerItemList.add("Fever Cases");
        drawerItemList.add("Offline");
        drawerItemList.add("Logout");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                closeDrawer();
                break;
        }
    }

    /**
     * Does nothing when setUp was never called or when the start-side drawer is already closed.
     */
    private void closeDrawer() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }
}
