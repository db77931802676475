/*
 * Runs a one-screen shooting game on an LCDUI Canvas and draws it. A java.util.Timer ticks about
 * every 100 ms into timerTask. Each tick moves the gun's bullets, enemy bullets and parachutes,
 * spawns enemies, runs the collision checks through collObj and repaints. paint picks what to draw
 * from the shared int screen: 0 is the start or level-complete page, 1 is play, 2 is the winner
 * page and 3 is a full-screen ad. Key and pointer handlers only set flags and counters that the
 * next tick reads. Pausing, game over, level completion and exit all pass through screen 3:
 * skipActionCode and addCallBackAction hold where play resumes when advertisementsCallBack reports
 * the ad skipped.
 */
package app;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import obsatra.Advertisements;
import obsatra.AdvertisementsListner;
import obsatra.CommanFunctions;
import obsatra.MainCanvas;
import obsatra.MyMidlet;

/**
 * The canvas is its own CommandListener, for the name form built in enterName, and its own
 * AdvertisementsListner, so ad skips return through advertisementsCallBack.
 */
public class CPGameCanvas extends Canvas  implements CommandListener,AdvertisementsListner
{
    MyMidlet md;
/**
 * Static defaults only; the constructor overwrites both with the real canvas size, and every
 * instance shares the last size set.
 */
public static int HH=220 ;
public static int WW=176 ;
    Timer t;
    /**
     * Ring of MAXBULLET shot slots indexed by bulletNo; null marks a free slot, and paint frees a
     * shot once it passes the bottom or right edge.
     */
    public bullet[] bullObj;
    public Blast blastObj;
    /**
     * Indexed by bulletNoENM, which GenerateTankbullet cycles over 0..5, one index per slot of the
     * six in BulletOfEnamies.
     */
    public enamiesBullt[] enmObj ;
    public Tank tankObj;
    /**
     * Has 20 slots, but nOfP_suite wraps at MAXPARSHUT, so only slots 0..10 are ever filled.
     */
    public pairaSuite[] pObj ;
    /**
     * GenerateEnamy builds enma only above level 2, and enma1 at every level up to 10.
     */
    public enamies enma;
    public enamies enma1;
    public collesion collObj;
    public MyTextField firstName;
    public TextWriter text;

    public enamies enmyfriend;
    public pairaSuite[] pObj2 ;  // parachutes dropped by the friendly enemy



    TextWriter textWrite;

    /**
     * Counts play ticks; winner() shows its image only once the count passes 40 and only on even
     * counts, so the image blinks.
     */
    int Winner=0;
    /**
     * Divisors for Delay, Delayof_p and Delayof_p_f in ParaAndEnimButteldelay: a slot index moves
     * only on ticks where the counter divides evenly. Levels that do not set a divisor keep the
     * reset value of 10000000, so that index stays put.
     */
    int SpeedOfPGen;
    int SpeedOfBGen;
    int SpeedOfP_fGen;
    /**
     * Wrap point for nOfP_suite in GeneratePairaSuite.
     */
    int MAXPARSHUT=10;
    int yCordOfE2=20,yCordOfE1=10,yCordOfE3=30;
    int keyCode;
    /**
     * Energy values passed to the enemy parachutes and to the friendly enemy's parachutes
     * respectively.
     */
    int parshutenergy=1;
    int energy=2;
    int enamiesBulltStranth=2;
    public boolean moveright;
    public boolean moveleft;
    public boolean fireBullet;
    public boolean islevelcomplete=false;
    public boolean GAMEOVER;

    /**
     * Gate for starting a level and for moving the gun; cleared on game over, on the winner page
     * and while paused.
     */
    public boolean keywork=true;
    /**
     * Set by ad action 2 so that paint shows the level-complete page on screen 0, and cleared when
     * the next level starts.
     */
    public boolean isLevComp=false;
    public boolean GAMECOMPLETE;
    public boolean Showmsg;
    public  int bulletY;
    public int bulletX;
    /**
     * Fire cooldown: 0 means ready. A shot sets it to 1, and isFireTimeon moves it 1, 2, 3, 4 and
     * back to 0.
     */
    int timeleft = 0;
    int bulletNoENM;
    int nOfP_suite;
    int bulletNo;
    int nOf_FP_suite;// for friend p_suit
    public int BulletOfEnamies = 6;
    public int MaxNumOfP_suite = 20;
    public int MaxnumOf_FP_suite = 10;
    public int MAXBULLET = 8;
    int x1 ;
    int y1 ;
    /**
     * 0 while the game runs and 1 while paused; paint uses it to choose between the pause and
     * resume icons.
     */
    int Condition ;
    public int textyes = 0;
    public int[] textArr = new int[4];

    public int scr;
    int Delay;
    int Delayof_p;
    int Delayof_p_f;
    int playerLife;
    int delaytime;
    int levBlink;
    int level;
    /**
     * Hit threshold for the current level. LevelComplet needs parahit to exceed it, so a counter
     * of 20 needs 21 hits.
     */
    int counter = 20;
    /**
     * Only read for the text on the level-complete page. Entry i equals the counter LevelHandler
     * sets for level i+1, so counterArr[level] is the target of the level about to start; after
     * level 1, counterArr[1] gives 30, the level-2 counter.
     */
    int counterArr[] = new int[]{20, 30, 30, 30, 30, 40, 40, 40, 40, 50}; /// total 10.

    /**
     * 0 start or level page, 1 play, 2 winner, 3 full-screen ad.
     */
    public int screen;
    /**
     * Height of the clip used when drawing the start message; levelBlink grows it by 3 while it is
     * below HH.
     */
    int mesgClip=10;

