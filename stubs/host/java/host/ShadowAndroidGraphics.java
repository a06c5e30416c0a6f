package host;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Host stand-in (tests and start only): libGDX's renderer without EGL, which can't run under
 * Robolectric. GL 2.0 is taken as present, and a created surface only sets up libGDX's GL
 * wrappers; GameHost then plays the GL thread's part.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@RealObject
	AndroidGraphics real;

	@Implementation
	protected boolean checkGL20 () {
		return true;
	}

	@Implementation
	public void onSurfaceCreated (GL10 gl, EGLConfig config) {
		Shadow.directlyOn(real, AndroidGraphics.class, "setupGL", ClassParameter.from(GL10.class, gl));
	}
}
