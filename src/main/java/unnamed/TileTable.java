/*
 * Loads a shared list of ByteSource entries from a resource into static fields: an int count, then
 * that many entries, each read with scale 256*scale/64, so scale 16 gives 64. Errors go to
 * Platform.reportError and are not rethrown.
 */
package unnamed;

import java.io.DataInputStream;

public final class TileTable {

    public static int count;

    public static ByteSource[] entries;

    public TileTable(String resourceName, int scale) {

        try {
            DataInputStream stream = new DataInputStream(this.getClass().getResourceAsStream(resourceName));
            int entryScale = 256 * scale / 64;
            count = stream.readInt();
            entries = new ByteSource[count];

            for (int i = 0; i < count; ++i) {
                entries[i] = new ByteSource(stream, entryScale);
            }

            stream.close();
        } catch (Exception e) {
            Platform.reportError(e, "Blad rozklad");
        }

    }

    public static ByteSource getEntry(int index) {
        return entries[index];
    }
}
