/*
 * Callbacks for a list item click and for checking a drop-down value.
 */
package com.elrivia.familydoctor.listeners;

import android.view.View;

public interface ItemClickListener {
    void itemClickListener(int position, View view);
    void itemClickOfDropDown(int position, String dropDownValue, boolean isChecked);
}
