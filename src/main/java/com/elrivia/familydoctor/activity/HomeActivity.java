/*
 * Runs the home screen, which has a toolbar with its own title and drawer button, a navigation
 * drawer fragment, and four icons that switch the content frame between surveys, doctors, pharmacy
 * and blog fragments. onCreate inflates the layout and records the static instance. It then calls
 * initViews, assignClick and initDrawer in that order. The later two use the views that initViews
 * looks up, so initViews must run first. Each icon click sets the toolbar title and replaces the
 * frame's content with a new fragment, which is recorded in currentFragment.
 */
package com.elrivia.familydoctor.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.fragments.BlogFragment;
import com.elrivia.familydoctor.fragments.DoctorsFragment;
import com.elrivia.familydoctor.fragments.MySurveysFragment;
import com.elrivia.familydoctor.fragments.NavDrawerFragment;
import com.elrivia.familydoctor.fragments.PharmacyFragment;
import com.elrivia.familydoctor.utils.AndroidAppUtils;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = HomeActivity.class.getSimpleName();
    /**
     * Set in onCreate, so it refers to the most recently created HomeActivity, and cleared when that
     * one is destroyed.
     */
    public static HomeActivity mInstance;
    private NavDrawerFragment navDrawerFragment;
    private DrawerLayout drawer;
    private Toolbar mToolbar;
    private ActionBarDrawerToggle drawerToggle;
    public Fragment currentFragment;

    private ImageView ic_my_survey,ic_doctors,ic_pharmacy,ic_blog;

    public TextView tvTitle;
    private ImageView tvLeftFirstIcon;
    private MySurveysFragment mMySurveysFragment;
    private DoctorsFragment mDoctorsFragment;
    private PharmacyFragment mPharmacyFragment;
    private BlogFragment mBlogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mInstance = this;
        initViews();
        assignClick();
        initDrawer();
        // The default title and home icon are turned off, so the only title shown is the toolbar's
        // own tvTitle.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    private void initViews() {
        // The drawer fragment is declared in the layout, so it is looked up by id rather than
        // created here. initDrawer calls setUp on it, so it must be found.
        navDrawerFragment = (NavDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navfrag);
        drawer = (DrawerLayout) findViewById(R.id.drawer);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tvTitle = (TextView) mToolbar.findViewById(R.id.tvTitle);
        tvLeftFirstIcon = (ImageView) mToolbar.findViewById(R.id.tvLeftFirstIcon);

        ic_my_survey = (ImageView) findViewById(R.id.ic_my_survey);
        ic_doctors = (ImageView) findViewById(R.id.ic_doctors);
        ic_pharmacy = (ImageView) findViewById(R.id.ic_pharmacy);
        ic_blog = (ImageView) findViewById(R.id.ic_blog);

        tvTitle.setText("My Surveys");
        // A new instance is made even when the frame already holds a restored fragment. In that
        // case it is not added, and currentFragment stays null until an icon is clicked.
        mMySurveysFragment = new MySurveysFragment();
        // The first screen shown is always My Surveys, matching the title set just above; a
        // recreated activity gets its fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.home_activity_frame) == null) {
            addFragment(mMySurveysFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An older instance may be destroyed after a newer one has been created. This check stops
        // it from clearing the newer instance's reference.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    /**
     * Only fragments other than MySurveysFragment go on the back stack, keyed by class name, and
     * only those also tint the survey icon green. The first screen therefore has no back stack
     * entry, and Back from it leaves the activity instead of emptying the frame.
     */
    private void addFragment(Fragment fragment) {
        currentFragment = fragment;
        AndroidAppUtils.showLog(TAG, "current fragment in addFragment() is:: " + currentFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction trans = fragmentManager.beginTransaction();
        if (!(currentFragment instanceof MySurveysFragment)) {
            trans.addToBackStack(fragment.getClass().getName());
            ic_my_survey.setColorFilter(getResources().getColor(R.color.green_color));
        }
        AndroidAppUtils.showLog(TAG, "Size of BackStackTrace in addFragment() is:: " + fragmentManager.getBackStackEntryCount());
        trans.add(R.id.home_activity_frame, fragment);
        trans.commit();
    }

    /**
     * The replace removes whatever the frame holds and adds the new fragment, with no back stack
     * entry. After switching tabs, Back does not return to the earlier tab. The commit is
     * asynchronous, so the swap happens on a later main-thread pass, after currentFragment has
     * already changed.
     */
    public void replaceFragment(Fragment fragment) {
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction trans = fragmentManager.beginTransaction();
        AndroidAppUtils.showLog(TAG, "Size of BackStackTrace in removeFragment() is:: " + fragmentManager.getBackStackEntryCount());
        trans.replace(R.id.home_activity_frame, fragment);
        trans.commit();
    }

    private void assignClick() {
        tvLeftFirstIcon.setOnClickListener(this);
        ic_my_survey.setOnClickListener(this);
        ic_doctors.setOnClickListener(this);
        ic_pharmacy.setOnClickListener(this);
        ic_blog.setOnClickListener(this);

    }

    private void initDrawer() {
        navDrawerFragment.setUp((DrawerLayout) findViewById(R.id.drawer));
        drawerToggle = new ActionBarDrawerToggle(this, drawer, mToolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // With the indicator disabled, the toggle draws no hamburger icon. The drawer is opened
        // and closed through tvLeftFirstIcon in onClick instead. The toggle stays registered as a
        // drawer listener.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.syncState();
        drawer.addDrawerListener(drawerToggle);
        // The second syncState is posted so that it runs after the current layout pass, once the
        // drawer's open or closed state has settled.
        drawer.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The drawer button flips the START drawer between open and closed. Each tab click builds
        // a new fragment even if that tab is already showing. For example, tapping Doctors twice
        // replaces the first DoctorsFragment with a second one, and the first one's state is
        // discarded.
        switch (view.getId()) {
            case R.id.tvLeftFirstIcon:
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    } else {
                        drawer.openDrawer(GravityCompat.START);
                    }
                }
                break;

            case R.id.ic_my_survey:
                tvTitle.setText("My Surveys");
                mMySurveysFragment = new MySurveysFragment();
                replaceFragment(mMySurveysFragment);
                break;
            case R.id.ic_doctors:
                tvTitle.setText("Doctors");
                mDoctorsFragment = new DoctorsFragment();
                replaceFragment(mDoctorsFragment);
                break;
            case R.id.ic_pharmacy:
                tvTitle.setText("Pharmacy");
                mPharmacyFragment = new PharmacyFragment();
                replaceFragment(mPharmacyFragment);
                break;
            case R.id.ic_blog:
                tvTitle.setText("Blog");
                mBlogFragment = new BlogFragment();
                replaceFragment(mBlogFragment);
                break;
        }
    }


}