    private String startMsg = "WelCome to Bhoot Fight game, Your target to kill all Bhoots and "
            + " missiles. press * / Ok Key / Click here to play. All The Best!";
    /**
     * startMsg split into rows that fit WW-30 pixels in font.
     */
    String[] startMesg;
    /**
     * Replaced on each paint by the heights the advertisements object reports.
     */
    private int topAddHeight=0;
    private int fontHeight;
    private Image backButton;
    private Image pauseButton;
    private Image resumeButton;
    private Image messageBox;
    private int bottomAddHeight=0;
    Font font=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Static and shared; the shown code loads only entries 2 and 3, the left and right arrows.
     */
    public static Image keyPad[]=new Image[5];
    /**
     * Side of each touch arrow: 40 pixels, or 22 when HH is 320 or less. The draw and the hit
     * tests both use it.
     */
    int arrowCellSize;
    private Command ok, cancel;
    private TextField txt;
    Advertisements advertisements;
    boolean isFullScreenAdDrawn;

    public CPGameCanvas()
    {

    }

    public CPGameCanvas(MyMidlet md)
    {
        this.md = md;
        // Full-screen mode is set before getWidth and getHeight are read, so WW and HH cover the
        // whole display.
        setFullScreenMode(true);
        WW = getWidth();
        HH =  getHeight();
        mesgClip=HH;
        // WW and HH must already hold the real size, because initializeAdd passes them to the ad
        // object.
        initializeAdd();
        startMesg=CommanFunctions.getTextRows(startMsg, font, WW-30);
        fontHeight = font.getHeight()+2;

        // All arrays and helpers are built before reset runs. reset writes collObj.score, and
        // NullObject walks pObj, pObj2 and enmObj, so a null array there would throw.
        bullObj = new bullet[MAXBULLET];
        tankObj = new Tank();
        collObj = new collesion(this);
        enma1 = new enamies(2,yCordOfE2,5);
        pObj = new pairaSuite[MaxNumOfP_suite];
        pObj2 = new pairaSuite[MaxnumOf_FP_suite];
        enmObj = new enamiesBullt[BulletOfEnamies];
        blastObj = new Blast(x1,y1);
        firstName = new MyTextField("", textArr[0], textArr[1], textArr[2], textArr[3]);
        textWrite = new TextWriter();
        try {
            backButton=Image.createImage("/templateRes/back.png");
            pauseButton=Image.createImage("/templateRes/pause.png");
            resumeButton=Image.createImage("/templateRes/resume.png");
            if(WW<=128)
            {
                backButton=obsatra.Constants.scale(backButton, backButton.getWidth(),30);
            }

            keyPad[2] = Image.createImage("/keypad/left.png");
            keyPad[3] = Image.createImage("/keypad/right.png");
            arrowCellSize=40;
            if(HH<=320)
            {
                arrowCellSize=22;
            }
            keyPad[2] = CommanFunctions.scale(keyPad[2],arrowCellSize,arrowCellSize);
            keyPad[3] = CommanFunctions.scale(keyPad[3],arrowCellSize,arrowCellSize);
        } catch (IOException ex) {}
        // Reserves ad bands at top and bottom on screens wider than 128 pixels: the value from
        // getPercentage is capped at 40 and then 2 is added. paint later replaces both heights
        // with the values the advertisements object reports.
        if(WW>128)
        {
            try
            {
                int tenPer=obsatra.Constants.getPercentage(HH, 10);
                if(tenPer>40)
                {
                    tenPer=40;
                }
                topAddHeight=tenPer+2;
                bottomAddHeight=tenPer+2;
            }
            catch(Exception ex){ex.printStackTrace();}
        }
        fireBullet = false;

        // Called with level 0, which matches no branch, so no level settings change here.
        LevelHandler(level);
        reset();

    }
    private void initializeAdd()
    {
        advertisements=Advertisements.getInstanse(MyMidlet.midlet, WW, HH, this, this, MyMidlet.isRFWP);
    }
    /**
     * Returns the game to its level-0 state without starting the timer; OK must run before any
     * tick happens. The large SpeedOfBGen and SpeedOfP_fGen stay in force for levels 1-2 and 1-5,
     * which do not set them.
     */
    void reset()
    {
        SpeedOfPGen=0;
        SpeedOfBGen=10000000;
        SpeedOfP_fGen=10000000;
        levBlink=1;
        MAXPARSHUT=10;
        yCordOfE1=20;
        yCordOfE2=50;
        yCordOfE3=60;
        timeleft = 0;
        bulletNoENM = 0;
        nOfP_suite = 0;
        nOf_FP_suite = 0;
        bulletNo = 0;
        BulletOfEnamies = 6;
        MaxNumOfP_suite = 20;
        MaxnumOf_FP_suite = 10;
        MAXBULLET = 8;
        x1 = 0;
        y1 = 0;
        Condition = 0;
        textyes = 0;
        Delay = 0;
        Delayof_p = 0;
        Delayof_p_f = 0;
        playerLife = 3;
        delaytime = 0;
        level = 0;
        counter = 20;
        screen = 0;
        textArr[0] = 50;
        textArr[1] = 140;
        textArr[2] = 80;
        textArr[3] = 25;

        GAMEOVER = false;
        keywork = true;
        // A new game starts with a new gun, no score and an empty sky.
        tankObj = new Tank();
        collObj.score = 0;
        // Enemies are dropped so that GenerateEnamy rebuilds them to match the level on the next
        // tick.
        enma = enma1 = enmyfriend = null;
        bullObj = new bullet[MAXBULLET];
        // NullObject ignores its Graphics argument, so passing null is enough.
        NullObject(null);
        // parahit is static, so it must be cleared here or the next game would start with old
        // hits.
        pairaSuite.parahit = 0;
        isLevComp = false;
    }

    /**
     * Called by the platform when the canvas leaves the screen.
     */
    public void hideNotify()
    {
       endTimer();
        // Saves the screen as the pause key does, so that resume brings it back.
        if(Condition==0)
        {
            skipActionCode=screen;
        }
        Condition = 1;
    }

