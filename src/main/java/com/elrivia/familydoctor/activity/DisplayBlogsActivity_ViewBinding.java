/*
 * Connects DisplayBlogsActivity's annotated view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches the given view. unbind sets each field to null and may run only once.
 */
package com.elrivia.familydoctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivia.familydoctor.R;

public class DisplayBlogsActivity_ViewBinding implements Unbinder {
  private DisplayBlogsActivity target;

  @UiThread
  public DisplayBlogsActivity_ViewBinding(DisplayBlogsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayBlogsActivity_ViewBinding(DisplayBlogsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and puts the quoted field name in the message.
    target.tvLeftFirstIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftFirstIcon, "field 'tvLeftFirstIcon'", ImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.mDescription, "field 'mDescription'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mTvHeading = Utils.findRequiredViewAsType(source, R.id.mTvHeading, "field 'mTvHeading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayBlogsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftFirstIcon = null;
    target.mDescription = null;
    target.tvTitle = null;
    target.mTvHeading = null;
  }
}
