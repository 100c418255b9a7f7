/*
 * Runs a multi-section household survey form and submits the answers as one JSON payload. onCreate
 * inflates house_survey, binds the views and fills the spinners in initViews. Checkbox listeners
 * show or hide dependent groups. Multi-select dropdowns report each tick to itemClickOfDropDown,
 * which keeps one selection list and one summary TextView per dropdown id. On submit, addData
 * flattens every field into followUpModelArrayList, and performSubmit validates the respondent's
 * name and phone. It then posts the JSON when online, or otherwise appends it under "house_survey"
 * to the offline store in PreferenceManager.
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

public class HouseSurveysActivity extends Activity implements View.OnClickListener, ItemClickListener {
    @BindView(R.id.tvLeftFirstIcon)
    ImageView tvLeftFirstIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.answerableName_et)
    EditText answerableNameEt;
    @BindView(R.id.ansewerableNameWrapper)
    TextInputLayout ansewerableNameWrapper;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phoneWrapper)
    TextInputLayout phoneWrapper;
    @BindView(R.id.areaName_et)
    EditText areaNameEt;
    @BindView(R.id.areaNameWrapper)
    TextInputLayout areaNameWrapper;
    @BindView(R.id.houseNumber_et)
    EditText houseNumberEt;
    @BindView(R.id.houseNumberWrapper)
    TextInputLayout houseNumberWrapper;
    @BindView(R.id.totalMember_et)
    EditText totalMemberEt;
    @BindView(R.id.totalMemberWrapper)
    TextInputLayout totalMemberWrapper;
    /**
     * Multi-select dropdown built on MyAdapter with id 1 and the treatmentWhere options. Its ticks
     * land in strTreatmentWhere and are summarised in mTvTeeke. addData sends them as question
     * 291.
     */
    @BindView(R.id.teeke_spinner)
    Spinner teekeSpinner;
    /**
     * Shows or hides isTeekeWrapper through its listener in initViews. addData sends its checked
     * state as the option flag of question 290.
     */
    @BindView(R.id.totalChild_checkbox)
    CheckBox totalChildCheckbox;
    @BindView(R.id.totalChildWrapper)
    LinearLayout totalChildWrapper;
    /**
     * Controls isbpWrapper, which holds bpSugarSpinner. Its checked state is question 292, and the
     * spinner's text is question 293.
     */
    @BindView(R.id.totalOld_checkbox)
    CheckBox totalOldCheckbox;
    @BindView(R.id.totalOldWrapper)
    LinearLayout totalOldWrapper;
    @BindView(R.id.bpSugarSpinner)
    Spinner bpSugarSpinner;
    @BindView(R.id.isbpWrapper)
    LinearLayout isbpWrapper;
    @BindView(R.id.whose_et)
    EditText whoseEt;
    @BindView(R.id.whoseWrapper)
    TextInputLayout whoseWrapper;
    @BindView(R.id.religionWrapper)
    LinearLayout religionWrapper;
    @BindView(R.id.testSpinner)
    Spinner testSpinner;
    @BindView(R.id.testWrapper)
    LinearLayout testWrapper;
    @BindView(R.id.whatDo_spinner)
    Spinner whatDoSpinner;
    @BindView(R.id.whatDoWrapper)
    LinearLayout whatDoWrapper;
    @BindView(R.id.hoedengue_spinner)
    Spinner hoedengueSpinner;
    @BindView(R.id.howDengueWrapper)
    LinearLayout howDengueWrapper;
    @BindView(R.id.howmoscuto_spinner)
    Spinner howmoscutoSpinner;
    @BindView(R.id.howmoscutoWrapper)
    LinearLayout howmoscutoWrapper;
    @BindView(R.id.cutTime_spinner)
    Spinner cutTimeSpinner;
    @BindView(R.id.cutTimeWrapper)
    LinearLayout cutTimeWrapper;
    @BindView(R.id.stopProduce_spinner)
    Spinner stopProduceSpinner;
    @BindView(R.id.stopProduceWrapper)
    LinearLayout stopProduceWrapper;
    @BindView(R.id.stopCut_spinner)
    Spinner stopCutSpinner;
    @BindView(R.id.stopCutWrapper)
    LinearLayout stopCutWrapper;
    @BindView(R.id.isancWrapper)
    LinearLayout isancWrapper;
    @BindView(R.id.pragnentWrapper)
    LinearLayout pragnentWrapper;
    /**
     * Toggles isancWrapper. addData sends its state as question 294.
     */
    @BindView(R.id.pragnent_checkbox)
    CheckBox pragnentCheckbox;
    /**
     * Single-select spinner over the treatment list. Its selected text is sent as question 295.
     */
    @BindView(R.id.treatmentWhereSpinner)
    Spinner treatmentWhereSpinner;
    @BindView(R.id.isTeekeWrapper)
    LinearLayout isTeekeWrapper;
    /**
     * Sent as the option flag of question 319. No listener is attached to it here.
     */
    @BindView(R.id.isMoscuto_checkbox)
    CheckBox isMoscutoCheckbox;
    @BindView(R.id.isMoscitoWrapper)
    LinearLayout isMoscitoWrapper;
    @BindView(R.id.is_treatmentWrapper)
    LinearLayout isTreatmentWrapper;
    /**
     * Reveals whoseEt and the treatment group. Its state is question 337, and whoseEt's text is
     * question 338.
     */
    @BindView(R.id.isLastYearFever_checkbox)
    CheckBox isLastYearFeverCheckbox;
    @BindView(R.id.isLastYearFeverWrapper)
    LinearLayout isLastYearFeverWrapper;
    /**
     * Only read by addData, as the option flag of question 341.
     */
    @BindView(R.id.is_last_year_fever_death_checkbox)
    CheckBox isLastYearFeverDeathCheckbox;
    @BindView(R.id.is_last_year_fever_deathWrapper)
    LinearLayout isLastYearFeverDeathWrapper;
    /**
     * Reveals testWrapper, the dropdown with id 4. Its own state is question 339.
     */
    @BindView(R.id.is_treatment_checkbox)
    CheckBox isTreatmentCheckbox;
    /**
     * Multi-select dropdown with id 12 over iecList. Selections are kept in strIec and summarised
     * in mTviec.
     */
    @BindView(R.id.iecSpinner)
    Spinner iecSpinner;
    @BindView(R.id.isIecWrapper)
    LinearLayout isIecWrapper;
    @BindView(R.id.degueKnowWrapper)
    LinearLayout degueKnowWrapper;
    @BindView(R.id.isfeverWrapper)
    LinearLayout isfeverWrapper;
    @BindView(R.id.isFeverWrapper)
    LinearLayout isFeverWrapper;
    @BindView(R.id.withFeverSpinner)
    Spinner withFeverSpinner;
    @BindView(R.id.nameWrapper)
    TextInputLayout nameWrapper;
    /**
     * Despite its field name, it is filled from the age list built in initViews. Its selected text
     * is sent as question 330.
     */
    @BindView(R.id.ageSpinner)
    Spinner ageSpinner;
    @BindView(R.id.ageWrapper)
    LinearLayout ageWrapper;
    /**
     * Single-select spinner over feverTimeSpan. Its selected text becomes question 331.
     */
    @BindView(R.id.feverTimeSpinner)
    Spinner feverTimeSpinner;
    @BindView(R.id.fever_timeWrapper)
    LinearLayout feverTimeWrapper;
    @BindView(R.id.whice_time_fever_spinner)
    Spinner whiceTimeFeverSpinner;
    @BindView(R.id.whice_time_feverWrapper)
    LinearLayout whiceTimeFeverWrapper;
    /**
     * Reveals feverValueWrapper. Its state is question 332, and feverValueEt's text is question
     * 333.
     */
    @BindView(R.id.is_cleber_checkbox)
    CheckBox isCleberCheckbox;
    @BindView(R.id.is_cleberWrapper)
    LinearLayout isCleberWrapper;
    @BindView(R.id.fever_value_et)
    EditText feverValueEt;
    @BindView(R.id.fever_valueWrapper)
    TextInputLayout feverValueWrapper;
    /**
     * Reveals phoneAddressWrapper. Its state is question 321, and the address text is question
     * 322.
     */
    @BindView(R.id.knownfevercase_checkbox)
    CheckBox knownfevercaseCheckbox;
    @BindView(R.id.knownfevercaseWrapper)
    LinearLayout knownfevercaseWrapper;
    @BindView(R.id.phone_address_et)
    EditText phoneAddressEt;
    @BindView(R.id.phoneAddressWrapper)
    TextInputLayout phoneAddressWrapper;
    @BindView(R.id.waterCollectionSpinner)
    Spinner waterCollectionSpinner;
    @BindView(R.id.waterCollectionWrapper)
    LinearLayout waterCollectionWrapper;
    @BindView(R.id.is_weight_loss_checkbox)
    CheckBox isWeightLossCheckbox;
    @BindView(R.id.is_weight_lossWrapper)
    LinearLayout isWeightLossWrapper;
    /**
     * Reveals the dropdown with id 13. Its state is question 323, and the dropdown's joined
     * selections are question 324.
     */
    @BindView(R.id.doforhealth_checkbox)
    CheckBox doforhealthCheckbox;
    @BindView(R.id.doforhealthWrapper)
    LinearLayout doforhealthWrapper;
    @BindView(R.id.howToWorkSpinner)
    Spinner howToWorkSpinner;
    @BindView(R.id.howToWorkWrapper)
    LinearLayout howToWorkWrapper;
    @BindView(R.id.l1_toolbar)
    LinearLayout l1Toolbar;
    @BindView(R.id.rl_toolbar_header)
    RelativeLayout rlToolbarHeader;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    /**
     * Backed by the religion list. Its selected text is question 283 in section 34.
     */
    @BindView(R.id.religion_spinner)
    Spinner religionSpinner;
    @BindView(R.id.name_et)
    EditText nameEt;
    /**
     * Master switch for the fever group. Its listener shows or hides seven wrappers together, and
     * its state is question 328.
     */
    @BindView(R.id.isFeverInHouse_checkbox)
    CheckBox isFeverInHouseCheckbox;
    /**
     * Options for the dropdown with id 12, the only option array written in English. initViews
     * turns each entry into an unselected StateVO row, in array order.
     */
    final String[] iecList = {"Select Option", "Leaflet", "Sticker", "Calendar", "Poster", "Other"};
    /**
     * Reveals the six wrappers of the section-45 knowledge questions. Its own state is question
     * 311.
     */
    @BindView(R.id.aboutDegue_checkbox)
    CheckBox aboutDegueCheckbox;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.txt_house_mapping)
    TextView txtHouseMapping;
    @BindView(R.id.txt_special_info)
    TextView txtSpecialInfo;
    @BindView(R.id.txt_is_cleber)
    TextView txtIsCleber;
    @BindView(R.id.txt_fever_info)
    TextView txtFeverInfo;
    @BindView(R.id.txt_degue_info)
    TextView txtDegueInfo;
    @BindView(R.id.mTvWithFever)
    TextView mTvWithFever;
    @BindView(R.id.mTvWhiceTimeFever)
    TextView mTvWhiceTimeFever;
    @BindView(R.id.mTvTeeke)
    TextView mTvTeeke;
    @BindView(R.id.mTvHowToWork)
    TextView mTvHowToWork;
    @BindView(R.id.mTvTest)
    TextView mTvTest;
    @BindView(R.id.mTvWhatDo)
    TextView mTvWhatDo;
    @BindView(R.id.mTviec)
    TextView mTviec;
    @BindView(R.id.mTvHowMoscuto)
    TextView mTvHowMoscuto;
    @BindView(R.id.mTvHoeDengue)
    TextView mTvHoeDengue;
    @BindView(R.id.mTvWaterCollection)
    TextView mTvWaterCollection;
    @BindView(R.id.mTvCutTime)
    TextView mTvCutTime;
    @BindView(R.id.mTvStopProduce)
    TextView mTvStopProduce;
    @BindView(R.id.mTvStopCut)
    TextView mTvStopCut;
    /**
     * Log tag used when performSubmit prints the raw server response.
     */
    private String TAG=HouseSurveysActivity.class.getSimpleName();
    /**
     * Option arrays for the MyAdapter dropdowns. initViews converts each into StateVO rows, in
     * order, so the position of a string here is its row position in the dropdown.
     */
    final String[] cutTime = {"विकल्प चुनें", "दिन में", "रात में", "शाम में", "सुबह सुबह"};
    final String[] waterCollection = {"विकल्प चुनें", "खाली बर्तन में", "टायर में", "पक्षियों तथा जानवरो  के पानी के बर्तन में", "गड्ढे में", "अन्य"};
    final String[] stopProduce = {"विकल्प चुनें", "पानी न इकठ्ठा होने दें", "दवाई का छि\u095cकाव करें", "कंप्लेंट करें", "मिटटी तेल का छि\u095cकाव करें", "सभी कुछ करें"};
    final String[] stopCut = {"विकल्प चुनें", "पूरी बाजू के कप\u0921\u093cे पहने", "मच्छर ना पनपने देंं", "मच्छरदानी का प्रयोग करें", "मछर रोधी दवा का इस्तेमाल करे", "सभी कुछ करेंं"};
    final String[] hoedengue = {"विकल्प चुनें", "मक्खी के पनपने से", "गंदा पानी पीने से", "मच्छर के काटने से", "पानी की कमी से"};
    final String[] howmoscuto = {"विकल्प चुनें", "गंदे पानी या नाली में", "बहते हुए पानी में", "सा\u095e पानी में", "कचरे में"};
    final String[] withFever = {"विकल्प चुनें", "पेट में दर्द", "पेशाब में जलन", "खांसी जुखाम", "शरीर में दर्द", "उल्टी दस्त"};
    final String[] whice_time_fever = {"विकल्प चुनें", "शरीर में ते\u095b दर्द", "लाल लाल निशान", "हड्डियों में दर्द", "अपने आप खून निकलना"};
    final String[] testReport = {"विकल्प चुनें", "डेंगू", "चिकनगुन्या", "टाइफाइड", "मलेरिया", "कुछ अन्य"};
    final String[] whatDo = {"विकल्प चुनें", "एंटीबायोटिक लेनी चाहिए", "पेरासिटामोल लेनी चाहिए", "खूब पानी पीना चाहिए", "डॉक्टर के पास जाना चाहिए"};
    final String[] treatmentWhere = {"विकल्प चुनें", "प्राइवेट", "सरकारी"};
    final String[] howToWork={"विकल्प चुनें","लोगों को जागरूक करना चाहते हैं","सोशल मीडिया पर मैसेज देना चाहते हैं","कैंप करवाना चाहते हैं","वालंटियर बनना चाहते हैं"};
    /**
     * Current selections of the multi-select dropdowns, one list per dropdown id.
     * itemClickOfDropDown keeps them without duplicates, in the order the user ticked them.
     * addData joins each into one answer string, so an untouched dropdown yields an empty answer.
     */
    private ArrayList<String> strWithFever = new ArrayList<>();
    private ArrayList<String> strIec = new ArrayList<>();
    private ArrayList<String> strCutTime = new ArrayList<>();
    private ArrayList<String> strStopProduce = new ArrayList<>();
    private ArrayList<String> strStopCut = new ArrayList<>();
    private ArrayList<String> strHoedengue = new ArrayList<>();
    private ArrayList<String> strHowMoscuto = new ArrayList<>();
    private ArrayList<String> strWaterCollection = new ArrayList<>();
    private ArrayList<String> strHowToWork = new ArrayList<>();
    private ArrayList<String> strTreatmentWhere = new ArrayList<>();
    private ArrayList<String> strWhichTimeFever = new ArrayList<>();
    private ArrayList<String> strTestReport = new ArrayList<>();
    private ArrayList<String> strWhatDo = new ArrayList<>();

    /**
     * Backing lists for the plain ArrayAdapter spinners. initViews appends their entries once.
     * Entry 0 is the one a spinner shows until the user picks another, so getSelectedItem in
     * addData never sees an empty adapter.
     */
    private ArrayList<String> religion = new ArrayList<>();
    private ArrayList<String> treatment = new ArrayList<>();
    private ArrayList<String> bpSugar = new ArrayList<>();
    private ArrayList<String> age = new ArrayList<>();
    private ArrayList<String> feverTimeSpan = new ArrayList<>();

    /**
     * StateVO rows handed to the MyAdapter instances, one list per dropdown. Each starts with
     * every row unselected.
     */
    private ArrayList<StateVO> iecListVos = new ArrayList<>();
    private ArrayList<StateVO> cutTimeListVos = new ArrayList<>();
    private ArrayList<StateVO> stopProduceListVos = new ArrayList<>();
    private ArrayList<StateVO> stopCutListVos = new ArrayList<>();
    private ArrayList<StateVO> hoediengueListVos = new ArrayList<>();
    private ArrayList<StateVO> howmoscutoListVos = new ArrayList<>();
    private ArrayList<StateVO> whatDoListVos = new ArrayList<>();
    private ArrayList<StateVO> withFeverListVos = new ArrayList<>();
    private ArrayList<StateVO> waterCollectionListVos = new ArrayList<>();
    private ArrayList<StateVO> howToWorkListVos = new ArrayList<>();
    private ArrayList<StateVO> treatmentWhereListVos = new ArrayList<>();
    private ArrayList<StateVO> whice_time_feverListVos = new ArrayList<>();
    private ArrayList<StateVO> testReportListVos = new ArrayList<>();
    /**
     * Rebuilt from scratch by every addData call and read by performSubmit to build the questions
     * array. It is cleared after a successful response, after an error, and at the start of the
     * next addData.
     */
    private ArrayList<DetailFollowUpModel> followUpModelArrayList = new ArrayList<>();
    /**
     * Scratch reference that addData points at a fresh DetailFollowUpModel before each question.
     * Without the new instance, the list would hold one object many times, and every entry would
     * carry the last question's values.
     */
    private DetailFollowUpModel detailFollowUpModel;
    /**
     * Created in onCreate and used only in the offline branch of performSubmit, to turn the stored
     * map to and from JSON.
     */
    private Gson gson;

    /**
     * Order matters here. setContentView must inflate the layout before ButterKnife.bind can find
     * the views. initViews and assignClicks both touch bound fields, so they must run after bind.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_survey);
        ButterKnife.bind(this);
        gson=new Gson();
        initViews();
        assignClicks();
    }


    /**
     * Sets the title and fills all spinners. It builds the StateVO rows for the thirteen MyAdapter
     * dropdowns, with ids 1 to 13, then attaches the checkbox listeners that drive the form's
     * conditional sections. It must run only once per activity instance, because it appends to the
     * field lists rather than replacing them.
     */
    private void initViews() {
        tvTitle.setText("House Surveys");
        religion.add("विकल्प चुनें");
        religion.add("हिंदू");
        religion.add("मुसलमान");
        religion.add("सिख");
        religion.add("ईसाई");
        religion.add("अन्य");
        // A plain ArrayAdapter spinner returns the chosen String from getSelectedItem, which
        // addData reads directly. The same spinner layout is used for both the closed view and the
        // drop-down rows.
        ArrayAdapter<String> dataAadapter = new ArrayAdapter<String>(getApplication(),
                R.layout.spinner, religion);
        dataAadapter.setDropDownViewResource(R.layout.spinner);
        religionSpinner.setAdapter(dataAadapter);
        // Every MyAdapter dropdown is prepared this way: one StateVO per option string, titled
        // with that string and marked unselected, appended in array order.
        for (String str:treatmentWhere){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            treatmentWhereListVos.add(stateVO);
        }

        // The second argument, 1, is the value that case 1 of itemClickOfDropDown handles. Passing
        // this wires the activity in as the ItemClickListener. Although the StateVO list is built
        // from treatmentWhere, the adapter is attached to teekeSpinner.
        MyAdapter treatmentWhereAadapter = new MyAdapter(getApplication(), 1, 0, treatmentWhereListVos, this);
        teekeSpinner.setAdapter(treatmentWhereAadapter);

        for (String str:withFever){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            withFeverListVos.add(stateVO);
        }
        // Id 2 pairs with case 2: ticks update strWithFever and mTvWithFever. addData sends the
        // joined list as question 334.
        MyAdapter withFeverAadapter = new MyAdapter(getApplication(), 2, 0, withFeverListVos, this);
        withFeverSpinner.setAdapter(withFeverAadapter);

        for (String str:whice_time_fever){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            whice_time_feverListVos.add(stateVO);
        }
        // Id 3 pairs with case 3, which keeps strWhichTimeFever and mTvWhiceTimeFever. The result
        // is question 335.
        MyAdapter whice_time_feverAadapter = new MyAdapter(getApplication(), 3, 0, whice_time_feverListVos, this);
        whiceTimeFeverSpinner.setAdapter(whice_time_feverAadapter);

        for (String str:testReport){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            testReportListVos.add(stateVO);
        }
        // Id 4 pairs with case 4, feeding strTestReport and mTvTest. That becomes question 340.
        MyAdapter testReportAadapter = new MyAdapter(getApplication(), 4, 0, testReportListVos, this);
        testSpinner.setAdapter(testReportAadapter);

        for (String str:hoedengue){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            hoediengueListVos.add(stateVO);
        }
        // Id 5 pairs with case 5, which keeps strHoedengue and mTvHoeDengue. It is sent as
        // question 312.
        MyAdapter whatDengueAadapter = new MyAdapter(getApplication(), 5, 0, hoediengueListVos, this);
        hoedengueSpinner.setAdapter(whatDengueAadapter);

        for (String str:howmoscuto){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            howmoscutoListVos.add(stateVO);
        }
        // Id 6 pairs with case 6: strHowMoscuto and mTvHowMoscuto, sent as question 313.
        MyAdapter howmoscutoAadapter = new MyAdapter(getApplication(), 6, 0, howmoscutoListVos, this);
        howmoscutoSpinner.setAdapter(howmoscutoAadapter);

        for (String str:cutTime){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            cutTimeListVos.add(stateVO);
        }
        // Id 7 pairs with case 7: strCutTime and mTvCutTime, sent as question 314.
        MyAdapter cutTimeAadapter = new MyAdapter(getApplication(), 7, 0, cutTimeListVos, this);
        cutTimeSpinner.setAdapter(cutTimeAadapter);

        for (String str:stopProduce){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            stopProduceListVos.add(stateVO);
        }
        // Id 8 pairs with case 8: strStopProduce and mTvStopProduce, sent as question 315.
        MyAdapter stopProducesAadapter = new MyAdapter(getApplication(), 8, 0, stopProduceListVos, this);
        stopProduceSpinner.setAdapter(stopProducesAadapter);

        for (String str:stopCut){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            stopCutListVos.add(stateVO);
        }
        // Id 9 pairs with case 9: strStopCut and mTvStopCut, sent as question 316.
        MyAdapter stopCutAadapter = new MyAdapter(getApplication(), 9, 0, stopCutListVos, this);
        stopCutSpinner.setAdapter(stopCutAadapter);

        for (String str:whatDo){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            whatDoListVos.add(stateVO);
        }
        // Id 10 pairs with case 10: strWhatDo and mTvWhatDo, sent as question 317.
        MyAdapter whatDoAadapter = new MyAdapter(getApplication(), 10, 0, whatDoListVos, this);
        whatDoSpinner.setAdapter(whatDoAadapter);

        for (String str:waterCollection){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            waterCollectionListVos.add(stateVO);
        }
        // Id 11 pairs with case 11: strWaterCollection and mTvWaterCollection, sent as question
        // 318.
        MyAdapter wCollectionAadapter = new MyAdapter(getApplication(), 11, 0, waterCollectionListVos, this);
        waterCollectionSpinner.setAdapter(wCollectionAadapter);

        for (String str:iecList){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            iecListVos.add(stateVO);
        }
        // Id 12 pairs with case 12: strIec and mTviec, sent as question 320.
        MyAdapter iecAadapter = new MyAdapter(getApplication(), 12, 0, iecListVos, this);
        iecSpinner.setAdapter(iecAadapter);

        for (String str:howToWork){
            StateVO stateVO=new StateVO();
            stateVO.setTitle(str);
            stateVO.setSelected(false);
            howToWorkListVos.add(stateVO);
        }
        // Id 13 pairs with case 13: strHowToWork and mTvHowToWork, sent as question 324. A new
        // dropdown needs an unused id here and a matching case in itemClickOfDropDown.
        MyAdapter howToWorkAadapter = new MyAdapter(getApplication(), 13, 0, howToWorkListVos, this);
        howToWorkSpinner.setAdapter(howToWorkAadapter);

        // Single-select list for feverTimeSpinner. The chosen entry's text, not its index, is what
        // addData sends as question 331.
        feverTimeSpan.add("विकल्प चुनें");
        feverTimeSpan.add("1 से 3 दिन");
        feverTimeSpan.add("3 से 7 दिन");
        feverTimeSpan.add("7 से 14 दिन");
        feverTimeSpan.add(">14 दिन");
        ArrayAdapter<String> feverTimeSpanadapter = new ArrayAdapter<String>(getApplication(),
                R.layout.spinner, feverTimeSpan);
        feverTimeSpanadapter.setDropDownViewResource(R.layout.spinner);
        feverTimeSpinner.setAdapter(feverTimeSpanadapter);
        // Options for bpSugarSpinner. The selected text becomes question 293.
        bpSugar.add("विकल्प चुनें");
        bpSugar.add("बीपी");
        bpSugar.add("शुगर");
        bpSugar.add("दोनों");
        bpSugar.add("कोई नहीं");
        ArrayAdapter<String> bpadapter = new ArrayAdapter<String>(getApplication(),
                R.layout.spinner, bpSugar);
        bpadapter.setDropDownViewResource(R.layout.spinner);
        bpSugarSpinner.setAdapter(bpadapter);
        // Options for treatmentWhereSpinner. The selected text becomes question 295.
        treatment.add("विकल्प चुनें");
        treatment.add("प्राइवेट");
        treatment.add("सरकारी");
        ArrayAdapter<String> tratmentAdapter = new ArrayAdapter<String>(getApplication(),
                R.layout.spinner, treatment);
        tratmentAdapter.setDropDownViewResource(R.layout.spinner);
        treatmentWhereSpinner.setAdapter(tratmentAdapter);
        // Options for ageSpinner. The selected text is sent as question 330 with the textBox type.
        age.add("विकल्प चुनें");
        age.add("पुरुष");
        age.add("महिला");
        ArrayAdapter<String> ageAdapter = new ArrayAdapter<String>(getApplication(),
                R.layout.spinner, age);
        ageAdapter.setDropDownViewResource(R.layout.spinner);
        ageSpinner.setAdapter(ageAdapter);
        /**Listners**/
        totalChildCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each listener runs only when the checked state changes. Until the first toggle,
                // visibility is whatever house_survey inflates. Hiding a group does not clear its
                // inputs, and addData still reads them.
                if (isChecked) {
                    isTeekeWrapper.setVisibility(View.VISIBLE);

                } else {
                    isTeekeWrapper.setVisibility(View.GONE);

                }

            }
        });
        // Toggles the group containing bpSugarSpinner. A value chosen there is still sent after
        // the group is hidden again.
        totalOldCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isbpWrapper.setVisibility(View.VISIBLE);

                } else {
                    isbpWrapper.setVisibility(View.GONE);

                }

            }
        });
        // Shows or hides isancWrapper with the pregnancy checkbox.
        pragnentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isancWrapper.setVisibility(View.VISIBLE);

                } else {
                    isancWrapper.setVisibility(View.GONE);

                }

            }
        });
        // Shows or hides the dropdown with id 13. Unticking it leaves strHowToWork as it was.
        doforhealthCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    howToWorkWrapper.setVisibility(View.VISIBLE);

                } else {
                    howToWorkWrapper.setVisibility(View.GONE);

                }

            }
        });
        // Seven wrappers move together. A new field in the fever group must be added to both
        // branches, or it would stay visible or stay hidden out of step with the rest.
        isFeverInHouseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nameWrapper.setVisibility(View.VISIBLE);
                    ageWrapper.setVisibility(View.VISIBLE);
                    feverTimeWrapper.setVisibility(View.VISIBLE);
                    isCleberWrapper.setVisibility(View.VISIBLE);
                    isfeverWrapper.setVisibility(View.VISIBLE);
                    whiceTimeFeverWrapper.setVisibility(View.VISIBLE);
                    isWeightLossWrapper.setVisibility(View.VISIBLE);
                } else {
                    nameWrapper.setVisibility(View.GONE);
                    ageWrapper.setVisibility(View.GONE);
                    feverTimeWrapper.setVisibility(View.GONE);
                    isCleberWrapper.setVisibility(View.GONE);
                    isfeverWrapper.setVisibility(View.GONE);
                    whiceTimeFeverWrapper.setVisibility(View.GONE);
                    isWeightLossWrapper.setVisibility(View.GONE);

                }

            }
        });

        // Shows or hides the text field whose content addData sends as question 333.
        isCleberCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    feverValueWrapper.setVisibility(View.VISIBLE);

                } else {
                    feverValueWrapper.setVisibility(View.GONE);

                }

            }
        });
        // Shows or hides the address field read for question 322.
        knownfevercaseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    phoneAddressWrapper.setVisibility(View.VISIBLE);

                } else {
                    phoneAddressWrapper.setVisibility(View.GONE);

                }

            }
        });
        // Shows or hides the dropdown with id 4, whose selections remain in strTestReport while
        // hidden.
        isTreatmentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    testWrapper.setVisibility(View.VISIBLE);
                } else {
                    testWrapper.setVisibility(View.GONE);
                }
            }
        });
        // Both dependent wrappers follow the checkbox, so the whose field and the treatment group
        // appear and vanish together.
        isLastYearFeverCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    whoseWrapper.setVisibility(View.VISIBLE);
                    isTreatmentWrapper.setVisibility(View.VISIBLE);
                } else {
                    whoseWrapper.setVisibility(View.GONE);
                    isTreatmentWrapper.setVisibility(View.GONE);
                }
            }
        });
        // Six knowledge dropdowns are controlled at once. Their selection lists keep their
        // contents while hidden and are still sent by addData.
        aboutDegueCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    howDengueWrapper.setVisibility(View.VISIBLE);
                    howmoscutoWrapper.setVisibility(View.VISIBLE);
                    cutTimeWrapper.setVisibility(View.VISIBLE);
                    stopProduceWrapper.setVisibility(View.VISIBLE);
                    stopCutWrapper.setVisibility(View.VISIBLE);
                    whatDoWrapper.setVisibility(View.VISIBLE);
                } else {
                    howDengueWrapper.setVisibility(View.GONE);
                    howmoscutoWrapper.setVisibility(View.GONE);
                    cutTimeWrapper.setVisibility(View.GONE);
                    stopProduceWrapper.setVisibility(View.GONE);
                    stopCutWrapper.setVisibility(View.GONE);
                    whatDoWrapper.setVisibility(View.GONE);

                }

            }
        });
    }

    /**
     * Only the toolbar's left icon is wired here, so onClick sees no other view ids.
     */
    private void assignClicks() {
        tvLeftFirstIcon.setOnClickListener(this);
    }

    /**
     * The left toolbar icon behaves like the system back button. A view id other than
     * tvLeftFirstIcon falls through the switch and does nothing.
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
     * addData runs first and rebuilds the answer list. Name and phone are then checked, and
     * because of &&, the phone check runs only if the name passes. If either fails, nothing is
     * sent or stored. A valid form is sent to the server when online; otherwise it is queued in
     * the offline store, and a dialog confirms either path.
     */
    public void performSubmit(View v) {
        addData();
        String ansName = answerableNameEt.getText().toString();
        String phoneName = phoneEt.getText().toString();
        // The TextInputLayout wrappers are passed along so the validators can attach their
        // messages to the right field.
        if (AndroidAppUtils.nameValidation(this, ansName, ansewerableNameWrapper) && AndroidAppUtils.phoneValidation(this,phoneName,phoneWrapper)) {
            // Payload shape: auth_token from the stored session, a fixed activity_id, and a
            // questions array with one object per DetailFollowUpModel, in the order addData added
            // them.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
                jsonObject.put("activity_id", "14");
                JSONArray jsonArray=new JSONArray();
                // Each answer becomes an object with question_id, section_id, question_type,
                // option_1 and answer. For a checkbox question such as 290, answer is an empty
                // string and option_1 carries the true or false state.
                for (int i=0;i<followUpModelArrayList.size();i++){
                    JSONObject jsonObject1=new JSONObject();
                    jsonObject1.put("question_id",followUpModelArrayList.get(i).getQuestionID());
                    jsonObject1.put("section_id",followUpModelArrayList.get(i).getSectionID());
                    jsonObject1.put("question_type",followUpModelArrayList.get(i).getQuestionType());
                    jsonObject1.put("option_1",followUpModelArrayList.get(i).isOption());
                    jsonObject1.put("answer",followUpModelArrayList.get(i).getAnswer());
                    jsonArray.put(jsonObject1);
                }

                jsonObject.put("questions",jsonArray);
                // The offline check decides between an immediate post and queuing. The same JSON
                // string is used either way, so a queued entry has exactly the shape a live post
                // would have.
                if (AndroidAppUtils.isOnline(this)) {
                    // The request body is the serialised payload, sent to BASE_URL joined with
                    // CREATE_USER_ACTIVITY and tagged "create_survey". NetworkManager calls back
                    // getResponse on success or getError on failure.
                    NetworkManager.getInstance(this).PostRequestWithJson("create_survey", NetworkKeys.BASE_URL + NetworkKeys.CREATE_USER_ACTIVITY, null, jsonObject.toString(), true, true, new ResponseListener<String>() {
                        @Override
                        public void getResponse(String tag, String response) {
                            AndroidAppUtils.showLog(TAG,"Response ------"+response);
                            // Success is confirmed in a dialog that cannot be dismissed without a
                            // choice. The activity stays open until the positive button is
                            // pressed.
                            DialogUtils.showAlertBox(HouseSurveysActivity.this, false, "", "Survey created successfully.", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                @Override
                                public void dialogPositiveButton() {
                                    // Clearing before finish drops the submitted answers. A later
                                    // addData would rebuild the list in any case.
                                    followUpModelArrayList.clear();
                                    finish();
                                }

                                @Override
                                public void dialogNegativeButton() {

                                }
                            });

                        }

                        @Override
                        public void getError(String tag, VolleyError error,boolean isNetworkError) {
                            // On failure the answers are dropped and the error's message is
                            // toasted. The form fields keep their values, so pressing submit again
                            // rebuilds and resends everything.
                            followUpModelArrayList.clear();
                            AndroidAppUtils.showToast(HouseSurveysActivity.this, error.getMessage());
                        }
                    });
                }else{
                    // Offline: queue the request under "house_survey" in the stored offline data
                    Type type=new TypeToken<HashMap<String,ArrayList<String>>>(){}.getType();
                    // The offline store is one JSON object mapping a key to a list of request
                    // bodies, each a serialised payload string. If nothing is stored yet, an empty
                    // map is created and saved at once; otherwise the stored JSON is parsed back
                    // using the generic type above.
                    HashMap<String,ArrayList<String>> stringArrayListHashMap;
                    if (PreferenceManager.getInstance(this).getOfflineData().isEmpty()){
                        stringArrayListHashMap=new HashMap<>();
                        PreferenceManager.getInstance(this).setOfflineData(gson.toJson(stringArrayListHashMap));
                    }else {
                        stringArrayListHashMap=gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(),type);
                    }
                    // Surveys share the "house_survey" key. The first offline submit creates the
                    // list, and later ones append, so n offline submits leave n payload strings in
                    // submit order.
                    if (stringArrayListHashMap.containsKey("house_survey")){
                       stringArrayListHashMap.get("house_survey").add(jsonObject.toString());
                    }else {
                        ArrayList<String> stringArrayList=new ArrayList<>();
                        stringArrayList.add(jsonObject.toString());
                        stringArrayListHashMap.put("house_survey",stringArrayList);
                    }
                    // The whole map is written back, so queues under other keys that were parsed
                    // in survive the save.
                    PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(stringArrayListHashMap));
                    // Unlike the online success handler, this positive button only finishes the
                    // activity. followUpModelArrayList is left as it is and discarded with the
                    // activity.
                    DialogUtils.showAlertBox(HouseSurveysActivity.this, false, "", "Survey created successfully in offline mode.", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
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
                // A JSONException only prints a stack trace. No dialog appears, nothing is sent or
                // queued, and the user stays on the form.
                e.printStackTrace();
            }

        }
    }







    /**
     * Flattens the whole form into followUpModelArrayList, one DetailFollowUpModel per question,
     * across sections 34, 44, 45 and 46. Answers follow three patterns: text fields and
     * single-select spinners put their text in answer with option false; plain checkboxes put an
     * empty answer and carry their state in option; multi-select dropdowns join their selection
     * list with ", ". Every question is added whether or not its group is visible.
     */
    private void addData(){
        // Clearing first keeps a second submit from doubling every question in the payload.
        followUpModelArrayList.clear();
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("280");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(areaNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("281");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(answerableNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("282");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(houseNumberEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("283");
        // A spinner's getSelectedItem returns the shown entry. If the user never opened
        // religionSpinner, that is the leading entry from initViews, so a value is always sent.
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(religionSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("284");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(totalMemberEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);


        // Checkbox questions use the radioBox type with an empty answer and the checked state in
        // option. The server receives option_1 true or false for question 290.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("290");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(totalChildCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("291");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        // Joins the selections with ", " and adds no separator after the last item. For example,
        // two ticked options A and B give "A, B", one option A gives "A", and an empty list gives
        // "". The same loop recurs for every multi-select question below.
        String strTreatmentWhereAns="";
        for (int i=0; i<strTreatmentWhere.size();i++){
            strTreatmentWhereAns=strTreatmentWhereAns+strTreatmentWhere.get(i);
            if (i!=strTreatmentWhere.size()-1){
                strTreatmentWhereAns=strTreatmentWhereAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(strTreatmentWhereAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("292");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(totalOldCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("293");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(bpSugarSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("294");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(pragnentCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("295");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(treatmentWhereSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("296");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(phoneEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        // Section 44 covers the fever questions, 328 to 341, in ascending order. Answers are read
        // even when isFeverInHouseCheckbox is unticked and the group is hidden.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("328");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isFeverInHouseCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("329");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(nameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("330");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        // The age spinner's selected text is sent with the textBox type, unlike the other
        // spinners, which use radioBox.
        detailFollowUpModel.setAnswer(ageSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("331");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(feverTimeSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("332");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isCleberCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("333");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(feverValueEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("334");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String withFeverAns="";
        for (int i=0; i<strWithFever.size();i++){
            withFeverAns=withFeverAns+strWithFever.get(i);
            if (i!=strWithFever.size()-1){
                withFeverAns=withFeverAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(withFeverAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("335");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String whichTimeFevereAns="";
        for (int i=0; i<strWhichTimeFever.size();i++){
            whichTimeFevereAns=whichTimeFevereAns+strWhichTimeFever.get(i);
            if (i!=strWhichTimeFever.size()-1){
                whichTimeFevereAns=whichTimeFevereAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(whichTimeFevereAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("336");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isWeightLossCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("337");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isLastYearFeverCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("338");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whoseEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("339");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isTreatmentCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("340");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String testReportAns="";
        for (int i=0; i<strTestReport.size();i++){
            testReportAns=testReportAns+strTestReport.get(i);
            if (i!=strTestReport.size()-1){
                testReportAns=testReportAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(testReportAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("341");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isLastYearFeverDeathCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        // Section 45, questions 311 to 320, holds the dengue knowledge answers. Most of them are
        // joined multi-select selections.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("311");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(aboutDegueCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("312");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String hoedengueAns="";
        for (int i=0; i<strHoedengue.size();i++){
            hoedengueAns=hoedengueAns+strHoedengue.get(i);
            if (i!=strHoedengue.size()-1){
                hoedengueAns=hoedengueAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(hoedengueAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("313");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String howMoscutoAns="";
        for (int i=0; i<strHowMoscuto.size();i++){
            howMoscutoAns=howMoscutoAns+strHowMoscuto.get(i);
            if (i!=strHowMoscuto.size()-1){
                howMoscutoAns=howMoscutoAns+ ", ";
            }
        }
        detailFollowUpModel.setAnswer(howMoscutoAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("314");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String cutTimeAns="";
        for (int i=0; i<strCutTime.size();i++){
            cutTimeAns=cutTimeAns+strCutTime.get(i);
            if (i!=strCutTime.size()-1){
                cutTimeAns=cutTimeAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(cutTimeAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("315");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String stopProduceAns="";
        for (int i=0; i<strStopProduce.size();i++){
            stopProduceAns=stopProduceAns+strStopProduce.get(i);
            if (i!=strStopProduce.size()-1){
                stopProduceAns=stopProduceAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(stopProduceAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("316");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String stopCutAns="";
        for (int i=0; i<strStopCut.size();i++){
            stopCutAns=stopCutAns+strStopCut.get(i);
            if (i!=strStopCut.size()-1){
                stopCutAns=stopCutAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(stopCutAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("317");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String whatDoAns="";
        for (int i=0; i<strWhatDo.size();i++){
            whatDoAns=whatDoAns+strWhatDo.get(i);
            if (i!=strWhatDo.size()-1){
                whatDoAns=whatDoAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(whatDoAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("318");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String waterCollectionAns="";
        for (int i=0; i<strWaterCollection.size();i++){
            waterCollectionAns=waterCollectionAns+strWaterCollection.get(i);
            if (i!=strWaterCollection.size()-1){
                waterCollectionAns=waterCollectionAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(waterCollectionAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("319");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isMoscutoCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("320");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String iecAns="";
        for (int i=0; i<strIec.size();i++){
            iecAns=iecAns+strIec.get(i);
            if (i!=strIec.size()-1){
                iecAns=iecAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(iecAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        // Section 46, questions 321 to 324, is the last group. It holds the known-fever-case flag,
        // the address text, the willingness flag and the joined ways to help.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("46");
        detailFollowUpModel.setQuestionID("321");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(knownfevercaseCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("46");
        detailFollowUpModel.setQuestionID("322");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(phoneAddressEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("46");
        detailFollowUpModel.setQuestionID("323");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(doforhealthCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        // The final entry. With every section included, the list holds 40 questions in a fixed
        // order, and performSubmit serialises it in that order.
        detailFollowUpModel=new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("46");
        detailFollowUpModel.setQuestionID("324");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        String howToWorkAns="";
        for (int i=0; i<strHowToWork.size();i++){
            howToWorkAns=howToWorkAns+strHowToWork.get(i);
            if (i!=strHowToWork.size()-1){
               howToWorkAns=howToWorkAns+", ";
            }
        }
        detailFollowUpModel.setAnswer(howToWorkAns);
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);
    }

    /**
     * Callback from the MyAdapter dropdowns. drop selects which selection list and summary
     * TextView to update, and must match the id given in initViews. A ticked str is appended if
     * absent, and an unticked one is removed if present. The list is then rejoined with ", " into
     * the summary. An unknown drop value matches no case and changes nothing.
     */
    @Override
    public void itemClickOfDropDown(int drop, String str, boolean isChecked) {
        // sel starts empty on every call, and each case ends in break, so only one list is ever
        // joined into it.
        String sel = "";
        switch (drop) {
            // Treatment dropdown (id 1). Ticking X and then Y gives the list [X, Y] and the
            // summary "X, Y". Unticking X then leaves [Y] and "Y".
            case 1: {
                // The contains checks make repeated ticks or unticks of the same option harmless.
                // ArrayList.remove(Object) deletes the first equal element, and there is never
                // more than one.
                if(isChecked){
                    if(!strTreatmentWhere.contains(str)){
                        strTreatmentWhere.add(str);
                    }
                }else{
                    if(strTreatmentWhere.contains(str)){
                        strTreatmentWhere.remove(str);
                    }
                }
                // The summary lists options in ticking order, not dropdown order, and becomes
                // empty once every option is unticked.
                for (int i=0;i<strTreatmentWhere.size();i++){
                    sel=sel+strTreatmentWhere.get(i);
                    if (i!=strTreatmentWhere.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvTeeke.setText(sel);
            }
            break;
            // Fever-symptom dropdown (id 2). It follows the same add, remove and join steps, with
            // strWithFever and mTvWithFever.
            case 2: {
                if(isChecked){
                    if(!strWithFever.contains(str)){
                        strWithFever.add(str);
                    }
                }else{
                    if(strWithFever.contains(str)){
                        strWithFever.remove(str);
                    }
                }
                for (int i=0;i<strWithFever.size();i++){
                    sel=sel+strWithFever.get(i);
                    if (i!=strWithFever.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvWithFever.setText(sel);
            }
            break;
            // Id 3 maintains strWhichTimeFever for question 335.
            case 3: {
                if(isChecked){
                    if(!strWhichTimeFever.contains(str)){
                        strWhichTimeFever.add(str);
                    }
                }else{
                    if(strWhichTimeFever.contains(str)){
                        strWhichTimeFever.remove(str);
                    }
                }
                for (int i=0;i<strWhichTimeFever.size();i++){
                    sel=sel+strWhichTimeFever.get(i);
                    if (i!=strWhichTimeFever.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvWhiceTimeFever.setText(sel);
            }
            break;
            // Id 4 maintains strTestReport, shown under the treatment group.
            case 4: {
                if(isChecked){
                    if(!strTestReport.contains(str)){
                        strTestReport.add(str);
                    }
                }else{
                    if(strTestReport.contains(str)){
                        strTestReport.remove(str);
                    }
                }
                for (int i=0;i<strTestReport.size();i++){
                    sel=sel+strTestReport.get(i);
                    if (i!=strTestReport.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvTest.setText(sel);
            }
            break;
            // Id 5 maintains strHoedengue for question 312.
            case 5: {
                if(isChecked){
                    if(!strHoedengue.contains(str)){
                        strHoedengue.add(str);
                    }
                }else{
                    if(strHoedengue.contains(str)){
                        strHoedengue.remove(str);
                    }
                }
                for (int i=0;i<strHoedengue.size();i++){
                    sel=sel+strHoedengue.get(i);
                    if (i!=strHoedengue.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvHoeDengue.setText(sel);
            }
            break;
            // Id 6 maintains strHowMoscuto for question 313.
            case 6: {
                if(isChecked){
                    if(!strHowMoscuto.contains(str)){
                        strHowMoscuto.add(str);
                    }
                }else{
                    if(strHowMoscuto.contains(str)){
                        strHowMoscuto.remove(str);
                    }
                }
                for (int i=0;i<strHowMoscuto.size();i++){
                    sel=sel+strHowMoscuto.get(i);
                    if (i!=strHowMoscuto.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvHowMoscuto.setText(sel);
            }
            break;
            // Id 7 maintains strCutTime for question 314.
            case 7: {
                if(isChecked){
                    if(!strCutTime.contains(str)){
                        strCutTime.add(str);
                    }
                }else{
                    if(strCutTime.contains(str)){
                        strCutTime.remove(str);
                    }
                }
                for (int i=0;i<strCutTime.size();i++){
                    sel=sel+strCutTime.get(i);
                    if (i!=strCutTime.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvCutTime.setText(sel);
            }
            break;
            // Id 8 maintains strStopProduce for question 315.
            case 8: {
                if(isChecked){
                    if(!strStopProduce.contains(str)){
                        strStopProduce.add(str);
                    }
                }else{
                    if(strStopProduce.contains(str)){
                        strStopProduce.remove(str);
                    }
                }
                for (int i=0;i<strStopProduce.size();i++){
                    sel=sel+strStopProduce.get(i);
                    if (i!=strStopProduce.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvStopProduce.setText(sel);
            }
            break;
            // Id 9 maintains strStopCut for question 316.
            case 9: {
                if(isChecked){
                    if(!strStopCut.contains(str)){
                        strStopCut.add(str);
                    }
                }else{
                    if(strStopCut.contains(str)){
                        strStopCut.remove(str);
                    }
                }
                for (int i=0;i<strStopCut.size();i++){
                    sel=sel+strStopCut.get(i);
                    if (i!=strStopCut.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvStopCut.setText(sel);
            }
            break;
            // Id 10 maintains strWhatDo for question 317.
            case 10: {
                if(isChecked){
                    if(!strWhatDo.contains(str)){
                        strWhatDo.add(str);
                    }
                }else{
                    if(strWhatDo.contains(str)){
                        strWhatDo.remove(str);
                    }
                }
                for (int i=0;i<strWhatDo.size();i++){
                    sel=sel+strWhatDo.get(i);
                    if (i!=strWhatDo.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvWhatDo.setText(sel);
            }
            break;
            // Id 11 maintains strWaterCollection for question 318.
            case 11: {
                if(isChecked){
                    if(!strWaterCollection.contains(str)){
                        strWaterCollection.add(str);
                    }
                }else{
                    if(strWaterCollection.contains(str)){
                        strWaterCollection.remove(str);
                    }
                }
                for (int i=0;i<strWaterCollection.size();i++){
                    sel=sel+strWaterCollection.get(i);
                    if (i!=strWaterCollection.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvWaterCollection.setText(sel);
            }
            break;
            // Id 12 maintains strIec, whose entries come from the English iecList.
            case 12: {
                if(isChecked){
                    if(!strIec.contains(str)){
                        strIec.add(str);
                    }
                }else{
                    if(strIec.contains(str)){
                        strIec.remove(str);
                    }
                }
                for (int i=0;i<strIec.size();i++){
                    sel=sel+strIec.get(i);
                    if (i!=strIec.size()-1){
                        sel=sel+", ";
                    }
                }
                mTviec.setText(sel);
            }
            break;
            // Id 13 maintains strHowToWork, read by addData as the last question, 324.
            case 13: {
                if(isChecked){
                    if(!strHowToWork.contains(str)){
                        strHowToWork.add(str);
                    }
                }else{
                    if(strHowToWork.contains(str)){
                        strHowToWork.remove(str);
                    }
                }
                for (int i=0;i<strHowToWork.size();i++){
                    sel=sel+strHowToWork.get(i);
                    if (i!=strHowToWork.size()-1){
                        sel=sel+", ";
                    }
                }
                mTvHowToWork.setText(sel);
            }
            break;
        }
    }

    /**
     * Required by ItemClickListener, but left empty, so position clicks reported through it have
     * no effect on the form.
     */
    @Override
    public void itemClickListener(int pos, View view) {

    }

}
