/*
 * Checks drawing in two parts. First, DrawUtil.Draw scales an atlas region, caught by a
 * SpriteBatch whose draw records the size it receives. Second, a GameUI draws a file-based image
 * and button without leaving extra managed textures.
 */
package com.welterel.gameframe;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.game.main.Main;
import com.mitenix.nanjidataowang.egame.MainActivity;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.ui.Button;
import com.welterel.gameframe.ui.GameUI;
import com.welterel.gameframe.ui.StaticImage;
import com.welterel.gameframe.util.DrawUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Drawing an atlas region at a scale, and UI images and buttons drawn from files. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
	@Test
	public void scaledRegionsAndFileTextures () throws Exception {
		// The host is built only to start the game and its libraries, and it is not used
		// afterwards.
		new GameHost(MainActivity.class);
		Vector2 drawn = new Vector2();
		// Only the draw overload that takes a source rectangle and flip flags is overridden, and
		// the last width and height it receives are stored in drawn.
		DrawUtil.batch = new SpriteBatch() {
			@Override
			public void draw (Texture texture, float x, float y, float width, float height, int srcX, int srcY, int srcWidth,
				int srcHeight, boolean flipX, boolean flipY) {
				drawn.set(width, height);
			}
		};
		TextureAtlas.AtlasRegion logo = TextureAtlasLibrary.Get("Logo/pack", true).findRegion("mm");
		// Scales of 2 and 0.5 must give the region's width times 2 and its height times 0.5.
		DrawUtil.Draw("Logo/pack", "mm", new Vector2(0, 0), 2, 0.5f);
		assertEquals(new Vector2(logo.getRegionWidth() * 2, logo.getRegionHeight() * 0.5f), drawn);

		GameUI ui = new GameUI(null, Main.Batch);
		ui.Add(new StaticImage("image", Gdx.files.internal("Load.png")));
		ui.Add(new Button("button", Gdx.files.internal("Load.png"), Gdx.files.internal("blackedge.png")));
		// Counts the managed textures before three draws, and the count must come back the same
		// afterwards.
		int textures = Texture.getNumManagedTextures();
		Main.Batch.begin();
		for (int i = 0; i < 3; i++)
			ui.Draw();
		Main.Batch.end();
		assertEquals("file textures are released once drawn", textures, Texture.getNumManagedTextures());
	}
}