    protected void paint(Graphics g)
    {
        // Marks this canvas as the one whose ad callbacks are handled here; advertisementsCallBack
        // hands callbacks to the main canvas while the value is 1.
        MyMidlet.adCallBack=2;
        topAddHeight=advertisements.getTopAddHeight();
        bottomAddHeight=advertisements.getBottomAddHeight();
            drawBackground(g);
            if(screen==0)
            {
                // LevelComplet returns false on every path, so this page shows when isLevComp is
                // set. The call can still move screen to 3 or 2 as a side effect.
                if ((LevelComplet() && !blastObj.effectFlag )|| isLevComp)
                {
                    g.drawImage(ImageLoder.menuItem[2], 5, 5, Graphics.TOP|Graphics.LEFT);
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.setColor(255,255,255);
                    textWrite.paint(g, "Level Complete ", WW/2, HH/2 - 40, 5, 6);
                    textWrite.paint(g, "Press * for",  WW/2, HH/2 - 25, 5, 6);
                    textWrite.paint(g, "Next Level : " + (level+1), WW/2, HH/2  - 10 , 5, 6);
                    textWrite.paint(g, "Target is : " + counterArr[level] + " Troopers ", WW/2, HH/2 + 5  , 5, 6);
                    // On the level-complete page the hits, parachutes and enemy bullets are
                    // cleared and the timer stops, so the next level starts empty; OK restarts the
                    // timer.
                    pairaSuite.parahit = 0;
                    NullObject(g);
                    endTimer();
                }
                else
                {
                    g.drawImage(ImageLoder.menuItem[9], 0, 0, Graphics.TOP|Graphics.LEFT);  // background image
                    g.drawImage(ImageLoder.menuItem[2], 5, 0, Graphics.TOP|Graphics.LEFT);  // Bhoot image

                    levelBlink(g);
                }
                advertisements.setShowFullScreenAdd(false);
                advertisements.drawAdds(g, 0, 0);
            }
            else if (screen == 1)
            {
                // Drawing order sets the layering: tank, enemies, enemy bullets and shots, then
                // the tank again over the shots, then parachutes, the blast and finally the status
                // strip on top.
                if (tankObj != null)
                {
                    tankObj.drawTank(g);
                }

                if (enma != null)
                {
                    enma.DrawEnamies(g);
                }

                if (enma1 != null)
                {
                    enma1.DrawEnamies(g);
                }

                if (enmyfriend != null)
                {
                    enmyfriend.DrawEnamies(g);
                }

                for (int j = 0; j < BulletOfEnamies; j++)
                {
                    if (enmObj[j] != null)
                    {
                        enmObj[j].drawBulletOfEnamies(g);
                    }
                }

                for (int i = 0; i < MAXBULLET; i++)
                {
                    if (bullObj[i] != null)
                    {
                        bullObj[i].drawBullet(g);
                    }

                        // A shot leaving the bottom or right edge frees its slot here. bulletFire
                        // also reuses slots whose shot is off any edge.
                        if (bullObj[i] != null && (bullObj[i].Ycord >= HH  || bullObj[i].Xcord >= WW))
                        {
                            bullObj[i] = null;
                        }

                }

                if (tankObj != null)
                {
                    tankObj.drawTank(g);
                }
                for (int k = 0; k < MaxNumOfP_suite; k++)
                {
                    if (pObj[k] != null) {
                        pObj[k].drawpairaSuite(g);
                    }
                }

                for (int k = 0; k < MaxnumOf_FP_suite; k++)
                {
                    if (pObj2[k] != null)
                    {
                        pObj2[k].drawpairaSuite(g);

                    }
                }

                if (blastObj.effectFlag)
                {
                    blastObj.drawBlastImage(g, x1, y1);
                }

                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                drawLifeBar(g);
                // The game-over overlay waits for the blast animation to end, then stops the timer
                // and blocks the keys that start or move play.
                if (GAMEOVER && !blastObj.effectFlag)
                {
                    g.drawImage(ImageLoder.menuItem[2], 5, 5, Graphics.TOP|Graphics.LEFT);
                    g.drawImage(ImageLoder.GameItem[0], (WW/2)+5,HH/2 - 85 , Graphics.TOP | Graphics.HCENTER);
                    g.setColor(0xffffff);
                    g.drawString("Press Ok / Click here", WW / 2, HH / 2, Graphics.TOP|Graphics.HCENTER);
                    g.drawString("To enter score", WW / 2, HH / 2 + fontHeight, Graphics.TOP|Graphics.HCENTER);

                    endTimer();
                    keywork = false;
                }
                advertisements.setShowFullScreenAdd(false);
                advertisements.drawAdds(g, 0, 0);
            }
            else if (screen == 2)
            {
                g.drawImage(ImageLoder.menuItem[2], 5, 5, Graphics.TOP|Graphics.LEFT);
                winner(g);
                keywork = false;
               advertisements.setShowFullScreenAdd(false);
               advertisements.drawAdds(g, 0, 0);
            }
            else if(screen == 3)
            {
                // When no full-screen ad can be drawn, this acts as an immediate skip so that the
                // flow continues.
                advertisements.setShowFullScreenAdd(true);
                isFullScreenAdDrawn=advertisements.drawFullScreenAdd(g);
                if(!isFullScreenAdDrawn)
                {
                    advertisementsCallBack(Advertisements.skipAddCode);
                }
            }
      // Touch controls are drawn last, over every screen.
      if(MainCanvas.isTouchEnable)
      {
          drawKeypad(g);
          g.drawImage(backButton,WW,HH,Graphics.BOTTOM|Graphics.RIGHT);
            if(Condition==0)
        g.drawImage(pauseButton,0,HH,Graphics.BOTTOM|Graphics.LEFT);
    else if(Condition==1)
	{
        g.drawImage(resumeButton,0,HH,Graphics.BOTTOM|Graphics.LEFT);
    }
      }
    }

