/*
 * Paints a bullet sprite each frame, then moves it up by twice the controller speed, setting
 * isdestroy to 1 once its Y reaches zero.
 */
package Game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Bullet {
	GameController gm;
	Sprite sprite;
	int Xcord, Ycord;
	int isdestroy=0;
	
	public Bullet(GameController gm,int x,int y) {
		this.gm=gm;
		sprite=new Sprite(gm.bullet,gm.bullet.getWidth(),gm.bullet.getHeight());
		this.Xcord=x;
		this.Ycord=y;
	}
	public void dopaint(Graphics g){
		sprite.setPosition(Xcord, Ycord);
		sprite.paint(g);
		if(Ycord<=0)
			isdestroy=1;
		Ycord -=gm.speed*2;
	}	
}
