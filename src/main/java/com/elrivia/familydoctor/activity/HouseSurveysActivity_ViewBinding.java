/*
 * Connects the house survey screen's views to fields of HouseSurveysActivity and later releases
 * them. A constructor looks up each view by resource id inside a source view tree, checks that it
 * has the field's declared type, and stores it in the matching activity field. unbind() later sets
 * each of those fields back to null and drops this object's reference to the activity. The only
 * state is the target reference: it is set at binding and cleared by the first unbind(). Bind on
 * the UI thread once the layout holding all the ids is in place, and call unbind() at most once.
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
 * One instance covers one binding of one activity. Through the Unbinder interface, the caller can
 * release the views without knowing the activity's field names.
 */
public class HouseSurveysActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. It is non-null from construction until the
     * first unbind(). unbind() treats null as the sign that the bindings are already cleared.
     */
    private HouseSurveysActivity target;

    /**
     * Searches the activity's whole window decor view, which includes the content set on the
     * activity. The layout must therefore already be in place, or the first lookup fails.
     */
    @UiThread
    public HouseSurveysActivity_ViewBinding(HouseSurveysActivity target) {
        // Delegating keeps a single sequence of lookups, so both constructors bind exactly the
        // same fields in the same order.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view tree that contains every id below, because each lookup is
     * required. The first missing id, or a view of the wrong type, throws an exception and aborts
     * the constructor. Fields assigned before that point keep their views, and the caller never
     * receives a binding it could unbind.
     */
    @UiThread
    public HouseSurveysActivity_ViewBinding(HouseSurveysActivity target, View source) {
        // Recorded first so that unbind() can later reach the same activity. It is the only state
        // this object keeps.
        this.target = target;

        // The quoted text is used only in the error message when a lookup fails. The class
        // argument sets the checked type: here the view with id tvLeftFirstIcon must be an
        // ImageView despite its tv prefix, or the lookup throws.
        target.tvLeftFirstIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftFirstIcon, "field 'tvLeftFirstIcon'", ImageView.class);
        // Ids follow the layout's own spelling, for example rl_toolbar_header, while field names
        // differ, here rlToolbarHeader. This call is the only place the two are paired.
        target.rlToolbarHeader = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_header, "field 'rlToolbarHeader'", RelativeLayout.class);
        target.l1Toolbar = Utils.findRequiredViewAsType(source, R.id.l1_toolbar, "field 'l1Toolbar'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.txtHouseMapping = Utils.findRequiredViewAsType(source, R.id.txt_house_mapping, "field 'txtHouseMapping'", TextView.class);
        target.areaNameEt = Utils.findRequiredViewAsType(source, R.id.areaName_et, "field 'areaNameEt'", EditText.class);
        // Each EditText's wrapper here is bound as TextInputLayout, while the wrappers of spinners
        // and checkboxes are bound as LinearLayout. Changing a wrapper's element type in the
        // layout needs the matching class here and in the field declaration.
        target.areaNameWrapper = Utils.findRequiredViewAsType(source, R.id.areaNameWrapper, "field 'areaNameWrapper'", TextInputLayout.class);
        target.answerableNameEt = Utils.findRequiredViewAsType(source, R.id.answerableName_et, "field 'answerableNameEt'", EditText.class);
        // This wrapper is spelled differently from answerableNameEt. The id, the field and the
        // message string all use that same spelling, so a rename must change all three together
        // with the layout.
        target.ansewerableNameWrapper = Utils.findRequiredViewAsType(source, R.id.ansewerableNameWrapper, "field 'ansewerableNameWrapper'", TextInputLayout.class);
        target.houseNumberEt = Utils.findRequiredViewAsType(source, R.id.houseNumber_et, "field 'houseNumberEt'", EditText.class);
        target.houseNumberWrapper = Utils.findRequiredViewAsType(source, R.id.houseNumberWrapper, "field 'houseNumberWrapper'", TextInputLayout.class);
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
        // Some spinner ids carry a _spinner suffix and some, like this one, do not. Each call must
        // use the exact id from the layout rather than a pattern.
        target.bpSugarSpinner = Utils.findRequiredViewAsType(source, R.id.bpSugarSpinner, "field 'bpSugarSpinner'", Spinner.class);
        target.isbpWrapper = Utils.findRequiredViewAsType(source, R.id.isbpWrapper, "field 'isbpWrapper'", LinearLayout.class);
        target.pragnentCheckbox = Utils.findRequiredViewAsType(source, R.id.pragnent_checkbox, "field 'pragnentCheckbox'", CheckBox.class);
        target.pragnentWrapper = Utils.findRequiredViewAsType(source, R.id.pragnentWrapper, "field 'pragnentWrapper'", LinearLayout.class);
        target.treatmentWhereSpinner = Utils.findRequiredViewAsType(source, R.id.treatmentWhereSpinner, "field 'treatmentWhereSpinner'", Spinner.class);
        target.isancWrapper = Utils.findRequiredViewAsType(source, R.id.isancWrapper, "field 'isancWrapper'", LinearLayout.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.phoneWrapper = Utils.findRequiredViewAsType(source, R.id.phoneWrapper, "field 'phoneWrapper'", TextInputLayout.class);
        target.txtFeverInfo = Utils.findRequiredViewAsType(source, R.id.txt_fever_info, "field 'txtFeverInfo'", TextView.class);
        target.isFeverInHouseCheckbox = Utils.findRequiredViewAsType(source, R.id.isFeverInHouse_checkbox, "field 'isFeverInHouseCheckbox'", CheckBox.class);
        // This isFeverWrapper and the isfeverWrapper further down are two separate fields that
        // differ only in letter case. Each has its own id, so they must not be merged or swapped.
        target.isFeverWrapper = Utils.findRequiredViewAsType(source, R.id.isFeverWrapper, "field 'isFeverWrapper'", LinearLayout.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        target.nameWrapper = Utils.findRequiredViewAsType(source, R.id.nameWrapper, "field 'nameWrapper'", TextInputLayout.class);
        // The wrapper is looked up before its spinner here, unlike most pairs. Lookup order only
        // decides which view is reported first when several are missing, because no binding reads
        // another.
        target.ageWrapper = Utils.findRequiredViewAsType(source, R.id.ageWrapper, "field 'ageWrapper'", LinearLayout.class);
        target.ageSpinner = Utils.findRequiredViewAsType(source, R.id.ageSpinner, "field 'ageSpinner'", Spinner.class);
        target.feverTimeSpinner = Utils.findRequiredViewAsType(source, R.id.feverTimeSpinner, "field 'feverTimeSpinner'", Spinner.class);
        // The id mixes an underscore with camel case, fever_timeWrapper, while the field is
        // feverTimeWrapper. The message string follows the field name, not the id.
        target.feverTimeWrapper = Utils.findRequiredViewAsType(source, R.id.fever_timeWrapper, "field 'feverTimeWrapper'", LinearLayout.class);
        target.txtIsCleber = Utils.findRequiredViewAsType(source, R.id.txt_is_cleber, "field 'txtIsCleber'", TextView.class);
        target.isCleberCheckbox = Utils.findRequiredViewAsType(source, R.id.is_cleber_checkbox, "field 'isCleberCheckbox'", CheckBox.class);
        target.isCleberWrapper = Utils.findRequiredViewAsType(source, R.id.is_cleberWrapper, "field 'isCleberWrapper'", LinearLayout.class);
        target.feverValueEt = Utils.findRequiredViewAsType(source, R.id.fever_value_et, "field 'feverValueEt'", EditText.class);
        target.feverValueWrapper = Utils.findRequiredViewAsType(source, R.id.fever_valueWrapper, "field 'feverValueWrapper'", TextInputLayout.class);
        target.withFeverSpinner = Utils.findRequiredViewAsType(source, R.id.withFeverSpinner, "field 'withFeverSpinner'", Spinner.class);
        // Compare isFeverWrapper above: a different field and a different id, even though the
        // names differ only in case.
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
        // The fever and dengue sections each start with a header TextView, followed by checkbox,
        // spinner and wrapper pairs bound in the same way as above.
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
        target.isMoscutoCheckbox = Utils.findRequiredViewAsType(source, R.id.isMoscuto_checkbox, "field 'isMoscutoCheckbox'", CheckBox.class);
        // The checkbox and its wrapper use different spellings of the same stem. Each id matches
        // its own field, so the two names cannot be derived from each other.
        target.isMoscitoWrapper = Utils.findRequiredViewAsType(source, R.id.isMoscitoWrapper, "field 'isMoscitoWrapper'", LinearLayout.class);
        target.iecSpinner = Utils.findRequiredViewAsType(source, R.id.iecSpinner, "field 'iecSpinner'", Spinner.class);
        target.isIecWrapper = Utils.findRequiredViewAsType(source, R.id.isIecWrapper, "field 'isIecWrapper'", LinearLayout.class);
        target.txtSpecialInfo = Utils.findRequiredViewAsType(source, R.id.txt_special_info, "field 'txtSpecialInfo'", TextView.class);
        target.knownfevercaseCheckbox = Utils.findRequiredViewAsType(source, R.id.knownfevercase_checkbox, "field 'knownfevercaseCheckbox'", CheckBox.class);
        target.knownfevercaseWrapper = Utils.findRequiredViewAsType(source, R.id.knownfevercaseWrapper, "field 'knownfevercaseWrapper'", LinearLayout.class);
        target.phoneAddressEt = Utils.findRequiredViewAsType(source, R.id.phone_address_et, "field 'phoneAddressEt'", EditText.class);
        target.phoneAddressWrapper = Utils.findRequiredViewAsType(source, R.id.phoneAddressWrapper, "field 'phoneAddressWrapper'", TextInputLayout.class);
        target.doforhealthCheckbox = Utils.findRequiredViewAsType(source, R.id.doforhealth_checkbox, "field 'doforhealthCheckbox'", CheckBox.class);
        target.doforhealthWrapper = Utils.findRequiredViewAsType(source, R.id.doforhealthWrapper, "field 'doforhealthWrapper'", LinearLayout.class);
        target.howToWorkSpinner = Utils.findRequiredViewAsType(source, R.id.howToWorkSpinner, "field 'howToWorkSpinner'", Spinner.class);
        target.howToWorkWrapper = Utils.findRequiredViewAsType(source, R.id.howToWorkWrapper, "field 'howToWorkWrapper'", LinearLayout.class);
        // The submit button is only stored in a field. No click listener is attached here, so any
        // submit handling has to be set up by the activity itself.
        target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
        // The last group holds 13 plain TextViews whose names share a stem with spinner fields
        // above, for example mTvTeeke and teekeSpinner. That shared stem is the only link shown,
        // because this class binds them independently.
        target.mTvTeeke = Utils.findRequiredViewAsType(source, R.id.mTvTeeke, "field 'mTvTeeke'", TextView.class);
        target.mTvWithFever = Utils.findRequiredViewAsType(source, R.id.mTvWithFever, "field 'mTvWithFever'", TextView.class);
        target.mTvWhiceTimeFever = Utils.findRequiredViewAsType(source, R.id.mTvWhiceTimeFever, "field 'mTvWhiceTimeFever'", TextView.class);
        target.mTvTest = Utils.findRequiredViewAsType(source, R.id.mTvTest, "field 'mTvTest'", TextView.class);
        target.mTvHoeDengue = Utils.findRequiredViewAsType(source, R.id.mTvHoeDengue, "field 'mTvHoeDengue'", TextView.class);
        target.mTvHowMoscuto = Utils.findRequiredViewAsType(source, R.id.mTvHowMoscuto, "field 'mTvHowMoscuto'", TextView.class);
        target.mTvCutTime = Utils.findRequiredViewAsType(source, R.id.mTvCutTime, "field 'mTvCutTime'", TextView.class);
        target.mTvStopProduce = Utils.findRequiredViewAsType(source, R.id.mTvStopProduce, "field 'mTvStopProduce'", TextView.class);
        target.mTvStopCut = Utils.findRequiredViewAsType(source, R.id.mTvStopCut, "field 'mTvStopCut'", TextView.class);
        target.mTvWhatDo = Utils.findRequiredViewAsType(source, R.id.mTvWhatDo, "field 'mTvWhatDo'", TextView.class);
        target.mTviec = Utils.findRequiredViewAsType(source, R.id.mTviec, "field 'mTviec'", TextView.class);
        target.mTvWaterCollection = Utils.findRequiredViewAsType(source, R.id.mTvWaterCollection, "field 'mTvWaterCollection'", TextView.class);
        // The constructor returns only after all 104 lookups succeed. A layout change that removes
        // or retypes any of these views makes binding fail at this screen's start.
        target.mTvHowToWork = Utils.findRequiredViewAsType(source, R.id.mTvHowToWork, "field 'mTvHowToWork'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local because the member is nulled before the fields are cleared, and the
        // clearing still needs the activity.
        HouseSurveysActivity target = this.target;
        // A second call, or any call after clearing, throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the member before clearing the fields makes every later call hit the guard
        // above, whatever happens to the fields afterwards.
        this.target = null;

        // The same 104 fields assigned in the constructor are nulled here in the same order. A
        // field added to the constructor but not here would keep referring to its view after
        // unbind().
        target.tvLeftFirstIcon = null;
        target.rlToolbarHeader = null;
        target.l1Toolbar = null;
        target.tvTitle = null;
        target.rlToolbar = null;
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
        target.txtFeverInfo = null;
        target.isFeverInHouseCheckbox = null;
        // This clears isFeverWrapper, which is a different field from isfeverWrapper cleared
        // further down; both must be nulled.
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
        // This clears isfeverWrapper, which differs from isFeverWrapper above only in letter case.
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
        target.txtSpecialInfo = null;
        target.knownfevercaseCheckbox = null;
        target.knownfevercaseWrapper = null;
        target.phoneAddressEt = null;
        target.phoneAddressWrapper = null;
        target.doforhealthCheckbox = null;
        target.doforhealthWrapper = null;
        target.howToWorkSpinner = null;
        target.howToWorkWrapper = null;
        // After unbind() any activity code that reads these fields gets null, so handlers that can
        // run after unbinding must check for that.
        target.btSubmit = null;
        target.mTvTeeke = null;
        target.mTvWithFever = null;
        target.mTvWhiceTimeFever = null;
        target.mTvTest = null;
        target.mTvHoeDengue = null;
        target.mTvHowMoscuto = null;
        target.mTvCutTime = null;
        target.mTvStopProduce = null;
        target.mTvStopCut = null;
        target.mTvWhatDo = null;
        target.mTviec = null;
        target.mTvWaterCollection = null;
        // This is the last field; the activity no longer refers to any of the views that were
        // bound here.
        target.mTvHowToWork = null;
    }
}
