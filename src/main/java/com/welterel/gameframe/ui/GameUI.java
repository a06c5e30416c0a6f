/*
 * Keeps a list of UI elements sorted by ZOrder, draws the visible ones and turns touch input into
 * button events sent to a single listener. Draw picks each element's image source from its
 * TextureType, while ProcessingUIEvents, called once per frame, records a first-touch point and a
 * release point through TouchTracker under an index reserved in the constructor. Each state change
 * of a button is reported as a UIEventArgs carrying code 200, 300 or 100 and the element's name.
 * Elements are looked up by name, which Add keeps unique.
 */
package com.welterel.gameframe.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.event.GameFrameEventArgs;
import com.welterel.gameframe.event.GameFrameListener;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.resource.TextureLibrary;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.TouchTracker;
import com.welterel.gameframe.util.Utils;

/**
 * 游戏用的 UI 对象
 * 
 */
public class GameUI
{
	//属性
	public Array<UIElement> Elements=null;//UI元素列表
	/**
	 * When true, ProcessingUIEvents returns at once, so button states and events freeze; Draw
	 * ignores this flag.
	 */
	public boolean Locked=false;//UI对象是否处于锁定状态
	public Object Tag=null; //自定义数据

	//成员
	private GameFrameListener _listener=null;//事件监听者
	/**
	 * Set when TouchTracker reports a first touch; a click needs this point and the release point
	 * inside the same button rectangle.
	 */
	private Vector2 _firstTouchPoint=null;//首次触控座标
	private Vector2 _releaseTouchPoint=null;//结束触控座标
	/**
	 * Reserved in the constructor and passed to every TouchTracker call, so each GameUI keeps its
	 * own tracking state.
	 */
	private int _touchTrackerIndex=0;//UI元素的触控轨迹索引

	/**
	 * 构造
	 * @param listener	事件监听者
	 * @param spriteBatch 全局的绘制批处理
	 */
	public GameUI(GameFrameListener listener,SpriteBatch spriteBatch)
	{
		_listener=listener;
		// The batch is stored in a static field, so constructing another GameUI replaces the batch
		// every instance draws with.
		DrawUtil.batch=spriteBatch;

		// Draws random values in 0..Integer.MAX_VALUE-1 until TouchTracker reports one as not in
		// use.
		int index=Utils.Rnd.nextInt(Integer.MAX_VALUE);
		while(TouchTracker.IsIndexInUse(index))
		{
			index=Utils.Rnd.nextInt(Integer.MAX_VALUE);
		}
		_touchTrackerIndex=index;
	}

	//方法
	/**
	 * 触发一个事件
	 * @param args	事件的数据对象
	 */
	private void TriggerEvent(GameFrameEventArgs args)
	{
		// With no listener, events are dropped silently.
		if(_listener!=null)
		{
			_listener.EventTriggered(args);
		}
	}

	/**
	 * 添加一个UI元素
	 * @param element	要添加的 UI元素
	 * @throws Exception
	 * 	如果列表中已经存在名称相同的 UI元素，则抛出异常
	 */
	public void Add(UIElement element) throws Exception
	{
		if(element!=null)
		{
			if(Elements==null)
			{
				Elements=new Array<UIElement>();
			}

			// Duplicate names are rejected before anything is added, so the list is unchanged when
			// this throws.
			if(Get(element.Name)!=null)
			{
				throw new Exception("已经存在名称相同的元素");
			}

			element.Parent=this;
			Elements.add(element);

			// compareTo orders by ascending ZOrder, so lower ZOrder is drawn first (underneath)
			// and its buttons are tested first for clicks.
			Elements.sort();//重新排序
		}
	}

