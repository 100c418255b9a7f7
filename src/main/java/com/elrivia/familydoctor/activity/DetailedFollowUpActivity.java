/*
 * Runs a long household follow-up survey form. It binds its views, fills twelve multi-select
 * dropdowns and four single-choice spinners, and wires checkboxes that show or hide the question
 * groups that depend on them. Picks made in the multi-select dropdowns come back through
 * itemClickOfDropDown, which keeps one selection list per dropdown and mirrors it as
 * comma-separated text in a matching TextView. On submit, addData turns the form's fields, whether
 * visible or hidden, into a list of entries tagged with section and question ids. performSubmit
 * then checks the respondent's name and phone, wraps that list in JSON, and either posts it when
 * the device is online or appends it to a per-form list kept in the offline data preference.
 */
package com.elrivia.familydoctor.activity;

import android.app.Activity;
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
import com.elrivia.familydoctor.adapters.MyAdapter;
import com.elrivia.familydoctor.listeners.ClickListenerForDialogBox;
import com.elrivia.familydoctor.listeners.ItemClickListener;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.models.DetailFollowUpModel;
import com.elrivia.familydoctor.models.StateVO;
import com.elrivia.familydoctor.networking.NetworkKeys;
import com.elrivia.familydoctor.networking.NetworkManager;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailedFollowUpActivity extends Activity implements View.OnClickListener, ItemClickListener {
    /**
     * Address and household text fields. addData reads each one with getText().toString() and
     * sends the text untrimmed, so an empty field is sent as an empty answer. In section 37 they
     * become entries 182 to 187, in the order bard, area, answerable name, house number, street
     * and landmark.
     */
    @BindView(R.id.bardName_et)
    EditText bardNameEt;
    @BindView(R.id.bardNameWrapper)
    TextInputLayout bardNameWrapper;
    @BindView(R.id.areaName_et)
    EditText areaNameEt;
    @BindView(R.id.areaNameWrapper)
    TextInputLayout areaNameWrapper;
    /**
     * Its TextInputLayout is passed to AndroidAppUtils.nameValidation together with the text of
     * answerableNameEt. The same text is also sent as answer 184, so any change to this field
     * affects both the check and the payload.
     */
    @BindView(R.id.ansewerableNameWrapper)
    TextInputLayout ansewerableNameWrapper;
    @BindView(R.id.answerableName_et)
    EditText answerableNameEt;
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
     * A single-choice spinner filled from the religion list. Its selected item's text becomes the
     * answer of entry 188. Until the user picks another row, the selection stays at position 0,
     * the list's first entry, and that entry is what gets sent.
     */
    @BindView(R.id.religion_spinner)
    Spinner religionSpinner;
    @BindView(R.id.religionWrapper)
    LinearLayout religionWrapper;
    /**
     * Its text is sent as entry 189, exactly as typed. This class does no numeric parsing or range
     * checking on it.
     */
    @BindView(R.id.totalMember_et)
    EditText totalMemberEt;
    @BindView(R.id.totalMemberWrapper)
    TextInputLayout totalMemberWrapper;
    /**
     * While checked, it shows isTeekeWrapper, whereWrapper and issixmonthWrapper. Its checked
     * state is also sent as option_1 of entry 190, with an empty answer.
     */
    @BindView(R.id.totalChild_checkbox)
    CheckBox totalChildCheckbox;
    @BindView(R.id.totalChildWrapper)
    LinearLayout totalChildWrapper;
    /**
     * Its checked state is sent as option_1 of entry 191. The wrapper that holds it is shown or
     * hidden by totalChildCheckbox.
     */
    @BindView(R.id.isteeke_checkbox)
    CheckBox isteekeCheckbox;
    @BindView(R.id.isTeekeWrapper)
    LinearLayout isTeekeWrapper;
    /**
     * Its text goes out as entry 192. It sits in whereWrapper, which only totalChildCheckbox
     * toggles.
     */
    @BindView(R.id.where_et)
    EditText whereEt;
    @BindView(R.id.whereWrapper)
    TextInputLayout whereWrapper;
    /**
     * Its checked state goes out as option_1 of entry 193. Its wrapper is also one of the three
     * that totalChildCheckbox controls.
     */
    @BindView(R.id.issixmonth_checkbox)
    CheckBox issixmonthCheckbox;
    @BindView(R.id.issixmonthWrapper)
    LinearLayout issixmonthWrapper;
    /**
     * While checked, it shows isbpWrapper. Its own state is sent as option_1 of entry 196.
     */
    @BindView(R.id.totalOld_checkbox)
    CheckBox totalOldCheckbox;
    @BindView(R.id.totalOldWrapper)
    LinearLayout totalOldWrapper;
    /**
     * Its text is sent as entry 197, whether or not isbpWrapper is visible at submit time.
     */
    @BindView(R.id.isbp_et)
    EditText isbpEt;
    @BindView(R.id.isbpWrapper)
    TextInputLayout isbpWrapper;
    /**
     * While checked, it shows isancWrapper. Its state is sent as option_1 of entry 198.
     */
    @BindView(R.id.pragnent_checkbox)
    CheckBox pragnentCheckbox;
    @BindView(R.id.pragnentWrapper)
    LinearLayout pragnentWrapper;
    /**
     * While checked, it shows whereAncWrapper. Its state is sent as option_1 of entry 199. Because
     * it sits inside isancWrapper, it forms the second link of a two-level chain that starts at
     * pragnentCheckbox.
     */
    @BindView(R.id.is_anc_checkbox)
    CheckBox isAncCheckbox;
    @BindView(R.id.isancWrapper)
    LinearLayout isancWrapper;
    /**
     * Its text is sent as entry 200.
     */
    @BindView(R.id.where_anc_et)
    EditText whereAncEt;
    @BindView(R.id.where_ancWrapper)
    TextInputLayout whereAncWrapper;
    /**
     * The text here is checked by AndroidAppUtils.phoneValidation only after the name check
     * passes, with phoneWrapper passed alongside it. The same text is also sent as entry 201.
     */
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phoneWrapper)
    TextInputLayout phoneWrapper;
    /**
     * Its text is sent as entry 202, the last entry of section 37.
     */
    @BindView(R.id.idCard_et)
    EditText idCardEt;
    @BindView(R.id.idCardWrapper)
    TextInputLayout idCardWrapper;
    /**
     * The master switch of section 38. Checking it shows twenty-one dependent wrappers at once,
     * and unchecking it hides those same twenty-one. Its state is sent as option_1 of entry 203.
     */
    @BindView(R.id.isFeverInHouse_checkbox)
    CheckBox isFeverInHouseCheckbox;
    @BindView(R.id.isFeverWrapper)
    LinearLayout isFeverWrapper;
    @BindView(R.id.nameWrapper)
    TextInputLayout nameWrapper;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.ageWrapper)
    LinearLayout ageWrapper;
    /**
     * Filled from the age list in initViews. Its selected text is sent as entry 205 under the
     * textBox question type, not the radioBox type used for the other single-choice spinners.
     */
    @BindView(R.id.ageSpinner)
    Spinner ageSpinner;
    @BindView(R.id.fever_timeWrapper)
    TextInputLayout feverTimeWrapper;
    @BindView(R.id.fever_time_et)
    EditText feverTimeEt;
    @BindView(R.id.how_to_know_feverWrapper)
    LinearLayout howToKnowFeverWrapper;
    /**
     * Filled from the howToKnoeFever list. Its selected text is sent as entry 207 under the
     * radioBox question type.
     */
    @BindView(R.id.how_to_know_fever_spinner)
    Spinner howToKnowFeverSpinner;
    @BindView(R.id.is_cleberWrapper)
    LinearLayout isCleberWrapper;
    /**
     * While checked, it shows feverValueWrapper. Its state is sent as option_1 of entry 208.
     */
    @BindView(R.id.is_cleber_checkbox)
    CheckBox isCleberCheckbox;
    @BindView(R.id.fever_valueWrapper)
    TextInputLayout feverValueWrapper;
    @BindView(R.id.fever_value_et)
    EditText feverValueEt;
    @BindView(R.id.isfeverWrapper)
    LinearLayout isfeverWrapper;
    @BindView(R.id.isfever_checkbox)
    CheckBox isfeverCheckbox;
    @BindView(R.id.whice_time_feverWrapper)
    LinearLayout whiceTimeFeverWrapper;
    /**
     * Multi-select dropdown 1. Its picks are held in whice_time_fever, echoed in mTvWhichTimeFever
     * and sent joined as entry 211.
     */
    @BindView(R.id.whice_time_fever_spinner)
    Spinner whiceTimeFeverSpinner;
    @BindView(R.id.how_fever_downWrapper)
    LinearLayout howFeverDownWrapper;
    @BindView(R.id.how_fever_down_spinner)
    Spinner howFeverDownSpinner;
    @BindView(R.id.fever_withWrapper)
    LinearLayout feverWithWrapper;
    /**
     * While checked, it shows isNabhiWrapper, which holds multi-select dropdown 3. Its state is
     * sent as option_1 of entry 213.
     */
    @BindView(R.id.fever_with_checkbox)
    CheckBox feverWithCheckbox;
    @BindView(R.id.is_nabhi_spinner)
    Spinner isNabhiSpinner;
    @BindView(R.id.is_nabhiWrapper)
    LinearLayout isNabhiWrapper;
    @BindView(R.id.how_increaseWrapper)
    TextInputLayout howIncreaseWrapper;
    @BindView(R.id.how_increase_et)
    EditText howIncreaseEt;
    @BindView(R.id.is_bomitWrapper)
    LinearLayout isBomitWrapper;
    @BindView(R.id.is_bomit_checkbox)
    CheckBox isBomitCheckbox;
    @BindView(R.id.is_stumuc_freeWrapper)
    LinearLayout isStumucFreeWrapper;
    @BindView(R.id.is_stumuc_free_checkbox)
    CheckBox isStumucFreeCheckbox;
    @BindView(R.id.is_coldWrapper)
    LinearLayout isColdWrapper;
    @BindView(R.id.is_cold_checkbox)
    CheckBox isColdCheckbox;
    @BindView(R.id.is_redWrapper)
    LinearLayout isRedWrapper;
    @BindView(R.id.is_red_checkbox)
    CheckBox isRedCheckbox;
    @BindView(R.id.is_bleedingWrapper)
    LinearLayout isBleedingWrapper;
    @BindView(R.id.is_bleeding_checkbox)
    CheckBox isBleedingCheckbox;
    @BindView(R.id.is_weight_lossWrapper)
    LinearLayout isWeightLossWrapper;
    @BindView(R.id.is_weight_loss_checkbox)
    CheckBox isWeightLossCheckbox;
    @BindView(R.id.is_toilet_redWrapper)
    LinearLayout isToiletRedWrapper;
    @BindView(R.id.is_toilet_red_checkbox)
    CheckBox isToiletRedCheckbox;
    @BindView(R.id.how_much_timeWrapper)
    LinearLayout howMuchTimeWrapper;
    @BindView(R.id.how_much_time_spinner)
    Spinner howMuchTimeSpinner;
    @BindView(R.id.is_stopableWrapper)
    LinearLayout isStopableWrapper;
    @BindView(R.id.is_stopable_checkbox)
    CheckBox isStopableCheckbox;
    @BindView(R.id.why_whenWrapper)
    TextInputLayout whyWhenWrapper;
    @BindView(R.id.why_when_et)
    EditText whyWhenEt;
    @BindView(R.id.isFeverWithPainWrapper)
    LinearLayout isFeverWithPainWrapper;
    /**
     * While checked, it shows wherePainWrapper, which holds multi-select dropdown 5. Its state is
     * sent as option_1 of entry 235.
     */
    @BindView(R.id.isFeverWithPain_checkbox)
    CheckBox isFeverWithPainCheckbox;
    @BindView(R.id.where_painWrapper)
    LinearLayout wherePainWrapper;
    @BindView(R.id.where_pain_spinner)
    Spinner wherePainSpinner;
    @BindView(R.id.isLastYearFeverWrapper)
    LinearLayout isLastYearFeverWrapper;
    /**
     * While checked, it shows whoseWrapper and isTreatmentWrapper. Its state is sent as option_1
     * of entry 237.
     */
    @BindView(R.id.isLastYearFever_checkbox)
    CheckBox isLastYearFeverCheckbox;
    @BindView(R.id.whoseWrapper)
    TextInputLayout whoseWrapper;
    @BindView(R.id.whose_et)
    EditText whoseEt;
    @BindView(R.id.is_treatmentWrapper)
    LinearLayout isTreatmentWrapper;
    /**
     * While checked, it shows five wrappers: treatment place, isPrivet, blood test, fever type and
     * last-year death. Its state is sent as option_1 of entry 239.
     */
    @BindView(R.id.is_treatment_checkbox)
    CheckBox isTreatmentCheckbox;
    @BindView(R.id.theartment_whereWrapper)
    LinearLayout theartmentWhereWrapper;
    /**
     * Filled from the threatment list. Its selected text is sent as entry 240.
     */
    @BindView(R.id.theartment_where_spinner)
    Spinner theartmentWhereSpinner;
    @BindView(R.id.is_privetWrapper)
    TextInputLayout isPrivetWrapper;
    @BindView(R.id.is_privet_et)
    EditText isPrivetEt;
    @BindView(R.id.is_blood_testWrapper)
    LinearLayout isBloodTestWrapper;
    @BindView(R.id.is_blood_test_checkbox)
    CheckBox isBloodTestCheckbox;
    @BindView(R.id.which_tpye_feverWrapper)
    TextInputLayout whichTpyeFeverWrapper;
    @BindView(R.id.which_tpye_fever_et)
    EditText whichTpyeFeverEt;
    @BindView(R.id.is_last_year_fever_deathWrapper)
    LinearLayout isLastYearFeverDeathWrapper;
    @BindView(R.id.is_last_year_fever_death_checkbox)
    CheckBox isLastYearFeverDeathCheckbox;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    /**
     * Multi-select dropdown 6 opens section 39's list answers. Its picks are held in hoedengue and
     * sent joined as entry 254. Dropdowns 7 to 12 follow below and map to entries 255 to 260.
     */
    @BindView(R.id.hoedengue_spinner)
    Spinner hoedengueSpinner;
    @BindView(R.id.howmoscutoWrapper)
    LinearLayout howmoscutoWrapper;
    @BindView(R.id.howmoscuto_spinner)
    Spinner howmoscutoSpinner;
    @BindView(R.id.cutTime_spinner)
    Spinner cutTimeSpinner;
    @BindView(R.id.stopProduce_spinner)
    Spinner stopProduceSpinner;
    @BindView(R.id.stopWrapper)
    LinearLayout stopWrapper;
    @BindView(R.id.stopCutWrapper)
    LinearLayout stopCutWrapper;
    @BindView(R.id.stopCut_spinner)
    Spinner stopCutSpinner;
    @BindView(R.id.whatDoWrapper)
    LinearLayout whatDoWrapper;
    @BindView(R.id.whatDo_spinner)
    Spinner whatDoSpinner;
    @BindView(R.id.medicationWrapper)
    LinearLayout medicationWrapper;
    @BindView(R.id.medication_spinner)
    Spinner medicationSpinner;
    @BindView(R.id.storage_waterWrapper)
    LinearLayout storageWaterWrapper;
    /**
     * These two checkboxes are sent as option_1 of entries 261 and 262, in that order.
     */
    @BindView(R.id.storage_water_checkbox)
    CheckBox storageWaterCheckbox;
    @BindView(R.id.storage_waterWrapper_checkbox)
    CheckBox storageWaterWrapperCheckbox;
    @BindView(R.id.isIecWrapper)
    LinearLayout isIecWrapper;
    /**
     * Its state is sent as option_1 of entry 274, the last entry addData builds.
     */
    @BindView(R.id.isIec_checkbox)
    CheckBox isIecCheckbox;
    /**
     * A scratch reference that addData points at a new DetailFollowUpModel before filling each
     * entry. Entries already added to followUpModelArrayList keep their own objects, so reusing
     * this reference does not change them.
     */
    private DetailFollowUpModel detailFollowUpModel;


    @BindView(R.id.tvLeftFirstIcon)
    ImageView tvLeftFirstIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.rl_toolbar_header)
    RelativeLayout rlToolbarHeader;
    @BindView(R.id.l1_toolbar)
    LinearLayout l1Toolbar;
    @BindView(R.id.txt_degue_info)
    TextView txtDegueInfo;
    /**
     * Its state is sent as option_1 of entry 253, the first entry of section 39.
     */
    @BindView(R.id.aboutDegue_checkbox)
    CheckBox aboutDegueCheckbox;
    @BindView(R.id.degueKnowWrapper)
    LinearLayout degueKnowWrapper;
    @BindView(R.id.txt_is_cleber)
    TextView txtIsCleber;
    @BindView(R.id.txt_house_mapping)
    TextView txtHouseMapping;
    @BindView(R.id.howDengueWrapper)
    LinearLayout howDengueWrapper;
    @BindView(R.id.cutTimeWrapper)
    LinearLayout cutTimeWrapper;
    @BindView(R.id.stopProduceWrapper)
    LinearLayout stopProduceWrapper;
    @BindView(R.id.txt_fever_info)
    TextView txtFeverInfo;
    /**
     * These twelve TextViews display the current picks of the multi-select dropdowns, one per
     * dropdown id. They are written only by itemClickOfDropDown. addData never reads them; it
     * joins the selection lists directly.
     */
    @BindView(R.id.mTvWhichTimeFever)
    TextView mTvWhichTimeFever;
    @BindView(R.id.mTvHowFeverDown)
    TextView mTvHowFeverDown;
    @BindView(R.id.mTvNabhi)
    TextView mTvNabhi;
    @BindView(R.id.mTvHowMuchTime)
    TextView mTvHowMuchTime;
    @BindView(R.id.mTvWherePain)
    TextView mTvWherePain;
    @BindView(R.id.mTvHowDengue)
    TextView mTvHowDengue;
    @BindView(R.id.mTvHowMoscuto)
    TextView mTvHowMoscuto;
    @BindView(R.id.mTvCutTime)
    TextView mTvCutTime;
    @BindView(R.id.mTvStopProduce)
    TextView mTvStopProduce;
    @BindView(R.id.mTvStopCut)
    TextView mTvStopCut;
    @BindView(R.id.mTvWhatDo)
    TextView mTvWhatDo;
    @BindView(R.id.mTvMedication)
    TextView mTvMedication;


    /**
     * Option labels for multi-select dropdowns 1 to 12, one array per id in line order from here
     * down. initViews copies each array into a StateVO list in the same order. Each array starts
     * with the same entry that also opens the four single-choice lists.
     */
    final String[] whichTimeFeverList = {"विकल्प चुनें", "दोपहर में", "सुबह में", "\u0936\u093e\u092e \u092e\u0947\u0902\u0902", "रात में"};
    final String[] howFeverDownList = {"विकल्प चुनें", "दवाई लेने के बाद ", "आराम करने के बाद", "पसीना आने के बाद ", "अपने आप उतर जाता है "};
    final String[] nabhiList = {"विकल्प चुनें", "ऊपर", "नीचे", "दाएं", "बाएं"};
    final String[] howMuchTimeList = {"विकल्प चुनें", "3 से 5 बार", "5 से 7 बार", "> 7 बार"};
    final String[] wherePainList = {"विकल्प चुनें", "कमर में", "हाथ में", "घुटनों में या हड्डियों में "};
    final String[] hoedengueList = {"विकल्प चुनें", "मच्छर के काटने से", "खाने में इंफेक्शन से", "गंदगी से", "मक्खी के भिनभिनाने से"};
    final String[] howMoscutoList = {"विकल्प चुनें", "साफ पानी में", "गंदे पानी में", "कचरे में", "कोनों में", "अन्य"};
    final String[] cutTimeList = {"विकल्प चुनें", "दिन में", "रात में", "शाम में", "किसी भी समय"};
    final String[] stopProduceList = {"विकल्प चुनें", "पानी न इकठ्ठा होने दें", "खूब पानी डालें", "सफाई रखें", "अन्य"};
    final String[] stopCutList = {"विकल्प चुनें", "\u092a\u0942\u0930\u0940 \u092c\u093e\u091c\u0942 \u0915\u0947 \u0915\u092a\u0921\u093c\u0947 \u092a\u0939\u0928\u0947", "मच्छरदानी का प्रयोग करें", "अगरबत्ती / ऑलआउट का उपयोग करें"};
    final String[] whatDoList = {"विकल्प चुनें", "\u092a\u094d\u0932\u0947\u091f\u0932\u0947\u091f \u091a\u0922\u093c\u0935\u093e\u0928\u093e \u091a\u093e\u0939\u093f\u090f", "डॉक्टर को दिखाना चाहिए"};
    final String[] medicationList = {"विकल्प चुनें", "कोई भी दवा", "पैरासीटामॉल", "पेनकिलर"};


    /**
     * The log tag that performSubmit uses when it logs the server's reply.
     */
    private String TAG = DetailedFollowUpActivity.class.getSimpleName();
    /**
     * Created in onCreate. Only the offline branch of performSubmit uses it, to read and write the
     * map stored in the offline data preference.
     */
    private Gson gson;
    /**
     * Rows of the four single-choice spinners: religion, howToKnoeFever, age and threatment.
     * initViews fills them, and addData reads them indirectly through getSelectedItem.
     */
    private ArrayList<String> religion = new ArrayList<>();
    private ArrayList<String> howToKnoeFever = new ArrayList<>();
    /**
     * The current picks of multi-select dropdowns 1 to 12, in the same order as the ids. Only
     * itemClickOfDropDown changes them; it appends new picks at the end and never stores a
     * duplicate. addData joins each one into an answer, so the sent order is the order in which
     * the items were checked.
     */
    private ArrayList<String> whice_time_fever = new ArrayList<>();
    private ArrayList<String> how_fever_down = new ArrayList<>();
    private ArrayList<String> nabhi = new ArrayList<>();
    private ArrayList<String> howMuchTime = new ArrayList<>();
    private ArrayList<String> wherePain = new ArrayList<>();
    private ArrayList<String> threatment = new ArrayList<>();
    private ArrayList<String> hoedengue = new ArrayList<>();
    private ArrayList<String> howmoscuto = new ArrayList<>();
    private ArrayList<String> cutTime = new ArrayList<>();
    private ArrayList<String> stopProduce = new ArrayList<>();
    private ArrayList<String> stopCut = new ArrayList<>();
    private ArrayList<String> whatDo = new ArrayList<>();
    private ArrayList<String> medication = new ArrayList<>();
    private ArrayList<String> age = new ArrayList<>();

    /**
     * Backing data for the twelve MyAdapter instances. Each StateVO starts with
     * setSelected(false), and the entries follow the order of the matching label array.
     */
    private ArrayList<StateVO> whichTimeFeverListVOs = new ArrayList<>();
    private ArrayList<StateVO> howFeverDownListVOs = new ArrayList<>();
    private ArrayList<StateVO> nabhiListVOs = new ArrayList<>();
    private ArrayList<StateVO> howMuchTimeListVOs = new ArrayList<>();
    private ArrayList<StateVO> wherePainListVOs = new ArrayList<>();
    private ArrayList<StateVO> hoedengueListVOs = new ArrayList<>();
    private ArrayList<StateVO> howMoscutoListVOs = new ArrayList<>();
    private ArrayList<StateVO> cutTimeListVOs = new ArrayList<>();
    private ArrayList<StateVO> stopProduceListVOs = new ArrayList<>();
    private ArrayList<StateVO> stopCutListVOs = new ArrayList<>();
    private ArrayList<StateVO> whatDoListVOs = new ArrayList<>();
    private ArrayList<StateVO> medicationListVOs = new ArrayList<>();

    /**
     * The entries for a single submit. performSubmit clears it before rebuilding, and the online
     * callbacks clear it again once the server has replied.
     */
    private ArrayList<DetailFollowUpModel> followUpModelArrayList = new ArrayList<>();


    /**
     * Setup runs in a fixed order: the layout is set and ButterKnife binds the views, then gson is
     * created, initViews fills adapters and listeners, and assignClicks wires the back icon.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.detailed_follow_up_activity);
        // Must run before initViews. The first bound view that initViews touches is
        // whiceTimeFeverSpinner, and calling setAdapter on it before binding would throw
        // NullPointerException.
        ButterKnife.bind(this);

        // Needs to exist before any submit, because the offline branch of performSubmit calls
        // gson.toJson and gson.fromJson.
        gson = new Gson();
        initViews();
        assignClicks();
    }

    /**
     * Builds the adapters for all sixteen spinners and installs the visibility listeners. It
     * appends to the list fields without clearing them first, so it must run once per activity
     * instance; a second call would list every option twice.
     */
    private void initViews() {

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Detailed Follow Up");

        tvLeftFirstIcon = findViewById(R.id.tvLeftFirstIcon);

        ///////////////////////// Multi-select drop downs /////////////////////////////////////////////////

        //////////////////////////// आपको बुखार कब आता है? /////////////////////////
        for (String s : whichTimeFeverList) {
            // Each label becomes a StateVO that starts unselected, and entries are added in array
            // order, so position 0 of this list holds the array's first label.
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            whichTimeFeverListVOs.add(stateVO);
        }
        // The second argument, 1, is the dropdown id that itemClickOfDropDown switches on; its
        // case 1 updates whice_time_fever and mTvWhichTimeFever. Ids 1 to 12 are paired this way
        // below. A new dropdown needs an unused id here and a matching case there, or its picks
        // are silently ignored.
        MyAdapter adapter = new MyAdapter(getApplication(), 1, 0, whichTimeFeverListVOs, this);
        whiceTimeFeverSpinner.setAdapter(adapter);

        /////////////////////////////// आपका बुखार कैसे नीचे उतरता है? /////////////////////////
        for (String s : howFeverDownList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            howFeverDownListVOs.add(stateVO);
        }
        // Id 2 matches case 2, which fills how_fever_down and mTvHowFeverDown. addData later sends
        // that list as entry 212.
        MyAdapter adapter1 = new MyAdapter(getApplication(), 2, 0, howFeverDownListVOs, this);
        howFeverDownSpinner.setAdapter(adapter1);
/////////////////////////////////////// आपको बुखार के साथ क्या तकलीफ होती है  पेट में नाभि /////////////////////////

        for (String s : nabhiList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            nabhiListVOs.add(stateVO);
        }
        // Id 3 matches case 3, which fills nabhi and mTvNabhi. addData sends that list as entry
        // 214.
        MyAdapter adapter2 = new MyAdapter(getApplication(), 3, 0, nabhiListVOs, this);
        isNabhiSpinner.setAdapter(adapter2);
//////////////////////////////////////////////// पेशाब कितनी बार जाना पड़ता है? //////////////////////////
        for (String s : howMuchTimeList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            howMuchTimeListVOs.add(stateVO);
        }
        // Id 4 matches case 4, which fills howMuchTime and mTvHowMuchTime. addData sends that list
        // as entry 232.
        MyAdapter adapter3 = new MyAdapter(getApplication(), 4, 0, howMuchTimeListVOs, this);
        howMuchTimeSpinner.setAdapter(adapter3);

////////////////////////////////////  बुखार के साथ दर्द कहाँ होता है?? //////////////////////////
        for (String s : wherePainList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            wherePainListVOs.add(stateVO);
        }
        // Id 5 matches case 5, which fills wherePain and mTvWherePain. addData sends that list as
        // entry 236.
        MyAdapter adapter4 = new MyAdapter(getApplication(), 5, 0, wherePainListVOs, this);
        wherePainSpinner.setAdapter(adapter4);

        ////////////////////////////// डेंगू कैसे फैलता है
        for (String s : hoedengueList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            hoedengueListVOs.add(stateVO);
        }
        // Id 6 matches case 6, which fills hoedengue and mTvHowDengue. addData sends that list as
        // entry 254.
        MyAdapter adapter5 = new MyAdapter(getApplication(), 6, 0, hoedengueListVOs, this);
        hoedengueSpinner.setAdapter(adapter5);

        ////////////////////////////////// मच्छर कहाँ पनपता है ///////////////////////
        for (String s : howMoscutoList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            howMoscutoListVOs.add(stateVO);
        }
        // Id 7 matches case 7, which fills howmoscuto and mTvHowMoscuto. addData sends that list
        // as entry 255.
        MyAdapter adapter6 = new MyAdapter(getApplication(), 7, 0, howMoscutoListVOs, this);
        howmoscutoSpinner.setAdapter(adapter6);

        ///////////////////////////////// मच्छर किस समय काटता है ///////////////
        for (String s : cutTimeList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            cutTimeListVOs.add(stateVO);
        }
        // Id 8 matches case 8, which fills cutTime and mTvCutTime. addData sends that list as
        // entry 256.
        MyAdapter adapter7 = new MyAdapter(getApplication(), 8, 0, cutTimeListVOs, this);
        cutTimeSpinner.setAdapter(adapter7);

        ///////////////////////// मच्छर पैदा न हो इसके लिए क्या करें- /////////////
        for (String s : stopProduceList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            stopProduceListVOs.add(stateVO);
        }
        // Id 9 matches case 9, which fills stopProduce and mTvStopProduce. addData sends that list
        // as entry 257.
        MyAdapter adapter8 = new MyAdapter(getApplication(), 9, 0, stopProduceListVOs, this);
        stopProduceSpinner.setAdapter(adapter8);

        ////////////////////////////// मच्छर ना काटे इसके लिए //////////////////////
        for (String s : stopCutList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            stopCutListVOs.add(stateVO);
        }
        // Id 10 matches case 10, which fills stopCut and mTvStopCut. addData sends that list as
        // entry 258.
        MyAdapter adapter9 = new MyAdapter(getApplication(), 10, 0, stopCutListVOs, this);
        stopCutSpinner.setAdapter(adapter9);

        ////////////////////////////// बुखार में क्या करना चाहिए ///////////////////
        for (String s : whatDoList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            whatDoListVOs.add(stateVO);
        }
        // Id 11 matches case 11, which fills whatDo and mTvWhatDo. addData sends that list as
        // entry 259.
        MyAdapter adapter10 = new MyAdapter(getApplication(), 11, 0, whatDoListVOs, this);
        whatDoSpinner.setAdapter(adapter10);

        ////////////////////////////// दवाई /////////////////
        for (String s : medicationList) {
            StateVO stateVO = new StateVO();
            stateVO.setTitle(s);
            stateVO.setSelected(false);
            medicationListVOs.add(stateVO);
        }
        // Id 12 matches case 12, which fills medication and mTvMedication. addData sends that list
        // as entry 260.
        MyAdapter adapter11 = new MyAdapter(getApplication(), 12, 0, medicationListVOs, this);
        medicationSpinner.setAdapter(adapter11);

        /////////////////////////////// Religion Spinner /////////////////////////////////////////
        religion.add("विकल्प चुनें");
        religion.add("हिंदू");
        religion.add("मुसलमान");
        religion.add("सिख");
        religion.add("ईसाई");
        religion.add("अन्य");

        // The rows were added in the order shown above, and that order becomes the spinner's row
        // order. The same R.layout.spinner is used for the closed spinner and, through
        // setDropDownViewResource, for each open row.
        ArrayAdapter<String> religionAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, religion);
        religionAdapter.setDropDownViewResource(R.layout.spinner);
        religionSpinner.setAdapter(religionAdapter);

        /////////////////////// बुखार का पता कैसे चलता है? /////////////////////////////////////
        howToKnoeFever.add("विकल्प चुनें");
        // The first row is the shared leading entry, and until the user picks another row it is
        // what entry 207 carries.
        howToKnoeFever.add("बुखार अंदर ही रहता है?");
        howToKnoeFever.add("बाहर कोई छू कर भी बता देता कि आपको बुखार है?");

        ArrayAdapter<String> howToKnoeFeverAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, howToKnoeFever);
        howToKnoeFeverAdapter.setDropDownViewResource(R.layout.spinner);
        howToKnowFeverSpinner.setAdapter(howToKnoeFeverAdapter);

        /////////////////////////////// Age Spinner (male / female) /////////////////////////////////////////
        age.add("विकल्प चुनें");
        // The first row is the shared leading entry, and entry 205 sends the row text as it
        // appears here.
        age.add("पुरुष");
        age.add("महिला");

        ArrayAdapter<String> ageAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, age);
        ageAdapter.setDropDownViewResource(R.layout.spinner);
        ageSpinner.setAdapter(ageAdapter);

        /////////////////////// इलाज आपने कहाँ कराया /////////////////////////////////////
        threatment.add("विकल्प चुनें");
        // These rows back theartmentWhereSpinner; the selected text, or the leading entry if
        // nothing else was picked, becomes entry 240.
        threatment.add("प्राइवेट");
        threatment.add("सरकारी");


        ArrayAdapter<String> threatmentAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, threatment);
        threatmentAdapter.setDropDownViewResource(R.layout.spinner);
        theartmentWhereSpinner.setAdapter(threatmentAdapter);

        //////// Child member

        totalChildCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The listeners below only change visibility; none of them clears an input.
                // addData reads every field whatever its visibility, so a value entered before its
                // group was hidden is still sent. GONE also removes the view from layout, so
                // hidden groups take up no space.
                if (isChecked) {
                    isTeekeWrapper.setVisibility(View.VISIBLE);
                    whereWrapper.setVisibility(View.VISIBLE);
                    issixmonthWrapper.setVisibility(View.VISIBLE);
                } else {
                    isTeekeWrapper.setVisibility(View.GONE);
                    whereWrapper.setVisibility(View.GONE);
                    issixmonthWrapper.setVisibility(View.GONE);
                }
            }
        });

        //////// Old age member
        totalOldCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // Only isbpWrapper depends on this checkbox: VISIBLE when checked, GONE when not.
                if (isChecked) {
                    isbpWrapper.setVisibility(View.VISIBLE);
                } else {
                    isbpWrapper.setVisibility(View.GONE);
                }
            }
        });
        //////// Pragnent lady member
        pragnentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Hiding isancWrapper does not uncheck isAncCheckbox, so whereAncWrapper keeps
                // whatever visibility that checkbox last gave it.
                if (isChecked) {
                    isancWrapper.setVisibility(View.VISIBLE);
                } else {
                    isancWrapper.setVisibility(View.GONE);
                }
            }
        });

        //////// pragnent based
        isAncCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only whereAncWrapper follows this checkbox.
                if (isChecked) {
                    whereAncWrapper.setVisibility(View.VISIBLE);
                } else {
                    whereAncWrapper.setVisibility(View.GONE);
                }
            }
        });
        //////// bukhar hai to
        isFeverInHouseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Shows all twenty-one section 38 wrappers together. feverValueWrapper,
                // isNabhiWrapper, wherePainWrapper and isLastYearFeverWrapper are not in this
                // list: the first three follow their own checkboxes, and this class never toggles
                // the fourth.
                if (isChecked) {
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
                } else {
                    // This list must stay in step with the VISIBLE list above. A wrapper added to
                    // only one of the two lists would stay shown, or stay hidden, after the
                    // checkbox is toggled back.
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

        //////// kalber hai to
        isCleberCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Example: checking isCleberCheckbox shows feverValueWrapper, and whatever was
                // typed into feverValueEt is sent as entry 209 whether or not the box is still
                // checked at submit time.
                if (isChecked) {

                    feverValueWrapper.setVisibility(View.VISIBLE);
                } else {

                    feverValueWrapper.setVisibility(View.GONE);
                }
            }
        });
        //////// about fever with
        feverWithCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only isNabhiWrapper, which holds multi-select dropdown 3, depends on this
                // checkbox.
                if (isChecked) {

                    isNabhiWrapper.setVisibility(View.VISIBLE);
                } else {

                    isNabhiWrapper.setVisibility(View.GONE);
                }
            }
        });

        //////// about fever pain
        isFeverWithPainCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only wherePainWrapper, which holds multi-select dropdown 5, depends on this
                // checkbox.
                if (isChecked) {

                    wherePainWrapper.setVisibility(View.VISIBLE);
                } else {

                    wherePainWrapper.setVisibility(View.GONE);
                }
            }
        });

        //////// last year fever
        isLastYearFeverCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Shows two wrappers. Unchecking it hides them but does not uncheck
                // isTreatmentCheckbox, and it does not directly hide the five wrappers that
                // isTreatmentCheckbox controls.
                if (isChecked) {

                    whoseWrapper.setVisibility(View.VISIBLE);
                    isTreatmentWrapper.setVisibility(View.VISIBLE);
                } else {

                    whoseWrapper.setVisibility(View.GONE);
                    isTreatmentWrapper.setVisibility(View.GONE);
                }
            }
        });

        // Controls the second level of the last-year chain: the treatment place spinner, the
        // isPrivet text, the blood test checkbox, the fever type text and the last-year death
        // checkbox.
        isTreatmentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // All five wrappers turn VISIBLE together here and GONE together in the else
                // branch; the two branches list the same five views.
                if (isChecked) {

                    theartmentWhereWrapper.setVisibility(View.VISIBLE);
                    isPrivetWrapper.setVisibility(View.VISIBLE);
                    isBloodTestWrapper.setVisibility(View.VISIBLE);
                    whichTpyeFeverWrapper.setVisibility(View.VISIBLE);
                    isLastYearFeverDeathWrapper.setVisibility(View.VISIBLE);
                } else {

                    theartmentWhereWrapper.setVisibility(View.GONE);
                    isPrivetWrapper.setVisibility(View.GONE);
                    isBloodTestWrapper.setVisibility(View.GONE);
                    whichTpyeFeverWrapper.setVisibility(View.GONE);
                    isLastYearFeverDeathWrapper.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Only the toolbar back icon is registered with this activity as its OnClickListener, so
     * onClick sees no other view ids.
     */
    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(DetailedFollowUpActivity.this);
    }

    /**
     * Handles the back icon by calling onBackPressed. Since onBackPressed is not overridden in
     * this class, the activity closes and nothing entered is sent or stored offline.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
        }
    }

    /**
     * The submit handler. Its single View parameter is the shape Android needs for a method named
     * in a layout's android:onClick. It rebuilds the entries, checks the name and then the phone,
     * and builds one JSON object. That object is posted when online or appended to the offline
     * store when not. If either check fails, the method ends silently after rebuilding, with no
     * request, dialog or stored copy.
     */
    public void performSubmit(View view) {

        // rebuild the answers from scratch on every submit attempt
        followUpModelArrayList.clear();
        // addData appends one entry per question, so calling it without the clear above would add
        // a second full set of entries on every retry after a failed check.
        addData();

        // Read again here only for the two checks; the same texts are already in the list as
        // entries 184 and 201.
        String answerableName = answerableNameEt.getText().toString();
        String phoneNumber = phoneEt.getText().toString();

        // The checks are nested, so the phone is checked only after the name passes.
        if (AndroidAppUtils.nameValidation(this, answerableName, ansewerableNameWrapper)) {
            if (AndroidAppUtils.phoneValidation(this, phoneNumber, phoneWrapper)) {

                JSONObject mainObject = new JSONObject();

                try {

                    // The session token from PreferenceManager authenticates the request, and
                    // activity_id "12" is a fixed value that this form always sends.
                    mainObject.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
                    mainObject.put("activity_id", "12");

                    JSONArray jsonArray = new JSONArray();
                    JSONObject object;


                    // Each entry becomes one object with five keys. Example: with
                    // totalChildCheckbox checked, entry 190 becomes question_id "190", section_id
                    // "37", question_type set to the radioBox string resource, option_1 from
                    // isOption() (true here) and answer "". The order of the array matches the
                    // order of addData.
                    for (int i = 0; i < followUpModelArrayList.size(); i++) {
                        object = new JSONObject();
                        object.put("question_id", followUpModelArrayList.get(i).getQuestionID());
                        object.put("section_id", followUpModelArrayList.get(i).getSectionID());
                        object.put("question_type", followUpModelArrayList.get(i).getQuestionType());
                        object.put("option_1", followUpModelArrayList.get(i).isOption());
                        object.put("answer", followUpModelArrayList.get(i).getAnswer());
                        jsonArray.put(object);
                    }

                    // The array holds every entry from addData.
                    mainObject.put("questions", jsonArray);

                    // Online status is checked once, at submit time. When offline, the payload
                    // only goes to the preference store below; this method does not retry the
                    // post.
                    if (AndroidAppUtils.isOnline(this)) {
                        // The body is the serialized mainObject, and the URL is BASE_URL followed
                        // by CREATE_USER_ACTIVITY. "create_survey" is the request type string that
                        // the callbacks receive back.
                        NetworkManager.getInstance(this).PostRequestWithJson("create_survey", NetworkKeys.BASE_URL + NetworkKeys.CREATE_USER_ACTIVITY, null, mainObject.toString(), true, true, new ResponseListener<String>() {

                            @Override
                            public void getResponse(String requestType, String successMsg) {

                                // Only the raw reply is logged; this class does not parse it.
                                AndroidAppUtils.showLog(TAG, "Response ------" + successMsg);

                                // Only the positive button acts, clearing the entries and closing
                                // the activity. The negative button callback is empty.
                                DialogUtils.showAlertBox(DetailedFollowUpActivity.this, false, "", "Survey created successfully.", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                    @Override
                                    public void dialogPositiveButton() {
                                        // Clearing the entries before finish leaves no stale
                                        // entries behind if the activity were reused.
                                        followUpModelArrayList.clear();
                                        finish();
                                    }

                                    @Override
                                    public void dialogNegativeButton() {

                                    }
                                });
                            }

                            @Override
                            public void getError(String requestType, VolleyError error, boolean networkError) {
                                // On failure the entries are cleared and the error message is
                                // shown in a toast. The activity stays open with every field
                                // intact, so a new submit rebuilds the entries from the form.
                                followUpModelArrayList.clear();
                                AndroidAppUtils.showToast(DetailedFollowUpActivity.this, error.getMessage());
                            }
                        });
                    } else {
                        // The TypeToken captures the full generic type, so Gson rebuilds a HashMap
                        // of String to ArrayList<String> instead of untyped maps and lists.
                        Type listTypeOffline = new TypeToken<HashMap<String, ArrayList<String>>>() {
                        }.getType();
                        HashMap<String, ArrayList<String>> data;
                        // When nothing is stored yet, an empty map is written back straight away,
                        // so the preference holds "{}" even before this submit is appended.
                        if (PreferenceManager.getInstance(this).getOfflineData().isEmpty()) {
                            data = new HashMap<>();
                            PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(data));
                        } else {
                            // Reuses whatever map is already stored, so entries saved by earlier
                            // offline submits, under this key or any other, are kept.
                            data = gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(), listTypeOffline);
                        }

                        // Each form keeps its own key, and this form uses "detailed_follow_up".
                        // Example: a stored map of detailed_follow_up holding [A] becomes [A, B]
                        // after offline submit B, and a first offline submit creates the key with
                        // [B].
                        if (data.containsKey("detailed_follow_up")) {
                            // temp is the same list object held in the map, so adding to it
                            // updates the map without another put.
                            ArrayList<String> temp = data.get("detailed_follow_up");
                            temp.add(mainObject.toString());
                        } else {
                            ArrayList<String> temp = new ArrayList<>();
                            temp.add(mainObject.toString());
                            data.put("detailed_follow_up", temp);
                        }
                        // The whole map is serialized and saved in one write, which replaces the
                        // earlier stored string.
                        PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(data));

                        // The success dialog for offline mode. Its positive button closes the
                        // activity without clearing the entries, because the payload is already
                        // stored.
                        DialogUtils.showAlertBox(this, false, "", "Survey created successfully in offline mode.", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
                    // If any put fails, the stack trace is printed and the method ends with
                    // nothing sent, nothing stored and no dialog shown.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rebuilds every entry in a fixed order across sections 37, 38 and 39. Text fields give
     * textBox entries with their text and option false. Checkboxes give radioBox entries with an
     * empty answer and option set to their state. Single-choice spinners send their selected text.
     * Multi-select dropdowns give checkBox entries whose answer is their pick list joined with ",
     * ".
     */
    private void addData() {

        // Each entry takes whatever value sectionID holds when the entry is built. The value
        // changes to "38" before entry 203 and to "39" before entry 253.
        String sectionID = "37";

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("182");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        // The textBox pattern: the answer carries the text, and the option is always false.
        detailFollowUpModel.setAnswer(bardNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("183");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(areaNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("184");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(answerableNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("185");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(houseNumberEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("186");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(streetEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("187");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(landmarkEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("188");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        // getSelectedItem returns the current row. With the adapter set in initViews that is row 0
        // until the user picks another, so the answer is never left unset by an empty spinner.
        detailFollowUpModel.setAnswer(religionSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("189");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(totalMemberEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("190");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        // The checkbox pattern: the answer is left as an empty string, and the yes/no result
        // travels only in the option.
        detailFollowUpModel.setOption(totalChildCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("191");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isteekeCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("192");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whereEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("193");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(issixmonthCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("196");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(totalOldCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("197");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(isbpEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("198");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(pragnentCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("199");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isAncCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("200");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whereAncEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("201");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(phoneEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("202");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(idCardEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        // From here on, entries are tagged with section 38, which is mostly driven by
        // isFeverInHouseCheckbox.
        sectionID = "38";

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("203");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isFeverInHouseCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("204");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(nameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("205");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        // Uses the same selected-row rule as the religion spinner, but is sent under the textBox
        // type.
        detailFollowUpModel.setAnswer(ageSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("206");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(feverTimeEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("207");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(howToKnowFeverSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("208");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isCleberCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("209");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(feverValueEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("210");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isfeverCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("211");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        // The join loop adds ", " after every item except the last. Example: ["a", "b", "c"]
        // becomes "a, b, c", a single item is sent with no separator, and an empty list is sent as
        // "". The same loop repeats below for each multi-select list.
        String temp = "";
        for (int i = 0; i < whice_time_fever.size(); i++) {
            temp += whice_time_fever.get(i);
            if (i != whice_time_fever.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("212");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < how_fever_down.size(); i++) {
            temp += how_fever_down.get(i);
            if (i != how_fever_down.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("213");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(feverWithCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("214");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < nabhi.size(); i++) {
            temp += nabhi.get(i);
            if (i != nabhi.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("215");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(howIncreaseEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("216");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isBomitCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("217");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isStumucFreeCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        // Entries 219, 226, 229, 230 and 231 follow the checkbox pattern, each taking its option
        // from its own checkbox.
        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("219");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isColdCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("226");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isRedCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("229");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isBleedingCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("230");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isWeightLossCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("231");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isToiletRedCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("232");
        // The joined answer is built from the howMuchTime list, so the sent order is the order in
        // which the picks were checked.
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < howMuchTime.size(); i++) {
            temp += howMuchTime.get(i);
            if (i != howMuchTime.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("233");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isStopableCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("234");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whyWhenEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("235");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isFeverWithPainCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("236");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < wherePain.size(); i++) {
            temp += wherePain.get(i);
            if (i != wherePain.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("237");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isLastYearFeverCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("238");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whoseEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("239");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isTreatmentCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("240");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        // Sent under the radioBox type with the row text, and left unchanged by whether
        // isTreatmentWrapper is visible.
        detailFollowUpModel.setAnswer(theartmentWhereSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("241");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(isPrivetEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("242");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isBloodTestCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("251");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whichTpyeFeverEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("252");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isLastYearFeverDeathCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);


        // Section 39 starts here: one checkbox, then multi-select entries 254 to 260, then three
        // more checkboxes.
        sectionID = "39";
        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("253");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(aboutDegueCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("254");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < hoedengue.size(); i++) {
            temp += hoedengue.get(i);
            if (i != hoedengue.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("255");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < howmoscuto.size(); i++) {
            temp += howmoscuto.get(i);
            if (i != howmoscuto.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("256");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < cutTime.size(); i++) {
            temp += cutTime.get(i);
            if (i != cutTime.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("257");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < stopProduce.size(); i++) {
            temp += stopProduce.get(i);
            if (i != stopProduce.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("258");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < stopCut.size(); i++) {
            temp += stopCut.get(i);
            if (i != stopCut.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("259");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < whatDo.size(); i++) {
            temp += whatDo.get(i);
            if (i != whatDo.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("260");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        temp = "";
        for (int i = 0; i < medication.size(); i++) {
            temp += medication.get(i);
            if (i != medication.size() - 1) {
                temp += ", ";
            }
        }
        detailFollowUpModel.setAnswer(temp);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("261");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(storageWaterCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("262");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(storageWaterWrapperCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID(sectionID);
        detailFollowUpModel.setQuestionID("274");
        // Sent under the checkBox type, yet, unlike entries 254 to 260, its answer is empty and
        // its state travels in the option.
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isIecCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

    }


    /**
     * Called with the id given to a MyAdapter, the label that was toggled and its new state. It
     * updates the matching selection list and then rewrites that dropdown's summary TextView from
     * the list. An id outside 1 to 12 matches no case and changes nothing.
     */
    @Override
    public void itemClickOfDropDown(int dropDownId, String itemName, boolean checkValue) {
        // Reused by every case to build the comma-separated summary text.
        String newText;
        switch (dropDownId) {
            case 1:
                // A check appends the label only if it is absent, and an uncheck removes it only
                // if present, so the list never holds duplicates. Example: checking A, then B,
                // then unchecking A leaves [B], shown as "B"; checking A again gives [B, A], shown
                // as "B, A".
                if (checkValue) {
                    if (!whice_time_fever.contains(itemName)) {
                        whice_time_fever.add(itemName);
                    }
                } else {
                    if (whice_time_fever.contains(itemName)) {
                        whice_time_fever.remove(itemName);
                    }
                }

                // The summary is rebuilt from the whole list rather than patched, so it always
                // matches the list. An empty list shows "".
                newText = "";
                for (int i = 0; i < whice_time_fever.size(); i++) {
                    newText += whice_time_fever.get(i);
                    if (i != whice_time_fever.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvWhichTimeFever.setText(newText);
                break;
            // Cases 2 to 12 repeat case 1, each with its own list and TextView, in the same
            // pairing that initViews set up.
            case 2:
                if (checkValue) {
                    if (!how_fever_down.contains(itemName)) {
                        how_fever_down.add(itemName);
                    }
                } else {
                    if (how_fever_down.contains(itemName)) {
                        how_fever_down.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < how_fever_down.size(); i++) {
                    newText += how_fever_down.get(i);
                    if (i != how_fever_down.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvHowFeverDown.setText(newText);
                break;
            // remove(Object) deletes the first matching label; because the contains check keeps
            // labels unique, that is the only one.
            case 3:
                if (checkValue) {
                    if (!nabhi.contains(itemName)) {
                        nabhi.add(itemName);
                    }
                } else {
                    if (nabhi.contains(itemName)) {
                        nabhi.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < nabhi.size(); i++) {
                    newText += nabhi.get(i);
                    if (i != nabhi.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvNabhi.setText(newText);

                break;
            // Whatever is in howMuchTime when submit runs is what entry 232 carries.
            case 4:
                if (checkValue) {
                    if (!howMuchTime.contains(itemName)) {
                        howMuchTime.add(itemName);
                    }
                } else {
                    if (howMuchTime.contains(itemName)) {
                        howMuchTime.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < howMuchTime.size(); i++) {
                    newText += howMuchTime.get(i);
                    if (i != howMuchTime.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvHowMuchTime.setText(newText);
                break;
            case 5:
                if (checkValue) {
                    if (!wherePain.contains(itemName)) {
                        wherePain.add(itemName);
                    }
                } else {
                    if (wherePain.contains(itemName)) {
                        wherePain.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < wherePain.size(); i++) {
                    newText += wherePain.get(i);
                    if (i != wherePain.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvWherePain.setText(newText);

                break;
            // Case 6 belongs to section 39, where hoedengue feeds entry 254.
            case 6:
                if (checkValue) {
                    if (!hoedengue.contains(itemName)) {
                        hoedengue.add(itemName);
                    }
                } else {
                    if (hoedengue.contains(itemName)) {
                        hoedengue.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < hoedengue.size(); i++) {
                    newText += hoedengue.get(i);
                    if (i != hoedengue.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvHowDengue.setText(newText);

                break;
            case 7:
                if (checkValue) {
                    if (!howmoscuto.contains(itemName)) {
                        howmoscuto.add(itemName);
                    }
                } else {
                    if (howmoscuto.contains(itemName)) {
                        howmoscuto.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < howmoscuto.size(); i++) {
                    newText += howmoscuto.get(i);
                    if (i != howmoscuto.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvHowMoscuto.setText(newText);

                break;
            case 8:
                if (checkValue) {
                    if (!cutTime.contains(itemName)) {
                        cutTime.add(itemName);
                    }
                } else {
                    if (cutTime.contains(itemName)) {
                        cutTime.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < cutTime.size(); i++) {
                    newText += cutTime.get(i);
                    if (i != cutTime.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvCutTime.setText(newText);

                break;
            case 9:
                if (checkValue) {
                    if (!stopProduce.contains(itemName)) {
                        stopProduce.add(itemName);
                    }
                } else {
                    if (stopProduce.contains(itemName)) {
                        stopProduce.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < stopProduce.size(); i++) {
                    newText += stopProduce.get(i);
                    if (i != stopProduce.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvStopProduce.setText(newText);

                break;
            case 10:
                if (checkValue) {
                    if (!stopCut.contains(itemName)) {
                        stopCut.add(itemName);
                    }
                } else {
                    if (stopCut.contains(itemName)) {
                        stopCut.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < stopCut.size(); i++) {
                    newText += stopCut.get(i);
                    if (i != stopCut.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvStopCut.setText(newText);

                break;
            case 11:
                if (checkValue) {
                    if (!whatDo.contains(itemName)) {
                        whatDo.add(itemName);
                    }
                } else {
                    if (whatDo.contains(itemName)) {
                        whatDo.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < whatDo.size(); i++) {
                    newText += whatDo.get(i);
                    if (i != whatDo.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvWhatDo.setText(newText);

                break;
            // Case 12, the last id in use; medication feeds entry 260.
            case 12:
                if (checkValue) {
                    if (!medication.contains(itemName)) {
                        medication.add(itemName);
                    }
                } else {
                    if (medication.contains(itemName)) {
                        medication.remove(itemName);
                    }
                }
                newText = "";
                for (int i = 0; i < medication.size(); i++) {
                    newText += medication.get(i);
                    if (i != medication.size() - 1) {
                        newText += ", ";
                    }
                }
                mTvMedication.setText(newText);

                break;
        }
    }

    /**
     * Part of the ItemClickListener contract, which this activity implements. Position clicks need
     * no handling here, so the body is empty.
     */
    @Override
    public void itemClickListener(int position, View view) {

    }
}
