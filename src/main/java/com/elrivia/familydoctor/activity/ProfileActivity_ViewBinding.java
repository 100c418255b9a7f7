/*
 * Fills ProfileActivity's view fields from a root view and clears them again. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * id with Utils.findRequiredViewAsType, whose failure message names the field. unbind nulls the
 * fields and the target, and a second call throws IllegalStateException.
 */
package com.elrivia.familydoctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivia.familydoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view contains the whole window, so every id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or of another type, instead of leaving a null
    // field.
    target.tvLeftFirstIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftFirstIcon, "field 'tvLeftFirstIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.profileImg = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'profileImg'", CircleImageView.class);
    target.mTvEmailAddress = Utils.findRequiredViewAsType(source, R.id.mTvEmailAddress, "field 'mTvEmailAddress'", TextView.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.usernameWrapper = Utils.findRequiredViewAsType(source, R.id.usernameWrapper, "field 'usernameWrapper'", TextInputLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.phoneWrapper = Utils.findRequiredViewAsType(source, R.id.phoneWrapper, "field 'phoneWrapper'", TextInputLayout.class);
    target.btSignUp = Utils.findRequiredViewAsType(source, R.id.bt_sign_up, "field 'btSignUp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // The target is nulled before the fields, so any later unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed along with the activity's layout.
    target.tvLeftFirstIcon = null;
    target.tvTitle = null;
    target.profileImg = null;
    target.mTvEmailAddress = null;
    target.usernameEt = null;
    target.usernameWrapper = null;
    target.phoneEt = null;
    target.phoneWrapper = null;
    target.btSignUp = null;
  }
}
