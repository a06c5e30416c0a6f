/*
 * Builds every screen layer of the game as a static GameUI field, each filled with named
 * StaticImage and Button widgets, and offers helpers that later show, hide, enable or lock those
 * widgets by name. InitializationUI has to run before any Set, Close or Update helper, because
 * each helper reads a field that stays null until its Create method has run. Widgets are found
 * again by the string passed to their constructor, so every name used in a lookup must match the
 * one given when the widget was built. The mall and its prompt box exist twice, once over the menu
 * and once in the game, built the same way from different atlases. Audio's music and sound state
 * decides which button of each audio pair is shown.
 */
package com.game.function;

import com.game.data.Location;
import com.game.main.Main;
import com.welterel.gameframe.ui.Button;
import com.welterel.gameframe.ui.GameUI;
import com.welterel.gameframe.ui.StaticImage;

/**
 * All members are static, so the whole program shares one set of layers and no instance is needed
 * to reach them.
 */
public class UI
{
	/*
	 * Main
	 */
	public static GameUI Load = null;
	/**
	 * Holds three logo images at one spot, and only one of them is visible when the layer is
	 * built.
	 */
	public static GameUI Logo = null;

	/*
	 * Menu
	 */
	public static GameUI MenuLoad = null;
	/**
	 * Main menu layer with seven widgets, five of which SetMenuEnabled switches on and off
	 * together.
	 */
	public static GameUI MenuMainDefault = null;
	/**
	 * Settings layer whose music and sound button pairs are kept in step with Audio by
	 * UpdateMenuMainAudioButton.
	 */
	public static GameUI MenuMainInstall = null;
	public static GameUI MenuMainMall = null;
	/**
	 * Message box drawn over MenuMainMall. Its widgets start hidden and are revealed by
	 * SetMenuMallPromptBox and hidden again by CloseMenuMallPromptBox.
	 */
	public static GameUI MenuMainMallPrompt = null;
	public static GameUI MenuMainRank = null;
	/**
	 * The help screen is split into two layers, a left page and a right page, both built by
	 * CreateMenuHelp.
	 */
	public static GameUI MenuHelpLeft = null;
	public static GameUI MenuHelpRight = null;
	public static GameUI MenuAbout = null;

	/*
	 * Game
	 */
	public static GameUI GameMain = null;
	/**
	 * Pause layer. Its music and sound pairs are refreshed by UpdateGameMenuAudioButton.
	 */
	public static GameUI GameMenu = null;
	public static GameUI GameOver = null;
	public static GameUI GameMall = null;
	/**
	 * Game-side twin of MenuMainMallPrompt, with the same widget names but images from
	 * "Game/pack".
	 */
	public static GameUI GameMallPrompt = null;

	/**
	 * Undoes SetGameMallPromptBox by hiding all seven widgets of GameMallPrompt, the message
	 * images as well as the background and the confirm button. It needs CreateGameMallPrompt to
	 * have run first, or the field is still null.
	 */
	public static void CloseGameMallPromptBox()
	{
		// These seven names are exactly the widgets added in CreateGameMallPrompt. A message image
		// added there also needs a matching hide line here, or it stays on screen after the box is
		// closed.
		GameMallPrompt.<StaticImage>Get("NoticeBg").Visible = false;
		GameMallPrompt.<StaticImage>Get("MainMenuMilkFull").Visible = false;
		GameMallPrompt.<StaticImage>Get("MainMenuAmuletFull").Visible = false;
		GameMallPrompt.<StaticImage>Get("MainMenuArmsMaxUpgrade").Visible = false;
		GameMallPrompt.<StaticImage>Get("MainMenuNoMoney").Visible = false;
		GameMallPrompt.<StaticImage>Get("MainMenuBuySucceed").Visible = false;
		// The confirm button is hidden too, so a closed box leaves no clickable widget on the
		// layer.
		GameMallPrompt.<Button>Get("DetermineButton").Visible = false;
	}

	/**
	 * Menu-side copy of CloseGameMallPromptBox. It acts on MenuMainMallPrompt and uses the same
	 * seven widget names as CreateMenuMainMallPrompt.
	 */
	public static void CloseMenuMallPromptBox()
	{
		MenuMainMallPrompt.<StaticImage>Get("NoticeBg").Visible = false;
		MenuMainMallPrompt.<StaticImage>Get("MainMenuMilkFull").Visible = false;
		MenuMainMallPrompt.<StaticImage>Get("MainMenuAmuletFull").Visible = false;
		MenuMainMallPrompt.<StaticImage>Get("MainMenuArmsMaxUpgrade").Visible = false;
		MenuMainMallPrompt.<StaticImage>Get("MainMenuNoMoney").Visible = false;
		MenuMainMallPrompt.<StaticImage>Get("MainMenuBuySucceed").Visible = false;
		MenuMainMallPrompt.<Button>Get("DetermineButton").Visible = false;
	}

