package com.torberex.mobile.motorsim2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Dialog for choosing the order of the garage list. The host must be a GarageActivity, because the
 * context is cast to it and the result goes to its applyOrder. The spinner's position is the order
 * code: My Garage offers codes 0 to 7 (those AppDataSource.getSettings knows), the Gallery all 14.
 */
public class OrderDialogFragment extends DialogFragment {

    Spinner mOrderSpinner;

    int mCurOrder;

    GarageActivity mFad;

    /**
     * Create a new instance of OrderDialogFragment, providing the current order as argument.
     */
    public static OrderDialogFragment newInstance(int curOrder) {
        OrderDialogFragment f = new OrderDialogFragment();

        Bundle args = new Bundle();
        args.putInt("com.torberex.mobile.motorsim2.order", curOrder);

        f.setArguments(args);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mFad = (GarageActivity) getContext();
        if (getArguments() != null) {
            mCurOrder = getArguments().getInt("com.torberex.mobile.motorsim2.order");
        }

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // inflate and set the layout for the dialog
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.fragment_order, null);

        mOrderSpinner = (Spinner) v.findViewById(R.id.orderSpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mFad,
                mFad.mRole == 1 ? R.array.ordersGallery : R.array.ordersGarage, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mOrderSpinner.setAdapter(adapter);
        mOrderSpinner.setSelection(mCurOrder);

        builder.setView(v)
                .setPositiveButton(R.string.Apply, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        OrderDialogFragment.this.getDialog().cancel();
                        mFad.applyOrder(mOrderSpinner.getSelectedItemPosition());
                    }
                })
                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        OrderDialogFragment.this.getDialog().cancel();
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
