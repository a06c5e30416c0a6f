/*
 * Draws textures, atlas regions and texture regions through the shared SpriteBatch in `batch`,
 * which must be assigned before any draw call. Most overloads first pick a fresh random shake
 * offset and add it to the position. They then map design coordinates to screen coordinates by
 * multiplying by Utils.CurrentScale and adding Utils.BlackEdgeSize. The plain Texture overloads
 * skip that mapping when Utils.IsScaled is false, the Rectangle and AtlasRegion overloads always
 * apply it, and the TextureRegion overload never does. Name-based overloads resolve a region and
 * funnel into the AtlasRegion overloads, while StartShaking and StopShaking switch the shake state
 * that every shaken draw reads.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

/**
 * <p>
 * 用于描画的工具类。
 * </p>
 */
public class DrawUtil {
    // 内部主操作变量
    public static SpriteBatch batch;
    /**
     * Null means no shake; otherwise x and y are the largest absolute offsets per axis.
     */
    private static Vector2 ShakeDelta = null;
    /**
     * ShakeX and ShakeY hold the offset chosen by the latest RandomShakeDelta call and are
     * overwritten at the start of each shaken draw, so sprites drawn in one frame jitter
     * independently.
     */
    private static float ShakeX = 0;
    private static float ShakeY = 0;

    /* * * * * * * * * * * * * * * * * * *
     * 第一部分：使用Texture的Draw系方法
     * * * * * * * * * * * * * * * * * * */

    /**
     * 绘制Texture。
     *
     * @param texture 要绘制的纹理
     * @param x       横坐标
     * @param y       纵坐标
     */
    public static void Draw(Texture texture, float x, float y) {
        // The shake is added before scaling, so in the scaled branch the offset is in design units
        // and grows with CurrentScale.
        RandomShakeDelta();
        x += ShakeX;
        y += ShakeY;
        if (!Utils.IsScaled) {
            batch.draw(texture, x, y);
        } else {
            // Example: BlackEdgeSize (0,60), CurrentScale (1.5,1.5), x=100, y=20 gives screen
            // position (150, 90), and a 64x64 texture is stretched to 96x96 while still sampling
            // the whole texture.
            batch.draw(texture,
                    Utils.BlackEdgeSize.x + x * Utils.CurrentScale.x,
                    Utils.BlackEdgeSize.y + y * Utils.CurrentScale.y,
                    texture.getWidth() * Utils.CurrentScale.x,
                    texture.getHeight() * Utils.CurrentScale.y,
                    0, 0, texture.getWidth(), texture.getHeight(),
                    false, false);
        }
    }

    /**
     * Parameter order differs from SpriteBatch: rotation comes after the source rectangle and
     * scale comes last, so the calls below reorder them.
     */
    public static void Draw(Texture texture, float x, float y, float originX,
                            float originY, float width, float height, int srcX,
                            int srcY, int srcWidth, int srcHeight, float rotation,
                            boolean flipX, boolean flipY, float scaleX, float scaleY) {
        RandomShakeDelta();
        x += ShakeX;
        y += ShakeY;
        if (!Utils.IsScaled) {
            batch.draw(texture, x, y, originX, originY, width, height, scaleX,
                    scaleY, rotation, srcX, srcY, srcWidth, srcHeight, flipX,
                    flipY);
        } else {
            // The origin is scaled along with the size so the rotation pivot stays at the same
            // point of the enlarged sprite; scaleX and scaleY pass through unchanged because they
            // multiply the already scaled width and height.
            batch.draw(
                    texture,
                    Utils.BlackEdgeSize.x + x * Utils.CurrentScale.x,
                    Utils.BlackEdgeSize.y + y * Utils.CurrentScale.y,
                    originX * Utils.CurrentScale.x,
                    originY * Utils.CurrentScale.y,
                    width * Utils.CurrentScale.x,
                    height * Utils.CurrentScale.y, scaleX, scaleY,
                    rotation, srcX, srcY, srcWidth, srcHeight, flipX, flipY);
        }
    }

