/*
 * Lets the user pick the app language from a fixed list of five. A tap on a new language checks
 * that row alone, applies its Locale to this activity's Resources, calls reloadText, and writes
 * the language value to the RxDataStore preferences asynchronously. A tap on the position
 * PreferenceUtil reports as current, or on a row already checked, returns before any of this. The
 * system-language checkbox is hidden on every tap.
 */
package com.zaltalor.label.main.view.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DataStoreUtilKt;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.view.adapter.LanguagesAdapter;
import com.zaltalor.label.main.view.bean.Language;
import com.zaltalor.label.main.view.bean.LanguageData;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LMLanguageSetActivity extends SuperActivity implements View.OnClickListener
        , LanguagesAdapter.OnItemClickListener {

    private ImageView mBackIv;

    private RecyclerView mLanguagesRv;

    private CheckBox systemLangCheckBox;

    private LanguagesAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_language_set);

        mBackIv = findViewById(R.id.iv_navbar_back);
        mLanguagesRv = findViewById(R.id.language_datas_rv);
        systemLangCheckBox = findViewById(R.id.language_checked_cb);
    }

    @Override
    protected void initData() {
        mLanguagesRv.setLayoutManager(new LinearLayoutManager(this));

        // The add order is significant: onItemClick compares the tapped position with
        // PreferenceUtil.getLanguage, so positions 0 to 4 must line up with the stored language
        // indices.
        List<LanguageData> datas = new ArrayList<>();

        // Every row starts unchecked, so no check mark shows until the user taps one.
        datas.add(new LanguageData(getString(R.string.language_simplified_cn),
                Language.SIMPLIFIED_CHINESE, false, Locale.SIMPLIFIED_CHINESE));
        datas.add(new LanguageData(getString(R.string.language_traditional_cn),
                Language.TRADITIONAL_CHINESE, false, Locale.TRADITIONAL_CHINESE));
        datas.add(new LanguageData(getString(R.string.language_english),
                Language.ENGLISH, false, Locale.ENGLISH));
        datas.add(new LanguageData(getString(R.string.language_jp),
                Language.JAPANESE, false, Locale.JAPANESE));
        datas.add(new LanguageData(getString(R.string.language_korean),
                Language.KOREAN, false, Locale.KOREAN));

        mAdapter = new LanguagesAdapter(this, datas);
        mLanguagesRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initEvent() {
        mBackIv.setOnClickListener(LMLanguageSetActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navbar_back: {
                this.finish();
                break;
            }
        }
    }


    @Override
    public void onItemClick(int position) {
        // Hidden before the early returns, so even a tap that changes nothing removes the
        // checkbox.
        systemLangCheckBox.setVisibility(View.GONE);

        if (position == PreferenceUtil.getLanguage(LMLanguageSetActivity.this)) {
            return;
        }

        LanguageData languageData = mAdapter.getItem(position);
        if(languageData.isChecked()){
            return;
        }

        Log.e("qob","onItemClick "+position+" isChecked "+languageData.isChecked());

        // Clearing every row before checking the tapped one keeps exactly one row checked;
        // notifyDataSetChanged then redraws all rows.
        for (LanguageData data : mAdapter.getData()) {
            data.setChecked(Boolean.FALSE);
        }
        languageData.setChecked(Boolean.TRUE);
        mAdapter.notifyDataSetChanged();
        setLanguage(languageData.getLocale());

        // The write runs on the DataStore's own schedule; the Disposable from subscribe() is
        // handed to the activity's subscribe helper rather than dropped.
        subscribe(DataStoreUtilKt.getRxDataStore(LMLanguageSetActivity.this).updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();

            // Stores the Language enum's value, not the list position, under the shared language
            // key.
            mutablePreferences.set(DataStoreUtilKt.getLanguageKey(), languageData.getLanguage().getValue());

            Log.d("lgq-test","language-update:"+languageData.getLanguage().getValue());

            return Single.just(mutablePreferences);
        }).subscribe());
    }

    /**
     * Applies the locale in place: setLocale on API 17 and up, the older locale field below that,
     * then updateConfiguration pushes it into these Resources before reloadText rereads the text.
     */
    private void setLanguage(Locale locale) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        resources.updateConfiguration(config, dm);

        reloadText();
    }

    @Override
    protected void reloadText() {
        super.reloadText();

        // Keeps mCurrentLanguageInedex in step with the index PreferenceUtil reports; the
        // assignment only happens when they differ.
        if (mCurrentLanguageInedex != PreferenceUtil.getLanguage(LMLanguageSetActivity.this)) {
            mCurrentLanguageInedex = PreferenceUtil.getLanguage(LMLanguageSetActivity.this);
        }

    }

}
