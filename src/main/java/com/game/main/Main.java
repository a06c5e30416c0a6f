package com.game.main;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.data.Value;
import com.game.function.Archive;
import com.game.function.FrameTimer;
import com.game.function.Map;
import com.game.function.Resource;
import com.game.function.UI;
import com.welterel.gameframe.event.GameFrameEventArgs;
import com.welterel.gameframe.event.GameFrameListener;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.Utils;

/**
 * Game entry point. Phases are 1 Logo, 2 Menu and 3 Game; the step within a phase selects the
 * screen that is updated and drawn.
 */
public class Main implements ApplicationListener, InputProcessor, GameFrameListener{
	
	public static boolean IsPayInitialized = false;
	
	public static boolean IsPaySupported = false;
	
	public static boolean DialogShowing = false;
	
	public static boolean IsPaying = false;
	
	public static boolean PaySuccess = false;
	
	public static Integer PayNextStep = null;
	
	public static boolean PayCanceled = false;
	
	public static boolean HasSaved = false;
	
	@Override
	public void EventTriggered(GameFrameEventArgs args) {
		// This is an exact class comparison, so a subclass of UIEventArgs is not dispatched.
		if(args.getClass() == UIEventArgs.class)
		{
			UIEventArgs uiEventArgs = (UIEventArgs)args;
         	// Events that arrive in the logo phase match no case and are ignored.
         	switch(FlowControl.GetCurrentPhase())
         	{
         	
	    		case 2://Menu      		
	    			// Routing compares UI instances by identity, so each screen object reaches
	    			// only its own handler.
	    			if(uiEventArgs.TriggeringUI == UI.MenuMainDefault)
	    			{
	    				Logic.Menu.MainDefaultProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.MenuMainInstall)
	    			{
	    				Logic.Menu.MainInstallProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.MenuMainMall)
	    			{
	    				Logic.Menu.MainMallProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.MenuMainMallPrompt)
	    			{
	    				Logic.Menu.PromptProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.MenuMainRank)
	    			{
	    				Logic.Menu.MainRankProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.MenuHelpLeft)
	    			{
	    				Logic.Menu.HelpLeftProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.MenuHelpRight)
	    			{
	    				Logic.Menu.HelpRightProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.MenuAbout)
	    			{
	    				Logic.Menu.MainAboutProcessingEvents(uiEventArgs);
	    			}
	    			break;
      		
	    		case 3://Game      		
	    			if(uiEventArgs.TriggeringUI == UI.GameMain)
	    			{
	    				Logic.Game.MainProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.GameMenu)
	    			{
	    				Logic.Game.MenuProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.GameOver)
	    			{
	    				Logic.Game.OverProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.GameMall)
	    			{
	    				Logic.Game.MallProcessingEvents(uiEventArgs);
	    			}
	    			else if(uiEventArgs.TriggeringUI == UI.GameMallPrompt)
	    			{
	    				Logic.Game.MallPromptProcessingEvents(uiEventArgs);
	    			}
	    			break;
      		
         	}
		}
	}
	
	public static Main GameInstance = null;

	public static SpriteBatch Batch = null;
	
	/**
	 * This does nothing while androidListener is null.
	 */
	public void TriggerEvent(AndroidEventArgs args)
	{
		if(androidListener != null)
		{
			androidListener.TriggerEvent(args);
		}
	}
	
	public static AndroidEventListener androidListener = null;
	
    //Update the data used for rendering(Logic).
    public void Update()
    {
    	//update the timer
    	FrameTimer.TikTok();
    	
    	//update the game data
        switch (FlowControl.GetCurrentPhase()) 
        {

	        case 1://Logo     		
	    		// Logo steps 1 to 3 each show one logo.
	    		switch (FlowControl.GetCurrentStep()) 
	    		{
	    		case 1:
	    			Logic.Logo.ShowMMLogo();
	    			break;
	    		case 2:
	    			Logic.Logo.ShowSocoLogo();
	    			break;
	    		case 3:
	    			Logic.Logo.ShowInchLogo();
	    			break;
	    		}
	    		break;
	    		
	    	case 2://Menu      		
	    		switch (FlowControl.GetCurrentStep())
				{
				// Step 0 loads the menu. Steps with no case here, such as 7 to 10, process no UI,
				// but DetectExit still runs.
				case 0:
					Logic.Menu.Load();
					break;
				case 1:
					UI.MenuMainDefault.ProcessingUIEvents();
					break;
				case 2:
					UI.MenuMainInstall.ProcessingUIEvents();
					break;
				case 3:
					UI.MenuMainMall.ProcessingUIEvents();
					// Both the mall and its prompt process input on step 3.
					UI.MenuMainMallPrompt.ProcessingUIEvents();
					break;
				case 4:
					UI.MenuMainRank.ProcessingUIEvents();
					break;
				case 5:
					UI.MenuHelpLeft.ProcessingUIEvents();
					break;
				case 6:
					UI.MenuHelpRight.ProcessingUIEvents();
					break;
				case 11:
					UI.MenuAbout.ProcessingUIEvents();
					break;
				default:
				}

				// This runs on every menu frame, whatever the step.
				Logic.Menu.DetectExit();
				break;
        		
	    	case 3://Game
	    		switch (FlowControl.GetCurrentStep())
		        {
		        case 0:
		        	Logic.Game.Load();
		        	break;
		        case 1:
		        	Logic.Game.OpenRun();
		            break;
		        case 2:
		        	// UI input is processed before the game update within the same frame.
		        	UI.GameMain.ProcessingUIEvents();
                    Logic.Game.Update();
                    break;
		        case 3:
		        	UI.GameMenu.ProcessingUIEvents();
		            break;
		        case 4:
		        	UI.GameOver.ProcessingUIEvents();
		            break;
		        case 5:
		        	UI.GameMall.ProcessingUIEvents();
		        	UI.GameMallPrompt.ProcessingUIEvents();
		            break;
		        }

            	// This runs on every game frame, including while loading.
            	Logic.Game.DetectExit();
            	break;

        }
    }

