package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.welterel.gameframe.ui.GameUI;
import com.welterel.gameframe.ui.UIElement;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.security.Permission;

import javax.microedition.khronos.opengles.GL10;

/**
 * Host stand-in (tests and start only): plays the part of the device and of GLSurfaceView's GL
 * thread, which never gets a surface under Robolectric. It starts an activity, creates the surface
 * (this runs Main.create), renders frames in real time, and sends touches and keys to libGDX's
 * view the way a player's finger would. The game's System.exit is stopped with an Exit exception so
 * that a test can follow a path up to that call.
 */
public class GameHost {
	/** Thrown in place of ending the JVM. */
	public static class Exit extends SecurityException {
		public final int status;

		Exit (int status) {
			super("System.exit(" + status + ")");
			this.status = status;
		}
	}

	static {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit (int status) {
				for (StackTraceElement e : new Throwable().getStackTrace())
					if (e.getClassName().matches("com\\.(game|mitenix|fentera)\\..*")) throw new Exit(status);
			}

			@Override
			public void checkPermission (Permission perm) {
			}
		});
	}

	public final ActivityController<? extends AndroidApplication> controller;
	public final AndroidApplication activity;
	public final AndroidGraphics graphics;
	public final int width, height;
	/** Prints each phase and step change seen after a frame. */
	public boolean printFlow = false;
	private String lastFlow = "";
	private final GL10 gl = (GL10)Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
		(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0"
			: method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null);

	public GameHost (Class<? extends AndroidApplication> activityClass) {
		this(activityClass, 800, 480);
	}

	public GameHost (Class<? extends AndroidApplication> activityClass, int width, int height) {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		this.width = width;
		this.height = height;
		controller = Robolectric.buildActivity(activityClass).setup();
		activity = controller.get();
		graphics = (AndroidGraphics)activity.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, width, height);
		idle();
	}

	/** One frame of the GL thread: input, Main.render. */
	public void frame () {
		graphics.onDrawFrame(gl);
		idle();
		String flow = "phase " + FlowControl.GetCurrentPhase() + " step " + FlowControl.GetCurrentStep();
		if (printFlow && !flow.equals(lastFlow)) System.out.println(flow);
		lastFlow = flow;
	}

	/** Frames as fast as they render, for rules that count frames rather than time. */
	public void run (int count) {
		for (int i = 0; i < count; i++)
			frame();
	}

	public void frames (int count) {
		for (int i = 0; i < count; i++)
			pacedFrame();
	}

	/** Renders paced frames until the condition holds; false if it did not within the time. */
	public boolean until (java.util.function.BooleanSupplier condition, long millis) {
		long end = System.nanoTime() + millis * 1000000L;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end) return false;
			pacedFrame();
		}
		return true;
	}

	public boolean untilFlow (int phase, int step, long millis) {
		return until(() -> at(phase, step), millis);
	}

	/** Whether the game is at this phase and step. */
	public static boolean at (int phase, int step) {
		return Integer.valueOf(phase).equals(FlowControl.GetCurrentPhase())
			&& Integer.valueOf(step).equals(FlowControl.GetCurrentStep());
	}

	private void pacedFrame () {
		frame();
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	public void idle () {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public View view () {
		return graphics.getView();
	}

	/** Screen pixel, top-down, of a design point (800 x 480, y up). */
	public float screenX (float x) {
		return Utils.BlackEdgeSize.x + x * Utils.CurrentScale.x;
	}

	public float screenY (float y) {
		return height - (Utils.BlackEdgeSize.y + y * Utils.CurrentScale.y);
	}

	public void touch (int action, float designX, float designY) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, screenX(designX), screenY(designY), 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger down for a few frames, then up, then a frame to see the release. */
	public void tap (float designX, float designY) {
		touch(MotionEvent.ACTION_DOWN, designX, designY);
		frames(3);
		touch(MotionEvent.ACTION_UP, designX, designY);
		frames(2);
	}

	/** Taps the middle of a drawn UI element. */
	public void tap (GameUI ui, String name) {
		UIElement e = ui.Get(name);
		tap(e.Location.x + e.Size.x / 2, e.Location.y + e.Size.y / 2);
	}

	public void key (int action, int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(action, keyCode));
	}

	public void back () {
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		frames(2);
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		frames(2);
	}
}
