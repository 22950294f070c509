/*
 * A Processing sketch that paints on a white 1000 by 1000 canvas in 10-pixel squares. Each frame
 * drifts an RGB colour and fills the square under the mouse while the left button is held.
 * Right-clicking writes the picture to bild.png, but only after new painting, and a key press
 * redraws that file.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class qikpaint21 extends PApplet {

  public void setup()
  {
    fill(255);
    rect(0,0,1000,1000);
  }


  int feld=10;
  int red=128;
  int green=128;
  int blue=128;
  /**
   * Painting sets this to 1 and saving sets it back to 0, so holding the right button writes the
   * file only once per stretch of painting.
   */
  int save=0;
  int cellx=0;
  int celly=0;

  public void draw()
  {
    noStroke();
    // random walk of the paint colour, nudged back from the edges
    if(red<20)
    {
      red+=(int)random(0, 20);
    }
    if(red>235)
    {
      red+=(int)random(-20, 0);
    }
    // This step runs after the nudge, so a channel at 10 can end anywhere from -9 to 48.
    red+=(int)random(-20, 20);
    if(green<20)
    {
      green+=(int)random(0, 20);
    }
    if(green>235)
    {
      green+=(int)random(-20, 0);
    }
    green+=(int)random(-20, 20);
    if(blue<20)
    {
     blue+=(int)random(0, 20);
   }
   if(blue>235)
   {
     blue+=(int)random(-20, 0);
   }
   blue+=(int)random(-20, 20);
   // Integer division already truncates, so with the mouse at x=437 the cell index is 43 and the
   // square is drawn from x=430.
   cellx=floor(mouseX/feld);
   celly=floor(mouseY/feld);
 
   // left button paints a grid cell
   if(mousePressed&&mouseButton==LEFT)
   {
     fill(red, green, blue);
     rect(cellx*feld, celly*feld,feld,feld);
     save=1;
   }
   // right button saves the picture once after painting
   if(mousePressed&&mouseButton==RIGHT&&save==1)
   {
     save("bild.png");
     save=0;
   }
   // any key reloads the saved picture
   if(keyPressed)
   {
     PImage bild=loadImage("bild.png");
     if(bild!=null)
     {
      image(bild,0,0);
      saveFrame("bild.png");
    }
  }
}

 public void settings(){  size(1000,1000); }

  static public void main(String[] passedArgs) {
    // The sketch class name goes first so PApplet.main knows which class to launch.
    String[] appletArgs = new String[] { "qikpaint21" };
    if (passedArgs != null) {
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