	/**
	 * 绘制所有可见的UI元素
	 */
	public void Draw()
	{
		if(Elements!=null && Elements.size!=0)
		{
			for(int i=0;i<Elements.size;i++)
			{
				UIElement element=Elements.get(i);
				if(element!=null && element.Visible)
				{
					// Disabled elements are tinted to half grey, except a disabled Button with
					// UseDisabledTexture, which shows its own image at full colour.
					if(!element.Enabled && !(element.getClass()==Button.class && ((Button)element).UseDisabledTexture))
					{
						DrawUtil.SetColor(0.5f,0.5f,0.5f,1);
					}
					// Exact class comparison: a subclass of StaticImage or Button matches neither
					// branch and draws nothing.
					if(element.getClass()==StaticImage.class)
					{
						Texture texture=null;
						StaticImage img=(StaticImage)element;
						// A TextureType outside 0 to 3 matches no case and draws nothing.
						switch(img.TextureType)
						{
							case 0://从文件创建
								// A new Texture is loaded from the file on every frame and
								// disposed after drawing.
								texture=new Texture(img.TextureFile);
								if(img.UseOriginSize)
								{
									DrawUtil.Draw(texture,img.Location.x,img.Location.y);
								}
								else
								{
									// Stretches the whole texture, from source (0,0) to its full
									// width and height, to Size.
									DrawUtil.Draw(texture,img.Location.x,img.Location.y,img.Size.x,img.Size.y,0,0,texture.getWidth(),texture.getHeight());
								}
								break;
							case 1://TextureRegion
								TextureRegion textureRegion=img.TextureRegion;
								if(img.UseOriginSize)
								{
									DrawUtil.Draw(textureRegion,img.Location.x,img.Location.y);
								}
								else
								{
									// Stretches only the region's part of its backing texture to
									// Size, using the region's pixel offsets and dimensions.
									DrawUtil.Draw(textureRegion.getTexture(),
										img.Location.x,img.Location.y,img.Size.x,img.Size.y,
											textureRegion.getRegionX(),textureRegion.getRegionY(),
												textureRegion.getRegionWidth(),textureRegion.getRegionHeight());
								}
								break;
							case 2://TextureLibrary
								texture=TextureLibrary.Get(img.TextureLibraryKey,true);
								if(img.UseOriginSize)
								{
									DrawUtil.Draw(texture,img.Location.x,img.Location.y);
								}
								else
								{
									DrawUtil.Draw(texture,img.Location.x,img.Location.y,img.Size.x,img.Size.y,0,0,texture.getWidth(),texture.getHeight());
								}
								break;
							case 3://TextureAtlasLibrary
								// At origin size the DrawUtil overloads are given the atlas key
								// and region name; otherwise the region is found in the atlas here
								// and stretched to Size.
								if(img.UseOriginSize)
								{
									if(img.TextureAtlasRegionUseIndex)
									{
										DrawUtil.Draw(img.TextureAtlasLibraryKey,img.TextureAtlasRegionName,img.TextureAtlasRegionIndex,img.Location);
									}
									else
									{
										DrawUtil.Draw(img.TextureAtlasLibraryKey,img.TextureAtlasRegionName,img.Location);
									}
								}
								else
								{
									if(img.TextureAtlasRegionUseIndex)
									{
										DrawUtil.Draw(TextureAtlasLibrary.Get(img.TextureAtlasLibraryKey,true).findRegion(img.TextureAtlasRegionName,img.TextureAtlasRegionIndex),
											img.Location.x,img.Location.y,img.Size.x,img.Size.y);
									}
									else
									{
										DrawUtil.Draw(TextureAtlasLibrary.Get(img.TextureAtlasLibraryKey,true).findRegion(img.TextureAtlasRegionName),
											img.Location.x,img.Location.y,img.Size.x,img.Size.y);
									}
								}
								break;
						}
						// A texture made from a file is released once drawn, so none is left behind.
						if(img.TextureType==0)
						{
							// The batch queues draws, so it is flushed first to render the queued
							// image before the texture it refers to is released.
							DrawUtil.batch.flush();
							texture.dispose();
						}
					}
					else if(element.getClass()==Button.class)
					{
						Texture texture=null;
						Button btn=(Button)element;
						// Image precedence is disabled (only with UseDisabledTexture), then
						// pressed, then normal; buttons always draw at original size.
						if(!btn.Enabled && btn.UseDisabledTexture)
						{
							switch(btn.TextureType)
							{
								case 0://从文件创建
									texture=new Texture(btn.TextureFileDisabled);
									DrawUtil.Draw(texture,btn.Location.x,btn.Location.y);
									break;
								case 1://TextureRegion
									DrawUtil.Draw(btn.TextureRegionDisabled,btn.Location.x,btn.Location.y);
									break;
								case 2://TextureLibrary
									texture=TextureLibrary.Get(btn.TextureLibraryKeyDisabled,true);
									DrawUtil.Draw(texture,btn.Location.x,btn.Location.y);
									break;
								case 3://TextureAtlasLibrary
									if(btn.TextureAtlasRegionUseIndex)
									{
										// With indexing the disabled image uses the normal region
										// name with the disabled index; without it, the disabled
										// region name is used.
										DrawUtil.Draw(btn.TextureAtlasLibraryKey,btn.TextureAtlasRegionName,btn.TextureAtlasRegionIndexDisabled,btn.Location);
									}
									else
									{
										DrawUtil.Draw(btn.TextureAtlasLibraryKey,btn.TextureAtlasRegionNameDiabled,btn.Location);
									}
									break;
							}
						}
						else if(btn.IsPressedDown)
						{
							switch(btn.TextureType)
							{
								case 0://从文件创建
									texture=new Texture(btn.TextureFilePressed);
									DrawUtil.Draw(texture,btn.Location.x,btn.Location.y);
									break;
								case 1://TextureRegion
									DrawUtil.Draw(btn.TextureRegionPressed,btn.Location.x,btn.Location.y);
									break;
								case 2://TextureLibrary
									texture=TextureLibrary.Get(btn.TextureLibraryKeyPressed,true);
									DrawUtil.Draw(texture,btn.Location.x,btn.Location.y);
									break;
								case 3://TextureAtlasLibrary
									if(btn.TextureAtlasRegionUseIndex)
									{
										DrawUtil.Draw(btn.TextureAtlasLibraryKey,btn.TextureAtlasRegionName,btn.TextureAtlasRegionIndexPressed,btn.Location);
									}
									else
									{
										DrawUtil.Draw(btn.TextureAtlasLibraryKey,btn.TextureAtlasRegionNamePressed,btn.Location);
									}
									break;
							}
						}
						else
						{
							switch(btn.TextureType)
							{
								case 0://从文件创建
									texture=new Texture(btn.TextureFile);
									DrawUtil.Draw(texture,btn.Location.x,btn.Location.y);
									break;
								case 1://TextureRegion
									DrawUtil.Draw(btn.TextureRegion,btn.Location.x,btn.Location.y);
									break;
								case 2://TextureLibrary
									texture=TextureLibrary.Get(btn.TextureLibraryKey,true);
									DrawUtil.Draw(texture,btn.Location.x,btn.Location.y);
									break;
								case 3://TextureAtlasLibrary
									if(btn.TextureAtlasRegionUseIndex)
									{
										DrawUtil.Draw(btn.TextureAtlasLibraryKey,btn.TextureAtlasRegionName,btn.TextureAtlasRegionIndex,btn.Location);
									}
									else
									{
										DrawUtil.Draw(btn.TextureAtlasLibraryKey,btn.TextureAtlasRegionName,btn.Location);
									}
									break;
							}
						}
						// Same flush-then-dispose as the StaticImage path, for the per-frame file
						// texture.
						if(btn.TextureType==0)
						{
							DrawUtil.batch.flush();
							texture.dispose();
						}
					}

					//还原全局的默认颜色
					DrawUtil.SetColor(Color.WHITE);
				}
			}

		}
	}

