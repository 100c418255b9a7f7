/*
 * Connects each view field of UserTargetActivity to the view with the matching id under a root
 * view, and later breaks those links. Construction does every lookup at once. unbind can then
 * succeed only once, after which the activity's view fields are null again.
 */
package com.elrivia.familydoctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivia.familydoctor.R;

public class UserTargetActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind; null marks the bindings as already cleared.
   */
  private UserTargetActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be in the content set by
   * setContentView, which therefore has to run first.
   */
  @UiThread
  public UserTargetActivity_ViewBinding(UserTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTargetActivity_ViewBinding(UserTargetActivity target, View source) {
    this.target = target;

    target.tvLeftFirstIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftFirstIcon, "field 'tvLeftFirstIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.mTvScore, "field 'mTvScore'", TextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.mTvRank, "field 'mTvRank'", TextView.class);
    target.txtMonthTitle = Utils.findRequiredViewAsType(source, R.id.txt_month_title, "field 'txtMonthTitle'", TextView.class);
    target.mTvDate1 = Utils.findRequiredViewAsType(source, R.id.mTvDate1, "field 'mTvDate1'", TextView.class);
    target.mTvWeek1 = Utils.findRequiredViewAsType(source, R.id.mTvWeek1, "field 'mTvWeek1'", TextView.class);
    target.mTvDate2 = Utils.findRequiredViewAsType(source, R.id.mTvDate2, "field 'mTvDate2'", TextView.class);
    target.mTvWeek2 = Utils.findRequiredViewAsType(source, R.id.mTvWeek2, "field 'mTvWeek2'", TextView.class);
    target.mTvDate3 = Utils.findRequiredViewAsType(source, R.id.mTvDate3, "field 'mTvDate3'", TextView.class);
    target.mTvWeek3 = Utils.findRequiredViewAsType(source, R.id.mTvWeek3, "field 'mTvWeek3'", TextView.class);
    target.mTvDate4 = Utils.findRequiredViewAsType(source, R.id.mTvDate4, "field 'mTvDate4'", TextView.class);
    target.mTvWeek4 = Utils.findRequiredViewAsType(source, R.id.mTvWeek4, "field 'mTvWeek4'", TextView.class);
    target.mMenuSpinner = Utils.findRequiredViewAsType(source, R.id.mMenuSpinner, "field 'mMenuSpinner'", AppCompatSpinner.class);
    target.mTvZeroFiveData = Utils.findRequiredViewAsType(source, R.id.mTvZeroFiveData, "field 'mTvZeroFiveData'", TextView.class);
    target.mTvSixFiveData = Utils.findRequiredViewAsType(source, R.id.mTvSixFiveData, "field 'mTvSixFiveData'", TextView.class);
    target.mTvPregnantData = Utils.findRequiredViewAsType(source, R.id.mTvPregnantData, "field 'mTvPregnantData'", TextView.class);
    target.mTvFeverData = Utils.findRequiredViewAsType(source, R.id.mTvFeverData, "field 'mTvFeverData'", TextView.class);
    target.mTvDoctorData = Utils.findRequiredViewAsType(source, R.id.mTvDoctorData, "field 'mTvDoctorData'", TextView.class);
    target.mTvDonorData = Utils.findRequiredViewAsType(source, R.id.mTvDonorData, "field 'mTvDonorData'", TextView.class);
    target.mTvLabData = Utils.findRequiredViewAsType(source, R.id.mTvLabData, "field 'mTvLabData'", TextView.class);
    target.mTvPharmacyData = Utils.findRequiredViewAsType(source, R.id.mTvPharmacyData, "field 'mTvPharmacyData'", TextView.class);
    target.mTvCompletedData = Utils.findRequiredViewAsType(source, R.id.mTvCompletedData, "field 'mTvCompletedData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before the views are released, so a second call
    // finds null and throws instead of running twice.
    UserTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the layout; activity code that
    // reads these fields afterwards gets null.
    target.tvLeftFirstIcon = null;
    target.tvTitle = null;
    target.mTvScore = null;
    target.mTvRank = null;
    target.txtMonthTitle = null;
    target.mTvDate1 = null;
    target.mTvWeek1 = null;
    target.mTvDate2 = null;
    target.mTvWeek2 = null;
    target.mTvDate3 = null;
    target.mTvWeek3 = null;
    target.mTvDate4 = null;
    target.mTvWeek4 = null;
    target.mMenuSpinner = null;
    target.mTvZeroFiveData = null;
    target.mTvSixFiveData = null;
    target.mTvPregnantData = null;
    target.mTvFeverData = null;
    target.mTvDoctorData = null;
    target.mTvDonorData = null;
    target.mTvLabData = null;
    target.mTvPharmacyData = null;
    target.mTvCompletedData = null;
  }
}