    /**
     * Arrows sit at the two bottom corners, just above the back button's height. Any exception
     * while drawing is dropped so that the frame still completes.
     */
    private void drawKeypad(Graphics g)
    {
          try{
              g.drawImage(keyPad[2], 0,HH-backButton.getHeight()+2,Graphics.BOTTOM | Graphics.LEFT);
              g.drawImage(keyPad[3], WW,HH-backButton.getHeight()+2,Graphics.BOTTOM | Graphics.RIGHT);
          }catch(Exception ex){}
      }

      /**
       * Clears parachutes of both kinds and enemy bullets; the gun's own shots in bullObj are left
       * as they are.
       */
      public void NullObject(Graphics g)
      {
        for (int k = 0; k < MaxNumOfP_suite; k++)
        {
            pObj[k] = null;
        }

        for (int k = 0; k < MaxnumOf_FP_suite; k++)
        {
            pObj2[k] = null;
        }

        for (int j = 0; j < BulletOfEnamies; j++)
        {
            enmObj[j] = null;
        }
      }


        public void winner(Graphics g) {
            // With Winner at 41 nothing is drawn; at 42 the image is drawn and keys are blocked.
            if (Winner > 40 && (Winner%2==0)) {
                g.drawImage(ImageLoder.GameItem[7],WW/2,HH/2,Graphics.HCENTER|Graphics.VCENTER);
                keywork = false;
            }
        }

        public void levelBlink(Graphics g)
        {
            // levBlink cycles from 1 to 29 and back to 1, so after reset it stays above 0 and the
            // message draws on every call.
            if(levBlink>0)
            {
                g.setColor(255, 255, 255);
               g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                g.setClip(0, 40, WW, mesgClip);
                for(int i=0;i<startMesg.length;i++)
                {
                    // Rows are 13 pixels apart from y 60, inside a clip that starts at y 40.
                    g.drawString(startMesg[i], WW/2, 60+(i*13), Graphics.TOP|Graphics.HCENTER);
                }
                if( mesgClip < HH)
                {
                    mesgClip+=3;
                }
                // The full-screen clip is restored so that ads and touch controls drawn later are
                // not cut.
                g.setClip(0, 0, WW, HH);

                levBlink++;
                if(levBlink==30)
                {
                    levBlink=1;
                }
            }
        }

    /**
     * Static value rewritten on each frame with the y just below the status strip.
     */
    public static int heliCopY=0;
        void drawLifeBar(Graphics g)
        {
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            int _33PerW=CommanFunctions.getPercentage(WW, 33);
            int yCord=(topAddHeight+fontHeight+2);
            // One icon for each point of TankStranth, placed side by side from the x returned by
            // getPercentage.
            for (int life = 0; life < tankObj.TankStranth; life++)
            {
                g.drawImage(ImageLoder.menuItem[5],_33PerW+life*ImageLoder.menuItem[5].getWidth(),yCord,Graphics.TOP|Graphics.LEFT);
            }
            g.setColor(0xffffff);
            g.fillRect(0, topAddHeight, WW, fontHeight);

            g.setColor(0);

            g.drawString("L " + playerLife, 0, topAddHeight+1, 0);
            g.drawString("Lev " + level, WW, topAddHeight+1, Graphics.TOP|Graphics.RIGHT);
            // scr is refreshed from the collision score on every frame; commandAction saves this
            // copy.
            scr = collObj.score;
            g.drawString("S " + scr, WW/2, topAddHeight+1, Graphics.TOP|Graphics.HCENTER);
            heliCopY=topAddHeight+fontHeight;
        }

        /**
         * Set before switching to screen 3: 1 for game over, 2 for level complete, 3 for exit, and
         * -1 once handled.
         */
        int addCallBackAction=0; /// for FULL SCREEN ADD CALLBACK
        void LifeEndHandler()
        {
            // Runs only during play. Losing strength with lives left refills the tank; losing the
            // last life goes to the ad.
            if (tankObj.TankStranth <= 0 && screen == 1)
            {
                playerLife--;

                if (playerLife <= 0)
                {
                    playerLife = 0;
                    tankObj.typeOfTank = 1;
                    // Paints the final frame synchronously before the screen changes to the ad.
                    // Screen 1 is saved so that the skip returns to play, where action 1 turns on
                    // GAMEOVER.
                    myPaint();
                    skipActionCode=1;
                    addCallBackAction=1;
                    screen=3;
                    blastObj.effectFlag = true;


                }
                else {
                    // Example: with playerLife going from 3 to 2, strength is refilled from
                    // Tank.fullStrength and play goes on.
                    tankObj.TankStranth = Tank.fullStrength;
                    tankObj.makenewanimater=0;
                }

            }
        }
        void resume(Graphics g)
        {
            g.drawImage(ImageLoder.GameItem[2], 20, 20, Graphics.HCENTER | Graphics.VCENTER);
            g.drawImage(ImageLoder.GameItem[8], (WW/2)+5,HH/2 , Graphics.VCENTER | Graphics.HCENTER);
        }