	/**
	 * Builds the in-game overlay: four icons and a pause button. Every widget has ZOrder -8, and
	 * the pause button plays a sound when clicked.
	 */
	public static void CreateGameMainUI()
	{
		// Each layer is tied to the running game instance and the shared batch from Main, so both
		// must exist before any Create method runs.
		GameMain = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage GoldPicture = new StaticImage("GoldPicture", "Game/pack", "Gold");
		// Position and size come from the central Location tables. Moving this widget on screen
		// means changing Location.Picture.GameMain, not this code.
		GoldPicture.Location = Location.Picture.GameMain.Gold.cpy();
		GoldPicture.Size = Location.Picture.GameMain.GoldSize.cpy();
		GoldPicture.ZOrder = -8;
		StaticImage HPPicture = new StaticImage("HPPicture", "Game/pack", "HP");
		HPPicture.Location = Location.Picture.GameMain.HP.cpy();
		HPPicture.Size = Location.Picture.GameMain.HPSize.cpy();
		HPPicture.ZOrder = -8;
		StaticImage MilkPicture = new StaticImage("MilkPicture", "Game/pack", "Milk");
		MilkPicture.Location = Location.Picture.GameMain.Milk.cpy();
		MilkPicture.Size = Location.Picture.GameMain.MilkSize.cpy();
		MilkPicture.ZOrder = -8;
		StaticImage AmuletPicture = new StaticImage("AmuletPicture", "Game/pack", "Amulet");
		AmuletPicture.Location = Location.Picture.GameMain.Amulet.cpy();
		AmuletPicture.Size = Location.Picture.GameMain.AmuletSize.cpy();
		AmuletPicture.ZOrder = -8;

		Button PauseButton = new Button("PauseButton", "Game/pack", "pauseup", "pausedown");
		PauseButton.Location = Location.Button.GameMain.Pause.cpy();
		PauseButton.Size = Location.Button.GameMain.PauseSize.cpy();
		PauseButton.ZOrder = -8;
		// The click sound is keyed by an asset path. The path must match a sound file that the
		// audio loader can find.
		PauseButton.SoundKeyClicked = "Audio/Sound/Game/pause.ogg";

		// An exception from Add stops the rest of the Adds. Widgets after the one that failed are
		// then missing, and lookups such as SetGameEnabled("PauseButton") fail on them later.
		try
		{
			GameMain.Add(GoldPicture);
			GameMain.Add(HPPicture);
			GameMain.Add(MilkPicture);
			GameMain.Add(AmuletPicture);

			GameMain.Add(PauseButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the in-game shop. Its widgets and names match CreateMenuMainMall, so both shops can
	 * be driven the same way, but its images come from "Game/pack". Its positions still come from
	 * the MenuMain entries of Location, so the two shops line up on screen.
	 */
	public static void CreateGameMall()
	{
		GameMall = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage MainMenuBackgroundMallPicture = new StaticImage("MainMenuBackgroundMallPicture", "Game/pack", "mallbg");
		MainMenuBackgroundMallPicture.Location = Location.Picture.MenuMain.BackgroundMall.cpy();
		MainMenuBackgroundMallPicture.Size = Location.Picture.MenuMain.BackgroundMallSize.cpy();
		// The background sits at ZOrder -5 and the buttons at -4, one step above it.
		MainMenuBackgroundMallPicture.ZOrder = -5;
		// The three buy buttons share the "buyup"/"buydown" images and differ only by name and
		// position. Code that handles a click tells them apart by name.
		Button MilkButton = new Button("MilkButton", "Game/pack", "buyup", "buydown");
		MilkButton.Location = Location.Button.MenuMain.Milk.cpy();
		MilkButton.Size = Location.Button.MenuMain.MilkSize.cpy();
		MilkButton.ZOrder = -4;
		Button AmuletButton = new Button("AmuletButton", "Game/pack", "buyup", "buydown");
		AmuletButton.Location = Location.Button.MenuMain.Amulet.cpy();
		AmuletButton.Size = Location.Button.MenuMain.AmuletSize.cpy();
		AmuletButton.ZOrder = -4;
		Button ArmsUpgradeButton = new Button("ArmsUpgradeButton", "Game/pack", "buyup", "buydown");
		ArmsUpgradeButton.Location = Location.Button.MenuMain.ArmsUpgrade.cpy();
		ArmsUpgradeButton.Size = Location.Button.MenuMain.ArmsUpgradeSize.cpy();
		ArmsUpgradeButton.ZOrder = -4;
		Button RechargeButton = new Button("RechargeButton", "Game/pack", "rechargeup", "rechargedown");
		RechargeButton.Location = Location.Button.MenuMain.Recharge.cpy();
		RechargeButton.Size = Location.Button.MenuMain.RechargeSize.cpy();
		RechargeButton.ZOrder = -4;
		// Only Recharge and Close get a click sound here, and the three buy buttons are silent.
		RechargeButton.SoundKeyClicked = "Audio/Sound/Public/buy.ogg";
		Button CloseMallButton = new Button("CloseMallButton", "Game/pack", "backup", "backdown");
		CloseMallButton.Location = Location.Button.MenuMain.CloseMall.cpy();
		CloseMallButton.Size = Location.Button.MenuMain.CloseMallSize.cpy();
		CloseMallButton.ZOrder = -4;
		CloseMallButton.SoundKeyClicked = "Audio/Sound/Public/cancel.ogg";

		try
		{
			GameMall.Add(MainMenuBackgroundMallPicture);
			GameMall.Add(MilkButton);
			GameMall.Add(AmuletButton);
			GameMall.Add(ArmsUpgradeButton);
			GameMall.Add(RechargeButton);
			GameMall.Add(CloseMallButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the in-game message box from a background, five message images and a confirm button,
	 * all hidden at first. SetGameMallPromptBox reveals one message plus the background and
	 * button, and CloseGameMallPromptBox hides all of them again.
	 */
	public static void CreateGameMallPrompt()
	{
		GameMallPrompt = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage NoticeBg = new StaticImage("NoticeBg", "Game/pack", "shopnoticebg");
		NoticeBg.Location = Location.Picture.MenuMain.NoticeBg.cpy();
		// ZOrder 0 for the images and 1 for the confirm button puts the prompt above the shop
		// widgets at -5 and -4, and the button above its own background.
		NoticeBg.ZOrder = 0;
		// Hidden at build time, so building the layer never shows an empty box.
		NoticeBg.Visible = false;
		StaticImage MainMenuMilkFull = new StaticImage("MainMenuMilkFull", "Game/pack", "shopmilkfull");
		MainMenuMilkFull.Location = Location.Picture.MenuMain.MilkFull.cpy();
		MainMenuMilkFull.Size = Location.Picture.MenuMain.MilkFullSize.cpy();
		MainMenuMilkFull.ZOrder = 0;
		MainMenuMilkFull.Visible = false;
		StaticImage MainMenuAmuletFull = new StaticImage("MainMenuAmuletFull", "Game/pack", "shopamuletfull");
		MainMenuAmuletFull.Location = Location.Picture.MenuMain.AmuletFull.cpy();
		MainMenuAmuletFull.Size = Location.Picture.MenuMain.AmuletFullSize.cpy();
		MainMenuAmuletFull.ZOrder = 0;
		MainMenuAmuletFull.Visible = false;
		StaticImage MainMenuArmsMaxUpgrade = new StaticImage("MainMenuArmsMaxUpgrade", "Game/pack", "shoparmmax");
		MainMenuArmsMaxUpgrade.Location = Location.Picture.MenuMain.ArmsMaxUpgrade.cpy();
		MainMenuArmsMaxUpgrade.Size = Location.Picture.MenuMain.ArmsMaxUpgradeSize.cpy();
		MainMenuArmsMaxUpgrade.ZOrder = 0;
		MainMenuArmsMaxUpgrade.Visible = false;
		StaticImage MainMenuNoMoney = new StaticImage("MainMenuNoMoney", "Game/pack", "shopnomoney");
		MainMenuNoMoney.Location = Location.Picture.MenuMain.NoMoney.cpy();
		MainMenuNoMoney.Size = Location.Picture.MenuMain.NoMoneySize.cpy();
		MainMenuNoMoney.ZOrder = 0;
		MainMenuNoMoney.Visible = false;
		StaticImage MainMenuBuySucceed = new StaticImage("MainMenuBuySucceed", "Game/pack", "shopsucceed");
		MainMenuBuySucceed.Location = Location.Picture.MenuMain.BuySucceed.cpy();
		// NoticeBg and MainMenuBuySucceed get no Size here, unlike the other message images.
		MainMenuBuySucceed.ZOrder = 0;
		MainMenuBuySucceed.Visible = false;

		// The prompt's single way to close it. It stays hidden until a message is shown, so it
		// cannot be clicked while the box is closed.
		Button DetermineButton = new Button("DetermineButton", "Game/pack", "confirmup", "confirmdown");
		DetermineButton.Location = Location.Button.MenuMain.Determine.cpy();
		DetermineButton.Size = Location.Button.MenuMain.DetermineSize.cpy();
		DetermineButton.ZOrder = 1;
		DetermineButton.Visible = false;
		DetermineButton.SoundKeyClicked = "Audio/Sound/Title/flippage.ogg";

		try
		{
			GameMallPrompt.Add(NoticeBg);
			GameMallPrompt.Add(MainMenuMilkFull);
			GameMallPrompt.Add(MainMenuAmuletFull);
			GameMallPrompt.Add(MainMenuArmsMaxUpgrade);
			GameMallPrompt.Add(MainMenuNoMoney);
			GameMallPrompt.Add(MainMenuBuySucceed);

			GameMallPrompt.Add(DetermineButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the pause menu: a background at ZOrder -9, three action buttons at -8 and two audio
	 * pairs. Continue and Mall play the confirm sound, and End plays the cancel sound.
	 */
	public static void CreateGameMenuUI()
	{
		GameMenu = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage MenuBackgroundPicture = new StaticImage("GameMenuBackgroundPicture", "Game/pack", "pausebg");
		MenuBackgroundPicture.Location = Location.Picture.GameMenu.Background.cpy();
		MenuBackgroundPicture.Size = Location.Picture.GameMenu.BackgroundSize.cpy();
		MenuBackgroundPicture.ZOrder = -9;

		Button ContinueButton = new Button("ContinueButton", "Game/pack", "continueup",
				"continuedown");
		ContinueButton.Location = Location.Button.GameMenu.Continue.cpy();
		ContinueButton.Size = Location.Button.GameMenu.ContinueSize.cpy();
		ContinueButton.ZOrder = -8;
		ContinueButton.SoundKeyClicked = "Audio/Sound/Public/confirm.ogg";
		Button EndButton = new Button("EndButton", "Game/pack", "quitup", "quitdown");
		EndButton.Location = Location.Button.GameMenu.End.cpy();
		EndButton.Size = Location.Button.GameMenu.EndSize.cpy();
		EndButton.ZOrder = -8;
		EndButton.SoundKeyClicked = "Audio/Sound/Public/cancel.ogg";
		Button MallButton = new Button("MallButton", "Game/pack", "mallup", "malldown");
		MallButton.Location = Location.Button.GameMenu.Mall.cpy();
		MallButton.Size = Location.Button.GameMenu.MallSize.cpy();
		MallButton.ZOrder = -8;
		MallButton.SoundKeyClicked = "Audio/Sound/Public/confirm.ogg";
		// MusicOpenButton carries the "musclose" images and shares its spot with MusicCloseButton,
		// which carries "musopen". Only one of the pair is shown at a time, so the visible image
		// always matches the current music state.
		Button MusicOpenButton = new Button("MusicOpenButton", "Game/pack", "muscloseup", "musclosedown");
		MusicOpenButton.Location = Location.Button.GameMenu.Music.cpy();
		MusicOpenButton.Size = Location.Button.GameMenu.MusicSize.cpy();
		MusicOpenButton.ZOrder = -8;
		// Both buttons of the pair are visible right after building. UpdateGameMenuMusicButton
		// must run before the menu is shown so that one of them gets hidden.
		Button MusicCloseButton = new Button("MusicCloseButton", "Game/pack", "musopenup", "musopendown");
		MusicCloseButton.Location = Location.Button.GameMenu.Music.cpy();
		MusicCloseButton.Size = Location.Button.GameMenu.MusicSize.cpy();
		MusicCloseButton.ZOrder = -8;
		// Sound pair, built the same way as the music pair and switched by
		// UpdateGameMenuSoundButton.
		Button SoundOpenButton = new Button("SoundOpenButton", "Game/pack", "sndcloseup", "sndclosedown");
		SoundOpenButton.Location = Location.Button.GameMenu.Sound.cpy();
		SoundOpenButton.Size = Location.Button.GameMenu.SoundSize.cpy();
		SoundOpenButton.ZOrder = -8;
		Button SoundCloseButton = new Button("SoundCloseButton", "Game/pack", "sndopenup", "sndopendown");
		SoundCloseButton.Location = Location.Button.GameMenu.Sound.cpy();
		SoundCloseButton.Size = Location.Button.GameMenu.SoundSize.cpy();
		SoundCloseButton.ZOrder = -8;

		try
		{
			GameMenu.Add(MenuBackgroundPicture);

			GameMenu.Add(ContinueButton);
			GameMenu.Add(EndButton);
			GameMenu.Add(MallButton);
			// Lookup is by name, so the order of these Adds does not affect which button the
			// Update methods change.
			GameMenu.Add(MusicOpenButton);
			GameMenu.Add(MusicCloseButton);
			GameMenu.Add(SoundOpenButton);
			GameMenu.Add(SoundCloseButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the game-over screen: a background at -9 and End, Again and Mall buttons at -8. The
	 * names EndButton and MallButton are also used in other layers, which is harmless because each
	 * GameUI looks names up only among its own widgets.
	 */
	public static void CreateGameOverUI()
	{
		GameOver = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage GameOverBackgroundPicture = new StaticImage("GameOverBackgroundPicture", "Game/pack", "gameoverbg");
		GameOverBackgroundPicture.Location = Location.Picture.GameOver.Background.cpy();
		GameOverBackgroundPicture.Size = Location.Picture.GameOver.BackgroundSize.cpy();
		GameOverBackgroundPicture.ZOrder = -9;

		Button EndButton = new Button("EndButton", "Game/pack", "quitup", "quitdown");
		EndButton.Location = Location.Button.GameOver.End.cpy();
		EndButton.Size = Location.Button.GameOver.EndSize.cpy();
		EndButton.ZOrder = -8;
		EndButton.SoundKeyClicked = "Audio/Sound/Public/cancel.ogg";
		Button AgainButton = new Button("AgainButton", "Game/pack", "playagainup", "playagaindown");
		AgainButton.Location = Location.Button.GameOver.Again.cpy();
		AgainButton.Size = Location.Button.GameOver.AgainSize.cpy();
		AgainButton.ZOrder = -8;
		AgainButton.SoundKeyClicked = "Audio/Sound/Public/confirm.ogg";
		Button MallButton = new Button("MallButton", "Game/pack", "mallup", "malldown");
		MallButton.Location = Location.Button.GameOver.Mall.cpy();
		MallButton.Size = Location.Button.GameOver.MallSize.cpy();
		MallButton.ZOrder = -8;
		MallButton.SoundKeyClicked = "Audio/Sound/Public/confirm.ogg";

		try
		{
			GameOver.Add(GameOverBackgroundPicture);

			GameOver.Add(EndButton);
			GameOver.Add(AgainButton);
			GameOver.Add(MallButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the loading screen from one image. It uses the two-argument StaticImage form with a
	 * file name instead of an atlas and region, and sets no Size or ZOrder.
	 */
	public static void CreateLoad()
	{
		Load = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage LoadPicture = new StaticImage("LoadPicture", "Load.png");
		LoadPicture.Location = Location.Picture.Else.Load.cpy();

		try
		{
			Load.Add(LoadPicture);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the logo layer: three images placed at the same Location, two of them hidden, so at
	 * first only imgMMLogo shows. Showing another logo means flipping Visible on these images by
	 * name.
	 */
	public static void CreateLogo()
	{
		Logo = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage imgMMLogo = new StaticImage("imgMMLogo", "Logo/pack", "mm");
		StaticImage imgSocoLogo = new StaticImage("imgSocoLogo", "Logo/pack", "soco");
		StaticImage imgInchLogo = new StaticImage("imgInchLogo", "Logo/pack", "inch");

		// All three logos share one position, so showing more than one at once would draw them on
		// top of each other.
		imgMMLogo.Location = Location.Picture.Logo.Background.cpy();
		imgSocoLogo.Location = Location.Picture.Logo.Background.cpy();
		imgInchLogo.Location = Location.Picture.Logo.Background.cpy();

		// Only imgMMLogo is left visible after building.
		imgInchLogo.Visible = false;
		imgSocoLogo.Visible = false;

		try
		{
			// The order of the Adds is inch, soco, mm. No ZOrder is set here.
			Logo.Add(imgInchLogo);
			Logo.Add(imgSocoLogo);
			Logo.Add(imgMMLogo);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the about screen: a background drawn at the main-menu background position and a back
	 * button. The back button's position comes from MenuMain.AboutBack but its size from
	 * MenuInstall.BackSize, and no sound or ZOrder is set.
	 */
	public static void CreateMenuAbout()
	{
		MenuAbout = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage imgBg = new StaticImage("imgBg", "Menu/pack", "aboutbg");
		imgBg.Location = Location.Picture.MenuMain.Background.cpy();

		Button BackButton = new Button("BackButton", "Menu/pack", "confirmup", "confirmdown");
		BackButton.Location = Location.Button.MenuMain.AboutBack.cpy();
		BackButton.Size = Location.Button.MenuInstall.BackSize.cpy();

		// A failed Add here leaves MenuAbout partly filled and prints the error.
		try
		{
			MenuAbout.Add(imgBg);
			MenuAbout.Add(BackButton);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Builds both help pages in one call, each with its own background, page arrow and back
	 * button. Both arrows play the page sound, and both back buttons play the cancel sound.
	 */
	public static void CreateMenuHelp()
	{
		// Both fields are assigned before any Add. A failure in the shared try block below
		// therefore still leaves both layers non-null, though the right page may be left empty.
		MenuHelpLeft = new GameUI(Main.GameInstance, Main.Batch);
		MenuHelpRight = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage MenuHelpBackgroundLeftPicture = new StaticImage("MenuHelpBackgroundLeftPicture", "Menu/pack", "lefthelpbg");
		MenuHelpBackgroundLeftPicture.Location = Location.Picture.MenuHelp.BackgroundLeft.cpy();
		MenuHelpBackgroundLeftPicture.Size = Location.Picture.MenuHelp.BackgroundLeftSize.cpy();
		// Both page backgrounds use ZOrder -9. The arrow and back buttons set no ZOrder here.
		MenuHelpBackgroundLeftPicture.ZOrder = -9;
		StaticImage MenuHelpBackgroundRightPicture = new StaticImage("MenuHelpBackgroundRightPicture", "Menu/pack", "righthelpbg");
		MenuHelpBackgroundRightPicture.Location = Location.Picture.MenuHelp.BackgroundRight.cpy();
		MenuHelpBackgroundRightPicture.Size = Location.Picture.MenuHelp.BackgroundRightSize.cpy();
		MenuHelpBackgroundRightPicture.ZOrder = -9;

		Button LeftArrowButton = new Button("LeftArrowButton", "Menu/pack", "leftarrowup", "leftarrowdown");
		LeftArrowButton.Location = Location.Button.MenuHelp.LeftArrow.cpy();
		LeftArrowButton.Size = Location.Button.MenuHelp.LeftArrowSize.cpy();
		LeftArrowButton.SoundKeyClicked = "Audio/Sound/Title/flippage.ogg";
		Button RightArrowButton = new Button("RightArrowButton", "Menu/pack", "rightarrowup", "rightarrowdown");
		RightArrowButton.Location = Location.Button.MenuHelp.RightArrow.cpy();
		RightArrowButton.Size = Location.Button.MenuHelp.RightArrowSize.cpy();
		RightArrowButton.SoundKeyClicked = "Audio/Sound/Title/flippage.ogg";
		Button LeftDetermineButton = new Button("LeftDetermineButton", "Menu/pack", "backup", "backdown");
		LeftDetermineButton.Location = Location.Button.MenuHelp.LeftDetermine.cpy();
		LeftDetermineButton.Size = Location.Button.MenuHelp.LeftDetermineSize.cpy();
		LeftDetermineButton.SoundKeyClicked = "Audio/Sound/Public/cancel.ogg";
		Button RightDetermineButton = new Button("RightDetermineButton", "Menu/pack", "backup", "backdown");
		RightDetermineButton.Location = Location.Button.MenuHelp.RightDetermine.cpy();
		RightDetermineButton.Size = Location.Button.MenuHelp.RightDetermineSize.cpy();
		RightDetermineButton.SoundKeyClicked = "Audio/Sound/Public/cancel.ogg";

		try
		{
			// A single try covers both pages, so an exception while filling the left page skips
			// every Add for the right page.
			MenuHelpLeft.Add(MenuHelpBackgroundLeftPicture);
			MenuHelpLeft.Add(LeftArrowButton);
			MenuHelpLeft.Add(LeftDetermineButton);

			MenuHelpRight.Add(MenuHelpBackgroundRightPicture);
			MenuHelpRight.Add(RightArrowButton);
			MenuHelpRight.Add(RightDetermineButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the main menu: a background at -9, Install, Mall and Help at -8, Start at -7, and
	 * About and More with no ZOrder set. SetMenuEnabled later switches the first five of these on
	 * and off.
	 */
	public static void CreateMenuMainDefault()
	{
		MenuMainDefault = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage MainMenuBackgroundPicture = new StaticImage("MainMenuBackgroundPicture", "Menu/pack", "mainmenubg");
		MainMenuBackgroundPicture.Location = Location.Picture.MenuMain.Background.cpy();
		MainMenuBackgroundPicture.Size = Location.Picture.MenuMain.BackgroundSize.cpy();
		MainMenuBackgroundPicture.ZOrder = -9;

		Button InstallButton = new Button("InstallButton", "Menu/pack", "installup", "installdown");
		InstallButton.Location = Location.Button.MenuMain.Install.cpy();
		InstallButton.Size = Location.Button.MenuMain.InstallSize.cpy();
		InstallButton.ZOrder = -8;
		InstallButton.SoundKeyClicked = "Audio/Sound/Public/confirm.ogg";
		Button MallButton = new Button("MallButton", "Menu/pack", "mallup", "malldown");
		MallButton.Location = Location.Button.MenuMain.Mall.cpy();
		MallButton.Size = Location.Button.MenuMain.MallSize.cpy();
		MallButton.ZOrder = -8;
		MallButton.SoundKeyClicked = "Audio/Sound/Public/confirm.ogg";
		Button HelpButton = new Button("HelpButton", "Menu/pack", "helpup", "helpdown");
		HelpButton.Location = Location.Button.MenuMain.Help.cpy();
		HelpButton.Size = Location.Button.MenuMain.HelpSize.cpy();
		HelpButton.ZOrder = -8;
		HelpButton.SoundKeyClicked = "Audio/Sound/Public/confirm.ogg";

		// Start sits one step above the other buttons at -7 instead of -8.
		Button StartButton = new Button("StartButton", "Menu/pack", "startup", "startdown");
		StartButton.Location = Location.Button.MenuMain.Start.cpy();
		StartButton.Size = Location.Button.MenuMain.StartSize.cpy();
		// Start, About and More set SoundKeyPressed, while the other buttons set SoundKeyClicked.
		StartButton.SoundKeyPressed = "Audio/Sound/Public/confirm.ogg";
		StartButton.ZOrder = -7;

		Button btnAbout = new Button("btnAbout", "Menu/pack", "aboutup", "aboutdown");
		btnAbout.Location = Location.Button.MenuMain.About.cpy();
		btnAbout.Size = Location.Button.MenuMain.AboutSize.cpy();
		btnAbout.SoundKeyPressed = "Audio/Sound/Public/confirm.ogg";
		// More uses the region "more" for both its up and down images, so it looks the same when
		// pressed.
		Button btnMore = new Button("btnMore", "Menu/pack", "more", "more");
		btnMore.Location = Location.Button.MenuMain.More.cpy();
		btnMore.Size = Location.Button.MenuMain.MoreSize.cpy();
		btnMore.SoundKeyPressed = "Audio/Sound/Public/confirm.ogg";

		try
		{
			MenuMainDefault.Add(MainMenuBackgroundPicture);

			MenuMainDefault.Add(InstallButton);
			MenuMainDefault.Add(MallButton);
			MenuMainDefault.Add(HelpButton);

			MenuMainDefault.Add(StartButton);
			MenuMainDefault.Add(btnAbout);
			MenuMainDefault.Add(btnMore);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the settings screen: a back button plus music and sound pairs laid out like those in
	 * CreateGameMenuUI, but with "Menu/pack" images and MenuInstall positions.
	 * UpdateMenuMainMusicButton and UpdateMenuMainSoundButton act on this layer.
	 */
	public static void CreateMenuMainInstall()
	{
		MenuMainInstall = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage MenuInstallBackgroundPicture = new StaticImage("MenuInstallBackgroundPicture", "Menu/pack", "installbg");
		MenuInstallBackgroundPicture.Location = Location.Picture.MenuInstall.Background.cpy();
		MenuInstallBackgroundPicture.Size = Location.Picture.MenuInstall.BackgroundSize.cpy();
		MenuInstallBackgroundPicture.ZOrder = -9;

		Button BackButton = new Button("BackButton", "Menu/pack", "confirmup", "confirmdown");
		BackButton.Location = Location.Button.MenuInstall.Back.cpy();
		BackButton.Size = Location.Button.MenuInstall.BackSize.cpy();
		BackButton.SoundKeyClicked = "Audio/Sound/Public/cancel.ogg";
		BackButton.ZOrder = -8;
		// MusicOpenButton shows the "musclose" images and MusicCloseButton the "musopen" images at
		// the same spot. One of them is hidden by UpdateMenuMainMusicButton.
		Button MusicOpenButton = new Button("MusicOpenButton", "Menu/pack", "muscloseup", "musclosedown");
		MusicOpenButton.Location = Location.Button.MenuInstall.Music.cpy();
		MusicOpenButton.Size = Location.Button.MenuInstall.MusicSize.cpy();
		MusicOpenButton.ZOrder = -8;
		Button MusicCloseButton = new Button("MusicCloseButton", "Menu/pack", "musopenup", "musopendown");
		MusicCloseButton.Location = Location.Button.MenuInstall.Music.cpy();
		MusicCloseButton.Size = Location.Button.MenuInstall.MusicSize.cpy();
		MusicCloseButton.ZOrder = -8;
		Button SoundOpenButton = new Button("SoundOpenButton", "Menu/pack", "sndcloseup", "sndclosedown");
		SoundOpenButton.Location = Location.Button.MenuInstall.Sound.cpy();
		SoundOpenButton.Size = Location.Button.MenuInstall.SoundSize.cpy();
		SoundOpenButton.ZOrder = -8;
		Button SoundCloseButton = new Button("SoundCloseButton", "Menu/pack", "sndopenup", "sndopendown");
		SoundCloseButton.Location = Location.Button.MenuInstall.Sound.cpy();
		SoundCloseButton.Size = Location.Button.MenuInstall.SoundSize.cpy();
		SoundCloseButton.ZOrder = -8;

		try
		{
			MenuMainInstall.Add(MenuInstallBackgroundPicture);

			MenuMainInstall.Add(BackButton);
			MenuMainInstall.Add(MusicOpenButton);
			MenuMainInstall.Add(MusicCloseButton);
			MenuMainInstall.Add(SoundOpenButton);
			MenuMainInstall.Add(SoundCloseButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Menu-side shop. The widget names and ZOrders match CreateGameMall, so SetMainMallEnabled and
	 * SetGameMallEnabled can list the same names, and only the atlas differs.
	 */
	public static void CreateMenuMainMall()
	{
		MenuMainMall = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage MainMenuBackgroundMallPicture = new StaticImage("MainMenuBackgroundMallPicture", "Menu/pack", "mallbg");
		MainMenuBackgroundMallPicture.Location = Location.Picture.MenuMain.BackgroundMall.cpy();
		MainMenuBackgroundMallPicture.Size = Location.Picture.MenuMain.BackgroundMallSize.cpy();
		MainMenuBackgroundMallPicture.ZOrder = -5;
		Button MilkButton = new Button("MilkButton", "Menu/pack", "buyup", "buydown");
		MilkButton.Location = Location.Button.MenuMain.Milk.cpy();
		MilkButton.Size = Location.Button.MenuMain.MilkSize.cpy();
		MilkButton.ZOrder = -4;
		Button AmuletButton = new Button("AmuletButton", "Menu/pack", "buyup", "buydown");
		AmuletButton.Location = Location.Button.MenuMain.Amulet.cpy();
		AmuletButton.Size = Location.Button.MenuMain.AmuletSize.cpy();
		AmuletButton.ZOrder = -4;
		Button ArmsUpgradeButton = new Button("ArmsUpgradeButton", "Menu/pack", "buyup", "buydown");
		ArmsUpgradeButton.Location = Location.Button.MenuMain.ArmsUpgrade.cpy();
		ArmsUpgradeButton.Size = Location.Button.MenuMain.ArmsUpgradeSize.cpy();
		ArmsUpgradeButton.ZOrder = -4;
		// As in the game shop, only Recharge and Close have click sounds.
		Button RechargeButton = new Button("RechargeButton", "Menu/pack", "rechargeup", "rechargedown");
		RechargeButton.Location = Location.Button.MenuMain.Recharge.cpy();
		RechargeButton.Size = Location.Button.MenuMain.RechargeSize.cpy();
		RechargeButton.ZOrder = -4;
		RechargeButton.SoundKeyClicked = "Audio/Sound/Public/buy.ogg";
		Button CloseMallButton = new Button("CloseMallButton", "Menu/pack", "backup", "backdown");
		CloseMallButton.Location = Location.Button.MenuMain.CloseMall.cpy();
		CloseMallButton.Size = Location.Button.MenuMain.CloseMallSize.cpy();
		CloseMallButton.ZOrder = -4;
		CloseMallButton.SoundKeyClicked = "Audio/Sound/Public/cancel.ogg";

		try
		{
			MenuMainMall.Add(MainMenuBackgroundMallPicture);
			MenuMainMall.Add(MilkButton);
			MenuMainMall.Add(AmuletButton);
			MenuMainMall.Add(ArmsUpgradeButton);
			MenuMainMall.Add(RechargeButton);
			MenuMainMall.Add(CloseMallButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Menu-side message box, built like CreateGameMallPrompt with "Menu/pack" images. All widgets
	 * start hidden and are shown by SetMenuMallPromptBox.
	 */
	public static void CreateMenuMainMallPrompt()
	{
		MenuMainMallPrompt = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage NoticeBg = new StaticImage("NoticeBg", "Menu/pack", "shopnoticebg");
		NoticeBg.Location = Location.Picture.MenuMain.NoticeBg.cpy();
		NoticeBg.ZOrder = 0;
		NoticeBg.Visible = false;
		StaticImage MainMenuMilkFull = new StaticImage("MainMenuMilkFull", "Menu/pack", "shopmilkfull");
		MainMenuMilkFull.Location = Location.Picture.MenuMain.MilkFull.cpy();
		MainMenuMilkFull.Size = Location.Picture.MenuMain.MilkFullSize.cpy();
		MainMenuMilkFull.ZOrder = 0;
		MainMenuMilkFull.Visible = false;
		StaticImage MainMenuAmuletFull = new StaticImage("MainMenuAmuletFull", "Menu/pack", "shopamuletfull");
		MainMenuAmuletFull.Location = Location.Picture.MenuMain.AmuletFull.cpy();
		MainMenuAmuletFull.Size = Location.Picture.MenuMain.AmuletFullSize.cpy();
		MainMenuAmuletFull.ZOrder = 0;
		MainMenuAmuletFull.Visible = false;
		StaticImage MainMenuArmsMaxUpgrade = new StaticImage("MainMenuArmsMaxUpgrade", "Menu/pack", "shoparmmax");
		MainMenuArmsMaxUpgrade.Location = Location.Picture.MenuMain.ArmsMaxUpgrade.cpy();
		MainMenuArmsMaxUpgrade.Size = Location.Picture.MenuMain.ArmsMaxUpgradeSize.cpy();
		MainMenuArmsMaxUpgrade.ZOrder = 0;
		MainMenuArmsMaxUpgrade.Visible = false;
		StaticImage MainMenuNoMoney = new StaticImage("MainMenuNoMoney", "Menu/pack", "shopnomoney");
		MainMenuNoMoney.Location = Location.Picture.MenuMain.NoMoney.cpy();
		MainMenuNoMoney.Size = Location.Picture.MenuMain.NoMoneySize.cpy();
		MainMenuNoMoney.ZOrder = 0;
		MainMenuNoMoney.Visible = false;
		StaticImage MainMenuBuySucceed = new StaticImage("MainMenuBuySucceed", "Menu/pack", "shopsucceed");
		MainMenuBuySucceed.Location = Location.Picture.MenuMain.BuySucceed.cpy();
		MainMenuBuySucceed.ZOrder = 0;
		MainMenuBuySucceed.Visible = false;

		// The confirm button sits at ZOrder 1, above the prompt images at 0, and starts hidden
		// like them.
		Button DetermineButton = new Button("DetermineButton", "Menu/pack", "confirmup", "confirmdown");
		DetermineButton.Location = Location.Button.MenuMain.Determine.cpy();
		DetermineButton.Size = Location.Button.MenuMain.DetermineSize.cpy();
		DetermineButton.ZOrder = 1;
		DetermineButton.Visible = false;
		DetermineButton.SoundKeyClicked = "Audio/Sound/Title/flippage.ogg";

		try
		{
			MenuMainMallPrompt.Add(NoticeBg);
			MenuMainMallPrompt.Add(MainMenuMilkFull);
			MenuMainMallPrompt.Add(MainMenuAmuletFull);
			MenuMainMallPrompt.Add(MainMenuArmsMaxUpgrade);
			MenuMainMallPrompt.Add(MainMenuNoMoney);
			MenuMainMallPrompt.Add(MainMenuBuySucceed);

			MenuMainMallPrompt.Add(DetermineButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the ranking layer. It reuses the "mainmenubg" region as its background, placed with
	 * the BackgroundRank entries. The close button sets no click sound.
	 */
	public static void CreateMenuMainRank()
	{
		MenuMainRank = new GameUI(Main.GameInstance, Main.Batch);

		StaticImage MainMenuBackgroundRankPicture = new StaticImage("MainMenuBackgroundRankPicture", "Menu/pack",
				"mainmenubg");
		MainMenuBackgroundRankPicture.Location = Location.Picture.MenuMain.BackgroundRank.cpy();
		MainMenuBackgroundRankPicture.Size = Location.Picture.MenuMain.BackgroundRankSize.cpy();
		MainMenuBackgroundRankPicture.ZOrder = -5;

		Button CloseRankButton = new Button("CloseRankButton", "Menu/pack", "backup", "backdown");
		CloseRankButton.Location = Location.Button.MenuMain.CloseRank.cpy();
		CloseRankButton.Size = Location.Button.MenuMain.CloseRankSize.cpy();
		CloseRankButton.ZOrder = -4;

		try
		{
			MenuMainRank.Add(MainMenuBackgroundRankPicture);
			MenuMainRank.Add(CloseRankButton);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Runs every Create method once. Each one assigns only its own field or fields and reads
	 * Main.GameInstance and Main.Batch, so the order among them does not matter, but Main's two
	 * values must already be set. Calling this again builds fresh layers and overwrites every
	 * field.
	 */
	public static void InitializationUI()
	{
		// The load and logo layers are built first, followed by the menu layers and then the game
		// layers.
		CreateLoad();
		CreateLogo();

		CreateMenuMainDefault();
		CreateMenuMainInstall();
		CreateMenuMainMall();
		CreateMenuMainRank();
		CreateMenuHelp();
		CreateMenuMainMallPrompt();
		CreateMenuAbout();

		CreateGameMainUI();
		CreateGameMenuUI();
		CreateGameOverUI();
		CreateGameMall();
		CreateGameMallPrompt();
	}

	/**
	 * Copies the argument straight into GameMain.Locked, so passing true locks the layer.
	 * SetGameMallEnabled and SetMainMallEnabled do the reverse and set Locked to the negation of
	 * their argument.
	 */
	public static void LockGameMainEnabled(boolean Enabled)
	{
		GameMain.Locked = Enabled;
	}

	/**
	 * Sets the same Enabled value on all five GameMain widgets and all four GameOver widgets. The
	 * pause menu and the shop are not touched. It needs both CreateGameMainUI and CreateGameOverUI
	 * to have run.
	 */
	public static void SetGameEnabled(boolean Enabled)
	{
		GameMain.<StaticImage>Get("GoldPicture").Enabled = Enabled;
		GameMain.<StaticImage>Get("HPPicture").Enabled = Enabled;
		GameMain.<StaticImage>Get("MilkPicture").Enabled = Enabled;
		GameMain.<StaticImage>Get("AmuletPicture").Enabled = Enabled;
		GameMain.<Button>Get("PauseButton").Enabled = Enabled;
		// GameOver widgets are switched together with the overlay, so one call turns on, or turns
		// off, both the overlay and the end screen's buttons.
		GameOver.<StaticImage>Get("GameOverBackgroundPicture").Enabled = Enabled;
		GameOver.<Button>Get("EndButton").Enabled = Enabled;
		GameOver.<Button>Get("AgainButton").Enabled = Enabled;
		GameOver.<Button>Get("MallButton").Enabled = Enabled;
	}

	/**
	 * Switches the six widgets of the game shop together and keeps the layer's lock opposite to
	 * them. For example, false disables every widget and sets Locked to true.
	 */
	public static void SetGameMallEnabled(boolean Enabled)
	{
		GameMall.<StaticImage>Get("MainMenuBackgroundMallPicture").Enabled = Enabled;
		GameMall.<Button>Get("MilkButton").Enabled = Enabled;
		GameMall.<Button>Get("AmuletButton").Enabled = Enabled;
		GameMall.<Button>Get("ArmsUpgradeButton").Enabled = Enabled;
		GameMall.<Button>Get("RechargeButton").Enabled = Enabled;
		GameMall.<Button>Get("CloseMallButton").Enabled = Enabled;

		// The negation keeps the rule that an enabled shop is never locked and a disabled one is
		// always locked.
		GameMall.Locked = !Enabled;
	}

	/**
	 * Shows one message of the game prompt plus its background and confirm button. Name should be
	 * one of the images added in CreateGameMallPrompt, such as "MainMenuNoMoney". Any message
	 * already shown stays visible, so CloseGameMallPromptBox should run before switching to
	 * another message.
	 */
	public static void SetGameMallPromptBox(String Name)
	{
		// Name is looked up as a StaticImage, so it should name one of the prompt's images and not
		// "DetermineButton".
		GameMallPrompt.<StaticImage>Get(Name).Visible = true;
		GameMallPrompt.<StaticImage>Get("NoticeBg").Visible = true;
		GameMallPrompt.<Button>Get("DetermineButton").Visible = true;
	}

	/**
	 * Menu-side counterpart of SetGameMallEnabled. It switches the six MenuMainMall widgets and
	 * sets Locked to the opposite of Enabled.
	 */
	public static void SetMainMallEnabled(boolean Enabled)
	{
		MenuMainMall.<StaticImage>Get("MainMenuBackgroundMallPicture").Enabled = Enabled;
		MenuMainMall.<Button>Get("MilkButton").Enabled = Enabled;
		MenuMainMall.<Button>Get("AmuletButton").Enabled = Enabled;
		MenuMainMall.<Button>Get("ArmsUpgradeButton").Enabled = Enabled;
		MenuMainMall.<Button>Get("RechargeButton").Enabled = Enabled;
		MenuMainMall.<Button>Get("CloseMallButton").Enabled = Enabled;

		MenuMainMall.Locked = !Enabled;
	}

	/**
	 * Switches five of the seven MenuMainDefault widgets. btnAbout and btnMore are not changed by
	 * this call.
	 */
	public static void SetMenuEnabled(boolean Enabled)
	{
		MenuMainDefault.<StaticImage>Get("MainMenuBackgroundPicture").Enabled = Enabled;
		MenuMainDefault.<Button>Get("StartButton").Enabled = Enabled;
		MenuMainDefault.<Button>Get("InstallButton").Enabled = Enabled;
		MenuMainDefault.<Button>Get("MallButton").Enabled = Enabled;
		MenuMainDefault.<Button>Get("HelpButton").Enabled = Enabled;
	}

	/**
	 * Menu-side counterpart of SetGameMallPromptBox. It shows the named image plus NoticeBg and
	 * DetermineButton on MenuMainMallPrompt, and leaves any message already shown visible.
	 */
	public static void SetMenuMallPromptBox(String Name)
	{
		MenuMainMallPrompt.<StaticImage>Get(Name).Visible = true;
		MenuMainMallPrompt.<StaticImage>Get("NoticeBg").Visible = true;
		MenuMainMallPrompt.<Button>Get("DetermineButton").Visible = true;
	}

	/**
	 * Refreshes both pause-menu audio pairs. Since both buttons of each pair start visible, this
	 * should run before GameMenu is first drawn and again after each audio change.
	 */
	public static void UpdateGameMenuAudioButton()
	{
		UpdateGameMenuMusicButton();
		UpdateGameMenuSoundButton();
	}

	/**
	 * Leaves exactly one button of the music pair visible. When Audio.IsMusicBroadcast() is true,
	 * MusicCloseButton with the "musopen" images shows, and otherwise MusicOpenButton with the
	 * "musclose" images.
	 */
	public static void UpdateGameMenuMusicButton()
	{
		// The state is read at call time, so the buttons change only when this method runs, not
		// when the audio state changes.
		if (Audio.IsMusicBroadcast())
		{
			GameMenu.<Button>Get("MusicOpenButton").Visible = false;
			GameMenu.<Button>Get("MusicCloseButton").Visible = true;
		}
		else
		{
			GameMenu.<Button>Get("MusicOpenButton").Visible = true;
			GameMenu.<Button>Get("MusicCloseButton").Visible = false;
		}
	}

	/**
	 * Same rule as the music pair, driven by Audio.IsSoundBroadcast(). True shows
	 * SoundCloseButton, and false shows SoundOpenButton.
	 */
	public static void UpdateGameMenuSoundButton()
	{
		if (Audio.IsSoundBroadcast())
		{
			GameMenu.<Button>Get("SoundOpenButton").Visible = false;
			GameMenu.<Button>Get("SoundCloseButton").Visible = true;
		}
		else
		{
			GameMenu.<Button>Get("SoundOpenButton").Visible = true;
			GameMenu.<Button>Get("SoundCloseButton").Visible = false;
		}
	}

	/**
	 * Refreshes both audio pairs of MenuMainInstall, the settings layer, not MenuMainDefault.
	 */
	public static void UpdateMenuMainAudioButton()
	{
		UpdateMenuMainMusicButton();
		UpdateMenuMainSoundButton();
	}

	/**
	 * Sets the visibility of the settings layer's music pair from Audio.IsMusicBroadcast(), so
	 * that one button of the pair shows.
	 */
	public static void UpdateMenuMainMusicButton()
	{
		if (Audio.IsMusicBroadcast())
		{
			MenuMainInstall.<Button>Get("MusicOpenButton").Visible = false;
			MenuMainInstall.<Button>Get("MusicCloseButton").Visible = true;
		}
		else
		{
			MenuMainInstall.<Button>Get("MusicOpenButton").Visible = true;
			MenuMainInstall.<Button>Get("MusicCloseButton").Visible = false;
		}
	}

	/**
	 * Sets the visibility of the settings layer's sound pair from Audio.IsSoundBroadcast(). It
	 * needs CreateMenuMainInstall to have run first.
	 */
	public static void UpdateMenuMainSoundButton()
	{
		if (Audio.IsSoundBroadcast())
		{
			MenuMainInstall.<Button>Get("SoundOpenButton").Visible = false;
			MenuMainInstall.<Button>Get("SoundCloseButton").Visible = true;
		}
		else
		{
			MenuMainInstall.<Button>Get("SoundOpenButton").Visible = true;
			MenuMainInstall.<Button>Get("SoundCloseButton").Visible = false;
		}
	}
}