	/**
	 * 根据名称获取UI元素
	 * @param name	UI元素名称
	 * @return 如果找到，则返回找到的UI对象，否则返回null
	 */
	public UIElement Get(String name)
	{
		int index=GetElementIndex(name);
		return index>=0?Elements.get(index):null;
	}

	/**
	 * 根据UI元素名字，获取其在列表中的索引（从0开始）
	 * @param name UI元素名字
	 * @return 如果找到，则返回索引值，否则返回 -1
	 */
	public int GetElementIndex(String name)
	{
		if(Elements!=null)
		{
			for(int i=0;i<Elements.size;i++)
			{
				// Linear search returning the first match; a null name argument matches nothing
				// because String.equals(null) is false.
				if(Elements.get(i).Name.equals(name))
				{
					return i;
				}
			}
		}
		else
		{
			return -1;
		}
		return -1;
	}

	/**
	 * 根据原始座标系统的UI元素位置和大小，返回相应的触摸区域，
	 * 注：因为触摸区域的左下角是座标原点，而UI元素的位置是左上角，所以进行了相应转换
	 * @param element 要取得触摸区域的UI元素
	 * @return 返回的区域对象
	 */
	public Rectangle GetElementTouchRect(UIElement element)
	{
		if(element==null)
		{
			return null;
		}
		else
		{
			// Flips y to a bottom-left origin: with OriginalScreenSize.y 480, Location.y 100 and
			// Size.y 50, the rectangle starts at y 330 and spans 330 to 380.
			return new Rectangle(element.Location.x,
				Utils.OriginalScreenSize.y-element.Location.y-element.Size.y,
				element.Size.x,element.Size.y);
		}
	}
	
