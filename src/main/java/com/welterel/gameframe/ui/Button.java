/*
 * Stores a named UI element's images for the normal, pressed and optional disabled states. Each
 * constructor picks one image source and records it in TextureType. A constructor sets only the
 * fields of its chosen source plus UseDisabledTexture, leaving the rest at their defaults, so code
 * reading a button must branch on TextureType and, for source 3, also on
 * TextureAtlasRegionUseIndex. IsPressedDown and the sound keys are never set here.
 */
package com.welterel.gameframe.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * 游戏按钮类型，它扩展了UIElement，提供按钮和显示。
 */
public class Button extends UIElement {

    /**
     * 0 means the FileHandle fields, 1 the TextureRegion fields, 2 the TextureLibraryKey strings,
     * and 3 the atlas key with region names or indices; the constructors assign no other value.
     */
    public int TextureType = 0;

    /**
     * Set true by each constructor that takes a disabled image, except the last one, which copies
     * the caller's flag.
     */
    public boolean UseDisabledTexture = false;

    public FileHandle TextureFile = null;
    public FileHandle TextureFilePressed = null;
    public FileHandle TextureFileDisabled = null;

    public TextureRegion TextureRegion = null;
    public TextureRegion TextureRegionPressed = null;
    public TextureRegion TextureRegionDisabled = null;

    public String TextureLibraryKey = null;
    public String TextureLibraryKeyPressed = null;
    public String TextureLibraryKeyDisabled = null;

    public String TextureAtlasLibraryKey = null;
    public String TextureAtlasRegionName = null;
    public String TextureAtlasRegionNamePressed = null;
    public String TextureAtlasRegionNameDiabled = null;
    /**
     * When true, the three Index fields identify the atlas regions; when false, the RegionName
     * fields do. It stays false for sources 0 to 2.
     */
    public boolean TextureAtlasRegionUseIndex = false;
    /**
     * All three indices default to 0, so a name-based or non-atlas button leaves them at 0.
     */
    public int TextureAtlasRegionIndex = 0;
    public int TextureAtlasRegionIndexPressed = 0;
    public int TextureAtlasRegionIndexDisabled = 0;

    /**
     * No constructor changes this, so every button starts not pressed.
     */
    public boolean IsPressedDown = false;

    /**
     * Both sound keys start null whatever constructor is used and must be assigned by the caller.
     */
    public String SoundKeyPressed = null;
    public String SoundKeyClicked = null;

    public Button(String name, FileHandle textureFile, FileHandle texturePressedFile) {
        super(name);
        TextureType = 0;
        TextureFile = textureFile;
        TextureFilePressed = texturePressedFile;
    }

    /**
     * Adding the third FileHandle marks the disabled image as in use.
     */
    public Button(String name, FileHandle textureFile, FileHandle texturePressedFile, FileHandle textureDisableFile) {
        super(name);
        TextureType = 0;
        TextureFile = textureFile;
        TextureFilePressed = texturePressedFile;
        TextureFileDisabled = textureDisableFile;
        UseDisabledTexture = true;
    }

    public Button(String name, TextureRegion textureRegion, TextureRegion textureRegionPressed) {
        super(name);
        TextureType = 1;
        TextureRegion = textureRegion;
        TextureRegionPressed = textureRegionPressed;
    }

    public Button(String name, TextureRegion textureRegion, TextureRegion textureRegionPressed,
            TextureRegion disabledTextureRegion) {
        super(name);
        TextureType = 1;
        TextureRegion = textureRegion;
        TextureRegionPressed = textureRegionPressed;
        TextureRegionDisabled = disabledTextureRegion;
        UseDisabledTexture = true;
    }

    /**
     * Without a disabled key, UseDisabledTexture stays false; the key constructor with a boolean
     * argument can turn it on.
     */
    public Button(String name, String textureLibraryKey, String textureLibraryKeyPressed) {
        super(name);
        TextureType = 2;
        TextureLibraryKey = textureLibraryKey;
        TextureLibraryKeyPressed = textureLibraryKeyPressed;
    }

    /**
     * Overloads are told apart by argument type: Button("b", "ui.atlas", "btn", 0, 1) lands here
     * and picks regions by index under one name, while Button("b", "ui.atlas", "btn", "btnDown")
     * uses the name-based form.
     */
    public Button(String name, String textureAtlasLibraryKey, String textureAtlasRegionName, int textureAtlasRegionIndex,
            int textureAtlasRegionIndexPressed) {
        super(name);
        TextureType = 3;
        TextureAtlasLibraryKey = textureAtlasLibraryKey;
        TextureAtlasRegionName = textureAtlasRegionName;
        TextureAtlasRegionIndex = textureAtlasRegionIndex;
        TextureAtlasRegionIndexPressed = textureAtlasRegionIndexPressed;
        TextureAtlasRegionUseIndex = true;
    }

    public Button(String name, String textureAtlasLibraryKey, String textureAtlasRegionName, int textureAtlasRegionIndex,
            int textureAtlasRegionIndexPressed, int textureAtlasRegionIndexDisabled) {
        super(name);
        TextureType = 3;
        TextureAtlasLibraryKey = textureAtlasLibraryKey;
        TextureAtlasRegionName = textureAtlasRegionName;
        TextureAtlasRegionIndex = textureAtlasRegionIndex;
        TextureAtlasRegionIndexPressed = textureAtlasRegionIndexPressed;
        TextureAtlasRegionUseIndex = true;
        TextureAtlasRegionIndexDisabled = textureAtlasRegionIndexDisabled;
        UseDisabledTexture = true;
    }

    /**
     * The name-based atlas form leaves all indices at 0 and sets the flag false explicitly, the
     * same as its default.
     */
    public Button(String name, String textureAtlasLibraryKey, String textureAtlasRegionName,
            String textureAtlasRegionNamePressed) {
        super(name);
        TextureType = 3;
        TextureAtlasLibraryKey = textureAtlasLibraryKey;
        TextureAtlasRegionName = textureAtlasRegionName;
        TextureAtlasRegionNamePressed = textureAtlasRegionNamePressed;
        TextureAtlasRegionUseIndex = false;
    }

    public Button(String name, String textureAtlasLibraryKey, String textureAtlasRegionName,
            String textureAtlasRegionNamePressed, String textureAtlasRegionNameDisabled) {
        super(name);
        TextureType = 3;
        TextureAtlasLibraryKey = textureAtlasLibraryKey;
        TextureAtlasRegionName = textureAtlasRegionName;
        TextureAtlasRegionNamePressed = textureAtlasRegionNamePressed;
        TextureAtlasRegionUseIndex = false;
        TextureAtlasRegionNameDiabled = textureAtlasRegionNameDisabled;
        UseDisabledTexture = true;
    }

    /**
     * This is the only constructor where UseDisabledTexture comes from the caller; passing false
     * keeps the disabled key stored but marks it unused.
     */
    public Button(String name, String textureLibraryKey, String textureLibraryKeyPressed, String textureLibraryKeyDisabled,
            boolean useDisabledTexture) {
        super(name);
        TextureType = 2;
        TextureLibraryKey = textureLibraryKey;
        TextureLibraryKeyPressed = textureLibraryKeyPressed;
        TextureLibraryKeyDisabled = textureLibraryKeyDisabled;
        UseDisabledTexture = useDisabledTexture;
    }

}
