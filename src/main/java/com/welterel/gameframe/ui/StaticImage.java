package com.welterel.gameframe.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * 静态图像
 * 
 */
public class StaticImage extends UIElement
{

	//属性
	/**
	 * 图片的类型值：0 文件，1 TextureRegion，2 TextureLibrary，3 TextureAtlasLibrary
	 */
	public int TextureType=0;
	/**
	 * Drawing reads only the fields that belong to the current TextureType; the others can stay
	 * null.
	 */
	public FileHandle TextureFile=null;
	public TextureRegion TextureRegion=null;
	public String TextureLibraryKey=null;
	public String TextureAtlasLibraryKey=null;
	public String TextureAtlasRegionName=null;
	/**
	 * With true, the atlas region is found by name and TextureAtlasRegionIndex; with false, by
	 * name alone.
	 */
	public boolean TextureAtlasRegionUseIndex=false;
	public int TextureAtlasRegionIndex=0;
	/**
	 * When true, the image is drawn at its source size and Size is ignored. When false, it is
	 * stretched to Size.
	 */
	public boolean UseOriginSize=true;
	
	//方法
	/**
	 * 构造，初始化的图片类型为 0（从文件中创建图像）
	 * @param name  元素名称
	 * @param file  纹理的文件句柄
	 */
	public StaticImage(String name,FileHandle file)
	{
		super(name);
		TextureType=0;
		TextureFile=file;
	}
	
	/**
	 * 构造，初始化的图片类型为 1（从TextureRegion中创建图像）
	 * @param name  元素名称
	 * @param textureRegion  使用textureRegion的属性
	 */
	public StaticImage(String name,TextureRegion textureRegion)
	{
		super(name);
		TextureType=1;
		TextureRegion=textureRegion;
	}
	
	/**
	 * 构造，初始化为 2 类型（从 TextureLibrary 中获取）的图片
	 * @param name	元素名称
	 * @param textureLibraryKey	TextureLibrary 中存放图片的key
	 */
	public StaticImage(String name,String textureLibraryKey)
	{
		super(name);
		TextureType=2;
		TextureLibraryKey=textureLibraryKey;
	}
	
	/**
	 * 构造，初始化为 3 类型（从 TextureAtlasLibrary 中获取）未指定 选用那个图片纹理区域 的图片
	 * @param name	元素名称
	 * @param textureAtlasLibraryKey TextureAtlasLibrary 中存放图片的key
	 * @param textureAtlasRegionName Atlas文件中Region配置的纹理区域的名称
	 */
	public StaticImage(String name,String textureAtlasLibraryKey,String textureAtlasRegionName)
	{
		super(name);
		TextureType=3;
		TextureAtlasLibraryKey=textureAtlasLibraryKey;
		TextureAtlasRegionName=textureAtlasRegionName;
		TextureAtlasRegionUseIndex=false;
	}
	
	/**
	 * 构造，初始化为 3 类型（从 TextureAtlasLibrary 中获取）指定使用图片纹理的 Index 编号
	 * @param name	元素名称
	 * @param textureAtlasLibraryKey	TextureAtlasLibrary 中存放图片的key
	 * @param textureAtlasRegionName Atlas文件中Region配置的纹理区域的名称
	 * @param textureAtlasRegionIndex Atlas文件中Region配置的纹理区域的 Index 索引编号
	 */
	public StaticImage(String name,String textureAtlasLibraryKey,String textureAtlasRegionName,int textureAtlasRegionIndex)
	{
		super(name);
		TextureType=3;
		TextureAtlasLibraryKey=textureAtlasLibraryKey;
		TextureAtlasRegionName=textureAtlasRegionName;
		TextureAtlasRegionIndex=textureAtlasRegionIndex;
		// Switches drawing to the indexed atlas lookup.
		TextureAtlasRegionUseIndex=true;
	}
}