    @Override
    public void create() {
      	// Input is routed here first, so keyUp receives BACK and ESCAPE.
      	Gdx.input.setInputProcessor(this);
      	Utils.SetScale(800, 480);
    	Utils.CreateBlackEdge();
    	// With the back key caught, BACK reaches keyUp instead of leaving the app.
    	Gdx.input.setCatchBackKey(true);
    	
    	Main.GameInstance = this;

    	Batch = new SpriteBatch();

        // The archive is loaded before resources and UI are set up.
        Archive.Load();

        Resource.Public.Load();

        com.game.function.Process.Initialization();

        // This runs after Resource.Public.Load and Process.Initialization.
        UI.InitializationUI();
        
        Resource.Logo.Load();
        
        // Setting the phase is the last step, so the first Update starts at Logo step 1.
        FlowControl.ChangePhaseAndStep(1, 1);
    }

    @Override
    public void dispose() {
    	Batch.dispose();
    }

    @Override
    public boolean keyDown(int keyCode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keyCode) {
        // BACK and ESCAPE only set the exit flag. Returning false leaves the event unconsumed.
        if (keyCode == Keys.BACK || keyCode == Keys.ESCAPE)
        {
        	Value.ExitGame.IsReadyToExit = true;
        }
        return false;
    }

    @Override
    public void pause(){
        // Only a running game (phase 3, step 2) is switched to the pause menu, step 3.
        if (FlowControl.GetCurrentPhase() == 3 && FlowControl.GetCurrentStep() == 2)
        {
        	// The pause menu's audio button is updated before the step changes.
        	UI.UpdateGameMenuAudioButton();
            FlowControl.ChangeStep(3);
            // Prop timers are paused together with the switch to step 3.
            Map.PausedPropsTime();
        }

        // Saving happens on every pause, in every phase.
        Archive.Save();
    }

    @Override
    public void render() {
    	//Logic
    	Update();
    	
    	//Graphics
      	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    	// All drawing for the frame happens between begin and end.
    	Batch.begin();
        switch (FlowControl.GetCurrentPhase())
        {

        	case 1:
        		UI.Logo.Draw();
	            break;
	            
        	case 2: //Menu
	        	switch (FlowControl.GetCurrentStep()) 
	        	{
	        		case 0:
		        		UI.Load.Draw();
		        		break;
	        		case 1:
	                	UI.MenuMainDefault.Draw();
	        			break;
	        		case 2:
			        	Logic.Menu.MainInstallRender();
	        			break;
	        		case 3:
	        		// Menu steps 3, 8 and 9 all draw the mall. Steps 8 and 9 have no Update case,
	        		// so they only draw.
	        		case 8:
	        		case 9:
			        	Logic.Menu.MainMallRender();
	        			break;
	        		case 4:
			        	Logic.Menu.MainRankRender();
	        			break;
	        		case 5:
	                    UI.MenuHelpLeft.Draw();
	        			break;
	        		case 6:
	                    UI.MenuHelpRight.Draw();
	        			break;
	        		case 11:
	                    UI.MenuAbout.Draw();
	        			break;
	        		// Step 7 shows the loading screen and processes no UI in Update.
	        		case 7:
		        		UI.Load.Draw();
	        			break;
	        	}
	        	break;
	        	
        	case 3: //Game
	        	switch (FlowControl.GetCurrentStep()) 
	        	{
	        		case 0:
		        		UI.Load.Draw();
		        		break;
	        		case 1:
	                    // Steps 1 and 2 draw the same scene. In later steps the overlays are drawn
	                    // after the scene so they appear on top.
	                    Logic.Game.Render();
	                    Logic.Game.GameMainRender();
	        			break;
	        		case 2:
		            	Logic.Game.Render();
		                Logic.Game.GameMainRender();
	        			break;
	        		case 3:
		            	Logic.Game.Render();
		            	Logic.Game.GameMainRender();
		            	UI.GameMenu.Draw();
	        			break;
	        		case 4:
		            	Logic.Game.Render();
		            	Logic.Game.GameMainRender();
		                Logic.Game.GameOverRender();
	        			break;
	        		case 5:
	        		// Game steps 5, 8 and 9 draw the mall over the scene. Only step 5 processes
	        		// mall input in Update.
	        		case 9:
	        		case 8:
		            	Logic.Game.Render();
		            	Logic.Game.GameMainRender();
		            	Logic.Game.GameMallRender();
	        			break;
	        	}
	        	break;

        }
    	// The black edge is drawn last, on top of every phase, inside the same batch.
    	DrawUtil.DrawBlackEdge();
    	Batch.end();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume(){

    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }
}