        boolean LevelComplet()
        {
            // Example: with counter at 30, the 31st parachute hit ends the level.
            if (pairaSuite.parahit > counter)
            {

                if (level < 10) {
                    // Saves the current screen so the ad callback can restore it. addCallBackAction 2
                    // then sends play to the level-complete page. Because this runs on every timer
                    // tick, it can fire again while the ad is showing, and the saved screen then
                    // becomes 3.
                    skipActionCode=screen;
                    addCallBackAction=2;
                    screen=3;
                    return false;
                }
                else
                {
                    // Past the last level, screen 2 shows the winner page.
                    screen = 2;
                }
            }
            return false;
        }
        void LevelHandler(int level)
        {
            // Each branch sets the level's hit target and spawn divisors. Levels 0 and any above
            // 10 change nothing. Example: level 5 sets SpeedOfPGen to 13, so the parachute slot
            // index moves every 13 ticks, about 1.3 seconds at the 100 ms period.
            if (level == 1)
            {
                counter = 20;
                SpeedOfPGen = 20;
                System.out.println(" hello je kaha gaye app");
            }

            if (level == 2)
            {
                counter = 30;
                SpeedOfPGen = 17;
                System.out.println(" hello je kaha gaye app level 2");
            }

            if (level == 3)
            {
                counter = 30;
                SpeedOfPGen = 20;
                SpeedOfBGen = 10000;
                System.out.println(" hello je kaha gaye app level 3");
            }

            if (level == 4)
            {
                counter = 30;
                SpeedOfPGen = 17;
                SpeedOfBGen = 10000;
            }

            if (level == 5)
            {
                counter = 30;
                SpeedOfPGen = 13;
                SpeedOfBGen = 1000;
            }

            if (level == 6)
            {
                counter = 40;
                SpeedOfPGen = 15;
                SpeedOfBGen = 1000;
                SpeedOfP_fGen = 10000;

            }

            if (level == 7)
            {
                counter = 40;
                SpeedOfPGen = 12;
                SpeedOfBGen = 1000;
                SpeedOfP_fGen = 10000;
            }

            if (level == 8)
            {
                counter = 40;
                SpeedOfPGen = 9;
                SpeedOfBGen = 100;
                SpeedOfP_fGen = 10000;
            }

            if (level == 9)
            {
                counter = 40;
                SpeedOfPGen = 5;
                SpeedOfBGen = 100;
                SpeedOfP_fGen = 10000;
            }

            if (level == 10)
            {
                counter = 50;
                SpeedOfPGen = 5;
                SpeedOfBGen = 50;
                SpeedOfP_fGen = 1000;
            }
        }
        void OK()
        {
            // The level goes up before LevelHandler reads it. startTimer does nothing if a timer
            // is already running.
            level++;
            LevelHandler(level);
            startTimer();
            // The timer runs again, so a pause left by hideNotify (as after Back) is over.
            Condition=0;
        }


        void drawScoreImage(Graphics g)
        {
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.drawImage(ImageLoder.menuItem[4], 0, 0, Graphics.TOP|Graphics.LEFT);
            textWrite.paint(g, "S" , 20, 10, 5, 6);

            textWrite.paint(g, " " + scr , 55, 10, 5, 6);
        }

        public void drawBackground(Graphics g)
        {
            g.drawImage(ImageLoder.menuItem[9], 0, 0, Graphics.TOP|Graphics.LEFT);
        }

        public void enterHScore(Graphics g) {
            System.out.println("print HIghe score");

            textyes = 1;

            g.setColor(0,255,0);
            g.drawImage(ImageLoder.GameItem[1], (WW/2)+5,HH/2 , Graphics.VCENTER | Graphics.HCENTER);
            g.setColor(255, 255,  255);
            g.fillRoundRect(50,140,90, 25,12,12);
            g.setColor(85,24,55);
            firstName.paint(g);
            if(firstName.isAdd)
            {
                if(firstName.name.length()<=0)
                {
                    md. callMainCanvas();
                }
                else
                {
                    firstName.isAdd=false;
                    collObj.score = 0;
                    md.callMainCanvas();
                }

            }

        }

        void bulletFire()
        {
            // Shots go into the slot at bulletNo only when that slot is empty or its shot is off
            // screen. The index moves on either way, so a press that finds a live shot fires
            // nothing.
            if (tankObj != null)
            {
                if (bullObj[bulletNo] == null)
                {
                    tankObj.fire = true;
                    bullObj[bulletNo] = new bullet(tankObj.headDirection, tankObj.xCordOfHead - 2, tankObj.YCordOfHead);

                }
                else if (bullObj[bulletNo].Xcord < 0 || bullObj[bulletNo].Ycord < 0 || bullObj[bulletNo].Xcord > WW || bullObj[bulletNo].Ycord > HH)
                {
                    tankObj.fire = true;
                    bullObj[bulletNo] = new bullet(tankObj.headDirection, tankObj.xCordOfHead - 2, tankObj.YCordOfHead);
                }
                bulletNo++;
                // With MAXBULLET at 8, bulletNo runs 0..7 and then wraps to 0.
                if (bulletNo > MAXBULLET - 1)
                {
                    bulletNo = 0;
                }
            }
        }

        void bulletFireOfEnamies()
        {
            // Fires only while enma's x lies more than half of Epw1 inside both screen edges. The
            // slot index is not moved here; GenerateTankbullet moves it.
            if (enma != null && enma.enm_x > 0 + enma.Epw1 / 2 && enma.enm_x < WW - enma.Epw1/ 2)
            {
                if (enmObj[bulletNoENM] == null)
                {

                    enmObj[bulletNoENM] = new enamiesBullt(1, enma.enm_x, enma.enm_y + 10, enamiesBulltStranth);

                }
                else if (enmObj[bulletNoENM].XcordOfBullet < 0 || enmObj[bulletNoENM].YcordOfBullet < 0 || enmObj[bulletNoENM].XcordOfBullet > WW || enmObj[bulletNoENM].YcordOfBullet > HH)
                {
                    enmObj[bulletNoENM] = new enamiesBullt(1, enma.enm_x, enma.enm_y + 10, enamiesBulltStranth);
                }
            }

        }

