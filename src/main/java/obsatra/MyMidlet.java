/*
 * Starts the app: it copies application properties into ConfigValue, shows a loading canvas,
 * decides whether ads are on, and builds the menu canvas, sound handler and game canvas. isRFWP
 * holds the ad setting stored under "CheckADD"; when it equals "Yes" a full-screen ad is shown at
 * start and at exit, and otherwise exit ends the app at once. The static midlet and display let
 * other classes, such as MainCanvas, reach this object.
 */
package obsatra;

import app.CPGameCanvas;
import app.ImageLoder;
import app.SoundHandler;

import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MyMidlet extends MIDlet implements FullScreenAdsObserver {
	 public static Display display;
	 public SoundHandler sound ;
	  
	 public MainCanvas mainCanvas;
	
	public static MyMidlet midlet;
	
	public CPGameCanvas canvas;
	
	/**
	 * Opened by iOpenUrl whenever the requested address is empty or does not start with http.
	 */
	private String ourHomePageURL="http://store.example/publisher/sample";
	private String exitString="Data connection unavailable";
	/**
	 * Ads count as on when isRFWP equals this value, compared without case.
	 */
	public static String pasString = "Yes";
	private String Add="CheckADD";
	public static String isRFWP = "";
	/**
	 * Set when this launch turned ads on from the server reply; startMainApp then skips the extra
	 * loading canvas.
	 */
	private boolean currentSessionFindValue=false; 
	
	CommanFunctions commanFunctions;
	static Hashtable configHashTable;
	private GetFullScreenAdd getFullScreenAdd ;
	
	public static int adCallBack = -1;
	
	public void constructorMainApp()
	{
		
	}
	
	public void startApp()
	{
		// The platform calls startApp again on resume after pauseApp; the app then goes on as it was.
		if (midlet == this)
		{
			return;
		}
		// readConfig must run before the ConfigValue fields are read below.
		display= Display.getDisplay(this);
		readConfig();
		commanFunctions=new CommanFunctions();
		midlet= this;
		LoadingCanvas loadingCanvas = new LoadingCanvas( this, true);
		display.setCurrent(loadingCanvas);
		String str="";
		try 
		{
			// When the IOF property is "No", the ad setting is stored as on before it is read back
			// below.
			if(ConfigValue.isOFi.equalsIgnoreCase("No"))
			{
				isRFWP=pasString;
				Configuration.Set(Add, pasString);
			}
			isRFWP=Configuration.Get(Add);
			// While ads are off, the server is asked; a failed request or a null reply counts as
			// an empty string, which keeps ads off.
			if (!isRFWP.equalsIgnoreCase(pasString))
			{
				 display.setCurrent(loadingCanvas);
				new ImageLoder();
								 	
				try 
				{
					 str =HTTPPost.instanse().HttpByPost();
				} 
			 	catch (Exception e) {}
				if(str==null)
				{
				      str="";
				}
				sound =new SoundHandler(this);
			 	// A "Yes" reply turns ads on, stores that setting and starts the opening ad;
			 	// otherwise the loading canvas is flagged so that it can move on.
			 	if(str.equalsIgnoreCase(pasString))
			 	{
			 		currentSessionFindValue = true;
			 		isRFWP=pasString;
					Configuration.Set(Add, pasString);
					mainCanvas =new MainCanvas(this);
					sound =new SoundHandler(this);
					canvas= new CPGameCanvas(this);
					launchAdd();
				}
				else
				{
					mainCanvas =new MainCanvas(this); 
					sound =new SoundHandler(this);
					canvas= new CPGameCanvas(this);
					loadingCanvas.flag = true;
				}	
		    }
			else 
			{
					new ImageLoder();
				sound =new SoundHandler(this);
				mainCanvas =new MainCanvas(this); 
				canvas= new CPGameCanvas(this);
				launchAdd();
							
			}
			 } 
		 catch (Exception ex)
		 { 
			ex.printStackTrace();
		 }
	} 
	/**
	 * Integer.parseInt runs last, so a missing or non-numeric SMID only leaves SmIdint unchanged
	 * and the earlier fields are still set.
	 */
	void readConfig()
	{
			try 
			{
				ConfigValue.AppVer = "Version " + getAppProperty("MIDlet-Version");
				ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
				ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
				ConfigValue.SmId = getAppProperty("SMID");
				ConfigValue.OnOffPath = getAppProperty("STATS");
				ConfigValue.isOFi = getAppProperty("IOF");
				ConfigValue.Zid = getAppProperty("ZID");
				ConfigValue.innerID = getAppProperty("IA-X-appID");
				ConfigValue.WwwPath = getAppProperty("WWWD");
				ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId) ;
			}
			catch (Exception e)
			{
			}
	}
	   protected void destroyApp(boolean unconditional)
		{
			 notifyDestroyed();
		}

	   public void iOpenUrl(String URL) 
	   {
		     System.out.println("iOpenUrl "+URL);
			   // If platformRequest throws, an error alert is shown instead.
			   if(URL.length()==0  || URL.startsWith("http")==false)
			   {
			       URL = ourHomePageURL;
			   } 
		       try
				{
		    	 System.out.println("iOpenUrl "+URL);
		 		 platformRequest(URL);
		 		 
				} 
			catch (Exception ie) 
			{
				display.setCurrent(new Alert("", exitString, null, AlertType.ERROR));
			}
	   }

	   public void callMainCanvas()
	   {
		   display.setCurrent(mainCanvas);
	   }
	   public void callGameCanvas()
	   {
		   display.setCurrent(canvas);
	   }
	   
	   public void callAnimationPage()
	   {
	   }

	public void midpStop()
	 {
		// With ads on, an ad is shown at exit before the app ends; otherwise the app is destroyed
		// at once.
		if(isRFWP.equalsIgnoreCase(pasString))
		{
			getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath,this);
			getFullScreenAdd.showAtEnd();	
		}
		else
		{
			 destroyApp(true);
		}
	 }
	protected void pauseApp() {
		
		pauseMainApp();
		
	}
	protected void pauseMainApp()
	{
	}
	private void launchAdd()
	 {
		getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath,this);
		getFullScreenAdd.showAtStart();
	 }
	public void startMainApp()
	{
		
		System.out.println("startMainApp");
		// If ads were already on from an earlier run, another loading canvas is shown first; the
		// menu exists by now, so its flag lets it move on.
		if (isRFWP.equalsIgnoreCase(pasString)&&!currentSessionFindValue) 
		{
			LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
			loadingCanvas.flag = true;
			display.setCurrent(loadingCanvas);
		}
		else
		{
			// Otherwise the menu is shown directly.
			callMainCanvas();
		}
	}
	public void ExisMainApp(){
		
		destroyApp(true);
		
	}
}
