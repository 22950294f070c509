/*
 * Runs the sketch headless: an offscreen Java2D canvas stands in for the window, and each test sets
 * the mouse and key fields as a user's input would before PApplet's handleDraw() runs a frame.
 */
import static org.junit.Assert.*;
import static processing.core.PConstants.*;

import java.io.File;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

public class qikpaint21Test {

  qikpaint21 sketch=new qikpaint21();
  int white=0xffffffff;

  @Before
  public void start() throws Exception
  {
    new File("bild.png").delete();
    Field insideSettings=PApplet.class.getDeclaredField("insideSettings");
    insideSettings.setAccessible(true);
    insideSettings.set(sketch, true);
    sketch.settings();  // as handleSettings() does, which also asks for a screen
    sketch.sketchPath();  // runSketch sets it to the working directory
    PGraphicsJava2D canvas=new PGraphicsJava2D();
    canvas.setParent(sketch);
    canvas.setPrimary(false);
    canvas.setSize(sketch.width, sketch.height);
    sketch.g=canvas;
    sketch.handleDraw();
    sketch.mouseX=437;
    sketch.mouseY=25;
  }

  void frame(boolean pressed, int button)
  {
    sketch.mousePressed=pressed;
    sketch.mouseButton=button;
    sketch.handleDraw();
  }

  @Test
  public void startsWhite()
  {
    assertEquals(1000, sketch.width);
    assertEquals(1000, sketch.height);
    assertEquals(white, sketch.g.get(500, 500));
  }

  @Test
  public void leftButtonPaintsTheCellUnderTheMouse()
  {
    frame(true, LEFT);
    int colour=sketch.color(sketch.red, sketch.green, sketch.blue);
    assertEquals(colour, sketch.g.get(430, 20));
    assertEquals(colour, sketch.g.get(439, 29));
    assertEquals(white, sketch.g.get(440, 25));
    assertEquals(white, sketch.g.get(429, 25));
  }

  @Test
  public void rightButtonSavesOnceAfterPainting()
  {
    frame(true, LEFT);
    int colour=sketch.g.get(435, 25);
    frame(true, RIGHT);
    assertEquals(colour, sketch.loadImage("bild.png").get(435, 25));
    new File("bild.png").delete();
    frame(true, RIGHT);
    assertNull(sketch.loadImage("bild.png"));
  }

  @Test
  public void keyDrawsTheSavedPictureBack()
  {
    frame(true, LEFT);
    int painted=sketch.g.get(435, 25);
    sketch.keyPressed=true;
    frame(false, 0);
    assertEquals(painted, sketch.g.get(435, 25));
    sketch.keyPressed=false;
    frame(true, RIGHT);
    sketch.mouseY=55;
    frame(true, LEFT);
    assertNotEquals(white, sketch.g.get(435, 55));
    sketch.keyPressed=true;
    frame(false, 0);
    assertEquals(white, sketch.g.get(435, 55));
    assertEquals(painted, sketch.g.get(435, 25));
  }
}
