/*
 * Shows the FAQ as HTML with tappable links, and closes itself on either the toolbar's up arrow or
 * the back key.
 */
package com.torberex.mobile.motorsim2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

public class FaqActivity extends AppCompatActivity {

    private static String LOG_TAG = "FaqActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        TextView tv = (TextView) findViewById(R.id.faqTextTv);
        // Without this movement method the links parsed from the HTML would not react to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(Html.fromHtml(getString(R.string.faqHtml)));
    }

    // navigate back to parent activity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            // The up arrow reuses onBackPressed, which finishes; returning true marks the item as
            // handled.
            case android.R.id.home:
                onBackPressed();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly rather than running the default back handling.
        finish();
    }
}
