/*
 * Shows a full-screen dialog where the user picks a product type, search text, and like and
 * correctness filters, then hands them to the host GarageActivity. newInstance packs the current
 * values into arguments. onCreateDialog reads them back and preselects the widgets, and the Apply
 * and Clear buttons pass spinner positions and text to applyFilter. The fragment must be attached
 * to a GarageActivity, since it casts its context to that type.
 */
package com.torberex.mobile.motorsim2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

public class FilterDialogFragment extends DialogFragment {

    Spinner mProdTypeSpinner;
    EditText mTextEt;
    Spinner mLikeSpinner;
    Spinner mCorrSpinner;
    LinearLayout mExtraGalleryFiltersLayout;

    /**
     * Starting values taken from the arguments; they stay 0 and null if no arguments were set.
     */
    int mCurProdType;
    String mCurSearchText;
    int mCurLikeFilter;
    int mCurCorrFilter;


    /**
     * Host activity, used for the adapters, its role and applyFilter.
     */
    GarageActivity mFad;

    /**
     * Create a new instance of FilterDialogFragment, providing the current
     * filter values as arguments.
     */
    public static FilterDialogFragment newInstance(int curProdType, String curSearchText, int curLikeFilter, int curCorrFilter) {
        FilterDialogFragment f = new FilterDialogFragment();

        Bundle args = new Bundle();
        args.putInt("com.torberex.mobile.motorsim2.prodType", curProdType);
        args.putString("com.torberex.mobile.motorsim2.searchTxt", curSearchText);
        args.putInt("com.torberex.mobile.motorsim2.likeFilter", curLikeFilter);
        args.putInt("com.torberex.mobile.motorsim2.corrFilter", curCorrFilter);

        f.setArguments(args);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws ClassCastException unless the hosting context is a GarageActivity.
        mFad = (GarageActivity) getContext();
        if (getArguments() != null) {
            mCurProdType = getArguments().getInt("com.torberex.mobile.motorsim2.prodType");
            mCurSearchText = getArguments().getString("com.torberex.mobile.motorsim2.searchTxt");
            mCurLikeFilter = getArguments().getInt("com.torberex.mobile.motorsim2.likeFilter");
            mCurCorrFilter = getArguments().getInt("com.torberex.mobile.motorsim2.corrFilter");
        }

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.fragment_filter, null);

        mProdTypeSpinner = (Spinner) v.findViewById(R.id.prodTypeSpinner);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mFad, R.array.prodTypesFilter, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        mProdTypeSpinner.setAdapter(adapter);
        // The stored value is used directly as a spinner position, so it has to lie within the
        // prodTypesFilter array; applyFilter later receives positions in the same form.
        mProdTypeSpinner.setSelection(mCurProdType);

        mTextEt = (EditText) v.findViewById(R.id.textEt);
        mTextEt.setText(mCurSearchText);

        mLikeSpinner = (Spinner) v.findViewById(R.id.likeSpinner);
        adapter = ArrayAdapter.createFromResource(mFad, R.array.likesFilter, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mLikeSpinner.setAdapter(adapter);
        mLikeSpinner.setSelection(mCurLikeFilter);

        mCorrSpinner = (Spinner) v.findViewById(R.id.corrSpinner);
        adapter = ArrayAdapter.createFromResource(mFad, R.array.correctsFilter, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCorrSpinner.setAdapter(adapter);
        mCorrSpinner.setSelection(mCurCorrFilter);

        // Only the block is hidden; the buttons still read all three spinners and the text field
        // regardless of role.
        if (mFad.mRole==0) {
            mExtraGalleryFiltersLayout = (LinearLayout) v.findViewById(R.id.extraGalleryFilters);
            mExtraGalleryFiltersLayout.setVisibility(View.GONE);
        }

        builder.setView(v)
                .setNeutralButton(R.string.ClearFilter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Resets every widget to position 0 and empty text, so applyFilter then
                        // reads 0, an empty string, 0 and 0.
                        mProdTypeSpinner.setSelection(0);
                        mTextEt.setText("");
                        mLikeSpinner.setSelection(0);
                        mCorrSpinner.setSelection(0);
                        // In both this button and Apply, the dialog is cancelled before
                        // applyFilter runs.
                        FilterDialogFragment.this.getDialog().cancel();
                        mFad.applyFilter(mProdTypeSpinner.getSelectedItemPosition(), mTextEt.getText().toString(), mLikeSpinner.getSelectedItemPosition(), mCorrSpinner.getSelectedItemPosition());
                    }
                })
                .setPositiveButton(R.string.Apply, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        FilterDialogFragment.this.getDialog().cancel();
                        mFad.applyFilter(mProdTypeSpinner.getSelectedItemPosition(), mTextEt.getText().toString(), mLikeSpinner.getSelectedItemPosition(), mCorrSpinner.getSelectedItemPosition());
                    }
                })
                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes without calling applyFilter, so the host keeps its previous
                        // filter.
                        FilterDialogFragment.this.getDialog().cancel();
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the window is only
        // resized when one exists.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the dialog window to fill the screen in both directions instead of its
            // default wrapped size.
            dialog.getWindow().setLayout(width, height);
        }

    }
}
