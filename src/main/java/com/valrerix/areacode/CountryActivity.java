/*
 * Shows a country calling-code picker and returns the chosen entry to its caller. onCreate sets up
 * the toolbar, then initView creates the list, sidebar, helpers and adapter, setListener wires
 * them together, and getCountryList fills the list. A background task splits each string of a
 * resource array on "*", builds CountrySortModel items whose sortLetters come from
 * GetCountryNameSort, sorts them with CountryComparator and hands them to the adapter on the UI
 * thread. Touching a SideBar letter scrolls the PinnedListView to that letter's first row, and
 * tapping a row finishes the activity with RESULT_OK and the row's name and number as extras.
 */
package com.valrerix.areacode;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.areacode.Tools.CharacterParserUtil;
import com.valrerix.areacode.Tools.CountryComparator;
import com.valrerix.areacode.Tools.CountrySortAdapter;
import com.valrerix.areacode.Tools.CountrySortModel;
import com.valrerix.areacode.Tools.GetCountryNameSort;
import com.valrerix.areacode.Tools.SideBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends AppCompatActivity {

    String TAG = "CountryActivity";
    private CountrySortAdapter adapter;
    private PinnedListView mCountryList;

    private TextView mAreaNavTv;
    /**
     * 搜索条
     */
    private SideBar sideBar;
    private TextView dialog;
    /**
     * 排序
     */
    private CountryComparator pinyinComparator;
    /**
     * 汉字转换成拼音工具类
     */
    private CharacterParserUtil characterParserUtil;
    /**
     * 国家名拼音转换首字母
     */
    private GetCountryNameSort countryChangeUtil;
    private Toolbar mToolbar;
    LinearLayout areaLL;
    private int mNavHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws
        // at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hy_area_coogame_country);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is non-null
        // here; the up arrow it shows is handled by the navigation listener below, which only
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mToolbar.setBackgroundResource(R.color.hy_area_main_header_bg);

        findViewById(R.id.content_fl).measure(0, 0);
        initView();
        setListener();
        // Order matters: the loading task and both listeners use the adapter, sidebar, comparator
        // and spelling helpers that initView creates.
        getCountryList();
    }


    private void initView() {
        //初始化控件
        mCountryList = findViewById(R.id.country_lv_list);
        mAreaNavTv = findViewById(R.id.area_nav);

        //侧边字母栏及字母提示框
        dialog = (TextView) findViewById(R.id.country_dialog);
        sideBar = (SideBar) findViewById(R.id.country_sidebar);
        sideBar.setTextView(dialog);

        pinyinComparator = new CountryComparator();

        countryChangeUtil = new GetCountryNameSort();
        characterParserUtil = new CharacterParserUtil();
        adapter = new CountrySortAdapter(this);
        mCountryList.setAdapter(adapter);

    }

    private void setListener() {
        /*********************    绑定数据监听start    *****************************/
        //侧边字母栏触摸时跳转到对应字母
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));

                if (position != -1) {
                    mCountryList.setSelection(position);
                }
            }
        });
        /** 国家列表点击事件，返回选中的国家 **/
        adapter.setOnItemClickListener(new CountrySortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CountrySortModel sortModel = adapter.getItem(position);
                Intent intent = new Intent();
                // The caller reads these two extras by key from the result Intent, so renaming a
                // key breaks the caller.
                intent.putExtra("countryName", sortModel.countryName);
                intent.putExtra("countryNumber", sortModel.countryNumber);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }
    /**********************    绑定数据监听end    *****************************/


    /**********************   获取按拼音排序的国家列表数据start    *****************************/
    static class MyAsyncTask extends AsyncTask<Void, Integer, List<CountrySortModel>> {
        /**
         * Only a weak reference to the activity is held in this field, so every use must check
         * get() for null before touching the activity.
         */
        protected WeakReference<CountryActivity> wrf = null;
        public MyAsyncTask(CountryActivity activity) {
            wrf = new WeakReference<CountryActivity>(activity);
        }
        @Override
        protected List<CountrySortModel> doInBackground(Void... params) {
            // Placeholder result; getCountryList runs an anonymous subclass that overrides this
            // method with the real loading.
            return null;
        }
    }

    private void getCountryList() {
        new MyAsyncTask(CountryActivity.this) {
            @Override
            protected List<CountrySortModel> doInBackground(Void... params) {
                // Runs off the UI thread, so reading resources is fine here but views may only be
                // changed in onPostExecute.
                CountryActivity activity = wrf.get();

                if (activity == null || activity.isFinishing()) {
                    // A null result makes onPostExecute skip the adapter update.
                    return null;
                }
                String[] countryName1 = activity.getResources().getStringArray(R.array.hy_area_country_code_list);
                List<CountrySortModel> mAllCountryList = new ArrayList<>();
                for (String name : countryName1) {
                    //获取名字
                    String[] country = name.split("\\*");
                    String countryName = country[0].trim();
                    String countryNumber = country[1].trim();
                    String simpleSpell = characterParserUtil.getSelling(countryName);
                    String simpleLetter = countryChangeUtil.getSortLetterBySortKey(simpleSpell);

                    // When the spelling yields no sort letter, the raw country name is tried
                    // instead.
                    if (simpleLetter == null) {
                        simpleLetter = countryChangeUtil.getSortLetterBySortKey(countryName);
                    }
                    CountrySortModel countrySortModel = null;
                    if (country.length == 2) {
                        // Only the displayed name loses its "@"; simpleSpell and the sort letter
                        // were already derived from the unstripped name.
                        countrySortModel = new CountrySortModel(countryName.replace("@", "").replace("*", ""), countryNumber, simpleSpell);
                        countrySortModel.sortLetters = simpleLetter;
                    } else if (country.length == 3) {
                        //获取英文名字
                        String englishName = country[2].trim();
                        countrySortModel = new CountrySortModel(countryName.replace("@", "").replace("*", ""),
                                countryNumber, simpleSpell, englishName);
                        countrySortModel.sortLetters = simpleLetter;
                    }
                    mAllCountryList.add(countrySortModel);
                }
                // Sorting here keeps the work off the UI thread, so the adapter only ever receives
                // an ordered list.
                Collections.sort(mAllCountryList, pinyinComparator);
                return mAllCountryList;
            }


            @Override
            protected void onPostExecute(List<CountrySortModel> countrySortModels) {
                CountryActivity activity = wrf.get();
                // The activity may have finished while loading; in that case the result is dropped
                // instead of updating its adapter.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (countrySortModels != null) {
                    adapter.updateListView(countrySortModels);
                }
            }
        }.execute();
    }
    /**********************   获取按拼音排序的国家列表数据end    *****************************/


}
