/*
 * Inserts the Setting passed in the intent as a new database row after the user edits its two text
 * fields, like and comment. Live counters show each field's length and turn red above 128
 * characters, and save cuts both to 128 before inserting. On a successful insert the new row id is
 * stored in shared preferences and RESULT_OK is returned; a failed insert, the cancel button and
 * the back key all return RESULT_CANCELED.
 */
package com.torberex.mobile.motorsim2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class CreateSettingActivity extends ActionBarActivity {

    // data
    Setting mSetting;
    /**
     * Opened on the "garagesetting" store with the language suffix taken from the intent.
     */
    AppDataSource mDataSource;
    String mDBLangSufix;


    // show
    EditText mSettingLikeEt;
    EditText mSettingCommentEt;
    TextView mSettingLikeNCharsTv;
    TextView mSettingCommentNCharsTv;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_create);

        String title = getResources().getString(R.string.SettingCreateActivity_title);
        setTitle(title);


        // data
        Intent intent = getIntent();
        // The intent must carry extras holding this Setting, and its mLike and mComment must be
        // non-null because their lengths are read below.
        mSetting = (Setting) intent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SETTING");
        // Every row inserted from this screen gets mPublished 0, whatever value the incoming
        // Setting had.
        mSetting.mPublished = 0;
        mDBLangSufix = intent.getStringExtra("com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX");
        mDataSource = new AppDataSource(this, "garagesetting", mDBLangSufix);


        // show
        mSettingLikeEt = (EditText) findViewById(R.id.settingLike);
        mSettingLikeEt.setText(mSetting.mLike);

        mSettingCommentEt = (EditText) findViewById(R.id.settingComment);
        mSettingCommentEt.setText(mSetting.mComment);

        mSettingLikeNCharsTv = (TextView) findViewById(R.id.settingLikeNChars);
        // Counters start from the incoming text so they are right before any typing.
        mSettingLikeNCharsTv.setText("" + mSetting.mLike.length());

        mSettingCommentNCharsTv = (TextView) findViewById(R.id.settingCommentNChars);
        mSettingCommentNCharsTv.setText("" + mSetting.mComment.length());


        mSettingLikeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                      int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                      int before, int count) {
                // Counts the field's whole current text; 128 characters stay grey, 129 turn the
                // counter red.
                int nChars = mSettingLikeEt.getText().length();
                mSettingLikeNCharsTv.setText("" + nChars);
                if (nChars > 128)
                    mSettingLikeNCharsTv.setTextColor(Color.parseColor("#FF0000"));
                else
                    mSettingLikeNCharsTv.setTextColor(Color.parseColor("#444444"));
            }
        });


        mSettingCommentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                      int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                      int before, int count) {
                // Same counter rule as the like field, with the same 128 limit.
                int nChars = mSettingCommentEt.getText().length();
                mSettingCommentNCharsTv.setText("" + nChars);
                if (nChars > 128)
                    mSettingCommentNCharsTv.setTextColor(Color.parseColor("#FF0000"));
                else
                    mSettingCommentNCharsTv.setTextColor(Color.parseColor("#444444"));
            }
        });
    }



    public void onCancelBtClicked(View view) {
        cancel();
    }


    public void onSaveBtClicked(View view) {
        String like = ((EditText)findViewById(R.id.settingLike)).getText().toString();
        String comment = ((EditText)findViewById(R.id.settingComment)).getText().toString();

        // Longer text is cut, not refused: 150 typed characters are saved as the first 128.
        if (like.length() > 128)
            like = like.substring(0, 128);

        if (comment.length() > 128)
            comment = comment.substring(0, 128);

        // The result intent carries no extras; callers learn only the result code.
        Intent data = new Intent();
        mSetting.mLike = like;
        mSetting.mComment = comment;
        long newID = mDataSource.insertSetting(mSetting);
        // insertSetting returning -1 is treated as failure, and nothing is written to preferences
        // in that case.
        if (newID != -1) {
            // set the current setting id to the newID:
            SharedPreferences sharedPref =
                    getSharedPreferences(
                            "com.torberex.mobile.motorsim2.SHARED_PREFERENCES",
                            MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // Makes the new row My Garage's highlighted setting. commit writes synchronously, so
            // the value is stored before finish returns control to the caller.
            editor.putLong("curHlID_0", newID);
            editor.commit();
            setResult(RESULT_OK, data);

        } else
            setResult(RESULT_CANCELED);

        finish();
    }


    /**
     * Back goes through cancel so the result is always set explicitly before finishing.
     */
    @Override
    public void onBackPressed() {
       cancel();
    }


    public void cancel() {
            setResult(RESULT_CANCELED);
            finish();
    }


}
