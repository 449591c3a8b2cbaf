/*
 * Custom view that plots every added simulation's 1500 samples as speed (page 0) or distance (page
 * 1) against sample position, or lists the simulations with colour swatches (page 2). Each tap
 * advances the page. onMeasure fixes the view and chart sizes. Each onDraw then finds the largest
 * speed and distance, derives the vertical scale from the speed peak, and paints the background,
 * grid, points and page name. The simulation picked by setCurHlID also gets its peak speed and
 * speaker event texts drawn in the right-hand strip that onMeasure leaves free when events are
 * shown.
 */
package com.torberex.mobile.motorsim2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class SpeedGraph extends View implements View.OnClickListener {
	private static final String	TAG               = SpeedGraph.class.getSimpleName();

	// Common things (SET)
	private int					mSizeX;
	private int					mSizeY;
	/**
	 * Index of the last pixel column and row of the chart area, one less than its size; grid lines
	 * and point heights are measured from these.
	 */
	private int					maxChartX;
	private int					maxChartY;
	private int					mChartSizeX;
	private int					mChartSizeY;
	private int					mSquareSizeX;
	private int					mSquareSizeY;
	/**
	 * Number of 100-unit bands on the speed axis, derived from the speed peak in updateGridSizes.
	 */
	private int					mNStepsY          = 1;
	/**
	 * Speed value that maps to the full view height; equals mNStepsY * 100 after updateGridSizes.
	 */
	private int					mMaxYGraph        = 1000;

	// Acc chart properties
	int							mMaxAccs          = 10;
	float[]						mAccTimes;
	int[]						mAccValues;

	private double				mMaxS;
	private double				mMaxVel;

	// Graphics
	Paint						mPaint0;
	Paint[]						mPaints           = new Paint[3];
	// Tools for background construction
	private Bitmap				background;
	private Canvas				backgroundCanvas;
	// For customizing the background creation
	private Paint				backgroundPaint;

	ArrayList<SpeedGraphSimulation> mSimulations;

	/**
	 * Setting ID chosen for highlighting, with its position in mSimulations beside it, or -1 when
	 * no simulation has that ID.
	 */
	long						mCurHlID;
	int							mCurHlSimulationIndex;

	private int					mSpeedUnits;				// Kmh / Miles
	private String				mSpeedUnitsLabel;

	// Settings
	public static final int		MODE_MONOCOLOR    = 0;
	public static final int		MODE_MULTICOLOR   = 1;

	int							mNPage            = 0;		// 0: speed graph, 1:
															// distance graph, 2: legend
	int							mMode             = MODE_MONOCOLOR;
	int							mMaxGears         = 10;
	boolean						mBShowEvents      = true;
	/**
	 * Read in groups of four: the first entry of each group is drawn as a bold label and the
	 * second as its value; the other two are not drawn.
	 */
	ArrayList<String>			mSpeakerSpeedStrings = null;
	ArrayList<String>			mSpeakerDistanceStrings = null;

	static private String		LOG_TAG           = "SpeedGraph";

	public SpeedGraph(Context context) {
		super(context);
		init();
	}

	public SpeedGraph(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SpeedGraph(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	void setNPage(int nPage) {
		mNPage = nPage;
	}

	void setSpeedUnits(int speedUnits) {
		mSpeedUnits = speedUnits;
	}

	void setSpeedUnitsLabel(String speedUnitsLabel) {
		mSpeedUnitsLabel = speedUnitsLabel;
	}

	void setShowEvents(boolean bShowEvents) {
		mBShowEvents = bShowEvents;
	}

	private void init() {
		mAccTimes = new float[mMaxAccs];
		mAccValues = new int[mMaxAccs];
		mSimulations = new ArrayList<SpeedGraphSimulation>();
		initDrawingTools();
		// Tapping anywhere on the view goes through onClick and cycles the page.
		setOnClickListener(this);
	}

	public void setMode(int mode) {
		mMode = mode;
	}

	public SpeedGraphSimulation addSimulation(Setting setting) {
		SpeedGraphSimulation sgSim = new SpeedGraphSimulation(setting);
		mSimulations.add(sgSim);
		return sgSim;
	}

	/**
	 * Linear search that returns the first simulation whose setting has the given ID, or null if
	 * none matches.
	 */
	public SpeedGraphSimulation getSpeedGraphSimulationForSettingID(long ID) {
		SpeedGraphSimulation sis;

		for (int i = 0; i < mSimulations.size(); i++) {
			sis = mSimulations.get(i);
			if (sis.mSetting.mID == ID) return sis;
		}
		return null;
	}

	public void setCurHlID(long ID) {
		mCurHlID = ID;
		int nSimulations = mSimulations.size();
		// Reset first so that an ID matching nothing leaves no simulation highlighted; the stored
		// index refers to the list as it stands at this call.
		mCurHlSimulationIndex = -1;
		for (int idx = 0; idx < nSimulations; idx++) {
			if (mSimulations.get(idx).mSetting.mID == ID) {
				mCurHlSimulationIndex = idx;
				break;
			}
		}
	}

	public void delSimulations() {
		mSimulations.clear();
	}

	public void delSimulation(long ID) {
		int nSimulations = mSimulations.size();
		int idx = -1;
		for (int nSim = 0; nSim < nSimulations; nSim++) {
			if (mSimulations.get(nSim).mSetting.mID == ID) {
				idx = nSim;
				break;
			}
		}
		// Only the first simulation with that ID is removed; an unknown ID leaves the list
		// unchanged.
		if (idx != -1) mSimulations.remove(idx);
	}

	public void setSpeakerSpeedStrings(ArrayList<String> speakerSpeedStrings) {
		mSpeakerSpeedStrings = speakerSpeedStrings;
	}

	public void setSpeakerDistanceStrings(ArrayList<String> speakerDistanceStrings) {
		mSpeakerDistanceStrings = speakerDistanceStrings;
	}

	/**
	 * Initializes the tools needed for drawing
	 */
	private void initDrawingTools() {
		// The background is drawned on canvas
		backgroundPaint = new Paint();
		backgroundPaint.setFilterBitmap(true);// Filter the image when stretching it

		mPaints[0] = new Paint();
		mPaints[0].setColor(Color.rgb(0, 0, 255));// Blue

		mPaints[1] = new Paint();
		mPaints[1].setColor(Color.rgb(0, 255, 0));// Green

		mPaints[2] = new Paint();
		mPaints[2].setColor(Color.rgb(255, 0, 0));// Red

		mPaint0 = new Paint();
		mPaint0.setColor(Color.GRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Sizes are taken from the measure specs whatever their mode, so the view fills the space
		// its parent offers.
		mSizeX = widthSize;
		mSizeY = heightSize;

		// With events shown, the chart keeps 80% of the width and leaves the strip from 81% on for
		// event text; a 1000 px view gives an 800 px chart and maxChartX 799.
		mChartSizeX = mBShowEvents ? (int) (mSizeX * 0.8) : mSizeX;
		mChartSizeY = mSizeY;
		maxChartX = mChartSizeX - 1;
		maxChartY = mChartSizeY - 1;

		setMeasuredDimension(mSizeX, mSizeY);
	}

	/**
	 * When the view should render itself.
	 * 
	 * @param canvas
	 *            the canvas to render on
	 * @see #onSizeChanged
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		int nSimulations = mSimulations.size();
		// With no simulations nothing is drawn, not even the background.
		if (nSimulations == 0) return;

		if (mNPage != 2) {
			// Order matters: the maxima feed updateGridSizes, whose step count and scale are then
			// read by drawGrid and drawData.
			findMaxValues();
			updateGridSizes();

			drawBackground(canvas);
			drawGrid(canvas);
			for (int nSim = 0; nSim < nSimulations; nSim++)
				drawData(canvas, nSim);
		}
		else {
			drawBackground(canvas);
			drawLegend(canvas);
		}
		drawMode(canvas);
	}

	/**
	 * Computes the maximum value
	 */
	protected void findMaxValues() {
		int nSimulations = mSimulations.size();

		// Both maxima start at zero, so negative samples never lower them; an all-zero run leaves
		// 0, which updateGridSizes turns into one step.
		mMaxS = 0;
		mMaxVel = 0;
		for (int nSim = 0; nSim < nSimulations; nSim++) {
			float[] simPoints0 = mSimulations.get(nSim).mPoints0;
			float[] simPoints1 = mSimulations.get(nSim).mPoints1;
			for (int nPoint = 0; nPoint < SpeedGraphSimulation.NPOINTS; nPoint++) {
				if (simPoints0[nPoint] > mMaxS) mMaxS = simPoints0[nPoint];
				if (simPoints1[nPoint] > mMaxVel) mMaxVel = simPoints1[nPoint];
			}
		}
	}

	void updateGridSizes() {
		// The cast binds before the division, so this is integer division plus one: a peak of 235
		// gives 3 steps and mMaxYGraph 300, and a peak of exactly 300 gives 4 steps.
		mNStepsY = (int) mMaxVel / 100 + 1;
		mMaxYGraph = mNStepsY * 100;
		// Integer division into fifteen columns; an 800 px chart gives 53 px columns.
		mSquareSizeX = mChartSizeX / 15; // 15 secs
		mSquareSizeY = mChartSizeY / mNStepsY;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (mSimulations.size() == 0) return;
		// If we have a background image, it will have to be regenerated.
		regenerateBackground();
	}

	private void regenerateBackground() {
		// free the old bitmap
		if (background != null) background.recycle();

		// Bitmap.createBitmap rejects a zero width or height, so both are clamped to at least 1
		// before the view is laid out.
		int width = getWidth();
		if (width < 1) width = 1;
		int height = getHeight();
		if (height < 1) height = 1;

		background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas backgroundCanvas = new Canvas(background);
		drawGrid(backgroundCanvas);
	}

	@Override
	public void onClick(View v) {
		// Cycles 0, 1, 2, 0 (speed, distance, legend) and requests a redraw.
		mNPage = (mNPage + 1) % 3;
		invalidate();
	}

	public void drawBackground(Canvas canvas) {
		Paint paint0 = new Paint();
		paint0.setColor(0xffeeeeee);
		canvas.drawRect(0, 0, mSizeX, mSizeY, paint0);
	}

	/**
	 * @param canvas
	 */
	public void drawGrid(Canvas canvas) {
		/** draw original axis and background scales */
		Paint paintVel1 = new Paint();
		paintVel1.setColor(Color.BLACK);
		paintVel1.setTextSize(mSizeX * 0.02f);
		paintVel1.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
		paintVel1.setTextAlign(Paint.Align.LEFT);
		paintVel1.setAntiAlias(true);

		Paint paint1 = new Paint();
		paint1.setColor(Color.rgb(0, 0, 0));
		Paint paint2 = new Paint();
		paint2.setColor(Color.rgb(153, 153, 153));
		Paint paint3 = new Paint();
		paint3.setColor(Color.rgb(221, 221, 221));
		Paint paint6 = new Paint();
		paint6.setColor(Color.rgb(255, 187, 187));

		float nYStepsDraw;
		String horizontalLinesUnitsLabel;
		int multiplier;
		int darkLineEach;

		// Speed page: one line per 20 units, with every fifth line darker and labelled, so dark
		// lines mark hundreds; 3 steps give 15 lines labelled 100, 200 and 300.
		if (mNPage == 0) {
			nYStepsDraw = mNStepsY * 5; // 100Kmh/20
			horizontalLinesUnitsLabel = mSpeedUnitsLabel;
			multiplier = 20;
			darkLineEach = 5;
		}
		else {
			// mSpeedUnitsLabel must be set before any grid is drawn, because compareTo is called
			// on it here and, on the speed page, further below.
			if (mSpeedUnitsLabel.compareTo("MPH") == 0) {
				// Miles: 3.106941 lines per step, so 3 steps give 9.32 and the loop draws 9 lines,
				// with labels 2, 4, 6 and 8.
				nYStepsDraw = mNStepsY * 3.106941f; // *5km/1.609km
				horizontalLinesUnitsLabel = "milles";
				multiplier = 1;
				darkLineEach = 2;
			}
			else {
				// Metric distance: five lines per step, one unit each, with every third line dark
				// and labelled; 3 steps give labels 3, 6, 9, 12 and 15.
				nYStepsDraw = mNStepsY * 5; // m/1000
				horizontalLinesUnitsLabel = "Km";
				multiplier = 1;
				darkLineEach = 3;
			}
		}
		float yStep = ((float) mChartSizeY / nYStepsDraw);

		canvas.drawLine(0, 0, maxChartX, 1, paint1);
		canvas.drawLine(0, 0, 1, maxChartY - 1, paint1);
		canvas.drawLine(maxChartX - 1, 0, maxChartX, maxChartY, paint1);
		canvas.drawLine(0, maxChartY, maxChartX, maxChartY, paint1);

		Paint paint;

		for (int y = 1; y <= nYStepsDraw; y++) {
			if (y % darkLineEach == 0)
				paint = paint2;
			else
				paint = paint3;
			canvas.drawLine(0, maxChartY - y * yStep, maxChartX, maxChartY - y * yStep, paint);
		}

		if (mNPage == 0 && mSpeedUnitsLabel.compareTo("MPH") == 0) {
			// On the speed page each line is 20 units, so the third line up marks 60.
			canvas.drawLine(0, maxChartY - 3 * yStep, maxChartX, maxChartY - 3 * yStep, paint6);
			canvas.drawText("60 MPH", 0, maxChartY - 3 * yStep, paintVel1);
		}

		// Fifteen vertical lines at whole column widths, labelled in tens; the last label carries
		// the seconds text from resources.
		for (int x = 1; x <= 15; x++)
			canvas.drawLine(mSquareSizeX * x, 0, mSquareSizeX * x, maxChartY, paint2);

		for (int y = 1; y <= nYStepsDraw; y++) {
			if (y % darkLineEach == 0) canvas.drawText(y * multiplier + " " + horizontalLinesUnitsLabel, 0, maxChartY - y * yStep,
					paintVel1);
		}

		for (int x = 1; x <= 15; x++) {
			if (x != 15) canvas.drawText("" + x * 10, mSquareSizeX * x, maxChartY, paintVel1);
			else
				canvas.drawText(x * 10 + " " + getResources().getString(R.string.secs) + ".", mSquareSizeX * x, maxChartY,
						paintVel1);
		}
	}

	public void drawData(Canvas canvas, int nSim) {
		int nSimulations = mSimulations.size();

		SpeedGraphSimulation sgSim = mSimulations.get(nSim);
		Paint settingPaint = sgSim.mSetting.mPaint;
		float[] points0 = sgSim.mPoints0;
		float[] points1 = sgSim.mPoints1;
		int[] gears = sgSim.mNGears;
		float x = 0;
		float y = 0;
		double maxV = 0;
		for (int i = 0; i < SpeedGraphSimulation.NPOINTS; i++) {
			float s = points0[i];
			float v = points1[i];
			// Spreads the 1500 samples evenly over the chart width; sample 750 on an 800 px chart
			// lands at x = 400.
			x = mChartSizeX * i / (float) SpeedGraphSimulation.NPOINTS;

			// Scales speed so that mMaxYGraph reaches the full view height: with a 400 px view and
			// mMaxYGraph 300, v = 150 sits 200 px above the bottom line.
			y = maxChartY - mSizeY * v / (float) mMaxYGraph;
			// The peak is tracked only for the highlighted simulation, for the text drawn below.
			if (nSim == mCurHlSimulationIndex) maxV = Math.max(maxV, v);

			if (mNPage == 0) {
				// Each point is a 2 px square. Gear colours apply only to a single simulation in
				// multicolour mode: gear modulo 3 picks blue, green or red, and gear 0 is gray.
				// Otherwise the setting's own paint is used.
				if (nSimulations == 1 && mMode == MODE_MULTICOLOR) {
					if (gears[i] != 0)
						canvas.drawRect(x - 1, y - 1, x + 1, y + 1, mPaints[gears[i] % 3]);
					else
						canvas.drawRect(x - 1, y - 1, x + 1, y + 1, mPaint0);
				}
				else
					canvas.drawRect(x - 1, y - 1, x + 1, y + 1, settingPaint);
			}
			else if (mNPage == 1) {
				// Distance uses a scale 50 times larger than speed, so mMaxYGraph 300 puts 15000
				// at full height; this page's scale also follows the speed peak.
				y = maxChartY - mSizeY * s / (float) (mMaxYGraph * 50);
				if (nSimulations == 1 && mMode == MODE_MULTICOLOR) {
					if(gears[i] != 0)
						canvas.drawRect(x - 1, y - 1, x + 1, y + 1, mPaints[gears[i] % 3]);
					else
						canvas.drawRect(x - 1, y - 1, x + 1, y + 1, mPaint0);
				}
				else
					canvas.drawRect(x - 1, y - 1, x + 1, y + 1, settingPaint);
			}
		}

		// Events
		if ((nSim == mCurHlSimulationIndex) && mBShowEvents) {
			Paint labelTextPaint = new Paint();
			labelTextPaint.setColor(Color.BLACK);
			labelTextPaint.setTextSize(mSizeX * 0.032f);
			labelTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
			labelTextPaint.setTextAlign(Paint.Align.LEFT);
			labelTextPaint.setAntiAlias(true);

			Paint valueTextPaint = new Paint();
			valueTextPaint.setColor(Color.BLACK);
			valueTextPaint.setTextSize(mSizeX * 0.032f);
			valueTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
			valueTextPaint.setTextAlign(Paint.Align.LEFT);
			valueTextPaint.setAntiAlias(true);

			if (mNPage == 0) {
				canvas.drawText(getResources().getString(R.string.MaxSpeed), mSizeX * 0.81f, mSizeY * 0.08f, labelTextPaint);
				canvas.drawText(String.format("%.2f", maxV) + " " + mSpeedUnitsLabel, mSizeX * 0.81f, mSizeY * 0.16f,
						valueTextPaint);

				if (mSpeakerSpeedStrings != null) {
					// Integer division drops a trailing partial group; rows are 0.16 of the height
					// apart, starting below the max speed lines, with no cap on their number.
					int nEvents = mSpeakerSpeedStrings.size() / 4;
					for (int i = 0; i < nEvents; i++) {
						canvas.drawText(mSpeakerSpeedStrings.get(i * 4), mSizeX * 0.81f, mSizeY * (0.26f + 0.16f * i),
								labelTextPaint);
						canvas.drawText(mSpeakerSpeedStrings.get(i * 4 + 1), mSizeX * 0.81f, mSizeY * (0.34f + 0.16f * i),
								valueTextPaint);
					}
				}
			}
			else if (mNPage == 1) {
				if (mSpeakerDistanceStrings != null) {
					int nEvents = mSpeakerDistanceStrings.size() / 4;
					for (int i = 0; i < nEvents; i++) {
						canvas.drawText(mSpeakerDistanceStrings.get(i * 4), mSizeX * 0.81f, mSizeY * (0.08f + 0.16f * i),
								labelTextPaint);
						canvas.drawText(mSpeakerDistanceStrings.get(i * 4 + 1), mSizeX * 0.81f, mSizeY * (0.16f + 0.16f * i),
								valueTextPaint);
						// Stops after the sixth event, whose value line sits at 0.96 of the
						// height.
						if (i == 5) break;
					}
				}
			}
		}
	}

	public void drawMode(Canvas canvas) {
		String bottomText = "";

		Paint modeTextPaint = new Paint();
		modeTextPaint.setColor(Color.BLACK);
		modeTextPaint.setTextSize(mSizeX * 0.032f);
		modeTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		modeTextPaint.setTextAlign(Paint.Align.LEFT);
		modeTextPaint.setAntiAlias(true);

		switch (mNPage) {
			case 0:
				bottomText = getResources().getString(R.string.Speed);
				break;
			case 1:
				bottomText = getResources().getString(R.string.Distance);
				break;
			case 2:
				bottomText = getResources().getString(R.string.Legend);
				break;
		}
		// Page name in the lower right, drawn last so it lies on top of the chart.
		canvas.drawText(bottomText, mSizeX * 0.65f, mSizeY * 0.9f, modeTextPaint);
	}

	public void drawLegend(Canvas canvas) {
		int nSimulations = mSimulations.size();

		Paint settingNamePaint = new Paint();
		settingNamePaint.setColor(Color.BLACK);
		settingNamePaint.setTextSize(mSizeX * 0.032f);
		settingNamePaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		settingNamePaint.setTextAlign(Paint.Align.LEFT);
		settingNamePaint.setAntiAlias(true);

		for (int nSim = 0; nSim < nSimulations; nSim++) {
			SpeedGraphSimulation sgSim = mSimulations.get(nSim);

			// One row per simulation, 10% of the height apart: a small swatch in the setting's
			// paint with its mLike text beside it.
			canvas.drawRect(mSizeX * 0.04f, mSizeY * (0.05f + nSim * 0.1f), mSizeX * 0.06f, mSizeY * (0.07f + nSim * 0.1f),
					sgSim.mSetting.mPaint);
			canvas.drawText(sgSim.mSetting.mLike, mSizeX * 0.08f, mSizeY * (0.08f + nSim * 0.1f), settingNamePaint);
		}
	}
}
