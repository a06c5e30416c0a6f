/*
 * Drives the whole game as the libGDX application listener. create sets up input, scaling, the
 * shared SpriteBatch, saved data, public resources, process and UI state, then starts at the first
 * logo step. Every render first calls Update, which ticks FrameTimer and dispatches on the
 * FlowControl phase and step to logic and UI input processing. It then clears the screen and draws
 * for the same phase and step, finishing with the black edges. UI widgets report back through
 * EventTriggered, which routes each event by the current phase and the widget that raised it.
 */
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
import com.game.function.Process;
import com.game.function.Resource;
import com.game.function.UI;
import com.welterel.gameframe.event.GameFrameEventArgs;
import com.welterel.gameframe.event.GameFrameListener;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.Utils;

public class Main implements ApplicationListener, InputProcessor, GameFrameListener{
	
	public static boolean IsPayInitialized = false;
	
	public static boolean IsPaySupported = false;
	
	public static boolean DialogShowing = false;
	
	public static boolean IsPaying = false;
	
	public static boolean PaySuccess = false;
	
	public static Integer PayNextStep = null;
	
	public static boolean PayCanceled = false;
	
	public static boolean HasSaved = false;
	
	/**
	 * Receives events raised by UI widgets. The exact-class test means only UIEventArgs itself is
	 * handled; any other event type, a subclass included, is ignored.
	 */
	@Override
	public void EventTriggered(GameFrameEventArgs args) {
		if(args.getClass() == UIEventArgs.class)
		{
			UIEventArgs uiEventArgs = (UIEventArgs)args;
         	// Routing depends on the current phase. Only Menu and Game have cases, so UI events
         	// that arrive during the Logo phase do nothing.
         	switch(FlowControl.GetCurrentPhase())
         	{
         	
	    		case Process.Menu:      		
	    			// Widgets are matched by reference against the static UI instances, so
	    			// TriggeringUI must be the very object held in UI; an unmatched widget falls
	    			// through to the break.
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
	    				// The mall prompt has its own handler; Update processes the prompt's input
	    				// on the MainMall step together with the mall's.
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
      		
	    		case Process.Game:      		
	    			// Game-phase widgets use the same reference test, and each maps to one
	    			// Logic.Game handler.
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
	    				// As in the menu, the game mall prompt's input is processed in the Mall
	    				// step alongside the mall's in Update.
	    				Logic.Game.MallPromptProcessingEvents(uiEventArgs);
	    			}
	    			break;
      		
         	}
		}
	}
	
	/**
	 * Set to this instance at the start of setup in create, before resources and UI are
	 * initialized.
	 */
	public static Main GameInstance = null;

	/**
	 * Single batch shared by all drawing: created in create, opened and closed once per frame in
	 * render, and disposed in dispose.
	 */
	public static SpriteBatch Batch = null;
	
	/**
	 * Forwards an event to the static listener; with no listener set, the event is dropped without
	 * error.
	 */
	public void TriggerEvent(AndroidEventArgs args)
	{
		if(androidListener != null)
		{
			androidListener.TriggerEvent(args);
		}
	}
	
	/**
	 * Static, so every Main instance forwards to the same listener; it stays null until assigned.
	 */
	public static AndroidEventListener androidListener = null;
	
    //Update the data used for rendering(Logic).
    public void Update()
    {
    	//update the timer
    	FrameTimer.TikTok();
    	
    	//update the game data
        switch (FlowControl.GetCurrentPhase()) 
        {

	        // The Logo phase runs only the current step's show method. It processes no UI input
	        // and makes no exit check.
	        case Process.Logo:     		
	    		switch (FlowControl.GetCurrentStep()) 
	    		{
	    		case Process.Step_Logo_MM:
	    			Logic.Logo.ShowMMLogo();
	    			break;
	    		case Process.Step_Logo_Soco:
	    			Logic.Logo.ShowSocoLogo();
	    			break;
	    		case Process.Step_Logo_Inch:
	    			Logic.Logo.ShowInchLogo();
	    			break;
	    		}
	    		break;
	    		
	    	// Each menu step either loads or processes input for the visible screen; drawing for
	    	// the same step happens later in render.
	    	case Process.Menu:      		
	    		switch (FlowControl.GetCurrentStep())
				{
				// Steps with no case here, such as PayInit and the pay steps, process no UI, but
				// DetectExit still runs.
				case Process.PhaseMenu.Load:
					Logic.Menu.Load();
					break;
				case Process.PhaseMenu.MainDefault:
					UI.MenuMainDefault.ProcessingUIEvents();
					break;
				case Process.PhaseMenu.MainInstall:
					UI.MenuMainInstall.ProcessingUIEvents();
					break;
				case Process.PhaseMenu.MainMall:
					UI.MenuMainMall.ProcessingUIEvents();
					// Both the mall and its prompt process input on this step.
					UI.MenuMainMallPrompt.ProcessingUIEvents();
					break;
				case Process.PhaseMenu.MainRank:
					UI.MenuMainRank.ProcessingUIEvents();
					break;
				case Process.PhaseMenu.HelpLeft:
					UI.MenuHelpLeft.ProcessingUIEvents();
					break;
				case Process.PhaseMenu.HelpRight:
					UI.MenuHelpRight.ProcessingUIEvents();
					break;
				case Process.PhaseMenu.About:
					UI.MenuAbout.ProcessingUIEvents();
					break;
				default:
				}

				Logic.Menu.DetectExit();
				break;
        		
	    	// In the Game phase only Play advances the game. UI input is processed first and
	    	// Logic.Game.Update second, so this frame's input affects this frame's update.
	    	case Process.Game:
	    		switch (FlowControl.GetCurrentStep())
		        {
		        case Process.PhaseGame.Load:
		        	Logic.Game.Load();
		        	break;
		        case Process.PhaseGame.Open:
		        	Logic.Game.OpenRun();
		            break;
		        case Process.PhaseGame.Play:
		        	UI.GameMain.ProcessingUIEvents();
                    Logic.Game.Update();
                    break;
		        case Process.PhaseGame.Menu:
		        	// The Menu, Over and Mall steps only process their own UI and never call
		        	// Logic.Game.Update, so game state holds still while render keeps drawing it.
		        	UI.GameMenu.ProcessingUIEvents();
		            break;
		        case Process.PhaseGame.Over:
		        	UI.GameOver.ProcessingUIEvents();
		            break;
		        case Process.PhaseGame.Mall:
		        	UI.GameMall.ProcessingUIEvents();
		        	UI.GameMallPrompt.ProcessingUIEvents();
		            break;
		        }

            	// The exit check runs after the step switch on every Game frame, including the
            	// Load and Open steps and the pay steps.
            	Logic.Game.DetectExit();
            	break;

        }
    }

    /**
     * Setup runs in this order: input handling and screen scaling, then the shared batch, saved
     * data, public resources, Process and UI initialization, and the logo assets.
     */
    @Override
    public void create() {
      	Gdx.input.setInputProcessor(this);
      	Utils.SetScale(800, 480);
    	// The black edges made here are drawn at the end of every render call, over everything
    	// else.
    	Utils.CreateBlackEdge();
    	// With the back key caught, the platform does not act on it, and keyUp receives Keys.BACK
    	// so it can set the exit flag.
    	Gdx.input.setCatchBackKey(true);
    	
    	Main.GameInstance = this;

    	Batch = new SpriteBatch();

        Archive.Load();

        Resource.Public.Load();

        Process.Initialization();

        UI.InitializationUI();
        
        Resource.Logo.Load();
        
        // Setting the phase is the last step, so the first Update starts at the first logo.
        FlowControl.ChangePhaseAndStep(Process.Logo, Process.Step_Logo_MM);
    }

    @Override
    public void dispose() {
    	// Only the batch created in create is disposed here.
    	Batch.dispose();
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Key presses are ignored; the back and escape keys act on release, in keyUp.
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keyCode) {
        // Back and Escape only raise a flag here and leave acting on it to the per-frame code.
        // false is returned either way, so the key is never reported as handled.
        if (keyCode == Keys.BACK || keyCode == Keys.ESCAPE)
        {
        	Value.ExitGame.IsReadyToExit = true;
        }
        return false;
    }

    @Override
    public void pause(){
        // Only a running game is switched to the pause menu.
        if (FlowControl.GetCurrentPhase() == Process.Game && FlowControl.GetCurrentStep() == Process.PhaseGame.Play)
        {
        	// The game menu's audio button is refreshed before the step switch to the menu.
        	UI.UpdateGameMenuAudioButton();
            FlowControl.ChangeStep(Process.PhaseGame.Menu);
            // Prop timers are paused together with the switch to the pause menu.
            Map.PausedPropsTime();
        }

        // Saving runs on every pause, in every phase and step, not only during play.
        Archive.Save();
    }

    /**
     * Each frame runs Update before any drawing, so the frame shows the state left by this frame's
     * logic.
     */
    @Override
    public void render() {
    	//Logic
    	Update();
    	
    	//Graphics
      	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    	// All drawing below happens between begin and end on the shared batch.
    	Batch.begin();
        switch (FlowControl.GetCurrentPhase())
        {

        	case Process.Logo:
        		// All three logo steps draw through the same UI.Logo.
        		UI.Logo.Draw();
	            break;
	            
        	case Process.Menu:
	        	switch (FlowControl.GetCurrentStep()) 
	        	{
	        		case Process.PhaseMenu.Load:
		        		UI.Load.Draw();
		        		break;
	        		case Process.PhaseMenu.MainDefault:
	                	UI.MenuMainDefault.Draw();
	        			break;
	        		case Process.PhaseMenu.MainInstall:
			        	// The install, mall and rank screens draw through Logic render methods
			        	// rather than a UI Draw call.
			        	Logic.Menu.MainInstallRender();
	        			break;
	        		case Process.PhaseMenu.MainMall:
	        		// The mall and both pay steps draw the mall. The pay steps have no Update case,
	        		// so they only draw.
	        		case Process.PhaseMenu.Pay1:
	        		case Process.PhaseMenu.Pay2:
			        	Logic.Menu.MainMallRender();
	        			break;
	        		case Process.PhaseMenu.MainRank:
			        	Logic.Menu.MainRankRender();
	        			break;
	        		case Process.PhaseMenu.HelpLeft:
	                    UI.MenuHelpLeft.Draw();
	        			break;
	        		case Process.PhaseMenu.HelpRight:
	                    UI.MenuHelpRight.Draw();
	        			break;
	        		case Process.PhaseMenu.About:
	                    UI.MenuAbout.Draw();
	        			break;
	        		// PayInit shows the loading screen and processes no UI in Update.
	        		case Process.PhaseMenu.PayInit:
		        		UI.Load.Draw();
	        			break;
	        	}
	        	break;
	        	
        	case Process.Game:
	        	switch (FlowControl.GetCurrentStep()) 
	        	{
	        		// The game's Load step draws the loading screen, as the menu's Load and
	        		// PayInit steps do.
	        		case Process.PhaseGame.Load:
		        		UI.Load.Draw();
		        		break;
	        		case Process.PhaseGame.Open:
	                    // Open and Play draw the same scene. In later steps the overlays are drawn
	                    // after the scene so they appear on top.
	                    Logic.Game.Render();
	                    Logic.Game.GameMainRender();
	        			break;
	        		case Process.PhaseGame.Play:
		            	Logic.Game.Render();
		                Logic.Game.GameMainRender();
	        			break;
	        		case Process.PhaseGame.Menu:
		            	Logic.Game.Render();
		            	Logic.Game.GameMainRender();
		            	UI.GameMenu.Draw();
	        			break;
	        		case Process.PhaseGame.Over:
		            	Logic.Game.Render();
		            	Logic.Game.GameMainRender();
		                Logic.Game.GameOverRender();
	        			break;
	        		case Process.PhaseGame.Mall:
	        		// The mall and both pay steps draw the mall over the scene. Only the mall processes
	        		// mall input in Update.
	        		case Process.PhaseGame.Pay2:
	        		case Process.PhaseGame.Pay1:
		            	Logic.Game.Render();
		            	Logic.Game.GameMainRender();
		            	Logic.Game.GameMallRender();
	        			break;
	        	}
	        	break;

        }
    	// The black edges are drawn after the phase's content and before the batch ends, so they
    	// lie on top of everything drawn this frame.
    	DrawUtil.DrawBlackEdge();
    	Batch.end();
    }

    /**
     * Window size changes are not handled; scaling is set once in create.
     */
    @Override
    public void resize(int width, int height) {

    }

    /**
     * Nothing is restored on resume, so a game that pause switched to the pause menu stays there
     * until the player acts.
     */
    @Override
    public void resume(){

    }

    /**
     * The scroll, touch and mouse callbacks all do nothing and return false. UI input is handled
     * each frame by the ProcessingUIEvents calls in Update instead.
     */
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
        // Returning false leaves the touch release unconsumed.
        return false;
    }
}
