/*
 * Connects the views of a house survey form layout to fields of UpdateHouseSurveyActivity. The
 * constructors look up each view ID under a root view, check it against the expected widget class,
 * and write it straight into the activity field of the matching name. unbind() drops the stored
 * activity reference and writes null back into every one of those fields. The activity and this
 * class share state only through those fields, so they must stay reachable from this package.
 * Binding must happen after the layout is in place, and unbind may run only once.
 */
package com.elrivia.familydoctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivia.familydoctor.R;

/**
 * Holds one activity from construction until unbind(); callers keep this Unbinder object so they
 * can clear the fields later without knowing which fields exist.
 */
public class UpdateHouseSurveyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() sets it to null, and that null is how a
   * second unbind() call is detected.
   */
  private UpdateHouseSurveyActivity target;

  /**
   * Convenience constructor for binding a whole activity, marked for the main thread like every
   * other view access.
   */
  @UiThread
  public UpdateHouseSurveyActivity_ViewBinding(UpdateHouseSurveyActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found; if the content layout has not been set yet, the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any root view whose subtree holds all the IDs below. Lookups run one at a time, so
   * if one throws, the fields assigned before it stay set and the rest stay untouched.
   */
  @UiThread
  public UpdateHouseSurveyActivity_ViewBinding(UpdateHouseSurveyActivity target, View source) {
    // Stored before any lookup, so the reference is in place even if a later lookup throws.
    this.target = target;

    // Each call finds the ID under source and casts it to the given class, throwing with the
    // quoted field name if either step fails. For example, if tvLeftFirstIcon were a TextView in
    // the layout rather than an ImageView, binding would stop here with a message naming
    // 'tvLeftFirstIcon'.
    target.tvLeftFirstIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftFirstIcon, "field 'tvLeftFirstIcon'", ImageView.class);
    // The ID uses underscores (rl_toolbar_header) while the field is camel case, so renaming one
    // side means editing the ID or field here too, not just the text in quotes, which only appears
    // in error messages.
    target.rlToolbarHeader = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_header, "field 'rlToolbarHeader'", RelativeLayout.class);
    target.l1Toolbar = Utils.findRequiredViewAsType(source, R.id.l1_toolbar, "field 'l1Toolbar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The house mapping section begins here. From this point each EditText field is bound next to
    // a TextInputLayout, and each Spinner or CheckBox field next to a LinearLayout.
    target.txtHouseMapping = Utils.findRequiredViewAsType(source, R.id.txt_house_mapping, "field 'txtHouseMapping'", TextView.class);
    target.areaNameEt = Utils.findRequiredViewAsType(source, R.id.areaName_et, "field 'areaNameEt'", EditText.class);
    target.areaNameWrapper = Utils.findRequiredViewAsType(source, R.id.areaNameWrapper, "field 'areaNameWrapper'", TextInputLayout.class);
    target.answerableNameEt = Utils.findRequiredViewAsType(source, R.id.answerableName_et, "field 'answerableNameEt'", EditText.class);
    // The wrapper field is spelled ansewerableNameWrapper, unlike answerableNameEt on the line
    // above; both names must match the activity's declarations exactly as written.
    target.ansewerableNameWrapper = Utils.findRequiredViewAsType(source, R.id.ansewerableNameWrapper, "field 'ansewerableNameWrapper'", TextInputLayout.class);
    target.houseNumberEt = Utils.findRequiredViewAsType(source, R.id.houseNumber_et, "field 'houseNumberEt'", EditText.class);
    target.houseNumberWrapper = Utils.findRequiredViewAsType(source, R.id.houseNumberWrapper, "field 'houseNumberWrapper'", TextInputLayout.class);
    // A Spinner bound here only gives the activity the widget. Its entries and selection handling
    // are set up by the activity, not by this class.
    target.religionSpinner = Utils.findRequiredViewAsType(source, R.id.religion_spinner, "field 'religionSpinner'", Spinner.class);
    target.religionWrapper = Utils.findRequiredViewAsType(source, R.id.religionWrapper, "field 'religionWrapper'", LinearLayout.class);
    target.totalMemberEt = Utils.findRequiredViewAsType(source, R.id.totalMember_et, "field 'totalMemberEt'", EditText.class);
    target.totalMemberWrapper = Utils.findRequiredViewAsType(source, R.id.totalMemberWrapper, "field 'totalMemberWrapper'", TextInputLayout.class);
    target.totalChildCheckbox = Utils.findRequiredViewAsType(source, R.id.totalChild_checkbox, "field 'totalChildCheckbox'", CheckBox.class);
    target.totalChildWrapper = Utils.findRequiredViewAsType(source, R.id.totalChildWrapper, "field 'totalChildWrapper'", LinearLayout.class);
    target.teekeSpinner = Utils.findRequiredViewAsType(source, R.id.teeke_spinner, "field 'teekeSpinner'", Spinner.class);
    target.isTeekeWrapper = Utils.findRequiredViewAsType(source, R.id.isTeekeWrapper, "field 'isTeekeWrapper'", LinearLayout.class);
    target.totalOldCheckbox = Utils.findRequiredViewAsType(source, R.id.totalOld_checkbox, "field 'totalOldCheckbox'", CheckBox.class);
    target.totalOldWrapper = Utils.findRequiredViewAsType(source, R.id.totalOldWrapper, "field 'totalOldWrapper'", LinearLayout.class);
    target.bpSugarSpinner = Utils.findRequiredViewAsType(source, R.id.bpSugarSpinner, "field 'bpSugarSpinner'", Spinner.class);
    target.isbpWrapper = Utils.findRequiredViewAsType(source, R.id.isbpWrapper, "field 'isbpWrapper'", LinearLayout.class);
    target.pragnentCheckbox = Utils.findRequiredViewAsType(source, R.id.pragnent_checkbox, "field 'pragnentCheckbox'", CheckBox.class);
    target.pragnentWrapper = Utils.findRequiredViewAsType(source, R.id.pragnentWrapper, "field 'pragnentWrapper'", LinearLayout.class);
    target.treatmentWhereSpinner = Utils.findRequiredViewAsType(source, R.id.treatmentWhereSpinner, "field 'treatmentWhereSpinner'", Spinner.class);
    target.isancWrapper = Utils.findRequiredViewAsType(source, R.id.isancWrapper, "field 'isancWrapper'", LinearLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.phoneWrapper = Utils.findRequiredViewAsType(source, R.id.phoneWrapper, "field 'phoneWrapper'", TextInputLayout.class);
    // The fever section begins with its header text view. The pairs that follow are independent
    // lookups, and no visibility or enabled state is set here.
    target.txtFeverInfo = Utils.findRequiredViewAsType(source, R.id.txt_fever_info, "field 'txtFeverInfo'", TextView.class);
    target.isFeverInHouseCheckbox = Utils.findRequiredViewAsType(source, R.id.isFeverInHouse_checkbox, "field 'isFeverInHouseCheckbox'", CheckBox.class);
    target.isFeverWrapper = Utils.findRequiredViewAsType(source, R.id.isFeverWrapper, "field 'isFeverWrapper'", LinearLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.nameWrapper = Utils.findRequiredViewAsType(source, R.id.nameWrapper, "field 'nameWrapper'", TextInputLayout.class);
    // Here the wrapper is bound before its spinner, unlike the other pairs. Order does not matter,
    // because each lookup reads only the layout and writes only its own field.
    target.ageWrapper = Utils.findRequiredViewAsType(source, R.id.ageWrapper, "field 'ageWrapper'", LinearLayout.class);
    target.ageSpinner = Utils.findRequiredViewAsType(source, R.id.ageSpinner, "field 'ageSpinner'", Spinner.class);
    target.feverTimeSpinner = Utils.findRequiredViewAsType(source, R.id.feverTimeSpinner, "field 'feverTimeSpinner'", Spinner.class);
    target.feverTimeWrapper = Utils.findRequiredViewAsType(source, R.id.fever_timeWrapper, "field 'feverTimeWrapper'", LinearLayout.class);
    target.txtIsCleber = Utils.findRequiredViewAsType(source, R.id.txt_is_cleber, "field 'txtIsCleber'", TextView.class);
    target.isCleberCheckbox = Utils.findRequiredViewAsType(source, R.id.is_cleber_checkbox, "field 'isCleberCheckbox'", CheckBox.class);
    // The ID is_cleberWrapper mixes underscores and camel case, while the field is
    // isCleberWrapper. The text in quotes follows the field, not the ID.
    target.isCleberWrapper = Utils.findRequiredViewAsType(source, R.id.is_cleberWrapper, "field 'isCleberWrapper'", LinearLayout.class);
    target.feverValueEt = Utils.findRequiredViewAsType(source, R.id.fever_value_et, "field 'feverValueEt'", EditText.class);
    target.feverValueWrapper = Utils.findRequiredViewAsType(source, R.id.fever_valueWrapper, "field 'feverValueWrapper'", TextInputLayout.class);
    target.withFeverSpinner = Utils.findRequiredViewAsType(source, R.id.withFeverSpinner, "field 'withFeverSpinner'", Spinner.class);
    // isfeverWrapper differs from isFeverWrapper, bound earlier, only in letter case. They are
    // separate fields bound to separate IDs, so changing one does not affect the other.
    target.isfeverWrapper = Utils.findRequiredViewAsType(source, R.id.isfeverWrapper, "field 'isfeverWrapper'", LinearLayout.class);
    target.whiceTimeFeverSpinner = Utils.findRequiredViewAsType(source, R.id.whice_time_fever_spinner, "field 'whiceTimeFeverSpinner'", Spinner.class);
    target.whiceTimeFeverWrapper = Utils.findRequiredViewAsType(source, R.id.whice_time_feverWrapper, "field 'whiceTimeFeverWrapper'", LinearLayout.class);
    target.isWeightLossCheckbox = Utils.findRequiredViewAsType(source, R.id.is_weight_loss_checkbox, "field 'isWeightLossCheckbox'", CheckBox.class);
    target.isWeightLossWrapper = Utils.findRequiredViewAsType(source, R.id.is_weight_lossWrapper, "field 'isWeightLossWrapper'", LinearLayout.class);
    target.isLastYearFeverCheckbox = Utils.findRequiredViewAsType(source, R.id.isLastYearFever_checkbox, "field 'isLastYearFeverCheckbox'", CheckBox.class);
    target.isLastYearFeverWrapper = Utils.findRequiredViewAsType(source, R.id.isLastYearFeverWrapper, "field 'isLastYearFeverWrapper'", LinearLayout.class);
    target.whoseEt = Utils.findRequiredViewAsType(source, R.id.whose_et, "field 'whoseEt'", EditText.class);
    target.whoseWrapper = Utils.findRequiredViewAsType(source, R.id.whoseWrapper, "field 'whoseWrapper'", TextInputLayout.class);
    target.isTreatmentCheckbox = Utils.findRequiredViewAsType(source, R.id.is_treatment_checkbox, "field 'isTreatmentCheckbox'", CheckBox.class);
    target.isTreatmentWrapper = Utils.findRequiredViewAsType(source, R.id.is_treatmentWrapper, "field 'isTreatmentWrapper'", LinearLayout.class);
    target.testSpinner = Utils.findRequiredViewAsType(source, R.id.testSpinner, "field 'testSpinner'", Spinner.class);
    target.testWrapper = Utils.findRequiredViewAsType(source, R.id.testWrapper, "field 'testWrapper'", LinearLayout.class);
    target.isLastYearFeverDeathCheckbox = Utils.findRequiredViewAsType(source, R.id.is_last_year_fever_death_checkbox, "field 'isLastYearFeverDeathCheckbox'", CheckBox.class);
    target.isLastYearFeverDeathWrapper = Utils.findRequiredViewAsType(source, R.id.is_last_year_fever_deathWrapper, "field 'isLastYearFeverDeathWrapper'", LinearLayout.class);
    // The degue section header. The checkbox and spinner pairs after it follow the same pattern as
    // the fever section.
    target.txtDegueInfo = Utils.findRequiredViewAsType(source, R.id.txt_degue_info, "field 'txtDegueInfo'", TextView.class);
    target.aboutDegueCheckbox = Utils.findRequiredViewAsType(source, R.id.aboutDegue_checkbox, "field 'aboutDegueCheckbox'", CheckBox.class);
    target.degueKnowWrapper = Utils.findRequiredViewAsType(source, R.id.degueKnowWrapper, "field 'degueKnowWrapper'", LinearLayout.class);
    target.hoedengueSpinner = Utils.findRequiredViewAsType(source, R.id.hoedengue_spinner, "field 'hoedengueSpinner'", Spinner.class);
    target.howDengueWrapper = Utils.findRequiredViewAsType(source, R.id.howDengueWrapper, "field 'howDengueWrapper'", LinearLayout.class);
    target.howmoscutoSpinner = Utils.findRequiredViewAsType(source, R.id.howmoscuto_spinner, "field 'howmoscutoSpinner'", Spinner.class);
    target.howmoscutoWrapper = Utils.findRequiredViewAsType(source, R.id.howmoscutoWrapper, "field 'howmoscutoWrapper'", LinearLayout.class);
    target.cutTimeSpinner = Utils.findRequiredViewAsType(source, R.id.cutTime_spinner, "field 'cutTimeSpinner'", Spinner.class);
    target.cutTimeWrapper = Utils.findRequiredViewAsType(source, R.id.cutTimeWrapper, "field 'cutTimeWrapper'", LinearLayout.class);
    target.stopProduceSpinner = Utils.findRequiredViewAsType(source, R.id.stopProduce_spinner, "field 'stopProduceSpinner'", Spinner.class);
    target.stopProduceWrapper = Utils.findRequiredViewAsType(source, R.id.stopProduceWrapper, "field 'stopProduceWrapper'", LinearLayout.class);
    target.stopCutSpinner = Utils.findRequiredViewAsType(source, R.id.stopCut_spinner, "field 'stopCutSpinner'", Spinner.class);
    target.stopCutWrapper = Utils.findRequiredViewAsType(source, R.id.stopCutWrapper, "field 'stopCutWrapper'", LinearLayout.class);
    target.whatDoSpinner = Utils.findRequiredViewAsType(source, R.id.whatDo_spinner, "field 'whatDoSpinner'", Spinner.class);
    target.whatDoWrapper = Utils.findRequiredViewAsType(source, R.id.whatDoWrapper, "field 'whatDoWrapper'", LinearLayout.class);
    target.waterCollectionSpinner = Utils.findRequiredViewAsType(source, R.id.waterCollectionSpinner, "field 'waterCollectionSpinner'", Spinner.class);
    target.waterCollectionWrapper = Utils.findRequiredViewAsType(source, R.id.waterCollectionWrapper, "field 'waterCollectionWrapper'", LinearLayout.class);
    // The checkbox is isMoscutoCheckbox but its wrapper is isMoscitoWrapper. Both names are used
    // as they stand in the activity and the layout.
    target.isMoscutoCheckbox = Utils.findRequiredViewAsType(source, R.id.isMoscuto_checkbox, "field 'isMoscutoCheckbox'", CheckBox.class);
    target.isMoscitoWrapper = Utils.findRequiredViewAsType(source, R.id.isMoscitoWrapper, "field 'isMoscitoWrapper'", LinearLayout.class);
    target.iecSpinner = Utils.findRequiredViewAsType(source, R.id.iecSpinner, "field 'iecSpinner'", Spinner.class);
    target.isIecWrapper = Utils.findRequiredViewAsType(source, R.id.isIecWrapper, "field 'isIecWrapper'", LinearLayout.class);
    // The special info section begins here and runs to the submit button.
    target.txtSpecialInfo = Utils.findRequiredViewAsType(source, R.id.txt_special_info, "field 'txtSpecialInfo'", TextView.class);
    target.knownfevercaseCheckbox = Utils.findRequiredViewAsType(source, R.id.knownfevercase_checkbox, "field 'knownfevercaseCheckbox'", CheckBox.class);
    target.knownfevercaseWrapper = Utils.findRequiredViewAsType(source, R.id.knownfevercaseWrapper, "field 'knownfevercaseWrapper'", LinearLayout.class);
    // phoneAddressEt is a separate EditText from phoneEt, bound earlier, each with its own
    // TextInputLayout wrapper.
    target.phoneAddressEt = Utils.findRequiredViewAsType(source, R.id.phone_address_et, "field 'phoneAddressEt'", EditText.class);
    target.phoneAddressWrapper = Utils.findRequiredViewAsType(source, R.id.phoneAddressWrapper, "field 'phoneAddressWrapper'", TextInputLayout.class);
    target.doforhealthCheckbox = Utils.findRequiredViewAsType(source, R.id.doforhealth_checkbox, "field 'doforhealthCheckbox'", CheckBox.class);
    target.doforhealthWrapper = Utils.findRequiredViewAsType(source, R.id.doforhealthWrapper, "field 'doforhealthWrapper'", LinearLayout.class);
    target.howToWorkSpinner = Utils.findRequiredViewAsType(source, R.id.howToWorkSpinner, "field 'howToWorkSpinner'", Spinner.class);
    target.howToWorkWrapper = Utils.findRequiredViewAsType(source, R.id.howToWorkWrapper, "field 'howToWorkWrapper'", LinearLayout.class);
    // The only Button bound here. Any click handling for it is set up by the activity, since this
    // class attaches no listeners.
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared through it after the stored reference
    // is set to null.
    UpdateHouseSurveyActivity target = this.target;
    // A second call, or a call after the reference is cleared, fails right away instead of nulling
    // fields on an activity that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call, even if nulling
    // the fields were interrupted.
    this.target = null;

    // Fields are nulled in the same order they were bound. After this, any code in the activity
    // that reads one of these fields gets null and throws NullPointerException if it calls a
    // method on it.
    target.tvLeftFirstIcon = null;
    target.rlToolbarHeader = null;
    target.l1Toolbar = null;
    target.tvTitle = null;
    target.rlToolbar = null;
    // From here on, the house mapping section's fields are released in binding order.
    target.txtHouseMapping = null;
    target.areaNameEt = null;
    target.areaNameWrapper = null;
    target.answerableNameEt = null;
    target.ansewerableNameWrapper = null;
    target.houseNumberEt = null;
    target.houseNumberWrapper = null;
    target.religionSpinner = null;
    target.religionWrapper = null;
    target.totalMemberEt = null;
    target.totalMemberWrapper = null;
    target.totalChildCheckbox = null;
    target.totalChildWrapper = null;
    target.teekeSpinner = null;
    target.isTeekeWrapper = null;
    target.totalOldCheckbox = null;
    target.totalOldWrapper = null;
    target.bpSugarSpinner = null;
    target.isbpWrapper = null;
    target.pragnentCheckbox = null;
    target.pragnentWrapper = null;
    target.treatmentWhereSpinner = null;
    target.isancWrapper = null;
    target.phoneEt = null;
    target.phoneWrapper = null;
    // From here on, the fever section's fields are released, including both isFeverWrapper and the
    // case-different isfeverWrapper further down.
    target.txtFeverInfo = null;
    target.isFeverInHouseCheckbox = null;
    target.isFeverWrapper = null;
    target.nameEt = null;
    target.nameWrapper = null;
    target.ageWrapper = null;
    target.ageSpinner = null;
    target.feverTimeSpinner = null;
    target.feverTimeWrapper = null;
    target.txtIsCleber = null;
    target.isCleberCheckbox = null;
    target.isCleberWrapper = null;
    target.feverValueEt = null;
    target.feverValueWrapper = null;
    target.withFeverSpinner = null;
    // This clears isfeverWrapper, the lower-case one. isFeverWrapper was cleared separately above.
    target.isfeverWrapper = null;
    target.whiceTimeFeverSpinner = null;
    target.whiceTimeFeverWrapper = null;
    target.isWeightLossCheckbox = null;
    target.isWeightLossWrapper = null;
    target.isLastYearFeverCheckbox = null;
    target.isLastYearFeverWrapper = null;
    target.whoseEt = null;
    target.whoseWrapper = null;
    target.isTreatmentCheckbox = null;
    target.isTreatmentWrapper = null;
    target.testSpinner = null;
    target.testWrapper = null;
    target.isLastYearFeverDeathCheckbox = null;
    target.isLastYearFeverDeathWrapper = null;
    // From here on, the degue section's fields are released in the same order as they were bound.
    target.txtDegueInfo = null;
    target.aboutDegueCheckbox = null;
    target.degueKnowWrapper = null;
    target.hoedengueSpinner = null;
    target.howDengueWrapper = null;
    target.howmoscutoSpinner = null;
    target.howmoscutoWrapper = null;
    target.cutTimeSpinner = null;
    target.cutTimeWrapper = null;
    target.stopProduceSpinner = null;
    target.stopProduceWrapper = null;
    target.stopCutSpinner = null;
    target.stopCutWrapper = null;
    target.whatDoSpinner = null;
    target.whatDoWrapper = null;
    target.waterCollectionSpinner = null;
    target.waterCollectionWrapper = null;
    target.isMoscutoCheckbox = null;
    target.isMoscitoWrapper = null;
    target.iecSpinner = null;
    target.isIecWrapper = null;
    // From here on, the special info section's fields are released, up to the submit button.
    target.txtSpecialInfo = null;
    target.knownfevercaseCheckbox = null;
    target.knownfevercaseWrapper = null;
    target.phoneAddressEt = null;
    target.phoneAddressWrapper = null;
    target.doforhealthCheckbox = null;
    target.doforhealthWrapper = null;
    target.howToWorkSpinner = null;
    target.howToWorkWrapper = null;
    // This line ends a list that must match the constructor. A view added to the constructor but
    // not here would stay referenced by the activity after unbind().
    target.btSubmit = null;
  }
}
