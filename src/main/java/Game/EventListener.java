/*
 * Turns key and touch input into changes on the shared GameController: the onhold steering state,
 * the isUpdat running or paused flag, bullet pairs, restarts and returns to the menu. What an
 * input does depends on gm.Screen (game or game over) and, on the game screen, on whether isUpdat
 * is Updat or NotUpdat. Releases on the game screen stop the player and clear onhold. Background
 * music is started or stopped only when MenuCanvas.isSonud is 0.
 */
package Game;

import Menu.MenuCanvas;

import javax.microedition.lcdui.game.Sprite;

public class EventListener {
	
	/**
	 * Digit codes 48 to 57 match the MIDP KEY_NUM0 to KEY_NUM9 values, and the negative codes are
	 * device navigation and soft keys.
	 */
	final int UP_KEY=-1;
	final int DOWN_KEY=-2;
	final int RIGHT_KEY=-4;
	final int LEFT_KEY=-3;
	final int OK_KEY=-5;
	final int RIGHT_SOFT_KEY=-7;
	final int LEFT_SOFT_KEY=-6;
	
	final int ZERO_KEY=48;
	final int ONE_KEY=49;
	final int TWO_KEY=50;
	final int THREE_KEY=51;
	final int FOUR_KEY=52;
	final int FIVE_KEY=53;
	final int SIX_KEY=54;
	final int SEVEN_KEY=55;
	final int EIGHT_KEY=56;
	final int NINE_KEY=57;
	final int ASTERIC_KEY=117;
	final int HASH_KEY=35;
	final int CLEAR_KEY=-8;
	
	
	
	GameController gm;

	EventListener(GameController gmaController) {
		gm=gmaController;
	}

	public void keyPressed(int keyCode)	{
		switch (keyCode) {
		case LEFT_KEY:
		case FOUR_KEY:
			// onhold holds the steering direction: 1 for left, 2 for right, reset to 0 when a key
			// or pointer is released.
			gm.onhold=1;
			break;
		case RIGHT_KEY:
		case SIX_KEY:
			gm.onhold=2;
			break;
		case OK_KEY:
			// On the game screen OK resumes a paused game and otherwise fires.
			if(gm.Screen==gm.GameScreen){
				if(gm.isUpdat==gm.NotUpdat){
					gm.isUpdat=gm.Updat;
					if(MenuCanvas.isSonud==0)
						gm.bgSound.playSound(-1);
				}
				else {
					if(MenuCanvas.isSonud==0)
						gm.BuletSound.playSound(1);
					// Bullets start at one third and two thirds of the car width from playerx, at
					// the car's top. For a 30-pixel car at playerx 100 that gives x 110 and 120.
					gm.GenrateBulled(gm.player.playerx+gm.player.Car_Sprite.getWidth()/3,gm.player.Car_Sprite.getY());
					gm.GenrateBulled(gm.player.playerx+gm.player.Car_Sprite.getWidth()-gm.player.Car_Sprite.getWidth()/3,gm.player.Car_Sprite.getY());
				}}
			else if(gm.Screen==gm.GameOverScreen){
				gm.Restat();
				if(MenuCanvas.isSonud==0)
					gm.bgSound.playSound(-1);
				gm.carMidlet.LaodAdd(1);
				gm.carMidlet.FulladdShow(2);
			}
			break;
			
		case RIGHT_SOFT_KEY:
			if(gm.Screen==gm.GameScreen){ 
				// While paused, the right soft key restarts and leaves to the menu. While running,
				// it only pauses.
				if(gm.isUpdat==gm.NotUpdat){
					gm.Restat();
					gm.isUpdat=gm.NotUpdat;
					gm.carMidlet.DisplayMenu();
				}
				else if(gm.isUpdat==gm.Updat){
					gm.isUpdat=gm.NotUpdat;
				}
				if(MenuCanvas.isSonud==0)
					gm.bgSound.stopSound();
			}
			else if(gm.Screen==gm.GameOverScreen) {
				gm.Restat();
				gm.isUpdat=gm.NotUpdat;
				gm.carMidlet.LaodAdd(1);
				gm.carMidlet.FulladdShow(1);
			}
			break;

		default:
			break;
		}
	}

	protected void pointerPressed(int x, int y) {
		
		if(gm.Screen==gm.GameScreen){
		if(gm.isUpdat==gm.Updat){
			if(isTuchOnSprite(gm.pauseB, x, y)){
				gm.isUpdat=gm.NotUpdat;
				if(MenuCanvas.isSonud==0)
					gm.bgSound.stopSound();
			}
			else if(x>GameController.ScreenW-gm.HomeB.getHeight() && y<gm.HomeB.getHeight()){
				gm.isUpdat=gm.NotUpdat;
				if(MenuCanvas.isSonud==0)
					gm.bgSound.stopSound();
			}
			else if(isTuchOnSprite(gm.Arrowbullet, x, y)){
				if(MenuCanvas.isSonud==0)
					gm.BuletSound.playSound(1);
				gm.GenrateBulled(gm.player.playerx+gm.player.Car_Sprite.getWidth()/3,gm.player.Car_Sprite.getY());
				gm.GenrateBulled(gm.player.playerx+gm.player.Car_Sprite.getWidth()-gm.player.Car_Sprite.getWidth()/3,gm.player.Car_Sprite.getY());
				
			}
			else if(x<GameController.ScreenW/2){
				gm.keyPressed(LEFT_KEY);
				gm.player.moveLeft();
			}
			else if(x>GameController.ScreenW/2){
				gm.keyPressed(RIGHT_KEY);
				gm.player.moveRiht();
			}
		}
		else {
		if(gm.isUpdat==gm.NotUpdat){
			if(isTuchOnSprite(gm.playB, x, y)){
				gm.isUpdat=gm.Updat;
				if(MenuCanvas.isSonud==0)
					gm.bgSound.playSound(-1);
			}
			else if(isTuchOnSprite(gm.HomeB, x, y)){
				gm.Restat();
				gm.isUpdat=gm.NotUpdat;
				gm.carMidlet.DisplayMenu();
			}
			
		}
		}
		}
		else if(gm.Screen==gm.GameOverScreen){
			if(isTuchOnSprite(gm.replayB, x, y)){
				gm.Restat();
				if(MenuCanvas.isSonud==0)
					gm.bgSound.playSound(-1);
				gm.carMidlet.LaodAdd(1);
				gm.carMidlet.FulladdShow(2);
			}
			else if(isTuchOnSprite(gm.HomeB, x, y)){
				gm.Restat();
				gm.isUpdat=gm.NotUpdat;
				gm.carMidlet.LaodAdd(1);
				gm.carMidlet.FulladdShow(1);
				gm.carMidlet.DisplayMenu();
			}			
		}

	}	
	public static boolean isTuchOnSprite(Sprite s, int x,int y){
		// The bounds are strict, so touches on a sprite's edge pixels miss.
		if(x>s.getX() && x<(s.getX()+s.getWidth()) && y>s.getY() && y<(s.getY()+s.getHeight())){
			return true;
		}
		return false;
	}
	protected void pointerReleased(int x, int y) {
		if(gm.Screen==gm.GameScreen){
			gm.player.moveStop();
			gm.onhold=0;
		}
	}
	protected void keyReleased(int keyCode) {
		if(gm.Screen==gm.GameScreen){
			gm.player.moveStop();
			gm.onhold=0;
		}
	}
}
