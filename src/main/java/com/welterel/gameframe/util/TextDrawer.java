/*
 * Lays text out inside a rectangle and draws it one glyph at a time from a texture atlas. The
 * public DrawText first splits the text into lines, breaking at newlines and whenever the measured
 * width reaches the rectangle's width, and gives each line a horizontally aligned start. It then
 * assigns each line a y position from the vertical alignment, and finally draws every line through
 * DrawTextLine and DrawChar. Glyph widths come either from a fixed charSize.x or from each atlas
 * region's width, and measuring and drawing use the same rule so that the alignment matches what
 * is drawn.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

public class TextDrawer {
	
	public static class HAlignment {
		public static final int Left = 0;
		public static final int Center = 1;
		public static final int Right = 2;
	}
	
	public static class VAlignment {
		public static final int Top = 0;
		public static final int Middle = 1;
		public static final int Bottom = 2;
	}
	
	private static void DrawChar(char ch, String atlasName, String regionName, float x, float y) {
		TextureAtlas atlas = TextureAtlasLibrary.Get(atlasName, true);
		// The glyph is the atlas region that has regionName and, as its index, the character's
		// code.
		TextureAtlas.AtlasRegion region = atlas.findRegion(regionName, ch);
		DrawUtil.Draw(region, x, y);
	}
	
	public static void DrawText(String text, Rectangle position, String atlasName, String regionName, Vector2 charSize, 
			int hAlign, int vAlign) {
		DrawText(text, position, atlasName, regionName, charSize, hAlign, vAlign, 0, 0);
	}
	
	/**
	 * Lays the text out inside position, wrapping lines at its width.
	 * A charSize.x of 0 advances by each glyph's own region width.
	 */
	public static void DrawText(String text, Rectangle position, String atlasName, String regionName, Vector2 charSize, 
			int hAlign, int vAlign, float charMargin, float lineMargin) {
		if (text==null || text.equals("")) return;
		
		Array<String> lines = new Array<String>();
        Array<Vector2> lineLocs = new Array<Vector2>();        
		
		float curLineLoc = 0;
		StringBuffer lineBuffer = new StringBuffer();
		// A line ends after the character that pushes the measured width to position.width or
		// beyond, so a line can overrun by part of a character. With a width of 100, a charSize.x
		// of 20 and no margin, the fifth character reaches 100 and ends a line of 5.
		for (int i=0; i<text.length(); i++) {
			String line = null;
			char ch = text.charAt(i);
			// Carriage returns are dropped, so CRLF text breaks once per line.
			if (ch=='\r') continue;
			
			boolean endOfLine = false;
			if (ch=='\n') {
				endOfLine = true;
			} else {
				lineBuffer.append(ch);
				
				if (charSize.x!=0) curLineLoc += charSize.x+charMargin;
				else {
					curLineLoc += (GetCharTextureWidth(ch, atlasName, regionName) + charMargin);
				}
				
				if (curLineLoc >= position.width) endOfLine = true;
			}
			
			// Text with no trailing newline still has its last partial line flushed here.
			// Consecutive newlines add empty lines.
			if (endOfLine || (i==text.length()-1 && lineBuffer.length()>0)) {
				line = lineBuffer.toString();				
				lines.add(line);
				lineBuffer = new StringBuffer();
				
				Vector2 lineLoc = new Vector2(position.x, position.y);
	            switch (hAlign) {
	            case HAlignment.Left: break;
	            // curLineLoc includes the margin after the last character. For a line measuring 60
	            // in a width of 100, Center shifts it by 20 and Right by 40, and any other value
	            // leaves it left-aligned.
	            case HAlignment.Center: lineLoc.x += (position.width-curLineLoc)/2; break;
	            case HAlignment.Right: lineLoc.x += (position.width-curLineLoc); break;
	            }

				lineLocs.add(lineLoc.cpy());
				
				curLineLoc = 0;
			}
		}
		
		int totalLines = lines.size;
		float curY;
		switch (vAlign) {
		// curY is the first line's offset from position.y, and later lines step downward. Top, and
		// any unknown value, puts the first line one charSize.y below the top.
		case VAlignment.Top: curY = position.height-charSize.y; break;
		// The centring ignores lineMargin. With a height of 100, a charSize.y of 20 and 3 lines,
		// curY is (100-60)/2+40 = 60, so the lines sit at 60, 40 and 20.
		case VAlignment.Middle: curY = (position.height-totalLines*charSize.y)/2+charSize.y*(totalLines-1); break;
		// With no lineMargin, the last line sits at position.y.
		case VAlignment.Bottom: curY = charSize.y*(totalLines-1); break;
		default: curY = position.height-charSize.y; break;
		}
		
		for (int i=0; i<totalLines; ++i) {
			Vector2 lineLoc = lineLocs.get(i);
			lineLoc.y += curY;
			curY -= (charSize.y+lineMargin);
		}
		
		for (int i=0; i<totalLines; ++i) {
			DrawTextLine(lines.get(i), lineLocs.get(i), atlasName, regionName, charSize, charMargin);
		}
	}
	
	private static void DrawTextLine(String text, Vector2 loc, String atlasName, String regionName, Vector2 charSize, float charMargin) {
		float curX = loc.x;
		float curY = loc.y;
		
		for (int i=0; i<text.length(); i++) {
			char ch = text.charAt(i);
			// The advance below must match the measurement in DrawText, or aligned lines drift.
			DrawChar(ch, atlasName, regionName, curX, curY);

			if (charSize.x!=0) curX += (charSize.x+charMargin);
			else {
				curX += (GetCharTextureWidth(ch, atlasName, regionName) + charMargin);
			}
		}
	}

	private static float GetCharTextureWidth(char c, String atlasName, String regionName) {
		TextureAtlas atlas = TextureAtlasLibrary.Get(atlasName, true);
		// A missing atlas or glyph measures 0, so it takes only charMargin of width.
		if (atlas==null) return 0;
		TextureAtlas.AtlasRegion region = atlas.findRegion(regionName, c);
		if (region==null) return 0;
		return region.getRegionWidth();
	}

}
