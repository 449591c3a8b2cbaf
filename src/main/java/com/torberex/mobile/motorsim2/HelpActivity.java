package com.torberex.mobile.motorsim2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

/**
 * Help activity for the application
 */
public class HelpActivity extends AppCompatActivity implements View.OnClickListener {
	private static String LOG_TAG = "HelpActivity";
	Button mFaqBt;
	ImageButton mMotorSimChannel_EN_Bt;
	ImageButton mMotorSimChannel_ES_Bt;
	ImageButton mPromoVideo_EN_Bt;
	ImageButton mPromoVideo_ES_Bt;
	ImageButton mBasicTutorial_EN_Bt;
	ImageButton mBasicTutorial_ES_Bt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
		// Each id must exist in activity_help; otherwise findViewById gives null and setting the
		// listener throws.
		mFaqBt = (Button) findViewById(R.id.faqBt);
		mFaqBt.setOnClickListener(this);	
		
		mMotorSimChannel_EN_Bt = (ImageButton) findViewById(R.id.motorSimChannel_EN_Bt);
		mMotorSimChannel_EN_Bt.setOnClickListener(this);
		
		mMotorSimChannel_ES_Bt = (ImageButton) findViewById(R.id.motorSimChannel_ES_Bt);
		mMotorSimChannel_ES_Bt.setOnClickListener(this);
		
		mPromoVideo_EN_Bt = (ImageButton) findViewById(R.id.promoVideo_EN_Bt);
		mPromoVideo_EN_Bt.setOnClickListener(this);
		
		mPromoVideo_ES_Bt = (ImageButton) findViewById(R.id.promoVideo_ES_Bt);
		mPromoVideo_ES_Bt.setOnClickListener(this);
		
		mBasicTutorial_EN_Bt = (ImageButton) findViewById(R.id.basicTutorial_EN_Bt);
		mBasicTutorial_EN_Bt.setOnClickListener(this);
		
		mBasicTutorial_ES_Bt = (ImageButton) findViewById(R.id.basicTutorial_ES_Bt);
		mBasicTutorial_ES_Bt.setOnClickListener(this);
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			// The action bar's up arrow acts like back, and the item is reported as handled.
			case android.R.id.home:
				onBackPressed();
				break;
			default: 
				result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
	@Override
	public void onClick(View v) {
		// Views are matched by identity against the fields set in onCreate. Any other view is
		// ignored.
		if (v == mFaqBt) {
			faqBtClicked();
		} else if (v == mMotorSimChannel_EN_Bt) {
			motorSimChannel_EN_BtClicked();
		} else if (v == mMotorSimChannel_ES_Bt) {
			motorSimChannel_ES_BtClicked();
		} else if (v == mPromoVideo_EN_Bt) {
			promoVideo_EN_BtClicked();
		} else if (v == mPromoVideo_ES_Bt) {
			promoVideo_ES_BtClicked();
		} else if (v == mBasicTutorial_EN_Bt) {
			basicTutorial_EN_BtClicked();
		} else if (v == mBasicTutorial_ES_Bt) {
			basicTutorial_ES_BtClicked();
		}
		
	}
	
	/**
	 * Open the FaqActivity
	 */
	public void faqBtClicked() {
		// FAQ opens on top of this screen, so back from it returns here.
		Intent intent = new Intent(this, FaqActivity.class);
		startActivity(intent);
	}
	
	/**
     * Show the Motor Simulator video channel page with the video tutorials.
     */
	public void motorSimChannel_EN_BtClicked() {
		// If no installed app can open the link, startActivity throws ActivityNotFoundException
		// and the tap silently does nothing.
		try {
	    	startActivity(new Intent(Intent.ACTION_VIEW)
	        .setData(Uri.parse("https://videos.example/channel/motorsim-en")));
	    } catch (ActivityNotFoundException e) {
	        // No app available to open the link
	    }
	}
	
	/**
     * Show the Motor Simulator video channel page with the video tutorials.
     */
	public void motorSimChannel_ES_BtClicked() {
		// Same handling as the English channel link: no app means no action.
		try {
	    	startActivity(new Intent(Intent.ACTION_VIEW)
	        .setData(Uri.parse("https://videos.example/channel/motorsim-es")));
	    } catch (ActivityNotFoundException e) {
	        // No app available to open the link
	    }
	}
	
	/**
     * Show the promo video.
     */
	public void promoVideo_EN_BtClicked() {
		try {
	    	startActivity(new Intent(Intent.ACTION_VIEW)
	        .setData(Uri.parse("https://videos.example/watch/promo-en")));
	    } catch (ActivityNotFoundException e) {
	        // No app available to open the link
	    }
	}
	
	/**
     * Show the promo video.
     */
	public void promoVideo_ES_BtClicked() {
		try {
	    	startActivity(new Intent(Intent.ACTION_VIEW)
	        .setData(Uri.parse("https://videos.example/watch/promo-es")));
	    } catch (ActivityNotFoundException e) {
	        // No app available to open the link
	    }
	}
	
	/**
     * Show the basic tutorial video.
     */
	public void basicTutorial_EN_BtClicked() {
		try {
	    	startActivity(new Intent(Intent.ACTION_VIEW)
	        .setData(Uri.parse("https://videos.example/watch/tutorial-en")));
	    } catch (ActivityNotFoundException e) {
	        // No app available to open the link
	    }
	}
	
	/**
     * Show the basic tutorial video.
     */
	public void basicTutorial_ES_BtClicked() {
		try {
	    	startActivity(new Intent(Intent.ACTION_VIEW)
	        .setData(Uri.parse("https://videos.example/watch/tutorial-es")));
	    } catch (ActivityNotFoundException e) {
	        // No app available to open the link
	    }
	}

	@Override
	public void onBackPressed() {
		// Back only closes this screen; it is also what the up arrow calls.
		finish();
	}
}
