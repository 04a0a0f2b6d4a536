/*
 * Loads named resources listed in a text file into one of five numbered pools, each a Hashtable
 * filled by a background thread. startLoading takes the first free id, creates that pool's table
 * and starts the thread. load calls startLoading and joins the thread, so callers of load block
 * until loading ends. The thread reads the file with LineReader, builds each entry in
 * createResource and stores it through the singleton's put. It reports progress, completion (100)
 * or failure (-1 with a message) to the requesting MyMidlet. get and getKeys then read a pool by
 * its id.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import root.MyMidlet;

/**Klasa do wczytywania zasobów.
 *
 */
 public final class ResourcePool {

    /**
     * One flag per pool id, set when loading into that pool starts and cleared by markReleased
     * once loading finishes without error.
     */
    private boolean[] poolActive = new boolean[5];
    /**
     * Ids 0 to 4 not yet given to a pool; startLoading always takes the element at index 0, so ids
     * are handed out in ascending order.
     */
    private Vector freeIds;
    private static ResourcePool instance;

    private ResourcePool() {
        this.freeIds = new Vector(5);

        // Short objects are stored because a Vector holds only objects; the loop bound of 5
        // matches the sizes of poolActive and pools.
        for (short id = 0; id < 5; ++id) {
            poolActive[id] = false;//dla kazdego id wpisz ze nieaktywne
            this.freeIds.addElement(new Short(id));//dodaj do wolnych id
        }

    }

    /**
     * The index is the pool id; an entry stays null until startLoading gives that id out, and put,
     * get and getKeys reject any id whose entry is null.
     */
    private Hashtable[] pools = new Hashtable[5];

    //dodaj obiekt
    public final void put(short poolId, String name, Object o) {

        // Adds o under name in an existing pool. An out-of-range id, a missing pool, a null name
        // or object, or a name already in the pool raises RuntimeException. Hashtable.put has
        // already stored o when a duplicate is detected, so the new object replaces the old one
        // before the exception is thrown.
        if (poolId >= 0 && poolId < pools.length && pools[poolId] != null) {
            if (name == null) {
                throw new RuntimeException("ResourceName can't be null.");
            }

            if (o == null) {
                throw new RuntimeException(new StringBuffer().append("Can't add null object. Resource name: ").append(name).toString());
            }

            if (pools[poolId].put(name, o) != null) {
                throw new RuntimeException(new StringBuffer().append("Key ").append(name).append(" alredy exists in pool.").toString());
            }
        } else {
            throw new RuntimeException(new StringBuffer().append("Attempt to add resource ").append(name).append(" to empty pool with id: ").append(poolId).append(".").toString());
        }
    }

    /**Wczytaj pulę zasobów z pliku w osobnym wątku.
     *@param midlet obiekt klasy dziedziczącej bezpośrednio frm MyMidlet, obsadzający zasoby.
     *@param fileName nazwa pliku zasobów (jakis folder i nazwa).
     *@param progressStep co ile pozycji ładowanych zasobów ma być
     * wywoływana na MyMidlet metoda onResourceLoadingProgress (-1 wyłącza).
     *@return wątek ładujący zasoby albo null, jeśli osiągnięto górną granicę liczby pul.
     *@throws RuntimeException jeśli midlet jest null.
     */
    private Thread startLoading(final MyMidlet midlet, final String fileName, final short progressStep) {
        // A midlet is required because the new pool's id and every progress report reach the
        // caller only through its callbacks.
        if (midlet == null) {
            throw new RuntimeException("You can't pass null as resourcesRequester! How would you know what's the id of created pool?");
        } else {
            try {
                // With no free ids left, elementAt(0) throws ArrayIndexOutOfBoundsException. The
                // catch at the end handles it by reporting pool id -1 and returning null instead
                // of a thread.
                final short freeId = ((Short) this.freeIds.elementAt(0)).shortValue();//wskaż pierwszy element z wolnych id
                Thread thread = new Thread(new Runnable() {
                    private MyMidlet requester;
                    private String resourceFile;
                    private short poolId;
                    private short stepSize;

                    {
                        // Copies the final parameters into the runnable's own fields when it is
                        // created, which happens before freeIds is changed.
                        this.poolId = freeId;
                        this.resourceFile = fileName;
                        this.requester = midlet;
                        this.stepSize = progressStep;
                    }


                    // Builds one resource from its class keyword. IMG loads an Image from resPath.
                    // SIMPLE_SPRITE and FONT both load an Image and wrap it in a Sprite, using
                    // creationParams parsed as the tile size. Any other keyword goes to the
                    // requester's loadUnknownResource. An IOException yields null, which put then
                    // rejects; an empty or non-numeric parameter throws NumberFormatException;
                    // both failures end in run's catch blocks.
                    private Object createResource(String resourceName, String resClass, String resPath, String creationParams) {
                        int tileSize;
                        Object created;
                        if (resClass.equals("IMG")) {
                            try {
                                created = Image.createImage(resPath);
                            } catch (IOException e) {
                                created = null;
                            }

                            return created;
                        } else if (resClass.equals("SIMPLE_SPRITE")) {
                            try {
                                tileSize = Integer.parseInt(creationParams);
                                Image image = Image.createImage(resPath);
                                created = new Sprite(image, tileSize);
                            } catch (IOException e) {
                                created = null;
                            }

                            return created;
                        } else if (resClass.equals("FONT")) {
                            try {
                                tileSize = Integer.parseInt(creationParams);
                                Image image = Image.createImage(resPath);
                                created = new Sprite(image, tileSize);
                            } catch (IOException e) {
                                created = null;
                            }

                            return created;
                        } else {
                            return this.requester.loadUnknownResource(this.poolId, resourceName, resClass, resPath, creationParams);
                        }
                    }

                    // Reads the resource file: first a count, then three values per resource,
                    // namely the name, the class with optional parameters, and the path. Blank
                    // lines and lines starting with # are skipped before every value.
                    public final void run() {
                        LineReader lnRd = null;

                        try {
                            try {
                                lnRd = new LineReader(this.resourceFile);

                                String numbResStr;
                                // The loop body is empty because the condition itself keeps
                                // reading until a line is neither empty nor a comment.
                                while ((numbResStr = lnRd.readLine()).equals("") || numbResStr.charAt(0) == '#') {
                                    ;
                                }

                                short numbOfResources;
                                try {
                                    // A count that is not a number stops loading with a
                                    // RuntimeException, which the Exception catch reports with
                                    // progress -1.
                                    numbOfResources = Short.parseShort(numbResStr);
                                } catch (NumberFormatException e) {
                                    throw new RuntimeException(new StringBuffer().append("Wrong file format: ").append(numbResStr).append(" is not a number.").toString());
                                }

                                for (int i = 0; i < numbOfResources; ++i) {
                                    String resName;
                                    while ((resName = lnRd.readLine()).equals("") || resName.charAt(0) == '#') {
                                        ;
                                    }

                                    String resClass;
                                    while ((resClass = lnRd.readLine()).equals("") || resClass.charAt(0) == '#') {
                                        ;
                                    }

                                    String creationParams = "";
                                    int spIndex;
                                    // Splits at the first space only when something follows it.
                                    // "SIMPLE_SPRITE 16" gives class SIMPLE_SPRITE and parameters
                                    // "16", while "IMG " keeps its trailing space and so reaches
                                    // loadUnknownResource.
                                    if ((spIndex = resClass.indexOf(" ")) != -1 && spIndex + 1 < resClass.length()) {
                                        creationParams = resClass.substring(spIndex + 1);
                                        resClass = resClass.substring(0, spIndex);
                                    }

                                    String resPath;
                                    while ((resPath = lnRd.readLine()).equals("") || resPath.charAt(0) == '#') {
                                        ;
                                    }

                                    // The pool must already exist here, and startLoading creates
                                    // its table before starting the thread.
                                    ResourcePool.getInstance().put(this.poolId, resName, this.createResource(resName, resClass, resPath, creationParams));
                                    // Reports at every index divisible by stepSize, starting at 0.
                                    // With 10 resources and step 3, the percentages are 0, 30, 60
                                    // and 90, followed by 100 after the loop. A stepSize of 0
                                    // makes the modulo throw ArithmeticException, which ends
                                    // loading as a failure.
                                    if (this.stepSize != -1 && i % this.stepSize == 0) {
                                        this.requester.onResourcesLoadingProgress(this.poolId, (short) (100 * i / numbOfResources), null);
                                    }
                                }

                                // Reached only when every resource was stored; after any failure
                                // the pool keeps whatever was loaded and stays marked active.
                                markReleased(this.poolId);
                                this.requester.onResourcesLoadingProgress(this.poolId, (short) 100, null);
                            } catch (IOException e) {
                                // Each failure is reported with progress -1 and a message instead
                                // of being rethrown, so the join in load returns normally either
                                // way.
                                this.requester.onResourcesLoadingProgress(this.poolId, (short) -1, (new StringBuffer()).append("IOException has been thrown while reading from ").append(this.resourceFile).append(": ").append(e.getMessage()).toString());
                                return;
                            } catch (Error e) {
                                this.requester.onResourcesLoadingProgress(this.poolId, (short) -1, (new StringBuffer()).append(e.toString()).append(": ").append(e.getMessage() != null ? e.getMessage() : "no message").toString());
                                return;
                            } catch (Exception e) {
                                this.requester.onResourcesLoadingProgress(this.poolId, (short) -1, (new StringBuffer()).append(e.toString()).append(": ").append(e.getMessage() != null ? e.getMessage() : "no message").toString());
                                return;
                            }
                        } finally {
                            // Closes the reader on success and on every failure path, including
                            // the early returns.
                            if (lnRd != null) {
                                lnRd.close();
                            }

                        }
                    }
                });
                // The id is removed and the pool table created before the thread starts. This way
                // the thread's first put finds its pool, and a second call gets the next id.
                this.freeIds.removeElementAt(0);
                this.pools[freeId] = new Hashtable();
                this.poolActive[freeId] = true;
                thread.start();
                return thread;
            } catch (ArrayIndexOutOfBoundsException e) {
                // Pool id -1 tells the midlet that no pool was created.
                midlet.onResourcesLoadingProgress((short) -1, (short) -1, "Maximum number of resources pools exceeded.");
                return null;
            }
        }
    }

    /**Wczytaj zasoby z pliku i poczekaj na koniec ładowania.
     */
    public final void load(MyMidlet resourcesRequester, String resourceFile, short progressStep) {
        // A null thread means the midlet was already told that no pool was available, so there is
        // nothing to wait for.
        Thread resourcesLoaderThread = this.startLoading(resourcesRequester, resourceFile, progressStep);
        if (resourcesLoaderThread == null) {
            return;
        }

        try {
            // Blocks the caller until run has finished, whether it succeeded or reported an error.
            resourcesLoaderThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException("Resources loading thread has been interrupted!");
        }
    }

    /**Uzyskaj instancję klasy.
     */
    public static ResourcePool getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new ResourcePool();
        }

        return instance;
    }

    /**
     * Returns the object under key in the given pool, or null when the pool exists but has no such
     * key. A null key makes Hashtable throw NullPointerException, which is turned into a
     * RuntimeException here.
     */
    public final Object get(String key, short poolId) {
        if (poolId >= 0 && poolId < this.pools.length && this.pools[poolId] != null) {
            try {
                return this.pools[poolId].get(key);
            } catch (NullPointerException e) {
                throw new RuntimeException("Specified key can't be null.");
            }
        } else {
            throw new RuntimeException(new StringBuffer().append("Attempt to get resource '").append(key).append("' from non-existing pool (").append(poolId).append(").").toString());
        }
    }

    /**Pobierz wyliczenie kluczy zasobów.
     */
    public final Enumeration getKeys(short poolId) {
        // Uses the same existence check as put and get, through isInvalid.
        if (this.isInvalid(poolId)) {
            throw new RuntimeException(new StringBuffer().append("Attempt to access an empty pool with id: ").append(poolId).append(".").toString());
        } else {
            return this.pools[poolId].keys();
        }
    }

    /**
     * True for an id outside the array or for one whose pool has not been created.
     */
    private boolean isInvalid(short poolId) {
        return poolId < 0 || poolId >= this.pools.length || this.pools[poolId] == null;
    }

    /**
     * Called from the loader thread after the last resource is stored.
     */
    private void markReleased(short poolId) {
        poolActive[poolId] = false;
    }
}
