/*
 * Edits an existing house survey. onCreate binds the views, creates the Gson instance and runs
 * initViews. initViews fills every spinner, adds checkbox listeners that show or hide dependent
 * sections, and calls updateUI last, which takes the survey's user_identity_id from the cached
 * activity list at the position passed in the intent. performSubmit has addData rebuild
 * followUpModelArrayList from the widgets, then wraps those answers with the session token, a
 * fixed activity id and that identity id. The result is either posted when the device is online or
 * appended as JSON text to the "house_survey" list in the stored offline data. The answer list and
 * userIdentityId are the state these steps share, and the onCreate order sets the identity id
 * before any submit can run.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OnClickListener side of this class handles only the toolbar's back icon, the single view
 * that assignClicks registers; submitting goes through performSubmit instead.
 */
public class UpdateHouseSurveyActivity extends Activity implements View.OnClickListener {

    /**
     * Log tag for the server response logged in performSubmit; its text is the simple name of
     * HouseSurveysActivity, so those log lines carry that name.
     */
    private String TAG = HouseSurveysActivity.class.getSimpleName();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeftFirstIcon)
    ImageView tvLeftFirstIcon;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.rl_toolbar_header)
    RelativeLayout rlToolbarHeader;
    @BindView(R.id.l1_toolbar)
    LinearLayout l1Toolbar;
    /**
     * Its selected entry text is sent as the answer to question 283.
     */
    @BindView(R.id.religion_spinner)
    Spinner religionSpinner;
    /**
     * Filled from iecList; its selected entry is the answer to question 320.
     */
    @BindView(R.id.iecSpinner)
    Spinner iecSpinner;

    @BindView(R.id.whice_time_fever_spinner)
    Spinner whiceTimeFeverSpinner;
    @BindView(R.id.feverTimeSpinner)
    Spinner feverTimeSpinner;
    @BindView(R.id.waterCollectionSpinner)
    Spinner waterCollectionSpinner;
    /**
     * Filled from the treatment list in initViews; its selection is sent as question 295.
     */
    @BindView(R.id.treatmentWhereSpinner)
    Spinner treatmentWhereSpinner;
    /**
     * Filled from the treatmentWhere list in initViews and shown through isTeekeWrapper when
     * totalChildCheckbox is checked; its selection is sent as question 291.
     */
    @BindView(R.id.teeke_spinner)
    Spinner teekeSpinner;
    @BindView(R.id.bpSugarSpinner)
    Spinner bpSugarSpinner;
    @BindView(R.id.testSpinner)
    Spinner testSpinner;
    @BindView(R.id.howToWorkSpinner)
    Spinner howToWorkSpinner;
    @BindView(R.id.withFeverSpinner)
    Spinner withFeverSpinner;
    @BindView(R.id.hoedengue_spinner)
    Spinner hoedengueSpinner;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.houseNumber_et)
    EditText houseNumberEt;
    @BindView(R.id.houseNumberWrapper)
    TextInputLayout houseNumberWrapper;
    @BindView(R.id.nameWrapper)
    TextInputLayout nameWrapper;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.answerableName_et)
    EditText answerableNameEt;
    @BindView(R.id.ansewerableNameWrapper)
    TextInputLayout ansewerableNameWrapper;
    @BindView(R.id.areaName_et)
    EditText areaNameEt;
    @BindView(R.id.areaNameWrapper)
    TextInputLayout areaNameWrapper;
    @BindView(R.id.whoseWrapper)
    TextInputLayout whoseWrapper;
    @BindView(R.id.fever_value_et)
    EditText feverValueEt;
    @BindView(R.id.fever_valueWrapper)
    TextInputLayout feverValueWrapper;
    @BindView(R.id.phoneAddressWrapper)
    TextInputLayout phoneAddressWrapper;
    @BindView(R.id.phone_address_et)
    EditText phoneAddressEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phoneWrapper)
    TextInputLayout phoneWrapper;
    /**
     * Filled from the age list; its selected entry is sent as question 330 with the textBox
     * question type.
     */
    @BindView(R.id.ageSpinner)
    Spinner ageSpinner;
    @BindView(R.id.whose_et)
    EditText whoseEt;
    /**
     * Visible only while doforhealthCheckbox is checked, through that box's listener in initViews.
     */
    @BindView(R.id.howToWorkWrapper)
    LinearLayout howToWorkWrapper;
    @BindView(R.id.doforhealth_checkbox)
    CheckBox doforhealthCheckbox;
    @BindView(R.id.doforhealthWrapper)
    LinearLayout doforhealthWrapper;
    @BindView(R.id.knownfevercaseWrapper)
    LinearLayout knownfevercaseWrapper;
    /**
     * Toggles phoneAddressWrapper; its checked state is the option of question 321, and
     * phoneAddressEt supplies question 322.
     */
    @BindView(R.id.knownfevercase_checkbox)
    CheckBox knownfevercaseCheckbox;
    @BindView(R.id.isIecWrapper)
    LinearLayout isIecWrapper;
    /**
     * Its checked state is sent as the option of question 319; no visibility change is tied to it
     * in this class.
     */
    @BindView(R.id.isMoscuto_checkbox)
    CheckBox isMoscutoCheckbox;
    @BindView(R.id.isMoscitoWrapper)
    LinearLayout isMoscitoWrapper;
    @BindView(R.id.waterCollectionWrapper)
    LinearLayout waterCollectionWrapper;
    @BindView(R.id.whatDo_spinner)
    Spinner whatDoSpinner;
    @BindView(R.id.whatDoWrapper)
    LinearLayout whatDoWrapper;
    @BindView(R.id.stopCut_spinner)
    Spinner stopCutSpinner;
    @BindView(R.id.stopCutWrapper)
    LinearLayout stopCutWrapper;
    @BindView(R.id.stopProduce_spinner)
    Spinner stopProduceSpinner;
    @BindView(R.id.stopProduceWrapper)
    LinearLayout stopProduceWrapper;
    @BindView(R.id.cutTimeWrapper)
    LinearLayout cutTimeWrapper;
    @BindView(R.id.cutTime_spinner)
    Spinner cutTimeSpinner;
    @BindView(R.id.howmoscuto_spinner)
    Spinner howmoscutoSpinner;
    @BindView(R.id.howmoscutoWrapper)
    LinearLayout howmoscutoWrapper;
    @BindView(R.id.degueKnowWrapper)
    LinearLayout degueKnowWrapper;
    @BindView(R.id.is_treatmentWrapper)
    LinearLayout isTreatmentWrapper;
    @BindView(R.id.testWrapper)
    LinearLayout testWrapper;
    /**
     * Toggles testWrapper; its checked state is the option of question 339, and testSpinner
     * supplies question 340.
     */
    @BindView(R.id.is_treatment_checkbox)
    CheckBox isTreatmentCheckbox;
    @BindView(R.id.fever_timeWrapper)
    LinearLayout feverTimeWrapper;
    @BindView(R.id.ageWrapper)
    LinearLayout ageWrapper;
    @BindView(R.id.whice_time_feverWrapper)
    LinearLayout whiceTimeFeverWrapper;
    @BindView(R.id.is_weight_loss_checkbox)
    CheckBox isWeightLossCheckbox;
    @BindView(R.id.is_weight_lossWrapper)
    LinearLayout isWeightLossWrapper;
    /**
     * A separate view from isfeverWrapper further down; the fever-in-house listener toggles the
     * lower-case one, not this one.
     */
    @BindView(R.id.isFeverWrapper)
    LinearLayout isFeverWrapper;
    @BindView(R.id.is_cleberWrapper)
    LinearLayout isCleberWrapper;
    /**
     * Toggles feverValueWrapper; its checked state is the option of question 332, and feverValueEt
     * supplies question 333.
     */
    @BindView(R.id.is_cleber_checkbox)
    CheckBox isCleberCheckbox;
    @BindView(R.id.pragnentWrapper)
    LinearLayout pragnentWrapper;
    /**
     * Toggles isancWrapper; its checked state is the option of question 294.
     */
    @BindView(R.id.pragnent_checkbox)
    CheckBox pragnentCheckbox;
    @BindView(R.id.totalChildWrapper)
    LinearLayout totalChildWrapper;
    /**
     * Toggles isTeekeWrapper; its checked state is the option of question 290, and teekeSpinner
     * supplies question 291.
     */
    @BindView(R.id.totalChild_checkbox)
    CheckBox totalChildCheckbox;
    @BindView(R.id.totalOldWrapper)
    LinearLayout totalOldWrapper;
    /**
     * Toggles isbpWrapper; its checked state is the option of question 292, and bpSugarSpinner
     * supplies question 293.
     */
    @BindView(R.id.totalOld_checkbox)
    CheckBox totalOldCheckbox;
    @BindView(R.id.religionWrapper)
    LinearLayout religionWrapper;
    @BindView(R.id.totalMember_et)
    EditText totalMemberEt;
    @BindView(R.id.totalMemberWrapper)
    TextInputLayout totalMemberWrapper;
    @BindView(R.id.isancWrapper)
    LinearLayout isancWrapper;
    @BindView(R.id.isbpWrapper)
    LinearLayout isbpWrapper;
    /**
     * The wrapper shown and hidden together with the other six fever-detail wrappers by
     * isFeverInHouseCheckbox.
     */
    @BindView(R.id.isfeverWrapper)
    LinearLayout isfeverWrapper;
    @BindView(R.id.isTeekeWrapper)
    LinearLayout isTeekeWrapper;
    /**
     * Its checked state is sent as the option of question 341; it changes no visibility here.
     */
    @BindView(R.id.is_last_year_fever_death_checkbox)
    CheckBox isLastYearFeverDeathCheckbox;
    @BindView(R.id.is_last_year_fever_deathWrapper)
    LinearLayout isLastYearFeverDeathWrapper;
    /**
     * Toggles both whoseWrapper and isTreatmentWrapper; its checked state is the option of
     * question 337.
     */
    @BindView(R.id.isLastYearFever_checkbox)
    CheckBox isLastYearFeverCheckbox;
    @BindView(R.id.isLastYearFeverWrapper)
    LinearLayout isLastYearFeverWrapper;
    /**
     * Shows or hides seven wrappers at once; its checked state is the option of question 328.
     */
    @BindView(R.id.isFeverInHouse_checkbox)
    CheckBox isFeverInHouseCheckbox;
    /**
     * Shows or hides six dengue-related wrappers at once; its checked state is the option of
     * question 311.
     */
    @BindView(R.id.aboutDegue_checkbox)
    CheckBox aboutDegueCheckbox;
    @BindView(R.id.howDengueWrapper)
    LinearLayout howDengueWrapper;
    @BindView(R.id.txt_degue_info)
    TextView txtDegueInfo;
    @BindView(R.id.txt_fever_info)
    TextView txtFeverInfo;
    @BindView(R.id.txt_is_cleber)
    TextView txtIsCleber;
    @BindView(R.id.txt_special_info)
    TextView txtSpecialInfo;
    @BindView(R.id.txt_house_mapping)
    TextView txtHouseMapping;
    /**
     * Shared by updateUI, which parses the cached survey list, and by the offline branch of
     * performSubmit, which reads and writes the offline map.
     */
    private Gson gson;

    /**
     * Option lists, one per spinner. initViews appends to them once, so running initViews a second
     * time on the same instance would double every spinner's entries.
     */
    private ArrayList<String> religion = new ArrayList<>();
    private ArrayList<String> whice_time_fever = new ArrayList<>();
    private ArrayList<String> treatment = new ArrayList<>();
    private ArrayList<String> hoedengue = new ArrayList<>();
    private ArrayList<String> howmoscuto = new ArrayList<>();
    private ArrayList<String> cutTime = new ArrayList<>();
    private ArrayList<String> stopProduce = new ArrayList<>();
    private ArrayList<String> stopCut = new ArrayList<>();
    private ArrayList<String> whatDo = new ArrayList<>();
    private ArrayList<String> treatmentWhere = new ArrayList<>();
    private ArrayList<String> bpSugar = new ArrayList<>();
    private ArrayList<String> feverTimeSpan = new ArrayList<>();
    private ArrayList<String> withFever = new ArrayList<>();
    private ArrayList<String> testReport = new ArrayList<>();
    private ArrayList<String> howToWork = new ArrayList<>();
    private ArrayList<String> iecList = new ArrayList<>();
    private ArrayList<String> waterCollection = new ArrayList<>();

    /**
     * Entries for ageSpinner; like most lists here, its first entry is the shared leading entry
     * the spinners start on.
     */
    private ArrayList<String> age = new ArrayList<>();
    /**
     * The answers of one submit, built by addData and turned into the "questions" array.
     * performSubmit empties it before filling, and the response callbacks empty it again.
     */
    private ArrayList<DetailFollowUpModel> followUpModelArrayList = new ArrayList<>();
    /**
     * Scratch reference reassigned for each question in addData; each list element is a distinct
     * object because a new model is created before every add.
     */
    private DetailFollowUpModel detailFollowUpModel;
    /** The survey that the tapped row of My Surveys names, the one that the edit changes. */
    private int userIdentityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle steps below run in a fixed order: layout, binding, gson, then views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_survey);
        // Fills the @BindView fields; initViews reads them on its first line, so binding has to
        // come before it.
        ButterKnife.bind(this);
        // gson reads the stored survey list in updateUI and writes the offline branch of performSubmit.
        gson = new Gson();
        initViews();
        // Registers the back icon; the click can only reach onClick after this point.
        assignClicks();
    }


    private void initViews() {
        // The title is set from a literal rather than a string resource.
        tvTitle.setText("House Surveys");

        // A Spinner selects position 0 once its adapter is set, so this first entry is what
        // addData sends as the answer until the user picks another.
        religion.add("विकल्प चुनें");
        religion.add("हिंदू");
        religion.add("मुसलमान");
        religion.add("सिख");
        religion.add("ईसाई");
        religion.add("अन्य");
        // Creating adapter for spinner

        ArrayAdapter<String> religionAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, religion);
        religionAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        religionSpinner.setAdapter(religionAdapter);

        // Unlike the other lists, this one leads with an English entry; whichever entry is
        // selected, the first included, is sent as question 320's answer.
        iecList.add("Select Option");
        iecList.add("Leaflet");
        iecList.add("Sticker");
        iecList.add("Calendar");
        iecList.add("Poster");
        iecList.add("Other");

        ArrayAdapter<String> iecAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, iecList);
        iecAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        iecSpinner.setAdapter(iecAdapter);

        whice_time_fever.add("विकल्प चुनें");
        whice_time_fever.add("शरीर में तेज़ दर्द");
        whice_time_fever.add("लाल लाल निशान");
        whice_time_fever.add("हड्डियों में दर्द");
        whice_time_fever.add("अपने आप खून निकलना");
        // Creating adapter for spinner

        ArrayAdapter<String> whiceTimeFeverAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, whice_time_fever);
        whiceTimeFeverAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        whiceTimeFeverSpinner.setAdapter(whiceTimeFeverAdapter);

        feverTimeSpan.add("विकल्प चुनें");
        feverTimeSpan.add("1 से 3 दिन");
        feverTimeSpan.add("3 से 7 दिन");
        feverTimeSpan.add("7 से 14 दिन");
        feverTimeSpan.add(">14 दिन");
        // Creating adapter for spinner

        ArrayAdapter<String> feverTimeAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, feverTimeSpan);
        feverTimeAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        feverTimeSpinner.setAdapter(feverTimeAdapter);

        waterCollection.add("विकल्प चुनें");
        waterCollection.add("खाली बर्तन में");
        waterCollection.add("टायर में");
        waterCollection.add("पक्षियों तथा जानवरो  के पानी के बर्तन में");
        waterCollection.add("गड्ढे में");
        waterCollection.add("अन्य");
        // Creating adapter for spinner

        ArrayAdapter<String> waterCollectionAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, waterCollection);
        waterCollectionAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        waterCollectionSpinner.setAdapter(waterCollectionAdapter);

        // This list is attached to teekeSpinner below, so its selection becomes the answer to
        // question 291.
        treatmentWhere.add("विकल्प चुनें");
        treatmentWhere.add("प्राइवेट");
        treatmentWhere.add("सरकारी");
        // Creating adapter for spinner

        ArrayAdapter<String> treatmentWhereAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, treatmentWhere);
        treatmentWhereAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        teekeSpinner.setAdapter(treatmentWhereAdapter);

        bpSugar.add("विकल्प चुनें");
        bpSugar.add("बीपी");
        bpSugar.add("शुगर");
        bpSugar.add("दोनों");
        bpSugar.add("कोई नहीं");
        // Creating adapter for spinner

        ArrayAdapter<String> bpSugarAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, bpSugar);
        bpSugarAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        bpSugarSpinner.setAdapter(bpSugarAdapter);

        testReport.add("विकल्प चुनें");
        testReport.add("डेंगू");
        testReport.add("चिकनगुन्या");
        testReport.add("टाइफाइड");
        testReport.add("मलेरिया");
        testReport.add("कुछ अन्य");
        // Creating adapter for spinner

        ArrayAdapter<String> testReportAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, testReport);
        testReportAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        testSpinner.setAdapter(testReportAdapter);

        howToWork.add("विकल्प चुनें");
        howToWork.add("लोगों को जागरूक करना चाहते हैं");
        howToWork.add("सोशल मीडिया पर मैसेज देना चाहते हैं");
        howToWork.add("कैंप करवाना चाहते हैं");
        howToWork.add("वालंटियर बनना चाहते हैं");

        // Creating adapter for spinner

        ArrayAdapter<String> howToWorkAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, howToWork);
        howToWorkAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        howToWorkSpinner.setAdapter(howToWorkAdapter);

        // This list has the same three entries as treatmentWhere and is the one
        // treatmentWhereSpinner shows, sent as question 295.
        treatment.add("विकल्प चुनें");
        treatment.add("प्राइवेट");
        treatment.add("सरकारी");
        // Creating adapter for spinner

        ArrayAdapter<String> treatmentAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, treatment);
        treatmentAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        treatmentWhereSpinner.setAdapter(treatmentAdapter);

        withFever.add("विकल्प चुनें");
        withFever.add("पेट में दर्द");
        withFever.add("पेशाब में जलन");
        withFever.add("खांसी जुखाम");
        withFever.add("शरीर में दर्द");
        withFever.add("उल्टी दस्त");
        // Creating adapter for spinner

        ArrayAdapter<String> withFeverAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, withFever);
        withFeverAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        withFeverSpinner.setAdapter(withFeverAdapter);

        hoedengue.add("विकल्प चुनें");
        hoedengue.add("मच्छर के काटने से");
        hoedengue.add("खाने में इंफेक्शन से");
        hoedengue.add("गंदगी से");
        hoedengue.add("मक्खी के भिनभिनाने से");
        // Creating adapter for spinner

        ArrayAdapter<String> hoedengueAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, hoedengue);
        hoedengueAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        hoedengueSpinner.setAdapter(hoedengueAdapter);

        howmoscuto.add("विकल्प चुनें");
        howmoscuto.add("गंदे पानी या नाली में");
        howmoscuto.add("बहते हुए पानी में");
        howmoscuto.add("साफ़ पानी में");
        howmoscuto.add("कचरे में");
        // Creating adapter for spinner

        ArrayAdapter<String> howMoscutoAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, howmoscuto);
        howMoscutoAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        howmoscutoSpinner.setAdapter(howMoscutoAdapter);

        cutTime.add("विकल्प चुनें");
        cutTime.add("दिन में");
        cutTime.add("रात में");
        cutTime.add("शाम में");
        cutTime.add("सुबह सुबह");
        // Creating adapter for spinner

        ArrayAdapter<String> cutTimeAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, cutTime);
        cutTimeAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        cutTimeSpinner.setAdapter(cutTimeAdapter);

        stopProduce.add("विकल्प चुनें");
        stopProduce.add("पानी न इकठ्ठा होने दें");
        stopProduce.add("दवाई का छिड़काव करें");
        stopProduce.add("कंप्लेंट करें");
        stopProduce.add("मिटटी तेल का छिड़काव करें");
        stopProduce.add("सभी कुछ करें");
        // Creating adapter for spinner

        ArrayAdapter<String> stopProduceAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, stopProduce);
        stopProduceAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        stopProduceSpinner.setAdapter(stopProduceAdapter);

        stopCut.add("विकल्प चुनें");
        stopCut.add("पूरी बाजू के कपड़े पहने");
        stopCut.add("मच्छर ना पनपने देंं");
        stopCut.add("मच्छरदानी का प्रयोग करें");
        stopCut.add("मछर रोधी दवा का इस्तेमाल करे");
        stopCut.add("सभी कुछ करेंं");
        // Creating adapter for spinner

        ArrayAdapter<String> stopCutAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, stopCut);
        stopCutAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        stopCutSpinner.setAdapter(stopCutAdapter);

        whatDo.add("विकल्प चुनें");
        whatDo.add("एंटीबायोटिक लेनी चाहिए");
        whatDo.add("पेरासिटामोल लेनी चाहिए");
        whatDo.add("खूब पानी पीना चाहिए");
        whatDo.add("डॉक्टर के पास जाना चाहिए");
        // Creating adapter for spinner

        ArrayAdapter<String> whatDoAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, whatDo);
        whatDoAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        whatDoSpinner.setAdapter(whatDoAdapter);

        age.add("विकल्प चुनें");
        age.add("पुरुष");
        age.add("महिला");
        // Creating adapter for spinner

        ArrayAdapter<String> ageAdapter = new ArrayAdapter<String>(getApplication(), R.layout.spinner, age);
        ageAdapter.setDropDownViewResource(R.layout.spinner);
        // attaching data adapter to spinner
        ageSpinner.setAdapter(ageAdapter);

        // Each listener below only changes visibility. Hiding a section keeps its widget values,
        // and addData still reads and sends them. Listeners fire on state changes only, so nothing
        // here sets the starting visibility; it stays as the layout has it until a box is toggled.
        totalChildCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isTeekeWrapper.setVisibility(View.VISIBLE);
                } else
                    isTeekeWrapper.setVisibility(View.GONE);
            }
        });

        totalOldCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isbpWrapper.setVisibility(View.VISIBLE);
                } else
                    isbpWrapper.setVisibility(View.GONE);
            }
        });

        pragnentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isancWrapper.setVisibility(View.VISIBLE);
                } else
                    isancWrapper.setVisibility(View.GONE);
            }
        });

        doforhealthCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    howToWorkWrapper.setVisibility(View.VISIBLE);
                } else
                    howToWorkWrapper.setVisibility(View.GONE);
            }
        });

        // Seven wrappers follow this one box: nameWrapper, ageWrapper, feverTimeWrapper,
        // isCleberWrapper, isfeverWrapper, whiceTimeFeverWrapper and isWeightLossWrapper; all are
        // set to the same state.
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

        // feverValueWrapper sits among the sections the fever-in-house box shows. Unchecking that
        // outer box does not uncheck this one, so this wrapper keeps its own state.
        isCleberCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    feverValueWrapper.setVisibility(View.VISIBLE);
                } else
                    feverValueWrapper.setVisibility(View.GONE);
            }
        });

        // Only the phone-and-address field depends on this box; phoneWrapper is not toggled by any
        // listener here.
        knownfevercaseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    phoneAddressWrapper.setVisibility(View.VISIBLE);
                } else
                    phoneAddressWrapper.setVisibility(View.GONE);
            }
        });

        isTreatmentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    testWrapper.setVisibility(View.VISIBLE);
                } else
                    testWrapper.setVisibility(View.GONE);
            }
        });

        // Both the whose field and the treatment question appear and disappear together with this
        // box.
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

        // Six wrappers follow this box: howDengueWrapper, howmoscutoWrapper, cutTimeWrapper,
        // stopProduceWrapper, stopCutWrapper and whatDoWrapper.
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


        // Runs last but depends on neither spinners nor listeners; it needs only gson, set in
        // onCreate, and the intent that started the screen.
        updateUI();
    }

    private void assignClicks() {
        // Only this view is given the activity as its click listener, so onClick sees no other id.
        tvLeftFirstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.tvLeftFirstIcon:
                onBackPressed();
                break;
        }
    }

    /**
     * addData appends to followUpModelArrayList, so the list is emptied first and each submit sends
     * only the answers the widgets hold now. The View argument is not read.
     */
    public void performSubmit(View view) {
        followUpModelArrayList.clear();
        // addData appends 40 entries in a fixed order: 12 for section 34, 14 for section 44, 10
        // for section 45 and 4 for section 46. The JSON array keeps that order.
        addData();
        // Top-level body of the edit request; it is built identically whether it is posted or
        // queued.
        JSONObject jsonObject = new JSONObject();

        try {
            // The session token stored by PreferenceManager goes into the body rather than a
            // header.
            jsonObject.put("auth_token", PreferenceManager.getInstance(this).getSessionToken());
            // The activity id is the fixed string "14", while user_identity_id below is put as a
            // number.
            jsonObject.put("activity_id", "14");
            // Set by updateUI during onCreate; a survey position whose entry lacks an id leaves
            // whatever int the bean returns.
            jsonObject.put("user_identity_id", userIdentityId);
            JSONArray jsonArray = new JSONArray();

            // Copies each model into a flat JSON object. For example, the first entry becomes
            // {"question_id":"280","section_id":"34","question_type":<textBox
            // string>,"option_1":false,"answer":<area name text>}.
            for (int i = 0; i < followUpModelArrayList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("question_id", followUpModelArrayList.get(i).getQuestionID());
                object.put("section_id", followUpModelArrayList.get(i).getSectionID());
                object.put("question_type", followUpModelArrayList.get(i).getQuestionType());
                // Checkbox questions carry their state here with an empty answer; text and spinner
                // questions carry false here and their text in answer.
                object.put("option_1", followUpModelArrayList.get(i).isOption());
                object.put("answer", followUpModelArrayList.get(i).getAnswer());
                jsonArray.put(object);
            }
            // The finished body is
            // {"auth_token":…,"activity_id":"14","user_identity_id":<id>,"questions":[40
            // objects]}, and its string form is what both branches use.
            jsonObject.put("questions", jsonArray);

            // Only this connectivity check chooses between posting and queuing. A request that
            // fails after being sent goes to getError, which tells the user, and is not added to the
            // offline store.
            if (AndroidAppUtils.isOnline(this)) {
                // Posts the body string to BASE_URL plus EDIT_USER_ACTIVITY_URL with
                // "create_survey" as the request code passed back to both callbacks.
                NetworkManager.getInstance(this).PostRequestWithJson("create_survey",
                        NetworkKeys.BASE_URL + NetworkKeys.EDIT_USER_ACTIVITY_URL, null, jsonObject.toString(),
                        true, true, new ResponseListener<String>() {
                            @Override
                            public void getResponse(String requestCode, String response) {
                                // Only the raw response is logged; its content is not parsed or
                                // checked before the success dialog.
                                AndroidAppUtils.showLog(TAG, "Response ------" + response);
                                // The dialog is not cancelable by its false flag's position as
                                // passed here, and only its positive button does anything.
                                DialogUtils.showAlertBox(UpdateHouseSurveyActivity.this, false, "",
                                        "Survey updated successfully.", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                                            @Override
                                            public void dialogPositiveButton() {
                                                // The list is cleared before finishing, and the
                                                // activity closes only after the user confirms the
                                                // dialog.
                                                followUpModelArrayList.clear();
                                                finish();
                                            }

                                            @Override
                                            public void dialogNegativeButton() {
                                            }
                                        });
                            }

                            @Override
                            public void getError(String requestCode, VolleyError error, boolean fromCache) {
                                // On error the list is emptied and the error is shown. The screen
                                // stays open with its fields intact, so the next submit rebuilds
                                // every answer from the widgets.
                                followUpModelArrayList.clear();
                                AndroidAppUtils.showToast(UpdateHouseSurveyActivity.this, error.getMessage());
                            }
                        });
            } else {
                // Offline: queue the request under "house_survey" in the stored offline data
                Type type = new TypeToken<HashMap<String, ArrayList<String>>>() {
                }.getType();

                // The whole offline store is a map from a category key to a list of queued request
                // bodies, each a JSON string.
                HashMap<String, ArrayList<String>> map;

                // An empty stored string means no offline data yet; anything else is parsed as the
                // map type above.
                if (PreferenceManager.getInstance(this).getOfflineData().isEmpty()) {
                    map = new HashMap<>();
                    // Stores "{}" at once; the map written at the end of this branch replaces it.
                    PreferenceManager.getInstance(this).setOfflineData(gson.toJson(map));
                } else
                    map = gson.fromJson(PreferenceManager.getInstance(getApplication()).getOfflineData(), type);

                // An existing "house_survey" list, empty or not, gets the new request, and a
                // missing key starts a new one-element list.
                if (map.containsKey("house_survey")) {

                    // Each offline submit appends one more body, so submitting the same edit twice
                    // while offline queues two entries; nothing here merges them.
                    map.get("house_survey").add(jsonObject.toString());

                } else {
                    ArrayList<String> arrayList = new ArrayList<String>();
                    arrayList.add(jsonObject.toString());
                    map.put("house_survey", arrayList);
                }

                // Writes the full map, with the new body included, back in one call.
                PreferenceManager.getInstance(getApplication()).setOfflineData(gson.toJson(map));

                // Reports success as soon as the body is queued, before anything reaches the
                // server.
                DialogUtils.showAlertBox(UpdateHouseSurveyActivity.this, false, "",
                        "Survey updated successfully in offline mode.", R.string.ok, R.string.empty, new ClickListenerForDialogBox() {
                            @Override
                            public void dialogPositiveButton() {
                                // Unlike the online branch, the list is not cleared here; the next
                                // performSubmit clears it anyway.
                                finish();
                            }

                            @Override
                            public void dialogNegativeButton() {
                            }
                        });

            }

        } catch (JSONException e) {
            // A JSON failure only prints the stack trace: no dialog or toast appears, and nothing
            // is sent or queued.
            e.printStackTrace();
        }
    }


    private void addData() {
        // Every entry follows the same steps: a new model, section and question ids, a question
        // type from string resources, then answer and option from one widget.
        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("280");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(areaNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        // Adding builds the list in question order; performSubmit cleared it first, so each submit
        // holds exactly one entry per question.
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("281");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(answerableNameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("282");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(houseNumberEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("283");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(religionSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("284");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(totalMemberEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("290");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        // Checkbox-backed questions send an empty answer, and their meaning rides on the option
        // flag set from isChecked.
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(totalChildCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("291");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        // teekeSpinner shows the treatmentWhere entries, so this answer is one of those three
        // texts.
        detailFollowUpModel.setAnswer(teekeSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("292");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(totalOldCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("293");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(bpSugarSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("294");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(pragnentCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("295");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(treatmentWhereSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("34");
        detailFollowUpModel.setQuestionID("296");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(phoneEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("328");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isFeverInHouseCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("329");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(nameEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("330");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        // The selected entry text of ageSpinner goes out as the answer under the textBox type,
        // like a typed field.
        detailFollowUpModel.setAnswer(ageSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("331");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer(feverTimeSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("332");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isCleberCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("333");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        // Sent even when feverValueWrapper is hidden, in which case it carries whatever text the
        // field still holds.
        detailFollowUpModel.setAnswer(feverValueEt.getText().toString().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("334");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(withFeverSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("335");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(whiceTimeFeverSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("336");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isWeightLossCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("337");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isLastYearFeverCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("338");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(whoseEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("339");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isTreatmentCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("340");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(testSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("44");
        detailFollowUpModel.setQuestionID("341");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isLastYearFeverDeathCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        // Section 45 starts with question 311 although it follows 341 in the list; the array keeps
        // this add order, not numeric order.
        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("311");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(aboutDegueCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("312");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(hoedengueSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("313");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(howmoscutoSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("314");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(cutTimeSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("315");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(stopProduceSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("316");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(stopCutSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("317");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(whatDoSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("318");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(waterCollectionSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("319");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(isMoscutoCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("45");
        detailFollowUpModel.setQuestionID("320");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        detailFollowUpModel.setAnswer(iecSpinner.getSelectedItem().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        // Section 46 has four entries, two checkbox-backed (321, 323) and two carrying widget text
        // (322, 324).
        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("46");
        detailFollowUpModel.setQuestionID("321");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(knownfevercaseCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("46");
        detailFollowUpModel.setQuestionID("322");
        detailFollowUpModel.setQuestionType(getString(R.string.textBox));
        detailFollowUpModel.setAnswer(phoneAddressEt.getText().toString());
        detailFollowUpModel.setOption(false);
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("46");
        detailFollowUpModel.setQuestionID("323");
        detailFollowUpModel.setQuestionType(getString(R.string.radioBox));
        detailFollowUpModel.setAnswer("");
        detailFollowUpModel.setOption(doforhealthCheckbox.isChecked());
        followUpModelArrayList.add(detailFollowUpModel);

        detailFollowUpModel = new DetailFollowUpModel();
        detailFollowUpModel.setSectionID("46");
        detailFollowUpModel.setQuestionID("324");
        detailFollowUpModel.setQuestionType(getString(R.string.checkBox));
        // The option is set before the answer here, unlike the other entries; each value goes
        // through its own setter.
        detailFollowUpModel.setOption(false);
        detailFollowUpModel.setAnswer(howToWorkSpinner.getSelectedItem().toString());
        followUpModelArrayList.add(detailFollowUpModel);

    }

    /**
     * Resolves which stored survey this screen edits; only the identity id is taken from the
     * stored entry.
     */
    private void updateUI() {
        // The cached activity data is parsed as a JSON array of UserSurveyBean.
        Type type = new TypeToken<ArrayList<UserActivityModel.UserSurveyBean>>() {
        }.getType();
        // The same PreferenceManager that supplies this cache also holds the offline queue used in
        // performSubmit, under a separate getter.
        ArrayList<UserActivityModel.UserSurveyBean> userSurveyList = gson.fromJson(PreferenceManager.getInstance(this).getOfflineGetActivityData(), type);
        // The intent's position extra indexes the parsed list, defaulting to 0 when absent; a
        // position past the list's end throws IndexOutOfBoundsException from ArrayList.get.
        userIdentityId = userSurveyList.get(getIntent().getIntExtra(NetworkKeys.POSITION, 0)).getUser_identity_id();
    }
}