    /**
     * Stretches the given source rectangle into width by height design units.
     */
    public static void Draw(Texture texture, float x, float y, float width, float height, int srcX, int srcY, int srcWidth, int srcHeight) {
        RandomShakeDelta();
        x += ShakeX;
        y += ShakeY;
        if (!Utils.IsScaled) {
            batch.draw(texture, x, y, width, height, srcX, srcY, srcWidth, srcHeight, false, false);
        } else {
            batch.draw(
                    texture,
                    Utils.BlackEdgeSize.x + x * Utils.CurrentScale.x,
                    Utils.BlackEdgeSize.y + y * Utils.CurrentScale.y,
                    width * Utils.CurrentScale.x,
                    height * Utils.CurrentScale.y,
                    srcX, srcY, srcWidth, srcHeight, false, false
            );
        }
    }

    /**
     * 以纹理中心为原点旋转绘制Texture。
     *
     * @param texture  要绘制的纹理
     * @param x        横坐标
     * @param y        纵坐标
     * @param rotation 旋转角度
     * @param size     绘制尺寸
     */
    public static void Draw(Texture texture, float x, float y, float rotation, Vector2 size) {
        // Rotates around the centre of the drawn area, because the origin is half of size.
        RandomShakeDelta();
        x += ShakeX;
        y += ShakeY;
        if (!Utils.IsScaled) {
            // The source rectangle starts at x 0 and y texture height minus size.y, which is the
            // bottom-left size.x by size.y block of the texture since source y counts from the
            // top. Example: a 256-high texture with size (64,64) reads rows 192 to 255. The int
            // casts drop any fractional part of size.
            batch.draw(texture, x, y, size.x / 2, size.y / 2, size.x, size.y, 1, 1, rotation, 0, (int) (texture.getHeight() - size.y), (int) size.x, (int) size.y, false, false);
        } else {
            batch.draw(
                    texture,
                    Utils.BlackEdgeSize.x + x * Utils.CurrentScale.x,
                    Utils.BlackEdgeSize.y + y * Utils.CurrentScale.y,
                    size.x * Utils.CurrentScale.x / 2,
                    size.y * Utils.CurrentScale.y / 2, size.x
                            * Utils.CurrentScale.x, size.y
                    * Utils.CurrentScale.y, 1, 1, rotation, 0,
                    (int) (texture.getHeight() - size.y), (int) size.x,
                    (int) size.y, false, false
            );
        }
    }

    /**
     * 显示Texture的某一部分。
     * @param texture 纹理
     * @param rectangle 纹理中的矩形（左上为原点）
     * @param x 横坐标
     * @param y 纵坐标
     */
    public static void Draw(Texture texture, Rectangle rectangle, float x, float y) {
        // Unlike the Texture overloads above, this one applies the scale and edge mapping whether
        // or not Utils.IsScaled is set. The rectangle fields are truncated to int for the source
        // area.
        RandomShakeDelta();
        x += ShakeX;
        y += ShakeY;
        batch.draw(
                texture,
                Utils.BlackEdgeSize.x + x * Utils.CurrentScale.x,
                Utils.BlackEdgeSize.y + y * Utils.CurrentScale.y,
                rectangle.width * Utils.CurrentScale.x,
                rectangle.height * Utils.CurrentScale.y, (int) rectangle.x, (int) rectangle.y,
                (int) rectangle.width, (int) rectangle.height, false, false
        );
    }

    /* * * * * * * * * * * * * * * * * * * * *
     * 第二部分：使用TextureAtlas的Draw系方法
     * * * * * * * * * * * * * * * * * * * * */
    public static void Draw(TextureAtlas.AtlasRegion region, float x, float y) {
        Draw(region, x, y, false, false);
    }

