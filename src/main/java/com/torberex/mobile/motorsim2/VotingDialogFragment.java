/*
 * Shows a dialog for voting on one saved setting. It fills labels with the setting's make, another
 * of its fields and its current production type, and offers vote buttons for production type, like
 * and correct, each labelled with that option's current count. Every vote button passes the
 * setting's ID, a vote category and a value to the hosting GarageActivity's votingBtClicked, and
 * the dialog itself stores no vote. setSetting has to supply the setting first, and onCreateDialog
 * then builds the view from it.
 */
package com.torberex.mobile.motorsim2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class VotingDialogFragment extends DialogFragment {
    /**
     * The setting being voted on, set by setSetting or restored from the "setting" argument when
     * the fragment was recreated and this field is empty.
     */
    Setting mSetting;
    /**
     * Host activity that receives every vote; it is assigned in onCreateDialog, so it is only
     * valid once the dialog has been built.
     */
    GarageActivity mFad;
    TextView makeTv, modelTv, currentTypeTv;
    Button type1Bt, type2Bt, type3Bt, type4Bt, like0Bt, like1Bt, correct0Bt, correct1Bt;

    public static VotingDialogFragment newInstance( long currentSettingID) {
        return new VotingDialogFragment();
    }

    /**
     * This must be called before the dialog is created, because onCreateDialog reads mSetting
     * fields straight away. The setting is kept in the arguments too, so a recreated dialog has it.
     */
    public void setSetting( Setting setting ) {
        mSetting = setting;
        Bundle args = new Bundle();
        args.putParcelable("setting", setting);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the dialog to be shown from a GarageActivity; any other host throws
        // ClassCastException here.
        mFad = (GarageActivity) this.getContext();
        // After recreation this field is null while the arguments still hold the parcelled
        // setting, so the setting is restored from them.
        if (mSetting == null) mSetting = getArguments().getParcelable("setting");
        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity());

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dlgLayoutView = inflater.inflate(R.layout.fragment_voting, null);
        makeTv = (TextView)dlgLayoutView.findViewById(R.id.makeTv);
        makeTv.setText(mSetting.mMake);

        modelTv = (TextView)dlgLayoutView.findViewById(R.id.modelTv);
        modelTv.setText(mSetting.mLike);

        currentTypeTv = (TextView)dlgLayoutView.findViewById(R.id.currentTypeTv);
        // mProdType indexes the prodTypes array directly, so it must lie between 0 and the array
        // length minus one, else ArrayIndexOutOfBoundsException is thrown.
        currentTypeTv.setText(getString(R.string.Currently)+": "+
        getResources().getStringArray(R.array.prodTypes)[mSetting.mProdType]);

        // Each type button passes category 0 and its type number 1 to 4, and its label appends the
        // current count, so a count of 5 gives the prodType1 text followed by " (5)".
        type1Bt = (Button)dlgLayoutView.findViewById(R.id.type1Bt);
        type1Bt.setText(getString(R.string.prodType1)+" ("+mSetting.mNType1+")");
        type1Bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener reads mSetting when clicked, not when built, so it reports the ID
                // of whatever setting the field holds at click time.
                mFad.votingBtClicked( mSetting.mID, 0, 1 );
            }
        });
        type2Bt = (Button)dlgLayoutView.findViewById(R.id.type2Bt);
        type2Bt.setText(getString(R.string.prodType2)+" ("+mSetting.mNType2+")");
        type2Bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFad.votingBtClicked( mSetting.mID, 0, 2 );
            }
        });
        type3Bt = (Button)dlgLayoutView.findViewById(R.id.type3Bt);
        type3Bt.setText(getString(R.string.prodType3)+" ("+mSetting.mNType3+")");
        type3Bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFad.votingBtClicked( mSetting.mID, 0, 3 );
            }
        });
        type4Bt = (Button)dlgLayoutView.findViewById(R.id.type4Bt);
        type4Bt.setText(getString(R.string.prodType4)+" ("+mSetting.mNType4+")");
        type4Bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFad.votingBtClicked( mSetting.mID, 0, 4 );
            }
        });


        // Like votes use category 1 with value 0 or 1, and the correct votes below use category 2
        // with value 0 or 1, so the activity tells the three groups apart by the second argument.
        like0Bt = (Button)dlgLayoutView.findViewById(R.id.like0Bt);
        like0Bt.setText(getString(R.string.like0)+" ("+mSetting.mNLike0+")");
        like0Bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFad.votingBtClicked( mSetting.mID, 1, 0 );
            }
        });
        like1Bt = (Button)dlgLayoutView.findViewById(R.id.like1Bt);
        like1Bt.setText(getString(R.string.like1)+" ("+mSetting.mNLike1+")");
        like1Bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFad.votingBtClicked( mSetting.mID, 1, 1 );
            }
        });


        correct0Bt = (Button)dlgLayoutView.findViewById(R.id.correct0Bt);
        correct0Bt.setText(getString(R.string.correct0) + " ("+mSetting.mNCorr0+")");
        correct0Bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFad.votingBtClicked( mSetting.mID, 2, 0 );
            }
        });
        correct1Bt = (Button)dlgLayoutView.findViewById(R.id.correct1Bt);
        correct1Bt.setText(getString(R.string.correct1) + " ("+mSetting.mNCorr1+")");
        correct1Bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFad.votingBtClicked( mSetting.mID, 2, 1 );
            }
        });

        // Add action buttons
        builder.setView(dlgLayoutView)
            .setNegativeButton(R.string.Close, new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int id) {
                  // The vote buttons leave the dialog open, so only this Close button cancels it,
                  // which also notifies the fragment's onCancel.
                  VotingDialogFragment.this.getDialog().cancel();
               }
            });
        return builder.create();
    }
}
