/*
 * Draws an analog clock from a dial drawable and three hand drawables, each rotated about a fixed
 * centre. Hour and minute angles come from onTimeChanged; the second angle comes from
 * CountDownTicker, which writes mSecond and mSeconds about once a second and invalidates the view.
 * While attached, the view has a broadcast receiver registered for time tick, time-set and
 * time-zone intents. The flags mChanged and mSeconds tell onDraw to recompute drawable bounds
 * once, and onDraw clears them.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RemoteViews;

@RemoteViews.RemoteView
public class Analog_Clock extends View
{
    /**
     * Guards the receiver so it is registered once per attach and unregistered only if registered.
     */
    private boolean mAttached;
    Time mCalendar;
    private Drawable mDial;
    private int mDialWidth;
    private int mDialHeight;
    Context mContext;
    /**
     * Set by onTimeChanged and onSizeChanged; onDraw clears it and recomputes bounds for the dial,
     * hour hand and minute hand.
     */
    private boolean mChanged;
    private Drawable mHourHand;
    private Drawable mMinuteHand;
    private Drawable mSecondHand;
    private float mHour;
    private float mMinutes;
    private final Handler mHandler= new Handler();
    /**
     * Runs for 10 s with 1 s ticks, and onFinish restarts it, so the second hand keeps ticking
     * until onDetachedFromWindow cancels it.
     */
    CountDownTicker counter = new CountDownTicker(this,10000,1000);
    boolean mSeconds = false;
    /**
     * Second-hand angle in degrees, already multiplied by 6 by the ticker (e.g. 15 s gives 90°).
     */
    float mSecond= 0;


    public Analog_Clock(Context context)
    {
	super(context);
    }

    public Analog_Clock(Context context, AttributeSet attrs)
    {
	this(context, attrs, 0);
    }
    public Analog_Clock(Context context, AttributeSet attrs, int defStyle)
    {
	super(context, attrs, defStyle);
	// Must be assigned before setClock_drawables, which loads drawables through mContext.
	mContext= context;
	setClock_drawables(2130837640, 2130837641, 2130837642,
	    2130837597);
	mCalendar= new Time();
	// Preferred size that onMeasure reports before shrinking to fit.
	mDialWidth= 550;
	mDialHeight=550;
    }
    final void onTimeChanged() 
    {
	mCalendar.setToNow();
	int hour= mCalendar.hour;
	int minute= mCalendar.minute;
	int second = mCalendar.second;
	// Fractional minutes and hours let the hands move smoothly. At 14:30:45, mMinutes = 30.75 and
	// mHour = 14 + 30.75/60 = 14.5125.
	mMinutes= minute + second / 60.0f;
	mHour= hour + mMinutes / 60.0f;
	mChanged= true;
	
    }
    private final BroadcastReceiver mIntentReceiver= new ClockTimeReceiver(this);

    @Override
    protected void onAttachedToWindow()
    {
	super.onAttachedToWindow();
	if (!mAttached)
	{
	    mAttached= true;
	    IntentFilter filter= new IntentFilter();
	    filter.addAction(Intent.ACTION_TIME_TICK);
	    filter.addAction(Intent.ACTION_TIME_CHANGED);
	    filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
	    // Passing mHandler delivers onReceive on the thread whose looper created that handler; the
	    // null permission accepts any sender.
	    getContext().registerReceiver(mIntentReceiver, filter, null, mHandler);
	}
	mCalendar= new Time();
	
	// Make sure we update to the current time
	onTimeChanged();
	// Starts the second-hand ticks; onTimeChanged has already run above, so the first frame shows
	// the current time.
	counter.start();
	}

    @Override
    protected void onDetachedFromWindow()
    {
	super.onDetachedFromWindow();
	if (mAttached)
	{
	    counter.cancel();
	    // Unregistering a receiver that is not registered throws IllegalArgumentException, which
	    // the mAttached check prevents.
	    getContext().unregisterReceiver(mIntentReceiver);
	    mAttached= false;
	}
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
	super.onDraw(canvas);
	// Flags are copied and cleared up front, so bounds are recomputed on just one draw per change.
	boolean changed= mChanged;
	if (changed)
	{
	    mChanged= false;
	}
	boolean seconds = mSeconds;
	if (seconds)
	{
	    mSeconds=false;
	}
	// Drawing uses a fixed 500×500 area centred at (250,250), not the measured size.
	int availableWidth= 500;
	int availableHeight= 500;
	int x= availableWidth / 2;
	int y= availableHeight / 2;
	final Drawable dial= mDial;
	int w= dial.getIntrinsicWidth();
	int h= dial.getIntrinsicHeight();
	boolean scaled= false;
	if (availableWidth < w || availableHeight < h)
	{
	    scaled= true;
	    // Uniform scale about the centre: a 600×550 dial gives min(500/600, 500/550) ≈ 0.833.
	    float scale= Math.min((float) availableWidth / (float) w, (float) availableHeight / (float) h);
	    canvas.save();
	    canvas.scale(scale, scale, x, y);
	}
	if (changed)
	{
	    // Bounds centre the drawable on (x,y) at its intrinsic size; on draws without a change,
	    // the last bounds are reused.
	    dial.setBounds(x - (w / 2), y - (h / 2), x + (w / 2), y + (h / 2));
	}
	dial.draw(canvas);
	// Each hand is drawn between save and restore, so its rotation does not carry over to the next
	// hand.
	canvas.save();
	// 14.5125 h gives 435.375°, the same as 75.375°, so 24-hour values wrap without extra
	// handling.
	canvas.rotate(mHour / 12.0f * 360.0f, x, y);
	final Drawable hourHand= mHourHand;
	if (changed)
	{
	    w= hourHand.getIntrinsicWidth();
	    h= hourHand.getIntrinsicHeight();
	    hourHand.setBounds(x - (w / 2), y - (h / 2), x + (w / 2), y + (h / 2));
	}
	hourHand.draw(canvas);
	canvas.restore();
	canvas.save();
	// 30.75 minutes gives 184.5°.
	canvas.rotate(mMinutes / 60.0f * 360.0f, x, y);
	final Drawable minuteHand= mMinuteHand;
	if (changed)
	{
	    w= minuteHand.getIntrinsicWidth();
	    h= minuteHand.getIntrinsicHeight();
	    minuteHand.setBounds(x - (w / 2), y - (h / 2), x + (w / 2), y + (h / 2));
	}
	minuteHand.draw(canvas);
	canvas.restore();
	canvas.save();
	canvas.rotate(mSecond, x, y);
	Drawable secondHand= mSecondHand;
	// The second hand's bounds depend on the ticker's flag, not on mChanged.
	if (seconds)
	{
	    w= secondHand.getIntrinsicWidth();
	    h= secondHand.getIntrinsicHeight();
	    secondHand.setBounds(x - (w / 2), y - (h / 2), x + (w / 2), y + (h / 2));
	}
	secondHand.draw(canvas);
	canvas.restore();
	if (scaled)
	{
	    // Matches the extra save made in the scaling branch.
	    canvas.restore();
	}
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
	final int widthMode= MeasureSpec.getMode(widthMeasureSpec);
	final int widthSize= MeasureSpec.getSize(widthMeasureSpec);
	final int heightMode= MeasureSpec.getMode(heightMeasureSpec);
	final int heightSize= MeasureSpec.getSize(heightMeasureSpec);
	float hScale= 1.0f;
	float vScale= 1.0f;
	// Shrinks only when a dimension is constrained and smaller than the dial. A width of 400 with
	// an unspecified height gives hScale ≈ 0.727, and the scale is min(0.727, 1), so the view asks
	// for 400×400 before resolveSize.
	if (widthMode != MeasureSpec.UNSPECIFIED && widthSize < mDialWidth)
	{
	    hScale= (float) widthSize / mDialWidth;
	}
	if (heightMode != MeasureSpec.UNSPECIFIED && heightSize < mDialHeight)
	{
	    vScale= (float) heightSize / mDialHeight;
	}
	float scale= Math.min(hScale, vScale);
	setMeasuredDimension(
	    resolveSize((int) (mDialWidth * scale), widthMeasureSpec),
	    resolveSize((int) (mDialHeight * scale), heightMeasureSpec)
	);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
	super.onSizeChanged(w, h, oldw, oldh);
	// A new size forces bounds to be recomputed on the next draw.
	mChanged= true;
    }

	
	/**
	 * Analog_Clock Drawables
	 * 
	 */
	public void setClock_drawables(int analogDrawable, int hoursDrawable, int minutesDrawable, int secondsDrawable) {
		// New drawables get bounds only on a later draw where mChanged, or mSeconds for the second
		// hand, is set.
		mDial= ContextCompat.getDrawable(mContext, analogDrawable);
		mHourHand= ContextCompat.getDrawable(mContext, hoursDrawable);
		mMinuteHand= ContextCompat.getDrawable(mContext, minutesDrawable);
	    mSecondHand= ContextCompat.getDrawable(mContext, secondsDrawable);
		
	}
	
}