    /**
     * region.offsetX and offsetY are added before scaling, so a region whose blank margins were
     * trimmed when the atlas was packed is placed where the untrimmed image would be. Width and
     * height stretch the region.
     */
    public static void Draw(TextureAtlas.AtlasRegion region, float x, float y, float width, float height) {
        RandomShakeDelta();
        x += ShakeX;
        y += ShakeY;
        batch.draw(region.getTexture(),
                (x + region.offsetX) * Utils.CurrentScale.x + Utils.BlackEdgeSize.x,
                (y + region.offsetY) * Utils.CurrentScale.y + Utils.BlackEdgeSize.y,
                Utils.CurrentScale.x * width,
                Utils.CurrentScale.y * height,
                region.getRegionX(),
                region.getRegionY(), region.getRegionWidth(),
                region.getRegionHeight(), false, false);
    }

    public static void Draw(TextureAtlas.AtlasRegion region, float x, float y,
                            boolean flipX, boolean flipY) {
        RandomShakeDelta();
        x += ShakeX;
        y += ShakeY;
        // Drawn at the region's own pixel size times CurrentScale, with flips passed to
        // SpriteBatch.
        batch.draw(region.getTexture(),
                (x + region.offsetX) * Utils.CurrentScale.x + Utils.BlackEdgeSize.x,
                (y + region.offsetY) * Utils.CurrentScale.y + Utils.BlackEdgeSize.y,
                region.getRegionWidth() * Utils.CurrentScale.x,
                region.getRegionHeight() * Utils.CurrentScale.y,
                region.getRegionX(),
                region.getRegionY(), region.getRegionWidth(),
                region.getRegionHeight(), flipX, flipY);
    }

    public static void Draw(TextureAtlas atlas, String regionName, float x, float y,
                            boolean flipX, boolean flipY) {
        // findRegion returns null when the atlas has no region of that name; the delegated draw
        // then fails on region.getTexture() with a NullPointerException.
        TextureAtlas.AtlasRegion region = atlas.findRegion(regionName);
        Draw(region, x, y, flipX, flipY);
    }

    public static void Draw(TextureAtlas atlas, String regionName, int index, float x,
                            float y, boolean flipX, boolean flipY) {
        // The index picks one of several regions packed under the same name, such as numbered
        // animation frames.
        TextureAtlas.AtlasRegion region = atlas.findRegion(regionName, index);
        Draw(region, x, y, flipX, flipY);
    }

    public static void Draw(TextureAtlas atlas, String regionName, Vector2 position) {
        Draw(atlas, regionName, position.x, position.y, false, false);
    }

    public static void Draw(TextureAtlas atlas, String regionName, Vector2 position,
                            boolean flipX, boolean flipY) {
        Draw(atlas, regionName, position.x, position.y, flipX, flipY);
    }
    /* * * * * * * * * * * * * * * * * * * * * * *
     * 第三部分：使用TextureRegion的Draw系方法
     * * * * * * * * * * * * * * * * * * * * * * */

    public static void Draw(TextureRegion region, float x, float y) {
        // Shake is applied, but no scale or edge offset, so the region lands at raw screen
        // coordinates at its own size.
        RandomShakeDelta();
        x += ShakeX;
        y += ShakeY;
        batch.draw(region, x, y);
    }
    /* * * * * * * * * * * * * * * * * * * * * * * * * *
         * 第四部分：使用特殊情形Draw系方法（通过TextureAtlasLibrary获得TextureAtlas）
         * * * * * * * * * * * * * * * * * * * * * * * * * */

    public static void Draw(String atlasName, String regionName, int index,
                            Vector2 position) {
        // The atlas is looked up in TextureAtlasLibrary by name on every call.
        TextureAtlas atlas = TextureAtlasLibrary.Get(atlasName, true);
        Draw(atlas, regionName, index, position.x, position.y, false, false);
    }

    public static void Draw(String atlasName, String regionName, Vector2 position) {
        TextureAtlas atlas = TextureAtlasLibrary.Get(atlasName, true);
        Draw(atlas, regionName, position);
    }

