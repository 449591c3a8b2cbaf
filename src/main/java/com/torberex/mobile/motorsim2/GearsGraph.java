package com.torberex.mobile.motorsim2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speed versus engine RPM for each gear. The x axis is speed, drawn on a grid of columns 50 speed
 * units wide. The y axis runs from 0 RPM at the bottom to the rev limit at redLineY. Each gear is
 * a straight line from its speed at 1000 RPM to its top speed at the rev limit. setFad must be
 * called before setSetting, because onDraw uses mFad whenever mSetting is set.
 */
public class GearsGraph extends View {
	/**
	 * Gear line colours are picked by gear % 3, so they repeat every third gear: gear 1 is green,
	 * 2 red, 3 blue.
	 */
	Paint[] mPaints = new Paint[3];
	private Paint backgroundPaint;
	private Bitmap background;
	private int mSizeX;
	private int mSizeY;
	private int mChartSizeX;
	private int mChartSizeY;
	private int maxChartX;
	private int maxChartY;
	private int mSquareSizeX;
	private int mSquareSizeY;
	ConfigGearsFragment mFad;
	Setting mSetting;
	Context mContext;
	private static final String TAG = GearsGraph.class.getSimpleName();

	public GearsGraph(Context context) {
		super(context);
		init(context);
	}

	public GearsGraph(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GearsGraph(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.mContext = context;
		initDrawingTools();
	}

	private void initDrawingTools() {
		backgroundPaint = new Paint();
		backgroundPaint.setFilterBitmap(true);
				
		mPaints[0] = new Paint();
		mPaints[0].setColor(Color.rgb(0, 0, 255));
		mPaints[0].setStrokeWidth(2);
		
		mPaints[1] = new Paint();
		mPaints[1].setColor(Color.rgb(0, 255, 0));
		mPaints[1].setStrokeWidth(2);
		
		mPaints[2] = new Paint();
		mPaints[2].setColor(Color.rgb(255, 0, 0));
		mPaints[2].setStrokeWidth(2);
		
	}

	public void setFad(ConfigGearsFragment fad) {
		this.mFad = fad;
	}

	public void setSetting(Setting setting) {
		this.mSetting = setting;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// The spec size is used whatever the mode, so the view takes all the space its parent
		// offers.
		int chosenWidth = widthSize;
		int chosenHeight = heightSize;

		mSizeX = chosenWidth;
		mSizeY = chosenHeight;

		//The total size x includes white and 	
		//the visible x size with squares
		mChartSizeX = (int)(mSizeX * 0.8);
		
		//The total size y includes white and 
		//the visible y size with squares
		mChartSizeY = mSizeY;
		
		maxChartX = mChartSizeX - 1;
		maxChartY = mChartSizeY - 1;
		
		
		setMeasuredDimension(mSizeX, mSizeY);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint backgroundPaint = new Paint();	
		Paint linePaint = new Paint();
		
		// Until a setting is given nothing is drawn, not even the background.
		if (mSetting != null) {
			double dist = Util.calculateRotDistance(this.mSetting);

			// 1000 RPM sits linearly between the bottom (0 RPM) and redLineY (mRevLim). With
			// height 1000, redLineY 45 and mRevLim 8000, it lands at 1000 - 955 * 0.125 ≈ 880.6.
			float redLineY = mSizeY * 0.045f;
			float redLineX = 0f;
			float textY = mSizeY * 0.03f;
			//The y scale at 1000 rpm
			float thousRpmY = mSizeY - (mSizeY - redLineY) * (float) (1000.0 / mSetting.mRevLim);
						
			//Fill the background color
			backgroundPaint.setColor(Color.rgb(238, 238, 238));
			canvas.drawRect(0, 0, mSizeX, mSizeY, backgroundPaint);
		
			//Draw the axis lines			
			linePaint.setColor(Color.rgb(85, 85, 85));
			linePaint.setStrokeWidth(2);
			
			//draws y axis
			canvas.drawLine(0, mSizeY, 0, 0, linePaint);
			//draws x axis
			canvas.drawLine(0, mSizeY, mSizeX, mSizeY, linePaint);
		
			//set number of squares and size
			int numSquaresX = (int)Math.ceil(mFad.calculateMaxSpeedForGear(this.mSetting.mMaxGear, dist)/50);
			//the speed for the last square
			int maxSpeedGrid =  numSquaresX * 50;
			//width of the column
			double squareSizeX = mSizeX / (double)numSquaresX;
			
			//Speed text paint
			Paint textPaint = new Paint();
			textPaint.setColor(Color.GRAY);
			
			//Text size of the speed
			textPaint.setTextSize(mSizeY * 0.02f);			
			
			//Text align of the speed
			textPaint.setTextAlign(Paint.Align.LEFT);
			
			//Text font
			textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF,Typeface.BOLD));
			
			//Set AntiAliasing
			textPaint.setAntiAlias(true);
			
			//Set the lines color and style
			linePaint.setColor(Color.GRAY);
			linePaint.setStrokeWidth(1);
			
			//draw the vertical square lines	
			for (int i = 1; i <= numSquaresX; i++) {
				//Draw the vertical lines of the squares	
				double stopX = squareSizeX*(i);
				
				// The last column ends at the right edge, at maxSpeedGrid. That is the top gear's
				// maximum rounded up to a multiple of 50, so a top speed of 187 gives 4 columns
				// ending at 200.
				canvas.drawLine((float)stopX, redLineY, (float)stopX, mSizeY, linePaint);
				
				//The speed value for each square about lines
				if (i != numSquaresX) {
					// The last line is the right edge, so its label is skipped; text drawn right
					// of it would fall outside the view.
					String speedText = Integer.toString(i * 50);
					canvas.drawText(speedText, ((float) (stopX) + mSizeY * 0.005f),
							mSizeY * 0.995f, textPaint);
				}
			}
			
			//Draws the redline horizontal text and y start line
			linePaint.setColor(Color.rgb(136, 136, 136));
			canvas.drawLine(redLineX, redLineY, mSizeX, redLineY, linePaint);
			textPaint.setTextSize(mSizeY * .03f);
			textPaint.setTextAlign(Paint.Align.CENTER);
			
			//Draw the top red line text
			canvas.drawText((int)this.mSetting.mRevLim + " RPM", (float)(mSizeX/2.0), textY, textPaint);
			
			//Draw the speed line of the gears
			//Run for each gear
			for (int gear = 1; gear <= this.mSetting.mMaxGear; gear++) {
				//Get the max speed for the gear in "gear"
				double gearMaxSpeed = this.mFad.calculateMaxSpeedForGear(gear, dist);
				
				//get the start point speed about 1000 rpm as the start point. 
				double gearStartSpeed = gearMaxSpeed * (float) (1000.0 / mSetting.mRevLim);
				//Draws the gear line up to the red line
				canvas.drawLine((float)(mSizeX * (gearStartSpeed / maxSpeedGrid)), thousRpmY, (float)(mSizeX * (gearMaxSpeed/ maxSpeedGrid)), redLineY, mPaints[gear%3]);
				
			}
		}
	}
}
