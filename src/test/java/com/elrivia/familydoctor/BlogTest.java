/*
 * Drives the home screen into the blog tab and checks the category groups and children the list
 * adapter exposes. It then opens the first post of the second group and checks the post's heading
 * and the HTML handed to its web view. The adapter and the heading both fill in after their
 * screens open, so each read of them is preceded by a wait.
 */
package com.elrivia.familydoctor;

import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elrivia.familydoctor.activity.DisplayBlogsActivity;
import com.elrivia.familydoctor.activity.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BlogTest extends AppTestCase {

    @Test
    public void blogTabShowsCategoriesAndOpensAPostOfATwoWordCategory() throws Exception {
        HomeActivity home = logIn();
        click(home, R.id.ic_blog);
        assertEquals("Blog", home.tvTitle.getText().toString());
        ExpandableListView categories = home.findViewById(R.id.expandableListView);
        // getExpandableListAdapter() returns null until the categories have arrived, so calling
        // getGroup(1) any earlier would throw a NullPointerException.
        waitFor(() -> categories.getExpandableListAdapter() != null);
        assertEquals("Mother and Child", categories.getExpandableListAdapter().getGroup(1));
        assertEquals(2, categories.getExpandableListAdapter().getChildrenCount(1));
        assertEquals("Pregnancy Care", categories.getExpandableListAdapter().getChild(1, 0));

        categories.expandGroup(1);
        // A click is addressed by flat list position, which counts only the children of expanded
        // groups, so group 1 is expanded first; if group 0 is collapsed, child (1,0) has flat
        // position 2 (group 0, then group 1, then its first child).
        int flat = categories.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        categories.performItemClick(null, flat, 0);
        DisplayBlogsActivity post = next(home, DisplayBlogsActivity.class);
        TextView heading = post.findViewById(R.id.mTvHeading);
        waitFor(() -> "Check-ups during pregnancy".equals(heading.getText().toString()));
        WebView description = post.findViewById(R.id.mDescription);
        // The shadow keeps the data of the last loadData call, so this checks the markup that was
        // passed to the web view, not what it renders.
        assertTrue(shadowOf(description).getLastLoadData().data.contains("<h3>Antenatal care</h3>"));
    }
}
