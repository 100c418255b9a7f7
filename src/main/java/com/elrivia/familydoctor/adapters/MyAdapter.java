/*
 * Backs a spinner whose rows each show a title and a checkbox, using the same view for the closed
 * spinner and its drop-down list. Each row's checkbox mirrors the selected flag of its StateVO.
 * When the user toggles a checkbox, the flag in the list is updated and the caller's
 * ItemClickListener receives this adapter's type value, the row title and the new checked state.
 * Row 0 shows its title but keeps its checkbox hidden.
 */
package com.elrivia.familydoctor.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ItemClickListener;
import com.elrivia.familydoctor.models.StateVO;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends ArrayAdapter<StateVO> {

    private Context mContext;
    private ArrayList<StateVO> listState;
    private MyAdapter myAdapter;
    /**
     * Set true only while getCustomView pushes model state into a checkbox, so the change listener
     * can tell that update apart from a user tap.
     */
    private boolean isFromView = false;
    /**
     * Handed back unchanged as the first argument of every itemClickOfDropDown call.
     */
    private int type = 0;
    private ItemClickListener itemClickListener;

    public MyAdapter(Context context, int type, int textViewResourceId,
                     List<StateVO> objects, ItemClickListener itemClickListener) {
        super(context, textViewResourceId, objects);
        this.mContext = context;
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here. The superclass and this field refer to the same list.
        this.listState = (ArrayList<StateVO>) objects;
        this.myAdapter = this;
        this.itemClickListener = itemClickListener;
        this.type = type;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView,
                              ViewGroup parent) {

        View row;
        final ViewHolder holder;
        if (null == convertView) {
            row = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) row.findViewById(R.id.text);
            holder.mCheckBox = (AppCompatCheckBox) row.findViewById(R.id.checkbox);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (ViewHolder) row.getTag();
        }

        holder.mTextView.setText(listState.get(position).getTitle());

        // To check weather checked event fire from getview() or user input
        isFromView = true;
        // A recycled row still carries the listener from its previous bind, which captured the old
        // position; the flag makes that listener ignore this programmatic change instead of
        // updating the wrong entry.
        holder.mCheckBox.setChecked(listState.get(position).isSelected());
        isFromView = false;

        // INVISIBLE rather than GONE keeps the checkbox's space in row 0, so its title lines up
        // with the rows below.
        if (position == 0) {
            holder.mCheckBox.setVisibility(View.INVISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }
        holder.mCheckBox.setTag(position);
        holder.mCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (!isFromView) {
                            listState.get(position).setSelected(isChecked);
                            if (itemClickListener != null) {
                                itemClickListener.itemClickOfDropDown(type, listState.get(position).getTitle(),isChecked);
                            }
                        }
                    }
                });

        return row;

    }

    private class ViewHolder {
        private TextView mTextView;
        private AppCompatCheckBox mCheckBox;
    }

}
