/*
 * Base type for UI elements, holding name, ZOrder, flags, position, size and owning GameUI, and
 * ordered by ZOrder for GameUI's sorting.
 */
package com.welterel.gameframe.ui;

import com.badlogic.gdx.math.Vector2;

/**
 * UI元素的基础类
 * 
 */
public class UIElement implements Comparable<UIElement>
{
	//属性
	public String Name=null;//名称
	public int ZOrder=0;//Z顺序
	public boolean Enabled=true;//是否生效
	public boolean Visible=true;//是否可见
	public Vector2 Location=new Vector2();//位置
	public Vector2 Size=new Vector2();//尺寸大小
	public GameUI Parent=null;//其所属的GameUI对象

	//方法
	public UIElement(String name)
	{
		Name=name;
	}
	
	@Override
	public int compareTo(UIElement element)
	{
		// A null argument compares as smaller; ZOrder 2 against 5 gives -1.
		if(element==null || this.ZOrder>element.ZOrder) return 1;
		else if(this.ZOrder<element.ZOrder) return -1;
		else return 0;
	}
}