        void paira_suiteFire()
        {
            // Same rule for enma1, which fills the pObj slot at nOfP_suite with a type-1
            // parachute.
            if (enma1 != null && enma1.enm_x > 0 + enma1.Epw1/ 2 && enma1.enm_x < WW - enma1.Epw1/2)
            {
                if (pObj[nOfP_suite] == null)
                {
                    pObj[nOfP_suite] = new pairaSuite(1, enma1.enm_x, enma1.enm_y + 10, parshutenergy);
                }
                else if (pObj[nOfP_suite].XcordOfp_suit < 0 || pObj[nOfP_suite].YcordOfP_suit < 0 ||
                        pObj[nOfP_suite].XcordOfp_suit > WW || pObj[nOfP_suite].YcordOfP_suit > HH)
                {

                    pObj[nOfP_suite] = new pairaSuite(1, enma1.enm_x, enma1.enm_y + 10, parshutenergy);
                }
            }
        }

        void p_suiteFireforFriendship()
        {
            // The friendly enemy fills pObj2 at nOf_FP_suite with a type-2 parachute carrying
            // energy, while it lies within the margins tested here.
            if (enmyfriend != null && enmyfriend.enm_fx > 0 + enmyfriend.Epw2/ 2 && enmyfriend.enm_fx < WW - enmyfriend.Epw2)
            {
                if (pObj2[nOf_FP_suite] == null)
                {
                    pObj2[nOf_FP_suite] = new pairaSuite(2, enmyfriend.enm_fx, enmyfriend.enm_y + 10, energy);

                }
                else if (pObj2[nOf_FP_suite].XcordOfp_suit < 0 || pObj2[nOf_FP_suite].YcordOfP_suit < 0 ||
                        pObj2[nOf_FP_suite].XcordOfp_suit > WW || pObj2[nOf_FP_suite].YcordOfP_suit > HH)
                {
                    pObj2[nOf_FP_suite] = new pairaSuite(2, enmyfriend.enm_fx,enmyfriend. enm_y + 10, energy);
                }
            }
        }


        void GenerateTankbullet()
        {
            // Cycles bulletNoENM 0..5, matching the six enemy bullet slots.
            if (bulletNoENM == 5)
            {
                bulletNoENM = 0;
            }
            else
            {
                bulletNoENM++;
            }
        }



        void GenerateEnamy()
        {
            // Each enemy is rebuilt only while it is null, so a destroyed one returns on the next
            // tick.
            if (enma == null && level>2)
            {
                enma = new enamies(1, yCordOfE1, 8);
            }



            if (enma1 == null)
            {
                // The third argument grows with the level: 5, 8, 11, 14, then 18. Level 7, for
                // example, falls in the <=8 branch and gets 14.
                if(level<=2)
                {
                    enma1 = new enamies(2, yCordOfE2, 5);
                }else
                if(level <= 4)
                {
                    enma1 = new enamies(2, yCordOfE2, 8);
                } else
                if(level <=6 )
                {
                    enma1 = new enamies(2, yCordOfE2, 11);
                }else
                if(level <=8)
                {
                    enma1 = new enamies(2, yCordOfE2, 14);
                }else
                if(level <=10)
                {
                    enma1 = new enamies(2, yCordOfE2, 18);
                }

            }


            if (enmyfriend == null && level>4)
            {
                enmyfriend = new enamies(3, yCordOfE3, 7);
            }

        }

        void GeneratePairaSuite()
        {
            // Wraps at MAXPARSHUT (10), so indices run 0..10, within pObj (20 slots).
            if (nOfP_suite == MAXPARSHUT)
            {
                nOfP_suite = 0;
            }
            else
            {

                nOfP_suite++;
            }
        }

        void GeneratePairaSuiteofFriends()
        {
            // Wraps at the last of the MaxnumOf_FP_suite slots of pObj2.
            if (nOf_FP_suite == MaxnumOf_FP_suite - 1)
            {
                nOf_FP_suite = 0;
            }
            else
            {

                nOf_FP_suite++;
            }
        }


        public void enterName()
        {
            System.out.println("come in Enter Name");
            // The local Form named screen hides the int field of the same name, so the game screen
            // is left unchanged.
            Form screen= new Form("");
            // Name of up to 25 characters; constraint 0 is TextField.ANY.
            txt = new TextField("Enter Name: ", "", 25, 0);
            ok = new Command("Ok", Command.OK, 2);
            cancel = new Command("Cancel", Command.CANCEL, 2);
            screen.append(txt);
            screen.addCommand(ok);
            screen.addCommand(cancel);
            screen.setCommandListener(this);
            MyMidlet.display.setCurrent(screen);
        }

        public void commandAction(Command c, Displayable d)
        {
            if(c==ok)
            {
                String name = txt.getString();
                // An empty name is saved as "***".
                if (name.length() == 0) {
                    name = "***";
                }
                md.mainCanvas.addScore(scr, name);
            }
            else if (c == cancel)
            {
            }
            // Ok and Cancel both reset the game and return to the main canvas; only Ok saves a
            // score.
            reset();

            md.callMainCanvas();

        }
        void moveBullet()
        {
            for (int i = 0; i < MAXBULLET; i++) {
                // Read once: paint, on another thread, may free the slot meanwhile.
                bullet shot = bullObj[i];
                if (shot != null) {
                    shot.moveButtel();
                }

            }
        }

        void moveBulletOfEnamies() {
            for (int j = 0; j < BulletOfEnamies; j++) {
                if (enmObj[j] != null) {
                    enmObj[j].moveBulletOfenamy();

                }

            }
        }

        void moveP_Suit() {
            // Walks all 20 slots, including those the spawn index never reaches.
            for (int p = 0; p < MaxNumOfP_suite; p++)
            {
                if (pObj[p] != null) {
                    pObj[p].movePairasuit();
                }
            }

        }


