/*
 * Starts the application: the constructor reads application properties into static fields and a
 * language index, loads the font resource pool, registers the character table with Font2,
 * initialises Platform with this MIDlet's display, then creates and shows the Game. A new thread
 * runs run(), which hands control to game.run(). The lifecycle callbacks forward pause and destroy
 * to the game, and the resource progress callback notifies Font2 once a pool reaches 100 percent.
 * loadProperties must run before createGame so that the statics and langSelected are already set
 * when Game is built.
 */
package root;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.Font2;
import unnamed.Game;
import unnamed.Platform;
import unnamed.ResourcePool;

public class MyMidlet extends MIDlet implements CommandListener, Runnable {
    
    public Game game;
    
    public static String wapString = "null";
    public static String defaultLangString = null;
    public static String[] priceString;
    public static String[] codeString;
    public static String[] numberString;
    
    
    /**
     * Stays 1 when Default-Lang matches none of the six codes, or when Default-Lang is missing and
     * loadProperties fails on it.
     */
    public byte langSelected = 1; //EN
    
    /**
     * The order of characters here is the order handed to Font2.setCharset, so inserting or moving
     * an entry shifts the position of every later character; the trailing numbers are running
     * counts.
     */
    public final static char []language = {
                ' ' , ',' , '.' , '=' ,      			//4
                '0' , '1' , '2' , '3' , '4' , '5' , 	//10
                '6' , '7' , '8' , '9' , 'a' , 'b' ,  	//16
                'c' , 'd' , 'e' , 'f' , 'g' , 'h' ,  	//22
                'i' , 'j' , 'k' , 'l' , 'm' , 'n' ,  	//28
                'o' , 'p' , 'q' , 'r' , 's' , 't' ,  	//34
                'u' , 'v' , 'w' , 'x' , 'y' , 'z' ,		//40
            	'+' , '-' , '!' , '?' , '(' , ')' , 	//46
            	'\'', ':' , '/' , '#' ,                 //50
                //Polskie znaki                       
            	'ą', 'ć', 'ę', 'ł', 'ń', 'ó', 'ś','ź', 'ż',
            	                                   
            	//Pozostałe europejskie       // 59
            	'ç', 'ô', 'ö', '}', 'é', 
            	'$', 'ß', '%', 'ü', 'ú', 'â', 
            	'^', 'ä', 'á', '*', 'î', 
            	'[', 'í', ']', '{', '@' };

    
    public MyMidlet() {
    	
    	this.loadProperties();
    
        try {
        	
        	// The font pool is loaded before setCharset and Platform.init; any exception in this
        	// block goes to Platform.reportError, and game may then still be null.
        	ResourcePool.getInstance().load(this, "/font.res", (short)-1);
        	Font2.setCharset( language );
        	
        	
            Platform.init(this, Display.getDisplay(this));
            
            
            game = this.createGame ();
            Platform.show(game);
            // The thread runs run(), so the game loop proceeds off the thread that constructed the
            // MIDlet.
            new Thread (this).start ();
            
        } catch (Exception e) { Platform.reportError (e, "MIDletGame.<init>");     
        }
    }
    
    
    public void loadProperties()
    {
    	try
    	{
    		// Each list property is split only when present; otherwise its static array stays
    		// null.
    		if ( this.getAppProperty("Code-String") != null)
    			codeString = splitString(this.getAppProperty("Code-String"));
    		if ( this.getAppProperty("Number-String") != null)
    			numberString = splitString(this.getAppProperty("Number-String"));
    		if ( this.getAppProperty("Price-String") != null)
    			priceString = splitString(this.getAppProperty("Price-String"));
    		
    		
    		wapString    = this.getAppProperty("Wap-String");
    		defaultLangString= this.getAppProperty("Default-Lang");
    		
    		// Compared case-insensitively: en=1, fr=2, it=3, de=4, es=5, pl=6. If Default-Lang is
    		// absent, toLowerCase throws, the catch below swallows it, and langSelected keeps 1.
    		if(defaultLangString.toLowerCase().compareTo("en") == 0)
    	        langSelected = 1; 
    		if(defaultLangString.toLowerCase().compareTo("fr") == 0)
    	        langSelected = 2; 
    	    if(defaultLangString.toLowerCase().compareTo("it") == 0)
    	        langSelected = 3; 
    	    if(defaultLangString.toLowerCase().compareTo("de") == 0)
    	        langSelected = 4;
    	    if(defaultLangString.toLowerCase().compareTo("es") == 0)
    	        langSelected = 5; 
    	    if(defaultLangString.toLowerCase().compareTo("pl") == 0)
    	        langSelected = 6; 
    	    
    	}catch ( Exception e) {
    		System.out.println("Blad ladowania properties");
    	}
    }
    
    private static String[] splitString(String originalString) 
    {
        String tokenizer = ";";
        int start = 0;
        int end = 0;
        int amount = 0;
        String[] result;

        // The first pass counts the pieces. For "a;b;c", the searches find 1, then 3, then -1,
        // giving amount 3.
        while (end >= 0) {
            end = originalString.indexOf(tokenizer, end + tokenizer.length());
            amount++;
        }

        result = new String[amount];

        amount = 0;
        end = 0;
        start = 0;
        // The second pass copies the text between separators, and the tail after the last ';'
        // fills the final slot. So "a;b;c" gives {"a","b","c"}.
        while ((end = originalString.indexOf(tokenizer, start)) != -1) {
            result[amount] = originalString.substring(start, end);
            start = end + 1;
            amount++;
        }
        if (end == -1) {
            result[amount] = originalString.substring(start);
        }
        return result;
    }
    
    
    public void startApp () { }
    
    public final void commandAction (Command command, Displayable displayable) { }
    
    public final void screenCompleted() {
        Platform.show(game);
    }
    
    
    
    public void pauseApp () {   game.pause ();     }
    
    /**
     * game is null if construction failed before createGame returned.
     */
    public void destroyApp (boolean unconditional) {
        if (game != null) game.destroy ();
    }
    
    public final Game createGame() throws Exception { return new Game (this); }
    
    
    /**
     * Errors from platformRequest are printed and not rethrown.
     */
    public void openUrl(String url)
    {
		try
		{
			platformRequest(url);
		
		}catch ( Exception e) {
			e.printStackTrace();
			System.out.println("Blad w open url " + url);}
    }
    
    /**
     * Returns null for every resource type this callback receives.
     */
    public Object loadUnknownResource(short poolId, String resName, String resClass, String fileName, String params){
          return null;
    }
    
    public void onResourcesLoadingProgress(short poolId, short percent, String message){
          System.out.println(message);
          
          
          // Only a completed pool is passed on to Font2.onResourceLoaded; earlier progress steps
          // just print their message.
          if(percent == 100){
                
                Font2.onResourceLoaded(poolId);
                    
                System.out.println("zaladowany");
          }
    }

	public final void run() {
		game.run();
	}
    
    
}
