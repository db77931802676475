/*
 * Runs a start menu of six buttons and the disclaimer, help, score and about screens, moving
 * between them on key and touch input. The constructor loads and scales the images and splits the
 * texts into rows. It also works out where the first button sits, so that paint and
 * getSelectedMenuItem agree on the button positions. Choosing any item except the first or the
 * last switches to the full-screen ad screen and records the choice in skipAction.
 * advertisementsCallBack then moves to the chosen screen. The shared Advertisements object draws
 * the banners and is told by keyPressed whether the top or bottom ad holds the focus.
 */
package obsatra;

import app.RMSGameScores;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends Canvas implements AdvertisementsListner {
	// MyMidLet Object 
	MyMidlet 	mmd;
	// Selection options in Menus
	private int selectionPointer = 0;
	 
	// current Screen value
	private int screen=0; 
	/**
	 * paint draws the screens only while this is 1 and otherwise fills the canvas with yellow;
	 * keyPressed sets it back to 1 on each key.
	 */
	private int FlasScr=1; 
	// Screen Values
	Image background;
	// Screen ids.
	int MenuScreen 	= 0;
	/**
	 * These ids are compared with screen in paint and keyPressed; they differ from the menu
	 * indexes, which reach a screen through skipAction in advertisementsCallBack.
	 */
	int DisClScreen = 1;
	int HelpScreen 	=3;
	int AboutScreen =2;
	int scoreScreen=4;
	int FulladScreen=5;
	/**
	 * Holds the menu index, 1 to 4, picked before the full-screen ad; advertisementsCallBack reads
	 * it and resets it to -1.
	 */
	int skipAction=0;
	// Menu Background Images
	Image imbutton1; 
	Image imbutton2; 
	Image backButton;
	Image name;
	Timer t; 
	int width ;
	int height;
	
	// Main menu options
	String menu[] 	 = {"New Game", "Disclaimer",  "Help", "Score","About", "Exit"};
	
	// Message for Disclaimer screen 
	String disclaimer = "This game is developed purely for fun by Sample Games.";
	String helpText = "You are the only hope for the Mission as the enemies have attacked suddenly and killed all the soldiers.The battalion will take time " +
			"reach to save the area.Till the time you have to stop them ! Game Controls ! RIGHT KEY/6: Move Forward  ! LEFT KEY/4 : Move Backward ! " +
			"FIRE/OK KEY / Touch screen : Fire bulet";
	//Starting Cordinates of Menu Screen
	int startMenuYcord=0;
	//Starting Cordinates of disclaime Screen
	int startIDisYcord;  
	// Starting Cordinates of help Screen
	int startHelpYcord;
	
	// Main Text of Disclaimer
	String mainDisclaimer[];
	// Main Help Text
	String mainHelpText[]; 
	Font font;
	// Small Spce vertically
	int space = 5; 
	/**
	 * Shows the disclaimer or help text on those screens; the up and down keys scroll it.
	 */
	ScrollableTextFieldExt field=null; 
	private boolean isOrientationChange = false;
	boolean isTopSelected;
	boolean isBottomSelected;
	public static Image topAdd ;
	public static Image bottomAdd;
	public static Image messageBox;
	public static String topAddURL="";
	public static String bottomAddURL = "";
	public static boolean isTimeUp = false;
	public static int hitNumber = 0;
	public static int hitCount = 0;
	int buttonWidth = 100;
	/**
	 * Becomes true on the first pointer event and stays true; from then on paint draws the back
	 * button image on every screen but the menu.
	 */
	public static boolean isTouchEnable = false;
	int numberOfOption = 0;
	/**
	 * Reserves room for the ads: on screens taller than 208 the message box is height minus
	 * 2*(40+10), so 100 pixels less.
	 */
	private int addHeight = 40;
	public RMSGameScores rmsgs=null;
	/**
	 * drawScore prints all six rows; the names start as "***" and the scores as 0.
	 */
	public String iName[];
	public long iScore[];
	private Font font2;
	private boolean isFirstTimeOriChange = true;
	public Advertisements advertisements;
	/**
	 * Points to the most recently constructed canvas.
	 */
	public static MainCanvas mainCanvas;
	
    public MainCanvas(MyMidlet md) 
    { 
    	mmd = md;
    	// Full-screen mode is set before getWidth and getHeight are read, so width and height
    	// cover the whole display.
    	setFullScreenMode(true);
    	numberOfOption =  menu.length;
    	mainCanvas = this;
    	System.out.println("MainCanvas 1");
    	
    	iName = new String[6];
    	iScore= new long [6];
    	iName[0]="***";
    	iName[1]="***";
    	iName[2]="***";
    	iName[3]="***";
    	iName[4]="***";
    	iName[5]="***";
    	rmsgs= new RMSGameScores(this);
        System.out.println("MainCanvas 2");
    	width = getWidth();
        height = getHeight();
        font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        font2=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        field = new ScrollableTextFieldExt();
        field.setText(disclaimer);
        // Needs width and height, so it must come after they are read.
        advertisements =Advertisements.getInstanse(md,width,height,this,this,MyMidlet.isRFWP);
        // Any exception while loading or scaling images is caught and ignored, so the constructor
        // goes on with whichever images were already set.
        try 
        { 
        	System.out.println("MainCanvas 3");
        	// Used as the height of the buttons and of the banner images. Whatever
        	// Constants.getPercentage returns above 40 is capped, so 64 becomes 40.
        	int tenPer=Constants.getPercentage(height,10);
            if(tenPer >40)
            {
            	tenPer=40;
            }
        	messageBox=Image.createImage("/Menu/menu.png");
		    int messageBoxHeight=0;
		    // A 208-pixel screen gets a 190-pixel box (height-18), while a 320-pixel screen gets
		    // 220 (height-100).
		    if (height <=208) 
			{
		    	messageBoxHeight= height-18;
			}
		    else
		    {
		    	 messageBoxHeight= height-2*(addHeight +10);  
		    }
        	System.out.println("messageBoxHeight "+messageBoxHeight+" height  "+height);
        	messageBox=Constants.scale(messageBox,width,messageBoxHeight);
        	field.setWidthHeight(width-20, messageBoxHeight);
        	// The box is centred and raised 10 pixels; for height 320 and a box of 220 the field
        	// starts at y 160-110-10 = 40.
        	field.setXYCordinate(2,height/2-messageBoxHeight/2-10);
            System.out.println("MainCanvas 4");
        	buttonWidth = Constants.getPercentage(width,80);
        	// Narrow screens get fixed 120-pixel buttons instead of the percentage width.
        	if (width <=128) 
        	{
        		buttonWidth = 120;
			}
    		background =Image.createImage("/main.png");
    		name =Image.createImage("/name.png");
    		System.out.println("MainCanvas 5");
    		backButton =Image.createImage("/templateRes/back.png");
    		if (width <=128) 
    		{
    			backButton = Constants.scale(backButton, backButton.getWidth(), 30);
    		}
    		// The background is scaled only when width is not 240 and height is not 320, so a 240
    		// by 400 screen, for example, keeps the image at its own size.
    		if (width != 240 && height != 320) 
    		{
    			background=Constants.scale(background, width,height);
    		}
    		System.out.println("MainCanvas 6");
    		imbutton1=Image.createImage("/templateRes/Button_1.png");
    		imbutton1=Constants.scale(imbutton1, buttonWidth,tenPer);
    		imbutton2=Image.createImage("/templateRes/Button_2.png");
    		imbutton2=Constants.scale(imbutton2, buttonWidth,tenPer);
        	// The banner images load only on screens wider than 128 pixels.
        	if (width >128) 
        	{
        	topAdd=Image.createImage("/templateRes/topadd.png");
        	topAdd=Constants.scale(topAdd, width-40,tenPer);
        	bottomAdd=Image.createImage("/templateRes/bottamad.png");
        	bottomAdd=Constants.scale(bottomAdd, width-40,tenPer);
			}
        	System.out.println("MainCanvas 7");
        	
        }
        catch (Exception e) {
		}
        
        // Rows are split at width-20, the same width given to the scrolling field.
        mainDisclaimer=	Constants.getTextRows(disclaimer,font, width-20);
        mainHelpText=Constants.getTextRows(helpText,font, width-20);
        System.out.println("MainCanvas 8 imbutton1 "+imbutton1);
        
		// Each button takes its height plus space, and the block is centred; with height 320 and
		// 32-pixel buttons the first top is (320-37*6)/2 = 49.
		startMenuYcord = ((height - (imbutton1.getHeight() +space) *menu.length)/2); 
		// These start values centre the rows, counting each row as the font height plus 3.
		startIDisYcord  = ((height - (font.getHeight() +3) *mainDisclaimer.length)/2); 
		startHelpYcord  = ((height - (font.getHeight() +3) * mainHelpText.length)/2);  
		System.out.println(	"MainCanvas 8");
    }
	/**
	 * Size changes are ignored, so the width and height read in the constructor stay in use.
	 */
	protected void sizeChanged(int w, int h) 
	{
	}
	 /**
	  * Returns a value from st up to but not including end; randam(2,5) gives 2 plus a remainder
	  * of 3, so 2, 3 or 4. end must differ from st, or the remainder divides by zero. A new Random
	  * is made on each call.
	  */
	 public static int randam(int st , int end)
	    {
			Random random = new Random();
			int no = Math.abs(random.nextInt());
			return st + (no % (end - st));
	    }
	 	boolean isDownloadProcessing=false;
	 	static int cord;
	 	static int cord1;
    /**
     * Clears to white, draws the current screen, then the back button image, and finally the
     * orientation message, which is drawn last so that it covers everything else.
     */
    public void paint(Graphics g) 
    {
    	 MyMidlet.adCallBack = 1;
    	 g.setColor(255, 255, 255);
		 g.fillRect(0, 0, getWidth(), getHeight());
    	 g.setFont(font);
         if(FlasScr==1)
         { 
        	if(screen == MenuScreen)
        	{	
        		// main menu  backGround
        		g.drawImage(background, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
        		g.drawImage(name, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
        		g.setColor(0xffffff);
        		// vertical cordinate
        		int yCord = startMenuYcord; 
        		// The selected button uses imbutton1 unless an ad holds the focus; in that case,
        		// and for every other button, imbutton2 is drawn. If selectionPointer is -1 or 6,
        		// no button matches and none is highlighted.
        		for (byte i = 0; i < menu.length; i++) 
        		{
        			if (i == selectionPointer) 
        			{
        				if (isTopSelected || isBottomSelected) 
        				{
        					g.drawImage(imbutton2, width/2, yCord, Graphics.HCENTER|Graphics.TOP);
						}
        				else
        				{
        					g.drawImage(imbutton1, width/2, yCord, Graphics.HCENTER|Graphics.TOP);
        				}
        			}
        			else
        			{
        				g.drawImage(imbutton2, width/2, yCord, Graphics.HCENTER|Graphics.TOP);
        			}
        			// The selected label is white and the others are black.
        			if (i == selectionPointer)
        			{
        				 g.setColor(0xffffff);
        			}
        			 else
        			{
        				 g.setColor(0x000000);
        			} 
        			// On narrow screens the label sits 1 pixel below the button top instead of
        			// space pixels.
        			if (width > 128)
        			{
        				g.drawString(menu[i],width/2, yCord+space, Graphics.HCENTER|Graphics.TOP);
        				
					}
        			else
        			{
        				g.drawString(menu[i],width/2, yCord+1, Graphics.HCENTER|Graphics.TOP); 
        			}
        				// Same step as in startMenuYcord and getSelectedMenuItem, so touches land
        				// on the buttons drawn here.
        				yCord = yCord + imbutton1.getHeight() + space; 
        			     
       			}
        	// The menu and text screens turn the full-screen ad off before drawing the banners.
        	advertisements.setShowFullScreenAdd(false);
            advertisements.drawAdds(g, 0, 0);
        	 }
        	
        	else if(screen == DisClScreen)
        	{
        		g.drawImage(background, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
            	g.drawImage(messageBox, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
        		
        		g.setColor(0xffffff);
        		g.setClip(0, 0,width, height);
				// The field paints at offset 10,25; translating back afterwards keeps later
				// drawing, such as the ads, at screen coordinates.
				g.translate(10, 25);
				field.paint(g);
				g.translate(-10, -25);
				g.setClip(0, 0,width, height);
				advertisements.setShowFullScreenAdd(false);
	            advertisements.drawAdds(g, 0, 0);

        	}
           
            else if(screen == AboutScreen)
            {
            	g.drawImage(background, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
            	g.drawImage(messageBox, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
            	g.setColor(0xffffff);
            	// The four lines start two font heights above the centre and are spaced by the
            	// font height plus 5.
            	int abtYcord=height/2-font.getHeight()*2;
            	g.drawString(ConfigValue.AppNAme, width/2, abtYcord, Graphics.HCENTER|Graphics.TOP);
    			g.drawString(ConfigValue.AppVer, width/2, abtYcord+font.getHeight()+5, Graphics.HCENTER|Graphics.TOP);
    			g.drawString("Developed By", width/2, abtYcord+2*(font.getHeight()+5), Graphics.HCENTER|Graphics.TOP);
    			g.drawString(ConfigValue.VenderName, width/2, abtYcord+3*(font.getHeight()+5), Graphics.HCENTER|Graphics.TOP);
            	
            	// A bar with the labels for the left and right soft keys; keyPressed opens the
            	// privacy policy on -6 and goes back on -7.
            	g.setColor(Constants.appThemeColorCode);
				g.fillRect(0, height-font.getHeight(), width, font.getHeight());
				g.setColor(Constants.appFontColorCode);
				g.drawString("Privacy Policy", 0, height, Graphics.BOTTOM | Graphics.LEFT);
				g.drawString("Back", width, height, Graphics.BOTTOM | Graphics.RIGHT);
				advertisements.setShowFullScreenAdd(false);
	            advertisements.drawAdds(g, 0, 0);
            }
            else if(screen == HelpScreen)
            {
            	g.drawImage(background, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
            	g.drawImage(messageBox, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
            	g.setColor(0xffffff);
            	g.setClip(0, 0,width, height);
            	g.translate(10, 25);
				field.paint(g);
				g.translate(-10, -25);
				g.setClip(0, 0,width, height);
				advertisements.setShowFullScreenAdd(false);
	            advertisements.drawAdds(g, 0, 0);
            }
            else if(screen == scoreScreen)
            {
            	g.drawImage(background, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
            	g.drawImage(messageBox, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
     	       drawScore(g);
     	      advertisements.setShowFullScreenAdd(false);
	            advertisements.drawAdds(g, 0, 0);
            }
            
            else if(screen == FulladScreen)
            {
            	 advertisements.setShowFullScreenAdd(true);
                 // When no full-screen ad can be drawn, the callback runs at once with the skip
                 // code, moving to the chosen screen from within this paint.
                 if(!advertisements.drawFullScreenAdd(g))
                 {
                	 advertisementsCallBack(Advertisements.skipAddCode);
                 }
            }
         }
         else
         {
        	 g.setColor(255,255,0);
 			g.fillRect(0, 0, getWidth(), getHeight());
         } 
         drawTop(g);
         if (screen != AboutScreen) 
         {
        	 drawBottom(g,0);
         }
         else
         {
			if (isTouchEnable) 
			{
				 drawBottom(g,backButton.getHeight());
			}
			else
			{
				drawBottom(g,font.getHeight());
			}
		 }
         // The back button shows only after a touch, and never on the menu, matching the tap area
         // tested in pointerPressed.
         if (isTouchEnable&&screen!=MenuScreen) 
         {
			g.drawImage(backButton, width, height, Graphics.BOTTOM|Graphics.RIGHT);
		 }
         // The message is painted over the whole frame, and keyPressed ignores keys while this
         // flag is set.
         if(isOrientationChange)
         { 
        	showOrientationChange(g);
         }
    }

	private void showOrientationChange(Graphics g) 
	{
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, width, height);
		g.setColor(0);
		g.drawString("screen orientation change", width/2, 55, Graphics.HCENTER|Graphics.TOP);
		g.drawString("is not supported", width/2, 75, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Please switch back to", width/2, 95, Graphics.HCENTER|Graphics.TOP);
		g.drawString("previous screen orientation", width/2, 115, Graphics.HCENTER|Graphics.TOP);
	}
	
	private void drawTop(Graphics g) 
	{
	}
	
	public void drawBottom(Graphics g,int cord)
	{
	}
	
	/**
	 * Draws names at the left and scores right-aligned. With height 320 and a 13-pixel font, the
	 * rows start at 64+13 = 77, then 92, and so on. Last, a dark bar as tall as the bold font is
	 * filled along the bottom.
	 */
	private void drawScore(Graphics g) 
	{
		g.setFont(font);
		int h=font.getHeight();
		g.setColor(0xffffff);
		int Ycord=0;
		for (int i = 0; i < iName.length; i++) 
		{
			if (i==0) 
			{
				// Ycord is set only for the first row, at height/5 plus one line; after that the
				// loop adds a line height plus 2 each time.
				Ycord=i*h+height/5+(i+1)*h;
			}
			g.drawString(iName[i], 10, Ycord,Graphics.LEFT|Graphics.TOP );
			g.drawString(""+iScore[i], width-10, Ycord, Graphics.RIGHT|Graphics.TOP);
			Ycord += (font.getHeight()+2);
		}
		g.setColor(51, 51, 70);
		g.fillRect(0, height-font2.getHeight(), width, font2.getHeight());
		g.setColor(0xffffff);
	
	}

	/**
	 * Draws each row centred, space pixels below its slot, stepping down by fontSpace inside the
	 * given clip. It then restores the full-screen clip.
	 */
	private void drawMultiLineString(Graphics g, String arr[], int startYcord
			,int clipx, int clipy ,int clipWidth, int clipHeight, int fontSpace ,int color) 
	{
			int yCord = startYcord;  
			g.setClip(clipx, clipy, clipWidth, clipHeight);
			g.setColor(color);
			for (byte i = 0; i < arr.length; i++) 
			{
				g.drawString(arr[i], width/2, yCord+space, Graphics.HCENTER|Graphics.TOP);
				  yCord += fontSpace;
   			}
			g.setClip(0, 0, width, height);
	}
    
	/**
	 * Steps each help row by the font height plus space, starting from startHelpYcord.
	 */
	private void drawHelp(Graphics g) 
	{
		int yCord = startHelpYcord; 
		for (byte i = 0; i < mainHelpText.length; i++) 
		{
			g.drawString(mainHelpText[i], width/2, yCord+space, Graphics.HCENTER|Graphics.TOP); 
			   yCord = yCord + font.getHeight()+space; 
  			}
	}

	
	/**
	 * Unlike doRepaint, this blocks until the pending paint has finished.
	 */
	public void mypaint()
	{
		repaint();
        serviceRepaints();
	}

	/**
	 * Handles key codes -2 and -1 (move down and up), -5 (activate), -6 (privacy policy on About)
	 * and -7 (back). Every key is then passed on to the ads and a repaint is queued.
	 */
	public void keyPressed(int keyCode) 
    {
		if (isOrientationChange)
		{
			return;
		}
		FlasScr=1;
    	  if (keyCode == -2) 
    		{	
    		   if(screen == MenuScreen)
    		   {
    			   // Moving past the last item moves the focus onto the bottom ad and stops there.
    			   if(selectionPointer < numberOfOption)
    			   {
    				   selectionPointer++;
    			   }
    			   // Once selectionPointer reaches 6 the bottom ad holds the focus and further
    			   // presses of -2 leave the index at 6.
    			   if(selectionPointer >= numberOfOption)
    			   {
    				   advertisements.selectAdds(false,true);
    			   }
    			   else
    			   {
    				   advertisements.selectAdds(false,false);
    			   }
    		   }
    		   else if(screen==DisClScreen || screen==HelpScreen ||screen == AboutScreen || screen==scoreScreen)
    		   {
    			   // On the text screens, moving down scrolls the field and marks the bottom ad as
    			   // selected.
    			   field.scrollDown();
    			   advertisements.selectAdds(false,true);
    		   }
    		   else 
    		   {
				  advertisements.selectAdds(false,false); 
			   }
    	    }
    	  else if (keyCode== -1) 
    	    {
    		System.out.println("screen "+screen);
    		if(screen == MenuScreen)
    		{
    			   // The index can fall to -1, which selects the top ad; from -1 it no longer
    			   // decreases, so 0 goes to -1 and then stays there.
    			   if(selectionPointer >-1 )
    			   {
    				   selectionPointer--;
    			   }
    			   if(selectionPointer < 0)
    			   {
    				   advertisements.selectAdds(true,false);
    			   }
    			   else 
    			   {
    				   advertisements.selectAdds(false,false);
    			   }
    		 }
    		 else if(screen==DisClScreen || screen==HelpScreen ||screen==AboutScreen ||screen== scoreScreen)
    		 {
    			 field.scrollUp();
    			 advertisements.selectAdds(true,false);
    		 }
    		 else 
    		 {
    			 advertisements.selectAdds(false,false);
    		 }
    		  
    	     }
    	  else if (keyCode == -5) 
    	    { 
    		  if(screen == MenuScreen)
    		  {
    			   // Index 0 opens the game canvas and 5 exits. Indexes 1 to 4 show the
    			   // full-screen ad first, with skipAction remembering the target screen.
    			   if(selectionPointer == 0)
    			   {
					 mmd.callGameCanvas();
					 
    			   }
    			   
    			   else if(selectionPointer == 1)
    			   {
    				   screen = FulladScreen;
    					skipAction = 1;
    			   }
    			   else if (selectionPointer == 2)
    			   {
    				   screen = FulladScreen;
    					skipAction = 2;
    			   }
    			   else if (selectionPointer == 3)
    			   {
    				   screen = FulladScreen;
    					skipAction = 3;
    			   }
    			   else if (selectionPointer == 4) 
    			   {
    				   screen = FulladScreen;
   					skipAction = 4;
    			   }
    			   else if (selectionPointer == 5)
    			   {
    				   mmd.midpStop();
    			   }
    		  }
    	    }
    	  else if(keyCode==-6)
    	  {
    		 if(screen==AboutScreen)
    		 {
    			 MyMidlet.midlet.iOpenUrl(Constants.privacy_Policy);
    		 }
    	  }
    	  else if(keyCode==-7)
    	  {
    		  // From any other screen, back returns to the menu and clears the ad focus; on the
    		  // menu it exits.
    		  if(screen!=MenuScreen)	
    		  {
    			  screen=MenuScreen;
    			  advertisements.selectAdds(false,false);
    		  }
    		  else 
    		  {
				mmd.midpStop();
			}
    	  }
    	  // Runs after the canvas's own handling, for every key, including those ignored above.
    	  advertisements.keyPressed(keyCode);
    	  repaint(); 
      }
	/**
	 * The first tap on a button only selects it; a tap on the button already selected activates it
	 * through keyPressed(-5).
	 */
	protected void pointerPressed(int x, int y) 
	{
		isTouchEnable = true;
		int touchIndex = getSelectedMenuItem(x,y);
		if(touchIndex!=-1)
		{
			isTopSelected = false;
			isBottomSelected = false;
			if(selectionPointer == touchIndex)
		    {
				keyPressed(-5);
		    }
			selectionPointer = touchIndex;
		}
		// The privacy area is as wide as "privacy policy" in the current font and as tall as the
		// back button, measured from the bottom; it only acts on the About screen.
		if(x < font.stringWidth("privacy policy")&&y>height-backButton.getHeight())
		{
			System.out.println(" Touch On privacy policy ");
			if (screen==AboutScreen) 
			{
				keyPressed(-6);
			}
		}
		System.out.println("pointerPressed "+touchIndex);
		// A tap on the bottom-right back area returns here, so the ads do not also receive this
		// tap.
		if(x > width - backButton.getWidth()&&y>height-backButton.getHeight())
		{
			System.out.println(" Touch On Back Button ");
			keyPressed(-7);
			return;
		}
		advertisements.pointerPressed(x, y);
		repaint();
	}
	protected void pointerReleased(int x, int y) 
	{
		isTouchEnable = true;
	}
	protected void pointerDragged(int x, int y)
	{
		isTouchEnable = true;
	}
	
	/**
	 * Returns the index of the button under the point, or -1. x must lie strictly inside the
	 * button width, and y may touch the top edge but not the bottom one.
	 */
	private int getSelectedMenuItem(int x, int y)
	{
		int yCord = startMenuYcord; 
		for (byte i = 0; i < menu.length; i++) 
		{
			// paint draws each button centred on width/2 with yCord as its top.
			if ((x>(width/2)-buttonWidth/2&&x<(width/2)+buttonWidth/2)&&(y>=yCord && y < yCord + imbutton1.getHeight())) 
			{
				return i;
			}
			 yCord = yCord + imbutton1.getHeight()+ space; 
		}
		return -1;
	}
	/**
	 * Creates the score store when it is absent, then hands the score to it.
	 */
	public void addScore(long score, String name) 
	{
		
		if(rmsgs==null)
		{
			rmsgs= new RMSGameScores(this);
		}
		rmsgs.addScore(score, name);
	}
	
	/**
	 * responsecode is not read; skipAction alone chooses the next screen. The disclaimer and help
	 * screens reload the field text, the score screen calls printScores, and any other value
	 * leaves screen as it is. skipAction is reset to -1 so that a second callback does not switch
	 * screens again, and the canvas then repaints at once.
	 */
	public void advertisementsCallBack(int responsecode) 
	{
		if (skipAction==1) 
		{
			screen=DisClScreen;
			field.setText(disclaimer);
		}
		else  if (skipAction==2) 
		{
			screen=HelpScreen;
			field.setText(helpText);
		
		}
		else  if (skipAction==3) 
		{
			screen=scoreScreen;
			rmsgs.printScores();
		
		}
		else  if (skipAction==4) 
		{
			screen=AboutScreen;
		}
		skipAction=-1;
		mypaint();
	}

	/**
	 * Only queues a repaint and returns without waiting.
	 */
	public void doRepaint()
	{
		repaint();
	}
}
