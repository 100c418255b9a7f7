/*
 * Backs an ExpandableListView with strings. Each entry of the title list is a group, and the list
 * that the detail map holds under that title gives the group's children. Counts and items are
 * found by position in the title list, then by key in the map, so every title needs an entry in
 * the map. Group rows and child rows both go through textView, which inflates a built-in one-line
 * layout only when no recycled view is passed in, then sets the text of its text1 TextView.
 */
package com.elrivia.familydoctor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each title (a blog category) as a group and its details (the sub-categories) as children.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Sets the order of the groups; the group positions that the list view passes in index this
     * list.
     */
    private List<String> expandableListTitle;
    /**
     * Keyed by the titles; getChildrenCount and getChild throw NullPointerException for a title
     * that has no entry here.
     */
    private HashMap<String, List<String>> expandableListDetail;

    public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                       HashMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandableListTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so the first children of two groups share id 0;
        // with hasStableIds false the list view does not rely on ids staying the same.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows and child rows differ only in the built-in layout id passed to textView.
        return textView(android.R.layout.simple_expandable_list_item_1, (String) getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition), convertView, parent);
    }

    private View textView(int layout, String text, View convertView, ViewGroup parent) {
        // Reusing convertView assumes it holds an android.R.id.text1 TextView, which both built-in
        // layouts used here provide.
        if (convertView == null) {
            // attachToRoot is false because the list view adds the row to parent itself.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so an OnChildClickListener set on the list receives taps on
        // children.
        return true;
    }
}
