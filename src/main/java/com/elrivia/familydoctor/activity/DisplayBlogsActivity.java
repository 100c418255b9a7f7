/*
 * Fetches blog data from a URL passed in the launching Intent and shows the first blog's title and
 * HTML body. onCreate binds the views with ButterKnife, reads the "url" extra and configures the
 * WebView before starting the request, so the views and url both exist by the time the callback
 * uses them. The response is parsed with Gson into BlogsDataModel and handed to updateUI; errors
 * appear in a dialog.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.BlogsDataModel;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;
import com.google.gson.Gson;

public class DisplayBlogsActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.tvLeftFirstIcon)
    ImageView tvLeftFirstIcon;
    @BindView(R.id.mDescription)
    WebView mDescription;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mTvHeading)
    TextView mTvHeading;
    private String TAG = DisplayBlogsActivity.class.getSimpleName();
    /**
     * Set only by getIntents from the "url" extra, and stays null when the extra is absent.
     */
    String url;
    /**
     * Filled by the response callback and read by updateUI.
     */
    BlogsDataModel blogsDataModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog_view);
        // Must run before initViews and assignClicks, which use the annotated fields.
        ButterKnife.bind(this);
        getIntents();
        initViews();
        assignClicks();
        callBlogsDataApi();
    }

    private void callBlogsDataApi() {
        // When offline, no request is made and the views stay empty, with no message shown.
        if(AndroidAppUtils.isOnline(this)) {
            NetworkManager.getInstance(this).GetRequest("blogs_tag",url,null,false, new ResponseListener<String>() {
                @Override
                public void getResponse(String requestType, String data) {
                    AndroidAppUtils.showLog(TAG, "Login API Response :::" + data);
                    DialogUtils.dismissDialog();
                    Gson gson = new Gson();
                    // Gson maps the raw body onto BlogsDataModel; updateUI then checks the result
                    // for null.
                    blogsDataModel = gson.fromJson(data, BlogsDataModel.class);
                    updateUI();
                }

                @Override
                public void getError(String requestType, VolleyError error, boolean statusCode) {

                    DialogUtils.showAlertBox(DisplayBlogsActivity.this, false, "",
                            error.getMessage(), R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
        // Only the first blog is shown; an empty list leaves the heading and WebView untouched.
        if(blogsDataModel !=null && blogsDataModel.getBlogs().size() > 0){
            mTvHeading.setText(blogsDataModel.getBlogs().get(0).getTitle());
            // loadData treats the description as an HTML document, with UTF-8 taken from the MIME
            // type.
            mDescription.loadData(blogsDataModel.getBlogs().get(0).getDescription(), "text/html; charset=UTF-8", null);
        }

    }

    private void initViews() {
        tvTitle.setText(getString(R.string.blog));
        mDescription.getSettings().setLoadsImagesAutomatically(true);

        // JavaScript and DOM storage let scripts inside the blog HTML run.
        mDescription.getSettings().setJavaScriptEnabled(true);
        mDescription.getSettings().setDomStorageEnabled(true);
        mDescription.getSettings().setAppCacheEnabled(true);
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

    private void getIntents() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url");
            }
        }
    }
}