	/**
	 * 处理触摸事件
	 */
	public void ProcessingUIEvents()
	{
		// Returning here skips every TouchTracker call, including the state update at the end.
		if(Locked || Elements==null || Elements.size==0) return;

		TouchTracker.StartTracking(_touchTrackerIndex);
		// Clearing the old release point stops a stale release from pairing with this new press.
		if(TouchTracker.IsFirstTouched(_touchTrackerIndex))//首次触控屏幕，记录首次触控时的座标
		{
			_firstTouchPoint=TouchTracker.GetLastTrackedTouchPoint(_touchTrackerIndex).cpy();
			_releaseTouchPoint=null;
		}
		else if(TouchTracker.IsReleased(_touchTrackerIndex))//手指离开屏幕时
		{
			// The first-touch point is kept so the loop below can test both points.
			_releaseTouchPoint=TouchTracker.GetLastTrackedTouchPoint(_touchTrackerIndex).cpy();
		}
		
		//遍历所有元素，处理其中的 Button 元素
		for(int i=0;i<Elements.size;i++)
		{
			UIElement element=Elements.get(i);
			if(element!=null && element.Enabled && element.Visible && element.getClass()==Button.class)
			{
				Button btn=(Button)element;
				Rectangle r=GetElementTouchRect(element);
				
				// Example: a press at (10,10) and a release at (12,11), both inside r, is a click;
				// a release outside r fires nothing, and both points stay set until the next first
				// touch.
				if(_firstTouchPoint!=null && _releaseTouchPoint!=null && 
					Utils.IsTouchPointInRectangle(_firstTouchPoint.x,_firstTouchPoint.y,r) && 
					Utils.IsTouchPointInRectangle(_releaseTouchPoint.x,_releaseTouchPoint.y,r))//手指离开屏幕时，如果满足触发条件，则触发相应的事件
				{
					// Code 300 is sent before 100, then the click sound plays if set.
					TriggerEvent(new UIEventArgs(this,300,this,element.Name));
					TriggerEvent(new UIEventArgs(this,100,this,element.Name));

					if(btn.SoundKeyClicked!=null)
					{
						AudioLibrary.PlaySound(btn.SoundKeyClicked);
					}

					btn.IsPressedDown=false;
					_firstTouchPoint=null;
					_releaseTouchPoint=null;
					TouchTracker.StopTracking(_touchTrackerIndex);
					// Only the first matching button in ZOrder gets the click; later buttons are
					// not updated this frame.
					break;//已经触发一个事件，退出循环，避免相同类型的多个事件一同触发
				}
				else if(Gdx.input.isTouched())
				{
					// Holds the previous pressed state so only transitions fire events.
					boolean flag=btn.IsPressedDown;
					if(_firstTouchPoint==null)
					{
						btn.IsPressedDown=false;
					}
					else
					{
						// Uses the raw current input position, not a point recorded by
						// TouchTracker.
						Vector2 touchPoint=new Vector2(Gdx.input.getX(),Gdx.input.getY());//取出手指当前触屏点
						btn.IsPressedDown=Utils.IsTouchPointInRectangle(_firstTouchPoint.x,_firstTouchPoint.y,r) && 
							Utils.IsTouchPointInRectangle(touchPoint.x,touchPoint.y,r);//同时满足：首次触屏点和当前触屏点都位于按钮的范围内
					}

					// Code 200 fires when a button becomes pressed; dragging off then fires 300,
					// and dragging back fires 200 again.
					if(btn.IsPressedDown && !flag)//按下了
					{
						TriggerEvent(new UIEventArgs(this,200,this,element.Name));
						if(btn.SoundKeyPressed!=null)
						{
							AudioLibrary.PlaySound(btn.SoundKeyPressed);
						}
					}
					else if(!btn.IsPressedDown && flag)
					{
						TriggerEvent(new UIEventArgs(this,300,this,element.Name));
					}
				}
			}
		}

		// Runs on every path through the loop, including after StopTracking in the click case.
		TouchTracker.UpdateTrackingState(_touchTrackerIndex);
	}
	
	/**
	 * 根据UI元素的名称删除一个元素
	 * @param name 要删除UI元素的名称
	 */
	public void Remove(String name)
	{
		int i=GetElementIndex(name);
		if(i>=0)//找到了元素
		{
			// The parent link is cleared; a name that is not found is ignored.
			Elements.get(i).Parent=null;
			Elements.removeIndex(i);
		}
	}
	
	/**
	 * 立即对列表中的元素按照Z顺序进行重新排序
	 */
	public void Reorder()
	{
		// Needed after changing the ZOrder of elements already added, since Add is the only other
		// place that sorts.
		if(Elements!=null)
		{
			Elements.sort();
		}
	}
}