        void moveP_Suitoffriend() {
            for (int p1 = 0; p1 < MaxnumOf_FP_suite; p1++) {
                if (pObj2[p1] != null) {
                    pObj2[p1].movePairasuit();
                }
            }

        }

        boolean isFireTimeon() {
            // Called on each tick and again before each shot. After a shot sets 1, the next three
            // calls give 2, 3 and 4, then reset to 0 while still returning false; the fourth call
            // returns true.
            if (timeleft != 0) {
                timeleft++;
                if (timeleft > 3) {
                    timeleft = 0;
                }
                return false;
            } else {

                return true;
            }
        }

        public void myPaint()
        {
            // serviceRepaints blocks until the pending paint finishes, so callers see the frame
            // drawn before they go on.
            repaint();
            serviceRepaints();
        }

        protected void keyReleased(int key)
        {
            switch(key)
            {
                // KEY_NUM6 and KEY_NUM4 share cases with codes -4 and -3, matching keyPressed, so
                // release stops the same moves that press starts.
                case KEY_NUM6:
                case-4:
                    moveright=false;
                    break;
                case KEY_NUM4:
                case -3:
                    moveleft=false;
                    break;
                default:
                    break;
            }
        }

        /**
         * Screen to restore when the ad is skipped; -1 until a pause, game over or level end sets
         * it.
         */
        int skipActionCode=-1;
    protected void keyPressed(int keyCode)
    {
        // After enterHScore sets textyes, keys go to the name field, and -7 leaves for the main
        // canvas.
        if (textyes == 1) {
            if (keyCode != -7) {
                firstName.keyPressed(keyCode);

            } else {
                md.callMainCanvas();
                Showmsg=false;
            }
        } else {

            switch (keyCode) {
                case -7://RIGHT
                    // No screen is saved here; action 3 ignores it and goes to the main canvas
                    // with a reset.
                    screen=3;
                    addCallBackAction=3;
                    break;
            case -6://LEFT
                // The pause toggle does nothing on screen 0. Pausing saves the screen, switches to
                // the ad and paints it before the timer stops; resuming restarts the timer and
                // restores the saved screen.
                if(screen!=0)
                {
                    if(Condition==0)
                    {
                        skipActionCode=screen;
                        screen=3;
                        myPaint();
                        endTimer();
                        Condition=1;
                        keywork=false;

                    }
                    else if(Condition==1)
                    {
                         startTimer();
                        Condition=0;
                        keywork=true;
                        screen=skipActionCode;
                    }
                }
                  break;
            case -5:
            case KEY_NUM5:
                if(screen!=0)
                {
                    // In play this key fires when the cooldown allows. On screen 0 it starts the
                    // next level, provided keys are not blocked.
                    if (isFireTimeon())
                    {
                        bulletFire();
                        timeleft = 1;
                    }

                }else
                {
                   Showmsg = true;
                    if ((LevelComplet() || screen==0)
                    && keywork== true )
                    {
                        screen=1;
                        isLevComp=false;
                        OK();
                    }
                }

                // At game over during play, the key opens the name form.
                if(GAMEOVER && screen==1)
                {
                     enterName();
                }
                break;
            case KEY_NUM6:
            case -4:
                advertisements.selectAdds(false, false);
                // Moving is allowed only in play, outside the level page and while keys work.
                if(keywork && !isLevComp && screen!=0)
                {
                    moveright = true;
                }
                break;
            case KEY_NUM4:
            case -3:
                advertisements.selectAdds(false, false);
                if(keywork && !isLevComp && screen!=0)
                {
                    moveleft = true;
                }
                break;
            // Codes -2 and -1 go only to the ad selection, with different flags.
            case -2:
                advertisements.selectAdds(false, true);
                break;
            case -1:
                advertisements.selectAdds(true, false);
                break;
            default:
                break;
            // Placed after default, but in a switch statement that does not affect matching.
            // KEY_STAR still reaches this case.
            case KEY_STAR:
                Showmsg=true;
                if((LevelComplet() || screen==0)  && keywork== true )
                    {
                        screen=1;
                        isLevComp=false;
                        OK();
                    }
                break;
            }
        }
        // Every key, including those the name field handled, also reaches the ad object, and then
        // the canvas repaints.
        advertisements.keyPressed(keyCode);
       myPaint();
    }

    protected void pointerReleased(int x, int y)
    {
        if(screen==1)
        {
            // On release, the arrow zones are measured from the back-button height, as in
            // pointerPressed and drawKeypad.
            if((x>0 && y>HH-(backButton.getHeight()+arrowCellSize)) && (x<arrowCellSize && y<HH-backButton.getHeight()) )
            {
                keyReleased(-3);
            }else if((x>WW-arrowCellSize && y>HH-(backButton.getHeight()+arrowCellSize)) && (x<WW && y<HH-backButton.getHeight()) )
            {
                keyReleased(-4);
            }
        }
    }
  protected void pointerPressed(int x, int y)
  {
      // Taps in the bottom-left pause icon and the bottom-right back icon act as keys -6 and -7.
      // The back test uses the pause icon's height for its y bound.
      if(x<pauseButton.getWidth()&& y>HH-pauseButton.getHeight())
      {
          keyPressed(-6);
          return;
      }
      else if(x>WW-backButton.getWidth()&& y>HH-pauseButton.getHeight())
      {
          keyPressed(-7);
          return;
      }
        Showmsg = true;
        System.out.println("screen "+screen );
        System.out.println("keywork "+keywork );
        // This debug line calls LevelComplet, which can change screen, so each tap runs that check
        // twice.
        System.out.println("LevelComplet "+LevelComplet() );
        // A tap anywhere on screen 0 starts the next level while keys work.
        if((LevelComplet() || screen==0)&& keywork== true )
        {
            screen=1;
            isLevComp=false;
            OK();
        }else
        {
            if(screen==1)
            {
            // Left arrow zone: x from 0 to arrowCellSize, and y between HH minus the back height
            // minus arrowCellSize and HH minus the back height. Example: HH 320, back height 30
            // and cell 22 give y from 268 to 290. A tap there both moves and fires.
            if((x>0 && y>HH-(backButton.getHeight()+arrowCellSize)) && (x<arrowCellSize && y<HH-backButton.getHeight()) )
            {
                keyPressed(-3);
                if (isFireTimeon())
                {
                    bulletFire();
                    timeleft = 1;
                }
                return;
            }
            else if((x>WW-arrowCellSize && y>HH-(backButton.getHeight()+arrowCellSize)) && (x<WW && y<HH-backButton.getHeight()) )
            {
                keyPressed(-4);
                if (isFireTimeon())
                {
                    bulletFire();
                    timeleft = 1;
                }
                return;
            }
            }
        }
        // Any other tap outside screen 0 fires when the cooldown allows.
        if(screen!=0)
        {
           if (isFireTimeon())
            {
                bulletFire();
                timeleft = 1;
            }
        }

        if(GAMEOVER)
        {
             enterName();
        }
      advertisements.pointerPressed(x, y);
      myPaint();
  }

