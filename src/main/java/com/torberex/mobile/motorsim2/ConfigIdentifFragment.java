/*
 * Shows and edits the identification part of a Setting: mMake, mLike, mYear, mComment, and
 * mProdType chosen from a spinner. setSetting must supply the Setting before onCreateView runs.
 * onCreateView then fills each field, puts a character counter beside it, and attaches watchers
 * that recount and recolor that counter on every edit. A help button opens a dialog of HTML text
 * when it is first pressed. onAttach requires the host activity to implement
 * OnFragmentInteractionListener.
 */
package com.torberex.mobile.motorsim2;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ConfigIdentifFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConfigIdentifFragment extends Fragment implements View.OnTouchListener {

    /**
     * Host activity cast in onAttach; a host that does not implement the interface fails
     * attachment.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Setting whose values fill the views; when null, onCreateView returns the bare layout and
     * every widget field below stays null.
     */
    private Setting mSetting;
    /**
     * Widget references assigned only in onCreateView when mSetting is non-null; the watchers read
     * these fields back to count characters.
     */
    EditText mSettingMakeEt;
    EditText mSettingModelEt;
    EditText mSettingYearEt;
    EditText mSettingCommentEt;
    /**
     * Each counter shows the current length of its matching EditText, red when past that field's
     * limit and dark gray otherwise.
     */
    TextView mSettingMakeNCharsTv;
    TextView mSettingModelNCharsTv;
    TextView mSettingYearNCharsTv;
    TextView mSettingCommentNCharsTv;
    Spinner mSettingProdTypeSpinner;
    Button helpBt;
    Resources mResources;

    /**
     * The framework recreates fragments through a public no-argument constructor; such an instance
     * has no Setting until setSetting is called again.
     */
    public ConfigIdentifFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment
     *
     * @return A new instance of fragment ConfigIdentifFragment.
     */
    public static ConfigIdentifFragment newInstance() {
        return new ConfigIdentifFragment();
    }

    /**
     * Stores the reference for onCreateView, so it must run before the view is built; the pager
     * adapter calls it right after newInstance.
     */
    void setSetting(Setting setting){
        mSetting = setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResources = getResources();
   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_config_identif, container, false);
        if(mSetting != null) {
            mSettingMakeEt = (EditText) view.findViewById(R.id.settingMake);
            mSettingMakeEt.setText(mSetting.mMake);
            mSettingModelEt = (EditText) view.findViewById(R.id.settingModel);
            mSettingModelEt.setText(mSetting.mLike);
            mSettingYearEt = (EditText) view.findViewById(R.id.settingYear);
            // A year of 0 means unset and shows as an empty field rather than "0".
            if (mSetting.mYear == 0) {
                mSettingYearEt.setText("");
            }
            else{
                // Concatenation turns the int into text, e.g. an mYear of 1234 becomes "1234".
                mSettingYearEt.setText(""+mSetting.mYear);
            }
            mSettingCommentEt = (EditText) view.findViewById(R.id.settingComment);
            mSettingCommentEt.setText(mSetting.mComment);
            mSettingMakeNCharsTv = (TextView)view.findViewById(R.id.settingMakeNChars);
            // length() is called on mMake, mLike and mComment, so all three must be non-null.
            mSettingMakeNCharsTv.setText(""+mSetting.mMake.length());
            mSettingModelNCharsTv = (TextView)view.findViewById(R.id.settingModelNChars);
            mSettingModelNCharsTv.setText(""+mSetting.mLike.length());
            mSettingYearNCharsTv = (TextView)view.findViewById(R.id.settingYearNChars);
            // The counter is set to 4 for any non-zero year without measuring the text, matching
            // the one non-zero length the year watcher leaves dark gray.
            if(mSetting.mYear == 0) {
                mSettingYearNCharsTv.setText("0");
            }
            else{
                mSettingYearNCharsTv.setText("4");
            }
            mSettingCommentNCharsTv = (TextView)view.findViewById(R.id.settingCommentNChars);
            mSettingCommentNCharsTv.setText(""+mSetting.mComment.length());
            mSettingProdTypeSpinner = (Spinner)view.findViewById(R.id.prodTypeSpinner);
            // Entries come from the prodTypes array resource, and mProdType is used directly as
            // the selected position in it.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.prodTypes, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSettingProdTypeSpinner.setAdapter(adapter);
            mSettingProdTypeSpinner.setSelection(mSetting.mProdType);
            helpBt = (Button)view.findViewById(R.id.helpBt);
            // Uses a touch listener rather than a click listener, so help opens on the initial
            // press; see onTouch.
            helpBt.setOnTouchListener(this);

            // The watchers are added after the setText calls above, so filling the fields does not
            // fire them and the counters set above stand until the first edit.
            mSettingMakeEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Recounts from the EditText itself rather than the callback arguments: up to
                    // 64 characters stays dark gray, and 65 or more turns red.
                    int nChars = mSettingMakeEt.getText().length();
                    mSettingMakeNCharsTv.setText(String.valueOf(nChars));
                    if((nChars > 64)){
                        mSettingMakeNCharsTv.setTextColor(Color.parseColor("#FF0000"));
                    }
                    else{
                        mSettingMakeNCharsTv.setTextColor(Color.parseColor("#444444"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mSettingModelEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int nChars = mSettingModelEt.getText().length();
                    mSettingModelNCharsTv.setText(String.valueOf(nChars));
                    // Model limit is 128: 128 characters stays dark gray, and 129 turns red.
                    if((nChars > 128)){
                        mSettingModelNCharsTv.setTextColor(Color.parseColor("#FF0000"));
                    }
                    else{
                        mSettingModelNCharsTv.setTextColor(Color.parseColor("#444444"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mSettingYearEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int nChars = mSettingYearEt.getText().length();
                    mSettingYearNCharsTv.setText(String.valueOf(nChars));
                    // A year is accepted when empty or exactly four characters long: lengths 0 and
                    // 4 are dark gray, while 1, 2, 3 or 5 are red.
                    if(nChars != 0 && nChars != 4){
                        mSettingYearNCharsTv.setTextColor(Color.parseColor("#FF0000"));
                    }
                    else{
                        mSettingYearNCharsTv.setTextColor(Color.parseColor("#444444"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mSettingCommentEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int nChars = mSettingCommentEt.getText().length();
                    mSettingCommentNCharsTv.setText(String.valueOf(nChars));
                    // Comment uses the same 128-character limit as the model field.
                    if((nChars > 128)){
                        mSettingCommentNCharsTv.setTextColor(Color.parseColor("#FF0000"));
                    }
                    else{
                        mSettingCommentNCharsTv.setTextColor(Color.parseColor("#444444"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes a wrong host fail at attach time, and the rethrown exception names the
        // offending activity.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on ACTION_DOWN; returning true for every event consumes the whole gesture, so
        // the view's own click handling does not run.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(v);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    void actionDown(View v){
        // Only the help button is given this listener; any other id falls through and is ignored.
        switch(v.getId()){
            case R.id.helpBt:
                showHelp();
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void showHelp(){
        // Builds a new dialog on every call, with its own inflated help layout.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.help_dialog_config, null);
        TextView textview = (TextView) view.findViewById(R.id.helpTextTv);
        // Without LinkMovementMethod, links in the rendered HTML would show but not respond to
        // taps.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setText(Html.fromHtml(getString(R.string.helpIdentifHtml)));
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.IDENTIFICATION);
        alertDialog.setView(view);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        /**
         * onAttach checks only that the host implements this interface.
         */
        void configNameFragmentInteraction();
    }
}
