package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Klasa reprezentujaca obraz tez w formacie ARGB,
 * na podstawie danych pobranych z obiektu klasy Image.
 * 
 */


public final class PixelImage {
	
	
	public int[] pixels;
	public int width, height;
	public byte  depth = 3;
	
	
	/**
	 * Konstruktor klasy PixelImage.
	 * @param fileName
	 * @throws Exception
	 */
	public PixelImage (String fileName) throws Exception	{
		
		final Image image  = Image.createImage ( fileName );
		width  = image.getWidth  ();
		height = image.getHeight ();
		
		// One int per pixel, row by row: a 16x8 image needs 128 entries.
		if ( pixels == null || pixels.length != width * height ) {
			pixels = (new int[ width * height ]);
		}
		
		// Reads the whole image from offset 0 with a scan length of width.
		ImageUtil.readPixels(image, pixels, 0, width, 0,0, width, height );

		System.gc();
	}
	
}