    public static void Draw(String atlasName, String regionName, Vector2 position, float scaleX, float scaleY){
        TextureAtlas atlas = TextureAtlasLibrary.Get(atlasName, true);
        TextureAtlas.AtlasRegion region = atlas.findRegion(regionName);
        // The scale factors multiply the region's pixel size before CurrentScale is applied; a
        // 32x16 region with (2, 0.5) becomes 64x8 design units.
        Draw(region,position.x,position.y,region.getRegionWidth()*scaleX,region.getRegionHeight()*scaleY);
    }

    /**
     * 绘制黑边。若没有黑边，不执行任何操作。
     */
    public static void DrawBlackEdge() {
        // Drawn straight in screen pixels, with no shake or scaling, stretching the whole
        // BlackEdge texture over each strip.
        if (Utils.BlackEdge != null) {
            if (Utils.BlackEdgeHorizontal) { // 黑边位于上下
                // Example: a window 720 high with BlackEdgeSize.y 60 gets strips covering y 0 to
                // 60 and y 660 to 720, each the full window width.
                batch.draw(Utils.BlackEdge, 0, 0, Gdx.graphics.getWidth(), Utils.BlackEdgeSize.y, 0, 0, Utils.BlackEdge.getWidth(), Utils.BlackEdge.getHeight(), false, false);
                batch.draw(Utils.BlackEdge, 0, Gdx.graphics.getHeight() - Utils.BlackEdgeSize.y, Gdx.graphics.getWidth(), Utils.BlackEdgeSize.y, 0, 0, Utils.BlackEdge.getWidth(), Utils.BlackEdge.getHeight(), false, false);
            } else { // 黑边位于左右
                batch.draw(Utils.BlackEdge, 0, 0, Utils.BlackEdgeSize.x, Gdx.graphics.getHeight(), 0, 0, Utils.BlackEdge.getWidth(), Utils.BlackEdge.getHeight(), false, false);
                batch.draw(Utils.BlackEdge, Gdx.graphics.getWidth() - Utils.BlackEdgeSize.x, 0, Utils.BlackEdgeSize.x, Gdx.graphics.getHeight(), 0, 0, Utils.BlackEdge.getWidth(), Utils.BlackEdge.getHeight(), false, false);
            }
        }
    }

    /**
     * Each magnitude is nextFloat times the limit, so it lies in [0, limit). Separate coin flips
     * then choose the sign per axis; with limit (4,2) ShakeX falls in (-4,4) and ShakeY in (-2,2).
     */
    private static void RandomShakeDelta() {
        if (ShakeDelta != null) {
            ShakeX = Utils.Rnd.nextFloat() * ShakeDelta.x;
            ShakeY = Utils.Rnd.nextFloat() * ShakeDelta.y;
            if (Utils.Rnd.nextFloat() > 0.5)
                ShakeX = -ShakeX;
            if (Utils.Rnd.nextFloat() > 0.5)
                ShakeY = -ShakeY;
        } else {
            // Zeroing here stops a stale offset from the last shaken frame carrying over after
            // StopShaking.
            ShakeX = ShakeY = 0f;
        }

    }

    /**
     * 设置SpriteBatch之颜色。
     */
    public static void SetColor(float r, float g, float b, float a) {
        // The tint stays on the batch for every later draw until it is set again.
        batch.setColor(r, g, b, a);
    }

    /**
     * 设置SpriteBatch之颜色。
     */
    public static void SetColor(Color color) {
        batch.setColor(color);
    }

    /**
     * 开始震动。
     */
    public static void StartShaking(float width, float height) {
        // Replaces any running shake; the limits are in the same units as draw positions.
        ShakeDelta = new Vector2(width, height);
    }

    /**
     * 停止震动。
     */
    public static void StopShaking() {
        ShakeDelta = null;
    }

}
