/*
 * Connects the fields of UpdateDetailedFollowUpActivity to the views of its layout and later
 * releases them. The constructor looks up each view by resource id under a root view, checks it
 * against the field's widget type and writes it straight into the activity's field, so those
 * fields cannot be private to the activity. The one-argument constructor searches the activity's
 * window decor view, so the activity's content must be set before binding. unbind() is the closing
 * half of the pair: it drops the activity reference and sets every bound field back to null, and
 * calling it a second time throws. No listeners, text, adapters or checked states are touched
 * here; the activity fills and reads these views itself.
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
 * Keeps the one activity it populated so that unbind() can reach the same instance later. As an
 * Unbinder, the returned object is meant to be held by its owner and unbound once, when the views
 * should no longer be referenced.
 */
public class UpdateDetailedFollowUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind() sets it to null, and
   * that null is the only marker that the binding has already been cleared.
   */
  private UpdateDetailedFollowUpActivity target;

  @UiThread
  public UpdateDetailedFollowUpActivity_ViewBinding(UpdateDetailedFollowUpActivity target) {
    // The decor view is the root of the window, so every id in the activity's content is searched.
    // If the content has not been set yet, the first lookup (tvLeftFirstIcon) finds nothing and
    // binding fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so a caller can supply the subtree or view that holds
   * these ids instead of the window.
   */
  @UiThread
  public UpdateDetailedFollowUpActivity_ViewBinding(UpdateDetailedFollowUpActivity target,
      View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never returns, so the
    // caller gets no Unbinder to clear the fields that were already assigned.
    this.target = target;

    // Each lookup finds the id under source, checks the view's class and assigns it. A missing id
    // or a view of another class makes findRequiredViewAsType throw IllegalStateException, with
    // the quoted text naming the field. Lookups run top to bottom, so a failure stops binding
    // midway. For example, if phone_et were absent, every field through whereAncWrapper would
    // already be set, and phoneEt and everything after it would stay unassigned.
    target.tvLeftFirstIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftFirstIcon, "field 'tvLeftFirstIcon'", ImageView.class);
    target.rlToolbarHeader = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_header, "field 'rlToolbarHeader'", RelativeLayout.class);
    // The toolbar containers are bound as plain layouts. Any title text, icon or click handling on
    // them is done by the activity, not here.
    target.l1Toolbar = Utils.findRequiredViewAsType(source, R.id.l1_toolbar, "field 'l1Toolbar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.txtHouseMapping = Utils.findRequiredViewAsType(source, R.id.txt_house_mapping, "field 'txtHouseMapping'", TextView.class);
    // From here on, the form is bound mostly in pairs: first the widget that holds the value, then
    // the layout around it. Text entries sit in TextInputLayout wrappers, while checkbox and
    // spinner rows sit in LinearLayout wrappers, so the declared type of each wrapper field must
    // match that pattern in the layout.
    target.bardNameEt = Utils.findRequiredViewAsType(source, R.id.bardName_et, "field 'bardNameEt'", EditText.class);
    target.bardNameWrapper = Utils.findRequiredViewAsType(source, R.id.bardNameWrapper, "field 'bardNameWrapper'", TextInputLayout.class);
    target.areaNameEt = Utils.findRequiredViewAsType(source, R.id.areaName_et, "field 'areaNameEt'", EditText.class);
    target.areaNameWrapper = Utils.findRequiredViewAsType(source, R.id.areaNameWrapper, "field 'areaNameWrapper'", TextInputLayout.class);
    target.answerableNameEt = Utils.findRequiredViewAsType(source, R.id.answerableName_et, "field 'answerableNameEt'", EditText.class);
    // The id and field use the spelling ansewerable, while the entry above uses answerable. Each
    // identifier must match the layout and the activity exactly, so renaming only one side breaks
    // either the compile or the lookup.
    target.ansewerableNameWrapper = Utils.findRequiredViewAsType(source, R.id.ansewerableNameWrapper, "field 'ansewerableNameWrapper'", TextInputLayout.class);
    target.houseNumberEt = Utils.findRequiredViewAsType(source, R.id.houseNumber_et, "field 'houseNumberEt'", EditText.class);
    target.houseNumberWrapper = Utils.findRequiredViewAsType(source, R.id.houseNumberWrapper, "field 'houseNumberWrapper'", TextInputLayout.class);
    target.streetEt = Utils.findRequiredViewAsType(source, R.id.street_et, "field 'streetEt'", EditText.class);
    target.streetWrapper = Utils.findRequiredViewAsType(source, R.id.streetWrapper, "field 'streetWrapper'", TextInputLayout.class);
    target.landmarkEt = Utils.findRequiredViewAsType(source, R.id.landmark_et, "field 'landmarkEt'", EditText.class);
    target.landmarkWrapper = Utils.findRequiredViewAsType(source, R.id.landmarkWrapper, "field 'landmarkWrapper'", TextInputLayout.class);
    // Spinners are bound as the base Spinner type with no adapter or selection set here. Until the
    // activity supplies an adapter, they show no entries.
    target.religionSpinner = Utils.findRequiredViewAsType(source, R.id.religion_spinner, "field 'religionSpinner'", Spinner.class);
    target.religionWrapper = Utils.findRequiredViewAsType(source, R.id.religionWrapper, "field 'religionWrapper'", LinearLayout.class);
    target.totalMemberEt = Utils.findRequiredViewAsType(source, R.id.totalMember_et, "field 'totalMemberEt'", EditText.class);
    target.totalMemberWrapper = Utils.findRequiredViewAsType(source, R.id.totalMemberWrapper, "field 'totalMemberWrapper'", TextInputLayout.class);
    // Checkboxes keep whatever checked state the layout declares, because nothing here reads or
    // changes it.
    target.totalChildCheckbox = Utils.findRequiredViewAsType(source, R.id.totalChild_checkbox, "field 'totalChildCheckbox'", CheckBox.class);
    target.totalChildWrapper = Utils.findRequiredViewAsType(source, R.id.totalChildWrapper, "field 'totalChildWrapper'", LinearLayout.class);
    target.isteekeCheckbox = Utils.findRequiredViewAsType(source, R.id.isteeke_checkbox, "field 'isteekeCheckbox'", CheckBox.class);
    target.isTeekeWrapper = Utils.findRequiredViewAsType(source, R.id.isTeekeWrapper, "field 'isTeekeWrapper'", LinearLayout.class);
    target.whereEt = Utils.findRequiredViewAsType(source, R.id.where_et, "field 'whereEt'", EditText.class);
    target.whereWrapper = Utils.findRequiredViewAsType(source, R.id.whereWrapper, "field 'whereWrapper'", TextInputLayout.class);
    target.issixmonthCheckbox = Utils.findRequiredViewAsType(source, R.id.issixmonth_checkbox, "field 'issixmonthCheckbox'", CheckBox.class);
    target.issixmonthWrapper = Utils.findRequiredViewAsType(source, R.id.issixmonthWrapper, "field 'issixmonthWrapper'", LinearLayout.class);
    target.totalOldCheckbox = Utils.findRequiredViewAsType(source, R.id.totalOld_checkbox, "field 'totalOldCheckbox'", CheckBox.class);
    target.totalOldWrapper = Utils.findRequiredViewAsType(source, R.id.totalOldWrapper, "field 'totalOldWrapper'", LinearLayout.class);
    // isbpEt is an EditText inside a TextInputLayout, although its name resembles the checkbox
    // rows around it. The declared field types must follow the classes passed here.
    target.isbpEt = Utils.findRequiredViewAsType(source, R.id.isbp_et, "field 'isbpEt'", EditText.class);
    target.isbpWrapper = Utils.findRequiredViewAsType(source, R.id.isbpWrapper, "field 'isbpWrapper'", TextInputLayout.class);
    target.pragnentCheckbox = Utils.findRequiredViewAsType(source, R.id.pragnent_checkbox, "field 'pragnentCheckbox'", CheckBox.class);
    target.pragnentWrapper = Utils.findRequiredViewAsType(source, R.id.pragnentWrapper, "field 'pragnentWrapper'", LinearLayout.class);
    target.isAncCheckbox = Utils.findRequiredViewAsType(source, R.id.is_anc_checkbox, "field 'isAncCheckbox'", CheckBox.class);
    target.isancWrapper = Utils.findRequiredViewAsType(source, R.id.isancWrapper, "field 'isancWrapper'", LinearLayout.class);
    target.whereAncEt = Utils.findRequiredViewAsType(source, R.id.where_anc_et, "field 'whereAncEt'", EditText.class);
    target.whereAncWrapper = Utils.findRequiredViewAsType(source, R.id.where_ancWrapper, "field 'whereAncWrapper'", TextInputLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.phoneWrapper = Utils.findRequiredViewAsType(source, R.id.phoneWrapper, "field 'phoneWrapper'", TextInputLayout.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.idCard_et, "field 'idCardEt'", EditText.class);
    target.idCardWrapper = Utils.findRequiredViewAsType(source, R.id.idCardWrapper, "field 'idCardWrapper'", TextInputLayout.class);
    // txtFeverInfo is bound alone, without a wrapper, like txtHouseMapping, txtIsCleber and
    // txtDegueInfo. It is a TextView, so it is not an input the activity reads back.
    target.txtFeverInfo = Utils.findRequiredViewAsType(source, R.id.txt_fever_info, "field 'txtFeverInfo'", TextView.class);
    target.isFeverInHouseCheckbox = Utils.findRequiredViewAsType(source, R.id.isFeverInHouse_checkbox, "field 'isFeverInHouseCheckbox'", CheckBox.class);
    target.isFeverWrapper = Utils.findRequiredViewAsType(source, R.id.isFeverWrapper, "field 'isFeverWrapper'", LinearLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.nameWrapper = Utils.findRequiredViewAsType(source, R.id.nameWrapper, "field 'nameWrapper'", TextInputLayout.class);
    // Here the wrapper is bound before its spinner, the reverse of the other pairs. The order only
    // matters for which fields are already set when a lookup throws.
    target.ageWrapper = Utils.findRequiredViewAsType(source, R.id.ageWrapper, "field 'ageWrapper'", LinearLayout.class);
    target.ageSpinner = Utils.findRequiredViewAsType(source, R.id.ageSpinner, "field 'ageSpinner'", Spinner.class);
    target.feverTimeEt = Utils.findRequiredViewAsType(source, R.id.fever_time_et, "field 'feverTimeEt'", EditText.class);
    target.feverTimeWrapper = Utils.findRequiredViewAsType(source, R.id.fever_timeWrapper, "field 'feverTimeWrapper'", TextInputLayout.class);
    target.howToKnowFeverSpinner = Utils.findRequiredViewAsType(source, R.id.how_to_know_fever_spinner, "field 'howToKnowFeverSpinner'", Spinner.class);
    target.howToKnowFeverWrapper = Utils.findRequiredViewAsType(source, R.id.how_to_know_feverWrapper, "field 'howToKnowFeverWrapper'", LinearLayout.class);
    target.txtIsCleber = Utils.findRequiredViewAsType(source, R.id.txt_is_cleber, "field 'txtIsCleber'", TextView.class);
    target.isCleberCheckbox = Utils.findRequiredViewAsType(source, R.id.is_cleber_checkbox, "field 'isCleberCheckbox'", CheckBox.class);
    target.isCleberWrapper = Utils.findRequiredViewAsType(source, R.id.is_cleberWrapper, "field 'isCleberWrapper'", LinearLayout.class);
    target.feverValueEt = Utils.findRequiredViewAsType(source, R.id.fever_value_et, "field 'feverValueEt'", EditText.class);
    target.feverValueWrapper = Utils.findRequiredViewAsType(source, R.id.fever_valueWrapper, "field 'feverValueWrapper'", TextInputLayout.class);
    target.isfeverCheckbox = Utils.findRequiredViewAsType(source, R.id.isfever_checkbox, "field 'isfeverCheckbox'", CheckBox.class);
    target.isfeverWrapper = Utils.findRequiredViewAsType(source, R.id.isfeverWrapper, "field 'isfeverWrapper'", LinearLayout.class);
    target.whiceTimeFeverSpinner = Utils.findRequiredViewAsType(source, R.id.whice_time_fever_spinner, "field 'whiceTimeFeverSpinner'", Spinner.class);
    target.whiceTimeFeverWrapper = Utils.findRequiredViewAsType(source, R.id.whice_time_feverWrapper, "field 'whiceTimeFeverWrapper'", LinearLayout.class);
    target.howFeverDownSpinner = Utils.findRequiredViewAsType(source, R.id.how_fever_down_spinner, "field 'howFeverDownSpinner'", Spinner.class);
    target.howFeverDownWrapper = Utils.findRequiredViewAsType(source, R.id.how_fever_downWrapper, "field 'howFeverDownWrapper'", LinearLayout.class);
    // The names of a control and its wrapper do not always share a prefix in the same form
    // (feverWith versus fever_withWrapper, isfever versus isfeverWrapper). Use the exact
    // identifiers when adding or renaming a pair.
    target.feverWithCheckbox = Utils.findRequiredViewAsType(source, R.id.fever_with_checkbox, "field 'feverWithCheckbox'", CheckBox.class);
    target.feverWithWrapper = Utils.findRequiredViewAsType(source, R.id.fever_withWrapper, "field 'feverWithWrapper'", LinearLayout.class);
    target.isNabhiSpinner = Utils.findRequiredViewAsType(source, R.id.is_nabhi_spinner, "field 'isNabhiSpinner'", Spinner.class);
    target.isNabhiWrapper = Utils.findRequiredViewAsType(source, R.id.is_nabhiWrapper, "field 'isNabhiWrapper'", LinearLayout.class);
    target.howIncreaseEt = Utils.findRequiredViewAsType(source, R.id.how_increase_et, "field 'howIncreaseEt'", EditText.class);
    target.howIncreaseWrapper = Utils.findRequiredViewAsType(source, R.id.how_increaseWrapper, "field 'howIncreaseWrapper'", TextInputLayout.class);
    target.isBomitCheckbox = Utils.findRequiredViewAsType(source, R.id.is_bomit_checkbox, "field 'isBomitCheckbox'", CheckBox.class);
    target.isBomitWrapper = Utils.findRequiredViewAsType(source, R.id.is_bomitWrapper, "field 'isBomitWrapper'", LinearLayout.class);
    target.isStumucFreeCheckbox = Utils.findRequiredViewAsType(source, R.id.is_stumuc_free_checkbox, "field 'isStumucFreeCheckbox'", CheckBox.class);
    target.isStumucFreeWrapper = Utils.findRequiredViewAsType(source, R.id.is_stumuc_freeWrapper, "field 'isStumucFreeWrapper'", LinearLayout.class);
    target.isColdCheckbox = Utils.findRequiredViewAsType(source, R.id.is_cold_checkbox, "field 'isColdCheckbox'", CheckBox.class);
    target.isColdWrapper = Utils.findRequiredViewAsType(source, R.id.is_coldWrapper, "field 'isColdWrapper'", LinearLayout.class);
    target.isRedCheckbox = Utils.findRequiredViewAsType(source, R.id.is_red_checkbox, "field 'isRedCheckbox'", CheckBox.class);
    target.isRedWrapper = Utils.findRequiredViewAsType(source, R.id.is_redWrapper, "field 'isRedWrapper'", LinearLayout.class);
    target.isBleedingCheckbox = Utils.findRequiredViewAsType(source, R.id.is_bleeding_checkbox, "field 'isBleedingCheckbox'", CheckBox.class);
    target.isBleedingWrapper = Utils.findRequiredViewAsType(source, R.id.is_bleedingWrapper, "field 'isBleedingWrapper'", LinearLayout.class);
    target.isWeightLossCheckbox = Utils.findRequiredViewAsType(source, R.id.is_weight_loss_checkbox, "field 'isWeightLossCheckbox'", CheckBox.class);
    target.isWeightLossWrapper = Utils.findRequiredViewAsType(source, R.id.is_weight_lossWrapper, "field 'isWeightLossWrapper'", LinearLayout.class);
    target.isToiletRedCheckbox = Utils.findRequiredViewAsType(source, R.id.is_toilet_red_checkbox, "field 'isToiletRedCheckbox'", CheckBox.class);
    target.isToiletRedWrapper = Utils.findRequiredViewAsType(source, R.id.is_toilet_redWrapper, "field 'isToiletRedWrapper'", LinearLayout.class);
    target.howMuchTimeSpinner = Utils.findRequiredViewAsType(source, R.id.how_much_time_spinner, "field 'howMuchTimeSpinner'", Spinner.class);
    target.howMuchTimeWrapper = Utils.findRequiredViewAsType(source, R.id.how_much_timeWrapper, "field 'howMuchTimeWrapper'", LinearLayout.class);
    target.isStopableCheckbox = Utils.findRequiredViewAsType(source, R.id.is_stopable_checkbox, "field 'isStopableCheckbox'", CheckBox.class);
    target.isStopableWrapper = Utils.findRequiredViewAsType(source, R.id.is_stopableWrapper, "field 'isStopableWrapper'", LinearLayout.class);
    // whyWhenEt is a free-text answer in a TextInputLayout, set between checkbox rows. Its wrapper
    // field is typed TextInputLayout, not LinearLayout.
    target.whyWhenEt = Utils.findRequiredViewAsType(source, R.id.why_when_et, "field 'whyWhenEt'", EditText.class);
    target.whyWhenWrapper = Utils.findRequiredViewAsType(source, R.id.why_whenWrapper, "field 'whyWhenWrapper'", TextInputLayout.class);
    target.isFeverWithPainCheckbox = Utils.findRequiredViewAsType(source, R.id.isFeverWithPain_checkbox, "field 'isFeverWithPainCheckbox'", CheckBox.class);
    target.isFeverWithPainWrapper = Utils.findRequiredViewAsType(source, R.id.isFeverWithPainWrapper, "field 'isFeverWithPainWrapper'", LinearLayout.class);
    target.wherePainSpinner = Utils.findRequiredViewAsType(source, R.id.where_pain_spinner, "field 'wherePainSpinner'", Spinner.class);
    target.wherePainWrapper = Utils.findRequiredViewAsType(source, R.id.where_painWrapper, "field 'wherePainWrapper'", LinearLayout.class);
    target.isLastYearFeverCheckbox = Utils.findRequiredViewAsType(source, R.id.isLastYearFever_checkbox, "field 'isLastYearFeverCheckbox'", CheckBox.class);
    target.isLastYearFeverWrapper = Utils.findRequiredViewAsType(source, R.id.isLastYearFeverWrapper, "field 'isLastYearFeverWrapper'", LinearLayout.class);
    target.whoseEt = Utils.findRequiredViewAsType(source, R.id.whose_et, "field 'whoseEt'", EditText.class);
    target.whoseWrapper = Utils.findRequiredViewAsType(source, R.id.whoseWrapper, "field 'whoseWrapper'", TextInputLayout.class);
    target.isTreatmentCheckbox = Utils.findRequiredViewAsType(source, R.id.is_treatment_checkbox, "field 'isTreatmentCheckbox'", CheckBox.class);
    target.isTreatmentWrapper = Utils.findRequiredViewAsType(source, R.id.is_treatmentWrapper, "field 'isTreatmentWrapper'", LinearLayout.class);
    target.theartmentWhereSpinner = Utils.findRequiredViewAsType(source, R.id.theartment_where_spinner, "field 'theartmentWhereSpinner'", Spinner.class);
    target.theartmentWhereWrapper = Utils.findRequiredViewAsType(source, R.id.theartment_whereWrapper, "field 'theartmentWhereWrapper'", LinearLayout.class);
    target.isPrivetEt = Utils.findRequiredViewAsType(source, R.id.is_privet_et, "field 'isPrivetEt'", EditText.class);
    target.isPrivetWrapper = Utils.findRequiredViewAsType(source, R.id.is_privetWrapper, "field 'isPrivetWrapper'", TextInputLayout.class);
    // The checkbox and its wrapper use ids with different separators (is_blood_test_checkbox,
    // is_blood_testWrapper), so neither id can be built from the other.
    target.isBloodTestCheckbox = Utils.findRequiredViewAsType(source, R.id.is_blood_test_checkbox, "field 'isBloodTestCheckbox'", CheckBox.class);
    target.isBloodTestWrapper = Utils.findRequiredViewAsType(source, R.id.is_blood_testWrapper, "field 'isBloodTestWrapper'", LinearLayout.class);
    target.whichTpyeFeverEt = Utils.findRequiredViewAsType(source, R.id.which_tpye_fever_et, "field 'whichTpyeFeverEt'", EditText.class);
    target.whichTpyeFeverWrapper = Utils.findRequiredViewAsType(source, R.id.which_tpye_feverWrapper, "field 'whichTpyeFeverWrapper'", TextInputLayout.class);
    target.isLastYearFeverDeathCheckbox = Utils.findRequiredViewAsType(source, R.id.is_last_year_fever_death_checkbox, "field 'isLastYearFeverDeathCheckbox'", CheckBox.class);
    target.isLastYearFeverDeathWrapper = Utils.findRequiredViewAsType(source, R.id.is_last_year_fever_deathWrapper, "field 'isLastYearFeverDeathWrapper'", LinearLayout.class);
    target.txtDegueInfo = Utils.findRequiredViewAsType(source, R.id.txt_degue_info, "field 'txtDegueInfo'", TextView.class);
    target.aboutDegueCheckbox = Utils.findRequiredViewAsType(source, R.id.aboutDegue_checkbox, "field 'aboutDegueCheckbox'", CheckBox.class);
    target.degueKnowWrapper = Utils.findRequiredViewAsType(source, R.id.degueKnowWrapper, "field 'degueKnowWrapper'", LinearLayout.class);
    // hoedengueSpinner lives in howDengueWrapper. The two names differ, so search for each exact
    // identifier when changing either one.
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
    // The dengue group is almost all spinner rows in LinearLayout wrappers. Each one still needs
    // an adapter from the activity before it offers choices.
    target.whatDoSpinner = Utils.findRequiredViewAsType(source, R.id.whatDo_spinner, "field 'whatDoSpinner'", Spinner.class);
    target.whatDoWrapper = Utils.findRequiredViewAsType(source, R.id.whatDoWrapper, "field 'whatDoWrapper'", LinearLayout.class);
    target.medicationSpinner = Utils.findRequiredViewAsType(source, R.id.medication_spinner, "field 'medicationSpinner'", Spinner.class);
    target.medicationWrapper = Utils.findRequiredViewAsType(source, R.id.medicationWrapper, "field 'medicationWrapper'", LinearLayout.class);
    target.storageWaterCheckbox = Utils.findRequiredViewAsType(source, R.id.storage_water_checkbox, "field 'storageWaterCheckbox'", CheckBox.class);
    target.storageWaterWrapper = Utils.findRequiredViewAsType(source, R.id.storage_waterWrapper, "field 'storageWaterWrapper'", LinearLayout.class);
    // storageWaterWrapperCheckbox is a CheckBox, despite the word Wrapper in its id and field
    // name. It is separate from storageWaterWrapper, the LinearLayout bound just above, and
    // assigning either to the other's field would not compile.
    target.storageWaterWrapperCheckbox = Utils.findRequiredViewAsType(source, R.id.storage_waterWrapper_checkbox, "field 'storageWaterWrapperCheckbox'", CheckBox.class);
    // stopWrapper is bound as a LinearLayout with no control of its own bound next to it.
    target.stopWrapper = Utils.findRequiredViewAsType(source, R.id.stopWrapper, "field 'stopWrapper'", LinearLayout.class);
    target.isIecCheckbox = Utils.findRequiredViewAsType(source, R.id.isIec_checkbox, "field 'isIecCheckbox'", CheckBox.class);
    target.isIecWrapper = Utils.findRequiredViewAsType(source, R.id.isIecWrapper, "field 'isIecWrapper'", LinearLayout.class);
    // The submit button is the last lookup, so it is bound only when every earlier id resolved.
    // This class attaches no click handler to it.
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first, while the local still reaches the
    // activity for the per-view nulling below.
    UpdateDetailedFollowUpActivity target = this.target;
    // A second call finds null here and throws instead of quietly doing nothing, which exposes a
    // double unbind in the owner's lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this object no longer keeps the activity reachable even
    // if the owner still holds the Unbinder.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order. After
    // this, any activity code that uses these fields gets a NullPointerException. The views stay
    // in their hierarchy; only the activity's references to them are dropped.
    target.tvLeftFirstIcon = null;
    target.rlToolbarHeader = null;
    target.l1Toolbar = null;
    target.tvTitle = null;
    target.rlToolbar = null;
    target.txtHouseMapping = null;
    target.bardNameEt = null;
    target.bardNameWrapper = null;
    target.areaNameEt = null;
    target.areaNameWrapper = null;
    target.answerableNameEt = null;
    target.ansewerableNameWrapper = null;
    target.houseNumberEt = null;
    target.houseNumberWrapper = null;
    target.streetEt = null;
    target.streetWrapper = null;
    target.landmarkEt = null;
    target.landmarkWrapper = null;
    target.religionSpinner = null;
    target.religionWrapper = null;
    target.totalMemberEt = null;
    target.totalMemberWrapper = null;
    target.totalChildCheckbox = null;
    target.totalChildWrapper = null;
    target.isteekeCheckbox = null;
    target.isTeekeWrapper = null;
    target.whereEt = null;
    target.whereWrapper = null;
    target.issixmonthCheckbox = null;
    target.issixmonthWrapper = null;
    target.totalOldCheckbox = null;
    target.totalOldWrapper = null;
    target.isbpEt = null;
    target.isbpWrapper = null;
    target.pragnentCheckbox = null;
    target.pragnentWrapper = null;
    target.isAncCheckbox = null;
    target.isancWrapper = null;
    target.whereAncEt = null;
    target.whereAncWrapper = null;
    target.phoneEt = null;
    target.phoneWrapper = null;
    target.idCardEt = null;
    target.idCardWrapper = null;
    target.txtFeverInfo = null;
    target.isFeverInHouseCheckbox = null;
    target.isFeverWrapper = null;
    target.nameEt = null;
    target.nameWrapper = null;
    // The reversed age pair is cleared in the same reversed order as it was bound. The order of
    // the nulling itself has no effect.
    target.ageWrapper = null;
    target.ageSpinner = null;
    target.feverTimeEt = null;
    target.feverTimeWrapper = null;
    target.howToKnowFeverSpinner = null;
    target.howToKnowFeverWrapper = null;
    target.txtIsCleber = null;
    target.isCleberCheckbox = null;
    target.isCleberWrapper = null;
    target.feverValueEt = null;
    target.feverValueWrapper = null;
    target.isfeverCheckbox = null;
    target.isfeverWrapper = null;
    target.whiceTimeFeverSpinner = null;
    target.whiceTimeFeverWrapper = null;
    target.howFeverDownSpinner = null;
    target.howFeverDownWrapper = null;
    target.feverWithCheckbox = null;
    target.feverWithWrapper = null;
    target.isNabhiSpinner = null;
    target.isNabhiWrapper = null;
    target.howIncreaseEt = null;
    target.howIncreaseWrapper = null;
    target.isBomitCheckbox = null;
    target.isBomitWrapper = null;
    target.isStumucFreeCheckbox = null;
    target.isStumucFreeWrapper = null;
    target.isColdCheckbox = null;
    target.isColdWrapper = null;
    target.isRedCheckbox = null;
    target.isRedWrapper = null;
    target.isBleedingCheckbox = null;
    target.isBleedingWrapper = null;
    target.isWeightLossCheckbox = null;
    target.isWeightLossWrapper = null;
    target.isToiletRedCheckbox = null;
    target.isToiletRedWrapper = null;
    target.howMuchTimeSpinner = null;
    target.howMuchTimeWrapper = null;
    target.isStopableCheckbox = null;
    target.isStopableWrapper = null;
    target.whyWhenEt = null;
    target.whyWhenWrapper = null;
    target.isFeverWithPainCheckbox = null;
    target.isFeverWithPainWrapper = null;
    target.wherePainSpinner = null;
    target.wherePainWrapper = null;
    target.isLastYearFeverCheckbox = null;
    target.isLastYearFeverWrapper = null;
    target.whoseEt = null;
    target.whoseWrapper = null;
    target.isTreatmentCheckbox = null;
    target.isTreatmentWrapper = null;
    target.theartmentWhereSpinner = null;
    target.theartmentWhereWrapper = null;
    target.isPrivetEt = null;
    target.isPrivetWrapper = null;
    target.isBloodTestCheckbox = null;
    target.isBloodTestWrapper = null;
    target.whichTpyeFeverEt = null;
    target.whichTpyeFeverWrapper = null;
    target.isLastYearFeverDeathCheckbox = null;
    target.isLastYearFeverDeathWrapper = null;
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
    target.medicationSpinner = null;
    target.medicationWrapper = null;
    target.storageWaterCheckbox = null;
    target.storageWaterWrapper = null;
    // The checkbox named with Wrapper is cleared separately from the LinearLayout above it,
    // because they are two different fields.
    target.storageWaterWrapperCheckbox = null;
    target.stopWrapper = null;
    target.isIecCheckbox = null;
    target.isIecWrapper = null;
    // btSubmit is the last reference cleared. Any field added to the constructor needs a matching
    // null here, or the activity keeps holding that view after unbind().
    target.btSubmit = null;
  }
}
