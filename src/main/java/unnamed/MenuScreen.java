/*
 * Runs a four-page menu: pages 0 to 2 show a game icon with an optional hint text, page 3 shows
 * the info text, and the left and right keys cycle through the pages. Key -5 turns on the hint
 * view. After that, key -6 either loads the selected page's code and number into the SmsMessage
 * and marks it pending, or on page 3 destroys the app and opens the info text as an http address.
 * Key -7 resets the game state and drops the images.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import root.MyMidlet;

public final class MenuScreen
{
  public Game game;
  /**
   * Set by key -5 and never cleared in this class; it enables the hint text and the action of key
   * -6.
   */
  private boolean showHelp = false;
  /**
   * Ranges from 0 to 3; values below 3 index icons, hints and the code and number arrays, and 3 is
   * the info-text page.
   */
  private int selected = 0;
  private Image background;
  private SmsMessage sms;
  private String infoText;
  private String[] hints;
  private Image[] icons;
  private Image leftArrow;
  private Image rightArrow;
  private int titleX;
  private Font2 font;

  public MenuScreen(Game game)
  {
    this.titleX = 0;
    this.game = game;

    this.font = Font2.create();
    loadImages();
  }

  private void loadImages()
  {
    // If one load throws, the later images stay null, but the hints, info text and SMS object
    // below are still set.
    try {
      this.background = Image.createImage("/moregames.png");
      this.icons = new Image[] { Image.createImage("/game1.png"), Image.createImage("/game2.png"), Image.createImage("/game3.png") };
      this.leftArrow = Image.createImage("/arrow_left.png");
      this.rightArrow = Image.createImage("/arrow_right.png");
    } catch (Exception e) {
      e.printStackTrace();
    }
    this.hints = MyMidlet.priceString;
    this.infoText = MyMidlet.wapString;
    this.sms = new SmsMessage(this.game);
  }

  public final void paint(Graphics graphics)
  {
    graphics.drawImage(this.background, 0, 0, Graphics.TOP | Graphics.LEFT);
    graphics.setColor(0xFFFFFF);

    this.font.select(Font2.load("FONT_NORMAL"));

    // Centres the title on x = 64, passing the text's length to stringWidth and subtracting half
    // the result.
    this.titleX = (64 - (this.font.stringWidth(GameStrings.moreGamesText.length()) >> 1));
    this.font.draw(graphics, this.titleX, 8, new StringBuffer(GameStrings.moreGamesText));
    try
    {
      if ((this.selected < 3) && (this.icons != null) && (this.icons[this.selected] != null))
      {
        // Centres the icon in a 128 x 160 area, then lifts it 12 pixels.
        graphics.drawImage(this.icons[this.selected], (128 - this.icons[this.selected].getWidth()) / 2, (160 - this.icons[this.selected].getHeight()) / 2 - 12, 0);
      }

      graphics.drawImage(this.leftArrow, 3, (160 - this.leftArrow.getHeight()) / 2 - 12, 0);
      graphics.drawImage(this.rightArrow, 125 - this.rightArrow.getWidth(), (160 - this.leftArrow.getHeight()) / 2 - 12, 0);
      if ((this.selected == 3) && (this.infoText != null))
      {
        int textX = 64 - (this.font.stringWidth(this.infoText.length()) >> 1);
        this.font.draw(graphics, textX, 80 - this.font.lineHeight(1) / 2 - 12, new StringBuffer(this.infoText));
      }
      if ((this.showHelp) && (this.selected < 3) && (this.hints[this.selected] != null))
      {
        int textX = 64 - (this.font.stringWidth(this.hints[this.selected].length()) >> 1);
        // Places the hint 5 pixels below the bottom of a centred icon, measured with the first
        // icon's height.
        this.font.draw(graphics, textX, 80 + this.icons[0].getHeight() / 2 + 5 - 12, new StringBuffer(this.hints[this.selected]));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      System.out.println("nie zaladowano obrazkow");
    }
    if (this.showHelp) {
      this.game.softKeys.drawSoftKeys(graphics, GameStrings.selectButton, GameStrings.backButton);
    }
    this.game.softKeys.drawSoftKeys(graphics, null, GameStrings.backButton);
  }

  public final void keyPressed(int key) {
    if (this.game.inputLocked) {
      return;
    }

    if ((key == -6) && (this.showHelp))
    {
      if ((this.sms != null) && (this.selected < 3)) {
        this.sms.code = MyMidlet.codeString[this.selected];
        this.sms.number = MyMidlet.numberString[this.selected];
        this.sms.pending = true;
        System.out.println("sms text: " + this.sms.code + " numer: " + this.sms.number);
      }

      if (this.selected == 3) {
        this.game.platform.destroyApp(true);
        this.game.platform.openUrl(new StringBuffer().append("http://").append(MyMidlet.wapString).toString());
      }
    }
    if (key == -5) {
      this.showHelp = true;
    }
    if (key == -4) {
      // Wraps from 3 back to 0; key -3 below wraps from 0 to 3.
      this.selected = (this.selected < 3 ? this.selected + 1 : 0);
    }
    if (key == -3) {
      this.selected = (this.selected > 0 ? this.selected - 1 : 3);
    }
    if (key == -7) {
      this.game.resetState();
      releaseImages();
    }

    this.game.requestRepaint();
  }

  /**
   * Only the images are dropped; the hints, info text and SMS object remain.
   */
  private void releaseImages()
  {
    this.icons = null;
    this.background = null;
    this.leftArrow = null;
    this.rightArrow = null;
  }
}
