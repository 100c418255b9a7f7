/*
 * Shows a long follow-up survey form, finds which fetched survey record the form belongs to, and
 * sends every answer to the server, or queues it on the device when there is no connection.
 * onCreate reads the list index passed in the intent, fills the spinners, wires the checkboxes
 * that show or hide dependent questions, and then fetches the user's survey list so updateUI can
 * take the user_identity_id at that index. On submit, performSubmit has addData rebuild
 * followUpModelArrayList from the current state of every input. It turns each entry into a
 * question object inside one JSON body that also carries the session token, the activity id and
 * the identity id. That body is either posted or appended as text to the offline store in
 * preferences under the detailed_follow_up key. The identity id sent is whatever updateUI last
 * set, so a submit made before the survey list arrives, or with no connection at load time,
 * carries the int default of zero.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.error.VolleyError;
import com.elrivia.familydoctor.Prefrences.PreferenceManager;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.DetailFollowUpModel;
import com.elrivia.familydoctor.models.UserActivityModel;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks through onClick, but assignClicks registers only the toolbar back icon
 * there; the form is submitted through performSubmit, which takes the View that click handlers
 * receive.
 */
public class UpdateDetailedFollowUpActivity extends Activity implements View.OnClickListener {


    /**
     * Every view below is bound by ButterKnife.bind in onCreate, so none may be touched before
     * that call. Each ...Wrapper field is a container whose visibility a checkbox listener in
     * initViews switches, while the EditText, CheckBox and Spinner fields are the inputs that
     * addData reads on submit.
     */
    @BindView(R.id.rl_toolbar_header)
    RelativeLayout rlToolbarHeader;
    @BindView(R.id.tvLeftFirstIcon)
    ImageView tvLeftFirstIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.l1_toolbar)
    LinearLayout l1Toolbar;
    /**
     * bardNameEt through landmarkEt feed questions 182 to 187 of section 37 as their raw text, so
     * a field the user leaves empty is still sent, with an empty string as its answer.
     */
    @BindView(R.id.bardName_et)
    EditText bardNameEt;
    @BindView(R.id.bardNameWrapper)
    TextInputLayout bardNameWrapper;
    @BindView(R.id.areaName_et)
    EditText areaNameEt;
    @BindView(R.id.areaNameWrapper)
    TextInputLayout areaNameWrapper;
    @BindView(R.id.answerableName_et)
    EditText answerableNameEt;
    @BindView(R.id.ansewerableNameWrapper)
    TextInputLayout ansewerableNameWrapper;
    @BindView(R.id.houseNumber_et)
    EditText houseNumberEt;
    @BindView(R.id.houseNumberWrapper)
    TextInputLayout houseNumberWrapper;
    @BindView(R.id.street_et)
    EditText streetEt;
    @BindView(R.id.streetWrapper)
    TextInputLayout streetWrapper;
    @BindView(R.id.landmark_et)
    EditText landmarkEt;
    @BindView(R.id.landmarkWrapper)
    TextInputLayout landmarkWrapper;
    /**
     * Filled from the religion list in initViews; addData sends its selected item text as question
     * 188, typed radioBox.
     */
    @BindView(R.id.religion_spinner)
    Spinner religionSpinner;
    @BindView(R.id.religionWrapper)
    LinearLayout religionWrapper;
    /**
     * Sent as question 189 as plain text; nothing here checks that the text is a number.
     */
    @BindView(R.id.totalMember_et)
    EditText totalMemberEt;
    @BindView(R.id.totalMemberWrapper)
    TextInputLayout totalMemberWrapper;
    /**
     * Checking it shows isTeekeWrapper, whereWrapper and issixmonthWrapper, and unchecking hides
     * all three; its own state goes out as the option flag of question 190.
     */
    @BindView(R.id.totalChild_checkbox)
    CheckBox totalChildCheckbox;
    /**
     * Shows or hides isbpWrapper; its state is question 196, and isbpEt's text is sent separately
     * as question 197.
     */
    @BindView(R.id.totalOld_checkbox)
    CheckBox totalOldCheckbox;
    /**
     * Its checked state is sent as question 191; no listener is attached to it.
     */
    @BindView(R.id.isteeke_checkbox)
    CheckBox isteekeCheckbox;
    @BindView(R.id.whereWrapper)
    TextInputLayout whereWrapper;
    /**
     * Its checked state is sent as question 193 whether or not issixmonthWrapper is showing.
     */
    @BindView(R.id.issixmonth_checkbox)
    CheckBox issixmonthCheckbox;
    /**
     * Shows or hides isancWrapper; its state is sent as question 198.
     */
    @BindView(R.id.pragnent_checkbox)
    CheckBox pragnentCheckbox;
    /**
     * Shows or hides whereAncWrapper; its state is question 199, and the text in whereAncEt is
     * question 200.
     */
    @BindView(R.id.is_anc_checkbox)
    CheckBox isAncCheckbox;
    @BindView(R.id.where_anc_et)
    EditText whereAncEt;
    @BindView(R.id.where_ancWrapper)
    TextInputLayout whereAncWrapper;
    /**
     * Text sent as question 238; the wrapper around it is shown only while isLastYearFeverCheckbox
     * is checked, though the text is read either way.
     */
    @BindView(R.id.whose_et)
    EditText whoseEt;
    @BindView(R.id.whoseWrapper)
    TextInputLayout whoseWrapper;
    /**
     * phoneEt and idCardEt close section 37 as questions 201 and 202, sent as typed with no format
     * check.
     */
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phoneWrapper)
    TextInputLayout phoneWrapper;
    @BindView(R.id.idCard_et)
    EditText idCardEt;
    @BindView(R.id.idCardWrapper)
    TextInputLayout idCardWrapper;
    /**
     * Master switch for the large block of section 38 questions; its state is question 203, the
     * first entry addData sends with section_id 38.
     */
    @BindView(R.id.isFeverInHouse_checkbox)
    CheckBox isFeverInHouseCheckbox;
    /**
     * Name text sent as question 204.
     */
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.nameWrapper)
    TextInputLayout nameWrapper;
    /**
     * Its selected item text is sent as question 205, which addData types as textBox rather than
     * one of the choice types the other spinners use.
     */
    @BindView(R.id.ageSpinner)
    Spinner ageSpinner;
    @BindView(R.id.ageWrapper)
    LinearLayout ageWrapper;
    @BindView(R.id.fever_timeWrapper)
    TextInputLayout feverTimeWrapper;
    @BindView(R.id.how_to_know_fever_spinner)
    Spinner howToKnowFeverSpinner;
    @BindView(R.id.how_to_know_feverWrapper)
    LinearLayout howToKnowFeverWrapper;
    @BindView(R.id.is_cleberWrapper)
    LinearLayout isCleberWrapper;
    @BindView(R.id.fever_valueWrapper)
    TextInputLayout feverValueWrapper;
    @BindView(R.id.isfeverWrapper)
    LinearLayout isfeverWrapper;
    /**
     * Its selected item is question 211, typed checkBox; its wrapper appears with the
     * isFeverInHouseCheckbox block.
     */
    @BindView(R.id.whice_time_fever_spinner)
    Spinner whiceTimeFeverSpinner;
    @BindView(R.id.whice_time_feverWrapper)
    LinearLayout whiceTimeFeverWrapper;
    /**
     * Its selected item is question 212, typed checkBox.
     */
    @BindView(R.id.how_fever_down_spinner)
    Spinner howFeverDownSpinner;
    @BindView(R.id.how_fever_downWrapper)
    LinearLayout howFeverDownWrapper;
    /**
     * Shows or hides isNabhiWrapper; its state is question 213, and isNabhiSpinner's selection is
     * question 214.
     */
    @BindView(R.id.fever_with_checkbox)
    CheckBox feverWithCheckbox;
    @BindView(R.id.is_nabhi_spinner)
    Spinner isNabhiSpinner;
    @BindView(R.id.is_nabhiWrapper)
    LinearLayout isNabhiWrapper;
    @BindView(R.id.how_increaseWrapper)
    TextInputLayout howIncreaseWrapper;
    @BindView(R.id.is_bomitWrapper)
    LinearLayout isBomitWrapper;
    @BindView(R.id.is_stumuc_freeWrapper)
    LinearLayout isStumucFreeWrapper;
    @BindView(R.id.is_coldWrapper)
    LinearLayout isColdWrapper;
    @BindView(R.id.storage_waterWrapper)
    LinearLayout storageWaterWrapper;
    @BindView(R.id.howmoscutoWrapper)
    LinearLayout howmoscutoWrapper;
    /**
     * cutTimeSpinner, stopProduceSpinner, stopCutSpinner, whatDoSpinner and medicationSpinner each
     * send one selected item text in section 39, as questions 256 to 260 in that order.
     */
    @BindView(R.id.cutTime_spinner)
    Spinner cutTimeSpinner;
    @BindView(R.id.cutTimeWrapper)
    LinearLayout cutTimeWrapper;
    @BindView(R.id.isIecWrapper)
    LinearLayout isIecWrapper;
    @BindView(R.id.medication_spinner)
    Spinner medicationSpinner;
    @BindView(R.id.medicationWrapper)
    LinearLayout medicationWrapper;
    @BindView(R.id.stopCut_spinner)
    Spinner stopCutSpinner;
    @BindView(R.id.stopCutWrapper)
    LinearLayout stopCutWrapper;
    @BindView(R.id.whatDo_spinner)
    Spinner whatDoSpinner;
    @BindView(R.id.whatDoWrapper)
    LinearLayout whatDoWrapper;
    @BindView(R.id.bt_submit)
    Button btSubmit;


    @BindView(R.id.isancWrapper)
    LinearLayout isancWrapper;
    @BindView(R.id.pragnentWrapper)
    LinearLayout pragnentWrapper;
    @BindView(R.id.issixmonthWrapper)
    LinearLayout issixmonthWrapper;
    @BindView(R.id.isTeekeWrapper)
    LinearLayout isTeekeWrapper;
    @BindView(R.id.totalOldWrapper)
    LinearLayout totalOldWrapper;
    @BindView(R.id.isbpWrapper)
    TextInputLayout isbpWrapper;
    /**
     * Its checked state is sent as question 210.
     */
    @BindView(R.id.isfever_checkbox)
    CheckBox isfeverCheckbox;
    @BindView(R.id.is_bleedingWrapper)
    LinearLayout isBleedingWrapper;
    @BindView(R.id.is_blood_testWrapper)
    LinearLayout isBloodTestWrapper;
    /**
     * storageWaterCheckbox is question 261 and storageWaterWrapperCheckbox, a CheckBox despite its
     * name, is question 262.
     */
    @BindView(R.id.storage_water_checkbox)
    CheckBox storageWaterCheckbox;
    @BindView(R.id.storage_waterWrapper_checkbox)
    CheckBox storageWaterWrapperCheckbox;
    /**
     * Its checked state is sent as question 219.
     */
    @BindView(R.id.is_cold_checkbox)
    CheckBox isColdCheckbox;
    /**
     * Selected item sent as question 254, typed checkBox, from the hoedengue list.
     */
    @BindView(R.id.hoedengue_spinner)
    Spinner hoedengueSpinner;
    @BindView(R.id.howDengueWrapper)
    LinearLayout howDengueWrapper;
    /**
     * Selected item sent as question 255 from the howmoscuto list, whose last entry is the English
     * word others.
     */
    @BindView(R.id.howmoscuto_spinner)
    Spinner howmoscutoSpinner;
    @BindView(R.id.stopProduce_spinner)
    Spinner stopProduceSpinner;
    @BindView(R.id.stopProduceWrapper)
    LinearLayout stopProduceWrapper;
    @BindView(R.id.stopWrapper)
    LinearLayout stopWrapper;
    /**
     * Shows or hides whoseWrapper and isTreatmentWrapper; its state is question 237.
     */
    @BindView(R.id.isLastYearFever_checkbox)
    CheckBox isLastYearFeverCheckbox;
    @BindView(R.id.isLastYearFeverWrapper)
    LinearLayout isLastYearFeverWrapper;
    /**
     * Its checked state is question 252, the last entry of section 38.
     */
    @BindView(R.id.is_last_year_fever_death_checkbox)
    CheckBox isLastYearFeverDeathCheckbox;
    @BindView(R.id.is_last_year_fever_deathWrapper)
    LinearLayout isLastYearFeverDeathWrapper;
    /**
     * Shows or hides the four wrappers of the treatment block; its state is question 239.
     */
    @BindView(R.id.is_treatment_checkbox)
    CheckBox isTreatmentCheckbox;
    @BindView(R.id.is_treatmentWrapper)
    LinearLayout isTreatmentWrapper;
    /**
     * Selected item sent as question 240 from the threatment list, typed radioBox.
     */
    @BindView(R.id.theartment_where_spinner)
    Spinner theartmentWhereSpinner;
    @BindView(R.id.theartment_whereWrapper)
    LinearLayout theartmentWhereWrapper;
    /**
     * Text sent as question 241.
     */
    @BindView(R.id.is_privet_et)
    EditText isPrivetEt;
    @BindView(R.id.is_privetWrapper)
    TextInputLayout isPrivetWrapper;
    /**
     * Its checked state is sent as question 242.
     */
    @BindView(R.id.is_blood_test_checkbox)
    CheckBox isBloodTestCheckbox;
    /**
     * Text sent as question 192 in section 37.
     */
    @BindView(R.id.where_et)
    EditText whereEt;

    /**
     * Its checked state is question 253, the first entry with section_id 39.
     */
    @BindView(R.id.aboutDegue_checkbox)
    CheckBox aboutDegueCheckbox;
    @BindView(R.id.txt_house_mapping)
    TextView txtHouseMapping;
    @BindView(R.id.degueKnowWrapper)
    LinearLayout degueKnowWrapper;
    @BindView(R.id.totalChildWrapper)
    LinearLayout totalChildWrapper;
    @BindView(R.id.txt_degue_info)
    TextView txtDegueInfo;
    @BindView(R.id.isFeverWrapper)
    LinearLayout isFeverWrapper;

    @BindView(R.id.txt_fever_info)
    TextView txtFeverInfo;
    @BindView(R.id.txt_is_cleber)
    TextView txtIsCleber;
    @BindView(R.id.isFeverWithPainWrapper)
    LinearLayout isFeverWithPainWrapper;
    /**
     * Shows or hides wherePainWrapper; its state is question 235, and wherePainSpinner's selection
     * is question 236.
     */
    @BindView(R.id.isFeverWithPain_checkbox)
    CheckBox isFeverWithPainCheckbox;
    @BindView(R.id.where_pain_spinner)
    Spinner wherePainSpinner;
    @BindView(R.id.where_painWrapper)
    LinearLayout wherePainWrapper;

    /**
     * Selected item sent as question 232, typed checkBox.
     */
    @BindView(R.id.how_much_time_spinner)
    Spinner howMuchTimeSpinner;
    @BindView(R.id.how_much_timeWrapper)
    LinearLayout howMuchTimeWrapper;
    /**
     * Its checked state is question 233; whyWhenEt's text follows as question 234.
     */
    @BindView(R.id.is_stopable_checkbox)
    CheckBox isStopableCheckbox;
    @BindView(R.id.is_stopableWrapper)
    LinearLayout isStopableWrapper;
    @BindView(R.id.why_whenWrapper)
    TextInputLayout whyWhenWrapper;
    @BindView(R.id.why_when_et)
    EditText whyWhenEt;
    /**
     * isBleedingCheckbox, isRedCheckbox, isToiletRedCheckbox and isWeightLossCheckbox are sent as
     * questions 229, 226, 231 and 230, in the order addData lists them rather than the order
     * declared here.
     */
    @BindView(R.id.is_bleeding_checkbox)
    CheckBox isBleedingCheckbox;
    @BindView(R.id.is_red_checkbox)
    CheckBox isRedCheckbox;
    @BindView(R.id.is_toilet_red_checkbox)
    CheckBox isToiletRedCheckbox;
    @BindView(R.id.is_weight_loss_checkbox)
    CheckBox isWeightLossCheckbox;
    @BindView(R.id.is_redWrapper)
    LinearLayout isRedWrapper;
    @BindView(R.id.is_toilet_redWrapper)
    LinearLayout isToiletRedWrapper;
    @BindView(R.id.is_weight_lossWrapper)
    LinearLayout isWeightLossWrapper;
    /**
     * isStumucFreeCheckbox and isBomitCheckbox are sent as questions 217 and 216.
     */
    @BindView(R.id.is_stumuc_free_checkbox)
    CheckBox isStumucFreeCheckbox;
    @BindView(R.id.is_bomit_checkbox)
    CheckBox isBomitCheckbox;
    /**
     * Text sent as question 215.
     */
    @BindView(R.id.how_increase_et)
    EditText howIncreaseEt;
    @BindView(R.id.fever_withWrapper)
    LinearLayout feverWithWrapper;

    /**
     * Text sent as question 209; its wrapper is shown only while isCleberCheckbox is checked.
     */
    @BindView(R.id.fever_value_et)
    EditText feverValueEt;
    /**
     * Shows or hides feverValueWrapper; its state is question 208.
     */
    @BindView(R.id.is_cleber_checkbox)
    CheckBox isCleberCheckbox;
    /**
     * Text sent as question 206.
     */
    @BindView(R.id.fever_time_et)
    EditText feverTimeEt;
    /**
     * Text sent as question 251, after the blood-test checkbox.
     */
    @BindView(R.id.which_tpye_fever_et)
    EditText whichTpyeFeverEt;
    @BindView(R.id.which_tpye_feverWrapper)
    TextInputLayout whichTpyeFeverWrapper;
    @BindView(R.id.isbp_et)
    EditText isbpEt;
    /**
     * Its checked state is question 274, the final entry addData appends.
     */
    @BindView(R.id.isIec_checkbox)
    CheckBox isIecCheckbox;
    private UserActivityModel.UserSurveyBean model;
    /**
     * Parsed survey list from callGetActivityAPI; it stays null until a non-null response arrives,
     * which is why updateUI checks it before use.
     */
    private UserActivityModel userActivityModel;
    private String TAG=DetailedFollowUpActivity.class.getSimpleName();
    /**
     * Option lists for the spinner adapters, each filled once by initViews; a spinner shows its
     * list in the order initViews adds the entries, and that order decides which text a given
     * selection submits.
     */
    private ArrayList<String> religion=new ArrayList<>();
    private ArrayList<String> howToKnoeFever=new ArrayList<>();
    private ArrayList<String> whice_time_fever=new ArrayList<>();
    private ArrayList<String> how_fever_down=new ArrayList<>();
    private ArrayList<String> nabhi=new ArrayList<>();
    private ArrayList<String> howMuchTime=new ArrayList<>();
    private ArrayList<String> wherePain=new ArrayList<>();
    private ArrayList<String> threatment=new ArrayList<>();
    private ArrayList<String> hoedengue=new ArrayList<>();
    private ArrayList<String> howmoscuto=new ArrayList<>();
    private ArrayList<String> cutTime=new ArrayList<>();
    private ArrayList<String> stopProduce=new ArrayList<>();
    private ArrayList<String> stopCut=new ArrayList<>();
    private ArrayList<String> whatDo=new ArrayList<>();
    private ArrayList<String> medication=new ArrayList<>();
    private ArrayList<String> age=new ArrayList<>();
    /**
     * Scratch reference reused by addData; every block assigns a fresh instance before setting its
     * values, so entries already added to the list are not overwritten.
     */
    private DetailFollowUpModel detailFollowUpModel;
    /**
     * Answers for one submit: performSubmit clears it and addData refills it on each press, and
     * the online success dialog and the error callback clear it again.
     */
    private ArrayList<DetailFollowUpModel> followUpModelArrayList=new ArrayList<>();
    /**
     * Used by the offline branch of performSubmit to read and write the stored map; the API
     * callback builds its own local Gson instead.
     */
    private Gson gson = new Gson();
    /**
     * Index into the fetched survey list, taken from the position extra; it stays 0 when the
     * intent has no such extra.
     */
    private int position;
    /**
     * user_identity_id copied by updateUI from the survey at position; performSubmit sends it as
     * is, so it is 0 until a matching survey has been loaded.
     */
    private int userIdentityId;

    /**
     * The order matters: bind must follow setContentView so the ids resolve, and must precede
     * initViews, which sets adapters and listeners on bound views; getIntents runs before the
     * fetch because updateUI indexes the list by position; and assignClicks follows initViews,
     * which assigns tvLeftFirstIcon again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.detailed_follow_up_activity);

        ButterKnife.bind(this);

        getIntents();

        initViews();

        assignClicks();

        // Started last; the request goes out only when the device is online, so an offline start
        // leaves userIdentityId at 0 for any submit made in this session.
        callGetActivityAPI();

    }

    /**
     * Leaves position at 0 unless the intent both exists and has a position extra; for example an
     * extra of 2 later selects the third survey once the list loads.
     */
    private void getIntents(){
        if (getIntent() !=null && getIntent().hasExtra("position")){
            position=getIntent().getIntExtra("position",0);
        }
    }


    /**
     * Fetches the user's survey list, with the session token both appended to the URL and put in
     * the params map; url_name is passed as the request's first argument and also forms the path.
     */
    private void callGetActivityAPI() {

        if (AndroidAppUtils.isOnline(this)) {
            // The path already ends in auth_token=, so appending the token completes the query,
            // giving BASE_URL + activities/user_survey_list?auth_token= + the token.
            String url_name = "activities/user_survey_list?auth_token=";

            String url= NetworkKeys.BASE_URL + url_name + PreferenceManager.getInstance(this).getSessionToken();
            Map< String, String > params = new HashMap< String, String >();
            params.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
            NetworkManager.getInstance(this).GetRequest(url_name, url, params, true, new ResponseListener< String >() {
                @Override
                public void getResponse(String method, String response) {

                    // Called first in the success callback, so any progress dialog is hidden even
                    // when the body turns out to be null.
                    DialogUtils.hideProgressDialog();

                    AndroidAppUtils.showLog(TAG, "User Activity API Response :::" + response);

                    // A null body leaves userActivityModel as it was, null on first load, and
                    // updateUI still runs because its own checks cover that; a body that is not
                    // valid JSON makes Gson throw JsonSyntaxException, which this callback does
                    // not catch.
                    if (response != null) {
                        Gson gson = new Gson();
                        userActivityModel = gson.fromJson(response, UserActivityModel.class);
                    } else {
                        AndroidAppUtils.showLog(TAG, "empty data ");
                    }

                    // Runs on both branches, so the identity lookup is attempted after every
                    // success callback.
                    updateUI();
                }

                @Override
                public void getError(String method, VolleyError error, boolean isCache) {
                    DialogUtils.showAlertBox(UpdateDetailedFollowUpActivity.this, false, "", error.toString(),
                            R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                @Override
                                public void dialogPositiveButton() {

                                }

                                @Override
                                public void dialogNegativeButton() {

                                }
                            });
                }
            });
        }
    }



    /**
     * Must run after ButterKnife.bind, since it sets adapters on bound spinners and listeners on
     * bound checkboxes. tvTitle and tvLeftFirstIcon are looked up again with findViewById under
     * the same ids ButterKnife used, before the title is set.
     */
    private void initViews() {

        tvTitle= (TextView) findViewById(R.id.tvTitle);

        tvTitle.setText("Detailed Follow Up");

        tvLeftFirstIcon= (ImageView) findViewById(R.id.tvLeftFirstIcon);



        // Every option list starts with the same first entry. A Spinner with a non-empty adapter
        // selects position 0 by default, so a spinner the user never touches submits that first
        // entry as its answer text in addData.
        religion.add("विकल्प चुनें");
        religion.add("हिंदू");
        religion.add("मुसलमान");
        religion.add("सिख");
        religion.add("ईसाई");
        religion.add("अन्य");
        // Each adapter is built on the application context with R.layout.spinner for both the
        // closed view and the dropdown rows; the same three steps repeat for every spinner below,
        // and a new spinner needs all three or it shows nothing to choose.
        ArrayAdapter religion_spinner = new ArrayAdapter(getApplication(), R.layout.spinner, religion);
        religion_spinner.setDropDownViewResource(R.layout.spinner);
        religionSpinner.setAdapter(religion_spinner);

        // Options for question 207; selection is sent as text, typed radioBox.
        howToKnoeFever.add("विकल्प चुनें");
        howToKnoeFever.add("बुखार अंदर ही रहता है?");
        howToKnoeFever.add("बाहर कोई छू कर भी बता देता कि आपको बुखार है?");
        ArrayAdapter howToKnowFeverSpinnerAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, howToKnoeFever);
        howToKnowFeverSpinnerAdapter.setDropDownViewResource(R.layout.spinner);
        howToKnowFeverSpinner.setAdapter(howToKnowFeverSpinnerAdapter);



        // Options for ageSpinner; the selected text becomes question 205.
        age.add("विकल्प चुनें");
        age.add("पुरुष");
        age.add("महिला");
        ArrayAdapter ageSpinnerAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, age);
        ageSpinnerAdapter.setDropDownViewResource(R.layout.spinner);
        ageSpinner.setAdapter(ageSpinnerAdapter);


        // Options for question 211. One entry is written with Unicode escapes; Java turns them
        // into an ordinary string, so it shows and submits exactly like the literal entries.
        whice_time_fever.add("विकल्प चुनें");
        whice_time_fever.add("दोपहर में");
        whice_time_fever.add("सुबह में");
        whice_time_fever.add("\u0936\u093e\u092e \u092e\u0947\u0902\u0902");
        whice_time_fever.add("रात में");
        ArrayAdapter whice_time_feverAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, whice_time_fever);
        whice_time_feverAdapter.setDropDownViewResource(R.layout.spinner);
        whiceTimeFeverSpinner.setAdapter(whice_time_feverAdapter);


        // Options for question 212. Some entries end with a trailing space, and because addData
        // sends getSelectedItem().toString() unchanged, that space is part of the submitted
        // answer.
        how_fever_down.add("विकल्प चुनें");
        how_fever_down.add("दवाई लेने के बाद ");
        how_fever_down.add("आराम करने के बाद");
        how_fever_down.add("पसीना आने के बाद ");
        how_fever_down.add("अपने आप उतर जाता है ");
        ArrayAdapter how_fever_downAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, how_fever_down);
        how_fever_downAdapter.setDropDownViewResource(R.layout.spinner);
        howFeverDownSpinner.setAdapter(how_fever_downAdapter);


        // Options for isNabhiSpinner, sent as question 214.
        nabhi.add("विकल्प चुनें");
        nabhi.add("ऊपर");
        nabhi.add("नीचे");
        nabhi.add("दाएं");
        nabhi.add("बाएं");
        ArrayAdapter nabhiAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, nabhi);
        nabhiAdapter.setDropDownViewResource(R.layout.spinner);
        isNabhiSpinner.setAdapter(nabhiAdapter);

        // Options for question 232; the digits are part of the displayed text and are sent as
        // text, not as numbers.
        howMuchTime.add("विकल्प चुनें");
        howMuchTime.add("3 से 5 बार");
        howMuchTime.add("5 से 7 बार");
        howMuchTime.add("> 7 बार");
        ArrayAdapter howMuchTimeAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, howMuchTime);
        howMuchTimeAdapter.setDropDownViewResource(R.layout.spinner);
        howMuchTimeSpinner.setAdapter(howMuchTimeAdapter);


        // Options for question 236; one entry ends with a trailing space that is submitted with
        // it.
        wherePain.add("विकल्प चुनें");
        wherePain.add("कमर में");
        wherePain.add("हाथ में");
        wherePain.add("घुटनों में या हड्डियों में ");
        ArrayAdapter wherePainAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, wherePain);
        wherePainAdapter.setDropDownViewResource(R.layout.spinner);
        wherePainSpinner.setAdapter(wherePainAdapter);






        // Options for theartmentWhereSpinner, sent as question 240.
        threatment.add("विकल्प चुनें");
        threatment.add("प्राइवेट");
        threatment.add("सरकारी");
        ArrayAdapter threatmentAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, threatment);
        threatmentAdapter.setDropDownViewResource(R.layout.spinner);
        theartmentWhereSpinner.setAdapter(threatmentAdapter);


        // Options for question 254.
        hoedengue.add("विकल्प चुनें");
        hoedengue.add("मच्छर के काटने से");
        hoedengue.add("खाने में इंफेक्शन से");
        hoedengue.add("गंदगी से");
        hoedengue.add("मक्खी के भिनभिनाने से");
        ArrayAdapter hoedengueAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, hoedengue);
        hoedengueAdapter.setDropDownViewResource(R.layout.spinner);
        hoedengueSpinner.setAdapter(hoedengueAdapter);


        // Options for question 255; the final English entry is sent as the literal text others.
        howmoscuto.add("विकल्प चुनें");
        howmoscuto.add("साफ पानी में");
        howmoscuto.add("गंदे पानी में ");
        howmoscuto.add("कचरे में");
        howmoscuto.add("कोनों में");
        howmoscuto.add("others");
        ArrayAdapter howmoscutoAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, howmoscuto);
        howmoscutoAdapter.setDropDownViewResource(R.layout.spinner);
        howmoscutoSpinner.setAdapter(howmoscutoAdapter);


        // Options for question 256.
        cutTime.add("विकल्प चुनें");
        cutTime.add("दिन में");
        cutTime.add("रात में");
        cutTime.add("शाम में");
        cutTime.add("किसी भी समय");
        ArrayAdapter cutTimeAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, cutTime);
        cutTimeAdapter.setDropDownViewResource(R.layout.spinner);
        cutTimeSpinner.setAdapter(cutTimeAdapter);


        // Options for question 257; one entry ends with a trailing space and the last is the
        // literal text others.
        stopProduce.add("विकल्प चुनें");
        stopProduce.add("पानी न इकठ्ठा होने दें ");
        stopProduce.add("खूब पानी डालें");
        stopProduce.add("सफाई रखें");
        stopProduce.add("others");
        ArrayAdapter stopProduceAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, stopProduce);
        stopProduceAdapter.setDropDownViewResource(R.layout.spinner);
        stopProduceSpinner.setAdapter(stopProduceAdapter);

        // Options for question 258; one entry uses Unicode escapes, which compile to an ordinary
        // string like the others.
        stopCut.add("विकल्प चुनें");
        stopCut.add("\u092a\u0942\u0930\u0940 \u092c\u093e\u091c\u0942 \u0915\u0947 \u0915\u092a\u0921\u093c\u0947 \u092a\u0939\u0928\u0947");
        stopCut.add("मच्छरदानी का प्रयोग करें");
        stopCut.add("अग्रबत्ती / ऑलआउट का उपयोग करें");
        ArrayAdapter stopCutAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, stopCut);
        stopCutAdapter.setDropDownViewResource(R.layout.spinner);
        stopCutSpinner.setAdapter(stopCutAdapter);



        // Options for question 259; as above, one entry is written with Unicode escapes.
        whatDo.add("विकल्प चुनें");
        whatDo.add("\u092a\u094d\u0932\u0947\u091f\u0932\u0947\u091f \u091a\u0922\u093c\u0935\u093e\u0928\u093e \u091a\u093e\u0939\u093f\u090f");
        whatDo.add("डॉक्टर को दिखाना चाहिए");
        ArrayAdapter whatDoAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, whatDo);
        whatDoAdapter.setDropDownViewResource(R.layout.spinner);
        whatDoSpinner.setAdapter(whatDoAdapter);

        // Options for medicationSpinner, sent as question 260.
        medication.add("विकल्प चुनें");
        medication.add("कोई भी दवा");
        medication.add("पैरासीटामॉल");
        medication.add("पेनकिलर");
        ArrayAdapter medicationAdapter = new ArrayAdapter(getApplication(), R.layout.spinner, medication);
        medicationAdapter.setDropDownViewResource(R.layout.spinner);
        medicationSpinner.setAdapter(medicationAdapter);

        // The listeners below only change visibility: they do not clear hidden inputs or keep
        // addData from reading them, so text typed under a wrapper that is later hidden is still
        // submitted. Each listener fires only on a change, so the first visibility is whatever the
        // layout sets.
        totalChildCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // VISIBLE when checked and GONE otherwise, so hidden rows also give up their
                // layout space.
                if (b){
                    isTeekeWrapper.setVisibility(View.VISIBLE);
                    whereWrapper.setVisibility(View.VISIBLE);
                    issixmonthWrapper.setVisibility(View.VISIBLE);

                }else {
                    isTeekeWrapper.setVisibility(View.GONE);
                    whereWrapper.setVisibility(View.GONE);
                    issixmonthWrapper.setVisibility(View.GONE);
                }
            }
        });
        // Toggles only isbpWrapper; isbpEt is read by addData as question 197 whatever the
        // wrapper's state.
        totalOldCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    isbpWrapper.setVisibility(View.VISIBLE);

                }else {
                    isbpWrapper.setVisibility(View.GONE);
                }
            }
        });
        // Toggles isancWrapper; isAncCheckbox, which its listener below wires, drives the nested
        // whereAncWrapper.
        pragnentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    isancWrapper.setVisibility(View.VISIBLE);

                }else {
                    isancWrapper.setVisibility(View.GONE);
                }
            }
        });
        isAncCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    whereAncWrapper.setVisibility(View.VISIBLE);

                }else {
                    whereAncWrapper.setVisibility(View.GONE);
                }
            }
        });
        // Toggles twenty-one wrappers together. The nested wrappers driven by isCleberCheckbox,
        // feverWithCheckbox and isFeverWithPainCheckbox are not touched here, so they keep
        // whatever visibility their own checkbox last gave them.
        isFeverInHouseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){

                    nameWrapper.setVisibility(View.VISIBLE);
                    ageWrapper.setVisibility(View.VISIBLE);
                    feverTimeWrapper.setVisibility(View.VISIBLE);
                    howToKnowFeverWrapper.setVisibility(View.VISIBLE);
                    isCleberWrapper.setVisibility(View.VISIBLE);
                    isfeverWrapper.setVisibility(View.VISIBLE);
                    whiceTimeFeverWrapper.setVisibility(View.VISIBLE);
                    howFeverDownWrapper.setVisibility(View.VISIBLE);
                    feverWithWrapper.setVisibility(View.VISIBLE);
                    howIncreaseWrapper.setVisibility(View.VISIBLE);
                    isBomitWrapper.setVisibility(View.VISIBLE);
                    isStumucFreeWrapper.setVisibility(View.VISIBLE);
                    isRedWrapper.setVisibility(View.VISIBLE);
                    isBleedingWrapper.setVisibility(View.VISIBLE);
                    isWeightLossWrapper.setVisibility(View.VISIBLE);
                    isToiletRedWrapper.setVisibility(View.VISIBLE);
                    howMuchTimeWrapper.setVisibility(View.VISIBLE);
                    isStopableWrapper.setVisibility(View.VISIBLE);
                    whyWhenWrapper.setVisibility(View.VISIBLE);
                    isFeverWithPainWrapper.setVisibility(View.VISIBLE);
                    isColdWrapper.setVisibility(View.VISIBLE);

                }else {
                    nameWrapper.setVisibility(View.GONE);
                    ageWrapper.setVisibility(View.GONE);
                    feverTimeWrapper.setVisibility(View.GONE);
                    howToKnowFeverWrapper.setVisibility(View.GONE);
                    isCleberWrapper.setVisibility(View.GONE);
                    isfeverWrapper.setVisibility(View.GONE);
                    whiceTimeFeverWrapper.setVisibility(View.GONE);
                    howFeverDownWrapper.setVisibility(View.GONE);
                    feverWithWrapper.setVisibility(View.GONE);
                    howIncreaseWrapper.setVisibility(View.GONE);
                    isBomitWrapper.setVisibility(View.GONE);
                    isStumucFreeWrapper.setVisibility(View.GONE);
                    isRedWrapper.setVisibility(View.GONE);
                    isBleedingWrapper.setVisibility(View.GONE);
                    isWeightLossWrapper.setVisibility(View.GONE);
                    isToiletRedWrapper.setVisibility(View.GONE);
                    howMuchTimeWrapper.setVisibility(View.GONE);
                    isStopableWrapper.setVisibility(View.GONE);
                    whyWhenWrapper.setVisibility(View.GONE);
                    isFeverWithPainWrapper.setVisibility(View.GONE);
                    isColdWrapper.setVisibility(View.GONE);
                }
            }
        });
        // Drives feverValueWrapper, whose input is sent as question 209.
        isCleberCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    feverValueWrapper.setVisibility(View.VISIBLE);
                }else {
                    feverValueWrapper.setVisibility(View.GONE);

                }
            }
        });
        // Drives isNabhiWrapper, whose spinner is sent as question 214.
        feverWithCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    isNabhiWrapper.setVisibility(View.VISIBLE);
                }else {
                    isNabhiWrapper.setVisibility(View.GONE);

                }
            }
        });

        // Drives wherePainWrapper, whose spinner is sent as question 236.
        isFeverWithPainCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    wherePainWrapper.setVisibility(View.VISIBLE);
                }else {
                    wherePainWrapper.setVisibility(View.GONE);

                }
            }
        });

       // Unchecking hides whoseWrapper and isTreatmentWrapper but does not uncheck
       // isTreatmentCheckbox, so the four wrappers that checkbox controls keep their current
       // visibility.
       isLastYearFeverCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
               if (b){
                   whoseWrapper.setVisibility(View.VISIBLE);
                   isTreatmentWrapper.setVisibility(View.VISIBLE);
               }else {
                   whoseWrapper.setVisibility(View.GONE);
                   isTreatmentWrapper.setVisibility(View.GONE);

               }
           }
       });
        // The four wrappers hold the treatment-place spinner, the isPrivet text, the blood-test
        // checkbox and the which-type text, sent as questions 240, 241, 242 and 251.
        isTreatmentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    theartmentWhereWrapper.setVisibility(View.VISIBLE);
                    isPrivetWrapper.setVisibility(View.VISIBLE);
                    isBloodTestWrapper.setVisibility(View.VISIBLE);
                    whichTpyeFeverWrapper.setVisibility(View.VISIBLE);
                }else {
                    theartmentWhereWrapper.setVisibility(View.GONE);
                    isPrivetWrapper.setVisibility(View.GONE);
                    isBloodTestWrapper.setVisibility(View.GONE);
                    whichTpyeFeverWrapper.setVisibility(View.GONE);

                }
            }
        });



    }


    /**
     * Applies three guards, parsed model, present list and position below its size, before
     * reading; for example, with two surveys position 1 reads the second entry's id, while
     * position 2 leaves userIdentityId unchanged.
     */
    private void updateUI(){

        if (userActivityModel != null && userActivityModel.getUser_survey() != null && position < userActivityModel.getUser_survey().size()) {
            userIdentityId = userActivityModel.getUser_survey().get(position).getUser_identity_id();
        }


    }





    /**
     * Routes only the back icon to onClick.
     */
    private void assignClicks() {

        tvLeftFirstIcon.setOnClickListener(this);
    }

    /**
     * Switches on the view id so more clickable views can share this handler; the back icon calls
     * onBackPressed, which by default finishes the activity without submitting anything.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
        }

    }



    /**
     * Rebuilds the answer list, wraps it in one JSON body and either posts it or stores it for
     * later. The fixed fields are auth_token from preferences, activity_id as the string 12, and
     * user_identity_id as the int set by updateUI.
     */
    public void performSubmit(View view) {

        // Clearing first means each submit carries exactly the entries addData adds now, whatever
        // an earlier attempt left in the list.
        followUpModelArrayList.clear();
        addData();

        JSONObject params = new JSONObject();

        try {

            params.put("auth_token",PreferenceManager.getInstance(this).getSessionToken());
            params.put("activity_id","12");
            params.put("user_identity_id",userIdentityId);

            // Each entry becomes one object with question_id, section_id, question_type, option_1
            // and answer, in addData's order; the first is question 182, section 37, the textBox
            // string resource as type, option_1 false and the bardName text as answer.
            JSONArray question_arraylist = new JSONArray();

            for(int i=0;i<followUpModelArrayList.size();i++){
                JSONObject question_object = new JSONObject();
                question_object.put("question_id",followUpModelArrayList.get(i).getQuestionID());
                question_object.put("section_id",followUpModelArrayList.get(i).getSectionID());
                question_object.put("question_type",followUpModelArrayList.get(i).getQuestionType());
                // Carries the checkbox state as a JSON boolean; text and spinner entries get false
                // here because addData sets their option to false.
                question_object.put("option_1",followUpModelArrayList.get(i).isOption());
                question_object.put("answer",followUpModelArrayList.get(i).getAnswer());


                question_arraylist.put(question_object);
            }
            params.put("questions",question_arraylist);

            // Connectivity is checked again at submit time, apart from the check made at load, so
            // a device that has lost its connection since onCreate takes the offline branch.
            if (AndroidAppUtils.isOnline(this)) {

                String methodName = "create_survey";
                // The label create_survey is passed along with the edit URL, and the body is
                // params.toString(); the JSON object built above is not sent in any other form.
                String url= NetworkKeys.BASE_URL + NetworkKeys.EDIT_USER_ACTIVITY_URL;

                NetworkManager.getInstance(this).PostRequestWithJson(methodName, url, null, params.toString(), true,
                        true, new ResponseListener<String>() {
                            @Override
                            public void getResponse(String method, String response) {
                                AndroidAppUtils.showLog(TAG,"Response ------"+response);

                                // Only the positive button clears the list and finishes the
                                // activity; the negative callback is empty.
                                DialogUtils.showAlertBox(UpdateDetailedFollowUpActivity.this, false, "", "Survey updated successfully.", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                    @Override
                                    public void dialogPositiveButton() {
                                        followUpModelArrayList.clear();
                                        finish();
                                    }

                                    @Override
                                    public void dialogNegativeButton() {

                                    }
                                });


                            }

                            @Override
                            public void getError(String method, VolleyError error, boolean isCache) {
                                // Clears the list and shows the Volley message as a toast; the
                                // activity stays open, so the user can press submit again, and
                                // that press rebuilds the list anyway.
                                followUpModelArrayList.clear();
                                AndroidAppUtils.showToast(UpdateDetailedFollowUpActivity.this, error.getMessage());
                            }
                        });
            } else {

                // The TypeToken keeps the generic HashMap<String, ArrayList<String>> type at
                // runtime, which Gson needs in order to rebuild a map of string lists rather than
                // untyped maps and lists.
                Type type = new TypeToken<HashMap<String, ArrayList<String>>>() {
                }.getType();

                HashMap<String, ArrayList<String>> offlineMap;

                // With nothing stored yet, an empty map is written first and then filled below;
                // otherwise the stored JSON is parsed back into the map.
                if(PreferenceManager.getInstance(this).getOfflineData().isEmpty()){
                    offlineMap = new HashMap<>();
                    PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(offlineMap));
                } else {
                    offlineMap= gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(), type);
                }

                // Queued bodies build up under the detailed_follow_up key: the first offline
                // submit stores that key with the list [body1], and a second makes it [body1,
                // body2]. Any other keys in the stored map are read and written back unchanged.
                if(offlineMap.containsKey("detailed_follow_up")){

                    // Each queued item is the complete JSON body as text, auth_token and
                    // user_identity_id included, the same string the online branch would have
                    // posted.
                    offlineMap.get("detailed_follow_up").add(params.toString());

                } else {
                    ArrayList<String> offlineArrayList = new ArrayList<>();
                    offlineArrayList.add(params.toString());
                    offlineMap.put("detailed_follow_up",offlineArrayList);
                }

                // Writes the whole map back as JSON, replacing the previously stored string.
                PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(offlineMap));

                // finish runs only from the positive button; this path does not clear
                // followUpModelArrayList, but the next submit clears it before use.
                DialogUtils.showAlertBox(UpdateDetailedFollowUpActivity.this, false, "", "Survey updated successfully in offline mode.", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                    @Override
                    public void dialogPositiveButton() {
                        finish();
                    }

                    @Override
                    public void dialogNegativeButton() {

                    }
                });
            }

        } catch (JSONException e) {
            // A JSONException while building params ends the method here: nothing is posted or
            // queued and no dialog appears.
            e.printStackTrace();
        }
    }


    /**
     * Appends one DetailFollowUpModel per question in a fixed order across sections 37, 38 and 39,
     * reading every input whatever its visibility. Text inputs go out as textBox with their text
     * and option false; checkboxes with an empty answer and their checked state as option, typed
     * radioBox except question 274; spinners send their selected text with option false. It
     * depends on initViews having given every spinner a non-empty adapter, since getSelectedItem()
     * would otherwise return null.
     */
    private void addData(){
        // A fresh instance per block matters: reusing one object would leave every list slot
        // pointing at the same, last-written entry.
        detailFollowUpModel=new DetailFollowUpModel();
        // Section and question ids are fixed strings tied to each view; moving a block only
        // changes its position in the JSON array, while editing an id changes the question_id sent
        // with that answer.
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("182");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(bardNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("183");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(areaNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("184");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(answerableNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("185");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(houseNumberEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("186");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(streetEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("187");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(landmarkEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);



        // A spinner answer is the selected item's text, so an untouched spinner sends the first
        // list entry.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("188");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(religionSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("189");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(totalMemberEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        // A checkbox entry leaves answer empty and puts the state in option, so the checked value
        // reaches the request only as option_1.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("190");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(totalChildCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("191");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isteekeCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("192");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whereEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("193");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(issixmonthCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        // Question ids here are not contiguous, for example 193 is followed by 196; the list
        // follows the ids as written, not a running count.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("196");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(totalOldCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("197");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(isbpEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("198");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(pragnentCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("199");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isAncCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("200");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whereAncEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("201");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(phoneEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("37");
        detailFollowUpModel.setQuestionID("202");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(idCardEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        // Section 38 starts with the isFeverInHouse checkbox, and every entry from here through
        // question 252 carries section_id 38.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("203");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isFeverInHouseCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("204");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(nameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        // Spinner text typed textBox, as set for question 205.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("205");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(ageSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("206");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(feverTimeEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("207");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(howToKnowFeverSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("208");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isCleberCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("209");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(feverValueEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("210");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isfeverCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        // From here several spinners are typed checkBox rather than radioBox, yet each still sends
        // a single selected item text.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("211");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(whiceTimeFeverSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("212");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(howFeverDownSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("213");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(feverWithCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("214");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(isNabhiSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("215");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(howIncreaseEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("216");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isBomitCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("217");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isStumucFreeCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        // The id jumps from 217 to 219 and then to 226; the order of blocks, not the ids, decides
        // the order in the JSON array.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("219");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isColdCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("226");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isRedCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("229");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isBleedingCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("230");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isWeightLossCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("231");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isToiletRedCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("232");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(howMuchTimeSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("233");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isStopableCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("234");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whyWhenEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("235");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isFeverWithPainCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("236");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(wherePainSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("237");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isLastYearFeverCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);




        // whoseEt text is read even while whoseWrapper is hidden, so an untouched field sends an
        // empty string.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("238");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whoseEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("239");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isTreatmentCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("240");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(theartmentWhereSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("241");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(isPrivetEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);





        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("242");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isBloodTestCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        // Question 251 follows 242, again out of numeric sequence.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("251");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whichTpyeFeverEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);



        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("38");
        detailFollowUpModel.setQuestionID("252");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isLastYearFeverDeathCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        // Section 39 begins with aboutDegueCheckbox and runs to the end of the list.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("253");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(aboutDegueCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        // Six spinners in a row, questions 254 to 260 except 253, each typed checkBox with its
        // selected text as answer.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("254");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(hoedengueSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("255");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(howmoscutoSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("256");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(cutTimeSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("257");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(stopProduceSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("258");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(stopCutSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("259");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(whatDoSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("260");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(medicationSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("261");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(storageWaterCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        // Sent next to storageWaterCheckbox at 261 as a separate question, 262.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("262");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(storageWaterWrapperCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        // The last entry pairs the checkBox type with a checkbox state and an empty answer, while
        // the other checkbox entries use radioBox.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("39");
        detailFollowUpModel.setQuestionID("274");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isIecCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


    }
}
