/*
 * Shows a list of vehicle settings and plots the selected ones as speed simulations on a
 * SpeedGraph. Role 0 is the local garage, read at once from a database table through
 * AppDataSource. Role 1 is the shared gallery, paged in from a web service with Volley. One row at
 * a time is highlighted; it and any other selected rows sit in mSelSettings, and each gets a paint
 * and a simulation. Loading always goes through readSettingsFromSource, which clears the lists and
 * graph before either path refills them. Edits, copies and test drives run in other activities
 * started for a result, and onActivityResult routes each result by request code.
 */
package com.torberex.mobile.motorsim2;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Serves as the list's item click listener and as the click listener for each row's line button.
 * The row views carry a button code and a position as tags, and onClick reads them back.
 */
public class GarageActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static String LOG_TAG = "GarageActivity";

    /**
     * Button code stored under tag_key_button_code on a row's line button; onClick switches on it
     * to reach lineBtClicked.
     */
    public static final int BUTTON_CODE_LINE = 0;
    /**
     * Page size of server queries; it also turns the server's row count into a page count and a
     * page number into a row offset.
     */
    public static final int RESULTS_PER_PAGE = 25;

    /**
     * Database access bound to mSettingsTable and the language suffix; garage reads, selection
     * flags, edits, publish marks and deletes all go through it.
     */
    AppDataSource mDataSource;

    /**
     * One Volley queue serves every network call in this activity. Page requests are tagged with
     * their URL so that setOrderForServer can cancel them by that tag.
     */
    RequestQueue mQueue;

    /**
     * Language suffix from the starting intent, forwarded to the database layer and to every
     * activity started from here that edits or creates settings.
     */
    String mDBLangSufix;
    Resources mResources;
    Util mUtil;
    /**
     * User ID from shared preferences, -1 when none is stored. Voting, publishing and the publish
     * menu items all require it to be at least 1.
     */
    int mMyID;

    /**
     * 0 for the garage and 1 for the gallery. It chooses the table, the data source, the menu
     * items and whether the highlight is persisted.
     */
    int mRole;

    String mSettingsTable;

    SharedPreferences mSharedPref;

    TextView mTitleTextView;
    private SpeedGraph mSpeedGraph;

    ListView mSettingListView;
    ProgressBar mSettingProgressBar;
    GarageArrayAdapter mGarageArrayAdapter;

    /**
     * ID of the highlighted setting and its index in mAllSettings, with -1 meaning none. Any code
     * that adds, removes or reorders rows must keep both in step.
     */
    long mCurHlID = -1;
    int mCurHlIndex = -1;

    /**
     * Current order code (mapped in setOrderForServer), product type, search text, and like and
     * correctness filters. All but the search text are saved per role.
     */
    int mCurOrder = 0;
    int mCurProdType = 0;
    String mCurSearchText = "";
    int mCurLikeFilter = 0;
    int mCurCorrFilter = 0;
    /**
     * Index into the pref_speedUnits_units array. It is read before the graph and the simulator
     * are built, since both take it once in onCreate.
     */
    int mSpeedUnits = 0;

    /**
     * Every row the adapter shows; the adapter is built over this list and is notified after
     * changes.
     */
    public ArrayList<Setting> mAllSettings;
    /**
     * Settings plotted on the graph. The load paths and onItemClick put the highlighted one at
     * index 0, and a setting's index decides its paint.
     */
    public ArrayList<Setting> mSelSettings;

    /**
     * Number of distinct colours; paints repeat modulo this count.
     */
    int mNPaints = 7;

    Paint[] mPaints = new Paint[mNPaints];

    /**
     * Recorded run handed back by DriveActivity when it saves a shadow. Once mBHaveShadow is set,
     * testSetting sends all of these fields back for test mode 1.
     */
    boolean mBHaveShadow = false;
    long[] mShadowTime;
    float[] mShadowPosition;
    float[] mShadowSpeed;
    float[] mShadowRPM;
    byte[] mShadowGear;
    byte[] mShadowLights;
    int mShadowNCockpit;
    float mShadowMaxSpeed;
    int mShadowMaxRpmTacho;
    int mShadowRpmOrange;
    int mShadowRpmRed;
    int mShadowSpeedEnd;
    int mShadowSpeedStep;
    Milestones mDistanceMstonesShadow;
    Milestones mSpeedMstonesShadow;

    int mShadowSettingColor = 0;
    String mShadowSettingName = null;

    /**
     * Together with the ad being loaded, the only gate checked by maybeShowInterstitial.
     */
    private boolean mBShowAds = true;

    InterstitialAd mInterstitialAd;
    Random mRandom;

    /**
     * Server endpoints for paged reads, publishing, copy notices and votes. Only page reads are
     * tagged for cancelling.
     */
    String mGetSettingsRequestUrl = "http://www.garage-api.example/mobile/motorsim2/API_v5/getSettings.php";

    String mAddSettingRequestUrl = "http://www.garage-api.example/mobile/motorsim2/API_v5/addSetting.php";
    String mNotifyCopyRequestUrl = "http://www.garage-api.example/mobile/motorsim2/API_v5/notifyCopy.php";

    String mSettingVoteUrl = "http://www.garage-api.example/mobile/motorsim2/API_v5/settingVote.php";

    /**
     * Sequence counter kept in the 'nSeq' preference. It feeds the request code of votes and
     * publishes, is raised by one for each, and can be reset from a numeric server reply.
     */
    int mNSeq;

    /**
     * Busy flags, one per request kind. Each blocks a second request of its kind until that kind's
     * response or error listener clears it.
     */
    boolean mBPublishing = false;
    boolean mBInteracting = false; // Voting
    boolean mBLoadingSettings = false;

    /**
     * Menu visibility flags read by onCreateOptionsMenu. They change only in
     * workAfterFirstDataLoad and updateMenu, and each change is followed by invalidating the menu.
     */
    boolean mBShowingHLSettingMenuItems;
    boolean mBShowingDuelMenuItem;
    boolean mBShowingRaceMenuItem;

    /**
     * Server paging state: the last page received, the total page count taken from the reply (-1
     * until known), and the page of the request in flight.
     */
    int mLastLoadedPage = 0;
    int mLastPage = -1;
    int mPageToLoad = -1;
    boolean mBFirstServerLoadDone = false;

    /**
     * Primary and secondary order fields and direction flags, sent as of0, od0, of1 and od1. An
     * empty secondary field is sent when setOrderForServer sets none.
     */
    String mOF0 = "id";
    int mOD0 = 1;
    String mOF1 = "";
    int mOD1 = 0;

    private Setting mTmpSetting;

    private Speaker mSpeaker;

    /**
     * Result of the last edit or drive activity, kept so that the save dialog's listener can still
     * read the returned setting after testSettingChanged returns.
     */
    Intent mResultIntent = null;

    /**
     * Setting last sent to ConfigActivity or DriveActivity; testSettingChanged compares it with
     * the one that comes back.
     */
    private Setting mSentSetting;
    /**
     * A single simulator is reused for every setting: setSetting, then simulateSetting fills the
     * SpeedGraphSimulation the graph handed out.
     */
    private Simulator mSimulator;
    private int mSound = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage);

        mRandom = new Random();

        // The ad listener loads a fresh ad each time one is closed, so an ad can be ready for the
        // next call to maybeShowInterstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interst_ad_unit_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        mQueue = Volley.newRequestQueue(this);

        // Must run before the graph and the simulator are set up below, since both take
        // mSpeedUnits.
        initPreferenceFields();

        mResources = getResources();
        mUtil = new Util();
        mUtil.initUnitsTranslator(this);

        Intent intent = getIntent();
        mDBLangSufix = intent.getStringExtra("com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX");
        // An absent role extra gives 0, so the screen opens as the garage.
        mRole = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_ROLE",0);

        if (mRole == 1) {
            mSettingsTable = "gallerysetting";
            setTitle(R.string.Gallery);
        } else {
            mSettingsTable = "garagesetting";
            setTitle(R.string.MyGarage);
        }

        // Keys end in the role, so garage and gallery keep separate highlight, order and filter
        // state. Defaults are highlighted ID 1, product type 1 and correctness filter 1.
        mSharedPref = getSharedPreferences("com.torberex.mobile.motorsim2.SHARED_PREFERENCES", MODE_PRIVATE);
        mCurHlID = mSharedPref.getLong("curHlID_" + mRole, 1);
        mCurOrder = mSharedPref.getInt("curOrder_" + mRole, 0);
        mCurProdType = mSharedPref.getInt("curProdType_" + mRole, 1);
        mCurLikeFilter = mSharedPref.getInt("curLikeFilter_" + mRole, 0);
        mCurCorrFilter = mSharedPref.getInt("curCorrFilter_" + mRole, 1);

        mDataSource = new AppDataSource(this, mSettingsTable, mDBLangSufix);

        mMyID = mSharedPref.getInt("myID",-1);

        initPaints();

        mTitleTextView = (TextView) findViewById(R.id.curCarSettingName);

        mAllSettings = new ArrayList<>();
        mSelSettings = new ArrayList<>();

        mSettingListView = (ListView) findViewById(R.id.settingList);

        // Long-pressing a row opens the context menu built in onCreateContextMenu.
        registerForContextMenu(mSettingListView);

        mGarageArrayAdapter = new GarageArrayAdapter(this, mAllSettings);
        mSettingListView.setAdapter(mGarageArrayAdapter);
        mSettingListView.setOnItemClickListener(this);

        mSpeedGraph = (SpeedGraph) findViewById(R.id.speedGraph);
        mSpeedGraph.setSpeedUnits(mSpeedUnits);
        mSpeedGraph.setSpeedUnitsLabel(mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);

        mSimulator = new Simulator(mSpeedUnits);

        // Resets server paging and maps mCurOrder to the order fields before any gallery page can
        // be requested.
        setOrderForServer();

        if (mRole == 1) {
            // The gallery gets its pages from this listener. With an empty list, 0 minus 0 is
            // below 10, so the first onScroll call asks for page 1.
            mSettingListView.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Example: first visible row 10 and 8 rows on screen give 18. With 25 rows
                    // loaded, 25 - 18 = 7 is below 10, so the next page is requested.
                    int lastInScreen = firstVisibleItem + visibleItemCount;
                    if ((totalItemCount - lastInScreen) < 10) {
                        if (!mBLoadingSettings) {
                            readSettingsFromServer();
                        }
                    }
                }

            });
        } else {
            // The garage loads synchronously, including paints, simulations and menu flags.
            readSettingsFromSource();
        }

        if (mRole == 1) {
            // If one has not clicked the button "Don't show again" for Gallery Guidelines
            // open the Gallery Guidelines dialog.
            if (!mSharedPref.getBoolean("gallGuideDSA", false)) {
                showGalleryGuidelinesDialog();
            }
        } else {
            // The toast reminds the user that the garage list is narrowed by a saved filter.
            if (bHasFilter()) {
                Toast toast = Toast.makeText(this, getString(R.string.HasFilterMsg), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * The garage only filters by product type, so only that counts there. The gallery also counts
     * the like and correctness filters. With the saved defaults (product type 1), both roles
     * report a filter.
     */
    boolean bHasFilter() {
        boolean result = false;
        if (mRole == 1) {
            if ((mCurProdType != 0) || (mCurLikeFilter != 0) || (mCurCorrFilter != 0)) {
                result = true;
            }
        } else {
            if (mCurProdType != 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Stores the new filter and saves all but the search text, so typed text lasts only for this
     * screen. It then reloads through search(), which also drops the highlight.
     */
    public void applyFilter(int prodType, String searchText, int likeFilter, int corrFilter) {
        mCurProdType = prodType;
        mCurSearchText = searchText;
        mCurLikeFilter = likeFilter;
        mCurCorrFilter = corrFilter;
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt("curProdType_" + mRole, mCurProdType);
        editor.putInt("curLikeFilter_" + mRole, mCurLikeFilter);
        editor.putInt("curCorrFilter_" + mRole, mCurCorrFilter);
        // commit writes synchronously, so the values are stored before the reload starts.
        editor.commit(); // Apply the edits!
        search();
    }

    /**
     * Saves the order code for this role, then reloads. The gallery path calls setOrderForServer,
     * which turns the code into order fields; the garage passes the code to the database query.
     */
    public void applyOrder(int order) {
        mCurOrder = order;
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt("curOrder_" + mRole, mCurOrder);
        editor.commit(); // Apply the edits!
        search();
    }

    /**
     * Clears the highlight so the load picks a new one. In the garage,
     * populateSelSettingsFromAllSettings takes the first selected row; in the gallery, page 1
     * takes its first row.
     */
    public void search() {
        mCurHlIndex = -1;
        mCurHlID = -1;
        readSettingsFromSource();
        // The garage path fills the list without notifying the adapter, hence the notify here; the
        // server path notifies from its response listener.
        if (mRole == 0) {
            mGarageArrayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared tail of both load paths. Simulates every selected setting, marks the highlight in the
     * adapter, shows the highlighted power and mass as the title, redraws the graph and resets the
     * menu flags. Paints must already be assigned, so both callers run givePaintsToSettings first.
     */
    private void workAfterFirstDataLoad() {
        simulateSelSettings();
        mGarageArrayAdapter.setCurHlID(mCurHlID);
        if ((mCurHlIndex != -1) && (mAllSettings.size() > mCurHlIndex)) {
            Setting curHighlightedSetting = mAllSettings.get(mCurHlIndex);
            if (curHighlightedSetting != null) {
                mTitleTextView.setText(
                        mUtil.getPrintablePower(curHighlightedSetting.mMaxPower) + ", " +
                        mUtil.getPrintableMass(curHighlightedSetting.mMass));
            }
        }
        updateSpeedGraph();
        // Duel and race need at least two plotted settings.
        mBShowingDuelMenuItem = mSelSettings.size() > 1;
        mBShowingRaceMenuItem = mSelSettings.size() > 1;
        mBShowingHLSettingMenuItems = mCurHlID != -1;
        // Forces onCreateOptionsMenu to run again with the new flags.
        invalidateOptionsMenu();
    }

    /**
     * Builds an ad request with the registered test devices and starts loading it into
     * mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.testDeviceID_0))
                .addTestDevice(getString(R.string.testDeviceID_1))
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates one paint per colour. Since i stays below mNPaints, i % mNPaints is just i, so paint
     * 0, the one the highlighted setting gets, is blue.
     */
    void initPaints() {
        for (int i = 0; i < mNPaints; i++) {
            mPaints[i] = new Paint();
            switch (i % mNPaints) {
                case 0: mPaints[i].setColor(Color.rgb(   0,   0, 255)); break; // blue
                case 1: mPaints[i].setColor(Color.rgb(   0, 255,   0)); break; // green
                case 2: mPaints[i].setColor(Color.rgb(255,   0,   0)); break; // red
                case 3: mPaints[i].setColor(Color.rgb(  0,  255, 255)); break; // cyan
                case 4: mPaints[i].setColor(Color.rgb(255,   0, 255)); break; // purple
                case 5: mPaints[i].setColor(Color.rgb(255, 128,   0)); break; // orange
                case 6: mPaints[i].setColor(Color.rgb(  0,   0,   0)); break; // black
            }
        }
    }

    /**
     * speedUnits is stored as a string in the default preferences. A value that does not parse
     * leaves mSpeedUnits at 0.
     */
    void initPreferenceFields() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String strAux;
        strAux = prefs.getString("speedUnits", "0");
        try {
            mSpeedUnits = Integer.parseInt(strAux);
        } catch(Exception e) {
        }
    }

    /**
     * Inflates the full menu, then hides items by highlight, role and selection count. Row actions
     * need a highlight. Voting and copy-to-garage are gallery only. Edit, copy, delete and race
     * are garage only. Publish also needs a user ID of at least 1. Duel and race need two plotted
     * settings.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_garage, menu);
        if (!mBShowingHLSettingMenuItems) {
            menu.findItem(R.id.submenu_whl).setVisible(false);
        }
        if ((!mBShowingHLSettingMenuItems) || (mRole == 0)) {
            menu.findItem(R.id.action_voting).setVisible(false);
        }
        if ((!mBShowingRaceMenuItem) || (mRole == 1)) {
            menu.findItem(R.id.action_race).setVisible(false);
        }
        if (! mBShowingDuelMenuItem ) {
            menu.findItem(R.id.action_duel).setVisible(false);
        }
        if (!mBShowingHLSettingMenuItems) {
            menu.findItem(R.id.action_searchAll).setVisible(false);
            menu.findItem(R.id.action_searchImgs).setVisible(false);
            menu.findItem(R.id.action_test).setVisible(false);
            menu.findItem(R.id.action_detail).setVisible(false);
        }
        if ((!mBShowingHLSettingMenuItems) || (mRole == 1)) {
            menu.findItem(R.id.action_edit).setVisible(false);
            menu.findItem(R.id.action_makecopy).setVisible(false);
            menu.findItem(R.id.action_delete).setVisible(false);
        }
        if ((!mBShowingHLSettingMenuItems) || (mRole == 0)) {
            menu.findItem(R.id.action_copytogarage).setVisible(false);
        }
        if ((!mBShowingHLSettingMenuItems) || (mRole == 1) || (mMyID < 1)) {
            menu.findItem(R.id.action_publish).setVisible(false);
        }
        return true;
    }

    /**
     * Routes each menu item to its action on the highlighted setting. Test and duel share
     * testHighlighted and differ only in the duel flag.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.action_order:
                showOrderDialog();
                return true;
            case R.id.action_filter:
                showFilterDialog();
                return true;
            case R.id.action_searchAll:
                searchAllHighlighted();
                return true;
            case R.id.action_searchImgs:
                searchImgsHighlighted();
                return true;
            case R.id.action_voting:
                votingHighlighted();
                return true;
            case R.id.action_detail:
                detailHighlighted();
                return true;
            case R.id.action_test:
                testHighlighted(false);
                return true;
            case R.id.action_duel:
                testHighlighted(true);
                return true;
            case R.id.action_race:
                race();
                return true;
            case R.id.action_edit:
                editHighlighted();
                return true;
            case R.id.action_makecopy:
                makeCopyHighlighted();
                return true;
            case R.id.action_publish:
                publishSettingHighlighted();
                return true;
            case R.id.action_delete:
                delHighlighted();
                return true;
            case R.id.action_copytogarage:
                copyHighlightedToGarage();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Item IDs 0 to 9 are fixed codes that onContextItemSelected maps back to actions. Items for
     * the other role are simply not added, so ID 2 (voting) appears only in the gallery and IDs 5
     * to 7 only in the garage.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (v.getId()==R.id.settingList) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

            menu.add(Menu.NONE, 0, 0, getString(R.string.SearchAll));
            menu.add(Menu.NONE, 1, 1, getString(R.string.SearchImgs));
            if (mRole == 1) {
                menu.add(Menu.NONE, 2, 2, getString(R.string.Voting));
            }
            menu.add(Menu.NONE, 3, 3, getString(R.string.Detail));
            menu.add(Menu.NONE, 4, 4, getString(R.string.Test));
            if (mRole == 0) {
                menu.add(Menu.NONE, 5, 5, getString(R.string.Edit));
                menu.add(Menu.NONE, 6, 6, getString(R.string.MakeCopy));
                menu.add(Menu.NONE, 7, 7, getString(R.string.Delete));
            } else {
                menu.add(Menu.NONE, 8, 8, getString(R.string.CopyToGarage));
            }
            if ((mRole == 0) && (mMyID > 0)) {
                menu.add(Menu.NONE, 9, 9, getString(R.string.Publish));
            }
        }
    }

    /**
     * Resolves the long-pressed row by its adapter position and applies the chosen action to that
     * row's setting, which need not be the highlighted one.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuItemIndex = item.getItemId();
        Setting setting = (Setting)mSettingListView.getItemAtPosition(info.position);
        switch(menuItemIndex) {
            case 0:
                searchAllSetting(setting);
                break;
            case 1:
                searchImgsSetting(setting);
                break;
            case 2:
                votingSetting(setting);
                break;
            case 3:
                detailSetting(setting);
                break;
            case 4:
                testSetting(setting, false);
                break;
            case 5:
                editSetting(setting);
                break;
            case 6:
                makeCopySetting(setting);
                break;
            case 7:
                delSetting(setting.mID);
                break;
            case 8:
                copySettingToGarage(setting);
                break;
            case 9:
                publishSetting(setting);
                break;
        }
        return true;
    }

    /**
     * Resets paging so that the next readSettingsFromServer starts at page 1, then turns mCurOrder
     * into order fields. Codes come in pairs sharing a field and differing in direction flags.
     * Codes 2 and 3 also set a secondary field, and any code above 12 falls to the default branch.
     */
    public void setOrderForServer() {
        // A page of the old query still in flight is dropped, so the new query's first page loads.
        mQueue.cancelAll(mGetSettingsRequestUrl);
        // Cleared here because Volley does not deliver a cancelled request to its listeners, so
        // nothing else would reset the flag.
        mBLoadingSettings = false;
        mLastLoadedPage = 0;
        mLastPage = -1;
        mPageToLoad = -1;
        mOF1 = "";
        mOD1 = 0;
        switch (mCurOrder) {
            case 0: mOF0 = "id";          mOD0 = 1; break;
            case 1: mOF0 = "id";          mOD0 = 0; break;
            case 2: mOF0 = "make";        mOD0 = 0; mOF1 = "likee"; mOD1 = 0; break;
            case 3: mOF0 = "make";        mOD0 = 1; mOF1 = "likee"; mOD1 = 1; break;
            case 4: mOF0 = "year";        mOD0 = 1; break;
            case 5: mOF0 = "year";        mOD0 = 0; break;
            case 6: mOF0 = "pwMassRatio"; mOD0 = 1; break;
            case 7: mOF0 = "pwMassRatio"; mOD0 = 0; break;
            case 8: mOF0 = "likeScore";   mOD0 = 1; break;
            case 9: mOF0 = "likeScore";   mOD0 = 0; break;
            case 10: mOF0 = "corrScore";  mOD0 = 1; break;
            case 11: mOF0 = "corrScore";  mOD0 = 0; break;
            case 12: mOF0 = "nDw";        mOD0 = 1; break;
            default:mOF0 =  "nDw";        mOD0 = 0; break;
        }
    }

    /**
     * Requests the next gallery page. Does nothing while a request is in flight, or once the last
     * page known from the server's count is loaded. Rows are appended to mAllSettings, so a new
     * query must first clear the list and call setOrderForServer, as readSettingsFromSource does.
     */
    public void readSettingsFromServer() {
        if (!mBLoadingSettings) {
            if (mLastLoadedPage == 0) {
                mPageToLoad = 1;
                mBFirstServerLoadDone = false;
            } else {
                // Example: with mLastPage 3 and page 3 loaded, 4 > 3, so no request is sent.
                if (mLastLoadedPage + 1 > mLastPage) {
                    return;
                }
                mPageToLoad = mLastLoadedPage + 1;
            }

            // Percent-encodes the search text for the query string; if encoding throws, the raw
            // text is sent.
            String searchText = mCurSearchText;
            try {
                searchText = URLEncoder.encode(mCurSearchText, "UTF-8");
            } catch (Exception e) {
            }

            // Offset f counts the rows to skip: page 3 gives (3 - 1) * 25 = 50, with n = 25 rows
            // asked for.
            String strRequest = mGetSettingsRequestUrl + "?f=" + ((mPageToLoad - 1) * RESULTS_PER_PAGE)
                + "&n=" + RESULTS_PER_PAGE
                + "&of0=" + mOF0
                + "&od0=" + mOD0
                + "&of1=" + mOF1
                + "&od1=" + mOD1
                + "&pt=" + mCurProdType
                + "&s=" + searchText
                + "&lf=" + mCurLikeFilter
                + "&cf=" + mCurCorrFilter;

            StringRequest stringRequest = new StringRequest(Request.Method.GET, strRequest,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The reply is a list separated by '|'; split takes a regular
                            // expression, hence the escaped bar.
                            String[] strSettingsArr = response.split("\\|");
                            Setting setting;

                            // Fixed status replies are checked before the reply is treated as
                            // data. Each shows a dialog and frees the loading flag without
                            // touching the paging state.
                            if (response.compareTo("NO_LONGER_COMPATIBLE") == 0) {
                                showNoLongerCompatibleDialog();
                                mBLoadingSettings = false;
                            } else if (response.compareTo("TEMP_CANT_READ_SETTINGS") == 0) {
                                showMessageDialog(getString(R.string.TempCantReadSettings_Title), getString(R.string.TempCantReadSettings_Message));
                                mBLoadingSettings = false;
                            } else {
                                if (strSettingsArr.length < 1) {
                                    mBLoadingSettings = false;
                                } else {
                                    int i;
                                    try {
                                        // The first field is the number of rows that meet the condition;
                                        // the settings follow.
                                        int nFoundRows = Integer.parseInt(strSettingsArr[0]);
                                        // Ceiling division: 51 rows give (51 - 1) / 25 + 1 = 3
                                        // pages, 50 rows give 2, and 0 rows give 0, which stops
                                        // any further loading.
                                        mLastPage = (nFoundRows == 0) ? 0 : ((nFoundRows - 1) / RESULTS_PER_PAGE) + 1;
                                        i = 1;
                                    } catch (Exception e) {
                                        Log.d(LOG_TAG,"onResponse: parseInt Exception");
                                        mBLoadingSettings = false;
                                        // An unreadable count ends this load with no rows added
                                        // and the paging state unchanged.
                                        return;
                                    }
                                    for (; i < strSettingsArr.length; i++) {
                                        // Each remaining field is one serialized setting, parsed
                                        // by the Setting constructor.
                                        setting = new Setting(strSettingsArr[i]);
                                        mAllSettings.add(setting);
                                        // On page 1 the first row becomes the highlighted setting
                                        // and the only selected one, at index 0 in both lists.
                                        if (mPageToLoad == 1) {
                                            if (i == 1) {
                                                mCurHlID = setting.mID;
                                                mCurHlIndex = 0;
                                                mGarageArrayAdapter.setCurHlID(mCurHlID);
                                                mSelSettings.add(setting);
                                            }
                                        }
                                    }
                                    // Paints, simulations and menu flags are set up once per
                                    // query; later pages only extend the list.
                                    if (mPageToLoad == 1) {
                                        givePaintsToSettings();
                                        workAfterFirstDataLoad();
                                    }
                                    mGarageArrayAdapter.notifyDataSetChanged();
                                    // Recorded only after the rows are added, so a page refused or
                                    // failed above is asked for again on the next scroll.
                                    mLastLoadedPage = mPageToLoad;
                                    mBLoadingSettings = false;
                                    mBFirstServerLoadDone = true;
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network failure shows a message and frees the flag. The page stays
                            // unloaded, so scrolling retries it.
                            showMessageDialog(getString(R.string.ReadSettingsER_Title), getString(R.string.ReadSettingsER_Message));
                            mBLoadingSettings = false;
                        }
                    });
            // The tag is what setOrderForServer cancels by.
            stringRequest.setTag(mGetSettingsRequestUrl);
            // Set before queuing, so scroll events during the request cannot start a second one.
            mBLoadingSettings = true;
            // Add the request to the RequestQueue.
            mQueue.add(stringRequest);
        }
    }

    /**
     * Reads the garage table, filtered and ordered by the current choices, into mAllSettings. The
     * row whose ID matches mCurHlID gets its index recorded and goes first into mSelSettings,
     * before the other selected rows that populateSelSettingsFromAllSettings adds. If any row has
     * an empty make, a notice with a don't-show-again choice appears, unless the 'anyWoMakeDSA'
     * preference is set.
     */
    public void readAllSettingsFromDB() {
        Cursor c;
        Setting setting;
        boolean bAnyWithoutMake = false;
        c = mDataSource.getSettings(mCurOrder, mCurProdType, mCurSearchText);
        while (c.moveToNext()) {
            setting = new Setting(c, mDBLangSufix, 0);
            if (setting.mID == mCurHlID) {
                mCurHlIndex = mAllSettings.size();
                mSelSettings.add(setting);
            }
            mAllSettings.add(setting);
            if (setting.mMake.length() < 1) bAnyWithoutMake = true;
        }
        c.close();
        if (bAnyWithoutMake) {
            boolean bAnyWithoutMakeDontShowAgain = mSharedPref.getBoolean("anyWoMakeDSA", false);
            if (!bAnyWithoutMakeDontShowAgain) {
                AlertDialog.Builder builder = new AlertDialog.Builder(GarageActivity.this);
                builder.setTitle(getString(R.string.AnyWithoutMake_Message));
                CharSequence dialogOptions[] = new CharSequence[] {getString(R.string.DONT_SHOW_AGAIN), getString(R.string.Close) };
                builder.setItems(dialogOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Option 0 is "don't show again" and stores the flag; option 1 only closes
                        // the dialog.
                        switch (which) {
                            case 0:
                                SharedPreferences.Editor editor = mSharedPref.edit();
                                editor.putBoolean("anyWoMakeDSA", true);
                                editor.commit(); // Apply the edits!
                                break;
                        }
                    }
                });
                builder.create().show();
            }
        }
    }

    /**
     * Adds every row flagged as selected except the highlighted one, which the reader has already
     * placed. With no highlight (-1, as after search()), the first selected row becomes
     * highlighted, and later rows compare against its ID. Example: rows A (selected), B, C
     * (selected) with no highlight give highlight A at index 0 and mSelSettings [A, C].
     */
    public void populateSelSettingsFromAllSettings() {
        Setting setting;
        int nSettings = mAllSettings.size();
        for (int i = 0; i < nSettings; i++) {
            setting = mAllSettings.get(i);
            if (setting.mSelected == 1 && (setting.mID != mCurHlID)) {
                if (mCurHlID == -1) {
                    mCurHlID = setting.mID;
                    mCurHlIndex = i;
                    mGarageArrayAdapter.setCurHlID(mCurHlID);
                }
                mSelSettings.add(setting);
            }
        }
    }

    /**
     * Single entry point for (re)loading: clears both lists and the graph's simulations. The
     * garage then loads synchronously with full setup. The gallery resets paging and asks for page
     * 1, whose response does the same setup later.
     */
    public void readSettingsFromSource() {
        mAllSettings.clear();
        mSelSettings.clear();
        mSpeedGraph.delSimulations();
        if (mRole == 0) {
            readAllSettingsFromDB();
            populateSelSettingsFromAllSettings();
            givePaintsToSettings();
            workAfterFirstDataLoad();
        } else {
            setOrderForServer();
            readSettingsFromServer();
        }
    }

    /**
     * Adds one graph simulation per plotted setting in list order, reusing the single simulator;
     * the load paths have cleared the graph before. Speaker texts are built right after the first
     * setting, so they describe index 0, the highlighted setting when there is one.
     */
    public void simulateSelSettings() {
        Setting setting;
        int nSettings = mSelSettings.size();
        SpeedGraphSimulation sgSim;
        if (mSelSettings.size() >= 1) {
            for (int nS = 0; nS < nSettings; nS++) {
                setting = mSelSettings.get(nS);
                mSimulator.setSetting(setting);
                sgSim = mSpeedGraph.addSimulation(setting);
                mSimulator.simulateSetting(sgSim);
                if (nS == 0) {
                    updateSpeakerTexts();
                }
            }
        }
    }

    /**
     * Builds a new Speaker over the simulator's current state and gives its speed and distance
     * phrases to the graph. It must run right after the simulator has run the setting whose texts
     * are wanted.
     */
    public void updateSpeakerTexts() {
        mSpeaker = new Speaker(
                this,
                mSimulator,
                mSpeedUnits,
                mResources.getString(R.string.gear),
                mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);

        ArrayList<String> speedStrings = mSpeaker.speakSpeed();
        ArrayList<String> distanceStrings = mSpeaker.speakDistance();

        mSpeedGraph.setSpeakerSpeedStrings(speedStrings);
        mSpeedGraph.setSpeakerDistanceStrings(distanceStrings);
    }

    /**
     * Colours follow position in mSelSettings and wrap after seven, so the setting at index 7
     * reuses paint 0. Run again after any change to the list so colours match positions.
     */
    public void givePaintsToSettings() {
        Setting setting;
        int nSettings = mSelSettings.size();
        for (int nSetting = 0; nSetting < nSettings; nSetting++) {
            setting = mSelSettings.get(nSetting);
            setting.setPaint(mPaints[nSetting % mNPaints]);
        }
    }

    /**
     * Same rule for one setting whose position is already known.
     */
    public void givePaintToSetting(Setting setting, int nSetting) {
        setting.setPaint(mPaints[nSetting % mNPaints]);
    }

    /**
     * Tells the graph which simulation is highlighted and requests a redraw.
     */
    public void updateSpeedGraph() {
        mSpeedGraph.setCurHlID(mCurHlID);
        mSpeedGraph.invalidate();
    }

    /**
     * Recomputes the three visibility flags and rebuilds the menu only when at least one has
     * changed.
     */
    public void updateMenu() {
        boolean bShowingDuelMenuItem;
        if (mSelSettings.size() > 1) {
            bShowingDuelMenuItem = true;
        } else {
            bShowingDuelMenuItem = false;
        }
        boolean bShowingRaceMenuItem;
        if (mSelSettings.size() > 1) {
            bShowingRaceMenuItem = true;
        } else {
            bShowingRaceMenuItem = false;
        }
        boolean bHLSetting;
        if (mCurHlID != -1) {
            bHLSetting = true;
        } else {
            bHLSetting = false;
        }
        if ((bHLSetting != mBShowingHLSettingMenuItems) || (bShowingRaceMenuItem != mBShowingRaceMenuItem) || (bShowingDuelMenuItem != mBShowingDuelMenuItem)) {
            mBShowingHLSettingMenuItems = bHLSetting;
            mBShowingDuelMenuItem = bShowingDuelMenuItem;
            mBShowingRaceMenuItem = bShowingRaceMenuItem;
            invalidateOptionsMenu();
        }
    }

    /**
     * Linear search returning the index of the first setting with this ID, or -1 when none
     * matches.
     */
    public int getSettingIndexFromID(ArrayList<Setting> settings, long settingID) {
        int idx = -1;
        for (int i = 0; i < settings.size(); i++) {
            if (settings.get(i).mID == settingID) {
                idx = i;
                break;
            }
        }
        return idx;
    }

    /**
     * Sends a vote on a setting: type 0 is product type, 1 like and 2 correctness, as the reply
     * messages show. It needs a user ID of at least 1, a stored sequence of at least 1, and no
     * vote in flight; otherwise nothing happens and no message is shown.
     */
    public void votingBtClicked(long settingID, int votingType, int value) {
        String strCode;
        int nuCode;
        if (mMyID >= 1) {
            mNSeq = mSharedPref.getInt("nSeq", -1);
            if ((mNSeq >= 1) && (!mBInteracting)) {
                mBInteracting = true;
                // The request code is the hex SHA-1 of the decimal text of nSeq * 7 + 3 + user ID.
                // Example: sequence 5 and user 10 give the text "48". It uses the value read
                // before the increment below.
                nuCode = mNSeq * 7 + 3 + mMyID;
                strCode = new String(Hex.encodeHex(DigestUtils.sha1("" + nuCode)));
                StringRequest stringRequest = new StringRequest(Request.Method.GET,
                        mSettingVoteUrl + "?u=" + mMyID +
                                "&s=" + settingID +
                                "&t=" + votingType +
                                "&v=" + value +
                                "&c=" + strCode,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                if (response.compareTo("NO_LONGER_COMPATIBLE") == 0) {
                                    showNoLongerCompatibleDialog();
                                } else if (response.compareTo("TEMP_CANT_INTERACT_SETTINGS") == 0) {
                                    showMessageDialog(getString(R.string.TempCantInteractSettings_Title), getString(R.string.TempCantInteractSettings_Message));
                                } else if (response.compareTo("ERROR") == 0) {
                                    showMessageDialog(getString(R.string.ER_Title), getString(R.string.ER_Message));
                                } else if (response.compareTo("VOTING_OK") == 0) {
                                    switch(votingType) {
                                        case 0:
                                            // For type 0 the voted value indexes the prodTypes
                                            // array to name the chosen type.
                                            showMessageDialog(getString(R.string.VoteOK_Title), getString(R.string.VoteTypeOK_Message) + ": " +  mResources.getStringArray(R.array.prodTypes)[value]);
                                            break;
                                        case 1:
                                            if (value == 0) {
                                                showMessageDialog(getString(R.string.VoteOK_Title), getString(R.string.VoteLikeOK_Message) + ": " +  getString(R.string.like0));
                                            } else {
                                                showMessageDialog(getString(R.string.VoteOK_Title), getString(R.string.VoteLikeOK_Message) + ": " +  getString(R.string.like1));
                                            }
                                            break;
                                        case 2:
                                            if (value == 0) {
                                                showMessageDialog(getString(R.string.VoteOK_Title), getString(R.string.VoteCorrOK_Message) + ": " +  getString(R.string.correct0));
                                            } else {
                                                showMessageDialog(getString(R.string.VoteOK_Title), getString(R.string.VoteCorrOK_Message) + ": " +  getString(R.string.correct1));
                                            }
                                            break;
                                    }
                                } else if (response.compareTo("VOTING_ERROR") == 0) {
                                    showMessageDialog(getString(R.string.ActionER_Title), getString(R.string.ActionER_Message));
                                } else if (response.compareTo("ALREADY") == 0) {
                                    showMessageDialog(getString(R.string.ActionAlready_Title), getString(R.string.ActionAlready_Message));
                                } else {
                                    // Any other reply is read as a number that carries the
                                    // server's sequence: (value - 47) / 73, so 412 gives 5. It is
                                    // stored, so a retry sends a code built from it.
                                    try {
                                        int value = Integer.parseInt(response);
                                        mNSeq = (value - 47) / 73;
                                        SharedPreferences.Editor editor = mSharedPref.edit();
                                        editor.putInt("nSeq", mNSeq);
                                        editor.commit(); // Apply the edits!
                                        showMessageDialog(getString(R.string.ER_Title), getString(R.string.ER_Message_CanTryAgain));
                                    } catch (Exception e) {
                                        showMessageDialog(getString(R.string.ER_Title), getString(R.string.ER_Message));
                                    }
                                }
                                // Cleared for every reply, whatever its content.
                                mBInteracting = false;
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error only frees the flag; no message is shown.
                        mBInteracting = false;
                    }
                });
                // The sequence advances as soon as the request is queued, whatever the reply turns
                // out to be.
                mNSeq++;
                SharedPreferences.Editor editor = mSharedPref.edit();
                editor.putInt("nSeq", mNSeq);
                editor.commit(); // Apply the edits!

                // Add the request to the RequestQueue.
                mQueue.add(stringRequest);
            }
        }
    }

    /**
     * Toggles whether a non-highlighted row is plotted. Ignored for the highlighted row, when
     * nothing is highlighted, or for a position past the list. Selecting adds a simulation and
     * appends the setting to mSelSettings; deselecting removes both. In the garage the flag is
     * also written to the database, so it survives a reload.
     */
    public void lineBtClicked(int position) {
        if ((position != mCurHlIndex) && (mCurHlID != -1) && (position < mAllSettings.size())) {
            Setting setting = mAllSettings.get(position);
            if (setting != null) {
                if (setting.mSelected == 0) { // new on-focus setting
                    setting.mSelected = 1;
                    if (mRole == 0) {
                        mDataSource.updateSettingSelected(setting.mID, 1);
                    }
                    mSimulator.setSetting(setting);
                    SpeedGraphSimulation sgSim = mSpeedGraph.addSimulation(setting);
                    mSimulator.simulateSetting(sgSim);
                    mSelSettings.add(setting);
                } else { // old on-focus setting
                    setting.mSelected = 0;
                    if (mRole == 0) {
                        mDataSource.updateSettingSelected(setting.mID, 0);
                    }
                    mSpeedGraph.delSimulation(setting.mID);
                    int idx = getSettingIndexFromID(mSelSettings, setting.mID);
                    if (idx != -1) mSelSettings.remove(idx);
                }
                // Positions in mSelSettings may have shifted, so paints are reassigned before the
                // rows, graph and menu are refreshed.
                givePaintsToSettings();
                updateListLines();
                updateSpeedGraph();
                updateMenu();
            }
        }
    }

    /**
     * Repaints the line buttons of the rows on screen. All turn grey first, then the highlighted
     * row and every selected row take their paint colour. Rows are found by a tag equal to their
     * index in mAllSettings, and a row with no view is skipped.
     */
    public void updateListLines() {
        View v;
        View lineBt;
        for (int pos = 0; pos < mSettingListView.getCount(); pos++) {
            // getChildAt covers only the child views currently laid out, so positions past them
            // give null.
            v = mSettingListView.getChildAt(pos);
            if (v != null) {
                lineBt = v.findViewById(R.id.lineBt);
                lineBt.setBackgroundColor(Color.parseColor("#DDDDDD"));
            }
        }
        if (mCurHlIndex != -1) {
            if (mCurHlIndex < mAllSettings.size()) {
                Setting setting = mAllSettings.get(mCurHlIndex);
                v = mSettingListView.findViewWithTag(mCurHlIndex);
                if (v != null) {
                    lineBt = v.findViewById(R.id.lineBt);
                    if (setting.mPaint != null) lineBt.setBackgroundColor(setting.mPaint.getColor());
                }
            }
        }
        Setting setting;
        int nSettings = mAllSettings.size();
        for (int nSetting = 0; nSetting < nSettings; nSetting++) {
            setting = mAllSettings.get(nSetting);
            if (setting.mSelected == 1) {
                v = mSettingListView.findViewWithTag(nSetting);
                if (v != null) {
                    lineBt = v.findViewById(R.id.lineBt);
                    if (setting.mPaint != null) lineBt.setBackgroundColor(setting.mPaint.getColor());
                }
            }
        }
    }

    /**
     * Makes the tapped row the highlighted setting. The old highlight loses its simulation, its
     * place in mSelSettings and its highlight background. The tapped setting drops any earlier
     * selected state, goes to index 0 of mSelSettings with paint 0, and is simulated with fresh
     * speaker texts. The garage saves the new highlighted ID.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The row's tag is its index in mAllSettings; a tag past the list end is ignored.
        int viewTag = (Integer)(v.getTag());
        if (viewTag < mAllSettings.size()) {
            Setting setting = mAllSettings.get(viewTag);
            mTitleTextView.setText(
                    mUtil.getPrintablePower(setting.mMaxPower) + ", " +
                    mUtil.getPrintableMass(setting.mMass));
            if (mCurHlID != -1) {
                mSpeedGraph.delSimulation(mCurHlID);
                int idx = getSettingIndexFromID(mSelSettings, mCurHlID);
                if (idx != -1) mSelSettings.remove(idx);
                // The old row's background and the highlight fields are reset here only when that
                // row is on screen; the fields are overwritten below in any case.
                View prevHighlightedView = mSettingListView.findViewWithTag(mCurHlIndex);
                if (prevHighlightedView != null) {
                    LinearLayout settingNameContainer = (LinearLayout)prevHighlightedView.findViewById(R.id.settingNameContainer);
                    Setting prevHlSetting = null;
                    idx = getSettingIndexFromID(mAllSettings, mCurHlID);
                    if (idx != -1) prevHlSetting = mAllSettings.get(idx);
                    // Restores the published or the plain background, depending on the old
                    // setting's published mark.
                    if ((prevHlSetting != null) && (prevHlSetting.mPublished == 1)) {
                        settingNameContainer.setBackgroundColor(Color.parseColor("#FFEEEE"));
                    } else {
                        settingNameContainer.setBackgroundColor(Color.parseColor("#EEEEFF"));
                    }
                    mCurHlID = -1;
                    mCurHlIndex = -1;
                    mGarageArrayAdapter.setCurHlID(mCurHlID);
                }
            }

            // The tapped setting may already be plotted as a selected one, so its simulation and
            // list entry are removed before it is added again, preventing a duplicate.
            mSpeedGraph.delSimulation(setting.mID);
            if (mRole == 0) {
                mDataSource.updateSettingSelected(setting.mID, 0);
            }
            setting.mSelected = 0;
            int idx = getSettingIndexFromID(mSelSettings, setting.mID);
            if (idx != -1) mSelSettings.remove(idx);

            LinearLayout settingNameContainer = (LinearLayout)v.findViewById(R.id.settingNameContainer);
            settingNameContainer.setBackgroundColor(Color.parseColor("#AAAAFF"));
            mCurHlIndex = viewTag;
            mCurHlID = setting.mID;
            // Index 0 keeps the highlighted setting first, matching the order the load paths
            // build.
            mSelSettings.add(0, setting);
            mSimulator.setSetting(setting);
            SpeedGraphSimulation sgSim = mSpeedGraph.addSimulation(setting);
            mSimulator.simulateSetting(sgSim);
            updateSpeakerTexts();
            givePaintToSetting(setting, 0);

            mGarageArrayAdapter.setCurHlID(mCurHlID);
            if (mRole == 0) {
                SharedPreferences.Editor editor = mSharedPref.edit();
                editor.putLong("curHlID_" + mRole, mCurHlID);
                editor.commit(); // Apply the edits!
            }
            updateListLines();
            updateSpeedGraph();
            updateMenu();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the line button is dispatched; its row position is stored under tag_key_position.
        int buttonCode = (int)v.getTag(R.id.tag_key_button_code);
        switch (buttonCode) {
            case BUTTON_CODE_LINE:
                int position = (int)v.getTag(R.id.tag_key_position);
                lineBtClicked(position);
                break;
        }
    }

    /**
     * Each method named ...Highlighted applies its action to the highlighted row. It does nothing
     * when no row is highlighted or the stored index is past the list end.
     */
    public void votingHighlighted() {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            votingSetting(mAllSettings.get(mCurHlIndex));
        }
    }

    public void showGalleryGuidelinesDialog() {
        // Create the fragment and show it as a dialog.
        GalleryGuidelinesDialogFragment newFragment = GalleryGuidelinesDialogFragment.newInstance();
        newFragment.show(getSupportFragmentManager(), "gallery_guidelines");
    }

    /**
     * The voting dialog gets both the ID and the setting itself.
     */
    public void votingSetting(Setting setting) {
        // Create the fragment and show it as a dialog.
        VotingDialogFragment newFragment = VotingDialogFragment.newInstance(setting.mID);
        newFragment.setSetting(setting);
        newFragment.show(getSupportFragmentManager(), "voting");
    }

    /**
     * The filter dialog opens prefilled with the current values; it reports back through
     * applyFilter.
     */
    public void showFilterDialog() {
        // Create the fragment and show it as a dialog.
        FilterDialogFragment newFragment = FilterDialogFragment.newInstance(mCurProdType, mCurSearchText, mCurLikeFilter, mCurCorrFilter);
        newFragment.show(getSupportFragmentManager(), "filter");
    }

    /**
     * The order dialog opens with the current code; it reports back through applyOrder.
     */
    public void showOrderDialog() {
        // Create the fragment and show it as a dialog.
        OrderDialogFragment newFragment = OrderDialogFragment.newInstance(mCurOrder);
        newFragment.show(getSupportFragmentManager(), "order");
    }

    public void searchAllHighlighted() {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            searchAllSetting(mAllSettings.get(mCurHlIndex));
        }
    }

    /**
     * Starts a web search with the make and mLike joined by a space.
     */
    public void searchAllSetting(Setting setting) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, setting.mMake + " " + setting.mLike);
        startActivity(intent);
    }

    public void searchImgsHighlighted() {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            searchImgsSetting(mAllSettings.get(mCurHlIndex));
        }
    }

    /**
     * Opens an image search page with the same query, percent-encoded into the page address and
     * also given as the query extra.
     */
    public void searchImgsSetting(Setting setting) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + Uri.encode(setting.mMake + " " + setting.mLike) + "&tbm=isch"));
        intent.putExtra(SearchManager.QUERY, setting.mMake + " " + setting.mLike);
        startActivity(intent);
    }

    public void detailHighlighted() {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            detailSetting(mAllSettings.get(mCurHlIndex));
        }
    }

    /**
     * Shows the setting's details in DetailActivity; no result is expected.
     */
    public void detailSetting(Setting setting) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING", setting);
        startActivity(intent);
    }

    public void testHighlighted(boolean bIsDuel) {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            testSetting(mAllSettings.get(mCurHlIndex), bIsDuel);
        }
    }

    /**
     * Starts DriveActivity with request code 3, in one of three modes. Mode 2 is a duel, used when
     * a duel is asked and at least two settings are plotted, with the second plotted setting as
     * opponent. Mode 1 replays a recorded shadow with all its arrays and limits. Mode 0 is used
     * otherwise. The setting is kept in mSentSetting for comparison with the result.
     */
    public void testSetting(Setting setting, boolean bIsDuel) {
        int nSettings = mSelSettings.size();
        Intent intent = new Intent(this, DriveActivity.class);
        if (setting != null) {
            mSentSetting = setting;
            intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING", mSentSetting);
            // With fewer than two plotted settings, a duel request falls back to mode 1 or 0.
            if ((nSettings < 2) ? false : bIsDuel) {
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_TEST_MODE", 2);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING_DUEL", mSelSettings.get(1));
            } else if (!mBHaveShadow) {
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_TEST_MODE", 0);
            } else {
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_TEST_MODE", 1);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_TIME", mShadowTime);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_POSITION", mShadowPosition);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED", mShadowSpeed);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM", mShadowRPM);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_GEAR", mShadowGear);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_LIGHTS", mShadowLights);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_NCOCKPIT", mShadowNCockpit);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_MAX_SPEED", mShadowMaxSpeed);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_MAX_RPM_TACHO", mShadowMaxRpmTacho);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM_ORANGE", mShadowRpmOrange);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM_RED", mShadowRpmRed);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED_END", mShadowSpeedEnd);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED_STEP", mShadowSpeedStep);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SETTING_NAME", mShadowSettingName);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SETTING_COLOR", mShadowSettingColor);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_DST_MILESTONES", mDistanceMstonesShadow);
                intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPD_MILESTONES", mSpeedMstonesShadow);
            }
            startActivityForResult(intent, 3);
        }
    }

    public void editHighlighted() {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            Setting setting = mAllSettings.get(mCurHlIndex);
            editSetting(setting);
        }
    }

    /**
     * Starts ConfigActivity with request code 1; the returned setting is compared with
     * mSentSetting in testSettingChanged.
     */
    public void editSetting(Setting setting) {
        if (setting != null) {
            mSentSetting = setting;
            Intent intent = new Intent(this, ConfigActivity.class);
            intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING", mSentSetting);
            intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX", mDBLangSufix);
            startActivityForResult(intent, 1);
        }
    }

    public void makeCopyHighlighted() {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            Setting setting = mAllSettings.get(mCurHlIndex);
            makeCopySetting(setting);
        }
    }

    /**
     * Copying goes through CreateSettingActivity, seeded with this setting's values.
     */
    public void makeCopySetting(Setting setting) {
        createSetting(setting);
    }

    public void publishSettingHighlighted() {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            Setting setting = mAllSettings.get(mCurHlIndex);
            publishSetting(setting);
        }
    }

    /**
     * Posts a garage setting to the gallery. It needs a user ID of at least 1, a stored sequence
     * of at least 1, and no publish in flight. A setting with no product type, year, make or mLike
     * is refused with a message before any request is made.
     */
    public void publishSetting(final Setting setting) {
        if (mMyID >= 1) {
            mNSeq = mSharedPref.getInt("nSeq", -1);
            if ((mNSeq >= 1) && (!mBPublishing)) {
                if ((setting.mProdType == 0) || (setting.mYear == 0) || (setting.mMake.length() < 1) || (setting.mLike.length() < 1)) {
                    showMessageDialog(getString(R.string.MissingSettIdentif_Title), getString(R.string.MissingSettIdentif_Message));
                } else {
                    mBPublishing = true;

                    // Every reply branch and the error listener clear mBPublishing; only INSERT_OK
                    // and UPDATE_OK mark the setting as published.
                    StringRequest postRequest = new StringRequest(Request.Method.POST, mAddSettingRequestUrl,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {

                                    if (response.compareTo("NO_LONGER_COMPATIBLE") == 0) {
                                        showNoLongerCompatibleDialog();
                                        mBPublishing = false;
                                    } else if (response.compareTo("TEMP_CANT_PUBLISH_SETTINGS") == 0) {
                                        showMessageDialog(getString(R.string.TempCantPublishSettings_Title), getString(R.string.TempCantPublishSettings_Message));
                                        mBPublishing = false;
                                    } else if (response.compareTo("ERROR") == 0) {
                                        showMessageDialog(getString(R.string.ER_Title), getString(R.string.ER_Message));
                                        mBPublishing = false;
                                    } else if (response.compareTo("REPEATED") == 0) {
                                        showMessageDialog(getString(R.string.PublishREPEATED_Title), getString(R.string.PublishREPEATED_Message));
                                        mBPublishing = false;
                                    } else if (response.compareTo("INSERT_OK") == 0) {
                                        showMessageDialog(getString(R.string.PublishInsertSettOK_Title), getString(R.string.PublishInsertSettOK_Message));
                                        setSettingAsPublished(setting);
                                        mBPublishing = false;
                                    } else if (response.compareTo("INSERT_ERROR") == 0) {
                                        showMessageDialog(getString(R.string.PublishInsertSettER_Title), getString(R.string.PublishInsertSettER_Message));
                                        mBPublishing = false;
                                    } else if (response.compareTo("UPDATE_OK") == 0) {
                                        showMessageDialog(getString(R.string.PublishUpdateSettOK_Title), getString(R.string.PublishUpdateSettOK_Message));
                                        setSettingAsPublished(setting);
                                        mBPublishing = false;
                                    } else if (response.compareTo("UPDATE_ERROR") == 0) {
                                        showMessageDialog(getString(R.string.PublishUpdateSettER_Title), getString(R.string.PublishUpdateSettER_Message));
                                        mBPublishing = false;
                                    } else {
                                        try {
                                            int value = Integer.parseInt(response);
                                            // Same recovery as for votes: (value - 47) / 73
                                            // becomes the stored sequence.
                                            mNSeq = (value - 47) / 73;
                                            SharedPreferences.Editor editor = mSharedPref.edit();
                                            editor.putInt("nSeq", mNSeq);
                                            editor.commit(); // Apply the edits!
                                            showMessageDialog(getString(R.string.ER_Title), getString(R.string.ER_Message_CanTryAgain));
                                        } catch (Exception e) {
                                            showMessageDialog(getString(R.string.ER_Title), getString(R.string.ER_Message));
                                        }
                                        mBPublishing = false;
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            showMessageDialog(getString(R.string.PublishER_Title), getString(R.string.PublishER_Message));
                            mBPublishing = false;
                        }
                    }) {
                        // Volley calls getParams to build the form body, so the code and the
                        // sequence bump below happen then, not when publishSetting returns.
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<String, String>();
                            // Same code scheme as votes, using the sequence value current when the
                            // body is built.
                            int nuCode = mNSeq * 7 + 3 + mMyID;
                            String strCode = new String(Hex.encodeHex(DigestUtils.sha1("" + nuCode)));
                            params.put("code", strCode);
                            params.put("idUser", "" + mMyID);
                            params.put("idAtGarage", "" + setting.mID);
                            params.put("color", "" + setting.mColor);
                            params.put("comment", setting.mComment);
                            params.put("like", setting.mLike);
                            // Locale.US keeps a dot as decimal separator whatever the device's
                            // locale.
                            params.put("mass", String.format(Locale.US, "%.2f", setting.mMass));
                            String strAux = "";
                            // The curve is flattened as rpm,torque pairs. Points (1000, 150.5) and
                            // (2000, 180) give "1000,150.50,2000,180.00".
                            for (int i = 0; i < setting.mCurveLength; i++) {
                                if (i > 0) strAux += ",";
                                strAux += (int) setting.mCurveRPM[i] + "," + String.format(Locale.US, "%.2f", setting.mCurveTorque[i]);
                            }
                            params.put("curve", "" + strAux);
                            params.put("maxPower", String.format(Locale.US, "%.3f", setting.mMaxPower));
                            params.put("pMRatio", String.format(Locale.US, "%.3f", setting.mPwMassRatio));
                            params.put("sTime", String.format(Locale.US, "%.2f", setting.mShiftNeededTime));
                            // The ratio list starts with a literal 0, then the ratios for gears 1
                            // to MAX_ALLOWED_GEAR follow with three decimals, so the list always
                            // has the same length.
                            strAux = "0";
                            for (int i = 1; i <= Setting.MAX_ALLOWED_GEAR; i++) {
                                strAux += "," + String.format(Locale.US, "%.3f", setting.mGearRatios[i]);
                            }
                            params.put("gearRatios", "" + strAux);
                            params.put("maxGear", "" + setting.mMaxGear);
                            params.put("diffRatio", String.format(Locale.US, "%.3f", setting.mDifferentialRatio));
                            params.put("cx", String.format(Locale.US, "%.2f", setting.mCx));
                            params.put("fArea", String.format(Locale.US, "%.2f", setting.mFrontalArea));
                            params.put("tEff", String.format(Locale.US, "%.2f", setting.mTransmissionEff));
                            params.put("dWeight", "" + setting.mDriveWeight);
                            params.put("dType", "" + setting.mDriveType);
                            params.put("wNu", String.format(Locale.US, "%.2f", setting.mWheelNuStatic));
                            params.put("wFA", "" + setting.mWheelFA);
                            params.put("wFB", "" + setting.mWheelFB);
                            params.put("wFC", "" + setting.mWheelFC);
                            params.put("wFNum", "" + setting.mWheelFNum);
                            params.put("wFTW", String.format(Locale.US, "%.2f", setting.mWheelFTyreW));
                            params.put("wFRW", String.format(Locale.US, "%.2f", setting.mWheelFRimW));
                            params.put("wRA", "" + setting.mWheelRA);
                            params.put("wRB", "" + setting.mWheelRB);
                            params.put("wRC", "" + setting.mWheelRC);
                            params.put("wRNum", "" + setting.mWheelRNum);
                            params.put("wRTW", String.format(Locale.US, "%.2f", setting.mWheelRTyreW));
                            params.put("wRRW", String.format(Locale.US, "%.2f", setting.mWheelRRimW));
                            params.put("cr0", String.format(Locale.US, "%.2f", setting.mCRoll0));
                            params.put("cr1", String.format(Locale.US, "%.2f", setting.mCRoll1));
                            params.put("cr2", String.format(Locale.US, "%.2f", setting.mCRoll2));
                            params.put("nCockpit", "" + setting.mNCockpit);
                            params.put("scMode", "" + setting.mSndCrgMode);
                            params.put("scSize", String.format(Locale.US, "%.2f", setting.mSndCrgSize));
                            params.put("wNuKi", String.format(Locale.US, "%.3f", setting.mWheelNuKinetic));
                            params.put("tcs", "" + setting.mTCS);
                            params.put("revLim", String.format(Locale.US, "%.3f", setting.mRevLim));
                            params.put("shiftMode", "" + setting.mShiftMode);
                            params.put("shiftRPM", String.format(Locale.US, "%.3f", setting.mShiftRPM));
                            params.put("sNPreset", "" + setting.mSndNPreset);
                            params.put("sNCyl", "" + setting.mSndNCyl);
                            params.put("type", "" + setting.mProdType);
                            params.put("year", "" + setting.mYear);
                            params.put("make", "" +  setting.mMake);
                            params.put("rIdl", "" + setting.mRpmIdle);
                            params.put("rOra", "" + setting.mRpmOrange);
                            params.put("rRed", "" + setting.mRpmRed);
                            params.put("rEnd", "" + setting.mRpmEnd);
                            params.put("sEnd", "" + setting.mSpeedEnd);
                            params.put("sSte", "" + setting.mSpeedStep);
                            // The stored sequence advances once per body built.
                            mNSeq++;
                            SharedPreferences.Editor editor = mSharedPref.edit();
                            editor.putInt("nSeq", mNSeq);
                            editor.commit(); // Apply the edits!
                            return params;
                        }
                    };

                    // Add the request to the RequestQueue.
                    mQueue.add(postRequest);
                }
            }
        }
    }

    /**
     * Marks the setting as published in memory and in the database, and gives its row the
     * published background if it is on screen. The highlighted row is left alone so it keeps its
     * highlight colour; onItemClick restores the published colour when the highlight moves away.
     */
    public void setSettingAsPublished(Setting setting) {
        int idx;
        // Set the setting as published:
        setting.mPublished = 1;
        mDataSource.updateSettingPublished(setting.mID, 1);
        if (setting.mID != mCurHlID) {
            idx = getSettingIndexFromID(mAllSettings, setting.mID);
            if (idx != -1) {
                View settingView = mSettingListView.findViewWithTag(idx);
                if (settingView != null) {
                    LinearLayout settingNameContainer = (LinearLayout)settingView.findViewById(R.id.settingNameContainer);
                    settingNameContainer.setBackgroundColor(Color.parseColor("#FFEEEE"));
                }
            }
        }
    }

    /**
     * Deletes by the highlighted ID, after the same confirmation as from the context menu.
     */
    public void delHighlighted() {
        if (mCurHlIndex != -1) {
            delSetting(mCurHlID);
        }
    }

    /**
     * Asks for confirmation. Option 1 removes the setting from both lists, the graph and the
     * database. Removal shifts indices, so the highlighted index is looked up again by ID.
     * Deleting the highlighted setting instead clears the highlight and the title, and in the
     * garage also the stored ID.
     */
    public void delSetting(final long settingID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(GarageActivity.this);
        builder.setTitle(R.string.DeleteSettingQuest);
        CharSequence dialogOptions[] = new CharSequence[] {getString(R.string.NO), getString(R.string.YES_DELETE_SETT) };
        builder.setItems(dialogOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 1:
                        int idx = getSettingIndexFromID(mSelSettings, settingID);
                        if (idx != -1) mSelSettings.remove(idx);
                        idx = getSettingIndexFromID(mAllSettings, settingID);
                        if (idx != -1) mAllSettings.remove(idx);
                        if (mCurHlID != settingID) {
                            idx = getSettingIndexFromID(mAllSettings, mCurHlID);
                            mCurHlIndex = idx;
                        } else {
                            mCurHlID = -1;
                            mCurHlIndex = -1;
                            if (mRole == 0) {
                                SharedPreferences.Editor editor = mSharedPref.edit();
                                editor.putLong("curHlID_" + mRole, mCurHlID);
                                editor.commit(); // Apply the edits!
                            }
                            mTitleTextView.setText("");
                        }
                        mSpeedGraph.delSimulation(settingID);

                        mDataSource.deleteSetting(settingID);

                        mGarageArrayAdapter.notifyDataSetChanged();
                        updateListLines();
                        updateSpeedGraph();
                        updateMenu();
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Hands the highlighted ID, the table and the language suffix to RaceActivity. The menu offers
     * race only in the garage with two plotted settings.
     */
    public void race() {
        if (mCurHlID != -1) {

            Intent intent = new Intent(this, RaceActivity.class);

            intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX", mDBLangSufix);
            intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING_ID", mCurHlID);
            intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTINGSTABLE", mSettingsTable);

            startActivity(intent);
        }
    }

    public void copyHighlightedToGarage() {
        if ((mCurHlIndex != -1) && (mCurHlIndex < mAllSettings.size())) {
            Setting setting = mAllSettings.get(mCurHlIndex);
            copySettingToGarage(setting);
        }
    }

    /**
     * Inserts the setting into the garage table through its own data source, whatever
     * mSettingsTable is, then sends the server a copy notice whose reply is ignored. The message
     * shown depends only on the insert result, -1 meaning failure.
     */
    public void copySettingToGarage(Setting setting) {
        AppDataSource dataSourceGarage = new AppDataSource(this, "garagesetting", mDBLangSufix);
        long newID = dataSourceGarage.insertSetting(setting);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, mNotifyCopyRequestUrl + "?u=" + mMyID + "&s=" + setting.mID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Result of the notification is ignored.
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Result of the notification is ignored, even when there is an error.
            }
        });
        mQueue.add(stringRequest);

        if (newID != -1) {
            showMessageDialog(getString(R.string.CopyToGarageOk), getString(R.string.CopyToGarageOkExpl));
        } else {
            showMessageDialog(getString(R.string.CopyToGarageErr), getString(R.string.CopyToGarageErrExpl));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Info dialog with a single OK button, used for every status and error message here.
     */
    public void showMessageDialog(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(GarageActivity.this).create();
        alertDialog.setTitle(title);
        alertDialog.setIcon(android.R.drawable.ic_dialog_info);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.OK), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Option 0 opens the app's store page through the market scheme. If no app handles that, the
     * web store page opens instead; option 1 only closes.
     */
    public void showNoLongerCompatibleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GarageActivity.this);
        builder.setTitle(getString(R.string.NoLongerCompatible_Message));
        CharSequence dialogOptions[] = new CharSequence[] {getString(R.string.UPDATE_APP), getString(R.string.Close) };
        builder.setItems(dialogOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.torberex.mobile.motorsim2")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torberex.mobile.motorsim2")));
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Starts CreateSettingActivity with request code 2, seeded with the given setting.
     */
    public void createSetting(Setting setting) {
        Intent intent = new Intent(this, CreateSettingActivity.class);
        intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING", setting);
        intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX", mDBLangSufix);
        startActivityForResult(intent, 2);
    }

    /**
     * Writes the setting to the database. Exactly one updated row counts as success and refreshes
     * list and graph; any other count shows an error.
     */
    public void updateVehicleConfig(Setting setting) {
        if (mDataSource.updateSetting(setting) == 1) {
            showMessageDialog(getString(R.string.UpdateSettOK_Title), getString(R.string.UpdateSettOK_Message));
            mGarageArrayAdapter.notifyDataSetChanged();
            updateSpeedGraph();
        } else {
            showMessageDialog(getString(R.string.UpdateSettER_Title), getString(R.string.UpdateSettER_Message));
        }
    }

    /**
     * Request codes: 1 is ConfigActivity editing, 2 is CreateSettingActivity, 3 is DriveActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        switch(requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (resultIntent != null) {
                        testSettingChanged(resultIntent, mSentSetting, requestCode);
                    }
                }
                break;
            case 2:
                if ((resultCode == RESULT_OK) && (resultIntent != null)) {
                    showMessageDialog(getString(R.string.CreateSettOK_Title), getString(R.string.CreateSettOK_Message));
                    // Reads the highlighted ID stored for this role, keeping the current one if
                    // none is stored, so the reload can mark that row.
                    mCurHlID = mSharedPref.getLong("curHlID_" + mRole, mCurHlID);
                    readSettingsFromSource();
                    mGarageArrayAdapter.notifyDataSetChanged();
                } else if (resultCode != RESULT_CANCELED) {
                    showMessageDialog(getString(R.string.CreateSettER_Title), getString(R.string.CreateSettER_Message));
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    if (resultIntent != null) {
                        // A drive may return a recorded run. It replaces any earlier shadow, and
                        // every later test without a duel uses mode 1.
                        boolean bSavingShadow = resultIntent.getExtras().getBoolean("com.torberex.mobile.motorsim2.EXTRA_SAVING_SHADOW");
                        if (bSavingShadow) {
                            mShadowTime = resultIntent.getExtras().getLongArray("com.torberex.mobile.motorsim2.EXTRA_SHADOW_TIME");
                            mShadowPosition = resultIntent.getExtras().getFloatArray("com.torberex.mobile.motorsim2.EXTRA_SHADOW_POSITION");
                            mShadowSpeed = resultIntent.getExtras().getFloatArray("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED");
                            mShadowRPM = resultIntent.getExtras().getFloatArray("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM");
                            mShadowGear = resultIntent.getExtras().getByteArray("com.torberex.mobile.motorsim2.EXTRA_SHADOW_GEAR");
                            mShadowLights = resultIntent.getExtras().getByteArray("com.torberex.mobile.motorsim2.EXTRA_SHADOW_LIGHTS");
                            mShadowNCockpit = resultIntent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_NCOCKPIT", 0);
                            mShadowMaxSpeed = resultIntent.getFloatExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_MAX_SPEED", 0);
                            mShadowMaxRpmTacho = resultIntent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_MAX_RPM_TACHO", 0);
                            mShadowRpmOrange = resultIntent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM_ORANGE", 0);
                            mShadowRpmRed = resultIntent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM_RED", 0);
                            mShadowSpeedEnd = resultIntent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED_END", 0);
                            mShadowSpeedStep = resultIntent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED_STEP", 0);
                            mShadowSettingName = resultIntent.getStringExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SETTING_NAME");
                            mShadowSettingColor = resultIntent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SETTING_COLOR", 0);
                            mDistanceMstonesShadow = resultIntent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SHADOW_DST_MILESTONES");
                            mSpeedMstonesShadow = resultIntent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPD_MILESTONES");
                            mBHaveShadow = true;
                        }
                    }
                    // Runs whether or not a shadow was saved, so a setting changed during the
                    // drive can still be saved.
                    testSettingChanged(resultIntent, mSentSetting, requestCode);
                }
        }
    }

    /**
     * nextInt(3) gives 0, 1 or 2, so a loaded ad is shown on about one call in three.
     */
    void maybeShowInterstitial() {
        // Show the ad (if available) with 1/3 probability.
        if (mBShowAds && mInterstitialAd.isLoaded()) {
            int randValue = mRandom.nextInt(3);
            if (randValue == 0) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Works only in the garage. Compares the setting returned in the result with the one sent,
     * using the edit comparison for request code 1 and the simulation comparison otherwise. An
     * unchanged setting just may show an ad. A changed one brings up No / Yes / Yes-as-new, and
     * the result intent is kept in mResultIntent for the dialog's listener.
     */
    void testSettingChanged(Intent resultIntent, Setting sentSetting, int requestCode) {
        if (mRole == 0) { // It only works for garage.
            if (resultIntent != null) {
                if ((resultIntent.getExtras() != null) && (sentSetting != null)) {
                    Setting receivedSetting = resultIntent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SETTING");
                    if (receivedSetting != null) {
                        boolean bConfigChanged;
                        if (requestCode == 1) { // coming from ConfigActivity
                            if (sentSetting.equalSettingBeforeEditing(receivedSetting) == true) {
                                bConfigChanged = false;
                            } else {
                                bConfigChanged = true;
                            }
                        } else { // coming from DriveActivity
                            if (sentSetting.equalSettingBeforeSimulation(receivedSetting) == true) {
                                bConfigChanged = false;
                            } else {
                                bConfigChanged = true;
                            }
                        }
                        if (!bConfigChanged) {
                            maybeShowInterstitial();
                        } else {
                            mResultIntent = resultIntent;
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(R.string.SaveSettingChangesQuest);
                            CharSequence dialogOptions[] = new CharSequence[]{getString(R.string.NO), getString(R.string.YES), getString(R.string.YES_CREATE_SETT)};
                            builder.setItems(dialogOptions, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Setting setting;
                                    switch (which) {
                                        // Recomputes derived values, takes paint 0, and replaces
                                        // the copies in both lists by ID. It reruns the simulation
                                        // in its graph slot when the setting is highlighted or
                                        // selected, then writes it to the database.
                                        case 1: // Save changes
                                            setting = mResultIntent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SETTING");
                                            if (setting != null) {

                                                setting.recalculateDependingVariables();

                                                setting.setPaint(mPaints[0]); // first paint (blue)
                                                int idx = getSettingIndexFromID(mAllSettings, setting.mID);
                                                if (idx != -1) {
                                                    mAllSettings.set(idx, setting);
                                                }
                                                idx = getSettingIndexFromID(mSelSettings, setting.mID);
                                                if (idx != -1) {
                                                    mSelSettings.set(idx, setting);
                                                }
                                                if ((setting.mID == mCurHlID) || (setting.mSelected == 1)) {
                                                    SpeedGraphSimulation sgSim = mSpeedGraph.getSpeedGraphSimulationForSettingID(setting.mID);
                                                    if (sgSim != null) {
                                                        mSimulator.setSetting(setting);
                                                        mSimulator.simulateSetting(sgSim);
                                                    }
                                                }
                                                updateVehicleConfig(setting);
                                            } else {
                                                // Without a setting in the result, the dialog closes
                                                // without an ad.
                                                return;
                                            }
                                            break;
                                        // Seeds CreateSettingActivity with the changed values,
                                        // leaving the stored setting as it was.
                                        case 2: // Create Setting
                                            mTmpSetting = mResultIntent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SETTING");
                                            if (mTmpSetting != null) {

                                                mTmpSetting.recalculateDependingVariables();

                                                createSetting(mTmpSetting);
                                            }
                                            break;
                                    }
                                    // Reached after No, Save and Create alike, so each may be
                                    // followed by an ad.
                                    maybeShowInterstitial();
                                }
                            });
                            builder.create().show();
                        }
                    }
                }
            }
        }
    }
}
