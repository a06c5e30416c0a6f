/*
 * Holds static state for drawing a fixed design resolution scaled onto the real window, along with
 * timing, texture and geometry helpers. SetScale must run first: it records the design size and
 * the per-axis scale. CreateBlackEdge then forces both axes to the smaller scale and computes the
 * size of the letterbox bars. The coordinate conversions and hit tests read CurrentScale and
 * BlackEdgeSize, so their results change after either call. Wait polls HighResTimer timers without
 * blocking.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.resource.TextureLibrary;

import java.util.Random;

public class Utils {
	public static final String BlackEdgeTexture = "blackedge.png";
	
	public static Vector2 OriginalScreenSize = null;
	public static Vector2 CurrentScale = new Vector2(1, 1);
	public static boolean BlackEdgeHorizontal = false;
	public static boolean IsScaled = false;
	public static Vector2 BlackEdgeSize = new Vector2();
	public static Texture BlackEdge = null;
	
	public static Random Rnd = new Random();
	
	//-- Math
	public static void CreateBlackEdge() {
		TextureLibrary.Add(BlackEdgeTexture);
		
		// For a 1280x720 window and an 800x600 design, the scales are 1.6 and 1.2. The x scale
		// drops to 1.2, and the bars on the left and right are each (1280-960)/2 = 160 wide.
		if (CurrentScale.x > CurrentScale.y) {
			BlackEdgeHorizontal = false;
			CurrentScale.x = CurrentScale.y;
			BlackEdgeSize.x = (Gdx.graphics.getWidth() - OriginalScreenSize.x * CurrentScale.x) / 2.0f;
			BlackEdgeSize.y = 0;
			BlackEdge = TextureLibrary.Get(BlackEdgeTexture, true);
		} else if (CurrentScale.y > CurrentScale.x) {
			BlackEdgeHorizontal = true;
			CurrentScale.y = CurrentScale.x;
			BlackEdgeSize.x = 0;
			BlackEdgeSize.y = (Gdx.graphics.getHeight() - OriginalScreenSize.y * CurrentScale.y) / 2.0f;
			BlackEdge = TextureLibrary.Get(BlackEdgeTexture, true);
		} else BlackEdge = null;
	}
	
	//-- Util
	public static Vector2 GetLocInOriginalScreenSize(float x, float y) {
		// Inverse of DrawUtil's design-to-screen mapping: with scale 1.5 and BlackEdgeSize.x 40,
		// screen x 190 maps back to 100.
		Vector2 ret = new Vector2();
		ret.x = (x - BlackEdgeSize.x) / CurrentScale.x;
		ret.y = (y - BlackEdgeSize.y) / CurrentScale.y;
		return ret;
	}
	
	/**
	 * Rounds up to a power of two by using log2. An exact power is returned as is, while 600 gives
	 * log2 ≈ 9.23 and becomes 2^10 = 1024.
	 */
	public static int GetPower2(int n) {
		double k = (Math.log(n) / Math.log(2));
		if ((int)k == k) return n;
		
		int i = (int)k+1;
		int ret = (int)Math.pow(2, i);
		
		return ret;
	}
	
	/**
	 * Milliseconds from an arbitrary origin, truncated to int, so only differences between
	 * readings mean anything.
	 */
	public static int GetSystemTimer() {
		return (int)(System.nanoTime() / 1000000);
	}
	
	public static Rectangle GetTextureBlockRect(Vector2 blockSize, int wrapLength, int blockIdx) {
		// Blocks are numbered row by row, wrapLength per row. Block 7 with a wrapLength of 3 is
		// column 1, row 2. A wrapLength of 0 throws ArithmeticException.
		int xi = blockIdx % wrapLength;
		int yi = blockIdx / wrapLength;
		return new Rectangle(xi*blockSize.x, yi*blockSize.y, blockSize.x, blockSize.y);
	}
	
	public static String GetTextureKey(String nameHead, String nameTail, int idx) {
		// For example, "tile", ".png" and 3 give "tile3.png".
		return nameHead+idx+nameTail;
	}
	
	//-- Rectangle + Point
	public static boolean IsCollided(Rectangle r1, Rectangle r2) {
		// True when the rectangles overlap on both axes, edges included, also when they cross
		// with no corner of either inside the other.
		return r1.x <= r2.x+r2.width && r2.x <= r1.x+r1.width
				&& r1.y <= r2.y+r2.height && r2.y <= r1.y+r1.height;
	}
	
	public static boolean IsPointInRectangle(float x, float y, Rectangle r) {
		// The point and the rectangle go through the same scale and offset, so for positive scales
		// this matches containment in design units. Edges count as inside.
		float xr = r.x*CurrentScale.x+BlackEdgeSize.x;
		float yr = r.y*CurrentScale.y+BlackEdgeSize.y;
		
		float nx = x*CurrentScale.x + BlackEdgeSize.x;
		float ny = y*CurrentScale.y + BlackEdgeSize.y;
		
		return nx >= xr && nx <= (xr+r.width*CurrentScale.x) &&
				ny >= yr && ny <= (yr+r.height*CurrentScale.y);		
	}
	
	public static boolean IsTouchPointInRectangle(float touchX, float touchY, Rectangle rectangle) {
        return IsTouchPointInRectangle(touchX, touchY, rectangle, true);
	}
	 
	public static boolean IsTouchPointInRectangle(float touchX, float touchY, Rectangle rectangle, boolean scaleAdjusted) {
        // The rectangle is in design units, mapped to screen pixels. With a scale of 1.2 and a bar
        // of 160, x 100 and width 50 cover 280 to 340.
        final float rectX = rectangle.x * CurrentScale.x + BlackEdgeSize.x;
        final float rectY = rectangle.y * CurrentScale.y + BlackEdgeSize.y;
		
        if(scaleAdjusted) {
            return touchX >= rectX && touchX <= (rectX + rectangle.width * CurrentScale.x)
                        && touchY >= rectY && touchY <= (rectangle.height * CurrentScale.y + rectY) ;
		} else {
            // Without scale adjustment, the touch point is compared with the raw rectangle.
            return touchX >= rectangle.x && touchX <= (rectangle.x + rectangle.width) 
                        && touchY >= rectangle.y && touchY <= (rectangle.y + rectangle.height);
		}
	}

	public static int NanoToMilli(long nano) {
		return (int)(nano / 1000000L);
	}

	public static float NanoToMilliFloat(long nano) {
		return (float)(nano / 1000000.0d);
	}
	
	public static float OrgScreenToTouchY(float sy) {
		// Flipping against the height is its own inverse, which is why both directions share one
		// formula. With a height of 600, 100 maps to 500 and back.
		return OriginalScreenSize.y - sy;
	}
	
	public static float OrgTouchToScreenY(float ty) {
		return OriginalScreenSize.y - ty;
	}
	
	public static float ScreenToTouchY(float sy) {
		return Gdx.graphics.getHeight() - sy;
	}
	
	public static void SetScale(float screenWidth, float screenHeight) {
		CurrentScale.x = Gdx.graphics.getWidth() / screenWidth;		
		CurrentScale.y = Gdx.graphics.getHeight() / screenHeight;
		
		// This is an exact float comparison, so only scales of exactly 1 count as unscaled.
		IsScaled = (CurrentScale.x!=1.0f || CurrentScale.y!=1.0f);
		
		OriginalScreenSize = new Vector2(screenWidth, screenHeight);
	}
	
	public static float TouchToScreenY(float ty) {
		return Gdx.graphics.getHeight() - ty;
	}
	
	
	public static boolean Wait(int millisecond) {
				
		// All callers of this overload share this one timer key, so concurrent waits interfere.
		// The two-argument overload takes its own key.
		final int WaitTimerKey = 0x3ade68b1;
		boolean ret = false;
		HighResTimer.Start(WaitTimerKey, false);
		int elapsedTime = HighResTimer.GetElapsedTimeMilli(WaitTimerKey);
				
		// Returns false on each poll until the timer has run for millisecond, then stops the timer
		// and returns true.
		if(elapsedTime >= millisecond){
			HighResTimer.Stop(WaitTimerKey);
			ret = true;
		}
				
		return ret;
	}

	public static boolean Wait(int timerKey, int millisecond) {
		boolean ret = false;
		HighResTimer.Start(timerKey, false);
		int elapsedTime = HighResTimer.GetElapsedTimeMilli(timerKey);
		
		if(elapsedTime >= millisecond){
			HighResTimer.Stop(timerKey);
			ret = true;
		}
		
		return ret;
	}
	
	public static boolean WaitForRefresh() {
		// A frame delta of 0.016 seconds gives a wait of 16 ms.
		int milli = (int)(1000*Gdx.graphics.getDeltaTime());
		return Wait(milli);
	}
	
}
