/*
 * Draws a disc of every hue and saturation and turns a touch position back into the colour under
 * it. onSizeChanged rebuilds the shader whenever the view is resized, onDraw fills the largest
 * centred circle with it, and onTouchEvent computes the hue from the angle and the saturation from
 * the distance to the centre. Until the first size change the paint has no shader.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hue runs round the wheel counter-clockwise from red at three o'clock, saturation from the
 * centre outward. A touch reports the full-brightness colour under it.
 */
class ColorWheelView extends View {

	private final ColorPickCallback listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	ColorWheelView(Context context, ColorPickCallback listener)
	{
		super(context);
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// SweepGradient starts at three o'clock and runs clockwise on screen, so listing the hues
		// backwards (red, magenta, blue and so on) makes hue rise counter-clockwise, matching the
		// atan2 angle used for touches. With null positions the seven colours sit 60 degrees
		// apart.
		Shader hue = new SweepGradient(w / 2f, h / 2f, new int[] {Color.RED, Color.MAGENTA, Color.BLUE,
				Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED}, null);
		// Opaque white at the centre fades to transparent white at the rim. Composed SRC_OVER on
		// top of the hue sweep, this makes the centre white (saturation 0) and the rim the pure
		// hue; CLAMP keeps it transparent outside the radius.
		Shader saturation = new RadialGradient(w / 2f, h / 2f, Math.min(w, h) / 2f, Color.WHITE,
				0x00FFFFFF, Shader.TileMode.CLAMP);
		paint.setShader(new ComposeShader(hue, saturation, PorterDuff.Mode.SRC_OVER));
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float dx = event.getX() - getWidth() / 2f;
		float dy = event.getY() - getHeight() / 2f;
		// dy is negated because screen y grows downward. Adding 360 and taking the remainder maps
		// the atan2 range to 0 to 360. For example, a touch 10 px right of and 10 px above the
		// centre gives 45, and a touch straight below gives -90 + 360 = 270.
		float hue = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360) % 360);
		// The result is the distance as a fraction of the radius. For example, with a 480 px
		// square, a touch 120 px from the centre gives 0.5, and corner touches outside the disc
		// are capped at 1.
		float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / (Math.min(getWidth(), getHeight()) / 2f));
		// Brightness is fixed at 1, so the wheel only ever reports full-brightness colours.
		listener.colorSelected(Color.HSVToColor(new float[] {hue, saturation, 1f}));
		// Returning true for every action claims the whole gesture, so dragging keeps reporting
		// new colours.
		return true;
	}
}
