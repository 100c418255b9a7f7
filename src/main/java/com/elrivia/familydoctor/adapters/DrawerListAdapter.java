/*
 * Builds the navigation drawer's rows from a list of titles, giving each of the first seven
 * positions a fixed icon chosen by index. The first row is also drawn as selected, with white
 * text. The tap listener is set once per holder in its constructor and reads the holder's current
 * adapter position at tap time. It then logs the tap and forwards the row view and that position
 * to the caller's AdapterClickListener.
 */
package com.elrivia.familydoctor.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.utils.AndroidAppUtils;

import java.util.List;

public class DrawerListAdapter extends RecyclerView.Adapter<DrawerListAdapter.MyViewHolder> {
    private List<String> drawerListItems;
    private Context context;
    /**
     * Index of the row drawn as selected; binding position 0 sets it to 0.
     */
    private int lastSelectedPosition = 0;
    private String TAG = DrawerListAdapter.class.getSimpleName();
    private AdapterClickListener adapterClickListener;


    public DrawerListAdapter(Context context, List<String> drawerListItems, AdapterClickListener adapterClickListener) {
        this.context = context;
        this.drawerListItems = drawerListItems;
        this.adapterClickListener = adapterClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        String currentItem = drawerListItems.get(position);
        myViewHolder.itemText.setText(currentItem);

        // Icons depend on position, not on the title text, so the order of drawerListItems must
        // match this table: for example, whatever title sits at index 6 gets the logout icon.
        // Positions above 6 match no case and leave the icon view as it was.
        switch (position)
        {
            case 0:
                myViewHolder.drawer_item_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile));
                break;
            case 1:
                myViewHolder.drawer_item_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_donors));
                break;
            case 2:
                myViewHolder.drawer_item_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_labs));
                break;
            case 3:
                myViewHolder.drawer_item_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_user_target));
                break;
            case 4:
                myViewHolder.drawer_item_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fever));
                break;
            case 5:
                myViewHolder.drawer_item_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline));
                break;
            case 6:
                myViewHolder.drawer_item_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_logout));
                break;
        }

        // Only row 0 is given the selected state and white text; binding other positions does not
        // touch these properties.
        if (position == 0) {

            lastSelectedPosition = 0;
            myViewHolder.itemText.setSelected(true);
            myViewHolder.itemText.setTextColor(context.getResources().getColor(R.color.colorWhite));
        }
    }


    @Override
    public int getItemCount() {
        return drawerListItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView itemText;
        private ImageView drawer_item_icon;

        MyViewHolder(View view) {
            super(view);
            itemText = view.findViewById(R.id.drawer_item_name);
            drawer_item_icon = view.findViewById(R.id.drawer_item_icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so it reflects the row's current
                    // place; it is RecyclerView.NO_POSITION (-1) if the holder is not bound at
                    // that moment.
                    int position = getAdapterPosition();
                    AndroidAppUtils.showLog(TAG, "cilcked item is:: " + view.getTag());
                    if (adapterClickListener != null) {
                        adapterClickListener.itemClicked(view,position);
                    }
                }
            });
        }
    }

    public interface AdapterClickListener {
        void itemClicked(View view, int position);
    }
}
