package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Brightness slider for one hue and saturation: black at the left, full brightness at the right.
 * Every change reports the colour at the current brightness.
 */
class ValueSliderView extends View {

	private final ColorPickCallback listener;
	private final float[] hsv = new float[3];
	private final Paint paint = new Paint();

	ValueSliderView(Context context, ColorPickCallback listener)
	{
		super(context);
		this.listener = listener;
	}

	/**
	 * Takes the hue and saturation of color; keepValue keeps the slider's brightness instead of the
	 * colour's own.
	 */
	public void setColor(int color, boolean keepValue)
	{
		float value = hsv[2];
		Color.colorToHSV(color, hsv);
		if (keepValue)
		{
			hsv[2] = value;
		}
		report();
	}

	private void report()
	{
		invalidate();
		listener.colorSelected(Color.HSVToColor(hsv));
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.BLACK,
				Color.HSVToColor(new float[] {hsv[0], hsv[1], 1f}), Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		hsv[2] = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
		report();
		return true;
	}
}
