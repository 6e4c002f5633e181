/*
 * A falling coin drawn from a five-frame strip image. Until genrateAni runs, each unpaused paint
 * moves it down by the controller speed and steps its SprieAnimation. After that, painting
 * switches to the second animation, shown only while its OneRepet is 0, plus the controller's
 * oneText image drifting up and right.
 */
package Game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Coin {
	public int xcord;
	public int ycord;
	private int imgw;
	private int imgh;
	public Sprite spriteimage;
	public  int spriteIndex;
	SprieAnimation sprieAnimation;
	SprieAnimation CoineTanimation;
	public GameController gc;
	int angle;

	public Coin(GameController gc,Image image,int x,int y) {
		this.gc=gc;
		loadimages(image);
		this.ycord=y;
		this.xcord=x;
		sprieAnimation=new SprieAnimation(spriteimage);
		sprieAnimation.setSnE_Fram(0, 5, 5);
	}	
		
	public void dopaint(Graphics g){
		if(CoineTanimation !=null){
			if(CoineTanimation.OneRepet==0){
				CoineTanimation.sprite.paint(g);
				CoineTanimation.animate();
			}
			// This drift runs on every paint, whether or not the game is paused.
			ycord -=gc.speed;
			xcord +=gc.speed;
			g.setColor(39, 242, 137);
			g.drawImage(gc.oneText,xcord ,ycord, 0);
		}
		else {
			// Movement and frame steps run only while isUpdat is Updat, but the sprite is still
			// painted while paused.
			if(gc.isUpdat==gc.Updat){
				ycord +=gc.speed;
				spriteimage.setPosition(xcord, ycord);	
				sprieAnimation.animate();
				sprieAnimation.setRepet(0, 5);
			}
			spriteimage.paint(g);			
		}
	}
	void genrateAni() {
		// The animation starts at the coin's x, half the animation image's height above the coin's
		// y.
		CoineTanimation=new SprieAnimation(gc.coinTAniImage, xcord,ycord-(gc.coinTAniImage.getHeight()/2),4,1);
		CoineTanimation.setSnE_Fram(0,4,3);
	}

	public void loadimages(Image image){
		// Each frame is one fifth of the strip, so a 100-pixel-wide image gives 20-pixel frames,
		// and getImageW returns that frame width.
		imgw=image.getWidth()/5;
		imgh=image.getHeight();
		spriteimage=new Sprite(image,imgw,imgh);
	}	
	public int getSpriteIndex() {
		return spriteIndex;
	}
	public void setX(int x) {
		this.xcord=x;
	}
	public void setY(int y) {
		this.ycord=y;
	}
	public int getX() {
		return xcord;
	}
	public int getY() {
		return ycord;
	}
	public int getImageW() {
		return imgw;
	}
	public int getImageH() {
		return imgh;
	}
	public Sprite getSprite() {
		return spriteimage;
	}
	public void setSpriteIndex(int spriteIndex) {
		this.spriteIndex = spriteIndex;
	}	
}
