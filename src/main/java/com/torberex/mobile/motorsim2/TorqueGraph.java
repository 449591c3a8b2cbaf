/*
 * Draws an engine curve chart of power and torque against RPM, with a text column of peak or
 * selected-point values on the right. The setters store the curve, units, labels and selection.
 * setUnitsTranslator must come before setCurve, because setCurve converts the power and torque
 * arrays through it. onMeasure fixes the pixel sizes. On each onDraw, updateGridSizes turns the
 * data range into grid steps, then drawGrid and drawCurves paint using those steps and the
 * measured sizes.
 */
package com.torberex.mobile.motorsim2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class TorqueGraph extends View {

	private static final String TAG = TorqueGraph.class.getSimpleName();

	Context mContext;

	private int mChartSizeX, mChartSizeY;
	private int maxChartX, maxChartY;
	private Bitmap background;
	private Paint backgroundPaint;

	private float mSquareSizeX, mSquareSizeY;
	private int mSizeX, mSizeY;

	private double mCurveRPM[];
	private double mCurvePower[];
	private double mCurveTorque[];
	private int mCurveLength;
	private double mRevLim = 0.0;
	private int mShiftRPM = 1000;

	private int mNStepsX = 1;
	private int mNStepsY = 1;
	private int mMaxXGraph = 1000;
	private int mMaxYGraph = 1000;

	private int mCurSel;
	private int mCurSelMode;
	private int mCurSelVal;

	/**
	 * Picks which curve the selection highlights: 0 highlights torque, and any other value
	 * highlights power (except at point 0, see drawCurves).
	 */
	private int mTorqueOrPower = 1;

	String mTorqueUnitsLabel;
	String mPowerUnitsLabel;
	String mPointLabel;
	UnitsTranslator mUnitsTranslator;
	
	Paint paint = new Paint();
	
	public TorqueGraph(Context context){
        super(context);
        init(context);
	}
	
	public TorqueGraph(Context context, AttributeSet attrs){
		super(context, attrs);
		init(context);
	}
	
	public TorqueGraph(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		init(context); 
	}

	private void init(Context context){
		mContext = context;
		initDrawingTools();
	}

	private void initDrawingTools() {
		backgroundPaint = new Paint();
		backgroundPaint.setFilterBitmap(true);
		paint = new Paint();
		paint.setColor(Color.rgb(136, 136, 136));
	}
	
	void setRevLim(double revlim) {
		mRevLim = revlim;
	}
	
	void setCurve(double curveRPM[], double curvePower[], double curveTorque[], int curveLength) {
		mCurveLength = curveLength;
		mCurveRPM = curveRPM;
		mCurvePower = mUnitsTranslator.powerArrToUnits(curvePower);
		mCurveTorque = mUnitsTranslator.torqueArrToUnits(curveTorque);
	}
	
	void setTorqueUnitsLabel(String label) {
		mTorqueUnitsLabel = label;
	}
	
	void setPowerUnitsLabel(String label) {
		mPowerUnitsLabel = label;
	}

	void setPointLabel(String label) {
		mPointLabel = label;
	}
	
	void setUnitsTranslator(UnitsTranslator unitsTranslator) {
		mUnitsTranslator = unitsTranslator;
	}

	/**
	 * Packs a point and a segment selection into one int. Even values select point curSel/2 (mode
	 * 0). Odd values select the segment that starts at point curSel/2 (mode 1). For example, 4
	 * selects point 2 and 5 selects the segment from point 2 to 3. -1 gives mode -1, which matches
	 * neither mode, so drawCurves treats it as no selection by testing mCurSel == -1 directly.
	 */
	void setCurSel(int curSel) {
		mCurSel = curSel;
		mCurSelMode = mCurSel%2;
		mCurSelVal = curSel/2;
	}
	
	void setTorqueOrPower(int torqueOrPower) {
		mTorqueOrPower = torqueOrPower;
	}
	/**
	 * Rounds the axes up to whole steps of 1000 RPM and 100 value units. It needs mCurveLength >=
	 * 1. The last RPM entry is taken as the X maximum. For example, 6500 RPM gives 6 steps, plus
	 * one for the remainder, so 7 steps and mMaxXGraph 7000. On Y, a peak of 245 gives 3 steps and
	 * 300.
	 */
	void updateGridSizes() {
		
		// first, get the number of grid steps based on the max value on the X axis
		double maxArrValue = mCurveRPM[mCurveLength-1];
		mNStepsX = (int)(maxArrValue/1000.0);
		if(maxArrValue%1000.0 != 0) mNStepsX++;
		if(mNStepsX <=0) mNStepsX = 1;
		mMaxXGraph = mNStepsX*1000;

		// now, get the number of grid steps based on the max value on the Y axis
		if(mUnitsTranslator.mTorqueUnits != 2)
			maxArrValue = Math.max(getMaxArrValue(mCurvePower,mCurveLength), getMaxArrValue(mCurveTorque,mCurveLength));
		else
			maxArrValue = Math.max(getMaxArrValue(mCurvePower,mCurveLength), 10*getMaxArrValue(mCurveTorque,mCurveLength));

		mNStepsY = (int)(maxArrValue/100.0);
		if(maxArrValue%100.0 != 0) mNStepsY++;
		// Guards against zero or negative data, so the divisions below never divide by zero.
		if(mNStepsY <=0) mNStepsY = 1;
		mMaxYGraph = mNStepsY*100;
		
		mSquareSizeX = (mNStepsX > 0)?(float)mChartSizeX/(float)mNStepsX:1;
		mSquareSizeY = (mNStepsY > 0)?(float)mChartSizeY/(float)mNStepsY:1;
		
	}
	
	/**
	 * Linear scan for the largest of the first size entries. It reads arr[0] unconditionally, so
	 * size must be at least 1. A size of 1 returns arr[0].
	 */
	double getMaxArrValue(double[] arr, int size) {

		double maxValue = arr[0];
		for(int i=1;i < size;i++){
		    if(arr[i] > maxValue){
		        maxValue = arr[i];
		    }
		}

		return maxValue;
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// always take the full size offered by the parent
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int width = widthSize;
		int height = heightSize;

		//MUST CALL THIS
		mSizeX = width;
		mSizeY = height;
		// The chart covers the left 80% of the width. The right 20% holds the text drawn at 0.81
		// of the width in drawCurves.
		mChartSizeX = (int)((float)mSizeX*0.8);
		mChartSizeY = mSizeY;
		// Last drawable pixel index, used so the right and bottom borders fall inside the chart.
		maxChartX = mChartSizeX - 1;
		maxChartY = mChartSizeY - 1;
        setMeasuredDimension(mSizeX, mSizeY);
    }	
	
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		// Draws nothing until setCurve has run. The grid is recomputed on every frame, so new
		// curve data or a new size takes effect on the next invalidate.
		if(mCurveRPM != null && mCurveTorque != null && mCurvePower != null) {
			updateGridSizes();
			drawGrid(canvas);
			drawCurves(canvas);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	}
	
	public void drawGrid(Canvas canvas) {
	
		Paint background = new Paint();
		background.setColor(Color.rgb(238, 238, 238));

		Paint border = new Paint();
		border.setColor(Color.rgb(0,0,0));

		Paint gridcolor = new Paint();
		gridcolor.setColor(Color.rgb(170, 170, 170));
	
		// Fills the whole view, including the text column, not only the chart area.
		canvas.drawRect(0, 0, mSizeX, mSizeY, background);
		
		// Starts at i=1, so no grid line is drawn at the top edge, and the last line falls on
		// mChartSizeY (or mChartSizeX for the X loop), one pixel past the last visible row or
		// column.
		for(int i=1; i<=mNStepsY; i++) {
			canvas.drawLine(0, i*mSquareSizeY, maxChartX, i*mSquareSizeY, gridcolor);
		}
		
		for(int i=1; i<=mNStepsX; i++) {
			canvas.drawLine(i*mSquareSizeX, 0, i*mSquareSizeX, maxChartY, gridcolor);
		}
		
		canvas.drawLine(0, 1, maxChartX, 1, border);
		canvas.drawLine(0, maxChartY, maxChartX, maxChartY, border);
		canvas.drawLine(1, 0, 1, maxChartY, border);
		canvas.drawLine(maxChartX, 0, maxChartX, maxChartY, border);
	}

	public void drawCurves(Canvas canvas) {
		double powerMax, powerForRpmMax;
		double torqueMax, torqueForRpmMax;
		double posX, posY, posXEnd, posYEnd, posTorque, posTorqueEnd;
		double torqueOfInterest, powerOfInterest, rpmOfInterest;

		powerMax = mCurvePower[0];
		powerForRpmMax = mCurveRPM[0];
		
		torqueMax = mCurveTorque[0];
		torqueForRpmMax = mCurveRPM[0];

		rpmOfInterest = 0.0;
		torqueOfInterest = 0.0;
		powerOfInterest = 0.0;

		Paint powerPen = new Paint();
		powerPen.setStrokeWidth(2.0f);

		Paint torquePen = new Paint();
		torquePen.setStrokeWidth(3.0f);

		Paint powerPenPoint = new Paint();
		Paint torquePenPoint = new Paint();

		Paint powerTextPointPaint= new Paint();
		powerTextPointPaint.setColor(Color.rgb(0, 0, 102));
		powerTextPointPaint.setTextSize(mSizeX * 0.03f);
		powerTextPointPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		powerTextPointPaint.setTextAlign(Paint.Align.RIGHT);
		powerTextPointPaint.setAntiAlias(true);
		
		Paint torqueTextPointPaint= new Paint();
		torqueTextPointPaint.setColor(Color.rgb(0, 102, 0));
		torqueTextPointPaint.setTextSize(mSizeX * 0.03f);
		torqueTextPointPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		torqueTextPointPaint.setTextAlign(Paint.Align.RIGHT);
		torqueTextPointPaint.setAntiAlias(true);

		
		// One pass both tracks the maxima and draws segment x-1 to x. Index 0 only seeds the
		// maxima above, so with mCurveLength 1 no segment is drawn.
		for (int x = 1; x < mCurveLength; x++) {
			if (mCurvePower[x] > powerMax) {
				powerMax = mCurvePower[x];
				powerForRpmMax = mCurveRPM[x];
			}

			if (mCurveTorque[x] > torqueMax) {
				torqueMax = mCurveTorque[x];
				torqueForRpmMax = mCurveRPM[x];
			}

			double torquePrev = mCurveTorque[x - 1];
			double torque = mCurveTorque[x];
			// Same ×10 scaling as in updateGridSizes. It affects only plotting; the printed torque
			// below stays unscaled.
			if(mUnitsTranslator.mTorqueUnits == 2) {
				torquePrev *= 10;
				torque *= 10;
			}

			// Maps RPM to a pixel: for example, 3500 RPM with mMaxXGraph 7000 on an 800-px chart
			// gives x = 400. Y is flipped because canvas Y grows downward, so value 0 sits at
			// mChartSizeY.
			posX = mChartSizeX * (mCurveRPM[x - 1] / (float) mMaxXGraph);
			posY = mChartSizeY - ((mChartSizeY)* (mCurvePower[x - 1] / (float) mMaxYGraph));
			posTorque = mChartSizeY - ((mChartSizeY)* (torquePrev / (float) mMaxYGraph));

			posXEnd = mChartSizeX * (mCurveRPM[x] / (float) mMaxXGraph);
			posYEnd = mChartSizeY - ((mChartSizeY)* (mCurvePower[x] / (float) mMaxYGraph));
			posTorqueEnd = mChartSizeY - ((mChartSizeY)* (torque / (float) mMaxYGraph));
			
			// Only a segment selection (mode 1) recolors lines. The chosen curve turns red for the
			// segment starting at point mCurSelVal. Every other segment resets to blue and green,
			// because the pens are reused across iterations.
			if(mCurSelMode == 1 && mCurSelVal == x-1) {
				if(mTorqueOrPower == 0) {
					torquePen.setColor(Color.rgb(255, 0, 0)); //RED
					powerPen.setColor(Color.rgb(0, 0, 170)); //BLUE
				}
				else {
					torquePen.setColor(Color.rgb(0, 170, 0)); //GREEN
					powerPen.setColor(Color.rgb(255, 0, 0)); //RED
				}
				
			}
			else {
				powerPen.setColor(Color.rgb(0, 0, 170)); //BLUE
				torquePen.setColor(Color.rgb(0, 170, 0)); //GREEN
			}

			canvas.drawLine((float) posX, (float) posY, (float) posXEnd, (float) posYEnd, powerPen);
			canvas.drawLine((float) posX, (float) posTorque, (float) posXEnd, (float) posTorqueEnd, torquePen);
		}

		// draw the curve points
		for (int i = 0; i < mCurveLength; i++) {
			double torqueTemp = mCurveTorque[i];
			if(mUnitsTranslator.mTorqueUnits == 2)
				torqueTemp *= 10;

			posX = mChartSizeX* (mCurveRPM[i] / (float) mMaxXGraph);
			posY = mChartSizeY - ((mChartSizeY)* (mCurvePower[i] / (float) mMaxYGraph));
			posTorque = mChartSizeY - ((mChartSizeY)* (torqueTemp / (float) mMaxYGraph));
			
			// With no selection, all points are red. For a selected point, its values are captured
			// for the text column. At point 0, torque is always the red one, whatever
			// mTorqueOrPower says.
			if(mCurSel == -1) {
				torquePenPoint.setColor(Color.rgb(255, 0, 0)); //RED
				powerPenPoint.setColor(Color.rgb(255, 0, 0)); //RED
			}
			else if(mCurSelMode==0 && mCurSelVal == i) {
				rpmOfInterest = mCurveRPM[i];
				torqueOfInterest = mCurveTorque[i];
				powerOfInterest = mCurvePower[i];
				if(mTorqueOrPower == 0 || mCurSelVal==0) {
					torquePenPoint.setColor(Color.rgb(255, 0, 0)); //RED
					powerPenPoint.setColor(Color.rgb(136, 136, 136)); //GRAY
				}
				else {
					torquePenPoint.setColor(Color.rgb(136, 136, 136)); //GRAY
					powerPenPoint.setColor(Color.rgb(255, 0, 0)); //RED
				}
				
			}
			else {
				powerPenPoint.setColor(Color.rgb(136, 136, 136)); //GRAY
				torquePenPoint.setColor(Color.rgb(136, 136, 136)); //GRAY
			}
			// The radius scales with view width and is truncated to whole pixels.
			canvas.drawCircle((float) posX, (float) posY, (int)(mSizeX*0.008f), powerPenPoint);
			canvas.drawCircle((float) posX, (float) posTorque, (int)(mSizeX*0.008f), torquePenPoint);
		}
		
		// rev limiter line
		powerPen.setColor(Color.RED);
		posX = mChartSizeX * (mRevLim / (float)mMaxXGraph);
		canvas.drawLine((float)posX, 0, (float)posX, mSizeY, powerPen);
	
		Paint labelTextPaint = new Paint();
		labelTextPaint.setColor(Color.rgb(0, 0, 0));
		labelTextPaint.setTextSize(mSizeX * 0.032f);
		labelTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		labelTextPaint.setTextAlign(Paint.Align.LEFT);
		labelTextPaint.setAntiAlias(true);
		
		Paint powerTextMaxPaint= new Paint();
		powerTextMaxPaint.setColor(Color.rgb(0, 0, 136));
		powerTextMaxPaint.setTextSize(mSizeX * 0.032f);
		powerTextMaxPaint.setTextAlign(Paint.Align.LEFT);
		powerTextMaxPaint.setAntiAlias(true);
		
		Paint torqueTextMaxPaint= new Paint();
		torqueTextMaxPaint.setColor(Color.rgb(0, 136, 0));
		torqueTextMaxPaint.setTextSize(mSizeX * 0.032f);
		torqueTextMaxPaint.setTextAlign(Paint.Align.LEFT);
		torqueTextMaxPaint.setAntiAlias(true);
		
		// Bolds the text of the curve that is highlighted. With no selection, only the power text
		// is bold.
		if(mCurSel == -1) {
			powerTextMaxPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		}
		else if(mCurSelMode==0) {
			if(mTorqueOrPower == 0 || mCurSelVal==0) {
				torqueTextMaxPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
			}
			else {
				powerTextMaxPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
			}
			
		}
		
		
		int power_draw = 0;
		int powerRPM_draw = 0;
		double torque_draw = 0.0;
		int torqueRPM_draw = 0;
		boolean bDrawPointTexts = false;

		// The side text shows overall maxima with no selection and the point's values, under the
		// point label, for a point selection. Nothing is shown for a segment selection.
		if(mCurSel == -1) { // general max values
			canvas.drawText(mContext.getString(R.string.MaxPower), mSizeX * 0.81f, mSizeY * 0.08f, labelTextPaint);
			canvas.drawText(mContext.getString(R.string.MaxTorque), mSizeX * 0.81f, mSizeY * 0.48f, labelTextPaint);
			bDrawPointTexts = true;
			// Power is rounded, but the RPM values are truncated to int.
			power_draw = (int)Math.round(powerMax);
			powerRPM_draw = (int)powerForRpmMax;
			torque_draw = torqueMax;
			torqueRPM_draw = (int)torqueForRpmMax;
		}
		else {
			if(mCurSelMode==0) {
				canvas.drawText(mPointLabel, mSizeX * 0.81f, mSizeY * 0.08f, labelTextPaint);
				bDrawPointTexts = true;
				power_draw = (int)Math.round(powerOfInterest);
				powerRPM_draw = (int)rpmOfInterest;
				torque_draw = torqueOfInterest;
				torqueRPM_draw = (int)rpmOfInterest;
			}
		}

		if(bDrawPointTexts) {
			canvas.drawText(String.format("%d %s", power_draw, mPowerUnitsLabel), mSizeX * 0.81f, mSizeY * 0.16f, powerTextMaxPaint);
			canvas.drawText(String.format("@ %d RPM ", powerRPM_draw), mSizeX * 0.81f, mSizeY * 0.24f, powerTextMaxPaint);
			
			// Under units 2, torque shows one decimal; otherwise it is truncated to a whole
			// number.
			if(mUnitsTranslator.mTorqueUnits == 2) {
				canvas.drawText(String.format("%.1f %s", torque_draw , mTorqueUnitsLabel), mSizeX * 0.81f, mSizeY * 0.56f, torqueTextMaxPaint);
			}
			else {
				canvas.drawText(String.format("%d %s", (int)torque_draw , mTorqueUnitsLabel), mSizeX * 0.81f, mSizeY * 0.56f, torqueTextMaxPaint);
			}
			canvas.drawText(String.format("@ %d RPM ", torqueRPM_draw), mSizeX * 0.81f, mSizeY * 0.64f, torqueTextMaxPaint);
		}
	}
}
