package host;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

/**
 * Host stand-in (tests and start only): the GL calls whose answers libGDX checks. GLES20's natives
 * answer defaults under Robolectric; shaders and programs get ids and compile and link, and
 * glGetString answers.
 */
@Implements(GLES20.class)
public class ShadowGdxGLES20 extends ShadowGLES20 {
	@Implementation
	protected static void glGetShaderiv (int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv (int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString (int name) {
		return "";
	}
}
