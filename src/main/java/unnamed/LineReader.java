/*
 * Reads a classpath text resource byte by byte, casting each byte to a char, and returns lines
 * with line feeds and carriage returns stripped.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Czyta zasob tekstowy linia po linii (bez znakow konca linii); null na koncu.
 */
public final class LineReader {
   private InputStream stream;

   public LineReader(String resource) throws IOException {
      stream = getClass().getResourceAsStream(resource);
      if (stream == null) throw new IOException("no resource " + resource);
   }

   public final String readLine() throws IOException {
      StringBuffer line = new StringBuffer();
      int c = stream.read();
      // Null comes only at end of stream before any byte is read; a last line without a line feed
      // is still returned.
      if (c == -1) return null;
      while (c != -1 && c != '\n') {
         if (c != '\r') line.append((char) c);
         c = stream.read();
      }
      return line.toString();
   }

   public final void close() {
      try {
         stream.close();
      } catch (IOException e) {
      }
   }
}
