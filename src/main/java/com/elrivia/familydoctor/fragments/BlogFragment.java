/*
 * Shows blog categories as an expandable list and opens a blog list screen for the chosen sub
 * category. onCreateView inflates the layout and finds the list view, then getBlogs requests the
 * category JSON. On success Gson parses the JSON into blogModel, and updateUI builds group titles
 * and child lists from it. A child tap builds a URL from the base address, the category and the
 * sub category, and passes it to DisplayBlogsActivity as the "url" extra. Request errors are shown
 * in an alert with the error text.
 */
package com.elrivia.familydoctor.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.activity.DisplayBlogsActivity;
import com.elrivia.familydoctor.adapters.CustomExpandableListAdapter;
import com.elrivia.familydoctor.adapters.DashboardAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ItemClickListener;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.BlogCategoryModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlogFragment extends Fragment implements ItemClickListener {
    private View view;
    private DashboardAdapter mAdapter;
    private ExpandableListView expandableListView;
    private ArrayList<String> mDashboardItems = new ArrayList<>();
    /**
     * Set from the parsed response just before updateUI runs; the child click handler attached in
     * updateUI also reads it.
     */
    private BlogCategoryModel blogModel;
    private CustomExpandableListAdapter expandableListAdapter;
    private RecyclerView dashboard_list;
    private String TAG = BlogFragment.class.getSimpleName();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.blog_fragment, container,
                false);


        // Must run before the request so that expandableListView is assigned by the time a
        // response reaches updateUI.
        initviews();
        getBlogs();

        return view;

    }

    private void getBlogs(){
        String url = NetworkKeys.BASE_URL + NetworkKeys.GET_BLOG_CATEGORY;
        // When the device is offline no request is made and the list stays empty.
        if (AndroidAppUtils.isOnline(getActivity())) {
            final String tag_json_obj = "donors_list";
            NetworkManager.getInstance(getActivity()).GetRequest(tag_json_obj, url, null, true, new ResponseListener<String>() {
                @Override
                public void getResponse(String tag, String response) {
                    // Dismisses the progress dialog before the body is parsed and the list is
                    // built.
                    DialogUtils.hideProgressDialog();
                    AndroidAppUtils.showLog(TAG, "Blogs List API Response :::" + response);
                    Gson gsonFromString = new Gson();
                    blogModel = gsonFromString.fromJson(response, BlogCategoryModel.class);
                    updateUI();
                }

                @Override
                public void getError(String tag, VolleyError error, boolean shouldRetry) {
                  // Shows the Volley error's toString text with an OK button; both button
                  // callbacks are empty, so dismissing the alert triggers nothing else.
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


        // Titles keep the server's order, and the map links each title to its sub categories. Two
        // categories with the same name would share one map key, and the later list would replace
        // the earlier one.
        List<String> expandableListTitle = new ArrayList<>();
        HashMap<String, List<String>> expandableListDetail = new HashMap<>();

        for (int i = 0; i < blogModel.getBlog_categories().size(); i++) {
            // A fresh list per category holds a copy of the sub categories, so the map does not
            // hold the model's own lists.
            List<String> sub_category = new ArrayList<>();
            expandableListTitle.add(blogModel.getBlog_categories().get(i).getCategory());
            sub_category.addAll(blogModel.getBlog_categories().get(i).getSub_categories());
            expandableListDetail.put(blogModel.getBlog_categories().get(i).getCategory(), sub_category);

        }


        expandableListAdapter = new CustomExpandableListAdapter(getContext(), expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);

        // This method is called when the group is expanded
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // This method is called when the group is collapsed
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // This method is called when the child in any group is clicked;
        // it opens the blogs of that category and sub category
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                Intent intent = new Intent(getActivity(), DisplayBlogsActivity.class);
                // Both names are percent-encoded, e.g. category "Heart Care" and sub category
                // "Diet" give BASE_URL + GET_BLOGS + "Heart%20Care" + SUB_CAT + "Diet".
                // groupPosition and childPosition can index blogModel directly because the titles
                // were built in the same order.
                String url=NetworkKeys.BASE_URL + NetworkKeys.GET_BLOGS+Uri.encode(blogModel.getBlog_categories().get(groupPosition).getCategory())+NetworkKeys.SUB_CAT+Uri.encode(blogModel.getBlog_categories().get(groupPosition).getSub_categories().get(childPosition));
                intent.putExtra("url",url);
                startActivity(intent);
                // Returning false reports the click as not handled, so the list view still applies
                // its default handling.
                return false;
            }
        });
    }

    private void initviews() {
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        mAdapter = new DashboardAdapter(getActivity(), mDashboardItems, this);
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
}
