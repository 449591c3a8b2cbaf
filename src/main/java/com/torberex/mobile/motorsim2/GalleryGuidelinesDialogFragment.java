package com.torberex.mobile.motorsim2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

/**
 * Notice about the gallery guidelines with an option to suppress it. The host must be a
 * GarageActivity, because its shared preferences hold the flag.
 */
public class GalleryGuidelinesDialogFragment extends DialogFragment {

    Spinner mOrderSpinner;

    int mCurOrder;

    GarageActivity mFad;

    /**
     * Create a new instance of GalleryGuidelinesDialogFragment.
     */
    public static GalleryGuidelinesDialogFragment newInstance() {
        return new GalleryGuidelinesDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mFad = (GarageActivity) getContext();

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.fragment_gallery_guidelines, null);

        builder.setView(v)
                .setNegativeButton(R.string.DontShowAgain, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Stores the "gallGuideDSA" flag. commit writes synchronously, so the flag
                        // is on disk before the dialog closes.
                        SharedPreferences.Editor editor = mFad.mSharedPref.edit();
                        editor.putBoolean("gallGuideDSA", true);
                        editor.commit();
                        GalleryGuidelinesDialogFragment.this.getDialog().cancel();
                    }
                })
                .setPositiveButton(R.string.Close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        GalleryGuidelinesDialogFragment.this.getDialog().cancel();
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

}
