/*
 * Base fragment whose onBackPressed returns false by default, meaning the press is not consumed,
 * and whose onActivityResult does nothing unless a subclass overrides it.
 */
package com.elrivia.familydoctor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public boolean onBackPressed() {
        // currently isn't consumed.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