    void MoveTankHead()
    {
        // Both flags can be set at once; the head then moves right and then left in the same tick.
        if(moveright)
        {
            tankObj.MoveHeadPos(2);
        }
        if(moveleft)
        {
            tankObj.MoveHeadPos(1);
        }
    }

    void startTimer()
    {
        // Keeps at most one Timer: the first tick comes after 10 ms, then one every 100 ms.
        if (t == null) {
            t = new Timer();
            t.schedule(new timer(this), 10, 100);
        }
    }

    void endTimer() {
        if (t != null) {
            // A cancelled java.util.Timer cannot schedule again, so it is dropped and startTimer
            // makes a new one.
            t.cancel();
            t = null;
        }
    }

    void ParaAndEnimButteldelay() {

        // Each tick tries to fill the current slots; the fire methods only replace empty or
        // off-screen entries. The slot indexes move only when the matching counter divides by its
        // divisor. Example: at level 5, SpeedOfBGen 1000 moves the enemy bullet index once every
        // 1000 ticks.
        bulletFireOfEnamies();
        if (Delay % SpeedOfBGen == 0) {


            bulletFireOfEnamies();

            GenerateTankbullet();
        }

        paira_suiteFire();
        if (Delayof_p % SpeedOfPGen == 0) {

            GeneratePairaSuite();

        }

        // parachutes of the friendly enemy
        p_suiteFireforFriendship();
        if (Delayof_p_f % SpeedOfP_fGen == 0) {

            GeneratePairaSuiteofFriends();

        }

    }

    void timerTask() // called by the timer task
    {
        // Until Showmsg is set by a key or tap, ticks only repaint.
        if (Showmsg) {

            Winner++;
            blastObj.count++;
            Delay++;
            Delayof_p++;
            Delayof_p_f++;
            isFireTimeon();
            moveBullet();
            moveBulletOfEnamies();
            moveP_Suit();
            moveP_Suitoffriend();
            // Moves run before spawning and the life and level checks, and collisions run after
            // firing, so each check sees this tick's positions.
            MoveTankHead();    // moves the tank head
            GenerateEnamy();
            LifeEndHandler();
            LevelComplet();
            ParaAndEnimButteldelay();

            tankObj.tankTimerAction();

            collObj.collesionOfBullet();
            collObj.collesionWithEnamy();
            collObj.collesionOf_friendP_suit();
            collObj.collesionOfP_suit();
            collObj.collesionWithEnamy2();
            collObj.collesionWithEnamyfriend();
            collObj.collesionWithTank();
            collObj.collesionWithTankusing_P();
            collObj.collesionWithTankusing_FriendP();

            if (enma1 != null) {

                enma1.moveEnamies();

            }

            if (enma != null) {

                enma.moveEnamies();

            }

            if (enmyfriend != null) {

                enmyfriend.moveEnamies();

            }

            if (blastObj.effectFlag)
            {

                blastObj.blastImage();
            }

            // fire stays true only from a shot until the end of the next tick.
            tankObj.fire = false;

        }

      // Repaints on every tick, whether or not play advanced.
      myPaint();

    }

    public void  advertisementsCallBack(int code)
    {
        // While the main canvas owns ad callbacks, the code is passed on to it unchanged.
        if(MyMidlet.adCallBack==1)
        {
            MyMidlet.midlet.mainCanvas.advertisementsCallBack(code);
            return;
        }

        // On an ad skip, first restore the screen saved in skipActionCode, then let
        // addCallBackAction override it: 1 turns on GAMEOVER, 2 returns to screen 0 with the
        // level-complete page, and 3 goes back to the main canvas and resets.
        if(code==Advertisements.skipAddCode)
        {
            // Resume only when this canvas had paused (Condition 1) and the last full-screen draw
            // returned true. Ads that are skipped after drawing nothing (isFullScreenAdDrawn false)
            // leave the game paused.
            if(isFullScreenAdDrawn && Condition==1)
            {
                startTimer();
                Condition=0;
                keywork=true;
            }
            screen=skipActionCode;
            if(addCallBackAction==1)
            {
                GAMEOVER=true;
                addCallBackAction=-1;
            }
            else if(addCallBackAction==2)
            {
                screen=0;
                isLevComp=true;
                addCallBackAction=-1;
            }
            else if(addCallBackAction==3)
            {
                md.callMainCanvas();
                reset();
                addCallBackAction=-1;
            }

            // Repaints at once so the restored or new screen shows without waiting for a tick.
            myPaint();
        }
    }

    public void doRepaint()
    {
        // myPaint has already drawn a frame synchronously, and repaint then queues one more.
        myPaint();
        repaint();
    }
}//class
